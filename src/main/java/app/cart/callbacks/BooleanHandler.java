/*
 * Adapts a FlagListener to Kotlin callbacks: any result, true or false, fires the no-argument
 * success callback, and a failure passes its message to the error callback, with null turned into
 * an empty string.
 */
package app.cart.callbacks;

import app.magento.api.FlagListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handler for FlagListener with boolean result.
 */
public final class BooleanHandler implements FlagListener {
    /**
     * Runs on every result; the boolean itself is not forwarded.
     */
    final Function0<Unit> onSuccess;
    final Function1<String, Unit> onError;

    BooleanHandler(Function0<Unit> onSuccess,
                           Function1<? super String, Unit> onError) {
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onResult(boolean result) {
        this.onSuccess.invoke();
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
