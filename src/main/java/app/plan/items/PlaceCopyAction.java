/*
 * Click handler for the copy swipe action. It finds the place at the clicked row in the session's
 * place list for this section and forwards it to the section listener with the copy flag set and
 * the plan's id.
 */
package app.plan.items;

import android.util.Log;

import com.mh.cyratro.android.data.model.Places;

import app.ui.util.ViewUtilsKt;

import app.util.AppSession;

import java.util.ArrayList;

import swipe.PlanCallback;

public final class PlaceCopyAction implements PlanCallback.SwipeClickListener {
    final String sectionId;
    final PlaceSectionItem placeSectionItem;

    PlaceCopyAction(String sectionId, PlaceSectionItem item) {
        this.sectionId = sectionId;
        this.placeSectionItem = item;
    }

    @Override
    public void onClick(int index) {
        ArrayList<Places> placeList = (ArrayList)AppSession.instance.getPlacesByCity().get(sectionId);
        // A section without a stored list is treated as empty, so the click then makes no call.
        if(placeList==null) placeList = new ArrayList<Places>();
        Log.d("###", "placeList = "+ ViewUtilsKt.toJson(((ArrayList)AppSession.instance.getPlacesByCity().get(sectionId==null?"":sectionId))==null?new ArrayList():((ArrayList)AppSession.instance.getPlacesByCity().get(sectionId==null?"":sectionId))));
        // An index at or past the list size is ignored.
        if (index < placeList.size()) {
            Places place = placeList.get(index);
            PlaceSectionItem.PlaceSectionListener listener = placeSectionItem.getListener();
            String cSectionId = sectionId==null?"":sectionId;
            // A null place or a null id becomes an empty id, and a null section id becomes an
            // empty string, so neither reaches the listener as null.
            String placeId = place!=null?place.getId():"";
            if (placeId == null) {
                placeId = "";
            }
            listener.onCopyMoveClick(index, cSectionId, placeId, true, placeSectionItem.getPlan().getId());
        }

    }
}
