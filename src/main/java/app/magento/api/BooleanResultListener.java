/*
 * Callback interface that delivers a single boolean success flag to implementers.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface BooleanResultListener extends BaseCallback {
    void onResult(boolean success);
}
