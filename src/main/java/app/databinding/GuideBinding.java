/*
 * Binds a guide screen: a root frame with an image, a video view, a placeholder layout and a
 * caption text view. The image, video view and placeholder are found by id into slots 2 to 4, and
 * the caption (slot 1) and root (slot 0) are found by tag. Everything except the root goes to
 * VideoBinding. executeBindings styles the caption with fixed TextStyler keys when the single flag
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class GuideBinding extends VideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.mh.cyratro.android.R.id.img_guide, 2);
        // The view under this id is cast to FitXYVideoView in the constructor, so any other type
        // there makes the cast throw ClassCastException.
        viewsWithIds.put(com.mh.cyratro.android.R.id.lottie_guide, 3);
        viewsWithIds.put(com.mh.cyratro.android.R.id.placeholder, 4);
    }

    private long dirtyFlags = -1;
    private final FrameLayout rootFrame;

    public GuideBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private GuideBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.mh.cyratro.android.custom.FitXYVideoView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        // The root is kept locally, and its tag and the caption's are cleared after mapping.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    // The flag is copied and cleared under the lock, then acted on outside it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // Only the caption is bound, so the image, video and placeholder keep whatever the layout
        // gives them.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.captionText, "journifyTitle1");
            TextStyler.applyColor(this.captionText, "cyratroButton");
            TextStyler.applyText(this.captionText, "cyratro_skip");
        }
    }
}
