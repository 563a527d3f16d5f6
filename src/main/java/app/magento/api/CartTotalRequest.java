/*
 * Sends a GET for the member cart total to the MAGENTO_BASE_API endpoint and hands the reply to
 * CartTotalCallback, which parses it for the listener. Each invoke sends one request and returns
 * Unit.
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

final class CartTotalRequest extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final MemberCartsTotalListener listener;

    CartTotalRequest(MagentoApiClient apiClient, MemberCartsTotalListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.listener = listener;
    }

    /**
     * A new HttpSender is made for each send, and the profile is read from AppPreferences each
     * time rather than stored in this object.
     */
    public final void sendCartTotalRequest() {
        // mask 28 leaves the three flags at their default values
        HttpSender.sendRequest$default(new HttpSender(this.apiClient.getContext()), ApiRequests.INSTANCE.buildGetRequest(this.apiClient.getContext().getString(R.string.magento_api_checkout_total), CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.apiClient.getContext()), this.apiClient.getContext()), new CartTotalCallback(this.listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        sendCartTotalRequest();
        return Unit.INSTANCE;
    }
}
