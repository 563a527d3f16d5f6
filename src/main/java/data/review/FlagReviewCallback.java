/*
 * Flag and unflag requests report completion through this no-argument success signal.
 */
package data.review;

import callbacks.BaseCallback;

public interface FlagReviewCallback extends BaseCallback {
    void onSuccess();
}
