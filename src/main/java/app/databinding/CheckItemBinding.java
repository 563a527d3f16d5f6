/*
 * Styles two text views of a layout with constant style and color names on each rebind.
 * mapBindings fills five slots, two of them image views found by id. The superclass receives the
 * images and one text view, while the root and a second text view stay in this class.
 * invalidateAll marks bit 0, and executeBindings copies and clears the flags under lock before
 * styling.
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

public class CheckItemBinding extends ImageTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The two image views fill slots 3 and 4; slots 0 to 2 come from binding tags.
        viewsWithIds.put(R.id.img_check, 3);
        viewsWithIds.put(R.id.image_visibility, 4);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Private because the superclass has no field for this view; it is styled here but not exposed
     * to callers.
     */
    private final TextView descriptionText;

    public CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: one more than the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two views get different color names and their own style names; no text names are
        // applied.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyStyle(this.descriptionText,
                        "journifyDescription6");
                    TextStyler.applyColor(this.descriptionText,
                        "journifyGrey77");
                    TextStyler.applyStyle(this.titleText,
                        "journifyTitle2");
                    TextStyler.applyColor(this.titleText,
                        "cyratroBlack");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
