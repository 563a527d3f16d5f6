/*
 * Zero-argument action that follows a vendor's stores. invoke sends a PUT with no body to a path
 * built from the vendor id, and FollowStoresCallback turns success into onNewsletterFlag(true).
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

final class FollowStoresRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final String vendorId;

  final NewsletterListener listener;

  FollowStoresRequest(
      MagentoApiClient magentoApiClient,
      String str,
      NewsletterListener mailingListListener) {
    super(0);
    client = magentoApiClient;
    vendorId = str;
    listener = mailingListListener;
  }

  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    // The vendor id is the path resource's sole format argument, so the vendor is identified by
    // the path alone.
    String string = client.getContext().getString(R.string.magento_api_follow_stores_by_id, vendorId
    );

    // putJson takes an extra argument after the profile, which is null here as in the other PUT
    // requests; the context comes last.
    httpSender.sendRequest(
        apiRequests.putJson(
            string,
            null,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            null,
            client.getContext()
        ),
        new FollowStoresCallback(listener),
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
