/*
 * Concrete binding for a FrameLayout root containing a RelativeLayout, three ImageViews and one
 * TextView. The RelativeLayout, the images and the TextView are handed to OptionItemBinding.
 * mapBindings fills a six-slot array. The RelativeLayout and the images come by id into slots 2 to
 * 5, and the root and the label come from binding tags into slots 0 and 1. Each pass with bit 0
 * set sends journifyTitle3 and cyratroBlack for labelView to TextStyler. No text key is given, so
 * only the label's look is set here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class OptionItemBinding2 extends OptionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_option, 2);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_icon, 3);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_highlight, 4);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_arrow, 5);
    }
    private final android.widget.FrameLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in reverse slot order, from slot 5 down to slot 1. The root in
        // slot 0 stays in this class's own field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // labelView is a base-class field that super has already assigned from slot 1, so it is
        // usable here.
        this.labelView.setTag(null);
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
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setFontStyle(this.labelView, "journifyTitle3");
            TextStyler.setTextColor(this.labelView, "cyratroBlack");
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
