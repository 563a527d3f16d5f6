/*
 * Stacks four included toolbar layouts inside a root LinearLayout and drives them as child
 * bindings of ItemSectionBinding. The constructor maps five slots, makes itself the parent of each
 * child and requests a full rebind. There are no variables or views of its own to style, so
 * invalidateAll, hasPendingBindings and executeBindings only pass the work on to the four
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ToolbarIncludesBinding extends ItemSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All four includes sit inside slot 0, the root, and land in slots 1 to 4 in the listed
        // order: the back toolbar, the logo toolbar, the logo-and-cart toolbar and the search
        // toolbar.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_with_back", "layout_toolbar_with_logo", "layout_toolbar_with_logo_and_cart", "layout_toolbar_with_search"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.layout_toolbar_with_back, R.layout.layout_toolbar_with_logo, R.layout.layout_toolbar_with_logo_and_cart, R.layout.layout_toolbar_with_search});
        sViewsWithIds = null;
    }

    public ToolbarIncludesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarIncludesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked, one for each child. The slots are passed as 2, 1, 3, 4 to
        // match the superclass parameter types, so slot 1 becomes the ToolbarWithBackBinding and
        // slot 2 becomes the SingleImageBinding2.
        super(bindingComponent, root, 4
            , (SingleImageBinding2) bindings[2], (ToolbarWithBackBinding) bindings[1]
            , (BadgeImageBinding) bindings[3], (ReviewEditBinding) bindings[4]
        );
        // every flag set: nothing has been bound yet
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sectionHeader);
        setContainedBinding(this.sectionButtons);
        setContainedBinding(this.sectionImages);
        setContainedBinding(this.sectionText);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works here, because executeBindings never reads the flags;
                // setting one only keeps hasPendingBindings true until that pass clears it.
                mDirtyFlags = 0x10L;
        }
        sectionButtons.invalidateAll();
        sectionHeader.invalidateAll();
        sectionImages.invalidateAll();
        sectionText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionButtons.hasPendingBindings()) {
            return true;
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (sectionImages.hasPendingBindings()) {
            return true;
        }
        if (sectionText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flags. Each child then runs its own pending bindings, in the order
        // buttons, header, images, text.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(sectionButtons);
        ViewDataBinding.executeBindingsOn(sectionHeader);
        ViewDataBinding.executeBindingsOn(sectionImages);
        ViewDataBinding.executeBindingsOn(sectionText);
    }
}
