/*
 * Fetches the country list through MagentoApiWrapper and keeps it in a list that callers read
 * through getCountries. loadCountries parses the response as a JSON array with Gson and appends
 * the result; success and failure are reported only through the callbacks passed in.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.api2.MagentoApiWrapper;
import app.magento.api.FeedbackErrorListener;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCountry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Loads countries through fetchCountries into a list that getCountries exposes directly.
 */
public final class MagentoCountryViewModel extends ViewModel {

    private final MagentoApiWrapper mainRepository;

    private ArrayList<MagentoCountry> countries;

    public MagentoCountryViewModel(MagentoApiWrapper mainRepository) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.countries = new ArrayList<>();
    }

    public final ArrayList<MagentoCountry> getCountries() {
        return countries;
    }

    public final void loadCountries(final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // onError carries the successful response: it is parsed into countries and successUnit
        // follows.
        this.mainRepository.fetchCountries(new FeedbackErrorListener() {
            public void onFailure(String errorMessage) {
                // null becomes an empty string, so failureUnit never receives null.
                failureUnit.invoke(errorMessage == null ? "" : errorMessage);
            }

            public void onError(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Entries are appended without clearing, so a second successful load adds the same
                // countries again; if Gson throws on malformed JSON, nothing is added and
                // successUnit is not called.
                CollectionsKt.addAll(MagentoCountryViewModel.this.getCountries(), (new Gson()).fromJson(response, MagentoCountry[].class));
                successUnit.invoke();
            }
        });
    }

}
