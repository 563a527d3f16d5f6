/*
 * Adapts a base-model fetch listener to Kotlin functions. A received model, which is not
 * inspected, runs the optional completion function, and an error runs the optional error function.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelFetchCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BaseModelCallbackWithError implements BaseModelFetchCallback {
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    BaseModelCallbackWithError(Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    /**
     * Empty; only onBaseModel triggers the completion function.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
        // Unlike the load and delete adapters, a null error function is tolerated here; a null
        // message still becomes an empty string.
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            function1.invoke(error == null ? "" : error);
        }
    }

    @Override
    public void onBaseModel(CyratroBaseModel cyratroBaseModel) {
        Function0<Unit> actionCallback = this.$completeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
