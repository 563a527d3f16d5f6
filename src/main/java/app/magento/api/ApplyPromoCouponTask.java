/*
 * Wraps one coupon-apply request as a zero-argument Kotlin function: invoke runs execute, which
 * formats the coupon code into a string-resource path, builds a PUT JSON request against the
 * Magento base endpoint with the stored profile, and sends it through a new HttpSender. The reply
 * reaches the LoginErrorListener through PromoCouponCallback.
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
 * Task used for the promo coupon use.
 */
final class ApplyPromoCouponTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final String couponCode;
    final LoginErrorListener listener;

    ApplyPromoCouponTask(MagentoApiClient apiClient, String couponCode, LoginErrorListener listener) {
        // Arity 0 for Lambda, matching Function0, since invoke takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.couponCode = couponCode;
        this.listener = listener;
    }

    public final void execute() {

        // The profile is read when the request is sent, not when the task is built. The body is
        // null, so the coupon code travels only in the formatted path.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.putJson$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(R.string.magento_api_apply_promo_coupon_code, couponCode),
                        null,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                16, null),
                new PromoCouponCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        // Each call sends a fresh request; nothing prevents a second invoke from applying the
        // coupon again.
        execute();
        return Unit.INSTANCE;
    }
}
