/*
 * Kotlin one-argument function object passed as the last callback to addPlanPlaces by
 * DealSelectedCallback. It ignores the string it gets and only clears the owning fragment's
 * loading flag, which DealSelectedCallback set before sending the request.
 */
package app.plan.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddPlacesErrorCallback extends Lambda implements Function1 {
    final PlaceSectionItem placeSectionItem;

    AddPlacesErrorCallback(PlaceSectionItem item) {
        super(1);
        this.placeSectionItem = item;
    }

    public final void onAddError(String it) {
        placeSectionItem.getFragment().setLoading(false);
    }

    @Override
    public Object invoke(Object obj) {
        onAddError((String) obj);
        return Unit.INSTANCE;
    }
}
