/*
 * Turns a deal picked in AddPlaceSheet into a request that adds one place to this item's section
 * of the plan. It sets the fragment to loading and builds a single Places entry whose location id
 * and type come from the deal. It wraps that entry in a PlanPlaces and sends it through the
 * travel-plan view model. The two callbacks then either refresh the section or clear the loading
 * flag.
 */
package app.plan.items;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.data.model.DestinationCities;
import com.mh.cyratro.android.data.model.Location;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.cyratro.android.data.model.Places;
import com.mh.mobileapp.cyratro.data.model.Deal;

import plan.ui.AddPlaceSheet;

import app.callbacks.TravelPlanViewModel;

public final class DealSelectedCallback implements AddPlaceSheet.PlaceSelectListener {
    final PlaceSectionItem placeSectionItem;

    DealSelectedCallback(PlaceSectionItem item) {
        this.placeSectionItem = item;
    }

    @Override
    public void onPlaceSelected(Deal deal, DestinationCities city) {
        placeSectionItem.getFragment().setLoading(true);
        Places place = new Places();
        // A null section leaves the place's section id null, and the request is still sent.
        place.setSectionId(placeSectionItem.getPlaceSection()==null?null:placeSectionItem.getPlaceSection().getId());
        place.setLocation(new Location());
        Location location = place.getLocation();
        if (location != null) {
            // A null deal leaves the location id and type null instead of stopping the request.
            location.setId(deal == null ? null : deal.getMerchant_shop_id());
        }
        Location location2 = place.getLocation();
        if (location2 != null) {
            location2.setType(deal == null ? null : deal.getType());
        }
        PlanPlaces planPlaces = new PlanPlaces();
        planPlaces.getPlaces().add(place);

        TravelPlanViewModel travelPlanViewModel = placeSectionItem.getTravelPlanViewModel();
        // The binding is set at this point because the add footer that opens the sheet is only
        // built by refreshPlaces, which returns early until bind has stored a binding.
        ViewDataBinding binding1 = PlaceSectionItem.getBinding(placeSectionItem);
        Context context = binding1.getRoot().getContext();

        travelPlanViewModel.addPlanPlaces(context, placeSectionItem.getPlan().getId(), planPlaces, new AddPlacesSuccessCallback(placeSectionItem), new AddPlacesErrorCallback(placeSectionItem));
    }
}
