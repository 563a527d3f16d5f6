/*
 * Posts a follow request for one store, with the vendor id formatted into the path resource, and
 * reports the result through FollowStoreResultCallback as a boolean. Each invoke sends one request
 * and returns Unit.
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

final class FollowStoreRequest extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    /**
     * Substituted into the magento_api_follow_stores_by_id format string without any check, so a
     * null id is formatted as the text null.
     */
    final String vendorId;
    final BooleanResultListener listener;

    FollowStoreRequest(MagentoApiClient apiClient, String vendorId, BooleanResultListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.vendorId = vendorId;
        this.listener = listener;
    }

    /**
     * Only the path varies per store. The sender is created per call, and the profile is read from
     * AppPreferences at send time.
     */
    public final void sendFollowStoreRequest() {
        // mask 28 leaves the three flags at their default values
        HttpSender.sendRequest$default(new HttpSender(this.apiClient.getContext()), ApiRequests.INSTANCE.postJson(this.apiClient.getContext().getString(R.string.magento_api_follow_stores_by_id, this.vendorId), null, CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.apiClient.getContext()), this.apiClient.getContext()), new FollowStoreResultCallback(this.listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        sendFollowStoreRequest();
        return Unit.INSTANCE;
    }
}
