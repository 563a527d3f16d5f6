/*
 * Adapts a base-model load listener to Kotlin functions. Receiving any model runs the optional
 * completion function without reading the model, and an error forwards its message to the error
 * function.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BaseModelCallback implements BaseModelLoadCallback {
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    BaseModelCallback(Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    /**
     * Left empty; completion is reported only through onBaseModel.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
        // The error function is called unchecked, so it must be non-null; null messages become
        // empty strings.
        this.$errorCallback.invoke(error == null ? "" : error);
    }

    @Override
    public void onBaseModel(CyratroBaseModel cyratroBaseModel) {
        Function0<Unit> actionCallback = this.$completeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
