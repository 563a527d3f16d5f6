package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.TravelDocumentListResponseModel;

/**
 * Forwards travel document lists, reporting an error when the parse gives no result.
 */
public final class TravelDocumentListCallbackImpl implements HttpSender.ResponseListener {
    final TravelDocumentListCallback callback;

    TravelDocumentListCallbackImpl(TravelDocumentListCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        TravelDocumentListResponseModel parent = new Gson().fromJson(response, TravelDocumentListResponseModel.class);
        // An empty body gives a null model, which is reported as an error.
        if (parent == null) {
            this.callback.onError("Empty response");
            return;
        }
        this.callback.onTravelDocumentList(parent);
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
