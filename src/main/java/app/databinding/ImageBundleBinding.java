/*
 * Binds a layout of a ConstraintLayout root holding one ImageView found by id. mapBindings fills
 * two slots, the image at slot 1 goes to the superclass and the root at slot 0 is kept here.
 * invalidateAll then sets bit 0 and requests a pass. There is nothing to style, so executeBindings
 * only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ImageBundleBinding extends ImageOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0.
     */
    private       long                 mDirtyFlags       = -1L;
    private final ConstraintLayout     rootLayout;

    static {

        sViewsWithIds = new SparseIntArray();
        // The image is located by this id rather than a binding tag and is placed in slot 1.
        sViewsWithIds.put(R.id.image_bundle,          1);
    }

    public ImageBundleBinding(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            2,
                            sIncludes,
                            sViewsWithIds));
    }

    private ImageBundleBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {

        super(bindingComponent,
              root,
              0,
              (                    ImageView ) bindings[1]);

        rootLayout =
                (ConstraintLayout)
                        bindings[0];
        // Clears the tag mapBindings used to find the root.
        rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized   (this)   {
            // No expressions exist, so a pass only clears the flags.
            mDirtyFlags =      0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        // Schedules a pass whose only effect is to clear the flag.
        requestRebind();
    }
}
