/*
 * Wraps one cart-item deletion as a zero-argument Kotlin function. The constructor only stores the
 * client, action and listener, and nothing is sent until invoke or sendRequest runs. Each run
 * builds a new HttpSender and a new request, so invoking twice sends the deletion twice.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.CyratroConstants.ApiEndpoint;
import app.util.AppPreferences;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred POST of the cart action as JSON to the middleware delete endpoint. The listener is
 * handed to MemberDeleteCartItemCallback.
 */
final class DeleteCartItemAction extends Lambda implements Function0 {
    final CartItemDeleteListener listener;
    final MagentoApiClient apiClient;
    final MagentoCartAction action;

    DeleteCartItemAction(@NonNull MagentoApiClient apiClient,
                         @NonNull MagentoCartAction action,
                         @NonNull CartItemDeleteListener listener) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.action = action;
        this.listener = listener;
    }

    public final void sendRequest() {
        // The context, endpoint string and stored profile are all read through apiClient when this
        // runs, not at construction, so the profile sent is whatever AppPreferences holds at send
        // time.
        new HttpSender(apiClient.getContext()).sendRequest(ApiRequests.INSTANCE
                        .postJson(apiClient.getContext().getString(R.string.magento_api_member_delete_cart_item),
                                action, ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                                apiClient.getContext()),
                new MemberDeleteCartItemCallback(listener), false, false, false);
    }

    @Override
    public Object invoke() {
        sendRequest();
        // Returning Unit.INSTANCE lets this object stand in for a Kotlin () -> Unit.
        return Unit.INSTANCE;
    }
}
