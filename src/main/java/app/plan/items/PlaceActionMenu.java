/*
 * Builds the swipe actions for the rows of one place section's list, as the PlanCallback subclass
 * that PlaceSectionItem.showPlaceMenu creates for the section's recycler. For every row except the
 * add footer it checks the plan's visibility and the user's role against PlanPermissions. It
 * appends actions in a fixed order: delete, move, copy, edit. Copy is always added, while the
 * other three depend on a permission check. Each action keeps the section id and the owning item,
 * and on click maps the row index to a place in the session's places-by-city map.
 */
package app.plan.items;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PlainItemAdapter;

import com.mh.cyratro.android.R;

import app.calendar.FontManager;
import app.calendar.PlanPermissions;

import java.util.List;

import swipe.PlanCallback;

public final class PlaceActionMenu extends PlanCallback {
    final Context context;
    final PlaceSectionItem placeSectionItem;

    /**
     * The section id may be null when the item has no section; the three flags are passed to
     * PlanCallback unchanged.
     */
    PlaceActionMenu(Context context, RecyclerView recycler, PlaceSectionItem item, String sectionId) {
        super(context, recycler, true, false, false, sectionId);
        this.context = context;
        this.placeSectionItem = item;
    }

    @Override
    public void buildActions(RecyclerView.ViewHolder viewHolder, List<PlanCallback.SwipeAction> actions, String sectionId) {
        // A null holder is treated as row 0. Example: with 3 rows whose last is the footer,
        // position 2 gives 2+1 == 3 and no actions are built, while position 1 continues.
        Integer k = viewHolder==null?null:Integer.valueOf(viewHolder.getAbsoluteAdapterPosition());
        int position = k==null?0:k.intValue();
        PlainItemAdapter adapter = PlaceSectionItem.getAdapter(placeSectionItem);
        // The last row is skipped when it is the PlacesAddItemAdapter footer, so the footer gets no swipe
        // actions.
        if(position+1 == (adapter.getItemCount()) && (adapter.getItem(adapter.getItemCount()-1) instanceof PlacesAddItemAdapter)) {
            return;
        }
        // The white-tinted colour icon is loaded up front but is only used by the edit action at
        // the end.
        Drawable colorIcon = ContextCompat.getDrawable(context, R.drawable.icon_color);
        if (colorIcon != null) {
            colorIcon.setTint(Color.WHITE);
        }

        PlanPermissions planPermissions = PlanPermissions.INSTANCE;
        // This local context shadows the field. The permission checks use the binding's context,
        // while labels and icons use this.context.
        Context context = PlaceSectionItem.getBinding(placeSectionItem).getRoot().getContext();

        String accessLevel = placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getVisibility();
        String role = placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getUser()==null?null:placeSectionItem.getPlan().getUser().getRole();
        // Permission code 0 decides whether the delete action is offered.
        boolean hasAccess =  planPermissions.hasPermission(context, 0, accessLevel, role);

        if(hasAccess){

            if(actions!=null){
                String deleteText = FontManager.INSTANCE.getLocalizedString(this.context, "cyratro_delete");
                Drawable deleteIcon = ContextCompat.getDrawable(this.context, R.drawable.icon_delete_plan);
                PlaceSectionItem item = placeSectionItem;
                PlaceDeleteAction deleteAction = new PlaceDeleteAction(sectionId, item);
                // Delete is the only action built with its sixth argument true.
                actions.add(new PlanCallback.SwipeAction(this.context, false, false, deleteText, deleteIcon, true, false, deleteAction));
            }

        }

        planPermissions = PlanPermissions.INSTANCE;
        context = PlaceSectionItem.getBinding(placeSectionItem).getRoot().getContext();

        accessLevel = placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getVisibility();
        role = placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getUser()==null?null:placeSectionItem.getPlan().getUser().getRole();
        // Same inputs as the delete check, now checked against code 5 for the move action.
        hasAccess =  planPermissions.hasPermission(context, 5, accessLevel, role);

        if(hasAccess){

            if(actions!=null){
                String moveText = FontManager.INSTANCE.getLocalizedString(this.context, "cyratro_move");
                Drawable moveIcon = ContextCompat.getDrawable(this.context, R.drawable.icon_move);
                PlaceSectionItem item = placeSectionItem;
                PlaceMoveAction moveAction = new PlaceMoveAction(sectionId, item);
                actions.add(new PlanCallback.SwipeAction(this.context, false, false, moveText, moveIcon, false, false, moveAction));
            }

        }

        if(actions!=null){
            // Copy is added whenever the list is non-null. The code-5 check does not hide it; its
            // negation is passed as the fifth argument, so a granted check gives false and a
            // denied one gives true.
            actions.add(new PlanCallback.SwipeAction(this.context, false, false, FontManager.INSTANCE.getLocalizedString(this.context, "cyratro_copy"),
                    ContextCompat.getDrawable(this.context, R.drawable.icon_copy),
                    !planPermissions.hasPermission(PlaceSectionItem.getBinding(placeSectionItem).getRoot().getContext(), 5,
                            placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getVisibility(), placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getUser()==null?null:placeSectionItem.getPlan().getUser().getRole()),
                    false,
                    new PlaceCopyAction(sectionId, placeSectionItem)));
        }

        planPermissions = PlanPermissions.INSTANCE;
        context = PlaceSectionItem.getBinding(placeSectionItem).getRoot().getContext();

        accessLevel = placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getVisibility();
        role = placeSectionItem.getPlan()==null?null:placeSectionItem.getPlan().getUser()==null?null:placeSectionItem.getPlan().getUser().getRole();
        // A third, identical code-5 check decides whether the edit action is added.
        hasAccess =  planPermissions.hasPermission(context, 5, accessLevel, role);

        if(hasAccess){

            if(actions!=null){
                String editText = FontManager.INSTANCE.getLocalizedString(this.context, "cyratro_erl_edit");
                PlaceEditAction editAction = new PlaceEditAction(sectionId, placeSectionItem);
                // Edit reuses the colour icon tinted white at the start of the method.
                actions.add(new PlanCallback.SwipeAction(this.context, false, false, editText, colorIcon, false, false, editAction));
            }

        }
    }
}
