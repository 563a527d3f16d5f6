/*
 * Adapts a TaxErrorListener: a string arriving through onError is treated as success and fires the
 * no-argument success callback without the text, while onFailure forwards a non-null message to
 * the error callback.
 */
package app.cart.callbacks;

import app.magento.api.TaxErrorListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for empty string/void callbacks with null-safe error handling.
 */
public final class OptionalStringHandler implements TaxErrorListener {
    final Function0<Unit> onSuccess;
    final Function1<String, Unit> onError;

    OptionalStringHandler(Function0<Unit> onSuccess,
                                  Function1<? super String, Unit> onError) {
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onError(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke();
    }

    @Override
    public void onFailure(String error) {
        // A null message is dropped rather than mapped to an empty string, so the error callback
        // does not run for it.
        if (error != null) {
            this.onError.invoke(error);
        }
    }
}
