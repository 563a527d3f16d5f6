/*
 * Binds a linear layout, three text views and three image views into PlaceItemBinding, and styles
 * the three text views once per invalidation. Slots 0 to 3 of the seven-slot array come from
 * binding tags, and slots 4 to 6, all images, come from the id map. Every view goes to the parent,
 * so no view field is kept here. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings reads and clears the flags under the lock, styling only when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class PhotoItemBinding2 extends PlaceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The three images have no tags; the parent takes them in reverse id-map order, with slot
        // 6 first and slot 4, the shapeable image, third.
        sViewIds.put(R.id.img, 4);
        sViewIds.put(R.id.image_plus, 5);
        sViewIds.put(R.id.btn_del, 6);
    }

    public PhotoItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewIds));
    }

    private PhotoItemBinding2(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
        // Text slots are reordered as well, with slot 2 going to the parent before slot 1, so the
        // layout's tag numbering and this call must change together.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5], (ShapeableImageView) bindings[4], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // views
        contentLayout.setTag(null);
        // Tags are cleared only on views found by binding tag, which here are the layout and the
        // three text views.
        titleText.setTag(null);
        addressText.setTag(null);
        distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the pass collapse into one styling run.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // No method other than invalidateAll sets bit 0x1, so this block runs only after an
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0L) {
            // textLabel and textViewAll share the cyratroViewAll style and differ only in color.
            TextStyler.applyTextStyle(titleText, "cyratroDescription");
            TextStyler.applyTextColor(titleText, "cyratroBlack");
            TextStyler.applyTextStyle(addressText, "cyratroViewAll");
            TextStyler.applyTextColor(addressText, "cyratroBlack");
            TextStyler.applyTextStyle(distanceText, "cyratroViewAll");
            TextStyler.applyTextColor(distanceText, "cyratroPrimary");
        }
    }
}
