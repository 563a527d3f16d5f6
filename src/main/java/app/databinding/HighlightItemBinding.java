/*
 * Binds a highlight item whose root is a LinearLayout holding an image found by ID and a tagged
 * text view. The array from mapBindings has three slots: root 0, text 1 and image 2. After the
 * views go to ProductHighlightItemBinding, invalidateAll sets bit 0. When that bit is set,
 * executeBindings passes a style key and a colour key for the text to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class HighlightItemBinding extends ProductHighlightItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_highlight, 2);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty until the first invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public HighlightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HighlightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        text.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any set bit counts, but after construction only bit 0 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // This check fails on every pass after the first unless invalidateAll ran in between.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.setTextStyle(this.text, "journifyDescription4");
            TextStyler.setTextColor(this.text, "cyratroBlack");

        }

    }
}
