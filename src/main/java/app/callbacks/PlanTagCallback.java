/*
 * Passes a plan-tag result unchanged to the optional success function and an error message to the
 * optional error function; onComplete does nothing.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlanTagData;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanTagCallback implements app.travelplan.api.PlanTagCallback {
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super PlanTagData, Unit> $successCallback;

    PlanTagCallback(Function1<? super PlanTagData, Unit> function1, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$errorCallback = function12;
    }

    @Override
    public void onError(String error) {
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            // A null message is replaced by an empty string, so the error function never receives
            // null.
            function1.invoke(error == null ? "" : error);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPlanTag(PlanTagData planTagData) {
        // A null planTagData is forwarded as is; no check is made here.
        Function1<? super PlanTagData, Unit> function1 = this.$successCallback;
        if (function1 != null) {
            function1.invoke(planTagData);
        }
    }
}
