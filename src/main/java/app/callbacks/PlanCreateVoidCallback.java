/*
 * Ends a plan request by hiding the progress bar of the BaseToolbarActivity passed as context,
 * then on success runs the optional completion function. An error first goes to the required error
 * function, and cancellation only hides the bar.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.PlanCreateResponse;

import app.travelplan.api.PlanCreateListener;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlanCreateVoidCallback implements PlanCreateListener {
    final Context $context;
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    PlanCreateVoidCallback(Context context, Function0<Unit> actionCallback, Function1<? super String, Unit> function1) {
        this.$context = context;
        this.$completeCallback = actionCallback;
        this.$errorCallback = function1;
    }

    @Override
    public void onError(String error) {
        this.$errorCallback.invoke(error == null ? "" : error);
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onPlanCreated(PlanCreateResponse planCreateResponse) {
        ((BaseToolbarActivity) this.$context).hideProgressBar();
        // The bar is hidden before the completion function runs, the reverse of
        // PlanCreateCallback, so a progress bar shown by that function stays visible.
        Function0<Unit> actionCallback = this.$completeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    @Override
    public void onCancel() {
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }
}
