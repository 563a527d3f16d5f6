/*
 * Binds the saved-lists screen to ScrollContentBinding and sets its title's style, color and
 * localized text on the first pass. The screen is a NestedScrollView root holding a title and a
 * collection container. mapBindings fills three slots: the root scroll view in slot 0, the title
 * in slot 1 and the container, found by id, in slot 2. invalidateAll sets bit 0x1, executeBindings
 * copies and clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class SavedListsBinding extends ScrollContentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_collection, 2);
    }

    // views
    private final TextView title;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public SavedListsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private SavedListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is slot 0 and goes to the base class as the scroll view, so clearing
        // scrollView's tag below clears the root's tag.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (NestedScrollView) bindings[0]);

        // The title is not a base-class field; it is held here for executeBindings to style.
        title = (TextView) bindings[1];
        title.setTag(null);

        scrollView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after construction the flags are 0x1, so the title gets its style, color
        // and string; a pass with flags 0 leaves it untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextStyle(this.title, "journifyTitle1");
            TextStyler.setTextColor(this.title, "cyratroBlack");
            TextStyler.setLocalizedText(this.title, "cyratro_your_saved_lists");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
