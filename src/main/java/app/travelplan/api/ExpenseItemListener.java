/*
 * Listener for one ExpenseListItemData item or a no-argument cleared signal.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.ExpenseListItemData;

public interface ExpenseItemListener {
    void onExpenseItem(ExpenseListItemData result);
    void onCleared();
}
