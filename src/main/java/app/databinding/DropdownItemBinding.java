/*
 * Binds a dropdown row whose root LinearLayout holds a bar, a left image, a right text, and title
 * and subtitle texts, and it styles the title and subtitle. The constructor maps six slots, passes
 * them to RowBinding, clears the binding tags on the root and the two styled texts, then calls
 * invalidateAll to set dirty bit 0 and request a rebind. executeBindings swaps the flags to zero
 * under the lock. When bit 0 was set, it gives the title a named color and then a style, and the
 * subtitle a style and then a color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class DropdownItemBinding extends RowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids give slots 3 to 5, and slots 0 to 2 come from binding tags, which adds up to the six
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.text_right, 4);
        sViewsWithIds.put(R.id.image_left, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DropdownItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DropdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow RowBinding's parameter order, so slot 2 comes before slot 5 even though
        // it has the lower index.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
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
        // After invalidateAll the flags are 0x1, so this test passes and both texts are styled
        // once; the zeroed flags make the next pass skip it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyColor(this.titleText, "cyratroWhite");
            TextStyler.applyStyle(this.titleText, "journifyTitle2");
            TextStyler.applyStyle(this.subtitleText, "journifyTitle3");
            TextStyler.applyColor(this.subtitleText, "cyratroBlack");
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
