/*
 * Shows one place search result and, when tapped, asks the server whether the place is already in
 * the plan. The tap calls PoiViewModel.fetchPlace with the place id and reports progress through
 * LocationItemListener.setLoading. The JSON reply is parsed into CheckMerchantResponse. A place
 * that already exists only gets an alert. A new place with categories opens
 * SetupAddLocationActivity carrying the plan, section and origin, and the hosting activity is then
 * finished. A failed lookup shows its error message in a dialog.
 */
package app.plan.items;

import app.databinding.LocationItemBinding2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.Categories;
import com.mh.cyratro.android.data.model.CheckMerchantData;
import com.mh.cyratro.android.data.model.CheckMerchantResponse;
import com.mh.cyratro.android.data.model.GoogleMapResults;
import com.mh.cyratro.android.ui.plan.view.SetupAddLocationActivity;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.ArrayList;

import app.util.DialogHelper;

import app.calendar.FontManager;

import app.gallery.IdCallback;

import cyratro.viewmodel.PoiViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * A RecyclerView item to represent a location item.
 */
public final class LocationItem extends BindableItem<LocationItemBinding2> {
    /**
     * Finished once the reply shows the place is not yet added.
     */
    private Activity activity;
    /**
     * May be null; the constructor checks every other reference argument but not this one.
     */
    private String origin;
    private LocationItemListener listener;
    private String planId;
    /**
     * Search result whose place id, name and address drive this row.
     */
    private GoogleMapResults prediction;
    private String sectionId;
    private PoiViewModel viewModel;

    /**
     * Constructor.
     *
     * @param activity   activity
     * @param prediction google map object
     * @param viewModel  poi viewmodel
     * @param planId     active plan id
     * @param sectionId  active section id
     * @param origin     origin string
     * @param listener   clicked event listener
     */
    public LocationItem(@NotNull Activity activity,
                        @NotNull GoogleMapResults prediction,
                        @NotNull PoiViewModel viewModel,
                        String planId,
                        String sectionId,
                        String origin,
                        @NotNull LocationItemListener listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(prediction, "prediction");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.prediction = prediction;
        this.viewModel = viewModel;
        this.planId = planId;
        this.sectionId = sectionId;
        this.origin = origin;
        this.listener = listener;
    }

    /**
     * Runs on a row tap. The place id only gets here when it was non-null at bind time, so
     * String.valueOf below passes a real id.
     */
    private static final void addLocation(LocationItem locationItem, LocationItemBinding2 viewBinding, View view) {
        Intrinsics.checkNotNullParameter(locationItem, "this$0");
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");

        // Loading is switched on before the request. The error callback and the already-added
        // branch switch it off.
        locationItem.listener.setLoading(true);
        PoiViewModel viewModel = locationItem.viewModel;
        viewModel.fetchPlace(String.valueOf(locationItem.prediction.getPlace_id()), new IdCallback() {
            @Override
            public void onError(String message) {
                // Ends the loading state before showing the message, with an empty title and the
                // error text.
                locationItem.getListener().setLoading(false);
                DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, viewBinding.getRoot().getContext(), "",
                        message, "label_ok", null, null, 32, null);
            }

            @Override
            public void onMessage(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The response is a JSON string. Gson maps it onto CheckMerchantResponse, whose
                // data part may be absent.
                CheckMerchantResponse merchantResponse = new Gson().fromJson(response, CheckMerchantResponse.class);
                CheckMerchantData data = merchantResponse.getData();
                // Both a missing data part and isExist being false fall through to the add flow.
                if (data != null && data.isExist()) {
                    // The place was already added, so only tell the user.
                    locationItem.getListener().setLoading(false);
                    Context context = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                    FontManager fontManager = FontManager.INSTANCE;
                    Context titleContext = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(titleContext, "viewBinding.root.context");
                    // Title and description are looked up by key through FontManager, using the
                    // row's context.
                    String title = fontManager.getLocalizedString(titleContext, "cyratro_alert_location_added");
                    Context messageContext = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(messageContext, "viewBinding.root.context");
                    DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, context, title,
                            fontManager.getLocalizedString(messageContext, "cyratro_alert_location_added_desc"),
                            "label_ok", null, null, 32, null);
                } else {
                    // Each access below re-reads getData and checks it for null separately.
                    CheckMerchantData mediaData = merchantResponse.getData();
                    Intent intent = null;
                    String mediaKey = mediaData != null ? mediaData.getMediaKey() : null;
                    CheckMerchantData categoryData = merchantResponse.getData();
                    // Without categories no screen is opened, but the activity is still finished
                    // below.
                    if ((categoryData != null ? categoryData.getCategories() : null) != null) {
                        CheckMerchantData listData = merchantResponse.getData();
                        ArrayList<Categories> categories;
                        if (listData != null) {
                            categories = listData.getCategories();
                        } else {
                            categories = null;
                        }
                        Context context = viewBinding.getRoot().getContext();
                        if (categories != null) {
                            SetupAddLocationActivity.SetupAddLocationIntents companion = SetupAddLocationActivity.SetupAddLocationIntents;
                            Context intentContext = viewBinding.getRoot().getContext();
                            Intrinsics.checkNotNullExpressionValue(intentContext, "viewBinding.root.context");
                            // Hands over the place id, categories, media key, plan id, section id
                            // and origin, so the setup screen can add the place to the right
                            // section.
                            intent = companion.createIntent(intentContext,
                                    String.valueOf(locationItem.getPrediction().getPlace_id()), categories,
                                    String.valueOf(mediaKey), locationItem.getPlanId(), locationItem.getSectionId(),
                                    locationItem.getOrigin());
                        }
                        context.startActivity(intent);
                    }
                    // Runs for every reply that is not an existing place, whether or not
                    // categories were present.
                    locationItem.getActivity().finish();
                }
            }
        });
    }

    @Override
    public void bind(LocationItemBinding2 viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        GoogleMapResults googleMapResults = this.prediction;
        // Each field is written only when it is present.
        if (googleMapResults != null) {
            if (googleMapResults.getName() != null) {
                viewBinding.subtitleText3.setText(this.prediction.getName());
            }
            if (this.prediction.getFormatted_address() != null) {
                viewBinding.titleText6.setText(this.prediction.getFormatted_address());
            }
            if (this.prediction.getPlace_id() != null) {
                // Without a place id the row gets no click listener, because the lookup needs that
                // id.
                viewBinding.getRoot().setOnClickListener(view -> addLocation(this, viewBinding, view));
            }
        }
    }

    /**
     * Get activity.
     */
    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Get origin string.
     */
    public final String getOrigin() {
        return this.origin;
    }

    /**
     * Get location item listener.
     */
    public final LocationItemListener getListener() {
        // Read from the fetch callbacks to switch loading off.
        return this.listener;
    }

    /**
     * Get plan id.
     */
    public final String getPlanId() {
        return this.planId;
    }

    /**
     * Get google map object data.
     */
    public final GoogleMapResults getPrediction() {
        // Read from the reply callback to get the place id for the setup intent.
        return this.prediction;
    }

    /**
     * Get section id.
     */
    public final String getSectionId() {
        return this.sectionId;
    }

    @Override
    protected LocationItemBinding2 initializeViewBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LocationItemBinding2 binding = LocationItemBinding2.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_location_item;
    }

    /**
     * Listener for the location item.
     */
    public interface LocationItemListener {
        /**
         * Called with true when a lookup starts and with false when the lookup fails or the place
         * turns out to be already added.
         */
        void setLoading(boolean loading);
    }
}
