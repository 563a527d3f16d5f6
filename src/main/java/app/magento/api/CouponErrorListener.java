/*
 * Callback interface that reports a coupon failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface CouponErrorListener extends BaseCallback {
    void onError(String error);
}
