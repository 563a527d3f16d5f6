/*
 * Stores a loaded flag list in ReviewViewModel.userFlags and, when the list has entries, returns
 * it to the calling activity as the activity result. userFlags is cleared on every load, so a null
 * or empty response leaves it empty and sets no result. A failure changes nothing.
 */
package cyratro.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.profile.api.FlagListCallback;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.UserFlagListResponse;

import java.util.Collection;

public final class UserFlagListCallback implements FlagListCallback {
   final ReviewViewModel viewModel;
   final Context context;

   UserFlagListCallback(ReviewViewModel viewModel, Context context) {
      this.viewModel = viewModel;
      this.context = context;
   }

   public void onFlagListLoaded(UserFlagListResponse userFlagListResponse) {
      this.viewModel.getUserFlags().clear();
      if (userFlagListResponse != null) {
         Collection<?> data = userFlagListResponse.getData();
         boolean isEmpty;
         if (data != null && !data.isEmpty()) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (!isEmpty) {
            this.viewModel.getUserFlags().addAll(userFlagListResponse.getData());
            Intent intent = new Intent();
            // The whole response is stored as JSON under KEY_USER_FLAG_RESPONSE.
            intent.putExtra("KEY_USER_FLAG_RESPONSE", (new Gson()).toJson(userFlagListResponse));
            ((AppCompatActivity)this.context).setResult(Activity.RESULT_OK, intent);
         }
      }

   }

   public void onFailure(String message) {
   }
}
