/*
 * Binds a fourteen-slot review card that includes a small rating layout, styles five of its texts
 * and keeps the included binding in step. The static tables place the included layout under slot 5
 * with its binding in slot 7, and map six more views by ID to slots 8 to 13. Slots 0 to 6 are
 * found by tags. The included binding is registered with setContainedBinding, and invalidateAll,
 * hasPendingBindings and executeBindings each forward to it, so the card and its rating refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ReviewCardBinding extends ToReviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table size of 14 must match the count given to mapBindings. setIncludes gives the
        // parent slot 5 the layout name, its binding slot 7 and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, new String[]{"layout_custom_small_rating"}, new int[]{7}, new int[]{R.layout.layout_custom_small_rating});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_review, 8);
        sViewsWithIds.put(R.id.image_j2u, 9);
        sViewsWithIds.put(R.id.checkbox_wishlist, 10);
        sViewsWithIds.put(R.id.layout_add_on, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.recycler_gallery, 13);
    }

    private long dirtyFlags = -1L;

    public ReviewCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ReviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (CardView) bindings[0],
                (AppCompatCheckBox) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (LinearLayout) bindings[11],
                (ImageGridBinding2) bindings[7],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (View) bindings[12]);
        this.reviewCard.setTag(null);
        // Registers slot 7 as a child binding, so a rebind the child requests is routed through
        // this card.
        setContainedBinding(this.includedPrice);
        this.tagLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full refresh reach the rating views.
        includedPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the card reports pending work even when only the rating is
        // dirty.
        if (includedPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.applyTextStyle(this.titleText, "journifyDescription11");
            TextStyler.applyTextColor(this.titleText, "cyratroBlack");
            TextStyler.applyTextStyle(this.dateText, "cyratroViewAll");
            TextStyler.applyTextColor(this.dateText, "cyratroBlack");
            TextStyler.applyTextStyle(this.priceText, "journifyTitle2");
            TextStyler.applyTextColor(this.priceText, "cyratroBlack");
            TextStyler.applyTextStyle(this.statusText, "cyratroDescription");
            TextStyler.applyTextColor(this.statusText, "cyratroBlack");
            TextStyler.applyTextStyle(this.actionText, "journifyTitle1");
            TextStyler.applyTextColor(this.actionText, "cyratroBlack");
        }
        // Runs after the card's own styling on every pass, whatever the flags; the included
        // binding decides from its own flags whether to do anything.
        executeBindingsOn(includedPrice);
    }
}
