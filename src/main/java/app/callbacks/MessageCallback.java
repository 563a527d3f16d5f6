/*
 * Passes the message text of a base-model result to the optional success function. Errors reach
 * the required error function first; the error text is then parsed as JSON and, when its error
 * code equals the plan-limit code, a dialog is shown on the stored context.
 */
package app.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelCallback;
import app.util.DialogHelper;
import app.util.CyratroConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageCallback implements BaseModelCallback {
    final Context $context;
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super String, Unit> $successCallback;

    MessageCallback(Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, Context context) {
        this.$successCallback = function1;
        this.$errorCallback = function12;
        this.$context = context;
    }

    @Override
    public void onBaseModel(CyratroBaseModel cyratroBaseModel) {
        Function1<? super String, Unit> function1 = this.$successCallback;
        if (function1 != null) {
            function1.invoke(cyratroBaseModel.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        this.$errorCallback.invoke(error == null ? "" : error);
        try {
            // If the text is not JSON, or Gson returns null for it, the exception is swallowed, so
            // the only effect is the error function call.
            if (new Gson().fromJson(error, CyratroBaseModel.class).getErrorCode() == CyratroConstants.PlanErrorCode.PLAN_LIMIT.getValue()) {
                DialogHelper.INSTANCE.showMaxPlanDialog(this.$context);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCancel() {
    }
}
