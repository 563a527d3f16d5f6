/*
 * Binds a layout of a FrameLayout root holding one Lottie animation view found by id. mapBindings
 * fills two slots, the animation at slot 1 goes to the superclass and the root at slot 0 is kept
 * here. invalidateAll sets the flag to 1 and requests a pass. There is nothing to style, so
 * executeBindings only resets the flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mh.cyratro.android.R;

public class ProgressBarFrameBinding extends ProgressBarBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to 1.
     */
    private       long        mDirtyFlags       = -1L;
    private final FrameLayout rootFrame;

    static {

        sViewsWithIds = new SparseIntArray();
        // The animation view has no binding tag, so this id places it in slot 1.
        sViewsWithIds.put(R.id.progress_bar,               1);
    }

    public ProgressBarFrameBinding(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            2,
                            sIncludes,
                            sViewsWithIds));
    }

    private ProgressBarFrameBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {

        super(bindingComponent,
              root,
              0,
              (                   LottieAnimationView ) bindings[1]);

        rootFrame =
                (FrameLayout)
                        bindings[0];
        // Clears the tag mapBindings used to find the root.
        rootFrame.setTag(null);

        // Stores this binding on the root view so the runtime can find it from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized   (this)   {

            // No expressions exist, so a pass only clears the flag.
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

            // The int 1 widens to the long value 1, the same bit 0 the other bindings set.
            mDirtyFlags = 1;
        }

        // Schedules a pass whose only effect is to clear the flag.
        requestRebind();
    }
}
