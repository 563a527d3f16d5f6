/*
 * Concrete binding for a sixteen-view order summary layout. It passes twelve views to the parent
 * class and keeps three text views and the root private. Four linear layouts are located by id
 * alone, and the remaining views are located by binding tag. After mapping, the constructor clears
 * tags and calls invalidateAll, which sets dirty bit 0x1 and schedules a rebind. executeBindings
 * copies and clears the flags under the lock. When bit 0x1 is set, it applies fixed styles and
 * colors to eleven text views, and gives five of them a fixed text key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class OrderSummaryBinding2 extends OrderSummaryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four layouts have ids but no binding tags, so they get indexes 12 to 15, after the
        // tagged views at 0 to 11.
        sViewsWithIds.put(R.id.layout_j2u_shipping, 12);
        sViewsWithIds.put(R.id.layout_promo_code_applied, 13);
        sViewsWithIds.put(R.id.layout_enrich_point_earn, 14);
        sViewsWithIds.put(R.id.layout_enrich_point_redeem, 15);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView orderSummaryText;
    private final TextView subtotalText;
    private final TextView shippingText;

    public OrderSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 16 matches the highest index in use, 15, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is significant: the id-only layouts come first as 14, 15, 12, 13, followed by
        // eight tagged text views in the order 9, 8, 11, 10, 7, 6, 5, 3. Each position must match
        // the parent constructor's parameter of the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Indexes 0, 1, 2 and 4 belong to this class alone and are not exposed through the
        // parent's fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderSummaryText = (android.widget.TextView) bindings[1];
        this.orderSummaryText.setTag(null);
        this.subtotalText = (android.widget.TextView) bindings[2];
        this.subtotalText.setTag(null);
        this.shippingText = (android.widget.TextView) bindings[4];
        this.shippingText.setTag(null);
        // Tags are cleared only on the twelve tagged views. The four layouts found by id had no
        // binding tag to clear.
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock lets a rebind requested during
            // this pass set its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // regular binding
            TextStyler.setStyle(this.orderSummaryText, "journifyTitle3");
            TextStyler.setColor(this.orderSummaryText, "cyratroBlack");
            // The three private headings each receive a style, a color and a fixed text key.
            TextStyler.setTextKey(this.orderSummaryText, "cyratro_order_summary");
            TextStyler.setStyle(this.subtotalText, "journifyDescription4");
            TextStyler.setColor(this.subtotalText, "cyratroBlack");
            TextStyler.setTextKey(this.subtotalText, "cyratro_subtotal");
            TextStyler.setStyle(this.shippingText, "journifyDescription4");
            TextStyler.setColor(this.shippingText, "cyratroBlack");
            TextStyler.setTextKey(this.shippingText, "cyratro_shipping");
            // Among the parent's text views, only textTwo and textFour receive a text key. The
            // other six get only a style and a color, so this pass does not set their text.
            TextStyler.setStyle(this.textOne, "journifyTitle2");
            TextStyler.setColor(this.textOne, "cyratroButton");
            TextStyler.setStyle(this.textTwo, "journifyDescription4");
            TextStyler.setColor(this.textTwo, "cyratroBlack");
            TextStyler.setTextKey(this.textTwo, "cyratro_2u_points_earned_title");
            TextStyler.setStyle(this.textThree, "journifyTitle2");
            TextStyler.setColor(this.textThree, "cyratroBlack");
            TextStyler.setStyle(this.textFour, "journifyDescription4");
            TextStyler.setColor(this.textFour, "cyratroBlack");
            TextStyler.setTextKey(this.textFour, "cyratro_enrich_point");
            TextStyler.setStyle(this.textFive, "journifyTitle2");
            TextStyler.setColor(this.textFive, "cyratroBlack");
            TextStyler.setStyle(this.textSix, "journifyDescription4");
            TextStyler.setColor(this.textSix, "cyratroBlack");
            TextStyler.setStyle(this.textSeven, "journifyTitle2");
            TextStyler.setColor(this.textSeven, "cyratroBlack");
            TextStyler.setStyle(this.textEight, "journifyTitle2");
            TextStyler.setColor(this.textEight, "cyratroBlack");
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 marks the one styling block as dirty; no other bit is read
                // in executeBindings.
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
