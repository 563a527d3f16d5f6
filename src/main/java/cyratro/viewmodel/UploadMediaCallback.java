/*
 * Parses a successful media upload response into AddPoiUploadMediaResponse with Gson and passes it
 * to the success function. A failed upload runs the failure function and drops the reason.
 */
package cyratro.viewmodel;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddPoiUploadMediaResponse;

import app.gallery.MediaUploadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UploadMediaCallback implements MediaUploadCallback {
   final Function1<AddPoiUploadMediaResponse, Unit> successUnit;
   final Function0<Unit> failure;

   UploadMediaCallback(Function1<? super AddPoiUploadMediaResponse, Unit> successUnit, Function0<Unit> failure) {
      this.successUnit = (Function1)successUnit;
      this.failure = failure;
   }

   public void onUploaded(String response) {
      Intrinsics.checkNotNullParameter(response, "response");
      AddPoiUploadMediaResponse result = (new Gson()).fromJson(response, AddPoiUploadMediaResponse.class);
      Function1<AddPoiUploadMediaResponse, Unit> callback = this.successUnit;
      // Gson returns null for an empty body, and this check then throws before successUnit can
      // run.
      Intrinsics.checkNotNullExpressionValue(result, "result");
      callback.invoke(result);
   }

   public void onFailure(String reason) {
      this.failure.invoke();
   }
}
