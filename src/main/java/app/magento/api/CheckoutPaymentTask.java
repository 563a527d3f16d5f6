/*
 * Zero-argument task that posts a MagentoPaymentInformation as multipart data to the
 * checkout-to-payment path on the Magento base endpoint, along with the profile from
 * AppPreferences. The response goes to a CheckoutPaymentCallback, so the listener gets the raw
 * body through onError. invoke calls execute and returns Unit to satisfy Function0. Every run
 * creates its own HttpSender and resolves the path from resources again.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentInformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckoutPaymentTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final MagentoPaymentInformation information;
    final InvoiceErrorListener listener;

    CheckoutPaymentTask(final MagentoApiClient apiClient, final MagentoPaymentInformation information, final InvoiceErrorListener listener) {
        // Arity 0 marks this Kotlin Lambda as taking no arguments.
        super(0);
        this.apiClient = apiClient;
        this.information = information;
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
        String checkoutToPayment = apiClient.getContext().getString(R.string.magento_api_checkout_to_payment);
        // Throws if getString returned null, before any request is built. The second argument is
        // only the message of that error.
        Intrinsics.checkNotNullExpressionValue(checkoutToPayment, "context.getString(R.stri\u2026_api_checkout_to_payment)");
        // Kotlin default-argument entry points; the masks mark the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                ApiRequests.postMultipart$default(
                        apiRequests,
                        checkoutToPayment,
                        information,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        null,
                        apiClient.getContext(),
                        false,
                        80,
                        null
                ),
                new CheckoutPaymentCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
