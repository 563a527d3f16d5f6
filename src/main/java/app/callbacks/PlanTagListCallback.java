/*
 * Forwards a plan-tag list result unchanged to the optional success function and an error message
 * to the optional error function; completion notifications are ignored.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlanTagListData;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanTagListCallback implements app.travelplan.api.PlanTagListCallback {
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super PlanTagListData, Unit> $successCallback;

    PlanTagListCallback(Function1<? super PlanTagListData, Unit> function1, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$errorCallback = function12;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            // Null messages reach the error function as empty strings.
            function1.invoke(error == null ? "" : error);
        }
    }

    @Override
    public void onPlanTagList(PlanTagListData planTagListData) {
        // Unlike the checklist and document callbacks, no empty default replaces a missing result,
        // and no progress bar is hidden.
        Function1<? super PlanTagListData, Unit> function1 = this.$successCallback;
        if (function1 != null) {
            function1.invoke(planTagListData);
        }
    }
}
