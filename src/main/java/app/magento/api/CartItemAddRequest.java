/*
 * Posts a multipart add-to-cart request for one MagentoCartAction and reports the result through
 * CartItemAddCallback. Unlike the other requests in this package, it targets the
 * MAGENTO_MIDDLEWARE_BASE_API endpoint. Each invoke sends exactly one request and returns Unit.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.CyratroConstants;
import app.util.AppPreferences;

final class CartItemAddRequest extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    /**
     * Held until invoke runs, so the request is built from the action as it stands at send time.
     */
    final MagentoCartAction action;
    final CouponListener listener;

    CartItemAddRequest(MagentoApiClient apiClient, MagentoCartAction action, CouponListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.action = action;
        this.listener = listener;
    }

    /**
     * Mask 80 is 16 + 64, which sets the bits for the fifth and seventh arguments after
     * ApiRequests. The null and the false in those places therefore give way to postMultipart's
     * own defaults.
     */
    public final void sendAddCartItem() {
        // mask 28 leaves the three flags at their default values
        HttpSender.sendRequest$default(new HttpSender(this.apiClient.getContext()), ApiRequests.postMultipart$default(ApiRequests.INSTANCE, this.apiClient.getContext().getString(R.string.magento_api_member_add_cart_item), this.action, CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.apiClient.getContext()), null, this.apiClient.getContext(), false, 80, null), new CartItemAddCallback(this.listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        sendAddCartItem();
        return Unit.INSTANCE;
    }
}
