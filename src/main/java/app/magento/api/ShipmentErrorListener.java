/*
 * Callback interface that reports a shipment failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ShipmentErrorListener extends BaseCallback {
    void onError(String error);
}
