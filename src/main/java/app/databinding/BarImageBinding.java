/*
 * Concrete binding that fills the RelativeRowBinding fields from an inflated view and then applies
 * fixed text styles. The constructor maps views into a six-slot array, passes five of them to the
 * superclass and marks bit 0 dirty, and the next executeBindings styles the title and subtitle
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class BarImageBinding extends RelativeRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    // Bit 0 set means the static text styles still have to be applied
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 5 are found by view id; slots 0 to 2 are not listed here, so the root and the
        // two text views must be located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.image_left, 4);
        sViewsWithIds.put(R.id.image_right, 5);
    }

    public BarImageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six is the array length, for slots 0 through 5; mapping an id to slot 6 would need this
        // count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BarImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags used for lookup frees those views' tags for other uses, and
        // setRootTag stores this binding on the root for later retrieval.
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing under the lock means an invalidateAll arriving mid-apply sets bit 0
        // again and triggers a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0x0L) {
            TextStyler.applyTextStyle(this.subtitleText, "cyratroViewAll");
            TextStyler.applyTextColor(this.subtitleText, "cyratroWhite");
            TextStyler.applyTextStyle(this.titleText, "journifyTitle3");
            TextStyler.applyTextColor(this.titleText, "cyratroWhite");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; flags are 1 after invalidateAll (true) and 0 after
            // executeBindings (false).
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
