/*
 * Parses expense-list responses with Gson into an ExpenseList for an ExpenseListCallback. Start
 * and failure events pass through unchanged, and no dialog is shown.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.ExpenseList;
import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class ExpenseListResponseListener implements HttpSender.ResponseListener {
    final ExpenseListCallback callback;

    ExpenseListResponseListener(ExpenseListCallback expenseListCallback) {
        this.callback = expenseListCallback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ExpenseList json = new Gson().fromJson(response, ExpenseList.class);
        if (json != null) {
            this.callback.onExpenseList(json);
        } else {
            // A null parse result, as from an empty body, is reported as a failure with an empty
            // error string.
            this.callback.onFailure("");
        }
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }

    @Override
    public void onFailure(String error) {
        this.callback.onFailure(error);
    }
}
