/*
 * Callback interface that delivers a MagentoAddresses result to its implementer.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoAddresses;

public interface AddressesListener extends BaseCallback {
    void onAddresses(MagentoAddresses result);
}
