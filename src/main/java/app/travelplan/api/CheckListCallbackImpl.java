/*
 * Parses a checklist response with Gson into CheckList and passes it to the CheckListCallback, or
 * reports an error.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CheckList;

public final class CheckListCallbackImpl implements HttpSender.ResponseListener {
    final CheckListCallback callback;

    CheckListCallbackImpl(CheckListCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        CheckList result = new Gson().fromJson(response, CheckList.class);
        // Gson yields null for an empty body. That case goes to onError instead of
        // onCheckListFetched, and the return keeps the two calls from both firing.
        if (result != null) {
            this.callback.onCheckListFetched(result);
            return;
        }
        this.callback.onError("");
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
