/*
 * Binds one review record into a list row: the decoded review text with clickable links, the
 * nickname, a reformatted creation date, the star rating, an optional vendor reply that collapses
 * to three lines until tapped, and a three-column grid of the review's media. bind fills the views
 * from magentoItems, then rebuilds galleryData from the review's gallery entries and notifies the
 * adapter, which is created lazily with that same list object. Taps on adapter items come back
 * through handleAdapterListener, which opens a full viewer over galleryData.
 */
package app.shop.product;

import app.databinding.ReviewItemBinding;

import app.flagging.FlagViewModel;

import app.util.AppConfig;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.CyratroConstants;
import app.util.CyratroTextUtils;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ReviewGallery;
import com.mh.cyratro.android.data.model.magento.MagentoItems;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItemBase;
import com.mh.cyratro.android.data.model.magento.VendorResponse;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryViewerLauncher;

import items.BindingItem;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public final class ReviewItem extends BindingItem<ReviewItemBinding> {
    private final Context context;
    private final MagentoItems magentoItems;
    private final FlagViewModel galleryViewModel;
    /**
     * bind clears and refills this same list object and never assigns a new one, and the lazily
     * built adapter is constructed with it.
     */
    private ArrayList<GalleryData> galleryData = new ArrayList();

    /**
     * Created on the first getAdapter call and then reused by every later bind of this item, with
     * galleryData and the review help-channel value as its arguments.
     */
    private final Lazy galleryAdapter$delegate = LazyKt.lazy(() -> new GalleryAdapter(galleryData, null, CyratroConstants.HelpChannel.REVIEW.getValue(), null, 10, null));

    public ReviewItem(Context context, MagentoItems magentoItems, FlagViewModel galleryViewModel) {
        this.context = context;
        this.magentoItems = magentoItems;
        this.galleryViewModel = galleryViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_review_item;
    }

    /**
     * Opens the tapped URL outside the app through DialogHelper, using the row's context;
     * returning true tells BetterLinkMovementMethod the click was handled.
     */
    private static boolean onLinkClicked(ReviewItemBinding binding, TextView textView, String url) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = binding.getRoot().getContext();
        dialogHelper.openExternalLink(context, url.toString());
        return true;
    }

    /**
     * Lifts the three-line cap on the reply and hides dateText, which serves as the expand
     * control, so an expanded reply cannot be collapsed again.
     */
    private static void expandDescription(ReviewItemBinding binding, View view) {
        binding.bodyText.setMaxLines(Integer.MAX_VALUE);
        binding.dateText.setVisibility(View.GONE);
    }

    private final GalleryAdapter getAdapter() {
        return (GalleryAdapter) this.galleryAdapter$delegate.getValue();
    }

    /**
     * Only "item_clicked" events carrying a GalleryData payload open the viewer; other event names
     * and payload types are ignored.
     */
    private final void handleAdapterListener(String eventName, Object data) {
        if ("item_clicked".equals(eventName)) {
            GalleryData media = data instanceof GalleryData ? (GalleryData) data : null;
            if (media != null) {
                openGallery(media);
            }
        }
    }

    /**
     * The viewer opens on the tapped media within the whole galleryData list, with a two-entry
     * options array read from AppConfig.
     */
    private final void openGallery(GalleryData media) {
        String[] galleryOptions = new String[2];
        AppConfig appConfig = AppConfig.INSTANCE;
        galleryOptions[0] = appConfig.getPrimaryGalleryOption();
        galleryOptions[1] = appConfig.getSecondaryGalleryOption();
        GalleryViewerLauncher.openViewer$default(GalleryViewerLauncher.instance, this.context, media, this.galleryData, "page_main", this.galleryViewModel, null, true, false, galleryOptions, null, 640, null).show();
    }

    @Override
    public void bind(final ReviewItemBinding binding, int position) {
        // The horizontal item margin goes on the left and right, and the small spacing goes on the
        // top and bottom.
        int dimensionPixelOffset = binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.item_margin_horizontal);
        int dimensionPixelOffset2 = binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_small);
        binding.getRoot().setPadding(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset2);

        // The avatar is hidden on every bind.
        binding.avatarImage.setVisibility(View.GONE);
        MagentoOrderItemBase magentoOrderItemBase = this.magentoItems;
        // With no review record, the text, rating and reply views are left untouched, but the
        // photo grid below is still set up and ends up empty.
        if (magentoOrderItemBase != null) {
            // String.valueOf turns a null detail into the text "null" before it is URL-decoded.
            binding.authorText.setText(CyratroTextUtils.INSTANCE.decodeUrlSafely(String.valueOf(magentoOrderItemBase.getDetail())));
            binding.replyText.setText(this.magentoItems.getNickname());
            CharSequence created_at = this.magentoItems.getCreatedAt();
            // The date is written only when createdAt is non-empty; otherwise likeText keeps
            // whatever text it already had.
            if (!(created_at == null || created_at.length() == 0)) {
                TextView textView = binding.likeText;
                DateHelper dateHelper = DateHelper.INSTANCE;
                String createdAt = this.magentoItems.getCreatedAt();

                // Reparses the timestamp from the ISO date-time-with-space format and shows it in
                // the day, short month and year format.
                textView.setText(dateHelper.reformatParsed(createdAt == null ? "" : createdAt, dateHelper.getIsoDateTimeSpaceFormat(), dateHelper.getDayShortMonthYearAltFormat()));
            }
            TextView textView2 = binding.authorText;
            // A fresh movement method is made on each bind, so link taps in authorText call
            // onLinkClicked with the current binding.
            BetterLinkMovementMethod linkMovement = BetterLinkMovementMethod.newInstance();
            linkMovement.setOnLinkClickListener((textView3, url) -> onLinkClicked(binding, textView3, url));
            textView2.setMovementMethod(linkMovement);

            binding.ratingView.setLoading(this.magentoItems.getRating());
            // The reply is shown only when a vendor response exists and its detail is non-empty;
            // for example, a response whose detail is "" is treated the same as no response.
            boolean noVendorResponse = this.magentoItems.getVendor_response() == null;
            if (!noVendorResponse) {
                VendorResponse vendor_response = this.magentoItems.getVendor_response();
                CharSequence detail = vendor_response == null ? null : vendor_response.getDetail();
                noVendorResponse = detail == null || detail.length() == 0;
            }
            if (!noVendorResponse) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                TextView textView3 = binding.bodyText;
                VendorResponse vendor_response2 = this.magentoItems.getVendor_response();
                // The reply body is HTML, so it is converted to spanned text.
                textView3.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(vendor_response2 == null ? null : vendor_response2.getDetail()));
                TextView textView4 = binding.dateText;
                // The underline bit is ORed into the existing paint flags so the other flags are
                // kept.
                textView4.setPaintFlags(textView4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                TextView textView5 = binding.titleText;
                DateHelper dateHelper2 = DateHelper.INSTANCE;
                VendorResponse vendor_response3 = this.magentoItems.getVendor_response();
                String created_at2 = vendor_response3 != null ? vendor_response3.getCreated_at() : null;
                // The reply date uses the full-month format with a comma; a missing created_at is
                // passed on as "".
                textView5.setText(dateHelper2.reformatParsed(created_at2 == null ? "" : created_at2, dateHelper2.getIsoDateTimeSpaceFormat(), dateHelper2.getDayFullMonthYearCommaFormat()));
                ViewTreeObserver viewTreeObserver = binding.bodyText.getViewTreeObserver();
                // Collapses long replies to three lines once laid out, with a tap to expand
                final ViewTreeObserver.OnGlobalLayoutListener listener = new
                        ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first callback, so it runs once for
                        // each registration; the line count is only valid after layout.
                        ViewTreeObserver viewTreeObserver = binding.bodyText.getViewTreeObserver();
                        viewTreeObserver.removeGlobalOnLayoutListener(this);
                        // A reply of 3 lines or fewer hides the expand control, while one of 5
                        // lines is capped at 3 and shows the underlined control with its click
                        // handler.
                        if (binding.bodyText.getLineCount() <= 3) {
                            binding.dateText.setVisibility(View.GONE);
                            return;
                        }
                        binding.dateText.setVisibility(View.VISIBLE);
                        binding.bodyText.setMaxLines(3);
                        binding.dateText.setOnClickListener(view -> expandDescription(binding, view));
                    }
                };
                viewTreeObserver.addOnGlobalLayoutListener(listener);
            } else {
                // Without a reply, the whole reply container is hidden.
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
        // A new three-column grid manager is set on every bind.
        binding.photosRecycler.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 3));
        binding.photosRecycler.setAdapter(getAdapter());
        // The listener is a Kotlin function type, so the lambda returns Unit.
        getAdapter().setActionListener((eventName, data) -> {
            handleAdapterListener(eventName, data);
            return Unit.INSTANCE;
        });
        // Clearing before refilling keeps a rebind from adding the same entries twice.
        this.galleryData.clear();
        MagentoOrderItemBase magentoOrderItemBase2 = this.magentoItems;
        if (magentoOrderItemBase2 != null) {
            Iterable<?> reviewGalleries = magentoOrderItemBase2.getReviewGallery();
            if (reviewGalleries != null) {
                // The counter gives each entry its position as its id ("0", "1", ...);
                // throwIndexOverflow runs only if the counter wraps negative.
                int i = 0;
                for (Object obj : reviewGalleries) {
                    int i2 = i + 1;
                    if (i >= 0) {

                        // Every gallery element is cast to ReviewGallery, so an element of any
                        // other type throws ClassCastException.
                        ReviewGallery reviewGallery = (ReviewGallery) obj;
                        GalleryData data = new GalleryData();

                        data.setId(String.valueOf(i));
                        // The grid shows the thumbnail URL, and a null thumbnail becomes the text
                        // "null".
                        data.setGallery_url(String.valueOf(reviewGallery.getUrlThumbnail()));
                        String url = reviewGallery.getUrl();
                        // The entry is marked as video when the full URL contains the MP4
                        // extension constant (the match is case-sensitive); otherwise, including
                        // when the URL is null, it is marked as an image.
                        data.setType((url != null && StringsKt.contains(url, CyratroConstants.FileExtension.MP4.getValue(), false)) ? CyratroConstants.MediaType.VIDEO.getValue() : CyratroConstants.MediaType.IMAGE.getValue());
                        this.galleryData.add(data);
                        i = i2;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                    }
                }
            }
        }
        // A full refresh is needed because the list was rebuilt in place.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected ReviewItemBinding createBinding(View view) {

        ReviewItemBinding bind = ReviewItemBinding.bind(view);

        return bind;
    }
}
