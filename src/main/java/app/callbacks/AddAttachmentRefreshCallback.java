/*
 * Adapts the result of an add-attachment request to lambdas supplied by the caller, then hides the
 * progress bar of the hosting screen. Success runs the optional no-argument action and ignores the
 * response body. Failure hands the error text to the optional error lambda, with null turned into
 * an empty string.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentResponse;

import app.travelplan.api.AddAttachmentCallback;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddAttachmentRefreshCallback implements AddAttachmentCallback {
   /**
    * Both lambdas may be null. The context must be a BaseToolbarActivity, because both outcomes
    * cast it to hide the progress bar.
    */
   AddAttachmentRefreshCallback(Function0<Unit> successAction, Context context, Function1<? super String, Unit> errorCallback) {
      this.successAction = successAction;
      this.context = context;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      Function1 callback = this.errorCallback;
      if (callback != null) {
         if (error == null) {
            error = "";
         }

         callback.invoke(error);
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onAttachmentAdded(AddTravelDocumentAttachmentResponse response) {
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   final Function0<Unit> successAction;
   final Context context;
   final Function1<String, Unit> errorCallback;
}
