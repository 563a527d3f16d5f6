/*
 * Binds a LinearLayout-rooted card with three TextViews, a RelativeLayout and an ImageView. On a
 * full rebind it applies fixed style and colour keys to all three texts, plus a fixed text key to
 * cardTitle, through TextStyler. The private constructor hands every mapped view except the root
 * to the superclass, clears the tags of the tagged ones and schedules the first rebind.
 * executeBindings carries that rebind out under the dirtyFlags lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PreviewBinding extends ImageCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private long dirtyFlags;

    private final LinearLayout rootLayout;

    // Binding slot of each view that is looked up by id
    static {
        VIEW_IDS.put(R.id.bar, 4);
        VIEW_IDS.put(R.id.image_left, 5);
    }

    public PreviewBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: slots 0 to 3 come from binding tags, and slots 4 and 5 come from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // cardSubtitle and cardAction get only style and colour, so their text is not set here.
        if ((flags & 1) != 0) {
            TextStyler.applyTextStyle(this.cardTitle, "journifyDescription4");
            TextStyler.applyTextColor(this.cardTitle, "cyratroWhite");
            TextStyler.applyText(this.cardTitle, "cyratro_preview");
            TextStyler.applyTextStyle(this.cardSubtitle, "cyratroViewAll");
            TextStyler.applyTextColor(this.cardSubtitle, "cyratroWhite");
            TextStyler.applyTextStyle(this.cardAction, "cyratroVoucherOfferDesc");
            TextStyler.applyTextColor(this.cardAction, "cyratroWhite");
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

    private PreviewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass receives slots 4, 5, 3, 2, 1 in that order. Slots 4 and 5 were found by
        // id, so they carry no binding tag to clear.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[4], (ImageView) objArr[5], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.cardTitle.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardAction.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
