/*
 * Callback interface that reports a review vote failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ReviewVoteErrorListener extends BaseCallback {
    void onError(String error);
}
