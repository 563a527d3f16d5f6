/*
 * Zero-argument action that syncs the member's cart. invoke PUTs the stored MagentoSyncCartAction
 * to the middleware base API, and SyncCartResultCallback passes the raw reply to the
 * PaymentErrorListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoSyncCartAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.CyratroConstants;

final class SyncCartRequest extends Lambda implements Function0 {

  final MagentoApiClient client;

  /**
   * Only the reference is kept. It is passed to putJson at send time, so the action's state when
   * invoke runs is what reaches the call.
   */
  final MagentoSyncCartAction action;

  final PaymentErrorListener listener;

  SyncCartRequest(
      MagentoApiClient magentoApiClient,
      MagentoSyncCartAction magentoSyncCartAction,
      PaymentErrorListener paymentErrorListener) {
    super(0);
    client = magentoApiClient;
    action = magentoSyncCartAction;
    listener = paymentErrorListener;
  }

  public final void sendRequest() {

    HttpSender httpSender = new HttpSender(client.getContext());

    ApiRequests apiRequests = ApiRequests.INSTANCE;

    // The path resource takes no arguments, so the member comes from the profile and the cart
    // changes travel only in the body.
    String string = client.getContext().getString(R.string.magento_api_member_sync_cart);

    // Each call builds a new HttpSender and callback, so invoking twice sends the sync twice.
    httpSender.sendRequest(
        apiRequests.putJson(
            string,
            action,
            CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue(),
            AppPreferences.INSTANCE.getProfile(client.getContext()),
            null,
            client.getContext()
        ),
        new SyncCartResultCallback(listener),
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
