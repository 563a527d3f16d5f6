/*
 * Concrete binding for an itinerary article layout that fixes the look of its text on each
 * invalidation. mapBindings fills 17 slots, 0 to 9 by tag and 10 to 16 by the ids below; the
 * constructor passes fourteen of them to PlanItineraryItemBinding, keeps three TextViews itself,
 * clears tags and calls invalidateAll. executeBindings then gives nine TextViews a style key and a
 * color key through TextStyler, and sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ItineraryArticleBinding extends PlanItineraryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_article, 10);
        sViewsWithIds.put(R.id.image_itinerary, 11);
        sViewsWithIds.put(R.id.layout_info, 12);
        sViewsWithIds.put(R.id.layout_author, 13);
        sViewsWithIds.put(R.id.img_author, 14);
        sViewsWithIds.put(R.id.rv_tripmates, 15);
        sViewsWithIds.put(R.id.divider_grey, 16);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    private final TextView mDescriptionFirst;
    private final TextView mDescriptionSecond;
    private final TextView mDescriptionThird;

    public ItineraryArticleBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is the slot count; it must exceed the highest index read, 16, or indexing that slot
        // goes out of bounds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    private ItineraryArticleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the divider View from
        // slot 16 comes first and the LinearLayout from slot 0 seventh.
        super(bindingComponent, view, 0
            , (View) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Ten views are tag-cleared here, matching the ten tag-found slots 0 to 9; the id-found
        // slots 10 to 16 are left as they are.
        this.layoutSecond.setTag(null);
        // Slots 2, 3 and 4 are not passed to PlanItineraryItemBinding, so these three views live
        // in private fields and only this class can reach them.
        this.mDescriptionFirst = (TextView) bindings[2];
        this.mDescriptionFirst.setTag(null);
        this.mDescriptionSecond = (TextView) bindings[3];
        this.mDescriptionSecond.setTag(null);
        this.mDescriptionThird = (TextView) bindings[4];
        this.mDescriptionThird.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        setRootTag(view);
        // Sets bit 0 and schedules executeBindings, so styling runs on the first rebind after
        // construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the same lock invalidateAll uses, so a request arriving during
        // binding leaves bit 0 set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1, 0x1 & 0x1 = 1 and all nine views are restyled; after the reset above a
        // second pass sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {

            // Every view takes a style key followed by a color key; textFourth alone gets the grey
            // color key instead of black or primary.
            TextStyler.applyStyle(this.mDescriptionFirst, "journifyDescription6");

            TextStyler.applyColor(this.mDescriptionFirst, "cyratroBlack");

            TextStyler.applyStyle(this.mDescriptionSecond, "journifyDescription6");

            TextStyler.applyColor(this.mDescriptionSecond, "cyratroBlack");

            TextStyler.applyStyle(this.mDescriptionThird, "journifyDescription6");

            TextStyler.applyColor(this.mDescriptionThird, "cyratroBlack");

            TextStyler.applyStyle(this.textFirst, "journifyDescription11");

            TextStyler.applyColor(this.textFirst, "cyratroPrimary");

            TextStyler.applyStyle(this.textSecond, "journifyTitle1");

            TextStyler.applyColor(this.textSecond, "cyratroBlack");

            TextStyler.applyStyle(this.textThird, "cyratroVoucherPurchaseDate");

            TextStyler.applyColor(this.textThird, "cyratroBlack");

            TextStyler.applyStyle(this.textFourth, "journifyDescription6");

            TextStyler.applyColor(this.textFourth, "journifyGrey77");

            TextStyler.applyStyle(this.textFifth, "journifyTitle1");

            TextStyler.applyColor(this.textFifth, "cyratroBlack");

            TextStyler.applyStyle(this.textSixth, "journifyDeals2");

            TextStyler.applyColor(this.textSixth, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, so this is true right after construction and after every
        // invalidateAll until executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
