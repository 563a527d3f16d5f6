/*
 * Turns a wishlist flag response into a wishlist reload. Whatever the flag, it asks the view model
 * to load the wishlist and hands the caller's callbacks to that load, so they fire only when the
 * reload reports back. Failures of the flag call go straight to the error callback, with null
 * mapped to an empty string.
 */
package app.cart.callbacks;

import app.magento.api.WishlistFlagListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handler for wishlist flag status with automatic wishlist reload.
 */
public final class BooleanStringHandler implements WishlistFlagListener {
    final MagentoShopViewModel viewModel;
    final Function0<Unit> onSuccess;
    final Function1<String, Unit> onError;

    BooleanStringHandler(MagentoShopViewModel viewModel, Function0<Unit> onSuccess,
                          Function1<? super String, Unit> onError) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    /**
     * onSuccess and onError are wrapped in InvokeAction and StringConsumer, which forward to them
     * unchanged; the flag value is not used.
     */
    @Override
    public void onWishlistFlag(boolean flag) {
        // After flag operation, reload wishlist
        viewModel.loadWishlist(
                new InvokeAction(onSuccess),
                new StringConsumer(onError)
        );
    }

    @Override
    public void onFailure(String error) {
        onError.invoke(!(error == null) ? error : "");
    }
}
