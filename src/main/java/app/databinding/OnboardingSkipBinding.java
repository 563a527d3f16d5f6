/*
 * Concrete binding for a four-view layout. It fills its parent's image field and two text fields,
 * then applies fixed styles, colors and one text key. Construction maps views by tag and by id,
 * clears the tags, and calls invalidateAll. invalidateAll sets dirty bit 0x1 and schedules a
 * rebind. executeBindings takes the flags in one locked step and styles both text views only when
 * that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class OnboardingSkipBinding extends ImageTextPairBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The left image has an id but no binding tag, so this entry tells mapBindings to place it
        // at index 3.
        sViewsWithIds.put(R.id.image_left, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public OnboardingSkipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 4 covers the root at 0, the two tagged text views at 1 and 2, and the
        // id-only image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingSkipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 fills the image slot, and indexes 1 and 2 fill the title and subtitle slots. The
        // root at index 0 stays private.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views are cleared here; the image was found by id and carries no binding
        // tag.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // regular binding
            TextStyler.setStyle(this.titleText, "journifyTitle1");
            TextStyler.setColor(this.titleText, "cyratroWhite");
            // The title gets only a style and a color, while the subtitle also gets a fixed text
            // key.
            TextStyler.setStyle(this.subtitleText, "cyratroShorcutButton");
            TextStyler.setColor(this.subtitleText, "cyratroPrimary");
            TextStyler.setTextKey(this.subtitleText, "cyratro_skip");
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
