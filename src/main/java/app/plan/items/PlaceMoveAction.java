/*
 * Click handler for the move swipe action. It resolves the clicked row to a place from the session
 * list for this section and reports it through onCopyMoveClick with the copy flag false.
 */
package app.plan.items;

import android.util.Log;

import com.mh.cyratro.android.data.model.Places;

import app.util.AppSession;

import java.util.ArrayList;

import swipe.PlanCallback;

public final class PlaceMoveAction implements PlanCallback.SwipeClickListener {
    final String sectionId;
    final PlaceSectionItem placeSectionItem;

    PlaceMoveAction(String sectionId, PlaceSectionItem item) {
        this.sectionId = sectionId;
        this.placeSectionItem = item;
    }

    @Override
    public void onClick(int index) {
        ArrayList<Places> placeList = (ArrayList)AppSession.instance.getPlacesByCity().get(sectionId);
        // A missing list is treated as empty, so the logged size is 0 and no call follows.
        if(placeList==null) placeList = new ArrayList<Places>();
        Log.d("###", "place size = "+ placeList.size());
        if (index < placeList.size()) {
            Places place = placeList.get(index);
            PlaceSectionItem.PlaceSectionListener listener = placeSectionItem.getListener();
            String cSectionId = sectionId == null ? "" : sectionId;
            String placeId = place!=null?place.getId():"";
            if (placeId == null) {
                placeId = "";
            }

            // Mask 16 makes the defaults helper replace the plan id with an empty string, so a
            // move, unlike a copy, sends no plan id.
            PlaceSectionItem.PlaceSectionListener.ListenerDefaults.onCopyMoveClickDefault(listener, index, cSectionId, placeId, false, null, 16, null);
        }

    }
}
