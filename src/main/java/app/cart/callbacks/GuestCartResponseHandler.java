/*
 * Is the third-argument handler that GuestCartCreateAction gives to addCartItem. It parses the
 * response string into the shared base model. A status code of 20000, or a message equal to "cart
 * not found" ignoring case, replaces the guest id and retries with validateAndAddCartItem. Any
 * other parsed result, a null parse or a JsonSyntaxException ends in failureCallback. The retry
 * hands over the same action and callbacks, so this path can repeat.
 */
package app.cart.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import app.calendar.RandomStrings;
import app.util.AppPreferences;

import kotlin.Unit;

final class GuestCartResponseHandler extends Lambda implements Function1 {
        final Context $context;
        final MagentoCartAction $action;
        final MagentoShopViewModel $viewModel;
        final Function1<String, Unit> $successCallback;
        /**
         * Used by every failure branch below and also passed on to the retry, so it may be reached
         * from either place.
         */
        final Function1<String, Unit> $failureCallback;

        GuestCartResponseHandler(Context context, MagentoCartAction magentoCartAction, MagentoShopViewModel magentoShopViewModel, Function1<? super String, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
            super(1);
            this.$context = context;
            this.$action = magentoCartAction;
            this.$viewModel = magentoShopViewModel;
            this.$successCallback = (Function1<String, Unit>) successCallback;
            this.$failureCallback = (Function1<String, Unit>) failureCallback;
        }
        public final void handle(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "it");
            try {
                // Empty input makes Gson return null, which skips the retry branch and forwards
                // the raw response to failureCallback.
                Object model = new Gson().fromJson(response, CyratroBaseModel.class);
                // Status 20000 or a missing cart: start over with a new guest cart id
                if (model != null && (((CyratroBaseModel)model).getStatusCode() == 20000 || ((CyratroBaseModel)model).getMessage().toLowerCase(Locale.ROOT).equals("cart not found"))) {
                    // Example: "CART NOT FOUND" lowercases with Locale.ROOT to "cart not found"
                    // and matches. "cart not found!" does not match and goes to failureCallback.
                    String guestId = RandomStrings.INSTANCE.generateRandomString();
                    AppPreferences.INSTANCE.setGuestId(this.$context, guestId);
                    // Setting the new id on the action before the call below makes the retried
                    // request carry it rather than the old id.
                    this.$action.setGuestCartId(guestId);
                    this.$viewModel.validateAndAddCartItem(this.$context, this.$action, this.$successCallback, this.$failureCallback);
                } else {
                    this.$failureCallback.invoke(response);
                }
            }
            catch (JsonSyntaxException exception) {
                // A thrown JsonSyntaxException reaches failureCallback as its toString text.
                this.$failureCallback.invoke(exception.toString());
            }
        }

        @Override
        public Object invoke(Object value) {
            handle((String) value);
            return Unit.INSTANCE;
        }
}
