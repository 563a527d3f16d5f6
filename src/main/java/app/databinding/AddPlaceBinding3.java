/*
 * Binds a layout that holds a list, a heading text and a divider, and styles the heading once per
 * full rebind. The constructor maps the view tree into 4 slots and ends with invalidateAll, which
 * sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags and applies
 * the style and color only when that bit was set. hasPendingBindings reports whether any flag is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class AddPlaceBinding3 extends AddPlaceItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Views found by id go to the slots given here: the list to 2 and the divider to 3. The
        // root (slot 0) and the heading text (slot 1) are found by their binding tags instead, so
        // the 4 slots passed to mapBindings cover 0 to 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_add_place, 2);
        viewIdMap.put(R.id.view_divider, 3);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    public AddPlaceBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }
    private AddPlaceBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable local fields are declared, so the only dirty bit in use is 1 << 0 = 0x1.
        super(bindingComponent, view, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to the
        // single bit 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addPlaceText.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock and acted on outside it. An
            // invalidation that arrives during the pass therefore sets fresh flags for the next
            // pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Static styles and colors, applied on a full rebind
        TextStyler.applyStyle(this.addPlaceText, "journifyTitle1");
            TextStyler.applyColor(this.addPlaceText, "cyratroBlack");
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
