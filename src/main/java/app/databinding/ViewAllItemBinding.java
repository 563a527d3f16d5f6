/*
 * Binds a header row: a root LinearLayout with two tagged TextViews and an arrow ImageView found
 * by id. Each time the single dirty bit is set, executeBindings gives both texts a style and a
 * black color. The constructor fills four slots, clears the tags, registers itself on the root and
 * invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ViewAllItemBinding extends AddressDdlHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The arrow is the only untagged view, so it takes slot 3. The root and the two texts hold
        // slots 0 to 2.
        sViewsWithIds.put(R.id.image_arrow, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewAllItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewAllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow from slot 3 comes first, matching the superclass parameter order, and is
        // followed by the root and the texts in slot order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        // Clears the tags that mapBindings read to fill slots 0 to 2.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 1, so the title gets the cyratroDescription style
        // and the subtitle gets cyratroViewAll, both in black. A pass with the flags at 0 skips
        // all four calls.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(titleView, "cyratroDescription");
            TextStyler.applyTextColor(titleView, "cyratroBlack");
            TextStyler.applyTextStyle(subtitleView, "cyratroViewAll");
            TextStyler.applyTextColor(subtitleView, "cyratroBlack");
        }
    }
}
