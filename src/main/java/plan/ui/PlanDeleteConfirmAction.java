/*
 * Runs when the user confirms a delete. It passes the progress bar to show2 and asks the travel
 * plan view model to delete the plan at the stored position. It hands over a DeleteSuccessHandler
 * that reloads the list and a DeleteErrorHandler that hides the bar. It reads the fragment's
 * binding, view model and plans through the fragment's static accessors.
 */
package plan.ui;

import android.content.Context;
import android.view.View;

import app.callbacks.TravelPlanViewModel;

import com.mh.cyratro.android.data.model.ItineraryPlan;
import app.databinding.UpcomingPlanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanDeleteConfirmAction extends Lambda implements Function0 {
   final UpcomingPlanFragment fragment;
   /**
    * Index into the fragment's plans, captured when the delete button was tapped.
    */
   final int position;

   PlanDeleteConfirmAction(UpcomingPlanFragment fragment, int position) {
      super(0);
      this.fragment = fragment;
      this.position = position;
   }

   public final void confirmDelete() {
      UpcomingPlanFragment owner = this.fragment;
      UpcomingPlanBinding currentBinding = UpcomingPlanFragment.getBinding(owner);
      TravelPlanViewModel viewModel = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View progressBar = currentBinding.includedHeader.getRoot();
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.layoutProgressBar.root");
      owner.show2(progressBar);
      DeleteSuccessHandler successCallback = new DeleteSuccessHandler(this.fragment);
      TravelPlanViewModel currentViewModel = UpcomingPlanFragment.getTravelPlanViewModel(this.fragment);
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
      } else {
         viewModel = currentViewModel;
      }

      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The id is looked up at confirm time, so it comes from whatever plan sits at this index in
      // plans when the dialog is accepted.
      viewModel.deleteTravelPlan(context, ((ItineraryPlan)UpcomingPlanFragment.getPlans(this.fragment).get(this.position)).getId(), successCallback, new DeleteErrorHandler(this.fragment));
   }

   @Override
   public Object invoke() {
      this.confirmDelete();
      return Unit.INSTANCE;
   }
}
