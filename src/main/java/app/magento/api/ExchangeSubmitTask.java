/*
 * Submits an exchange request as a multipart POST to the Magento base endpoint. The path comes
 * from a fixed string resource, the given body is the payload, the profile is read at send time,
 * and ExchangeSubmitCallback delivers the raw reply to the LiveChatReplyListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Task that posts an exchange submission to the server.
 */
final class ExchangeSubmitTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final ExchangeSubmitBody body;
    final LiveChatReplyListener listener;

    /**
     * Zero arity, since invoke takes no arguments.
     */
    ExchangeSubmitTask(MagentoApiClient apiClient, ExchangeSubmitBody body, LiveChatReplyListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.body = body;
        this.listener = listener;
    }

    public final void execute() {

        // The path resource takes no format arguments, so all submission data rides in body.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(R.string.magento_api_exchange_post_submit),
                body,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new ExchangeSubmitCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
