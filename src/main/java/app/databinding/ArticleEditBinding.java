/*
 * Binds a layout with a title row, an info section and an edit section holding an EditText, with
 * edit, done and info images, and styles its five text views. The constructor maps twelve slots,
 * hands them to the superclass in that class's parameter order, clears the tags of the tagged
 * views and calls invalidateAll. invalidateAll sets dirty bit 0 and requests a rebind.
 * executeBindings reads and zeroes the flags under the lock and, when bit 0 was set, applies one
 * named style and one named color to each text view. hasPendingBindings is true only while the
 * flags are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class ArticleEditBinding extends ProfileDetailsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are views found by id, while the root at 0 and slots 1 to 5 are found by
        // binding tags, so mapBindings needs twelve slots, one past the highest index 11.
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.image_display_info, 7);
        sViewsWithIds.put(R.id.image_edit, 8);
        sViewsWithIds.put(R.id.layout_edit, 9);
        sViewsWithIds.put(R.id.image_done, 10);
        sViewsWithIds.put(R.id.layout_info, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ArticleEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ArticleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: slot 3, the
        // EditText, goes first, and slot 1 is the last TextView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each view taken from a binding tag, the root included, has that tag cleared here once it
        // is stored.
        this.nameEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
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
        // Bit 0 is the only flag tested. With 0x1 from invalidateAll the test passes once; a pass
        // that follows without a new invalidation sees 0 and leaves the styles alone.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.nameEdit, "cyratroViewAll");
            TextStyler.applyColor(this.nameEdit, "cyratroBlack");
            TextStyler.applyStyle(this.titleText, "cyratroViewAll");
            TextStyler.applyColor(this.titleText, "cyratroBlack");
            TextStyler.applyStyle(this.labelText, "journifyDescription2");
            TextStyler.applyColor(this.labelText, "cyratroRed");
            TextStyler.applyStyle(this.valueText, "cyratroDescription");
            TextStyler.applyColor(this.valueText, "cyratroBlack");
            TextStyler.applyStyle(this.hintText, "cyratroDescription");
            TextStyler.applyColor(this.hintText, "cyratroBlack");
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
