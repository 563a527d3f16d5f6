/*
 * Implements CartErrorListener. onError parses the response JSON with Gson into an AddCartResponse
 * and passes its unique id to successCallback. onFailure sends its message to failureCallback.
 * Null text on either path becomes "".
 */
package app.cart.callbacks;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.cart.AddCartResponse;

import app.magento.api.CartErrorListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AddCartIdListener implements CartErrorListener {
    final Function1<String, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    AddCartIdListener(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<String, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onError(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            // A new Gson instance is built on every call. Reference fields that are absent from
            // the JSON stay null in the parsed object.
            AddCartResponse addCartResponse = new Gson().fromJson(response, AddCartResponse.class);
            // Example: a response with no unique id makes getUniqueId() return null, so
            // successCallback receives "" instead.
            this.successCallback.invoke(addCartResponse.getUniqueId() == null ? "" : addCartResponse.getUniqueId());
        }
}
