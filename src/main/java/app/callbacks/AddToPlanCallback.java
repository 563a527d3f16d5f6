/*
 * Reports the result of adding an item to a travel plan. A string result runs the optional success
 * action, shows the localized "added_to_travel_plan" message and hides the progress bar. An error
 * passes its text, with null turned into empty, to the optional error lambda and also hides the
 * bar. onStarted does nothing, so this class never shows the bar it hides.
 */
package app.callbacks;

import android.content.Context;

import app.calendar.FontManager;
import app.travelplan.api.StringResultListener;
import app.ui.common.BaseToolbarActivity;
import app.util.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddToPlanCallback implements StringResultListener {
   AddToPlanCallback(Function0<Unit> successAction, Context context, Function1<? super String, Unit> errorCallback) {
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
   public void onResult(String response) {
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      Context context = this.context;
      // The success message is resolved by key through FontManager rather than passed as raw text.
      DialogHelper.showMessage$default(dialogHelper, context, FontManager.INSTANCE.getLocalizedString(context, "added_to_travel_plan"), (String)null, 4, (Object)null);
      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onStarted() {
   }

   final Function0<Unit> successAction;
   final Context context;
   final Function1<String, Unit> errorCallback;
}
