/*
 * Success callback for a plan delete: it passes the progress bar to show2 and then starts a full
 * reload through reloadPlans, which clears plans and the section and fetches the first page again.
 * The fetch reply hides the progress bar once it is applied.
 */
package plan.ui;

import android.view.View;

import app.databinding.UpcomingPlanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteSuccessHandler extends Lambda implements Function0 {
   final UpcomingPlanFragment fragment;

   DeleteSuccessHandler(UpcomingPlanFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final void onDeleteSuccess() {
      UpcomingPlanFragment owner = this.fragment;
      UpcomingPlanBinding currentBinding = UpcomingPlanFragment.getBinding(owner);
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View progressBar = currentBinding.includedHeader.getRoot();
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.layoutProgressBar.root");
      owner.show2(progressBar);
      // Runs after show2, so the bar stays up until the fresh list arrives.
      UpcomingPlanFragment.reloadPlans(this.fragment);
   }

   @Override
   public Object invoke() {
      this.onDeleteSuccess();
      return Unit.INSTANCE;
   }
}
