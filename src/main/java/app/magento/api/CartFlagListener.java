/*
 * Receives a single boolean cart flag; failures come through BaseCallback.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface CartFlagListener extends BaseCallback {
    void onCartFlag(boolean flag);
}
