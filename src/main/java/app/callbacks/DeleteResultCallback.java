/*
 * Wraps Kotlin functions as a base-model delete listener. Receiving a model, without looking at
 * it, runs the optional completion function, and an error delivers its message to the error
 * function.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelDeleteCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteResultCallback implements BaseModelDeleteCallback {
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    DeleteResultCallback(Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    /**
     * Empty; only onBaseModel reports completion.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
        // Called with no null check, so an error function is required; a null message becomes an
        // empty string.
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
