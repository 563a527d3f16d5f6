/*
 * Holds references to a thumbnail layout and its image inside a RelativeLayout root, and binds no
 * values to them. invalidateAll sets bit 0x1 and requests a rebind, executeBindings only clears
 * the flags, and hasPendingBindings reports whether that clearing pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class TravelDocThumbnailBinding extends TravelDocAttachmentItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The thumbnail layout and the image are found by id into slots 1 and 2. Only the root in
        // slot 0 comes from its binding tag.
        viewIdMap.put(R.id.layout_image_thumbnail, 1);
        viewIdMap.put(R.id.image_travel_doc, 2);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    public TravelDocThumbnailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }
    private TravelDocThumbnailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable local fields are declared, so invalidateAll uses bit 1 << 0 = 0x1.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1]
            );
        // Starts with every bit set; the invalidateAll call below narrows it to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass exists only to clear the flag that invalidateAll set.
            this.dirtyFlags = 0;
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
