/*
 * Zero-argument action that removes one wishlist item. invoke POSTs with no body to a path built
 * from the item id, and WishlistDeleteCallback reports success as onWishlistFlag(true).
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

final class DeleteWishlistItemRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  final String itemId;

  final WishlistFlagListener listener;

  DeleteWishlistItemRequest(
      MagentoApiClient magentoApiClient,
      String itemId,
      WishlistFlagListener wishlistFlagListener) {
    super(0);
    client = magentoApiClient;
    this.itemId = itemId;
    listener = wishlistFlagListener;
  }

  public final void sendRequest() {

    // A fresh HttpSender and callback are made on each call, so repeated invokes send repeated
    // delete requests.
    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    // The item id fills the resource's format placeholder without any check. A null id is
    // formatted by String.format rules as the text null.
    String string = client.getContext().getString(R.string.magento_api_delete_wishlist_item_by_id,
        itemId
    );

    httpSender.sendRequest(
        apiRequests.postJson(
            string,
            null,
            CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            client.getContext()
        ),
        new WishlistDeleteCallback(listener),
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
