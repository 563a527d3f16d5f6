/*
 * Binds a shop entry. It maps ten slots: six views found by ID in slots 4 to 9, three tagged
 * TextViews in slots 1 to 3, and the root LinearLayout in slot 0, which is kept locally. All but
 * the root go to OrderShopItemBinding. A binding pass styles title, subtitle and price with a
 * style key and a colour key each. The dirty-flag protocol matches the sibling bindings.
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

public class ItemShopBinding extends OrderShopItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    private final LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;


    static {
        // Six IDs take slots 4 to 9; together with the four tagged slots this gives the 10
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shop, 4);
        sViewsWithIds.put(R.id.layout_image, 5);
        sViewsWithIds.put(R.id.image_shop, 6);
        sViewsWithIds.put(R.id.layout_shop_detail, 7);
        sViewsWithIds.put(R.id.image_store_chat, 8);
        sViewsWithIds.put(R.id.layout_product, 9);
    }

    public ItemShopBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }


    private ItemShopBinding(DataBindingComponent component, View view, Object[] objects) {
        // The TextViews arrive in reverse slot order, 3, 2, 1, so the argument position, not the
        // slot number, decides which superclass field each one becomes.
        super(component, view, 0
                , (ImageView) objects[6]
                , (ImageView) objects[8]
                , (LinearLayout) objects[5]
                , (LinearLayout) objects[9]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[7]
                , (TextView) objects[3]
                , (TextView) objects[2]
                , (TextView) objects[1]);

        // Kept here because the superclass constructor takes no root argument.
        this.layoutRoot = (LinearLayout) objects[0];

        this.layoutRoot.setTag(null);

        this.textTitle.setTag(null);

        this.textSubtitle.setTag(null);

        this.textPrice.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Title and subtitle receive identical style and colour keys and differ only from the
        // price. With flags at 1L, all six calls run in order; with 0L, none do.
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textTitle, "journifyDescription7");

            TextStyler.applyColor(this.textTitle, "cyratroBlack");

            TextStyler.applyStyle(this.textSubtitle, "journifyDescription7");

            TextStyler.applyColor(this.textSubtitle, "cyratroBlack");

            TextStyler.applyStyle(this.textPrice, "journifyTitle4");

            TextStyler.applyColor(this.textPrice, "cyratroBlack");

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single bit the pass tests, then requestRebind schedules it;
            // hasPendingBindings reports true until then.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
