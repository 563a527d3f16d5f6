/*
 * Success callback for banner fetches; the error callback comes from BaseCallback.
 */
package banner;

import com.mh.mobileapp.cyratro.data.model.CyratroBannerParent;

import callbacks.BaseCallback;

public interface BannerListener extends BaseCallback {
    void onBannerLoaded(CyratroBannerParent data);
}
