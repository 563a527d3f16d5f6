/*
 * Stores the currency returned by the server in AppPreferences and then signals success. The JSON
 * body is parsed with Gson into a MagentoCurrency; parse or storage errors are swallowed, so
 * onSuccess runs either way. Failures reach the error callback only when one was supplied, with
 * null turned into "".
 */
package app.cart.callbacks;

import android.content.Context;

import app.magento.api.StringValueCallback;
import app.util.AppPreferences;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCurrency;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for currency value responses with AppPreferences storage.
 */
public final class CurrencyHandler implements StringValueCallback {
    final Context context;
    final Function0<Unit> onSuccess;
    final Function1<String, Unit> onError;

    CurrencyHandler(Context context, Function0<Unit> onSuccess,
                            Function1<? super String, Unit> onError) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onValue(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // An empty body parses to null, which is then passed to setMagentoCurrency as is.
            MagentoCurrency jsonRes = new Gson().fromJson(response, MagentoCurrency.class);
            AppPreferences.INSTANCE.setMagentoCurrency(context, jsonRes);
        } catch (Exception e) {
            // Silently ignore JSON parsing errors
        }
        // Runs after the try block: a body Gson rejects skips the store, leaving the stored
        // currency unchanged, yet still counts as success.
        this.onSuccess.invoke();
    }

    @Override
    public void onFailure(String error) {
        if (onError != null) {
            this.onError.invoke(!(error == null) ? error : "");
        }
    }
}
