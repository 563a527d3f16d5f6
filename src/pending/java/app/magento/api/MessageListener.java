package app.magento.api;

import app.callback.BaseCallback;

/**
 * Implementers must also provide whatever BaseCallback declares, beyond onMessage.
 */
public interface MessageListener extends BaseCallback {
    void onMessage(String message);
}
