package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanBannerMediaFileUploadResponse;

import app.base.BaseCallback;

/**
 * Delivers the PlanBannerMediaFileUploadResponse through onBannerUploaded.
 */
public interface PlanBannerUploadCallback extends BaseCallback {
    void onBannerUploaded(PlanBannerMediaFileUploadResponse response);
}
