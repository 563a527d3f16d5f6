/*
 * Click handler for the edit swipe action. It looks up the clicked row's place in the session list
 * for this section and passes the index, the section id and the place id to onEditPlace.
 */
package app.plan.items;

import com.mh.cyratro.android.data.model.Places;

import app.util.AppSession;

import java.util.ArrayList;

import swipe.PlanCallback;

public final class PlaceEditAction implements PlanCallback.SwipeClickListener {
    final String sectionId;
    final PlaceSectionItem placeSectionItem;

    PlaceEditAction(String sectionId, PlaceSectionItem item) {
        this.sectionId = sectionId;
        this.placeSectionItem = item;
    }

    @Override
    public void onClick(int index) {
        ArrayList<Places> placeList = (ArrayList)AppSession.instance.getPlacesByCity().get(sectionId);
        // A missing list, or an index at or beyond its size, ends the click without a call.
        if(placeList==null) placeList = new ArrayList<Places>();
        if (index < placeList.size()) {
            Places place = placeList.get(index);
            PlaceSectionItem.PlaceSectionListener listener = placeSectionItem.getListener();
            String id = "";
            // A null section id, a null place and a null place id all become empty strings.
            String cSectionId = sectionId == null ? id : sectionId;
            String placeId = place!=null?place.getId():id;
            if (placeId != null) {
                id = placeId;
            }
            listener.onEditPlace(index, cSectionId, id);
        }

    }
}
