/*
 * Opens a delete confirmation dialog for the plan at a swiped position. The plan is read from the
 * fragment's plans list, and its name is wrapped in double quotes and fed to a localized template.
 * The dialog's confirm action is a PlanDeleteConfirmAction holding the same fragment and position.
 */
package plan.ui;

import android.content.Context;

import app.calendar.FontManager;
import swipe.PlanCallback;
import app.util.DialogHelper;

import com.mh.cyratro.android.data.model.ItineraryPlan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

/**
 * Handler for the swipe delete button. It only asks for confirmation; the delete starts from
 * PlanDeleteConfirmAction, which gets the same position.
 */
public final class PlanDeleteClickListener implements PlanCallback.SwipeClickListener {
   final UpcomingPlanFragment fragment;

   PlanDeleteClickListener(UpcomingPlanFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(int position) {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      FontManager fontManager = FontManager.INSTANCE;
      Context ctx = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
      // For a plan named Rome, the single format argument is "Rome" with the quotes included; get
      // throws if position is outside plans.
      Object[] args = new Object[]{(new StringBuilder()).append('"').append(((ItineraryPlan)UpcomingPlanFragment.getPlans(this.fragment).get(position)).getName()).append('"').toString()};
      String warningMsg = String.format(fontManager.getLocalizedString(ctx, "cyratro_are_you_sure_your_want_to_delete"), Arrays.copyOf(args, args.length));
      Intrinsics.checkNotNullExpressionValue(warningMsg, "format(format, *args)");
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      ctx = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
      String confirmBtn = "cyratro_yes_i_want_to";
      // The confirm label is passed as the raw string cyratro_yes_i_want_to, unlike the message,
      // which is localized here first.
      DialogHelper.showSimpleDialog$default(dialogHelper, ctx, warningMsg, (String)null, confirmBtn, (String)null, new PlanDeleteConfirmAction(this.fragment, position), 16, (Object)null);
   }
}
