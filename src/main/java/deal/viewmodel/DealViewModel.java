/*
 * Checks arguments for null and hands each deal, voucher and merchant request to the DealService
 * given at construction. The view model keeps no results: every method returns void, and answers
 * come back only through the listener or callback the caller passes in. Each method rejects null
 * arguments before any repository call is made, except that fetchDeals lets the passenger object
 * through unchecked.
 */
package deal.viewmodel;

import androidx.lifecycle.ViewModel;

import app.deal.DealDetailListener;
import app.deal.RedeemListener;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.Deal;

import app.gallery.MerchantDetailCallback;

import kotlin.jvm.internal.Intrinsics;

import app.plan.DealService;

import java.util.ArrayList;
import java.util.List;

import app.profile.api.DealsCallback;

public final class DealViewModel extends ViewModel {

    // Private fields
    private final DealService mainRepository;
    private List<Deal> deals;

    // Constructor
    public DealViewModel(DealService mainRepository) {
        super();
        // A null repository throws here, before the field is assigned, so no instance can exist
        // without a DealService.
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.deals = new ArrayList();
    }

    /**
     * Forwards to DealService.fetchDealDetail with the same arguments.
     */
    public final void fetchVoucher(String merchantType, String merchantId, String voucherId, DealDetailListener callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(voucherId, "voucherId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The method name differs from the repository's, but the arguments pass in the same order.
        this.mainRepository.fetchDealDetail(merchantType, merchantId, voucherId, callback);
    }

    /**
     * Forwards to loadMerchantDetails with the same arguments.
     */
    public final void fetchMerchant(String merchantType, String merchantId, MerchantDetailCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Nothing is cached, so every call goes to the repository again, even for a merchant
        // already loaded.
        this.mainRepository.loadMerchantDetails(merchantType, merchantId, callback);
    }

    /**
     * Only the callback is checked: object may be null and is passed to fetchDeals as it is.
     */
    public final void fetchDeals(PassengerObject object, DealsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // No other argument check comes first, so a null passenger object reaches the repository
        // unchanged.
        this.mainRepository.fetchDeals(object, callback);
    }

    /**
     * Forwards all five arguments, each checked as non-null, to DealService.redeemVoucher.
     */
    public final void redeemVoucher(String merchantType, String merchantId, String voucherId,
                                            PassengerObject passengerObject, RedeemListener callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(voucherId, "voucherId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The passenger object is checked here, unlike in fetchDeals, so redeeming always needs a
        // non-null passenger.
        this.mainRepository.redeemVoucher(merchantType, merchantId, voucherId, passengerObject, callback);
    }
}
