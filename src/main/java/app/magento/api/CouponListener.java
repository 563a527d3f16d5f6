/*
 * Receives a coupon reply as an unparsed string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface CouponListener extends BaseCallback {

    void onCouponResponse(@NonNull String response);
}
