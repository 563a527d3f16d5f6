/*
 * Extends BaseCallback with onExpenseList, which receives an ExpenseList result.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.ExpenseList;

import callbacks.BaseCallback;

public interface ExpenseListCallback extends BaseCallback {
    void onExpenseList(ExpenseList result);
}
