/*
 * Relays promotional details to the success callback and failure messages to an optional error
 * callback.
 */
package app.cart.callbacks;

import app.magento.api.PromoDetailsListener;
import com.mh.cyratro.android.data.model.magento.MagentoPromoDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for promotional details fetch results.
 */
public final class PromoDetailsHandler implements PromoDetailsListener {
    final Function1<MagentoPromoDetails, Unit> onSuccess;
    final Function1<String, Unit> onError;

    PromoDetailsHandler(Function1<? super MagentoPromoDetails, Unit> onSuccess,
                                Function1<? super String, Unit> onError) {
        this.onSuccess = (Function1<MagentoPromoDetails, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onPromoDetails(MagentoPromoDetails response) {
        // A null response throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        // The error callback may be null. When present it receives the message, so onFailure(null)
        // calls it with "".
        if (onError != null) {
            this.onError.invoke(!(error == null) ? error : "");
        }
    }
}
