/*
 * Binds a LinearLayout root that is itself a superclass field, together with a CircularImageView,
 * an inner LinearLayout and three TextViews, into LiveChatShopItemBinding. Because the root
 * doubles as bottomLayout, the class keeps no separate root field. After each invalidateAll,
 * executeBindings passes style and colour keys for the three text views to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import style.TextStyler;

public class StoreItemBinding extends LiveChatShopItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_store, 4);
        // The image and inner layout are found by id; the root and the three text views come
        // through binding tags.
        VIEWS_WITH_IDS.put(R.id.layout_last_active_date, 5);
    }
    private long dirtyFlags = -1;
    public StoreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // bottomLayout is slot 0, the root, so clearing its tag here covers the root as well.
        this.bottomLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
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
            // Copied and zeroed under the lock, so invalidations that arrive during styling are
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        // Only the bit from invalidateAll is tested; a pass with it clear leaves all three text
        // views unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.setStyle(this.nameText, "cyratroMessageDate");
                    TextStyler.setColor(this.nameText, "journifyGrey77");
                    TextStyler.setStyle(this.timeText, "cyratroRedDotIndicator");
                    TextStyler.setColor(this.timeText, "journifyGrey77");
                    TextStyler.setStyle(this.messageText, "cyratroCategoryTitle");
                    TextStyler.setColor(this.messageText, "cyratroBlack");
        }
    }

}
