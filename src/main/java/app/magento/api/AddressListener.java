/*
 * Receives an address reply as an unparsed string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface AddressListener extends BaseCallback {

    void onAddressResponse(@NonNull String response);
}
