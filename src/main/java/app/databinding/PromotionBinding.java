/*
 * Binds a RelativeLayout root, three TextViews, a LinearLayout container and an ImageView into
 * CustomPromotionItemBinding's fields. The container and image are found by id in slots 4 and 5.
 * The three text views come through binding tags in slots 1 to 3, and the constructor clears those
 * tags. After each invalidateAll, executeBindings passes a style key and a colour key for every
 * text view to TextStyler and sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class PromotionBinding extends CustomPromotionItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_promotion, 4);
        VIEWS_WITH_IDS.put(R.id.image_promotion, 5);
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    public PromotionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private PromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: image, container,
        // then the texts from slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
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
            // Zeroed under the lock, so a concurrent invalidateAll sets a fresh bit instead of
            // being erased mid-pass.
            this.dirtyFlags = 0;
        }
        // With the bit clear, as on a pass requested without invalidateAll, none of the three
        // views is touched.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.setStyle(this.titleText, "journifyDescription7");
                    TextStyler.setColor(this.titleText, "journifyGrey72");
                    TextStyler.setStyle(this.descriptionText, "journifyTitle2");
                    TextStyler.setColor(this.descriptionText, "cyratroPrimary");
                    TextStyler.setStyle(this.priceText, "journifyTitle2");
                    TextStyler.setColor(this.priceText, "cyratroBlack");
        }
    }

}
