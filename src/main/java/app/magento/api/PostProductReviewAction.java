/*
 * Defers a request built by buildGetRequest for the post-product-review path, with linkId
 * formatted into the template, as a zero-argument Kotlin function. ProductReviewCallback forwards
 * the reply string to the listener's onError and transport failures to onFailure.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.CyratroConstants.ApiEndpoint;
import com.mh.cyratro.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PostProductReviewAction extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final SubscriptionErrorListener listener;
    /**
     * Used only as the format argument for the path template.
     */
    final String linkId;

    PostProductReviewAction(@NonNull MagentoApiClient apiClient,
                            @NonNull String linkId,
                            @NonNull SubscriptionErrorListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.linkId = linkId;
        this.listener = listener;
    }

    public final void sendRequest() {
        // Unlike the other base-API actions here, the profile argument is null, so no stored
        // profile is read for this request.
        new HttpSender(apiClient.getContext()).sendRequest(ApiRequests.INSTANCE
                        .buildGetRequest(apiClient.getContext()
                                        .getString(R.string.magento_api_post_product_review,
                                                linkId),
                                ApiEndpoint.MAGENTO_BASE_API.getValue(), null, apiClient.getContext()
                        ),
                new ProductReviewCallback(listener), false, false, false);
    }

    @Override
    public Object invoke() {
        sendRequest();
        return Unit.INSTANCE;
    }
}
