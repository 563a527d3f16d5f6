/*
 * Concrete binding that fills the ShoppingCartItemBinding2 fields from an inflated view, then
 * applies fixed text styles to the name, price and quantity text views. The public constructor
 * maps views into an eleven-slot array, passes ten of them to the superclass and keeps the root
 * itself. invalidateAll marks bit 0 dirty and schedules a rebind, and executeBindings applies the
 * styles once for each invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ShoppingCartItemBinding3 extends ShoppingCartItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    // Bit 0 set means the static text styles still have to be applied
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 4 to 10 are found by view id; slots 0 to 3 are not listed, so the root and the
        // three text views must be located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shopping_cart_item, 4);
        sViewsWithIds.put(R.id.image_shop, 5);
        sViewsWithIds.put(R.id.layout_shopDetail, 6);
        sViewsWithIds.put(R.id.checkbox_cart, 7);
        sViewsWithIds.put(R.id.image_chat_store, 8);
        sViewsWithIds.put(R.id.layout_product, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }

    public ShoppingCartItemBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eleven is the array length, for slots 0 through 10; mapping an id to slot 11 would need
        // this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShoppingCartItemBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[10]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags frees those views' tags once mapping is done, and setRootTag
        // stores this binding on the root for later lookup.
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear under the lock: an invalidateAll during the styling sets bit 0 again
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0x0L) {
            TextStyler.applyTextStyle(this.nameText, "journifyDescription2");
            TextStyler.applyTextColor(this.nameText, "cyratroBlack");
            TextStyler.applyTextStyle(this.priceText, "journifyDescription2");
            TextStyler.applyTextColor(this.priceText, "cyratroBlack");
            TextStyler.applyTextStyle(this.quantityText, "journifyTitle4");
            TextStyler.applyTextColor(this.quantityText, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this returns true right after construction until
            // executeBindings has run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
