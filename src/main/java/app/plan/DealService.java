/*
 * Forwards deal detail, voucher redemption, deal list and merchant detail requests to three
 * helpers: a DealRepository, a UserProfileApiHelper and a CyratroRepository. The constructor
 * requires all three to be non-null, so unlike the services that accept a null user helper, no
 * call here is skipped. Each method checks the arguments it requires and makes exactly one
 * delegated call, with results arriving through the callback.
 */
package app.plan;

import com.mh.cyratro.android.data.model.PassengerObject;

import app.deal.DealDetailListener;
import app.deal.DealRepository;
import app.deal.RedeemListener;

import app.gallery.CyratroRepository;
import app.gallery.MerchantDetailCallback;

import app.profile.api.DealsCallback;
import app.profile.api.UserProfileApiHelper;

import kotlin.jvm.internal.Intrinsics;

public class DealService {
    private final DealRepository dealApi;
    /**
     * Used only by fetchDeals.
     */
    private final UserProfileApiHelper userApi;
    /**
     * Used only by loadMerchantDetails.
     */
    private final CyratroRepository locationApi;

    /**
     * Helpers are checked in parameter order, so the exception names the first null one.
     */
    public DealService(DealRepository dealApiHelper, UserProfileApiHelper userApiHelper, CyratroRepository locationApiHelper) {
        Intrinsics.checkNotNullParameter(dealApiHelper, "dealApiHelper");
        Intrinsics.checkNotNullParameter(userApiHelper, "userApiHelper");
        Intrinsics.checkNotNullParameter(locationApiHelper, "locationApiHelper");
        this.dealApi = dealApiHelper;
        this.userApi = userApiHelper;
        this.locationApi = locationApiHelper;
    }
    /**
     * This calls fetchDealDetail. The repository's redeemVoucher is reached only through
     * redeemVoucher.
     */
    public final void fetchDealDetail(String merchantType, String merchantId, String voucherId, DealDetailListener callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(voucherId, "voucherId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        dealApi.fetchDealDetail(merchantType, merchantId, voucherId, callback);
    }


    public final void loadMerchantDetails(String merchantType, String merchantId, MerchantDetailCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Always passes a null passenger object; LocationService.loadMerchantDetails is the
        // variant that supplies one to the same repository method.
        locationApi.loadMerchantDetails(null, merchantType, merchantId, callback);
    }

    /**
     * passengerObject is not checked and may reach fetchDeals as null.
     */
    public final void fetchDeals(PassengerObject passengerObject, DealsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        userApi.fetchDeals(passengerObject, callback);
    }

    /**
     * Unlike fetchDealDetail, this method requires a passenger object, which goes to the
     * repository along with the three ids.
     */
    public final void redeemVoucher(String merchantType, String merchantId, String voucherId, PassengerObject passengerObject, RedeemListener callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(voucherId, "voucherId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The arguments keep this method's order, so the two signatures must change together.
        dealApi.redeemVoucher(merchantType, merchantId, voucherId, passengerObject, callback);
    }
}
