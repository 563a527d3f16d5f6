/*
 * Binds a layout whose root RelativeLayout holds a circular user image and a name text, and gives
 * that text a fixed named style and color. The constructor maps the views into a three-slot array,
 * passes slots 2 and 1 to the superclass, then calls invalidateAll, which sets dirty bit 0 and
 * requests a rebind. executeBindings takes and zeroes the flags under the object lock and styles
 * the name text only when bit 0 was set. hasPendingBindings then reports false until invalidateAll
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class AddMoreUserBinding extends VoteTripmateItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id at slot 2; the root at 0 and the text at 1 are found
        // through binding tags, so the array needs three slots.
        sViewsWithIds.put(R.id.img_user, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public AddMoreUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddMoreUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this view, now that the view is
        // held in a field.
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // After invalidateAll the flags are 0x1, so 0x1 & 0x1 is non-zero and the text is styled
        // once; a later pass sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.nameText, "cyratroAddMoreTitle");
            TextStyler.applyColor(this.nameText, "cyratroWhite");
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
