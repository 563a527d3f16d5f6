/*
 * A no-argument Kotlin function that the sheet hands to the delete dialog; invoke calls
 * deleteTravelPlan, which gives the sheet's view model the context, the plan id, a new
 * DeleteSuccessCallback for the sheet and the shared NoOpStringCallback.
 */
package app.travelplan.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteConfirmAction extends Lambda implements Function0 {
    final Context context;
    final TravelPlanMoreBottomSheet sheet;

    DeleteConfirmAction(TravelPlanMoreBottomSheet travelPlanMoreBottomSheet, Context context2) {
        super(0);
        this.sheet = travelPlanMoreBottomSheet;
        this.context = context2;
    }

    /**
     * The view model and plan are read from the sheet at call time, not at construction.
     */
    public final void deleteTravelPlan() {
        this.sheet.getTravelPlanViewModel().deleteTravelPlan(this.context, this.sheet.getPlan().getId(), new DeleteSuccessCallback(this.sheet), NoOpStringCallback.INSTANCE);
    }

    @Override
    public Object invoke() {
        deleteTravelPlan();
        return Unit.INSTANCE;
    }
}
