/*
 * Binds a coordinator layout that holds two text views and two linear layouts, and styles a title
 * and a description on a full rebind. The constructor maps 5 slots and calls invalidateAll, which
 * sets bit 0x1 and schedules a pass. executeBindings copies and clears the flags, then applies the
 * style, color and text keys to both texts only when that bit was set. hasPendingBindings stays
 * true until that pass clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PackageTypeBinding extends BottomsheetProductVariantBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The two layouts are found by id into slots 3 and 4. The root (slot 0) and the two texts
        // (slots 1 and 2) come from their binding tags.
        viewIdMap.put(R.id.layout_bg, 3);
        viewIdMap.put(R.id.layout_add_type, 4);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    public PackageTypeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }
    private PackageTypeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The coordinator root in slot 0 goes to the superclass as rootCoordinator, so no local
        // root field is kept; its tag is cleared through that field below.
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Starts with every bit set; the invalidateAll call below narrows it to 0x1.
        this.dirtyFlags = -1L;
        this.rootCoordinator.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any invalidation made during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Static styles, colors and texts, applied on a full rebind
        TextStyler.applyStyle(this.titleText, "journifyTitle2");
            TextStyler.applyColor(this.titleText, "cyratroWhite");
                TextStyler.applyText(this.titleText, "cyratro_confirm");
            TextStyler.applyStyle(this.descriptionText, "journifyTitle3");
            TextStyler.applyColor(this.descriptionText, "cyratroBlack");
                TextStyler.applyText(this.descriptionText, "cyratro_select_a_package_type");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
