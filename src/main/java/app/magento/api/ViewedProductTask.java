/*
 * Fetches one viewed product by id with a GET request against the Magento base endpoint. productId
 * is formatted into the path, the stored profile is attached, and ViewedProductCallback hands the
 * raw reply to the ProductErrorListener.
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
 * Task for fetching a viewed product by id.
 */
final class ViewedProductTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final String productId;
    final ProductErrorListener listener;

    ViewedProductTask(MagentoApiClient apiClient, String productId, ProductErrorListener listener) {
        // Zero arity, since invoke takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.productId = productId;
        this.listener = listener;
    }

    public final void execute() {

        // A GET has no body, so productId reaches the server only through the formatted path.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.INSTANCE.buildGetRequest(
                apiClient.getContext().getString(R.string.magento_api_get_viewed_product_by_id, productId),
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                apiClient.getContext()),
                new ViewedProductCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
