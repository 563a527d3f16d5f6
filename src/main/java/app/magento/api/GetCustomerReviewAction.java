/*
 * Defers a GET for the review data keyed by id as a zero-argument Kotlin function.
 * Context.getString formats the string resource with id as its argument, so an id of 42 fills the
 * template's first format specifier with "42". The reply goes to MyCustomerReviewCallback, which
 * falls back to an empty MagentoCustomerReview when parsing fails.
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

final class GetCustomerReviewAction extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final MyCustomerReviewListener listener;
    /**
     * Passed verbatim as the format argument; the code does no checking of it before the request
     * is sent.
     */
    final String id;

    GetCustomerReviewAction(@NonNull MagentoApiClient apiClient,
                            @NonNull String id,
                            @NonNull MyCustomerReviewListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.id = id;
        this.listener = listener;
    }

    public final void sendRequest() {
        // Uses the base API rather than the middleware, and attaches the stored profile as read at
        // send time. MyCustomerReviewCallback parses the reply.
        new HttpSender(apiClient.getContext()).sendRequest(ApiRequests.INSTANCE.buildGetRequest(
                        apiClient.getContext()
                                .getString(
                                        R.string.magento_api_get_customer_reviewed,
                                        id
                                ),
                        ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        apiClient.getContext()
                ),
                new MyCustomerReviewCallback(listener), false, false, false);
    }

    @Override
    public Object invoke() {
        sendRequest();
        return Unit.INSTANCE;
    }
}
