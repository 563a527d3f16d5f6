/*
 * Refreshes the travel plan list held by the view model and mirrors it into the app session. A
 * list response clears the view model's list, refills it from the response, hands the view model's
 * list to AppSession, runs the optional success action and hides the progress bar. An error only
 * reports its text and hides the bar.
 */
package app.callbacks;

import android.content.Context;

import com.mh.mobileapp.cyratro.data.model.TravelPlanList;

import app.ui.common.BaseToolbarActivity;
import app.util.AppSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The class has the same simple name as the interface it implements, so the interface is written
 * out with its package.
 */
public final class TravelPlanListCallback implements app.travelplan.api.TravelPlanListCallback {
   TravelPlanListCallback(TravelPlanViewModel viewModel, Function0<Unit> successAction, Context context, Function1<? super String, Unit> errorCallback) {
      this.viewModel = viewModel;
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
   public void onTravelPlanList(TravelPlanList travelPlanList) {
      // Clearing first means a response without data, or with no plans, leaves an empty list
      // rather than the previous plans.
      this.viewModel.getTravelPlans().clear();
      if (travelPlanList.getData() != null && !travelPlanList.getData().getTravelPlans().isEmpty()) {
         this.viewModel.getTravelPlans().addAll(travelPlanList.getData().getTravelPlans());
      }

      // The session is updated even when the list came back empty.
      AppSession.INSTANCE.setTravelPlans(this.viewModel.getTravelPlans());
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onStarted() {
   }

   final TravelPlanViewModel viewModel;
   final Function0<Unit> successAction;
   final Context context;
   final Function1<String, Unit> errorCallback;
}
