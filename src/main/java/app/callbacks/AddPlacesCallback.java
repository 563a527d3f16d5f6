/*
 * Handles the outcome of adding places to a plan. Success forwards the response object to an
 * optional lambda. Failure first shows a dialog and then reports the raw error text. The error
 * text is parsed as JSON into CyratroBaseModel to pick the dialog message, and no dialog appears
 * when parsing yields null. This class never touches a progress bar.
 */
package app.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.calendar.FontManager;
import app.travelplan.api.AddPlanPlacesCallback;
import app.util.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddPlacesCallback implements AddPlanPlacesCallback {
   AddPlacesCallback(Function1<? super AddPlanPlacesResponse, Unit> successCallback, Context context, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.context = context;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      // Gson returns null for null or empty input, which skips both dialog branches. Malformed
      // JSON throws out of this method before the error lambda is reached.
      CyratroBaseModel errorModel = new Gson().fromJson(error, CyratroBaseModel.class);
      // error code 3007 shows a localized message instead of the server's one
      if (errorModel != null && Integer.valueOf(errorModel.getErrorCode()).equals(3007)) {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         Context context = this.context;
         DialogHelper.showMessageDialog$default(dialogHelper, context, FontManager.INSTANCE.getLocalizedString(context, "cyratro_added_places_error"), (String)null, "label_ok", (Function0)null, (Function0)null, 32, (Object)null);
      } else if (errorModel != null) {
         // Any other error code shows the server-supplied message with an OK button.
         DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.context, errorModel.getMessage(), (String)null, "label_ok", (Function0)null, (Function0)null, 32, (Object)null);
      }

      // Unlike successCallback, this lambda is invoked without a null check, so it must be
      // supplied.
      Function1 callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      callback.invoke(error);
   }

   @Override
   public void onPlacesAdded(AddPlanPlacesResponse response) {
      Function1 callback = this.successCallback;
      if (callback != null) {
         callback.invoke(response);
      }

   }

   final Function1<AddPlanPlacesResponse, Unit> successCallback;
   final Context context;
   final Function1<String, Unit> errorCallback;
}
