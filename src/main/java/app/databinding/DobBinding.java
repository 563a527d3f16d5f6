/*
 * Binds a LinearLayout root holding a description TextView, an icon ImageView and a label
 * TextView. The image and label go to IconTextBinding, while the description is kept in a field of
 * this class. After each invalidateAll, executeBindings passes style and colour keys for both text
 * views to TextStyler but sets no text on either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class DobBinding extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the image is found by id; the root and both text views come through binding tags,
        // so the constructor clears those tags.
        VIEWS_WITH_IDS.put(R.id.btn_dob, 3);
    }
    private final LinearLayout rootLayout;
    /**
     * Held here rather than in the superclass; it is styled alongside the label.
     */
    private final TextView descriptionText;
    private long dirtyFlags = -1;
    public DobBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private DobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.iconLabel.setTag(null);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step stops a concurrent invalidation
            // from being wiped.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.setStyle(this.descriptionText, "cyratroDescription");
                    TextStyler.setColor(this.descriptionText, "cyratroBlack");
                    TextStyler.setStyle(this.iconLabel, "cyratroViewAll");
                    TextStyler.setColor(this.iconLabel, "cyratroBlack");
        }
    }

}
