package app.travelplan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Built per delete confirmation. It holds the sheet so it can reach the caller's callback and dismiss.
 */
final class DeleteSuccessCallback extends Lambda implements Function0 {
    final TravelPlanMoreBottomSheet sheet;

    DeleteSuccessCallback(TravelPlanMoreBottomSheet travelPlanMoreBottomSheet) {
        super(0);
        this.sheet = travelPlanMoreBottomSheet;
    }

    /**
     * The caller's delete-success function runs before dismiss on the sheet.
     */
    public final void run() {
        this.sheet.getDeleteSuccessUnit().invoke();
        this.sheet.dismiss();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
