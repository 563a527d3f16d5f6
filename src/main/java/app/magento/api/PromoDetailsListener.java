/*
 * Callback interface that delivers a MagentoPromoDetails result object to its implementer.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoPromoDetails;

public interface PromoDetailsListener extends BaseCallback {
    void onPromoDetails(MagentoPromoDetails result);
}
