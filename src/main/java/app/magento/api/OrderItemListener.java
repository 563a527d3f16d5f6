/*
 * Callback interface that delivers a MagentoOrderItem result to its implementer.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;

public interface OrderItemListener extends BaseCallback {
    void onOrderItem(MagentoOrderItem result);
}
