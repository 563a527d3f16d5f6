/*
 * Implements CouponListener. onCouponResponse reads the response JSON as an AddCartResponse and
 * forwards its unique id to successCallback. onFailure forwards its message to failureCallback,
 * and both paths replace null with "".
 */
package app.cart.callbacks;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.cart.AddCartResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.CouponListener;

public final class AddCartUniqueIdListener implements CouponListener {
    final Function1<String, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    AddCartUniqueIdListener(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<String, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // Null arrives at failureCallback as "", so the callback always receives a String.
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onCouponResponse(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            // Gson maps the JSON by field. A unique id missing from the text leaves that field
            // null in the result.
            AddCartResponse addCartResponse = new Gson().fromJson(response, AddCartResponse.class);
            // Example: when getUniqueId() returns null, successCallback gets "". Any other value
            // is passed on unchanged.
            this.successCallback.invoke(addCartResponse.getUniqueId() == null ? "" : addCartResponse.getUniqueId());
        }
}
