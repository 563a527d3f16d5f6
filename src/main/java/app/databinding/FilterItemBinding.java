/*
 * Binds a filter item whose root FrameLayout holds a title text and a filter image, both found by
 * id. The constructor maps three slots, passes the image and text to ShopHeaderImageItemBinding,
 * clears the root's binding tag and calls invalidateAll, which sets dirty bit 0 and requests a
 * rebind. executeBindings only takes and zeroes the flags under the lock and applies nothing to
 * the views. Its visible effect is that hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class FilterItemBinding extends ShopHeaderImageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both children have ids, so only the root at slot 0 is found through its binding tag;
        // three slots cover indexes 0 to 2.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_filter, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
