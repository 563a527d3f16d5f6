/*
 * Sends the deal HTTP requests through HttpSender, building URLs from string resources formatted
 * with merchant type, merchant id and voucher id. Detail lookups go out as a GET straight away.
 * Redemption is wrapped in an action handed to LoginChecker.ensureSessionActive, so its multipart
 * POST is sent only when that checker runs it. DealDetailCallback and RedeemCallback decode the
 * responses and forward them to the caller's listener.
 */
package app.deal;

import android.content.Context;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.calendar.LoginChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DealApiImpl implements DealApi {
    private final Context context;
    private final LoginChecker httpClient;

    public DealApiImpl(Context context) {
        this.context = context;
        this.httpClient = new LoginChecker(context);
    }

    @Override
    public void getDealDetail(String merchantType, String merchantId, String voucherId, DealDetailListener callback) {
        HttpSender sender = new HttpSender(context);
        ApiRequests api = ApiRequests.INSTANCE;
        String url = context.getString(R.string.api_get_deal_detail, merchantType, merchantId, voucherId);
        // default-argument variants: the masks select the declared defaults for the placeholder values
        HttpSender.sendRequest$default(sender, ApiRequests.buildGetRequest$default(api, url, 0, null, context, 6, null),
                new DealDetailCallback(callback), false, false, false, 28, null);
    }

    @Override
    public void redeemVoucher(String merchantType, String merchantId, String voucherId, PassengerObject customer,
                              RedeemListener callback) {
        // A Kotlin function object with no parameters; invoke runs the POST and returns Unit, as
        // Function0 requires.
        final class RedeemAction extends Lambda implements Function0 {
            RedeemAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(getContext());
                ApiRequests api = ApiRequests.INSTANCE;
                String url = getContext().getString(R.string.api_post_redeem, merchantType, merchantId, voucherId);
                HttpSender.sendRequest$default(sender,
                        ApiRequests.postMultipart$default(api, url, "", 0, customer, null, getContext(), false, 84, null),
                        new RedeemCallback(callback), false, false, false, 28, null);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        // Nothing is sent here directly; if ensureSessionActive never invokes the action, neither
        // a request nor any listener callback follows.
        httpClient.ensureSessionActive(new RedeemAction());
    }

    public final Context getContext() {
        return context;
    }
}
