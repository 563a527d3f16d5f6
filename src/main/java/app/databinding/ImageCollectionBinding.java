/*
 * Maps an article collection row onto IconLabelBinding. The constructor takes four tagged slots,
 * the root LinearLayout, an ImageView, an inner LinearLayout and a TextView, and gives the inner
 * three to the superclass. It ends with a rebind requested. One dirty bit tracks pending work, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_article_collection_item (an article collection row). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class ImageCollectionBinding extends IconLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ImageCollectionBinding(DataBindingComponent bindingComponent, View root) {
        // The slot order matches the superclass arguments: 1 the ImageView, 2 the LinearLayout, 3
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ImageCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // setRootTag follows the tag clearing, so the root's tag ends up holding this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
