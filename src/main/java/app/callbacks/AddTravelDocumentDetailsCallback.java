/*
 * Forwards the document details from a saved-document response to a success function, or error
 * text to an error function, and hides the progress bar of the hosting screen in both cases. Both
 * paths cast the stored context to BaseToolbarActivity, so it must be that kind of activity.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsResponse;
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.TravelDocumentDetailsModel;

import app.travelplan.api.AddDocumentDetailsCallback;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddTravelDocumentDetailsCallback implements AddDocumentDetailsCallback {
   final Function1<TravelDocumentDetailsBody, Unit> successCallback;
   final Context context;
   final Function1<String, Unit> errorCallback;

   /**
    * Either function may be null; each is checked before it is invoked.
    */
   AddTravelDocumentDetailsCallback(Function1<? super TravelDocumentDetailsBody, Unit> successCallback, Context context, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.context = context;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onDocumentDetailsAdded(AddTravelDocumentDetailsResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      TravelDocumentDetailsBody document;
      TravelDocumentDetailsModel data = response.getData();
      if (data != null) {
         document = data.getDocument();
      } else {
         document = null;
      }

      // A reply with no data or no document calls nothing, but the progress bar below is still
      // hidden.
      if (document != null) {
         Function1<TravelDocumentDetailsBody, Unit> callback = this.successCallback;
         if (callback != null) {
            callback.invoke(document);
         }
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onError(String error) {
      Function1<String, Unit> callback = this.errorCallback;
      if (callback != null) {
         // A null error reaches the caller as an empty string.
         if (error == null) {
            error = "";
         }

         callback.invoke(error);
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }
}
