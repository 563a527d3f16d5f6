/*
 * Zero-argument task that uploads a LiveChatUploadBody as a multipart post to the exchange file
 * path on the Magento base endpoint, using the profile from AppPreferences. It reports through a
 * LiveChatUploadCallback to the given listener. invoke delegates to execute and returns Unit for
 * the Function0 contract. Nothing survives a run: the sender is created per call, and the path is
 * looked up from resources each time.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LiveChatFileUploadTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final LiveChatUploadBody body;
    final LiveChatUploadListener listener;

    LiveChatFileUploadTask(final MagentoApiClient apiClient, final LiveChatUploadBody body, final LiveChatUploadListener listener) {
        // Arity 0 marks the lambda as taking no arguments.
        super(0);
        this.apiClient = apiClient;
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
        String magagentoExchangePostFile = apiClient.getContext().getString(
                R.string.magento_api_exchange_post_file
        );
        // Throws if the path lookup returned null. The second argument is only that error's
        // message.
        Intrinsics.checkNotNullExpressionValue(magagentoExchangePostFile, "context.getString(\n     \u2026                        )");
        // Kotlin default-argument entry points; the masks mark the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                ApiRequests.postMultipart$default(
                        apiRequests,
                        magagentoExchangePostFile,
                        body,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        null,
                        apiClient.getContext(),
                        false,
                        80,
                        null
                ),
                new LiveChatUploadCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
