/*
 * Zero-argument task that posts an ExchangeCommentBody as multipart data to the exchange reply
 * path for one parent id on the Magento base endpoint, along with the profile from AppPreferences.
 * The reply goes to an ExchangeReplyCallback for the listener. The path is built in two steps: the
 * template is read unformatted, then filled in with String.format. invoke just calls execute and
 * returns Unit, and each run uses a fresh HttpSender.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

final class ExchangeReplyTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    /**
     * Value that String.format substitutes into the reply path template.
     */
    final String parentId;
    final ExchangeCommentBody body;
    final LiveChatReplyListener listener;

    ExchangeReplyTask(final MagentoApiClient apiClient, final String parentId, final ExchangeCommentBody body, final LiveChatReplyListener listener) {
        // Arity 0 declares that the Kotlin Lambda takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.parentId = parentId;
        this.body = body;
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
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String magagentoExchangePostReply = apiClient.getContext().getString(
                R.string.magento_api_exchange_post_reply
        );
        // Throws if the template is null. The long second argument is only the error text.
        Intrinsics.checkNotNullExpressionValue(magagentoExchangePostReply, "context.getString(\n     \u2026                        )");
        // Arrays.copyOf wraps parentId in a one-element argument array, and formatting uses the
        // default locale. For example, a template exchange/%s/reply with parentId 42 gives
        // exchange/42/reply.
        String format = String.format(magagentoExchangePostReply, Arrays.copyOf(new Object[]{parentId}, 1));
        // Throws if formatting produced null, before the request is sent.
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // Kotlin default-argument entry points; the masks mark the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                ApiRequests.postMultipart$default(
                        apiRequests,
                        format,
                        body, CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        null,
                        apiClient.getContext(),
                        false,
                        80,
                        null
                ),
                new ExchangeReplyCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
