/*
 * Zero-argument task that posts a MagentoPostAddress as multipart data to the customer address
 * list path on the Magento base endpoint, along with the profile read from AppPreferences. The
 * reply goes through an AddressListCallback to the given listener. invoke only delegates to
 * execute and returns Unit, so the task fits wherever a Kotlin () -> Unit is expected. Each run
 * builds a fresh HttpSender from the client's context and looks the path up again, so nothing is
 * kept between runs.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressListTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final MagentoPostAddress address;
    final AddressesListener listener;

    AddressListTask(final MagentoApiClient apiClient, final MagentoPostAddress address,
                    final AddressesListener listener) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.address = address;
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
        String magagentocustomerAddressList = apiClient.getContext().getString(
                R.string.magento_api_customer_address_list
        );
        // Throws if the resource lookup returned null. The long second argument is only the text
        // of that error.
        Intrinsics.checkNotNullExpressionValue(magagentocustomerAddressList, "context.getString(R.stri\u2026pi_customer_address_list)");
        // Kotlin default-argument entry points; the masks mark the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                ApiRequests.postMultipart$default(
                        apiRequests,
                        magagentocustomerAddressList,
                        address,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        null,
                        apiClient.getContext(),
                        false,
                        80,
                        null
                ),
                new AddressListCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
