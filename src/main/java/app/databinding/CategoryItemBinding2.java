/*
 * Applies a constant style and color name to each of three text views through TextStyler whenever
 * the binding is refreshed. All four views, the root plus the three texts, are found by their
 * binding tags. The constructor clears those tags, registers the binding on the root and calls
 * invalidateAll. Its dirty bit 0 makes executeBindings run the styling once per request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class CategoryItemBinding2 extends NoProfileArticleItineraryListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is located by id; every slot is filled from a binding tag.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    public CategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        // The root is held here since the superclass constructor takes only the three text views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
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
        // Each of the three views receives one style and one color name but no text name, so its
        // current text stays as it is.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyStyle(this.titleText,
                        "cyratroCategoryTitle");
                    TextStyler.applyColor(this.titleText,
                        "cyratroWhite");
                    TextStyler.applyStyle(this.subtitleText,
                        "journifyDescription2");
                    TextStyler.applyColor(this.subtitleText,
                        "journifyGrey99");
                    TextStyler.applyStyle(this.detailText,
                        "journifyTitle4");
                    TextStyler.applyColor(this.detailText,
                        "cyratroBlack");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
