/*
 * Builds the swipe actions for each row of the travel document checklist. The constructor
 * registers with the PlanCallback base using the fragment's RecyclerView, and the base fills each
 * row's action list through buildActions. A delete action is added only when the plan's visibility
 * and the current user's role pass permission check 27. An edit action is added whenever the list
 * is non-null. Both actions call back into the owning fragment with the row position.
 */
package plan.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import swipe.PlanCallback;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.calendar.FontManager;
import app.calendar.PlanPermissions;

public final class DocumentChecklistAdapter extends PlanCallback {
   final TravelDocumentFragment fragment;

   DocumentChecklistAdapter(TravelDocumentFragment fragment, Context context, RecyclerView recyclerView) {
      super(context, recyclerView, false, false, false, null);
      this.fragment = fragment;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "rvChecklist");
   }

   @Override
   public void buildActions(RecyclerView.ViewHolder holder, List<PlanCallback.SwipeAction> menuItems, String actualMessage) {
      // Loaded before the permission check so the edit action below can reuse it; it is tinted
      // white when the resource resolves and stays null otherwise.
      Drawable editDrawable = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_swipe_action);
      if (editDrawable != null) {
         editDrawable.setTint(Color.WHITE);
      }

      PlanPermissions permissions = PlanPermissions.INSTANCE;
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Visibility and role stay null when the plan or its user is missing, and hasPermission
      // receives those nulls unchanged.
      TravelPlan plan = this.fragment.getPlan();
      String visibility;
      if (plan != null) {
         visibility = plan.getVisibility();
      } else {
         visibility = null;
      }

      TravelPlan ownerPlan = this.fragment.getPlan();
      String role = null;
      if (ownerPlan != null) {
         TravelPlanUser user = ownerPlan.getUser();
         if (user != null) {
            role = user.getRole();
         }
      }

      // Delete is appended before edit, so it comes first in the row's action list.
      if (permissions.hasPermission(context, 27, visibility, role) && menuItems != null) {
         Context itemContext = this.fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(itemContext, "requireContext()");
         FontManager fontManager = FontManager.INSTANCE;
         Context labelContext = this.fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(labelContext, "requireContext()");
         String deleteLabel = fontManager.getLocalizedString(labelContext, "cyratro_delete");
         Drawable deleteDrawable = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.icon_delete_plan);
         DeleteClickListener deleteListener = new DeleteClickListener(this.fragment);
         menuItems.add(new PlanCallback.SwipeAction(itemContext, true, false, deleteLabel, deleteDrawable, true, false, deleteListener));
      }

      // Added regardless of permission, reusing the white-tinted icon loaded at the top.
      if (menuItems != null) {
         Context itemContext = this.fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(itemContext, "requireContext()");
         FontManager fontManager = FontManager.INSTANCE;
         Context labelContext = this.fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(labelContext, "requireContext()");
         String editLabel = fontManager.getLocalizedString(labelContext, "cyratro_erl_edit");
         Drawable itemDrawable = editDrawable;
         EditClickListener editListener = new EditClickListener(this.fragment);
         menuItems.add(new PlanCallback.SwipeAction(itemContext, true, false, editLabel, itemDrawable, false, false, editListener));
      }

   }
}
