/*
 * Callback interface that delivers a single boolean success flag to implementers.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ToggleListener extends BaseCallback {
    void onResult(boolean success);
}
