package viewmodel;

import androidx.lifecycle.j0_2;

import app.api2.MagentoApiWrapper;
import app.magento.api.FeedbackErrorListener;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCountry;

import fl.a_2;
import fl.l_2;

import gl.m_2;

import java.util.ArrayList;

import uk.x_2;

import vk.k_2;

/**
 * Loads countries through fetchOrdersList into a list that getCountries exposes directly.
 */
public final class MagentoCountryViewModel extends j0_2 {

    private final MagentoApiWrapper mainRepository;

    private ArrayList<MagentoCountry> countries;

    public MagentoCountryViewModel(MagentoApiWrapper mainRepository) {
        super();
        m_2.j(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.countries = new ArrayList<>();
    }

    public final ArrayList<MagentoCountry> getCountries() {
        return countries;
    }

    public final void loadCountries(final a_2<x_2> successUnit, final l_2<? super String, x_2> failureUnit) {
        m_2.j(successUnit, "successUnit");
        m_2.j(failureUnit, "failureUnit");
        this.mainRepository.fetchOrdersList(new FeedbackErrorListener() {
            public void onFailure(String errorMessage) {
                // A null message reaches failureUnit as "".
                failureUnit.l(errorMessage == null ? "" : errorMessage);
            }

            public void onError(String response) {
                m_2.j(response, "response");
                // Parsed with Gson as a JSON array of MagentoCountry; malformed JSON throws and
                // successUnit is not called.
                k_2.s(MagentoCountryViewModel.this.getCountries(), (Object[]) (new Gson()).fromJson(response, MagentoCountry[].class));
                successUnit.b();
            }
        });
    }

}
