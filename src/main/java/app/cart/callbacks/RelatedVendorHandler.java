/*
 * Passes the related vendors list from the listener to the success callback unchanged and sends a
 * failure message to the error callback, replacing null with an empty string so the callback
 * always gets text.
 */
package app.cart.callbacks;

import app.magento.api.RelatedVendorsListener;
import com.mh.cyratro.android.data.model.magento.MagentoRelatedVendorList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for related vendors fetch results.
 */
public final class RelatedVendorHandler implements RelatedVendorsListener {
    final Function1<MagentoRelatedVendorList, Unit> onSuccess;
    final Function1<String, Unit> onError;

    RelatedVendorHandler(Function1<? super MagentoRelatedVendorList, Unit> onSuccess,
                                 Function1<? super String, Unit> onError) {
        // The cast narrows the wildcard; the function is called only with MagentoRelatedVendorList
        // values, which a super-typed function accepts.
        this.onSuccess = (Function1<MagentoRelatedVendorList, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onRelatedVendors(MagentoRelatedVendorList response) {
        // A null list throws here before the callback runs.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
