/*
 * Binds a shopping cart row built from 25 view slots. Slots 0 to 13 come from layout tags and
 * slots 14 to 24 from view ids. The constructor passes twenty views to CartItemBinding in that
 * class's parameter order and keeps five text views here. It clears the tags on the fourteen
 * tagged views, then calls invalidateAll. That call sets bit 0 and requests a rebind.
 * executeBindings clears the flags under the lock and applies the style, colour and text keys to
 * the text and edit views. The static bind method creates this binding from an existing view.
 */
package app.databinding;

import com.mh.cyratro.android.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ShoppingCartItemBinding extends CartItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The eleven id-mapped views fill slots 14 to 24, after the fourteen tagged slots 0 to 13.
        // Adding an id here requires a matching slot and a larger array size.
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_shopping_cart_item, 14);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_shop, 15);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_shopDetail, 16);
        viewsWithIds.put(com.mh.cyratro.android.R.id.checkbox_cart, 17);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_chat_store, 18);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_product, 19);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_shipping, 20);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_weight, 21);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_total_price, 22);
        viewsWithIds.put(com.mh.cyratro.android.R.id.divider, 23);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_comment, 24);
    }
    // views
    private final android.widget.TextView addCommentText;
    /**
     * These fields and addCommentText hold slots 4, 12, 9, 6 and 11. They are kept in this class
     * rather than passed to the superclass, and each gets a fixed text key on rebind.
     */
    private final android.widget.TextView shippingCostText;
    private final android.widget.TextView shopOptionalText;
    private final android.widget.TextView totalPriceText;
    private final android.widget.TextView totalWeightText;

    private long dirtyFlags = -1L;
    public ShoppingCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 25 equals 14 tagged slots plus 11 id slots. Any index above 24 would be
        // out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    private ShoppingCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. For example,
        // the checkbox at slot 17 comes first and the root layout at slot 0 is seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.view.View) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tagged views at slots 0 to 13 have their tags cleared. quantityEdit is slot 13,
        // and layoutSecond is the root from slot 0. The id-found views are left untouched.
        this.quantityEdit.setTag(null);
        this.addCommentText = (android.widget.TextView) bindings[11];
        this.addCommentText.setTag(null);
        this.layoutSecond.setTag(null);
        this.shippingCostText = (android.widget.TextView) bindings[4];
        this.shippingCostText.setTag(null);
        this.shopOptionalText = (android.widget.TextView) bindings[12];
        this.shopOptionalText.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[9];
        this.totalPriceText.setTag(null);
        this.totalWeightText = (android.widget.TextView) bindings[6];
        this.totalWeightText.setTag(null);
        this.textSeventh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Worked trace: six views get text keys (addCommentText, shippingCostText,
        // shopOptionalText, textFourth, totalPriceText and totalWeightText). quantityEdit gets
        // only a style and a colour, so its entered value is not replaced here. textSixth gets a
        // style without a colour, and textSeventh a colour without a style.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.addCommentText, "journifyTitle4");
                TextStyler.applyTextColor(this.addCommentText, "cyratroBlack");
                TextStyler.applyText(this.addCommentText, "cyratro_j2u_add_comment");
                TextStyler.applyTextStyle(this.quantityEdit, "cyratroViewAll");
                TextStyler.applyTextColor(this.quantityEdit, "cyratroBlack");
                TextStyler.applyTextStyle(this.shippingCostText, "journifyTitle4");
                TextStyler.applyTextColor(this.shippingCostText, "cyratroBlack");
                TextStyler.applyText(this.shippingCostText, "cyratro_shipping_cost");
                TextStyler.applyTextStyle(this.shopOptionalText, "journifyTitle4");
                TextStyler.applyTextColor(this.shopOptionalText, "cyratroButton");
                TextStyler.applyText(this.shopOptionalText, "cyratro_shop_optional");
                TextStyler.applyTextStyle(this.textFirst, "journifyDescription7");
                TextStyler.applyTextColor(this.textFirst, "cyratroBlack");
                TextStyler.applyTextStyle(this.textThird, "journifyDescription7");
                TextStyler.applyTextColor(this.textThird, "cyratroBlack");
                TextStyler.applyTextStyle(this.textSixth, "journifyTitle4");
                TextStyler.applyTextStyle(this.textSecond, "journifyTitle5");
                TextStyler.applyTextColor(this.textSecond, "cyratroBlack");
                TextStyler.applyTextColor(this.textSeventh, "cyratroButton");
                TextStyler.applyTextStyle(this.textFifth, "journifyTitle4");
                TextStyler.applyTextColor(this.textFifth, "cyratroBlack");
                TextStyler.applyTextStyle(this.textFourth, "journifyDescription7");
                TextStyler.applyTextColor(this.textFourth, "cyratroBlack");
                TextStyler.applyText(this.textFourth, "cyratro_total_weight_desc");
                TextStyler.applyTextStyle(this.totalPriceText, "journifyTitle4");
                TextStyler.applyTextColor(this.totalPriceText, "cyratroBlack");
                TextStyler.applyText(this.totalPriceText, "cyratro_total_price");
                TextStyler.applyTextStyle(this.totalWeightText, "journifyTitle4");
                TextStyler.applyTextColor(this.totalWeightText, "cyratroBlack");
                TextStyler.applyText(this.totalWeightText, "cyratro_total_weight");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the -1 initial value seen before the
            // constructor's invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** Binds a view inflated from layout_cart_item, with the default component. */
    public static ShoppingCartItemBinding bind(View view) {
        return (ShoppingCartItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cart_item);
    }
}
