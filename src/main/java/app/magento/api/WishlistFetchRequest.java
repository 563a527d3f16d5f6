/*
 * Zero-argument action that fetches the wishlist. invoke sends a GET to the Magento base API, and
 * WishlistFetchCallback passes the raw reply to the ShipmentErrorListener.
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

final class WishlistFetchRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final ShipmentErrorListener listener;

  WishlistFetchRequest(
      MagentoApiClient magentoApiClient,
      ShipmentErrorListener shipmentErrorListener) {
    super(0);
    client = magentoApiClient;
    listener = shipmentErrorListener;
  }

  /**
   * The path resource has no arguments, so the wishlist owner is identified only by the profile
   * from AppPreferences. That profile is read at send time, and each call sends a fresh GET with
   * its own callback.
   */
  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    String string = client.getContext().getString(R.string.magento_api_get_wishlist);

    httpSender.sendRequest(
        apiRequests.buildGetRequest(
            string,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            client.getContext()
        ),
        new WishlistFetchCallback(listener),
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
