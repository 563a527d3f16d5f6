/*
 * Stores a fetched travel plan itinerary in the shared view model and then notifies the caller.
 * onStarted shows the progress bar. An itinerary is written to the view model before the optional
 * success action runs, and an error goes to the optional error lambda. Both outcomes hide the
 * progress bar, so the context must be a BaseToolbarActivity.
 */
package app.callbacks;

import android.content.Context;

import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;

import app.travelplan.api.TravelPlanItineraryListener;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TravelItineraryCallback implements TravelPlanItineraryListener {
   TravelItineraryCallback(TravelPlanViewModel viewModel, Function0<Unit> successAction, Context context, Function1<? super String, Unit> errorCallback) {
      this.viewModel = viewModel;
      this.successAction = successAction;
      this.context = context;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onItinerary(TravelPlanItinerary travelPlanIteneraryResponse) {
      // Assigned before the action runs, so the action can read the new itinerary from the view
      // model.
      this.viewModel.setItinerary(travelPlanIteneraryResponse);
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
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
   public void onStarted() {
      ((BaseToolbarActivity)this.context).showProgressBar();
   }

   final TravelPlanViewModel viewModel;
   final Function0<Unit> successAction;
   final Context context;
   final Function1<String, Unit> errorCallback;
}
