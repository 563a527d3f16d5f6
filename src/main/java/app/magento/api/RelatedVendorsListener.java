/*
 * Callback interface that delivers related vendors as a MagentoRelatedVendorList result object.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoRelatedVendorList;

public interface RelatedVendorsListener extends BaseCallback {
    void onRelatedVendors(MagentoRelatedVendorList result);
}
