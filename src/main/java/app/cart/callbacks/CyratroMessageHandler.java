/*
 * On success it fires onSuccess and ignores the reply text. On failure it parses the error body as
 * a CyratroBaseModel and shows its message in a simple dialog. It then runs onDismiss, if one was
 * given, straight after the dialog call returns, whether or not parsing succeeded.
 */
package app.cart.callbacks;

import android.content.Context;

import app.magento.api.LiveChatReplyListener;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler that shows the message of a failed response in a dialog.
 */
public final class CyratroMessageHandler implements LiveChatReplyListener {
    final Function0<Unit> onSuccess;
    final Context context;
    final Function0<Unit> onDismiss;

    CyratroMessageHandler(Function0<Unit> onSuccess,
                                   Context context,
                                   Function0<Unit> onDismiss) {
        this.onSuccess = onSuccess;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onFailure(String error) {
        try {
            CyratroBaseModel model = new Gson().fromJson(error, CyratroBaseModel.class);
            // A null or empty error makes Gson return null, so getMessage throws and the catch
            // skips the dialog.
            DialogHelper.showSimpleDialog$default(DialogHelper.INSTANCE, context, model.getMessage(), null,
                    "label_ok", null, null, 48, null);
        } catch (Exception e) {
            // Silently ignore JSON parsing errors - just dismiss
        }
        // onDismiss may be null; this check lets callers pass none.
        if (onDismiss != null) {
            this.onDismiss.invoke();
        }
    }

    @Override
    public void onLiveChatReplyResponse(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke();
    }
}
