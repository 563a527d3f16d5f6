/*
 * Zero-argument action that fetches the customer address list. invoke sends one GET to the Magento
 * base API, and RawAddressListCallback routes the raw reply to the WishlistErrorListener.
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

final class AddressListRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final WishlistErrorListener listener;

  AddressListRequest(
      MagentoApiClient magentoApiClient,
      WishlistErrorListener wishlistErrorListener) {
    super(0);
    client = magentoApiClient;
    listener = wishlistErrorListener;
  }

  /**
   * Each call builds a new HttpSender and a new callback, so invoking twice sends two independent
   * requests. The path comes from a string resource, and the profile is read from AppPreferences
   * when the request is sent, not when the object is built.
   */
  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    String string = client.getContext().getString(R.string.magento_api_customer_address_list);

    httpSender.sendRequest(
        apiRequests.buildGetRequest(
            string,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            client.getContext()
        ),
        new RawAddressListCallback(listener),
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
