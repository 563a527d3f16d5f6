/*
 * Zero-argument action that asks for payment methods. invoke PUTs the stored MagentoShippingInfo
 * as the request body, and PaymentMethodCallback passes the raw reply to the
 * ShippingErrorListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoShippingInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.CyratroConstants;

final class PaymentMethodRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  /**
   * Only the reference is stored. The object is handed to putJson when the request is sent, not at
   * construction, so changes made before invoke reach the call.
   */
  final MagentoShippingInfo info;

  final ShippingErrorListener listener;

  PaymentMethodRequest(
      MagentoApiClient magentoApiClient,
      MagentoShippingInfo magentoShippingInfo,
      ShippingErrorListener shippingErrorListener) {
    super(0);
    client = magentoApiClient;
    info = magentoShippingInfo;
    listener = shippingErrorListener;
  }

  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    // The path resource has no arguments, so the shipping details travel only in the body.
    String string = client.getContext().getString(R.string.magento_api_get_payment_method);

    httpSender.sendRequest(
        apiRequests.putJson(
            string,
            info,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            null,
            client.getContext()
        ),
        new PaymentMethodCallback(listener),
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
