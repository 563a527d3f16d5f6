/*
 * Captures a return-request id and listener, then on invoke posts a multipart cancel request to
 * the Magento base endpoint. The id is formatted into a string-resource path, the current profile
 * is attached, and CancelReturnCallback routes the reply to the ProfileErrorListener.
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
 * This task will cancel the return request.
 */
final class CancelReturnTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final String requestId;
    final ProfileErrorListener listener;

    CancelReturnTask(MagentoApiClient apiClient, String requestId, ProfileErrorListener listener) {
        // Zero arity for the Function0 contract.
        super(0);
        this.apiClient = apiClient;
        this.requestId = requestId;
        this.listener = listener;
    }

    public final void execute() {

        // No body is passed; requestId appears only in the path. A new HttpSender is built for
        // every call.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(R.string.magento_api_cancel_return_request, requestId),
                null,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new CancelReturnCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
