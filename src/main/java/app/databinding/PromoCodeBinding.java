/*
 * Binds a promo-code entry row: a root LinearLayout that holds an EditText, a FlowLayout and two
 * text views. It applies fixed TextStyler keys to the input and to both texts. There are no
 * included layouts and no child bindings, so invalidateAll, hasPendingBindings and executeBindings
 * deal only with the single flag 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.nex3z.flowlayout.FlowLayout;
import style.TextStyler;

public class PromoCodeBinding extends ApplyPromoCodeItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        includes = null;
        viewsWithIds =
                new SparseIntArray();
        // flowlayout_promo is located by id and placed in slot 4; slots 0 to 3 come from tagged
        // views.
        viewsWithIds.put(R.id.flowlayout_promo, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView promoText;

    private long dirtyFlags = -1;

    public PromoCodeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // The five slots are root 0, promo text 1, input 2, apply text 3 and flow layout 4.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, includes, viewsWithIds));
    }

    private PromoCodeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (android.widget.EditText) bindings[2],
                (FlowLayout) bindings[4],
                (android.widget.TextView) bindings[3]);
        promoCodeInput.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        promoText = (TextView) bindings[1];
        promoText.setTag(null);
        applyText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit executeBindings tests, so setting it is what lets the next pass
            // restyle the row.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flag reset under the lock, so an invalidateAll made during
        // the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The input receives style and colour keys only, with no setTextFromKey call, while both
        // text views also receive text keys.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextStyle(this.promoCodeInput, "cyratroSearchDesc");
            TextStyler.setColorStyle(this.promoCodeInput, "cyratroBlack");
            TextStyler.setTextStyle(this.promoText, "journifyTitle3");
            TextStyler.setColorStyle(this.promoText, "cyratroBlack");
            TextStyler.setTextFromKey(this.promoText, "cyratro_apply_promo_code");
            TextStyler.setTextStyle(this.applyText, "journifyTitle2");
            TextStyler.setColorStyle(this.applyText, "cyratroWhite");
            TextStyler.setTextFromKey(this.applyText, "cyratro_apply");
        }
    }

}
