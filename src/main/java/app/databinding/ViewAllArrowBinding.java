/*
 * Concrete binding for a FrameLayout root with a TextView and an ImageView. The TextView and
 * ImageView are passed up to FilterItemHeaderBinding, and the root stays in a private field here.
 * mapBindings fills three slots: the image is found by id into slot 2, and the root and the text
 * view come from binding tags into slots 0 and 1. Each pass with bit 0 set sends cyratroViewAll
 * and cyratroBlack for titleView to TextStyler. No text key is applied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class ViewAllArrowBinding extends FilterItemHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_down_arrow, 2);
    }
    private final android.widget.FrameLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public ViewAllArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ViewAllArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // titleView was assigned by super from slot 1, so it can be used here.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so an invalidation that arrives
        // during styling schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setFontStyle(this.titleView, "cyratroViewAll");
            TextStyler.setTextColor(this.titleView, "cyratroBlack");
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
