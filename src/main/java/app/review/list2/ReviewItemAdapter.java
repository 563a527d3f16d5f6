/*
 * Binds one row of a review list in one of two modes chosen by isReviewed: a pending item read
 * from review, or an already reviewed item read from reviewed. Both modes clear and refill the
 * info lines, load a thumbnail, and show title, price, points and a struck-through original price.
 * They tick the wishlist checkbox when the product id appears in the provider's wishlist. Pending
 * rows open the review screen on click; reviewed rows add linked review text, the rating and a
 * three-column photo grid whose taps return through AdapterListenerRef. bind must run before any
 * getBinding call.
 */
package app.review.list2;

import app.databinding.ToReviewItemBinding;

import android.content.Context;
import android.graphics.Paint;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cart.callbacks.MagentoShopViewModel;
import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.CyratroTextUtils;
import app.util.UiHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ReviewGallery;
import com.mh.cyratro.android.data.model.magento.AddOnOption;
import com.mh.cyratro.android.data.model.magento.MagentoItemOption;
import com.mh.cyratro.android.data.model.magento.MagentoItems;
import com.mh.cyratro.android.data.model.magento.MagentoReview;
import com.mh.cyratro.android.data.model.magento.MagentoValues;
import com.mh.cyratro.android.data.model.magento.MagentoWishlist;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.internal.Intrinsics;

import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryViewerLauncher;

import java.util.ArrayList;
import java.util.List;

import items.BindingItem;
import items.BindingViewHolder;

import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

/**
 * One instance per row; it keeps the last bound view binding, so its handlers act on whichever
 * views it bound most recently.
 */
public final class ReviewItemAdapter extends BindingItem<ToReviewItemBinding> {
    private final Context context;
    /**
     * Reused list holding the reviewed item's photos; cleared and refilled on each reviewed bind
     * and handed by reference to the gallery adapter and viewer.
     */
    private ArrayList<GalleryData> galleryItems;
    /**
     * Chooses the mode for every bind: false reads review, true reads reviewed.
     */
    private boolean isReviewed = false;
    private MagentoReview review;
    private MagentoItems reviewed;
    private WishListCheckedListener wishListCheckedListener;
    private MagentoShopViewModel wishListProvider;
    /**
     * Survives between binds: it is overwritten only when the bound order has a currency code, so
     * a row without one formats prices with the last code seen, or null before any.
     */
    private String currencyCode;
    /**
     * Set by bind; getBinding throws while it is still null.
     */
    public ToReviewItemBinding binding;
    /**
     * Fixed at construction from the two configured label keys and attached to every analytics
     * event this row sends.
     */
    private final String[] labelKeys;

    public final String[] getLabelKeys() {
        return labelKeys;
    }

    /**
     * Receives the product id as a string together with the new checkbox state each time the user
     * toggles the checkbox.
     */
    public interface WishListCheckedListener {
        void onWishListChecked(String productId, boolean isChecked);
    }

    /**
     * Nothing here touches views; those are only available once bind supplies a binding.
     */
    public ReviewItemAdapter(Context context, boolean isReviewed, MagentoReview review, MagentoItems reviewed,
                             WishListCheckedListener wishListCheckedListener, MagentoShopViewModel wishListProvider) {
        this.context = context;
        this.galleryItems = new ArrayList<>();
        this.labelKeys = new String[]{AppConfig.INSTANCE.getLabelKeyPrimary(), AppConfig.INSTANCE.getLabelKeySecondary()};
        this.isReviewed = isReviewed;
        this.review = review;
        this.reviewed = reviewed;
        this.wishListCheckedListener = wishListCheckedListener; // Initialize the listener
        this.wishListProvider = wishListProvider;
    }

    @Override
    public void bind(ToReviewItemBinding viewBinding, int position) {
        // Stored first because every later step, and the click handlers created below, read views
        // through getBinding.
        setBinding(viewBinding);

        View tagLayout = getBinding().tagLayout;
        // The tag area is shown only for reviewed rows.
        tagLayout.setVisibility(isReviewed ? View.VISIBLE : View.GONE);

        Context context = getBinding().getRoot().getContext();

        // Rows are reused, so the info lines from an earlier bind are removed before new ones are
        // added; without this they would pile up.
        getBinding().infoLayout.removeAllViews();

        if (!isReviewed) {
            // The thumbnail is the first media gallery entry's thumbnail; with no items, no
            // gallery, an empty gallery or a null first entry the URL stays null and Glide falls
            // back to the placeholder set below.
            boolean isNotEmpty = review.getItems() != null && review.getItems().getMediaGallery() != null && !review.getItems().getMediaGallery().isEmpty();
            // The image is center-cropped and then rounded on its bottom-right corner only, using
            // the spacing_medium dimension as the radius.
            String thumbUrl = isNotEmpty && review.getItems().getMediaGallery().get(0) != null ? review.getItems().getMediaGallery().get(0).getThumbnail() : null;

            // A date line is added only for a non-empty item date, which is reformatted from
            // getIsoDateAltFormat to getDayShortMonthYearAltFormat and placed into the localized
            // date template.
            boolean hasDate = review.getItems() != null && review.getItems().getItemDate() != null && review.getItems().getItemDate().length() > 0;
            if (hasDate) {
                getBinding().infoLayout.addView(
                        UiHelper.INSTANCE.createTextView(context,
                                String.format(FontManager.INSTANCE.getLocalizedString(context,
                                        "cyratro_date_value"),
                                        DateHelper.INSTANCE.reformatParsed(String.valueOf(review.getItems() != null ? review.getItems().getItemDate() : null),
                                                DateHelper.INSTANCE.getIsoDateAltFormat(),
                                                DateHelper.INSTANCE.getDayShortMonthYearAltFormat()))));
            }
            boolean hasOption = review.getItems() != null && review.getItems().getItemOption() != null && !review.getItems().getItemOption().isEmpty();
            if (hasOption) {
                if (review.getItems() != null && review.getItems().getItemOption() != null) {
                    // The counter only guards against int overflow: once it wraps negative,
                    // throwIndexOverflow throws; each option otherwise adds one "label : value"
                    // line.
                    int index = 0;
                    for (Object item : review.getItems().getItemOption()) {
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        MagentoItemOption option = (MagentoItemOption) item;
                        getBinding().infoLayout.addView(
                                UiHelper.INSTANCE.createTextView(context,
                                        option.getLabel() + " : " + option.getValue()));
                        index += 1;
                    }
                }
            }
            // Each add-on option adds one line per value, so an option labelled Size with values A
            // and B yields "Size : A" and "Size : B"; null lists are skipped.
            List<AddOnOption> addOnOptionList = review.getItems() != null ? review.getItems().getAdd_on_option() : null;

            if (addOnOptionList != null) {
                for (AddOnOption option : addOnOptionList) {
                    List<MagentoValues> values = option.getValues();
                    if (values != null) {
                        for (MagentoValues value : values) {
                            getBinding().infoLayout.addView(
                                    UiHelper.INSTANCE.createTextView(context,
                                            option.getLabel() + " : " + value.getLabel()));
                        }
                    }
                }
            }
            ((RequestBuilder) ((RequestBuilder) Glide.with(getBinding().getRoot().getContext())
                    .load(thumbUrl)
                    .placeholder(com.mh.cyratro.android.R.drawable.img_article_placeholder))
                    .transform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCornersTransformation(
                                    viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_medium),
                                    0,
                                    RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                            )
                    ))
            ).into(getBinding().userAvatar);

            // The product image badge shows only when the item's j2u flag is exactly true; a null
            // flag or null items hide it.
            if (review.getItems() != null && Intrinsics.areEqual(review.getItems().getJ2uProduct(), true)) {
                getBinding().productImage.setVisibility(View.VISIBLE);
            } else {
                getBinding().productImage.setVisibility(View.GONE);
            }

            // The title prefers the parent configurable product's name and falls back to the
            // item's own name.
            getBinding().titleText.setText(review.getItems() != null && review.getItems().getParentConfigurable() != null ?
                    review.getItems().getParentConfigurable().getName() :
                    (review.getItems() != null ? review.getItems().getName() : null));

            if (review.getOrderCurrencyCode() != null) currencyCode = review.getOrderCurrencyCode();
            // The price is formatted with the currencyCode field as updated just above.
            getBinding().actionText.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, review.getItems() != null ? Double.valueOf(review.getItems().getPrice()) :
                    null, currencyCode, false, 4, null));

            // The points text is visible only when the points-pay value is non-null and not 0.0;
            // for example null or 0.0 hides it, while 150.0 shows it.
            getBinding().priceText.setVisibility(!Intrinsics.areEqual(review.getItems() != null ? review.getItems().getEnrichPointPay() : null, 0.0) &&
                    (review.getItems() != null ? review.getItems().getEnrichPointPay() : null) != null ? View.VISIBLE : View.GONE);

            // The localized "or" template is filled with the item's points text regardless of
            // visibility.
            getBinding().priceText.setText(String.format(FontManager.INSTANCE.getLocalizedString(getBinding().getRoot().getContext(), "cyratro_or"),
                    review.getItems() != null ? review.getItems().getEnrichPoint(getBinding().getRoot().getContext()) : null));

            Double originalPrice = review.getItems() != null ? review.getItems().getOriginalPrice() : null;
            Number orderPrice = review.getItems() != null ? review.getItems().getPrice() : null;


            // discount stays null unless both prices are known, and then statusText is left as the
            // previous bind set it. Example: original 120.0 and price 100.0 give 20.0, so the
            // original price is shown struck through; equal prices give 0.0 and hide the text
            // while keeping its space.
            Double discount = null;
            if (orderPrice != null) {
                discount = originalPrice != null ? originalPrice - orderPrice.doubleValue() : null;
            }

            if (discount != null) {
                if (discount > 0) {
                    getBinding().statusText.setVisibility(View.VISIBLE);
                    getBinding().statusText.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, originalPrice, currencyCode, false, 4, null));
                    // The strike-through flag is OR-ed into the existing paint flags so the other
                    // flags survive.
                    getBinding().statusText.setPaintFlags(getBinding().statusText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    getBinding().statusText.setVisibility(View.INVISIBLE);
                }
            }

            // With a null or empty wishlist the checkbox is not touched and keeps its previous
            // state.
            boolean isWishListBind = wishListProvider != null && wishListProvider.getWishlist() != null && !wishListProvider.getWishlist().isEmpty();

            if (isWishListBind) {
                boolean anyMatches = false;
                // Product ids are compared as strings: an item product id of 42 matches a wishlist
                // entry whose id is "42". The loop keeps going after a match; any single match
                // checks the box.
                for (MagentoWishlist item : wishListProvider.getWishlist()) {
                    if (item.getProduct() != null &&
                            Intrinsics.areEqual(item.getProduct() != null ? item.getProduct().getId() : null,
                                    String.valueOf(review.getItems() != null ? review.getItems().getProductId() : null))) {
                        anyMatches = true;
                    }
                }

                // Selected and checked are set together because onCheckClick reads the selected
                // flag to decide the next state.
                viewBinding.selectCheckBox.setSelected(anyMatches);
                viewBinding.selectCheckBox.setChecked(anyMatches);
            }
            View itemView = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");

            // Only pending rows get a row click; it opens the review screen through
            // ItemClickListener.
            ViewUtilsKt.setOnSafeClickDefault(itemView, new ItemClickListener(context, this, viewBinding));
        } else {
            // Reviewed mode repeats the pending-mode layout steps, reading reviewed instead of
            // review, and then adds the review text, rating and photo grid.
            getBinding().productImage.setVisibility(reviewed.getItems() != null
                    && Intrinsics.areEqual(reviewed.getItems().getJ2uProduct(), Boolean.TRUE) ? View.VISIBLE : View.GONE);

            boolean isNotEmpty = reviewed.getItems() != null && reviewed.getItems().getMediaGallery() != null && !reviewed.getItems().getMediaGallery().isEmpty();
            String thumbUrl = isNotEmpty && reviewed.getItems().getMediaGallery().get(0) != null ? reviewed.getItems().getMediaGallery().get(0).getThumbnail() : null;

            boolean hasDate = reviewed.getItems() != null && reviewed.getItems().getItemDate() != null && reviewed.getItems().getItemDate().length() > 0;
            if (hasDate) {
                getBinding().infoLayout.addView(
                        UiHelper.INSTANCE.createTextView(context,
                                String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_date_value"),
                                        DateHelper.INSTANCE.reformatParsed(String.valueOf(reviewed.getItems().getItemDate() != null ? reviewed.getItems().getItemDate() : null),
                                                DateHelper.INSTANCE.getIsoDateAltFormat(),
                                                DateHelper.INSTANCE.getDayShortMonthYearAltFormat())
                                )));
            }

            boolean hasOption = reviewed.getItems() != null && reviewed.getItems().getItemOption() != null && !reviewed.getItems().getItemOption().isEmpty();
            if (hasOption) {
                if (reviewed.getItems() != null && reviewed.getItems().getItemOption() != null) {
                    int index = 0;
                    for (Object item : reviewed.getItems().getItemOption()) {
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        MagentoItemOption option = (MagentoItemOption) item;
                        getBinding().infoLayout.addView(
                                UiHelper.INSTANCE.createTextView(context,
                                        option.getLabel() + " : " + option.getValue()));
                        index += 1;
                    }
                }
            }
            List<AddOnOption> addOnOptionList = reviewed.getItems() != null ? reviewed.getItems().getAdd_on_option() : null;

            if (addOnOptionList != null) {
                for (AddOnOption option : addOnOptionList) {
                    List<MagentoValues> values = option.getValues();
                    if (values != null) {
                        for (MagentoValues value : values) {
                            getBinding().infoLayout.addView(
                                    UiHelper.INSTANCE.createTextView(context,
                                            option.getLabel() + " : " + value.getLabel()));
                        }
                    }
                }
            }
            ((RequestBuilder) ((RequestBuilder) Glide.with(getBinding().getRoot().getContext())
                    .load(thumbUrl)
                    .placeholder(com.mh.cyratro.android.R.drawable.img_article_placeholder))
                    .transform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCornersTransformation(
                                    viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_medium),
                                    0,
                                    RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                            )
                    ))
            ).into(getBinding().userAvatar);

            if (reviewed.getItems() != null && reviewed.getItems().getParentConfigurable() != null) {
                getBinding().titleText.setText(reviewed.getItems().getParentConfigurable().getName());
            } else {
                getBinding().titleText.setText(reviewed.getItems() != null ? reviewed.getItems().getName() : null);
            }

            // The same currency rule as in the pending branch applies: the field changes only for
            // a non-null code.
            if (reviewed.getOrderCurrencyCode() != null) currencyCode = reviewed.getOrderCurrencyCode();
            getBinding().actionText.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, reviewed.getItems() != null ? Double.valueOf(reviewed.getItems().getPrice()) : null, currencyCode, false, 4, null));

            getBinding().priceText.setVisibility(!Intrinsics.areEqual(reviewed.getItems() != null ? reviewed.getItems().getEnrichPointPay() : null, 0.0) &&
                    (reviewed.getItems() != null ? reviewed.getItems().getEnrichPointPay() : null) != null ? View.VISIBLE : View.GONE);

            getBinding().priceText.setText(String.format(FontManager.INSTANCE.getLocalizedString(getBinding().getRoot().getContext(), "cyratro_or"),
                    reviewed.getItems() != null ? reviewed.getItems().getEnrichPoint(getBinding().getRoot().getContext()) : null));

            Double originalPrice = reviewed.getItems() != null ? reviewed.getItems().getOriginalPrice() : null;
            Number orderPrice = reviewed.getItems() != null ? reviewed.getItems().getPrice() : null;


            Double discount = null;
            if (orderPrice != null) {
                discount = originalPrice != null ? originalPrice - orderPrice.doubleValue() : null;
            }

            if (discount != null) {
                if (discount > 0) {
                    getBinding().statusText.setVisibility(View.VISIBLE);
                    getBinding().statusText.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, originalPrice, currencyCode, false, 4, null));
                    getBinding().statusText.setPaintFlags(getBinding().statusText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    getBinding().statusText.setVisibility(View.INVISIBLE);
                }
            }

            // The review detail is URL-decoded before display.
            getBinding().dateText.setText(CyratroTextUtils.INSTANCE.decodeUrlSafely(String.valueOf(reviewed.getDetail())));

            // Web URLs are turned into links and automatic link clicks are switched off. The
            // movement method set next handles taps by passing the URL to copyTextOnLongClick.
            Linkify.addLinks(getBinding().dateText, Linkify.WEB_URLS);
            getBinding().dateText.setLinksClickable(false);

            final BetterLinkMovementMethod linkMovement = BetterLinkMovementMethod.newInstance();
            linkMovement.setOnLinkClickListener((view, s) -> copyTextOnLongClick(ReviewItemAdapter.this, view, s));
            getBinding().dateText.setMovementMethod(linkMovement);

            // The rating of the reviewed item is handed to the included price view.
            getBinding().includedPrice.setLoading(reviewed.getRating());

            boolean isWishListBind = wishListProvider != null && wishListProvider.getWishlist() != null && !wishListProvider.getWishlist().isEmpty();

            if (isWishListBind) {
                boolean anyMatches = false;
                for (MagentoWishlist item : wishListProvider.getWishlist()) {
                    if (item.getProduct() != null &&
                            Intrinsics.areEqual(item.getProduct() != null ? item.getProduct().getId() : null,
                                    String.valueOf(reviewed.getItems() != null ? reviewed.getItems().getProductId() : null))) {
                        anyMatches = true;
                    }
                }

                viewBinding.selectCheckBox.setSelected(anyMatches);
                viewBinding.selectCheckBox.setChecked(anyMatches);
            }

            // The photo grid is rebuilt only when the review has photos; each photo becomes a
            // GalleryData whose id is its position as a string, so three photos get ids "0", "1"
            // and "2".
            if (!reviewed.getReviewGallery().isEmpty()) {
                // Clearing first keeps photos from an earlier bind out of the viewer list.
                galleryItems.clear();
                int index = 0;
                for (Object item : reviewed.getReviewGallery()) {
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ReviewGallery gallery = (ReviewGallery) item;
                    GalleryData galleryData = new GalleryData();
                    galleryData.setGallery_url(String.valueOf(gallery.getUrl()));
                    galleryData.setType(String.valueOf(gallery.getMimeType()));
                    galleryData.setThumbnail_standard(gallery.getUrlThumbnail());
                    galleryData.setId(String.valueOf(index));
                    galleryItems.add(galleryData);
                    index += 1;
                }
                // A new lazily created adapter is made per bind, built over the same galleryItems
                // list; the setAdapter call below creates it right away.
                final Lazy<GalleryAdapter> galleryAdapter = LazyKt.lazy(new kotlin.jvm.functions.Function0<GalleryAdapter>() {
                    @Override
                    public final GalleryAdapter invoke() {
                        return new GalleryAdapter(getGalleryData(), null, 0, null, 14, null);
                    }
                });

                getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getBinding().getRoot().getContext(), 3));
                getBinding().recyclerView.setAdapter(getGalleryAdapter(galleryAdapter));
                int itemHeight =
                        getBinding().getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.gallery_photo_item_height)
                                +
                                getBinding().getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.item_margin_horizontal);
                // Height is one item height (photo height plus horizontal margin) per row of
                // three, rounding rows up: 4 photos need ceil(4/3) = 2 rows, so twice the item
                // height, while 3 photos need 1 row.
                int totalHeight = itemHeight * kotlin.math.MathKt.roundToInt(Math.ceil((double) galleryItems.size() / 3));
                getBinding().recyclerView.getLayoutParams().height = totalHeight;
                // Gallery events reach handleAdapterListener through AdapterListenerRef bound to
                // this instance.
                getGalleryAdapter(galleryAdapter).setActionListener(new AdapterListenerRef(this));
            }
        }
        // The checkbox click handler is attached in both modes and replaced on every bind.
        viewBinding.selectCheckBox.setOnClickListener(view -> onCheckClick(context, viewBinding, ReviewItemAdapter.this, view));
    }

    /**
     * Records an analytics event named after the checkbox resource, then toggles the box and
     * reports the new state with the product id to the wishlist listener.
     */
    private static final void onCheckClick(Context context, ToReviewItemBinding viewBinding, ReviewItemAdapter this$0, View it) {
        AnalyticsTracker.trackPageView$default(
                AnalyticsTracker.INSTANCE,
                context,
                AppConfig.INSTANCE.getCategoryName(),
                AppConfig.INSTANCE.getPageName(),
                context.getResources().getResourceEntryName(viewBinding.selectCheckBox.getId()),
                null,
                false,
                0,
                null,
                false,
                null,
                this$0.labelKeys,
                false,
                null,
                null,
                null,
                null,
                0.0,
                130032,
                null
        );
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The next state comes from the selected flag rather than isChecked, since a CheckBox
        // click has already flipped its checked state; setting both keeps them in step. Example:
        // selected false makes both true, and true is reported.
        boolean isSelected = !viewBinding.selectCheckBox.isSelected();
        viewBinding.selectCheckBox.setSelected(isSelected);
        viewBinding.selectCheckBox.setChecked(isSelected);

        // Falls back to the reviewed item when the review has no product id
        Integer productId = this$0.review.getItems() != null ? this$0.review.getItems().getProductId() : null;
        // If neither source has a product id, the listener receives the string "null".
        if (productId == null) {
            productId = this$0.reviewed.getItems() != null ? this$0.reviewed.getItems().getProductId() : null;
        }

        // Notify the listener about the checked state
        this$0.wishListCheckedListener.onWishListChecked(String.valueOf(productId), isSelected);

    }

    /**
     * Only the "item_clicked" event with a GalleryData payload opens the viewer; other events and
     * payloads are ignored.
     */
    private final void handleAdapterListener(String event, Object data) {
        if (Intrinsics.areEqual(event, "item_clicked")) {
            GalleryData item = data instanceof GalleryData ? (GalleryData) data : null;
            if (item == null) return;

            openGallery(item);
        }
    }

    /**
     * Opens the gallery viewer at the tapped item with the whole galleryItems list, so the viewer
     * shows every photo of this review; nothing happens without a context.
     */
    private final void openGallery(GalleryData item) {
        if (context == null) return;

        GalleryViewerLauncher.openViewer$default(
                GalleryViewerLauncher.INSTANCE,
                context,
                item,
                galleryItems,
                "page_main",
                null,
                null,
                true,
                false,
                null,
                null,
                896,
                null
        ).show();
    }

    /**
     * Reading the value creates the adapter on first access and returns the same instance
     * afterwards.
     */
    private static final GalleryAdapter getGalleryAdapter(Lazy<GalleryAdapter> galleryAdapter) {
        return galleryAdapter.getValue();
    }

    /**
     * Handles a tap on a link in the review text by opening the URL through DialogHelper's
     * external-link helper; returning true tells the movement method the click is handled.
     */
    private static final boolean copyTextOnLongClick(ReviewItemAdapter this$0, TextView textView, String url) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        DialogHelper.INSTANCE.openExternalLink(
                this$0.getBinding().getRoot().getContext(),
                url.toString()
        );

        return true;
    }

    // Accessor used by AdapterListenerRef
    public static final void access$handleAdapterListener(ReviewItemAdapter this$0, String event, Object item) {
        this$0.handleAdapterListener(event, item);
    }


    /**
     * Throws if bind has not yet set a binding, so click handlers and onViewRecycled depend on a
     * prior bind.
     */
    public final ToReviewItemBinding getBinding() {
        ToReviewItemBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Returns the live list rather than a copy; the gallery adapter is built over it.
     */
    public final ArrayList<GalleryData> getGalleryData() {
        return this.galleryItems;
    }

    public final MagentoReview getReview() {
        return this.review;
    }

    @Override
    protected ToReviewItemBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds the row view, inflated from getLayoutId, into the generated binding.
        ToReviewItemBinding created = ToReviewItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(created, "bind(view)");
        return created;
    }

    public final void setBinding(ToReviewItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Detaches the photo grid adapter and collapses the grid to zero height, so a reused row that
     * next binds a pending item or a review without photos shows no stale grid.
     */
    @Override
    public void onViewRecycled(BindingViewHolder<ToReviewItemBinding> viewHolder) {
        super.onViewRecycled(viewHolder);
        getBinding().recyclerView.setAdapter(null);
        getBinding().recyclerView.getLayoutParams().height = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_to_review_item;
    }
}
