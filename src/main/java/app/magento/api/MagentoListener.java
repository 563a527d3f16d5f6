/*
 * Marker interface extending BaseCallback without declaring any methods of its own.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface MagentoListener extends BaseCallback {
}
