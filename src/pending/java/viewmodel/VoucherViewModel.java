package viewmodel;

import androidx.lifecycle.j0_2;

import app.api2.MagentoApiWrapper;
import app.magento.api.ReturnErrorListener;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoVoucher;
import com.mh.cyratro.android.data.model.magento.MagentoVoucherDetails;

import fl.a_2;

import gl.m_2;

import java.util.ArrayList;

import uk.x_2;

import vk.k_2;

public final class VoucherViewModel extends j0_2 {
    private final MagentoApiWrapper mainRepository;
    private ArrayList<MagentoVoucher> vouchers;

    public VoucherViewModel(MagentoApiWrapper mainRepository) {
        super();
        m_2.j(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.vouchers = new ArrayList<>();
        this.voucherDetails = new ArrayList<>();
    }

    public final void fetchVoucherDetails(String productId, String orderId, int position, final a_2<x_2> successUnit) {
        m_2.j(productId, "productId");
        m_2.j(orderId, "orderId");
        m_2.j(successUnit, "successUnit");
        this.mainRepository.fetchItemStatus(productId, orderId, position, new ReturnErrorListener() {
            // Failures are dropped: successUnit is not called and no error is reported.
            public void onFailure(String errorMessage) {
            }

            public void onError(String details) {
                m_2.j(details, "details");
                // Parsed with Gson as a JSON array of MagentoVoucherDetails; malformed JSON throws
                // and successUnit is not called.
                k_2.s(VoucherViewModel.this.getVoucherDetails(), (Object[]) (new Gson()).fromJson(details, MagentoVoucherDetails[].class));
                successUnit.b();
            }
        });
    }

    private ArrayList<MagentoVoucherDetails> voucherDetails;

    /**
     * Returns the live list, so callers see the results of later fetches.
     */
    public final ArrayList<MagentoVoucherDetails> getVoucherDetails() {
        return this.voucherDetails;
    }

}
