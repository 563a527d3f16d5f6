/*
 * Hands the category list from a response to a success function, or error text to an error
 * function, and then hides the progress bar of the hosting screen. The stored context must be a
 * BaseToolbarActivity for that cast.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.CategoryData;
import com.mh.cyratro.android.data.model.CategoryListData;

import app.ui.common.BaseToolbarActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The implemented interface has the same simple name, so it is written fully qualified.
 */
public final class CategoryListCallback implements app.travelplan.api.CategoryListCallback {
   final Function1<ArrayList<CategoryData>, Unit> successCallback;
   final Context context;
   final Function1<String, Unit> errorCallback;

   CategoryListCallback(Function1<? super ArrayList<CategoryData>, Unit> successCallback, Context context, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.context = context;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onCategoryList(CategoryListData categories) {
      Intrinsics.checkNotNullParameter(categories, "categories");
      Function1<ArrayList<CategoryData>, Unit> callback = this.successCallback;
      if (callback != null) {
         // getData is passed on without a null check, so the function receives whatever list the
         // response holds, null included.
         callback.invoke(categories.getData());
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onError(String error) {
      Function1<String, Unit> callback = this.errorCallback;
      if (callback != null) {
         // A null error is replaced by an empty string before the call.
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
