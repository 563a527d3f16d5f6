/*
 * Callback extending BaseCallback that delivers one String message, which MagentoService.reorder
 * uses.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface MessageListener extends BaseCallback {
    void onMessage(String message);
}
