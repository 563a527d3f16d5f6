package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the cart-total body and reports it. Transport failures and unparseable bodies both reach
 * listener.onFailure.
 */
public final class CartTotalCallback implements HttpSender.ResponseListener {
    final MemberCartsTotalListener listener;

    CartTotalCallback(MemberCartsTotalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The try also wraps onCartsTotal, so an exception the listener throws is reported as
        // onFailure with the raw body.
        try {
            MagentoCartsTotal magentoCartsTotal = new Gson().fromJson(response, MagentoCartsTotal.class);
            this.listener.onCartsTotal(magentoCartsTotal);
        } catch (Exception exception) {
            this.listener.onFailure(response);
        }
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
