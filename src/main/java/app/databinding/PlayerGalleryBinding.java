/*
 * Binds a layout with a PlayerView and a dismiss image, and restyles the root through a one-bit
 * dirty flag. The constructor maps the views by ID, hands them to VideoPlayerBinding and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings takes and clears the
 * flags under the lock and then applies the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlayerGalleryBinding extends VideoPlayerBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_gallery, 1);
        sViewsWithIds.put(R.id.image_dismiss, 2);
    }

    public PlayerGalleryBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2 come from
        // the ID map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, PlayerGalleryBinding.sIncludes,
                PlayerGalleryBinding.sViewsWithIds));
    }

    private PlayerGalleryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The views are passed as slot 2 and then slot 1, the ImageView before the PlayerView; the
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (PlayerView)bindings[1]);
        // With every bit set, the binding already counts as pending before invalidateAll replaces
        // the value with 1.
        this.mDirtyFlags = -1L;
        (this.mRootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, and the styling runs outside it, so an
        // invalidateAll after the copy sets the bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x1 is read, and invalidateAll() sets it, so every full rebind reapplies the root
        // background.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            TextStyler.applyBackgroundStyle(this.mRootLayout, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until an executeBindings pass clears the flag, e.g. 1 after
            // invalidateAll, then 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags, not ORs into them. 1 is the only bit executeBindings() checks.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
