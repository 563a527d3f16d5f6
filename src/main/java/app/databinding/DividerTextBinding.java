/*
 * Binds a text label with a divider view. mapBindings fills three slots: the container at 0 and
 * the text at 1 come from tags, and the divider at 2 comes from its id. The superclass receives
 * the text and the divider, while this class keeps the container. After construction,
 * invalidateAll sets bit 0, and executeBindings then styles and colours the text view. The divider
 * is never modified.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class DividerTextBinding extends TextAndViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider is the only view found by id, at slot 2. That explains the array size of 3
        // in the constructor.
        viewsWithIds.put(R.id.view_divider, 2);
    }
    // views
    private final android.widget.LinearLayout container;

    private long dirtyFlags = -1L;
    public DividerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DividerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The tags are cleared on the container and text view only, because those were the tagged
        // slots. The id-found divider keeps its state.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the text view is styled. No text key is applied, so its content is left unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.textView, "cyratroButton");
                TextStyler.applyTextColor(this.textView, "cyratroBlack");
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
