/*
 * Callback interface that reports a feedback failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface FeedbackErrorListener extends BaseCallback {
    void onError(String error);
}
