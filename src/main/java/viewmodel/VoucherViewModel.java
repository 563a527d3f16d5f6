/*
 * Fetches voucher details for a product in an order through MagentoApiWrapper and collects them in
 * the voucherDetails list. fetchVoucherDetails parses the response as a JSON array with Gson,
 * appends the entries and then calls successUnit; a failure produces no callback because onFailure
 * does nothing.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.api2.MagentoApiWrapper;
import app.magento.api.ReturnErrorListener;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoVoucher;
import com.mh.cyratro.android.data.model.magento.MagentoVoucherDetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class VoucherViewModel extends ViewModel {
    private final MagentoApiWrapper mainRepository;
    private ArrayList<MagentoVoucher> vouchers;

    public VoucherViewModel(MagentoApiWrapper mainRepository) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.vouchers = new ArrayList<>();
        this.voucherDetails = new ArrayList<>();
    }

    public final void fetchVoucherDetails(String productId, String orderId, int position, final Function0<Unit> successUnit) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        // productId, orderId and position are forwarded unchanged to the wrapper.
        this.mainRepository.fetchVoucherDetails(productId, orderId, position, new ReturnErrorListener() {
            // Nothing happens on failure: successUnit is not called and the caller gets no signal.
            public void onFailure(String errorMessage) {
            }

            public void onError(String details) {
                Intrinsics.checkNotNullParameter(details, "details");
                // Appended without clearing, so repeated fetches accumulate entries from every
                // successful response.
                CollectionsKt.addAll(VoucherViewModel.this.getVoucherDetails(), (new Gson()).fromJson(details, MagentoVoucherDetails[].class));
                successUnit.invoke();
            }
        });
    }

    /**
     * Declared below the constructor but assigned in it; with no initializer here, its position
     * does not matter.
     */
    private ArrayList<MagentoVoucherDetails> voucherDetails;

    public final ArrayList<MagentoVoucherDetails> getVoucherDetails() {
        return this.voucherDetails;
    }

}
