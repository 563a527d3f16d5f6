/*
 * Relays redemption responses to a RedeemListener, forwarding start and failure as they are and
 * decoding a successful body into a CyratroBaseModel.
 */
package app.deal;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.api.HttpSender;

public final class RedeemCallback implements HttpSender.ResponseListener {
    final RedeemListener callback;

    RedeemCallback(RedeemListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Gson gson = new Gson();
        // Parse errors are not caught here, and an empty body yields a null model that is passed
        // to onRedeemed.
        CyratroBaseModel model = gson.fromJson(response, CyratroBaseModel.class);
        callback.onRedeemed(model);
    }

    @Override
    public void onFailure(String error) {
        callback.onFailure(error);
    }

    @Override
    public void onStart() {
       callback.onStart();
    }
}
