/*
 * Callback interface that delivers a single boolean result to its implementer.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface FlagListener extends BaseCallback {
    void onResult(boolean result);
}
