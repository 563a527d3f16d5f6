/*
 * Binds a write-review form: a frame root with an included toolbar, bottom button and loading
 * indicator, plus product card views, three rating bars, a review edit field, a photo gallery
 * area, two checkboxes and fifteen text views. The constructor maps 34 slots, passes 23 views and
 * two included bindings to the superclass, and keeps the frame root, the toolbar binding and seven
 * text views here. All three included bindings are registered as children. invalidateAll,
 * hasPendingBindings and executeBindings visit them in the same order: toolbar, then section, then
 * loading layout. Fixed style, colour and string keys are applied only when bit 0x4 is set, and
 * only invalidateAll sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class WriteReviewBindingImpl extends ProductCardBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares 34 slots; three layouts are included inside the root (index 0) and fill slots
        // 16, 17 and 18, following the order of the name and layout arrays.
        sIncludes = new IncludedLayouts(34);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_toolbar_with_back", "layout_custom_bottom_button", "layout_loading_indicator"},
                new int[]{16, 17, 18},
                new int[]{
                        R.layout.layout_toolbar_with_back,
                        R.layout.layout_custom_bottom_button,
                        R.layout.layout_loading_indicator
                }
        );
        // Ids fill slots 19 to 33. That leaves slots 1 to 15 for the fifteen text views found by
        // layout tags, with slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.checkbox_wishlist, 20);
        sViewsWithIds.put(R.id.layout_add_on, 21);
        sViewsWithIds.put(R.id.view_divider, 22);
        sViewsWithIds.put(R.id.cardview_editLayout, 23);
        sViewsWithIds.put(R.id.edit_review, 24);
        sViewsWithIds.put(R.id.rating_package, 25);
        sViewsWithIds.put(R.id.rating_timing, 26);
        sViewsWithIds.put(R.id.rating_merchant, 27);
        sViewsWithIds.put(R.id.layout_review_gallery, 28);
        sViewsWithIds.put(R.id.cw_add_gallery, 29);
        sViewsWithIds.put(R.id.layout_placeholder, 30);
        sViewsWithIds.put(R.id.image_first_add_photo, 31);
        sViewsWithIds.put(R.id.recycler_review_gallery, 32);
        sViewsWithIds.put(R.id.checkbox_anonymous, 33);
    }

    private final FrameLayout frameLayout;

    /**
     * Held here because the toolbar include is not a superclass field, unlike the other two
     * included bindings that this class reaches as includedSection and includedLayout.
     */
    private final ToolbarWithBackBinding toolbarInclude;

    private final TextView titleText90;

    private final TextView descriptionText30;

    private final TextView uploadTitleText;

    private final TextView uploadDescText;

    private final TextView experienceText;

    private final TextView ratingTitleText;

    private final TextView packageConditionText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public WriteReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        34,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Maps slot numbers to superclass parameters by position. For example, slot 17, the bottom
     * button include, goes in as a TextItemBinding and slot 18 as the loading indicator binding.
     * The three rating bars go in as slots 27, 25 and 26. Since many neighbouring parameters share
     * a type, a wrong order still compiles.
     */
    private WriteReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                2,
                (CardView) bindings[23],
                (AppCompatCheckBox) bindings[33],
                (AppCompatCheckBox) bindings[20],
                (CardView) bindings[29],
                (EditText) bindings[24],
                (ImageView) bindings[31],
                (ImageView) bindings[19],
                (LinearLayout) bindings[21],
                (TextItemBinding) bindings[17],
                (LinearLayout) bindings[30],
                (LottieAnimationBinding) bindings[18],
                (ConstraintLayout) bindings[28],
                (RatingBar) bindings[27],
                (RatingBar) bindings[25],
                (RatingBar) bindings[26],
                (RecyclerView) bindings[32],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[14],
                (View) bindings[22]
        );
        // Registers the two included bindings the superclass holds, and below that the toolbar, as
        // children so that their rebind requests go through this binding.
        setContainedBinding(includedSection);
        setContainedBinding(includedLayout);
        // The toolbar binding comes from slot 16, the first of the three include slots.
        this.toolbarInclude = (ToolbarWithBackBinding) bindings[16];
        setContainedBinding(toolbarInclude);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // The seven privately held text views come from tag slots 10, 11, 12, 15, 5, 8 and 9. Each
        // tag is cleared right after the view is stored.
        this.titleText90 = (TextView) bindings[10];
        this.titleText90.setTag(null);
        this.descriptionText30 = (TextView) bindings[11];
        this.descriptionText30.setTag(null);
        this.uploadTitleText = (TextView) bindings[12];
        this.uploadTitleText.setTag(null);
        this.uploadDescText = (TextView) bindings[15];
        this.uploadDescText.setTag(null);
        this.experienceText = (TextView) bindings[5];
        this.experienceText.setTag(null);
        this.ratingTitleText = (TextView) bindings[8];
        this.ratingTitleText.setTag(null);
        this.packageConditionText = (TextView) bindings[9];
        this.packageConditionText.setTag(null);
        // The eight text views the superclass stored were also found by layout tags, so their tags
        // are cleared once super has returned.
        this.categoryText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Checks this binding's flags under the lock, then the toolbar, section and loading children
     * in turn. It stops at the first that reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 and invalidates all three children before scheduling the single rebind that
     * covers the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        toolbarInclude.invalidateAll();
        includedSection.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so an invalidation that
        // arrives during styling sets fresh flags and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static text styles are applied only after a full invalidation.
        if ((dirtyFlags & 4L) != 0) {
            // The seven privately held text views are styled first; each receives a style, a
            // colour and a string key.
            style.TextStyler.applyTextStyle(this.titleText90, "cyratroDescription");
            style.TextStyler.applyTextColor(this.titleText90, "cyratroBlack");
            style.TextStyler.applyText(this.titleText90, "cyratro_timeless");

            style.TextStyler.applyTextStyle(this.descriptionText30, "cyratroDescription");
            style.TextStyler.applyTextColor(this.descriptionText30, "cyratroBlack");
            style.TextStyler.applyText(this.descriptionText30, "cyratro_seller_service");

            style.TextStyler.applyTextStyle(this.uploadTitleText, "journifyTitle2");
            style.TextStyler.applyTextColor(this.uploadTitleText, "cyratroBlack");
            style.TextStyler.applyText(this.uploadTitleText, "cyratro_upload_photo_video");

            style.TextStyler.applyTextStyle(this.uploadDescText, "journifyTitle2");
            style.TextStyler.applyTextColor(this.uploadDescText, "journifyGreyB6");
            style.TextStyler.applyText(this.uploadDescText, "cyratro_upload_photo_video");

            style.TextStyler.applyTextStyle(this.experienceText, "journifyTitle2");
            style.TextStyler.applyTextColor(this.experienceText, "cyratroBlack");
            style.TextStyler.applyText(this.experienceText, "cyratro_tell_us_exp");

            style.TextStyler.applyTextStyle(this.ratingTitleText, "journifyTitle2");
            style.TextStyler.applyTextColor(this.ratingTitleText, "cyratroBlack");
            style.TextStyler.applyText(this.ratingTitleText, "cyratro_how_would_you_rate_desc");

            style.TextStyler.applyTextStyle(this.packageConditionText, "cyratroDescription");
            style.TextStyler.applyTextColor(this.packageConditionText, "cyratroBlack");
            style.TextStyler.applyText(this.packageConditionText, "cyratro_package_condition");

            // categoryText, dateText, footerText, priceText and summaryText receive only a style
            // and a colour here, so their text is left to other code that fills in the reviewed
            // item.
            style.TextStyler.applyTextStyle(this.categoryText, "cyratroViewAll");
            style.TextStyler.applyTextColor(this.categoryText, "cyratroBlack");

            // countText and titleText below share the same style and colour keys and differ only
            // in their string keys.
            style.TextStyler.applyTextStyle(this.countText, "journifyDescription7");
            style.TextStyler.applyTextColor(this.countText, "cyratroGreyArticleGuidelines");
            style.TextStyler.applyText(this.countText, "cyratro_upload_photo_video");

            style.TextStyler.applyTextStyle(this.dateText, "cyratroDescription");
            style.TextStyler.applyTextColor(this.dateText, "cyratroBlack");

            style.TextStyler.applyTextStyle(this.footerText, "cyratroDescription");
            style.TextStyler.applyTextColor(this.footerText, "cyratroBlack");

            style.TextStyler.applyTextStyle(this.priceText, "journifyTitle2");
            style.TextStyler.applyTextColor(this.priceText, "cyratroBlack");

            style.TextStyler.applyTextStyle(this.subtitleText, "journifyDescription2");
            style.TextStyler.applyTextColor(this.subtitleText, "cyratroRed");
            style.TextStyler.applyText(this.subtitleText, "inappropriate_comment");

            style.TextStyler.applyTextStyle(this.summaryText, "journifyTitle2");
            style.TextStyler.applyTextColor(this.summaryText, "cyratroBlack");

            style.TextStyler.applyTextStyle(this.titleText, "journifyDescription7");
            style.TextStyler.applyTextColor(this.titleText, "cyratroGreyArticleGuidelines");
            style.TextStyler.applyText(this.titleText, "cyratro_upload_media_description");
        }
        // Runs the children after this binding's own styling, in the same order they are checked
        // and invalidated.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(includedSection);
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
