/*
 * Converts base-model results into message strings. Success hands the model's message to the
 * optional success lambda. Errors are reduced to the message inside a JSON error body when
 * possible, and otherwise passed on as raw text.
 */
package app.callbacks;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonMessageCallback implements BaseModelCallback {
   JsonMessageCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      // pass on the message of the error body, or the raw error when it cannot be parsed
      try {
         // If parsing yields null, as it does for null or empty input, getMessage throws a
         // NullPointerException, and the catch turns that into the raw-text path.
         CyratroBaseModel baseModel = new Gson().fromJson(error, CyratroBaseModel.class);
         Function1 callback = this.errorCallback;
         String message = baseModel.getMessage();
         // A parsed body without a message becomes an empty string rather than null.
         if (message == null) {
            message = "";
         }

         callback.invoke(message);
      } catch (Exception e) {
         // Malformed JSON lands here, and the unparsed text is forwarded instead.
         Function1 callback = this.errorCallback;
         if (error == null) {
            error = "";
         }

         callback.invoke(error);
      }

   }

   @Override
   public void onBaseModel(CyratroBaseModel response) {
      Function1 callback = this.successCallback;
      if (callback != null) {
         callback.invoke(response.getMessage());
      }

   }

   @Override
   public void onStarted() {
   }

   final Function1<String, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
}
