/*
 * Shows places matching a search text as a list, as a step in adding a location to a plan section.
 * Launched through the intent built by the companion, the screen reads the text, plan id and
 * section id from the extras and builds two view models. It then gets the device location and
 * sends a map search request for the text. On success, each result becomes a LocationItem in a new
 * adapter on the recycler view; on error, only the progress bar is hidden.
 */
package com.mh.cyratro.android.ui.plan.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.GoogleMapResults;
import com.mh.mobileapp.cyratro.data.model.CustomLocation;

import adapter.PlainItemAdapter;
import app.ui.common.BaseToolbarActivity;
import app.calendar.ConfigLoader;
import app.databinding.IncludedFooterRecyclerBinding;
import app.deals.api.DealsApiClient;
import app.deals.api.DealsApiImpl;
import factory.ViewModelFactory;
import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import app.plan.items.LocationItem;
import app.util.LocationHelper;
import cyratro.viewmodel.MapViewModel;
import cyratro.viewmodel.PoiViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddLocationActivity extends BaseToolbarActivity {
    /**
     * Holds the extra keys and the intent builder; callers are expected to start this screen with
     * companion.createIntent so that the keys match those read in onCreate.
     */
    public static final Companion companion = new Companion(null);
    private static final String keyText = "KEY_TEXT";
    private static String planIdKey = "PLAN_ID";
    private static String sectionIdKey = "SECTION_ID";
    private static String dateKey = "DATE";
    /**
     * Replaced with a new instance on every successful search, so items never pile up across
     * searches.
     */
    private PlainItemAdapter  adapter;

    public IncludedFooterRecyclerBinding binding;
    public MapViewModel googleApiModel;

    public PoiViewModel locationViewModel;

    /**
     * Each of these three stays null when its extra is absent from the intent.
     */
    private String planId;
    private String sectionId;
    private String text;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_location);
        setBinding( (IncludedFooterRecyclerBinding) dataBinding);
        if (getIntent().hasExtra(keyText)) {
            this.text = getIntent().getStringExtra(keyText);
        }
        setupToolBar("cyratro_plan_add_loc",  "", null, R.drawable.icon_leftchev, null);
        setStatusBarColor2("journifyGreyE6");
        if (getIntent().hasExtra(planIdKey)) {
            this.planId = getIntent().getStringExtra(planIdKey);
        }
        if (getIntent().hasExtra(sectionIdKey)) {
            this.sectionId = getIntent().getStringExtra(sectionIdKey);
        }
        // Must run before searchLocation, because the search callback reads googleApiModel through
        // its getter, which throws if the field is still null.
        initViewModels();
        searchLocation();
    }

    /**
     * Throws UninitializedPropertyAccessException if read before setBinding; onCreate sets the
     * binding right after inflating the layout, before any other use.
     */
    public final IncludedFooterRecyclerBinding getBinding() {
        IncludedFooterRecyclerBinding includedFooterRecyclerBinding = this.binding;
        if (includedFooterRecyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
        return includedFooterRecyclerBinding;
    }

    /**
     * Set only by initViewModels, so calling this earlier throws.
     */
    public final MapViewModel getGoogleApiModel() {
        MapViewModel mapViewModel = this.googleApiModel;
        if (mapViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleApiModel");
            return null;
        }
        return mapViewModel;
    }

    public final PoiViewModel getLocationViewModel() {
        PoiViewModel poiViewModel = this.locationViewModel;
        if (poiViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationViewModel");
            return null;
        }
        return poiViewModel;
    }

    /**
     * Each factory is given a single dependency: the map model gets a deals client, the place
     * model gets a repository over the gallery API. Both are scoped to this activity through
     * ViewModelProviders.
     */
    public final void initViewModels() {
        // The last but one argument is a bit mask of the factory arguments left at their defaults
        setGoogleApiModel( ViewModelProviders.of(this, new ViewModelFactory(null,  null,  null,  null,  null,  new DealsApiClient(new DealsApiImpl(this)),
                null,  null,  null,  null,  null,  null, 4063, null)).get(MapViewModel.class));
        setLocationViewModel( ViewModelProviders.of(this, new ViewModelFactory(null,  null,  null,  new CyratroRepository(new GalleryApiImpl(this)), null,
                null,  null,  null,  null,  null,  null, null, 4087, null)).get(PoiViewModel.class));
    }

    /**
     * Shows the progress bar, which stays up until OnSearchSuccess or OnSearchError hides it, or
     * until a LocationItem toggles it through its listener.
     */
    public final void searchLocation() {
        showProgressBar();
        LocationHelper.INSTANCE.fetchLocation(this, true, new Function1<CustomLocation, Unit>() {
            @Override
            public Unit invoke(CustomLocation it) {
                it.getLatitude();
                it.getLongitude();
                MapViewModel googleApiModel = getGoogleApiModel();
                // Fills the two format arguments of the search URL resource. For the text "city
                // park" the first becomes "query=city%20park", since Uri.encode escapes the space;
                // the second is "key=" plus the configured API key.
                String string = getString(R.string.api_google_map_search,  Intrinsics.stringPlus("query=", Uri.encode(text)), Intrinsics.stringPlus("key=", ConfigLoader.instance.getConfig(AddLocationActivity.this, "TOKEN_GOOGLE_API_KEY")));
                // Starts the request with separate callbacks for the success and error cases.
                googleApiModel.loadSearchResults(string, new OnSearchSuccess(AddLocationActivity.this), new OnSearchError(AddLocationActivity.this));
                return Unit.INSTANCE;
            }
        });
    }

    public final void setBinding(IncludedFooterRecyclerBinding includedFooterRecyclerBinding) {
        this.binding = includedFooterRecyclerBinding;
    }

    public final void setGoogleApiModel(MapViewModel mapViewModel) {
        this.googleApiModel = mapViewModel;
    }

    public final void setLocationViewModel(PoiViewModel poiViewModel) {
        this.locationViewModel = poiViewModel;
    }

    public static final class Companion {


        public final String getDateKey() {
            return dateKey;
        }

        public final String getKeyText() {
            return keyText;
        }

        public final String getPlanIdKey() {
            return planIdKey;
        }

        public final String getSectionIdKey() {
            return sectionIdKey;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts all four values into the intent. onCreate copies only the text, plan id and section
         * id into fields; the date is read straight from the intent each time a result item is
         * built.
         */
        public final Intent createIntent(Context context, String text, String planId, String secId, String date) {
            Intent intent = new Intent(context, AddLocationActivity.class);
            intent.putExtra(getKeyText(), text);
            intent.putExtra(getPlanIdKey(), planId);
            intent.putExtra(getSectionIdKey(), secId);
            intent.putExtra(getDateKey(), date);
            return intent;
        }
    }

    /**
     * Called by the map model after a successful search; turns the model's current results into
     * list items.
     */
    final class OnSearchSuccess extends Lambda<Unit> implements Function0<Unit> {
        final AddLocationActivity activity;

        OnSearchSuccess(AddLocationActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            activity.adapter = new PlainItemAdapter();
            // With no results, the loop is skipped and an empty adapter is still attached, which
            // clears any list shown before.
            if (!activity.getGoogleApiModel().getSearchResults().isEmpty()) {
                Iterable results = activity.getGoogleApiModel().getSearchResults();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    GoogleMapResults it = (GoogleMapResults) element;

                    // String.valueOf turns a null planId or sectionId into the text "null" rather
                    // than failing. The listener lets the item show and hide the progress bar
                    // while it does its own loading.
                    activity.adapter.add(new LocationItem(this.activity, it, this.activity.getLocationViewModel(), String.valueOf(this.activity.planId), String.valueOf(this.activity.sectionId), this.activity.getIntent().getStringExtra(AddLocationActivity.companion.getDateKey()), new LocationItem.LocationItemListener() {
                        @Override
                        public void setLoading(boolean isLoading) {
                            if (isLoading) {
                                activity.showProgressBar();
                            } else {
                                activity.hideProgressBar();
                            }
                        }
                    }));
                }
            }
            activity.getBinding().recyclerView.setAdapter(
                    activity.adapter
            );
            // Hidden only after the adapter is attached, so the bar covers the whole rebuild.
            activity.hideProgressBar();
            return Unit.INSTANCE;
        }
    }

    /**
     * Called when the search fails; it leaves the recycler view and its adapter untouched, so any
     * earlier results stay on screen.
     */
    final class OnSearchError extends Lambda<Unit> implements Function0<Unit> {
        final AddLocationActivity activity;

        OnSearchError(AddLocationActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            activity.hideProgressBar();
            return Unit.INSTANCE;
        }
    }
}
