/*
 * Relays the result of a vendor follow request to the success callback unchanged and sends a
 * failure message to the error callback, with null replaced by an empty string so the callback
 * always receives text.
 */
package app.cart.callbacks;

import app.magento.api.VendorFollowStoreListener;
import com.mh.cyratro.android.data.model.magento.MagentoVendorFollowStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for vendor follow operation results.
 */
public final class VendorFollowHandler implements VendorFollowStoreListener {
    final Function1<MagentoVendorFollowStore, Unit> onSuccess;
    final Function1<String, Unit> onError;

    VendorFollowHandler(Function1<? super MagentoVendorFollowStore, Unit> onSuccess,
                                Function1<? super String, Unit> onError) {
        // The cast narrows the wildcard; the function is given nothing but
        // MagentoVendorFollowStore values.
        this.onSuccess = (Function1<MagentoVendorFollowStore, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onVendorFollowStore(MagentoVendorFollowStore response) {
        // A null response throws here before the success callback runs.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
