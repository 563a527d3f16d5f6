/*
 * Concrete binding for a row whose root LinearLayout holds a TextView label and a divider View.
 * The three views go up to PlacesAddNewItemBinding in divider, root, label order. The constructor
 * clears the binding tags, registers itself on the root and calls invalidateAll. Because of that,
 * the first styling pass is scheduled rather than run inline. On each pass with bit 0 set,
 * executeBindings sends a font-style key, a colour key and a text key for the label to TextStyler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

/**
 * Row with a label and a divider; the label is styled white and given the text key
 * cyratro_plan_add_new.
 */
public class CategoryPlanBinding extends PlacesAddNewItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, into slot 2. The root (slot 0) and the label (slot 1)
        // come from their binding tags.
        viewsWithIds.put(com.mh.cyratro.android.R.id.divider, 2);
    }

    private long mDirtyFlags = -1L;

    public CategoryPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CategoryPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidateAll that arrives after
        // this point sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag invalidateAll sets. There are no observable variables, so styling
        // runs only after an invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setFontStyle(this.labelView, "cyratroCategoryTitle");
            TextStyler.setTextColor(this.labelView, "cyratroWhite");
            TextStyler.setTextKey(this.labelView, "cyratro_plan_add_new");
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
