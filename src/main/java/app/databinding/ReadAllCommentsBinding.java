/*
 * Binds a single-view layout whose root is itself the read-all-comments text view, styled with
 * fixed TextStyler keys. mapBindings fills one slot, which is both the root and the view passed to
 * ArticleReadAllCommentsItemBinding. invalidateAll sets the one flag bit and schedules
 * executeBindings, which applies the style, color and text when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class ReadAllCommentsBinding extends ArticleReadAllCommentsItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;

    public ReadAllCommentsBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot, because the root view is the only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ReadAllCommentsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        // The root's plain tag is cleared, and setRootTag then links the view to this binding.
        this.showAllText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected void executeBindings(){
    long dirtyFlags = 0;
    // The flag is snapshotted and reset under the lock, and the styling runs outside it.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // The bit is 0x1 after any invalidateAll, so the text view is restyled each time one is
        // requested.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.showAllText, "journifyDescription4");
            TextStyler.applyColor(this.showAllText, "cyratroWhite");
            TextStyler.applyText(this.showAllText, "cyratro_article_details_read_all_comments");
        }
    }
}
