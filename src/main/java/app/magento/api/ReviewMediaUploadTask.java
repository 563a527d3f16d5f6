/*
 * Zero-argument task that uploads a ReviewMediaFile as multipart data to the review media path,
 * along with the profile from AppPreferences, and reports through a ReviewMediaUploadCallback.
 * Unlike the Magento calls, it targets the plain BASE_API endpoint. All inputs are read into
 * locals before the null check, then passed into the request. invoke calls execute and returns
 * Unit, and each run creates a new HttpSender.
 */
package app.magento.api;

import android.content.Context;
import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.ReviewMediaFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewMediaUploadTask extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final ReviewMediaFile file;
    final ReviewMediaUploadListener listener;

    ReviewMediaUploadTask(final MagentoApiClient apiClient, final ReviewMediaFile file, final ReviewMediaUploadListener listener) {
        // Arity 0 tells the Kotlin Lambda base class that there are no arguments.
        super(0);
        this.apiClient = apiClient;
        this.file = file;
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
        // Endpoint selector passed to postMultipart; this is BASE_API, not MAGENTO_BASE_API.
        int value = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        String string = apiClient.getContext().getString(R.string.api_post_review_media_file);
        PassengerObject profile = AppPreferences.INSTANCE.getProfile(apiClient.getContext());
        Context applicationContext = apiClient.getContext();
        // Throws if the path resource resolved to null, before the request is built.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.api_post_review_media_file)");
        // Kotlin default-argument entry points; the masks mark the parameters left at their defaults
        HttpSender.sendRequest$default(
                sender,
                ApiRequests.postMultipart$default(
                        apiRequests,
                        string,
                        file,
                        value,
                        profile,
                        null,
                        applicationContext,
                        false,
                        80,
                        null
                ),
                new ReviewMediaUploadCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }
}
