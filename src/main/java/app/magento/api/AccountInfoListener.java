/*
 * Callback interface that delivers account details as a MagentoAccountInfo result object.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoAccountInfo;

public interface AccountInfoListener extends BaseCallback {
    void onAccountInfo(MagentoAccountInfo result);
}
