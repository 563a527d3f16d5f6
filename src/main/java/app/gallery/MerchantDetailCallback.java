/*
 * Receives merchant details already parsed into a CyratroMerchant, along with BaseCallback's
 * events.
 */
package app.gallery;

import com.mh.mobileapp.cyratro.data.model.CyratroMerchant;

import callbacks.BaseCallback;

public interface MerchantDetailCallback extends BaseCallback {
    void onMerchantDetail(   CyratroMerchant cyratroMerchant);
}
