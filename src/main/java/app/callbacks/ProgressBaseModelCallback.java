/*
 * Handles a base-model request for a BaseToolbarActivity context. Success hides the progress bar
 * and then runs the optional completion function, an error is sent to the required error function
 * before the bar is hidden, and cancellation only hides the bar.
 */
package app.callbacks;

import android.content.Context;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelCallback;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressBaseModelCallback implements BaseModelCallback {
    final Context $context;
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    ProgressBaseModelCallback(Context context, Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$context = context;
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    @Override
    public void onCancel() {
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onError(String error) {
        // The error function runs before the bar is hidden; a null message is passed on as an
        // empty string.
        this.$errorCallback.invoke(error == null ? "" : error);
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onBaseModel(CyratroBaseModel cyratroBaseModel) {
        ((BaseToolbarActivity) this.$context).hideProgressBar();
        // The bar is already hidden when the completion function starts, so a bar it shows again
        // is left visible.
        Function0<Unit> actionCallback = this.$completeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
