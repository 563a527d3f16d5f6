/*
 * Hands the expense array from a response to a success function, or error text to an error
 * function, and then hides the progress bar of the hosting screen. The stored context must be a
 * BaseToolbarActivity for that cast.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.ExpenseList;
import com.mh.cyratro.android.data.model.ExpenseListArray;

import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The implemented interface has the same simple name, hence its fully qualified form.
 */
public final class ExpenseListCallback implements app.travelplan.api.ExpenseListCallback {
   final Function1<ExpenseListArray, Unit> successCallback;
   final Context context;
   final Function1<String, Unit> errorCallback;

   ExpenseListCallback(Function1<? super ExpenseListArray, Unit> successCallback, Context context, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.context = context;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onExpenseList(ExpenseList expense) {
      Intrinsics.checkNotNullParameter(expense, "expense");
      Function1<ExpenseListArray, Unit> callback = this.successCallback;
      if (callback != null) {
         // getData is not null-checked, so the function may receive null.
         callback.invoke(expense.getData());
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onError(String error) {
      Function1<String, Unit> callback = this.errorCallback;
      if (callback != null) {
         // A null error reaches the caller as an empty string.
         if (error == null) {
            error = "";
         }

         callback.invoke(error);
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onStart() {
   }
}
