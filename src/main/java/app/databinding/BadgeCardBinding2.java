/*
 * Binds a card layout rooted at a CardView that holds a TextView and an ImageView, and gives the
 * text a fixed style key and colour key through TextStyler. The public constructor collects the
 * views into a slot array. The private one passes them to the superclass and schedules a first
 * rebind. The framework later calls executeBindings, which consumes dirtyFlags under the same lock
 * that invalidateAll and hasPendingBindings use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class BadgeCardBinding2 extends ProductAssuranceBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private long dirtyFlags;

    private final CardView badgeCard;

    // Binding slot of each view that is looked up by id
    static {
        VIEW_IDS.put(R.id.image_badge, 2);
    }

    public BadgeCardBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: slots 0 and 1 are found by binding tags, and slot 2 is found through
        // VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags are 1, so they are copied, cleared to 0, and 1 & 1 = 1
        // runs the styling once.
        if ((flags & 1) != 0) {
            TextStyler.applyTextStyle(this.assuranceText, "journifyTitle4");
            TextStyler.applyTextColor(this.assuranceText, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private BadgeCardBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        CardView cardView = (CardView) objArr[0];
        this.badgeCard = cardView;
        cardView.setTag(null);
        this.assuranceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
