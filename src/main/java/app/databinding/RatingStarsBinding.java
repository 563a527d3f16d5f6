/*
 * Binds a row of five star images and only looks up views; it applies no styling. The root
 * LinearLayout in slot 0 is found by its binding tag, and slots 1 to 5 come from the five image
 * IDs, all handed to ImageGridBinding in order. invalidateAll still marks bit 0x1 and requests a
 * rebind, but executeBindings just clears the flags, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class RatingStarsBinding extends ImageGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_rate_1, 1);
        sViewsWithIds.put(R.id.image_rate_2, 2);
        sViewsWithIds.put(R.id.image_rate_3, 3);
        sViewsWithIds.put(R.id.image_rate_4, 4);
        sViewsWithIds.put(R.id.image_rate_5, 5);
    }

    /**
     * Kept here because the superclass takes only the five images. Only its tag is cleared, since
     * the images were found by ID.
     */
    private final LinearLayout ratingsLayout;
    private long mDirtyFlags = -1L;

    public RatingStarsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RatingStarsBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5]);
        this.ratingsLayout = (android.widget.LinearLayout) bindings[0];
        this.ratingsLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // No snapshot is taken because no flag is tested.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
