package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;
import kotlin.jvm.internal.Intrinsics;

public final class CartsTotalCallback implements HttpSender.ResponseListener {
    final CartsTotalListener listener;

    CartsTotalCallback(final CartsTotalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        MagentoCartsTotal total = new Gson().fromJson(response, MagentoCartsTotal.class);
        CartsTotalListener carts = listener;
        // An empty body parses to null and this check throws, naming magentoCartsTotal, so
        // onCartsTotal never gets null.
        Intrinsics.checkNotNullExpressionValue(total, "magentoCartsTotal");
        carts.onCartsTotal(total);
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
