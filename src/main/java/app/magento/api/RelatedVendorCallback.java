/*
 * Parses a successful response into MagentoRelatedVendorList with Gson and passes it to a
 * RelatedVendorsListener. Failures are forwarded unchanged, including a null message.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoRelatedVendorList;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedVendorCallback implements HttpSender.ResponseListener {
    final RelatedVendorsListener listener;

    RelatedVendorCallback(final RelatedVendorsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON makes Gson throw out of onSuccess, and an empty body parses to null.
        MagentoRelatedVendorList search = new Gson().fromJson(response, MagentoRelatedVendorList.class);
        RelatedVendorsListener listener = this.listener;
        // A null parse result throws here, so onRelatedVendors never receives null.
        Intrinsics.checkNotNullExpressionValue(search, "searchList");
        listener.onRelatedVendors(search);
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
