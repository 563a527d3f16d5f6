/*
 * Builds the address of an uploaded plan banner from the upload response and passes it to a
 * success function; errors go to an error function as text.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlanBannerMediaFileUploadResponse;
import com.mh.cyratro.android.data.model.PlanMediaFileUploadResponseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlanBannerUploadCallback implements app.travelplan.api.PlanBannerUploadCallback {
   final Function1<String, Unit> successCallback;
   final Function1<String, Unit> errorCallback;

   /**
    * The success function may be null, but the error function is invoked without a check and must
    * be supplied.
    */
   PlanBannerUploadCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onBannerUploaded(PlanBannerMediaFileUploadResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      PlanMediaFileUploadResponseData data = response.getData();
      String baseUrl;
      if (data != null) {
         baseUrl = data.getBase_url();
      } else {
         baseUrl = null;
      }

      String original;
      // The address is built only when the response has data with both a base URL and an original
      // path; otherwise nothing is reported.
      if (baseUrl != null) {
         data = response.getData();
         if (data != null) {
            original = data.getOriginal();
         } else {
            original = null;
         }

         if (original != null) {
            // the uploaded file's address is the base URL followed by the original path
            StringBuilder builder = new StringBuilder();
            PlanMediaFileUploadResponseData current = response.getData();
            if (current != null) {
               baseUrl = current.getBase_url();
            } else {
               baseUrl = null;
            }

            // Both parts are read again from the response; StringBuilder would append the text
            // "null" if a second read returned null.
            builder = builder.append(baseUrl);
            current = response.getData();
            original = null;
            if (current != null) {
               original = current.getOriginal();
            }

            // For example, a base URL of "media/" and an original path of "banners/a.jpg" give
            // "media/banners/a.jpg", with no separator added between them.
            String url = builder.append(original).toString();
            Function1<String, Unit> callback = this.successCallback;
            if (callback != null) {
               callback.invoke(url);
            }
         }
      }

   }

   @Override
   public void onError(String error) {
      Function1<String, Unit> callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      callback.invoke(error);
   }
}
