/*
 * Android ViewModel that loads Magento station data through an injected MagentoApiWrapper and
 * keeps the results for the UI. fetchStations replaces the station list and the rule list, and
 * fetchStationsByUrl stores one search response. Each reports through a required success callback
 * and an optional error callback that always receives a non-null message.
 */
package app.magento.search;

import androidx.lifecycle.ViewModel;

import app.magento.api.StationListener;
import app.magento.api.StationSearchListener;

import com.mh.cyratro.android.data.model.magento.station.MagentoRuleList;
import com.mh.cyratro.android.data.model.magento.station.MagentoStation;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationResponse;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.api2.MagentoApiWrapper;

/**
 * Holds station data, rule list and search results loaded through MagentoApiWrapper. Callers read
 * them with the getters after their success callback runs.
 */
public final class MagentoStationViewModel extends ViewModel {
    private ArrayList<MagentoStation> stations;
    /**
     * Null until it is set, for example by a successful fetchStations.
     */
    private MagentoRuleList ruleList;

    public final MagentoRuleList getRuleList() {
        return this.ruleList;
    }

    public final void setRuleList(MagentoRuleList magentoRuleList) {
        this.ruleList = magentoRuleList;
    }

    public final MagentoStationSearchResponse getSearchResults() {
        MagentoStationSearchResponse magentoStationSearchResponse = this.searchResults;
        if (magentoStationSearchResponse != null) {
            return magentoStationSearchResponse;
        }
        // searchResults works like a lateinit property: reading it before any setSearchResults
        // throws UninitializedPropertyAccessException instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("searchResults");
        return null;
    }

    public final void setSearchResults(MagentoStationSearchResponse magentoStationSearchResponse) {
        Intrinsics.checkNotNullParameter(magentoStationSearchResponse, "<set-?>");
        this.searchResults = magentoStationSearchResponse;
    }

    /**
     * Direct access to this public field bypasses the null checks in getSearchResults and
     * setSearchResults.
     */
    public MagentoStationSearchResponse searchResults;

    private final MagentoApiWrapper magentoRepository;

    public MagentoStationViewModel(MagentoApiWrapper magentoRepository) {
        Intrinsics.checkNotNullParameter(magentoRepository, "magentoRepository");
        this.magentoRepository = magentoRepository;
        // Starting with an empty list means getStations returns a list, not null, before the first
        // fetch.
        this.stations = new ArrayList();
    }

    public final ArrayList<MagentoStation> getStations() {
        return this.stations;
    }

    public final void setStations(ArrayList<MagentoStation> arrayList) {
        // Rejects null. A response with a null station list therefore throws inside onStation
        // before ruleList or the success callback is updated.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.stations = arrayList;
    }

    public final void fetchStations(Function0<Unit> successUnit, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        this.magentoRepository.fetchStations(new StationListener() {
            @Override
            public void onStation(MagentoStationResponse magentoStationResponse) {
                Intrinsics.checkNotNullParameter(magentoStationResponse, "response");
                // The old list is emptied before it is replaced, so any holder of an earlier
                // getStations reference sees an empty list rather than the old stations.
                MagentoStationViewModel.this.getStations().clear();
                MagentoStationViewModel.this.setStations(magentoStationResponse.getStationList());
                MagentoStationViewModel.this.setRuleList(magentoStationResponse.getRuleList());
                successUnit.invoke();
            }

            @Override
            public void onError(String str) {
                Function1<? super String, Unit> function12 = function1;
                if (function12 != null) {
                    // A null error message becomes "" so the callback always gets a String; when
                    // no error callback is given, the failure is dropped.
                    if (str == null) {
                        str = "";
                    }
                    function12.invoke(str);
                }
            }
        });
    }

    public final void fetchStationsByUrl(String url, Function0<Unit> successUnit, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        this.magentoRepository.fetchStationsByUrl(url, new StationSearchListener() {
            @Override
            public void onStationSearchResults(MagentoStationSearchResponse magentoStationSearchResponse) {
                Intrinsics.checkNotNullParameter(magentoStationSearchResponse, "response");
                // Unlike fetchStations, this replaces only the single search response and leaves
                // stations and ruleList unchanged.
                MagentoStationViewModel.this.setSearchResults(magentoStationSearchResponse);
                successUnit.invoke();
            }

            @Override
            public void onError(String str) {
                Function1<? super String, Unit> function12 = function1;
                if (function12 != null) {
                    if (str == null) {
                        str = "";
                    }
                    function12.invoke(str);
                }
            }
        });
    }
}
