/*
 * Binds a FrameLayout root holding an EditText and an ImageView into SearchFieldBinding's fields.
 * After each invalidateAll, it passes the edit field's style, colour and text keys to TextStyler.
 * Of three slots, the edit field is reached through its binding tag in slot 1 and the image
 * through its id in slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class CollectionAddBinding extends SearchFieldBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_add, 2);
    }
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;
    public CollectionAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private CollectionAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the edit field; the id-mapped image needs
        // no such step.
        this.searchEdit.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Zeroed while holding the lock, so an invalidation that lands mid-pass schedules a
            // further pass with its own bit.
            this.dirtyFlags = 0;
        }
        // A pass that runs with this bit clear leaves the edit field as it is.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.setStyle(this.searchEdit, "cyratroViewAll");
                    TextStyler.setColor(this.searchEdit, "cyratroBlack");
                    TextStyler.setText(this.searchEdit, "cyratro_create_a_collection");
        }
    }

}
