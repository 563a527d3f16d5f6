/*
 * Binds a relative-layout root and two image views into IconPairBinding without applying any
 * values. The three-slot array holds the root in slot 0 from its binding tag and the two images in
 * slots 1 and 2 from the id map. invalidateAll marks a pending pass and executeBindings only
 * clears that mark, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class BannerBinding2 extends IconPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Both images carry no binding tag, so they are placed by id; the parent constructor takes
        // slot 1, the banner image, first and slot 2, the close image, second.
        sViewIds.put(R.id.image_banner, 1);
        sViewIds.put(R.id.image_close, 2);
    }

    public BannerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewIds));
    }

    private BannerBinding2(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Even with nothing to bind, this marks the binding pending and requests the pass that
        // clears the mark.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized (this) {
            // Uses the same lock as invalidateAll, so a flag set there lands either before this
            // clear or after it, with another pass already requested.
            mDirtyFlags = 0L;
        }
    }
}
