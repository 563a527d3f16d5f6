/*
 * Receives a sales order already parsed into MagentoSalesOrder; failures come through
 * BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoSalesOrder;

public interface SalesOrderListener extends BaseCallback {
    void onSalesOrder(@NonNull MagentoSalesOrder json);
}
