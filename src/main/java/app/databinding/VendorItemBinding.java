/*
 * Binds a vendor row and passes two views to the superclass: a shaped image found through the
 * image_vendor id and a text view found by tag. The root linear layout is kept here. Only the text
 * view is bound, getting a title style and a black colour from TextStyler; the image gets no
 * binding here. As in the other bindings, one dirty bit set by invalidateAll gates that styling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class VendorItemBinding extends AutoSearchCompleteBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_vendor, 2);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public VendorItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 for the root, 1 for the text view and 2 for the image id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private VendorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image keeps its tag because it was found by id; only the tag-found views are
        // cleared.
        this.text.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setTextStyle(this.text,"journifyTitle4");
            style.TextStyler.setTextColor(this.text,"cyratroBlack");
        }
    }

}
