package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.TravelDocumentListResponseModel;

/**
 * Forwards travel document lists without checking the parse result.
 */
public final class TravelDocumentListCallbackImpl implements HttpSender.ResponseListener {
    final TravelDocumentListCallback callback;

    TravelDocumentListCallbackImpl(TravelDocumentListCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        TravelDocumentListResponseModel parent = new Gson().fromJson(response, TravelDocumentListResponseModel.class);
        // An empty body means a null model reaches onTravelDocumentList, and no error is raised.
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
