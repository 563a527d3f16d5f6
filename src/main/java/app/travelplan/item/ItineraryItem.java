/*
 * Binds one stop of a travel itinerary: merchant name, state, a 1-based number, logo, an
 * estimated-time label, walking indicators and a horizontal strip of PromoItem chips built from
 * the stop's deals. Tapping the row logs a page view and opens the detail screen, with the stop
 * turned into merchant data by a Gson round trip. The latest binding is kept so that setWalking
 * can swap the transport icon at once, while setTime stores text for the next bind to show. Taps
 * on firstImage hand the row position to the ItineraryListener.
 */
package app.travelplan.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar.FontManager;
import app.callbacks.TravelPlanViewModel;
import app.databinding.ItineraryItemBinding;
import model.TravelPlanItineraryLocation;
import adapter.ItemAdapter;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import items.BindingItem;
import items.BindingViewHolder;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

public final class ItineraryItem extends BindingItem<ItineraryItemBinding> {
    private final TravelPlanViewModel viewModel;
    private final ItineraryListener listener;
    private final TravelPlanItineraryLocation location;
    /**
     * Binding from the latest bindView; it is null until the first bind, and setWalking checks for
     * that.
     */
    private ItineraryItemBinding binding;
    /**
     * Chooses the fourthImage icon: true shows the transportation icon and false the walking one.
     * It is separate from the location's own walking flag.
     */
    private boolean walking = true;

    /**
     * Estimated time text; empty means no estimate is shown.
     */
    private String time = "";

    public ItineraryItem(ItineraryListener listener, TravelPlanViewModel travelPlanViewModel, TravelPlanItineraryLocation location) {
        this.listener = listener;
        this.viewModel = travelPlanViewModel;
        this.location = location;
    }

    @Override
    public void bindView(ItineraryItemBinding viewBinding, int position) {
        this.binding = viewBinding;

        ViewUtilsKt.setOnSafeClickListener(viewBinding.getRoot(), view -> {
            // Kotlin default-argument bridges; the masks mark the parameters left at their defaults
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, viewBinding.getRoot().getContext(),
                    AppConfig.INSTANCE.getTrackingCategory(), AppConfig.INSTANCE.getTrackingAction(),
                    this.getClass().getSimpleName(), null, false, 0, null, false, null,
                    new String[]{AppConfig.INSTANCE.getTrackingLabel(), AppConfig.INSTANCE.getTrackingValue()},
                    false, null, null, null, null, 0.0, 130032, null);

            viewBinding.getRoot().getContext().startActivity(CyratroDetailActivity.Companion.newIntent(viewBinding.getRoot().getContext(), new Deal(toMerchantData(getLocation())), true, null));
            return Unit.INSTANCE;
        });

        viewBinding.secondText.setText(location.getMerchantName());

        if (!time.isEmpty() && viewBinding.getRoot() != null && viewBinding.getRoot().getContext() != null &&
                binding != null) {
            if (binding.fourthText != null) {
                // Wraps time in the localized cyratro_estimated pattern through String.format. An
                // empty time instead clears the text, so a reused view shows no earlier estimate.
                String format = String.format(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_estimated"), Arrays.copyOf(new Object[]{time}, 1));
                binding.fourthText.setText(format);
            }
        } else {
            if (binding != null && binding.fourthText != null) {
                binding.fourthText.setText("");
            }
        }

        // Shown numbers start at 1: position 0 reads "1" and position 2 reads "3".
        viewBinding.thirdText.setText((position + 1) + "");
        if (location.getState() != null) viewBinding.firstText.setText(location.getState());

        // The logo is center-cropped, then rounded on its left corners only, with the
        // itinerary_item_badge dimension in pixels as the radius and no margin.
        if (location.getLogo() != null) {
            MultiTransformation<Bitmap> img = new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(
                    viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.itinerary_item_badge),
                    0,
                    RoundedCornersTransformation.CornerType.LEFT));

            Glide.with(viewBinding.fifthImage.getContext())
                    .load(location.getLogo())
                    .transform(img)
                    .into(viewBinding.fifthImage);
        } else {
            // Clearing cancels any load still pending for this view and, together with the null
            // drawable, stops a reused view from keeping another stop's logo.
            Glide.with(viewBinding.fifthImage.getContext()).clear(viewBinding.fifthImage);
            viewBinding.fifthImage.setImageDrawable(null);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewBinding.recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // A null or empty deal list hides the whole deals section; otherwise a new adapter and
        // layout manager are built on each bind.
        if (location.getDeals() == null || location.getDeals().isEmpty()) {
            viewBinding.thirdLayout.setVisibility(View.GONE);
        } else {
            ItemAdapter dealsAdapter = new ItemAdapter<>();

            ArrayList<PromoItem> promoItems = new ArrayList<>();
            for (Deal deal : location.getDeals()) {
                // Each chip gets the full deal count as its third argument, along with the same
                // merchant data derived from this stop.
                promoItems.add(new PromoItem(deal, toMerchantData(location), location.getDeals().size()));
            }

            dealsAdapter.update(promoItems);

            viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
            viewBinding.recyclerView.setAdapter(dealsAdapter);

            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            viewBinding.thirdLayout.setVisibility(View.VISIBLE);
        }


        // The indicator follows the flag on the location, so a toggle made through thirdImage
        // survives rebinding.
        if (!location.isWalking())
            viewBinding.firstImage.setVisibility(View.GONE);
        else
            viewBinding.firstImage.setVisibility(View.VISIBLE);

        // The first row hides its divider but keeps its space, since INVISIBLE is used rather than
        // GONE.
        if (position == 0) {
            viewBinding.divider.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.divider.setVisibility(View.VISIBLE);
        }

        viewBinding.fourthImage.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(),
                walking ? R.drawable.icon_itinerary_transportation : R.drawable.icon_walk));

        // The time row appears only when the view model asks for it and fourthText, set above,
        // holds text; an empty time keeps it hidden in both cases.
        if (viewModel.getNeedsRefresh()) {
            viewBinding.fourthLayout.setVisibility(View.VISIBLE);

            if (viewBinding.fourthText.getText().length() == 0) {
                viewBinding.fourthLayout.setVisibility(View.GONE);
            }
        } else {
            viewBinding.fourthLayout.setVisibility(View.GONE);
        }

        // Toggles the location's walking flag and updates firstImage in place, without a rebind.
        viewBinding.thirdImage.setOnClickListener(view -> {
            if (!location.isWalking()) {
                viewBinding.firstImage.setVisibility(View.VISIBLE);
                location.setWalking(true);
            } else {
                viewBinding.firstImage.setVisibility(View.GONE);
                location.setWalking(false);
            }
        });

        viewBinding.firstImage.setOnClickListener(view -> {
            if (listener != null) listener.onPositionSelected(position);
        });
    }

    /**
     * Stores the icon choice and, when a view is already bound, updates its icon at once;
     * otherwise the next bind picks it up.
     */
    public void setWalking(boolean walking, Context context) {
        this.walking = walking;

        if (binding != null && binding.fourthImage != null) {
            binding.fourthImage.setImageDrawable(ContextCompat.getDrawable(context,
                    walking ? R.drawable.icon_itinerary_transportation : R.drawable.icon_walk));
        }
    }

    /** The stop as merchant data: the reply names the shared fields alike. */
    private static CyratroMerchantData toMerchantData(TravelPlanItineraryLocation location) {
        // Fields whose JSON names do not exist in CyratroMerchantData are dropped, and fields the
        // stop lacks keep Gson's defaults.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(location), CyratroMerchantData.class);
    }

    public TravelPlanItineraryLocation getLocation() {
        return location;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_itinerary_item;
    }

    @Override
    protected ItineraryItemBinding getViewHolder(View view) {
        return ItineraryItemBinding.bind(view);
    }

    /**
     * The stored text appears only when bindView next runs; it is set before notifyChanged so that
     * the bind already sees it.
     */
    public void setTime(String time) {
        this.time = time;

        notifyChanged();
    }

    @Override
    public void unbindView(BindingViewHolder<ItineraryItemBinding> viewHolder) {
        super.unbindView(viewHolder);
    }

    /**
     * Callback for taps on a row's firstImage, given the position the row had when it was bound.
     */
    public interface ItineraryListener {
        void onPositionSelected(int position);
    }
}
