/*
 * Receives the decoded redemption result; start and failure come through BaseCallback.
 */
package app.deal;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import callbacks.BaseCallback;

public interface RedeemListener extends BaseCallback {
    void onRedeemed(CyratroBaseModel response);
}
