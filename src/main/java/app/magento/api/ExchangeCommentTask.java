/*
 * Posts a comment on an exchange, escalating it by the resource's path, for one order. invoke runs
 * execute, which formats orderId into the path, sends the comment body as multipart to the Magento
 * base endpoint with the current profile, and lets ExchangeCommentCallback relay the reply to the
 * LiveChatReplyListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * This is the task for exchange comment creation.
 */
final class ExchangeCommentTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final String orderId;
    final ExchangeCommentBody body;
    final LiveChatReplyListener listener;

    ExchangeCommentTask(MagentoApiClient apiClient, String orderId, ExchangeCommentBody body, LiveChatReplyListener listener) {
        // Zero arity for Function0.
        super(0);
        this.apiClient = apiClient;
        this.orderId = orderId;
        this.body = body;
        this.listener = listener;
    }

    public final void execute() {

        // The path template is filled with String.format rather than getString's format arguments,
        // which gives the same result for a single String id. The body object becomes the
        // multipart payload.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                String.format(apiClient.getContext().getString(R.string.magento_api_exchange_post_escalated), orderId),
                body,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new ExchangeCommentCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
