/*
 * Zero-argument task that posts a CustomerProductReview as multipart data to the product review
 * path for one linkId on the Magento base endpoint, along with the stored profile. The response
 * goes through a SubscriptionErrorCallback, so the listener receives the raw body via onError and
 * failures via onFailure. invoke runs execute and returns Unit, and every run builds its own
 * HttpSender.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CustomerProductReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProductReviewTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    /**
     * Value substituted into the product review path by getString.
     */
    final String linkId;
    final CustomerProductReview review;
    final SubscriptionErrorListener listener;

    ProductReviewTask(final MagentoApiClient apiClient, final String linkId, final CustomerProductReview review,
                      final SubscriptionErrorListener listener) {
        // Arity 0 declares that this Kotlin Lambda takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.linkId = linkId;
        this.review = review;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        HttpSender sender = new HttpSender(apiClient.getContext());
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // getString formats the template with linkId. For example, a template ending in /%1$s with
        // linkId 7 yields a path ending in /7.
        String magagentoApiPostProductReview = apiClient.getContext().getString(
                R.string.magento_api_post_product_review, linkId
        );
        // Throws if the formatted path is null. The second argument is only the error text.
        Intrinsics.checkNotNullExpressionValue(magagentoApiPostProductReview, "context.getString(R.stri\u2026t_product_review, linkId)");
        // Kotlin default-argument entry points; the masks mark the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                ApiRequests.postMultipart$default(
                        apiRequests,
                        magagentoApiPostProductReview,
                        review,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        null,
                        apiClient.getContext(),
                        false,
                        80,
                        null
                ),
                new SubscriptionErrorCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
