/*
 * Styles the seven text views of one layout on each rebind, without touching its images, checkbox
 * or SlantedTextView. The public constructor gathers eighteen views, eight by binding tag and ten
 * by id. The private one passes all of them, root included, to the superclass in its parameter
 * order, clears the tags of the tagged ones and calls invalidateAll. executeBindings copies and
 * clears dirty bit 0 under lock. It then hands TextStyler style names for seven views, color names
 * for three and one text name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.shop.view.SlantedTextView;

import style.TextStyler;

public class ProductItemBinding2 extends Cyratro2uItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Ten views in slots 8 to 17 come from ids: seven ImageViews, a SlantedTextView, a
        // checkbox and a LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_product, 8);
        viewsWithIds.put(R.id.slanted_text_discount, 9);
        viewsWithIds.put(R.id.image_j2u, 10);
        viewsWithIds.put(R.id.checkbox_wishlist, 11);
        viewsWithIds.put(R.id.layout_rating, 12);
        viewsWithIds.put(R.id.image_rate_1, 13);
        viewsWithIds.put(R.id.image_rate_2, 14);
        viewsWithIds.put(R.id.image_rate_3, 15);
        viewsWithIds.put(R.id.image_rate_4, 16);
        viewsWithIds.put(R.id.image_rate_5, 17);
    }

    public ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots for indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is passed to the superclass, so this class keeps no view fields. The five
        // ImageViews from slots 13 to 17 are passed in order and, like the other same-typed
        // arguments, must not be reordered.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (SlantedTextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Eight tags are cleared, one for each view in slots 0 to 7; the id-mapped views are left
        // alone.
        this.layoutFirst.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // subtitleText, priceText, discountText and descriptionText get only a style, so their
        // color stays whatever it was. oldPriceText is the only view given a text name.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyStyle(this.titleText,
                        "cyratroRedDotIndicator");
                    TextStyler.applyColor(this.titleText,
                        "journifyGrey77");
                    TextStyler.applyStyle(this.subtitleText,
                        "cyratroDescription");
                    TextStyler.applyStyle(this.priceText,
                        "journifyTitle2");
                    TextStyler.applyStyle(this.oldPriceText,
                        "cyratroButton");
                    TextStyler.applyColor(this.oldPriceText,
                        "cyratroGradientStart");
                    TextStyler.applyText(this.oldPriceText,
                        "cyratro_out_of_stock");
                    TextStyler.applyStyle(this.discountText,
                        "journifyTitle2");
                    // descriptionText shares its style name with subtitleText.
                    TextStyler.applyStyle(this.descriptionText,
                        "cyratroDescription");
                    TextStyler.applyStyle(this.footerText,
                        "journifyTitle2");
                    TextStyler.applyColor(this.footerText,
                        "cyratroBlack");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
