/*
 * Kotlin one-argument function object passed to addPlanPlaces just before AddPlacesErrorCallback.
 * It ignores the response it receives and asks the section listener to refresh.
 */
package app.plan.items;

import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddPlacesSuccessCallback extends Lambda implements Function1 {
    final PlaceSectionItem placeSectionItem;

    AddPlacesSuccessCallback(PlaceSectionItem item) {
        super(1);
        this.placeSectionItem = item;
    }

    public final void onAdded(AddPlanPlacesResponse it) {
        // The fragment's loading flag is not touched here; only the refresh is triggered.
        placeSectionItem.getListener().onRefresh();
    }

    @Override
    public Object invoke(Object obj) {
        onAdded((AddPlanPlacesResponse) obj);
        return Unit.INSTANCE;
    }
}
