/*
 * Passes deal detail and redemption requests straight to the injected DealApi with unchanged
 * arguments and keeps no state or cache of its own, so any DealApi implementation, such as
 * DealApiImpl, can serve it.
 */
package app.deal;

import com.mh.cyratro.android.data.model.PassengerObject;

public final class DealRepository {
    private final DealApi apiService;

    public DealRepository(DealApi apiService) {
        this.apiService = apiService;
    }

    public final void fetchDealDetail(String merchantType, String merchantId, String voucherId, DealDetailListener callback) {
        apiService.getDealDetail(merchantType, merchantId, voucherId, callback);
    }

    public final void redeemVoucher(String merchantType, String merchantId, String voucherId, PassengerObject customer, RedeemListener callback) {
        apiService.redeemVoucher(merchantType, merchantId, voucherId, customer, callback);
    }
}
