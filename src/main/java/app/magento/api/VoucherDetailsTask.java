/*
 * Zero-argument task that issues a GET for voucher details, building the path from an id, a code
 * and a number, on the Magento base endpoint with the stored profile. The response goes through a
 * VoucherDetailsCallback, so the listener receives the raw body via onError. invoke runs execute
 * and returns Unit, and each run creates its own HttpSender.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VoucherDetailsTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final String id;
    final String code;
    final int number;
    final ReturnErrorListener listener;

    VoucherDetailsTask(final MagentoApiClient apiClient, final String id, final String code, final int number,
                       final ReturnErrorListener listener) {
        // Arity 0 declares that the Kotlin Lambda takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.id = id;
        this.code = code;
        this.number = number;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        HttpSender sender = new HttpSender(apiClient.getContext());
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // getString fills the template's three arguments in order: id, code, then number as text.
        // For example, number 5 becomes "5" and -1 becomes "-1" via String.valueOf.
        String magagentoApiVoucherDetailsById = apiClient.getContext().getString(
                R.string.magento_api_voucher_details_by_id,
                id, code, String.valueOf(number)
        );
        // Throws if the formatted path is null. The second argument is only the error message.
        Intrinsics.checkNotNullExpressionValue(magagentoApiVoucherDetailsById, "context.getString(\n     \u2026                        )");
        // Kotlin default-argument entry point; the mask marks the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                apiRequests.buildGetRequest(
                        magagentoApiVoucherDetailsById,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        apiClient.getContext()
                ),
                new VoucherDetailsCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
