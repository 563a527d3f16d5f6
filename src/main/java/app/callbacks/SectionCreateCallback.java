/*
 * Extracts the new section id from a create-section response and hands it as a string to the
 * optional success lambda. Errors go to the error lambda, with null turned into an empty string;
 * that lambda is called without a null check. When the response lacks data, a place section or an
 * id, no callback runs.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlaceSection;
import com.mh.cyratro.android.data.model.PlanCreateSectionResponse;
import com.mh.cyratro.android.data.model.SectionData;

import app.travelplan.api.PlanCreateSectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionCreateCallback implements PlanCreateSectionListener {
   SectionCreateCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onPlanSectionCreated(PlanCreateSectionResponse response) {
      // Each level of the nesting may be null: the response data, then its place section, then the
      // section id.
      SectionData data = response.getData();
      PlaceSection placeSection;
      String sectionId;
      if (data != null) {
         placeSection = data.getPlaceSection();
      } else {
         placeSection = null;
      }

      if (placeSection != null) {
         sectionId = placeSection.getId();
      } else {
         sectionId = null;
      }

      // The id is checked here, then read again below from the same response before it is passed
      // on.
      if (sectionId != null) {
         Function1 callback = this.successCallback;
         if (callback != null) {
            SectionData currentData = response.getData();
            PlaceSection currentSection;
            if (currentData != null) {
               currentSection = currentData.getPlaceSection();
            } else {
               currentSection = null;
            }

            if (currentSection != null) {
               sectionId = currentSection.getId();
            } else {
               sectionId = null;
            }

            // For a section whose id is "s42", the lambda receives "s42".
            callback.invoke(String.valueOf(sectionId));
         }
      }

   }

   @Override
   public void onError(String error) {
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
