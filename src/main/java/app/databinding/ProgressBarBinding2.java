/*
 * Binds a loading overlay: a RelativeLayout root, a LinearLayout inside it and a Lottie animation
 * view found by id. mapBindings fills three slots, with the root at 0 and the inner layout at 1
 * taken from tags and the animation at 2 from sViewsWithIds. The animation goes to the superclass,
 * and the two layouts stay in fields here. invalidateAll sets bit 0, and the next executeBindings
 * passes the inner layout and a color key to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ProgressBarBinding2 extends LottieAnimationBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0.
     */
    private       long           mDirtyFlags       = -1L;
    private final LinearLayout   progressLayout;
    private final RelativeLayout rootLayout;

    static {

        sViewsWithIds = new SparseIntArray();
        // The animation view has no binding tag, so this id places it in slot 2.
        sViewsWithIds.put(R.id.progress_bar,               2);
    }

    public ProgressBarBinding2(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            3,
                            sIncludes,
                            sViewsWithIds));
    }

    private ProgressBarBinding2(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {

        super(bindingComponent,
              root,
              0,
              (                LottieAnimationView ) bindings[2]);

        rootLayout =
                (RelativeLayout)
                        bindings[0];
        // Clears the tags of the two layouts found by tag. The animation at slot 2 was found by
        // id.
        rootLayout.setTag(null);

        progressLayout =
                (LinearLayout)
                        bindings[1];
        progressLayout.setTag(null);

        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);

        // Sets bit 0 and requests the pass that applies the color key.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Snapshot and reset under one lock, so an invalidation that arrives during the pass
            // is kept for another one.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // Without braces, only the single TextStyler call below is guarded by the bit test.
        if ((dirtyFlags & 0x01L) != 0)
            TextStyler.setTextColor(progressLayout,
                         "cyratroWhite");
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending.
            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x01L;
        }

        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }
}
