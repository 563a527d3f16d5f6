/*
 * Adds a product with a quantity to the wishlist through a multipart POST to the Magento base
 * endpoint. Both values are formatted into the resource path, the current profile is attached, and
 * WishlistAddCallback relays the reply to the AccountErrorListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * This is the task that will add a wishlist item on the server
 * with quantity.
 */
final class WishlistAddTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final String productId;
    final int quantity;
    final AccountErrorListener listener;

    WishlistAddTask(MagentoApiClient apiClient, String productId, int quantity, AccountErrorListener listener) {
        // Zero arity for the Function0 contract.
        super(0);
        this.apiClient = apiClient;
        this.productId = productId;
        this.quantity = quantity;
        this.listener = listener;
    }

    public final void execute() {

        // productId and quantity fill the template's format arguments in order; quantity is boxed
        // as an Integer. No body is sent, and the quantity is passed as given without any range
        // check.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(
                        R.string.magento_api_add_wishlist_item_with_quantity,
                        productId,
                        quantity),
                        null,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new WishlistAddCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
