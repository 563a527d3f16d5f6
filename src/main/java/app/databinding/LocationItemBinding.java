/*
 * Binds a location item whose four views all go to the superclass. An image container and a
 * location frame are found by id, and the root linear layout and a text view are found by tag.
 * Only the text view is styled: each pass after invalidateAll applies a title style, a black
 * colour and a fixed text key through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class LocationItemBinding extends ConstraintItemBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_image, 2);
        // These ids fill slots 2 and 3, leaving slot 0 for the root and slot 1 for the text view,
        // so mapBindings needs an array of 4.
        viewsWithIds.put(R.id.layout_location_container, 3);
    }

    private long dirtyFlags = -1L;

    public LocationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tag-found views have their tags cleared; the id-mapped slots 2 and 3 are
        // left as found.
        this.layout.setTag(null);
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
            style.TextStyler.setTextStyle(this.text,"journifyTitle3");
            style.TextStyler.setTextColor(this.text,"cyratroBlack");
            style.TextStyler.setText(this.text,"detail_location");
        }
    }

}
