/*
 * Defers a GET to the base API's fillable-product-review path as a zero-argument Kotlin function,
 * with FillableProductReviewCallback passing the raw reply to the listener. The request carries no
 * id or body. Only the stored profile and the context, both read when sendRequest runs, vary
 * between calls.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.CyratroConstants.ApiEndpoint;
import app.util.AppPreferences;
import com.mh.cyratro.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FillableProductReviewAction extends Lambda implements Function0 {
    final FillableReviewListener listener;
    final MagentoApiClient apiClient;

    FillableProductReviewAction(@NonNull MagentoApiClient apiClient,
                                @NonNull FillableReviewListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.listener = listener;
    }

    public final void sendRequest() {
        // Unlike the cart actions, this targets MAGENTO_BASE_API rather than the middleware
        // endpoint.
        new HttpSender(apiClient.getContext()).sendRequest(ApiRequests.INSTANCE
                        .buildGetRequest(apiClient.getContext()
                                        .getString(R.string.magento_api_fillable_product_review),
                                ApiEndpoint.MAGENTO_BASE_API.getValue(),
                                AppPreferences.INSTANCE.getProfile(apiClient.getContext()), apiClient.getContext()
                        ),
                new FillableProductReviewCallback(listener), false, false, false);
    }

    @Override
    public Object invoke() {
        sendRequest();
        return Unit.INSTANCE;
    }
}
