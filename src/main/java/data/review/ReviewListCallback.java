/*
 * Delivers a successfully parsed review list after a fetch.
 */
package data.review;

import com.mh.mobileapp.cyratro.data.model.CyratroReviewParent;

import callbacks.BaseCallback;

public interface ReviewListCallback extends BaseCallback {
    void onReviewsLoaded(CyratroReviewParent model);
}
