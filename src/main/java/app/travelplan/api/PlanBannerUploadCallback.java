/*
 * Extends BaseCallback with one onBannerUploaded method taking a
 * PlanBannerMediaFileUploadResponse.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanBannerMediaFileUploadResponse;

import callbacks.BaseCallback;

public interface PlanBannerUploadCallback extends BaseCallback {
    void onBannerUploaded(PlanBannerMediaFileUploadResponse response);
}
