/*
 * Defers a GET of return data for one id as a zero-argument Kotlin function against
 * MAGENTO_BASE_API, with the stored profile read when sendRequest runs. ReturnItemCallback turns
 * the reply into a MagentoReturnItem for the ReturnItemListener. Unlike the customer-review path,
 * it has no fallback when parsing fails.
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

final class GetReturnOrderListAction extends Lambda implements Function0 {
    final ReturnItemListener listener;
    final MagentoApiClient apiClient;
    final String id;

    GetReturnOrderListAction(@NonNull MagentoApiClient apiClient,
                             @NonNull String id,
                             @NonNull ReturnItemListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.id = id;
        this.listener = listener;
    }

    public final void sendRequest() {
        // Context.getString formats the resource with id as its argument, so an id of 7 fills the
        // first format specifier with "7" in the string given to buildGetRequest.
        new HttpSender(apiClient.getContext()).sendRequest(ApiRequests.INSTANCE
                        .buildGetRequest(apiClient.getContext()
                                        .getString(
                                                R.string.magento_api_get_return_order_list_by_id,
                                                id
                                        ),
                                ApiEndpoint.MAGENTO_BASE_API.getValue(),
                                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                                apiClient.getContext()
                        ),
                new ReturnItemCallback(listener), false, false, false);
    }

    @Override
    public Object invoke() {
        sendRequest();
        return Unit.INSTANCE;
    }
}
