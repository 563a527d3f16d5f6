/*
 * Zero-argument action that applies a promo coupon. invoke POSTs to a path built from the coupon
 * code, and PromoApplyCallback hands the raw reply to the ProfileUpdateListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import com.mh.cyratro.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.CyratroConstants;

final class ApplyPromoCouponRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final String code;

  final ProfileUpdateListener listener;

  ApplyPromoCouponRequest(
      MagentoApiClient magentoApiClient,
      String str,
      ProfileUpdateListener profileUpdateListener) {
    super(0);
    client = magentoApiClient;
    code = str;
    listener = profileUpdateListener;
  }

  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    // getString formats the resource with the code as its only argument. For example, a resource
    // with one %s placeholder and the code SAVE10 gives a path ending in SAVE10. The code is
    // inserted as given, with no encoding step here.
    String string = client.getContext().getString(R.string.magento_api_apply_promo_coupon_code, code
    );

    httpSender.sendRequest(
        apiRequests.postJson(
            string,
            null,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            client.getContext()
        ),
        new PromoApplyCallback(listener),
        false,
        false,
        false
    );

  }

  @Override
  public Object invoke() {
    sendRequest();
    return Unit.INSTANCE;
  }
}
