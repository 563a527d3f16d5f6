/*
 * Turns the outcomes of a plain success listener into UI steps on a BaseToolbarActivity context.
 * Success hides the progress bar and then runs the optional completion function, an error goes to
 * the required error function before the bar is hidden, and cancellation only hides the bar.
 */
package app.callbacks;

import android.content.Context;

import app.travelplan.api.SuccessListener;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoidCallback implements SuccessListener {
    final Context $context;
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    VoidCallback(Context context, Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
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
        // A null message is forwarded as an empty string.
        this.$errorCallback.invoke(error == null ? "" : error);
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onSuccess() {
        ((BaseToolbarActivity) this.$context).hideProgressBar();
        Function0<Unit> actionCallback = this.$completeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
