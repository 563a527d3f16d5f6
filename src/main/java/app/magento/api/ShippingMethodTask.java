/*
 * Requests the shipping methods and charges for one address. execute wraps addressId in a
 * MagentoAddressPostBody, posts it as multipart to the Magento base endpoint with the current
 * profile, and ShippingMethodCallback returns the raw reply to the CheckoutListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoAddressPostBody;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * This is the task for the shipping method response on the server.
 */
final class ShippingMethodTask extends Lambda implements Function0 {

    final String addressId;
    final MagentoApiClient apiClient;
    final CheckoutListener listener;

    ShippingMethodTask(String addressId, MagentoApiClient apiClient, CheckoutListener listener) {
        // Zero arity for Function0. The parameter order differs from the other tasks: addressId
        // comes first.
        super(0);
        this.addressId = addressId;
        this.apiClient = apiClient;
        this.listener = listener;
    }

    public final void execute() {

        // The body is rebuilt on every execute, so repeat calls send the same addressId in a fresh
        // object.
        MagentoAddressPostBody body = new MagentoAddressPostBody(addressId);

        // The path resource takes no arguments; the address is sent only in the body.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(R.string.magento_api_get_shipping_method_and_charges_by_id),
                        body,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new ShippingMethodCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
