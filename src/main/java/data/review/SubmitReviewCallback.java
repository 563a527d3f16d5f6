/*
 * Review submission reports completion through this no-argument success signal.
 */
package data.review;

import callbacks.BaseCallback;

public interface SubmitReviewCallback extends BaseCallback {
    void onSuccess();
}
