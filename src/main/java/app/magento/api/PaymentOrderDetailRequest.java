/*
 * Zero-argument action that fetches the payment detail of one order. invoke sends a GET to a path
 * built from the id, and PaymentOrderDetailCallback passes the raw reply to the
 * StationErrorListener.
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

final class PaymentOrderDetailRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final String id;

  final StationErrorListener listener;

  PaymentOrderDetailRequest(
      MagentoApiClient magentoApiClient,
      String str,
      StationErrorListener stationErrorListener) {
    super(0);
    client = magentoApiClient;
    id = str;
    listener = stationErrorListener;
  }

  /**
   * Each call makes its own HttpSender and callback and reads the profile at send time, so
   * repeated invokes send repeated GETs with the latest profile.
   */
  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    // The id is the resource's only format argument and is inserted without a check. A null id
    // formats as the text null.
    String string = client.getContext().getString(R.string.magento_api_get_payment_order_detail, id
    );

    httpSender.sendRequest(
        apiRequests.buildGetRequest(
            string,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            client.getContext()
        ),
        new PaymentOrderDetailCallback(listener),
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
