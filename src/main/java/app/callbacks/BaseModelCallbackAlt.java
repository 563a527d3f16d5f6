/*
 * Bridges a base-model load listener to Kotlin functions. A received model, whose content is
 * ignored, triggers the optional completion function, and an error hands its text to the error
 * function.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BaseModelCallbackAlt implements BaseModelLoadCallback {
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    BaseModelCallbackAlt(Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    /**
     * Does nothing; only onBaseModel runs the completion function.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
        // No null check guards the error function, so callers must pass one; a null message
        // arrives as an empty string.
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
