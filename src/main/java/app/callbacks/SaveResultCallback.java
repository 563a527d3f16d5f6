/*
 * Adapts a base-model save listener to Kotlin functions. Any received model, left unread, runs the
 * optional completion function, while an error forwards its message to the error function.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelSaveCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveResultCallback implements BaseModelSaveCallback {
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    SaveResultCallback(Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    /**
     * Empty; completion is reported only through onBaseModel.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
        // The error function is invoked unchecked and must be supplied; null text turns into an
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
