/*
 * Declares the two deal calls, fetching a voucher's deal detail and redeeming it for a customer,
 * each reporting through its listener.
 */
package app.deal;

import com.mh.cyratro.android.data.model.PassengerObject;

public interface DealApi {
    void getDealDetail(String merchantType, String merchantId,
                       String voucherId, DealDetailListener callback);
    void redeemVoucher(String merchantType, String merchantId, String voucherId,
                       PassengerObject customer, RedeemListener callback);
}
