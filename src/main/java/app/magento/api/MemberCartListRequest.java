/*
 * Zero-argument action that fetches the member's cart list. invoke sends a GET to the middleware
 * base API rather than the Magento base API, and MemberCartListCallback passes the raw reply to
 * the WishlistListener.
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

final class MemberCartListRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final WishlistListener listener;

  MemberCartListRequest(
      MagentoApiClient magentoApiClient,
      WishlistListener wishlistListener) {
    super(0);
    client = magentoApiClient;
    listener = wishlistListener;
  }

  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    String string = client.getContext().getString(R.string.magento_api_member_cart_list);

    // The path resource takes no format arguments, so the member is identified only by the profile
    // from AppPreferences. Swapping the base for MAGENTO_BASE_API would send the same path under
    // the other base.
    httpSender.sendRequest(
        apiRequests.buildGetRequest(
            string,
            CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            client.getContext()
        ),
        new MemberCartListCallback(listener),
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
