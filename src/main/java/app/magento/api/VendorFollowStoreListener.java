/*
 * Callback interface that delivers a MagentoVendorFollowStore result object to its implementer.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoVendorFollowStore;

public interface VendorFollowStoreListener extends BaseCallback {
    void onVendorFollowStore(MagentoVendorFollowStore result);
}
