/*
 * Binds a row whose root LinearLayout holds a text layout, an add-on view layout, and left and
 * right texts, and it styles the two texts. The constructor maps five slots, hands them to
 * SplitLayoutBinding, clears the binding tags of the root and both texts, then calls
 * invalidateAll, which sets dirty bit 0 and requests a rebind. executeBindings copies and zeroes
 * the flags under the lock. When bit 0 was set, it gives each text a named style and then a named
 * color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class VariantAddOnBinding extends SplitLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come by id, and slots 0 to 2 are tagged views, so mapBindings needs five
        // slots.
        sViewsWithIds.put(R.id.layout_text, 3);
        sViewsWithIds.put(R.id.layout_variant_add_on_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public VariantAddOnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VariantAddOnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two layouts at slots 3 and 4 go first because the superclass takes them before the
        // texts at 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached with flags 0x1 after invalidateAll, so the test passes; the next pass without a
        // new invalidation sees 0 and leaves the texts alone.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.leftText, "cyratroCategoryTitle");
            TextStyler.applyColor(this.leftText, "cyratroBlack");
            TextStyler.applyStyle(this.rightText, "cyratroMessageDate");
            TextStyler.applyColor(this.rightText, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
