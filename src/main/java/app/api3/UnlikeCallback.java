/*
 * Signals that unlikeItem completed; onSuccess carries no payload.
 */
package app.api3;

import callbacks.BaseCallback;

public interface UnlikeCallback extends BaseCallback {
    void onSuccess();
}
