/*
 * Fetches the country list with a GET request and hands the reply to CountriesCallback. Only the
 * client and listener are captured, because the request needs no input.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 *  Task for the for countries list search.
 */
final class CountriesTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final FeedbackErrorListener listener;

    CountriesTask(MagentoApiClient apiClient, FeedbackErrorListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.listener = listener;
    }

    public final void execute() {

        // The GET carries no body, and the path resource takes no arguments. The profile is read
        // from AppPreferences when the request is sent.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.INSTANCE.buildGetRequest(
                apiClient.getContext().getString(R.string.magento_api_countries),
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                apiClient.getContext()),
                new CountriesCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
