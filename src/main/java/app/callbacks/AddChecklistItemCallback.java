/*
 * Turns the result of posting a checklist item into calls on two caller-supplied functions.
 * onCheckListPosted digs the checklist out of the response and hands it to the success function.
 * onError passes the error text on, then checks whether the body reports the plan limit and, if
 * so, shows the plan-limit dialog on the stored context.
 */
package app.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CheckListObject;
import com.mh.cyratro.android.data.model.CheckListObjectData;
import com.mh.cyratro.android.data.model.CheckListPostResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.CheckListPostCallback;
import app.util.DialogHelper;
import app.util.CyratroConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddChecklistItemCallback implements CheckListPostCallback {
   final Function1<CheckListObjectData, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
   final Context context;

   /**
    * The success function may be null and is checked before use; the error function is invoked
    * without a check, so it must be supplied.
    */
   AddChecklistItemCallback(Function1<? super CheckListObjectData, Unit> successCallback, Function1<? super String, Unit> errorCallback, Context context) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
      this.context = context;
   }

   @Override
   public void onCheckListPosted(CheckListPostResponse checkList) {
      Intrinsics.checkNotNullParameter(checkList, "checkList");
      CheckListObject data = checkList.getData();
      // A reply with no data or no checklist calls nothing, so the caller hears neither success
      // nor error from this object.
      if (data != null) {
         CheckListObjectData checklist = data.getChecklist();
         if (checklist != null) {
            Function1<CheckListObjectData, Unit> callback = this.successCallback;
            if (callback != null) {
               callback.invoke(checklist);
            }
         }
      }

   }

   @Override
   public void onError(String error) {
      this.errorCallback.invoke(error != null ? error : "");

      // the error body may report the plan limit; a body that does not parse is ignored
      try {
         // A null error makes fromJson return null and text that is not JSON makes Gson throw;
         // both end in the empty catch, so no dialog appears.
         int errorCode = new Gson().fromJson(error, CyratroBaseModel.class).getErrorCode();
         if (errorCode == CyratroConstants.PlanErrorCode.PLAN_LIMIT.getValue()) {
            DialogHelper.INSTANCE.showMaxPlanDialog(this.context);
         }
      } catch (Exception ignored) {
      }

   }

   @Override
   public void onStart() {
   }
}
