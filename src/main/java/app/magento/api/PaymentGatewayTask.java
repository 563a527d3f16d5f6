/*
 * Zero-argument task that posts a PaymentGatewayBody as multipart data to the payment gateway path
 * on the Magento base endpoint, along with the profile from AppPreferences. The parsed result or
 * the failure reaches the listener through a PaymentGatewayCallback. invoke calls execute and
 * returns Unit. Each run makes a new HttpSender from the client's context and reads the path from
 * resources again.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentGatewayTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final PaymentGatewayBody body;
    final PaymentGatewayListener listener;

    PaymentGatewayTask(final MagentoApiClient apiClient, final PaymentGatewayBody body, final PaymentGatewayListener listener) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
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
        String magagentoExchangePostReply = apiClient.getContext().getString(
                R.string.magento_api_post_payment_gateway
        );
        // Throws if the lookup returned null, before the request is built. The second argument is
        // only the text of that error.
        Intrinsics.checkNotNullExpressionValue(magagentoExchangePostReply, "context.getString(R.stri\u2026api_post_payment_gateway)");
        // Kotlin default-argument entry points; the masks mark the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                ApiRequests.postMultipart$default(
                        apiRequests,
                        magagentoExchangePostReply,
                        body,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        null,
                        apiClient.getContext(),
                        false,
                        80,
                        null
                ),
                new PaymentGatewayCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
