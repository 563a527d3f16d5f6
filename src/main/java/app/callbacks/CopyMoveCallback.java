/*
 * Reduces a copy-or-move response to a single string for the success lambda: the first id in the
 * response's new place id list, or an empty string when there are none. Errors are forwarded as
 * text, with null becoming empty. No UI is touched, so no Context is needed.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.CopyMoveResponseData;
import com.mh.cyratro.android.data.model.CopyMoveResponseModel;

import app.travelplan.api.CopyMoveListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;

public final class CopyMoveCallback implements CopyMoveListener {
   CopyMoveCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onCopyMoveResult(CopyMoveResponseModel response) {
      // The list is checked for presence and non-emptiness first, because Kotlin's first() throws
      // NoSuchElementException on an empty list.
      boolean hasNewPlaceIds = false;
      CopyMoveResponseData data = response.getData();
      if (data != null) {
         Collection newPlaceIds = data.getNewPlaceIds();
         if (newPlaceIds != null && !newPlaceIds.isEmpty()) {
            hasNewPlaceIds = true;
         }
      }

      if (hasNewPlaceIds) {
         Function1 callback = this.successCallback;
         if (callback != null) {
            CopyMoveResponseData currentData = response.getData();
            ArrayList<String> newPlaceIds;
            String firstPlaceId;
            if (currentData != null && (newPlaceIds = currentData.getNewPlaceIds()) != null) {
               // For example, new ids ["p7", "p9"] yield "p7".
               firstPlaceId = CollectionsKt.first(newPlaceIds);
            } else {
               firstPlaceId = null;
            }

            callback.invoke(String.valueOf(firstPlaceId));
         }
      } else {
         Function1 callback = this.successCallback;
         if (callback != null) {
            // The success lambda still runs when nothing new was created, receiving an empty
            // string.
            callback.invoke("");
         }
      }

   }

   @Override
   public void onError(String error) {
      // Invoked without a null check, so an error lambda is required.
      Function1 callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      callback.invoke(error);
   }

   @Override
   public void onStarted() {
   }

   final Function1<String, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
}
