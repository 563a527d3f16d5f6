/*
 * Swipe-menu delete handler: a click opens a delete confirmation dialog and hands it a
 * DeleteConfirmAction bound to the clicked position.
 */
package plan.ui;

import android.content.Context;

import swipe.PlanCallback;

import kotlin.jvm.internal.Intrinsics;

import app.util.DialogHelper;

public final class DeleteClickListener implements PlanCallback.SwipeClickListener {
   final TravelDocumentFragment fragment;

   DeleteClickListener(TravelDocumentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(int position) {
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Nothing is deleted here; removal runs only if the dialog invokes the action.
      dialogHelper.showDeleteTravelDocumentDialog(context, new DeleteConfirmAction(this.fragment, position));
   }
}
