/*
 * Callback interface that delivers cart totals as a MagentoCartsTotal result object.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;

public interface CartsTotalListener extends BaseCallback {
    void onCartsTotal(MagentoCartsTotal result);
}
