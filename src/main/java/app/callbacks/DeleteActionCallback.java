/*
 * Adapts a base-model delete listener to Kotlin functions. Any received model, whatever its
 * content, triggers the optional completion function, and an error passes its message to the
 * required error function.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelDeleteCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteActionCallback implements BaseModelDeleteCallback {
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    DeleteActionCallback(Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    /**
     * Does nothing; completion is signalled only by onBaseModel.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
        // Invoked without a null check; a null message is sent as an empty string.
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
