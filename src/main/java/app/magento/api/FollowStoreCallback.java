/*
 * Parses a successful response into MagentoVendorFollowStore with Gson and passes it to a
 * VendorFollowStoreListener. Failures are forwarded unchanged, including a null message.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoVendorFollowStore;
import kotlin.jvm.internal.Intrinsics;

public final class FollowStoreCallback implements HttpSender.ResponseListener {
    final VendorFollowStoreListener listener;

    FollowStoreCallback(final VendorFollowStoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON makes Gson throw out of onSuccess, and an empty body parses to null.
        MagentoVendorFollowStore vendor = new Gson().fromJson(response, MagentoVendorFollowStore.class);
        VendorFollowStoreListener title = listener;
        // A null result throws here instead of reaching onVendorFollowStore.
        Intrinsics.checkNotNullExpressionValue(vendor, "vendor");
        title.onVendorFollowStore(vendor);
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
