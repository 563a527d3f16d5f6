/*
 * Styles three text views on each rebind, filling the fields that ToolbarWithBackBinding declares.
 * mapBindings gathers six views, two by id. The private constructor passes five of them to the
 * superclass, keeps the root in rootLayout4, clears the tags and calls invalidateAll.
 * executeBindings copies and clears dirty bit 0 under lock. It then gives all three text views the
 * same color name and their own style names, with a text name for titleText only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PreviewItemBinding extends ToolbarWithBackBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from these ids; slots 0 to 3 come from binding tags.
        viewsWithIds.put(R.id.bar, 4);
        viewsWithIds.put(R.id.image_left, 5);
    }
    // views
    private final LinearLayout rootLayout4;

    public PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not among these arguments, so it is held locally.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Queues the first pass so the styling appears without a caller invalidating the binding.
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // titleText's text is applied after its style and color; subtitleText and
                    // actionText get no text name and keep their current text.
                    TextStyler.applyStyle(this.titleText,
                        "journifyDescription4");
                    TextStyler.applyColor(this.titleText,
                        "cyratroWhite");
                    TextStyler.applyText(this.titleText,
                        "cyratro_preview");
                    TextStyler.applyStyle(this.subtitleText,
                        "cyratroViewAll");
                    TextStyler.applyColor(this.subtitleText,
                        "cyratroWhite");
                    TextStyler.applyStyle(this.actionText,
                        "journifyTitle3");
                    TextStyler.applyColor(this.actionText,
                        "cyratroWhite");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
