/*
 * Binds a layout of a LinearLayout root holding one ImageView found by id. mapBindings fills two
 * slots, the image at slot 1 goes to the superclass and the root at slot 0 is kept here.
 * invalidateAll then sets bit 0 and requests a pass. There is nothing to style, so executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ImageLeftBinding extends SingleImageBinding2 {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0.
     */
    private       long          mDirtyFlags       = -1L;
    private final LinearLayout  rootLayout;

    static {

        sViewsWithIds = new SparseIntArray();
        // The image has no binding tag, so this id places it in slot 1.
        sViewsWithIds.put(R.id.image_left,            1);
    }

    public ImageLeftBinding(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            2,
                            sIncludes,
                            sViewsWithIds));
    }

    private ImageLeftBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {

        super(bindingComponent,
              root,
              0,
              (                    ImageView ) bindings[1]);

        rootLayout =
                (LinearLayout)
                        bindings[0];
        // Clears the tag mapBindings used to find the root.
        rootLayout.setTag(null);

        // Registers this binding on the root view so it can be found from that view.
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
