/*
 * Binds a linear root, a text view and a divider view into CategoryDropdownItemBinding, and styles
 * the text view once per invalidation. Slots 0 and 1 of the three-slot array come from binding
 * tags, and slot 2, the divider, comes from the id map. The root is passed to the parent, so this
 * class keeps no view fields of its own. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears the flags under the lock before styling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class DividerBinding extends CategoryDropdownItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The divider has no binding tag, so it is placed by id; it is never styled here and its
        // tag is never cleared.
        sViewIds.put(R.id.view_divider, 2);
    }

    public DividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewIds));
    }

    private DividerBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
                (TextView) bindings[1], (View) bindings[2]);
        // views
        rootLayout.setTag(null);
        // Both tagged views are held by the parent, so their tags are cleared through its fields.
        categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the category text is styled; the divider receives nothing.
        if ((dirtyFlags & 0x1L) != 0L) {
            TextStyler.applyTextStyle(categoryText, "journifyDescription4");
            TextStyler.applyTextColor(categoryText, "cyratroGreyArticleGuidelines");
        }
    }
}
