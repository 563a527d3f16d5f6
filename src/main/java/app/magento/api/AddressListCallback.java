/*
 * Parses a successful response body into MagentoAddresses with Gson and passes it to an
 * AddressesListener. Failures are forwarded with a null message replaced by an empty string.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoAddresses;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListCallback implements HttpSender.ResponseListener {
    final AddressesListener listener;

    AddressListCallback(final AddressesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON makes Gson throw out of onSuccess, while an empty body parses to null
        // instead.
        MagentoAddresses address = new Gson().fromJson(response, MagentoAddresses.class);
        AddressesListener addressesListener = listener;
        // A null parse result throws here, so onAddresses never receives null.
        Intrinsics.checkNotNullExpressionValue(address, "address");
        addressesListener.onAddresses(address);
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message == null ? "" : message);
    }

    @Override
    public void onStart() {}
}
