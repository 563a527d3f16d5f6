/*
 * A Groupie row for one deal in a bottom sheet. bind shows the deal's name, state and category
 * label, loads its logo with Glide, and wires two taps. Tapping the row logs a page view and opens
 * the deal's detail screen. Tapping the second icon first checks the login state and, when signed
 * in, logs a page view and opens the add-location flow for that deal. Both handlers use the deal
 * given to the constructor.
 */
package app.deals.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.PlaceItemBinding;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DeepLinkNavigator;
import app.util.PassengerSessionGuard;
import app.util.CyratroTextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceItemViewHolder extends com.xwray.groupie.viewbinding.BindableItem<PlaceItemBinding> {
    private Deal deal;

    public PlaceItemViewHolder(Deal deal) {
        Intrinsics.checkNotNullParameter(deal, "deal");
        this.deal = deal;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_bottomsheet_place_item;
    }

    @Override
    protected PlaceItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PlaceItemBinding bind = PlaceItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public final Deal getDeal() {
        return this.deal;
    }

    @Override
    public void bind(PlaceItemBinding placeItemBinding, int i) {
        Intrinsics.checkNotNullParameter(placeItemBinding, "viewBinding");
        placeItemBinding.addressText.setText(this.deal.getName());
        // When the state or the category is null, that text view is cleared.
        if (this.deal.getState() != null) {
            placeItemBinding.titleText.setText(this.deal.getState());
        } else {
            placeItemBinding.titleText.setText(null);
        }
        // The category is turned into display text by CyratroTextUtils.categoryLabel.
        if (this.deal.getCategory() != null) {
            TextView textView = placeItemBinding.distanceText;
            CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
            Context context = placeItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            textView.setText(cyratroTextUtils.categoryLabel(context, this.deal.getCategory()));
        } else {
            placeItemBinding.distanceText.setText(null);
        }
        // 8dp radius on two corners of the image
        float f = 8 * placeItemBinding.placeImage.getContext().getResources().getDisplayMetrics().density;
        ShapeableImageView shapeableImageView = placeItemBinding.placeImage;
        shapeableImageView.setShapeAppearanceModel(shapeableImageView.getShapeAppearanceModel().toBuilder().setTopLeftCorner(0, f).setBottomLeftCorner(0, f).build());
        (this.deal.getLogo() != null ? (RequestBuilder) Glide.with(placeItemBinding.placeImage.getContext()).load(this.deal.getLogo()).placeholder(R.drawable.img_article_placeholder) : Glide.with(placeItemBinding.placeImage.getContext()).load(Integer.valueOf(R.drawable.img_article_placeholder))).into(placeItemBinding.placeImage);
        placeItemBinding.getRoot().setOnClickListener(view -> onItemClick(placeItemBinding, this, view));
        placeItemBinding.iconTwo.setOnClickListener(view -> onImagePlusClick(placeItemBinding, this, view));
    }

    private static final void onItemClick(PlaceItemBinding placeItemBinding, PlaceItemViewHolder placeItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(placeItemBinding, "$viewBinding");
        Intrinsics.checkNotNullParameter(placeItemViewHolder, "this$0");
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = placeItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        AppConfig appConfig = AppConfig.INSTANCE;
        // The page view names the clicked view by the resource entry name of contentLayout and
        // uses the site name, with the site language as a one-element array. The long bitmask
        // leaves the remaining arguments at their defaults.
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, appConfig.getScreenName(), appConfig.getSiteName(), view.getContext().getResources().getResourceEntryName(placeItemBinding.contentLayout.getId()), null, false, 0, null, false, null, new String[]{appConfig.getSiteLanguage()}, false, null, null, null, null, 0.0d, 130032, null);
        Context context2 = placeItemBinding.getRoot().getContext();
        CyratroDetailActivity.Companion companion = CyratroDetailActivity.Companion;
        Context context3 = placeItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "viewBinding.root.context");
        // The two arguments after the deal are their defaults.
        context2.startActivity(companion.newIntent(context3, placeItemViewHolder.deal, false, null));
    }

    private static final void onImagePlusClick(PlaceItemBinding placeItemBinding, PlaceItemViewHolder placeItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(placeItemBinding, "$viewBinding");
        Intrinsics.checkNotNullParameter(placeItemViewHolder, "this$0");
        PassengerSessionGuard featureFlags = PassengerSessionGuard.INSTANCE;
        Context context = placeItemBinding.iconTwo.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.imagePlus.context");
        // When logged out, the login dialog shows and the tap goes no further: no tracking, no navigation. Mask 126
        // leaves every argument except the context at its default.
        if (PassengerSessionGuard.checkLoginState$default(featureFlags, context, false, false, null, false, null, null, 126, null)) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            Context context2 = placeItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
            AppConfig appConfig = AppConfig.INSTANCE;
            // Unlike the row tap, this uses the section name and names iconTwo as the clicked
            // view.
            AnalyticsTracker.trackPageView$default(analyticsTracker, context2, appConfig.getScreenName(), appConfig.getSectionName(), view.getContext().getResources().getResourceEntryName(placeItemBinding.iconTwo.getId()), null, false, 0, null, false, null, new String[]{appConfig.getSiteLanguage()}, false, null, null, null, null, 0.0d, 130032, null);
            DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
            Context context3 = placeItemBinding.iconTwo.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "viewBinding.imagePlus.context");
            // The screen name is passed along with the deal.
            deepLinkNavigator.openAddLocation(context3, placeItemViewHolder.deal, appConfig.getScreenName());
        }
    }
}
