/*
 * Parses a merchant-detail reply into a CyratroMerchant with Gson and delivers it to a
 * MerchantDetailCallback. Unlike the gallery, search and check listeners, it also forwards
 * onStart, so the callback is told when the request begins.
 */
package app.gallery;

import app.api.HttpSender;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantDetailListener implements HttpSender.ResponseListener {

    final MerchantDetailCallback callback;

    MerchantDetailListener(MerchantDetailCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A body that does not parse as CyratroMerchant makes Gson throw here.
        CyratroMerchant cyratroMerchant = new Gson().fromJson(response, CyratroMerchant.class);
        this.callback.onMerchantDetail(cyratroMerchant);
    }

    @Override
    public void onFailure(String message) {

        this.callback.onFailure(message);
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }


}
