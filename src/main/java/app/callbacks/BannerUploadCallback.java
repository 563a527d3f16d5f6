/*
 * Adapts a banner upload listener to two Kotlin function values. A successful upload passes the
 * response object unchanged to the optional success function, and an error passes its message to
 * the error function.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlanBannerMediaFileUploadResponse;

import app.travelplan.api.PlanBannerUploadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerUploadCallback implements PlanBannerUploadCallback {
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super PlanBannerMediaFileUploadResponse, Unit> $successCallback;

    BannerUploadCallback(Function1<? super PlanBannerMediaFileUploadResponse, Unit> function1, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$errorCallback = function12;
    }

    @Override
    public void onBannerUploaded(PlanBannerMediaFileUploadResponse planBannerMediaFileUploadResponse) {
        Function1<? super PlanBannerMediaFileUploadResponse, Unit> function1 = this.$successCallback;
        if (function1 != null) {
            function1.invoke(planBannerMediaFileUploadResponse);
        }
    }

    @Override
    public void onError(String error) {
        // The error function is called without a null check, so it must be supplied; a null
        // message is turned into an empty string first.
        this.$errorCallback.invoke(error == null ? "" : error);
    }
}
