/*
 * Click handler for the delete swipe action. It maps the clicked row to the place stored for this
 * section in the session and asks the section listener to delete it by index and id.
 */
package app.plan.items;

import com.mh.cyratro.android.data.model.Places;

import app.util.AppSession;

import java.util.ArrayList;

import swipe.PlanCallback;

public final class PlaceDeleteAction implements PlanCallback.SwipeClickListener {
    final String sectionId;
    final PlaceSectionItem placeSectionItem;

    PlaceDeleteAction(String sectionId, PlaceSectionItem item) {
        this.sectionId = sectionId;
        this.placeSectionItem = item;
    }

    @Override
    public void onClick(int index) {
        ArrayList<Places> placeList = (ArrayList)AppSession.instance.getPlacesByCity().get(sectionId);
        // No stored list counts as empty, so the click does nothing.
        if(placeList==null) placeList = new ArrayList<Places>();
        if (index < placeList.size()) {
            Places place = placeList.get(index);
            PlaceSectionItem.PlaceSectionListener listener = placeSectionItem.getListener();
            String id = "";
            // A null place, or a place with a null id, is passed on as an empty id.
            String placeId = place!=null?place.getId():id;
            if (placeId == null) {
                placeId = id;
            }
            listener.onDeletePlace(index, placeId);
        }

    }
}
