/*
 * Supplies the swipe buttons for rows of the upcoming plan list. For each swiped row it finds the
 * matching plan by adapter position and asks PlanPermissions whether the plan's visibility and its
 * user's role allow the action. Only then does it add a localized delete button whose click opens
 * the confirmation dialog.
 */
package plan.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.FontManager;
import app.calendar.PlanPermissions;
import app.checkout.view.SwipeButtonCallback;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ItineraryPlan;
import com.mh.cyratro.android.data.model.ProfileItineraryUser;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlanSwipeActions extends SwipeButtonCallback {
   final UpcomingPlanFragment fragment;

   PlanSwipeActions(UpcomingPlanFragment fragment, Context context, RecyclerView recyclerView) {
      super(context, recyclerView);
      this.fragment = fragment;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerUpcomingPlan");
   }

   @Override
   public void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButtonCallback.SwipeButton> buttons) {
      String role = null;
      Object obj = null;
      if (viewHolder != null) {
         // Adapter positions match plans indexes because setupAdapter puts only the fragment's
         // section in the adapter, and fetchPlans adds one item per plan in list order. get throws
         // for a position outside the list.
         int position = viewHolder.getAbsoluteAdapterPosition();
         obj = UpcomingPlanFragment.getPlans(this.fragment).get(position);
      }

      PlanPermissions permissions = PlanPermissions.INSTANCE;
      Context ctx = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
      ItineraryPlan plan = (ItineraryPlan)obj;
      // With a null holder, or a plan without a user, null visibility and role reach the
      // permission check.
      String visibility = plan != null ? plan.getVisibility() : null;
      if (plan != null) {
         ProfileItineraryUser user = plan.getUser();
         if (user != null) {
            role = user.getRole();
         }
      }

      if (permissions.hasPermission(ctx, 1, visibility, role)) {
         Drawable iconDelete = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_swipe_action);
         if (iconDelete != null) {
            iconDelete.setTint(Color.WHITE);
         }

         // A null buttons list gets nothing, even when permission is granted.
         if (buttons != null) {
            Context buttonContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(buttonContext, "requireContext()");
            FontManager fontManager = FontManager.INSTANCE;
            Context labelContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(labelContext, "requireContext()");
            String label = fontManager.getLocalizedString(labelContext, "cyratro_delete");
            Drawable icon = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.icon_delete_plan);
            // Each button gets its own listener; the row position reaches it later through
            // onClick.
            PlanDeleteClickListener listener = new PlanDeleteClickListener(this.fragment);
            buttons.add(new SwipeButtonCallback.SwipeButton(buttonContext, label, icon, listener));
         }
      }

   }
}
