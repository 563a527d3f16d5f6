/*
 * Receives a parsed MagentoReturnOrder reply; failures come through the inherited BaseCallback
 * path.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoReturnOrder;

public interface ReturnOrderListener extends BaseCallback {
    void onReturnOrder(@NonNull MagentoReturnOrder json);
}
