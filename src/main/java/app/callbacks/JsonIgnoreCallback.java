/*
 * Forwards a base-model result as a plain string. Success passes the model's message to the
 * optional success lambda. Failure passes the raw error text, with null turned into an empty
 * string, to the error lambda, which is called without a null check.
 */
package app.callbacks;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonIgnoreCallback implements BaseModelCallback {
   JsonIgnoreCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      Function1 callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      // The lambda runs before the parse below, so it sees the raw text whether or not it is valid
      // JSON.
      callback.invoke(error);

      // the parsed error body is not used
      try {
         // Any parse failure is swallowed by the catch.
         CyratroBaseModel baseModel = new Gson().fromJson(error, CyratroBaseModel.class);
      } catch (Exception e) {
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
