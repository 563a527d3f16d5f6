/*
 * Error callback for a plan delete request: when invoked with the error message, it hides the
 * fragment's progress bar, which PlanDeleteConfirmAction shows before sending the delete. The
 * message is only null-checked, and the list is not reloaded.
 */
package plan.ui;

import android.view.View;

import app.databinding.UpcomingPlanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteErrorHandler extends Lambda implements Function1 {
   final UpcomingPlanFragment fragment;

   DeleteErrorHandler(UpcomingPlanFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void showError(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      UpcomingPlanFragment owner = this.fragment;
      UpcomingPlanBinding currentBinding = UpcomingPlanFragment.getBinding(owner);
      // getBinding returns null before onCreateView has run, and the throw call then ends the
      // method.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View progressBar = currentBinding.includedHeader.getRoot();
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.layoutProgressBar.root");
      owner.hide(progressBar);
   }

   @Override
   public Object invoke(Object value) {
      this.showError((String)value);
      return Unit.INSTANCE;
   }
}
