/*
 * Defers a cart-item edit as a zero-argument Kotlin function. invoke sends the MagentoCartAction
 * as a JSON PUT to the middleware API and hands the reply to EditCartItemCallback, which forwards
 * even success bodies to the listener's onError. Each invoke builds a fresh sender, so repeated
 * calls repeat the request.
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

final class EditCartItemAction extends Lambda implements Function0 {
    final CheckoutErrorListener listener;
    final MagentoCartAction action;
    final MagentoApiClient apiClient;

    EditCartItemAction(@NonNull MagentoApiClient apiClient,
                       @NonNull MagentoCartAction action,
                       @NonNull CheckoutErrorListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.action = action;
        this.listener = listener;
    }

    public final void sendRequest() {
        // Unlike the delete action's postJson, putJson takes an extra argument, passed here as
        // null. The profile and context are looked up at send time, not when the action was built.
        new HttpSender(apiClient.getContext()).sendRequest(ApiRequests.INSTANCE
                        .putJson(apiClient.getContext().getString(R.string.magento_api_member_edit_cart_item), action,
                                ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                                AppPreferences.INSTANCE.getProfile(apiClient.getContext()), null,
                                apiClient.getContext()),
                new EditCartItemCallback(listener), false, false, false);
    }

    @Override
    public Object invoke() {
        sendRequest();
        return Unit.INSTANCE;
    }
}
