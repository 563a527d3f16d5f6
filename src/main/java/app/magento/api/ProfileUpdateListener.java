/*
 * Receives a profile-update reply as an unparsed string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface ProfileUpdateListener extends BaseCallback {

    void onProfileUpdateResponse(@NonNull String response);
}
