/*
 * Zero-argument action that loads one order. invoke sends a GET to a path built from the order id,
 * and OrderItemCallback parses the reply into MagentoOrderItem for the OrderItemListener.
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

final class GetOrderByIdRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final String id;

  final OrderItemListener listener;

  GetOrderByIdRequest(
      MagentoApiClient magentoApiClient,
      String str,
      OrderItemListener orderItemListener) {
    super(0);
    client = magentoApiClient;
    id = str;
    listener = orderItemListener;
  }

  /**
   * The context, profile and base URL are read when the request is sent, so a profile saved after
   * construction is still used. Each call sends a new GET with its own callback.
   */
  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    // The order id is the only format argument, so the order is selected purely by the path.
    String string = client.getContext().getString(R.string.magento_api_get_order_by_id, id
    );

    httpSender.sendRequest(
        apiRequests.buildGetRequest(
            string,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            client.getContext()
        ),
        new OrderItemCallback(listener),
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
