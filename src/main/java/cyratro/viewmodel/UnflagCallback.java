/*
 * Reacts to the outcome of an unflag request sent by ReviewViewModel.unflagReview. On success it
 * shows an unflagged message, reloads the user's flags through the view model and then hides the
 * progress bar.
 */
package cyratro.viewmodel;

import android.content.Context;

import app.ui.common.BaseToolbarActivity;
import app.util.DialogHelper;

import data.review.FlagReviewCallback;

public final class UnflagCallback implements FlagReviewCallback {
   final Context context;
   final ReviewViewModel viewModel;

   UnflagCallback(Context context, ReviewViewModel viewModel) {
      this.context = context;
      this.viewModel = viewModel;
   }

   public void onSuccess() {
      DialogHelper.showMessage$default(DialogHelper.INSTANCE, this.context, "cyratro_review_unflagged", null, 4, null);
      this.viewModel.checkLoginAndLoadFlags(this.context);
      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   public void onFailure(String message) {
      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   /**
    * onComplete shows the progress bar that onSuccess and onFailure hide; each handler requires
    * the context to be a BaseToolbarActivity.
    */
   public void onComplete() {
      ((BaseToolbarActivity)this.context).showProgressBar();
   }
}
