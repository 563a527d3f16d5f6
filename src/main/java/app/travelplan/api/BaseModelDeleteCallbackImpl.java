/*
 * Forwards HTTP events to a BaseModelDeleteCallback, parsing a success body with Gson into
 * CyratroBaseModel.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class BaseModelDeleteCallbackImpl implements HttpSender.ResponseListener {
    final BaseModelDeleteCallback callback;

    BaseModelDeleteCallbackImpl(BaseModelDeleteCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        // The model goes to onBaseModel without a null check; an empty body parses to null.
        CyratroBaseModel parent = new Gson().fromJson(response, CyratroBaseModel.class);
        this.callback.onBaseModel(parent);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        // No dialog is shown here; the raw error text is passed straight on.
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
