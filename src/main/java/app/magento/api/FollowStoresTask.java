/*
 * Zero-argument task that issues a GET to the follow-stores path on the Magento base endpoint,
 * along with the stored profile. The response goes to a CategoryErrorCallback, so the listener
 * receives the unparsed body through onError. invoke runs execute and returns Unit, and each run
 * builds its own HttpSender from the client's context.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FollowStoresTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final CategoryErrorListener listener;

    FollowStoresTask(final MagentoApiClient apiClient, final CategoryErrorListener listener) {
        // Arity 0 for the Kotlin Lambda base class.
        super(0);
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Because the sender is created per run, no sender state is shared between executions.
        HttpSender sender = new HttpSender(apiClient.getContext());
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        String magentoApiGetFollowStores = apiClient.getContext().getString(R.string.magento_api_get_follow_stores);
        // Throws if the path resource resolved to null, before any request is made.
        Intrinsics.checkNotNullExpressionValue(magentoApiGetFollowStores, "context.getString(R.stri\u2026to_api_get_follow_stores)");
        // Kotlin default-argument entry point; the mask marks the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                apiRequests.buildGetRequest(
                        magentoApiGetFollowStores,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        apiClient.getContext()
                ),
                new CategoryErrorCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
