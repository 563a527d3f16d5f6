/*
 * Sends a member checkout as a multipart POST whose payload is the given cart action. The request
 * goes to the middleware base endpoint with the stored profile, and CheckoutCallback parses the
 * reply into a MagentoCheckoutResponse for the CheckoutResultListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutCartAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Task for the checkout process,
 */
final class CheckoutTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final MagentoCheckoutCartAction cartAction;
    final CheckoutResultListener listener;

    CheckoutTask(MagentoApiClient apiClient, MagentoCheckoutCartAction cartAction, CheckoutResultListener listener) {
        // Zero arity, since invoke takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.cartAction = cartAction;
        this.listener = listener;
    }

    public final void execute() {
        // Unlike the other tasks here, this one targets MAGENTO_MIDDLEWARE_BASE_API and passes 20
        // rather than 28 as the last numeric argument to sendRequest$default. The path resource
        // takes no format arguments.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(R.string.magento_api_member_checkout),
                        cartAction,
                CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new CheckoutCallback(listener), false, false, false, 20, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
