/*
 * Binds a plan notes input layout with three tagged views and no ID-mapped ones: the root
 * LinearLayout in slot 0, titleText in slot 1 and the edit text in slot 2, which goes to
 * PlanNotesInputItemBinding. invalidateAll sets bit 0 and requests a rebind. Once executeBindings
 * has taken and cleared the flags under the lock, it passes style, colour and localized-text keys
 * for both views to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class PlanNotesBinding extends PlanNotesInputItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by its binding tag, so mapBindings needs no
     * ID map.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private long mDirtyFlags = -1L;

    public PlanNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 3 covers slots 0 to 2, the highest tagged index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlanNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
        );
        // editText is the inherited field set from slot 2, so its tag is cleared through that
        // field once super has returned.
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both views are styled together on the first pass; later passes skip this block unless
        // invalidateAll has set the bit again.
        if ((dirtyFlags & 0x1L) != 0) {



            TextStyler.setTextStyle(this.editText, "journifyTitle4");
            TextStyler.setTextColor(this.editText, "cyratroBlack");
            TextStyler.setLocalizedText(this.editText, "cyratro_plan_notes_hint");
            TextStyler.setTextStyle(this.titleText, "journifyTitle3");
            TextStyler.setTextColor(this.titleText, "cyratroBlack");
            TextStyler.setLocalizedText(this.titleText, "cyratro_create_plan_notes_title");
        }
    }
}
