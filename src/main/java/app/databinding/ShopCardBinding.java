/*
 * Binds a shop card of seven views. The card root (0) and five text views (1 to 5) come from tags,
 * and the shop image (6) comes from its id. The superclass takes the card, the image and four of
 * the text views. This class keeps the rating text at slot 4. After invalidateAll sets bit 0,
 * executeBindings applies a style and a colour to all five text views, but sets text only on the
 * rating text and textFirst.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ShopCardBinding extends HeaderVendorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The image is the only view found by id, at slot 6. The remaining six slots come from
        // tags.
        viewsWithIds.put(R.id.img_shop, 6);
    }
    // views
    private final android.widget.TextView ratingText;

    private long dirtyFlags = -1L;
    public ShopCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ShopCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed as slots 1, 3, 2 and 5 to match the superclass parameter
        // order. Slot 4 is skipped here because this class keeps it as ratingText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.ratingText = (android.widget.TextView) bindings[4];
        // The tags are cleared on the card and all five text views. The id-found image at slot 6
        // is not cleared.
        this.ratingText.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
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
        if ((dirtyFlags & 0x1L) != 0) {

                // Worked trace: with bit 0 set, ratingText and textFirst each receive three keys
                // (style, colour, text). textSecond, textThird and textFourth receive only style
                // and colour, so their text is not touched here.
                TextStyler.applyTextStyle(this.ratingText, "cyratroMessageDate");
                TextStyler.applyTextColor(this.ratingText, "cyratroBlack");
                TextStyler.applyText(this.ratingText, "cyratro_shop_rating");
                TextStyler.applyTextStyle(this.textFirst, "cyratroNewsFeedMoreTitle");
                TextStyler.applyTextColor(this.textFirst, "cyratroButton");
                TextStyler.applyText(this.textFirst, "cyratro_more_shops");
                TextStyler.applyTextStyle(this.textSecond, "cyratroMessageDate");
                TextStyler.applyTextColor(this.textSecond, "cyratroBlack");
                TextStyler.applyTextStyle(this.textThird, "journifyTitle4");
                TextStyler.applyTextColor(this.textThird, "cyratroBlack");
                TextStyler.applyTextStyle(this.textFourth, "cyratroMessageDate");
                TextStyler.applyTextColor(this.textFourth, "cyratroBlack");
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
