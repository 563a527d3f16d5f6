/*
 * Runs an add-to-cart step as a zero-arity Kotlin Lambda. With a guest cart id, it sets that id on
 * the action and calls addCartItem, passing a GuestCartResponseHandler built from the same
 * context, action, view model and callbacks as the third argument. With no id, it generates one,
 * hands it to AppPreferences.setGuestId, sets it on the action and calls validateAndAddCartItem.
 */
package app.cart.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.magento.MagentoCartAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.calendar.RandomStrings;
import app.util.AppPreferences;

import kotlin.Unit;

final class GuestCartCreateAction extends Lambda implements Function0 {
        final String $guestCartId;
        final MagentoCartAction $action;
        final MagentoShopViewModel $viewModel;
        final Function1<String, Unit> $successCallback;
        final Context $context;
        final Function1<String, Unit> $failureCallback;

        GuestCartCreateAction(String guestCartId, MagentoCartAction magentoCartAction, MagentoShopViewModel magentoShopViewModel, Function1<? super String, Unit> successCallback, Context context, Function1<? super String, Unit> failureCallback) {
            super(0);
            this.$guestCartId = guestCartId;
            this.$action = magentoCartAction;
            this.$viewModel = magentoShopViewModel;
            this.$successCallback = (Function1<String, Unit>) successCallback;
            this.$context = context;
            this.$failureCallback = (Function1<String, Unit>) failureCallback;
        }
        public final void execute() {
            String guestCartId = this.$guestCartId;
            // Example: null and "" both count as empty and take the new-id branch, while " " has
            // length 1 and is used as the id.
            boolean isEmpty = guestCartId == null || ((CharSequence)guestCartId).length() == 0;
            if (!isEmpty) {
                this.$action.setGuestCartId(this.$guestCartId);
                // successCallback is passed both directly and inside the handler, so a retry
                // started by the handler reports to the same callback.
                this.$viewModel.addCartItem(this.$action, this.$successCallback, new GuestCartResponseHandler(this.$context, this.$action, this.$viewModel, this.$successCallback, this.$failureCallback));
            } else {
                // No guest cart yet: create a new guest id first
                String guestId = RandomStrings.INSTANCE.generateRandomString();
                AppPreferences.INSTANCE.setGuestId(this.$context, guestId);
                // The generated id is set on the action before the call, so the request made there
                // carries it.
                this.$action.setGuestCartId(guestId);
                this.$viewModel.validateAndAddCartItem(this.$context, this.$action, this.$successCallback, this.$failureCallback);
            }
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
}
