/*
 * Zero-argument task that sends a JSON post with a null body to the delete-customer-address path
 * for one address id on the Magento base endpoint, along with the stored profile. The outcome is
 * reported through a DeleteAddressCallback. invoke runs execute and returns Unit, so the task fits
 * a Kotlin () -> Unit slot. Every run creates its own HttpSender.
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

final class DeleteAddressTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final String id;
    final CartFlagListener listener;

    DeleteAddressTask(final MagentoApiClient apiClient, final String id, final CartFlagListener listener) {
        // Arity 0 tells the Kotlin Lambda base class there are no arguments.
        super(0);
        this.apiClient = apiClient;
        this.id = id;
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
        // The id fills the resource's format argument. For example, a template ending in /%1$s
        // with id 12 gives a path ending in /12.
        String magagentoApiDeleteCustomerAddress = apiClient.getContext().getString(
                R.string.magento_api_delete_customer_address, id
        );
        // Throws if the lookup returned null, before any request is built.
        Intrinsics.checkNotNullExpressionValue(magagentoApiDeleteCustomerAddress, "context.getString(R.stri\u2026ete_customer_address, id)");
        // Kotlin default-argument entry point; the mask marks the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                apiRequests.postJson(
                        magagentoApiDeleteCustomerAddress,
                        null,
                        CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                        apiClient.getContext()
                ),
                new DeleteAddressCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
