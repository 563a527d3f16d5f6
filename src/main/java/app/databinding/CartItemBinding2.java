/*
 * Binds a cart item card. The constructor resolves twenty-five slots: the card at 0, twelve text
 * views at 1 to 12 found by binding tag, and twelve more views at 13 to 24 found by id, all passed
 * to ItemDetailBinding. Only the card and the twelve text views have their tags cleared.
 * invalidateAll sets bit 0x1, and executeBindings applies fixed TextStyler keys to the twelve text
 * views once per such invalidation; no other bit is set or tested here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import style.TextStyler;

public class CartItemBinding2 extends ItemDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // The checkboxes, quantity buttons, delete button and images carry no binding tags, so
        // they are found by id into slots 13 through 24. None of them is styled by this class.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_root, 13);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_image_product, 14);
        viewsWithIds.put(com.mh.cyratro.android.R.id.img_product, 15);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_j2u, 16);
        viewsWithIds.put(com.mh.cyratro.android.R.id.checkbox_wishlist, 17);
        viewsWithIds.put(com.mh.cyratro.android.R.id.checkbox_item, 18);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_add_on, 19);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_quantity_delete, 20);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_quantity, 21);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_minus, 22);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_plus, 23);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_delete, 24);
    }

    public CartItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 covers every index from 0 through 24 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    private CartItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own parameter order, not slot order, so the index
        // in each cast (not its position in the list) ties a view to a layout element. Reordering
        // these lines changes which field holds which view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views that had binding tags; the id-located views at 13 to
        // 24 keep whatever tag they have.
        this.mCard.setTag(null);
        this.mTextOne.setTag(null);
        this.mTextTwo.setTag(null);
        this.mTextThree.setTag(null);
        this.mTextFour.setTag(null);
        this.mTextFive.setTag(null);
        this.mTextSix.setTag(null);
        this.mTextSeven.setTag(null);
        this.mTextEight.setTag(null);
        this.mTextNine.setTag(null);
        this.mTextTen.setTag(null);
        this.mTextEleven.setTag(null);
        this.mTextTwelve.setTag(null);
        this.setRootTag(root);
        // Sets 0x1 over the all-ones initial flags, so the first pass styles every text view.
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
            // Flags are read and zeroed under the lock, so an invalidateAll during styling
            // re-marks 0x1 for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every setting below is static, and the block runs only once per invalidateAll. For
        // example, two executeBindings calls after one invalidation style the views once.
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setStyle(this.mTextOne, "cyratroNavigation");
            style.TextStyler.setColor(this.mTextOne, "cyratroGradientStart");
            style.TextStyler.setTextKey(this.mTextOne, "cyratro_add_on_not_available");
            style.TextStyler.setStyle(this.mTextTwo, "cyratroNavigation");
            style.TextStyler.setColor(this.mTextTwo, "cyratroGradientStart");
            style.TextStyler.setTextKey(this.mTextTwo, "cyratro_quantity_adj_msg");
            // mTextThree, mTextFive, mTextSix, mTextEight and mTextTen through mTextTwelve receive
            // a style or colour here but no text key, so this binding does not set their text.
            style.TextStyler.setStyle(this.mTextThree, "cyratroCategoryTitle");
            style.TextStyler.setColor(this.mTextThree, "cyratroBlack");
            style.TextStyler.setStyle(this.mTextFour, "journifyTitle14");
            style.TextStyler.setColor(this.mTextFour, "cyratro_primary_color");
            style.TextStyler.setTextKey(this.mTextFour, "cyratro_bundle");
            style.TextStyler.setStyle(this.mTextFive, "journifyTitle1");
            style.TextStyler.setColor(this.mTextFive, "cyratroBlack");
            style.TextStyler.setColor(this.mTextSix, "cyratroBlack");
            style.TextStyler.setStyle(this.mTextSeven, "cyratroNavigation");
            style.TextStyler.setColor(this.mTextSeven, "cyratroGradientStart");
            style.TextStyler.setTextKey(this.mTextSeven, "cyratro_reached_max_quantiy");
            style.TextStyler.setStyle(this.mTextEight, "journifyTitle2");
            style.TextStyler.setColor(this.mTextEight, "cyratroBlack");
            // mTextNine gets a colour and a text key but no style call.
            style.TextStyler.setColor(this.mTextNine, "cyratroWhite");
            style.TextStyler.setTextKey(this.mTextNine, "cyratro_out_of_stock");
            style.TextStyler.setColor(this.mTextTen, "cyratroBlack");
            style.TextStyler.setStyle(this.mTextEleven, "journifyTitle1");
            style.TextStyler.setColor(this.mTextEleven, "cyratroBlack");
            style.TextStyler.setStyle(this.mTextTwelve, "journifyTitle1");
            style.TextStyler.setColor(this.mTextTwelve, "cyratroBlack");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
