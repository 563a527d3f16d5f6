/*
 * Receives the MagentoReturnItem that ReturnItemCallback parses from the reply; failures come
 * through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;

public interface ReturnItemListener extends BaseCallback {
    void onReturnItem(@NonNull MagentoReturnItem json);
}
