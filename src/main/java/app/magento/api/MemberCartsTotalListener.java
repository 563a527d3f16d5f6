/*
 * Receives the cart totals already parsed into MagentoCartsTotal; failures come through
 * BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;

public interface MemberCartsTotalListener extends BaseCallback {
    void onCartsTotal(@NonNull MagentoCartsTotal json);
}
