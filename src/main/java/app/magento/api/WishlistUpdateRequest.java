/*
 * Sends a PUT that sets the quantity of one wishlist item, with the item id and quantity formatted
 * into the path. The result is reported through WishlistUpdateCallback as a boolean, and each
 * invoke sends one request and returns Unit.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import com.mh.cyratro.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.CyratroConstants;
import app.util.AppPreferences;

final class WishlistUpdateRequest extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final String itemId;
    /**
     * Formatted into the path without any check, so zero or negative values are sent as written.
     */
    final int quantity;
    final FlagListener listener;

    WishlistUpdateRequest(MagentoApiClient apiClient, String itemId, int quantity, FlagListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.itemId = itemId;
        this.quantity = quantity;
        this.listener = listener;
    }

    /**
     * Mask 16 sets only the bit for the fifth argument after ApiRequests, so the null there gives
     * way to putJson's default while the earlier null is passed as is. For item "12" and quantity
     * 3, the path is formatted with "12" and 3.
     */
    public final void sendWishlistUpdate() {
        // mask 28 leaves the three flags at their default values
        HttpSender.sendRequest$default(new HttpSender(this.apiClient.getContext()), ApiRequests.putJson$default(ApiRequests.INSTANCE, this.apiClient.getContext().getString(R.string.magento_api_update_wishlist_item_with_quantity, this.itemId, Integer.valueOf(this.quantity)), null, CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.apiClient.getContext()), null, this.apiClient.getContext(), 16, null), new WishlistUpdateCallback(this.listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        sendWishlistUpdate();
        return Unit.INSTANCE;
    }
}
