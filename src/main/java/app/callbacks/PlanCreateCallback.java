/*
 * Handles the outcome of a plan request. On success it drops the plan with the stored id from the
 * view model's plan list, runs the optional completion function and hides the progress bar; errors
 * reach the required error function, and cancellation only hides the bar. The context must be a
 * BaseToolbarActivity, since every outcome casts it.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.PlanCreateResponse;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import app.travelplan.api.PlanCreateListener;
import app.ui.common.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlanCreateCallback implements PlanCreateListener {
    final Context $context;
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;
    final String $planId;
    final TravelPlanViewModel $viewModel;

    PlanCreateCallback(TravelPlanViewModel travelPlanViewModel, Function0<Unit> actionCallback, Context context, String planId, Function1<? super String, Unit> function1) {
        this.$viewModel = travelPlanViewModel;
        this.$completeCallback = actionCallback;
        this.$context = context;
        this.$planId = planId;
        this.$errorCallback = function1;
    }

    @Override
    public void onError(String error) {
        this.$errorCallback.invoke(error == null ? "" : error);
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onPlanCreated(PlanCreateResponse planCreateResponse) {
        // Keep every plan except the one with the given id
        Collection arrayList = new ArrayList();
        // Survivors are copied aside because the list is cleared next; areEqual matches null to
        // null. Example: ids a, b, c with planId b leave a, c.
        for (Object next : (Iterable) this.$viewModel.getTravelPlans()) {
            if (!Intrinsics.areEqual(((TravelPlan) next).getId(), this.$planId)) {
                arrayList.add(next);
            }
        }
        // Refilling in place keeps the same list object, so holders of getTravelPlans() see the
        // change before the completion function runs.
        this.$viewModel.getTravelPlans().clear();
        this.$viewModel.getTravelPlans().addAll(arrayList);
        Function0<Unit> actionCallback = this.$completeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onCancel() {
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }
}
