/*
 * Binds a product card. It maps 19 slots, seven from tagged views and twelve by ID, and passes
 * them all to MostSearchProductItemBinding. A binding pass applies style, colour and string keys
 * to the TextViews through TextStyler. mDirtyFlags holds the pending state: invalidateAll sets bit
 * 0x1, requestRebind schedules executeBindings, and that method consumes the bit under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ItemProductBinding extends MostSearchProductItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // The twelve IDs fill slots 7 to 18, and the five rating images take consecutive slots 14
        // to 18. Slots 0 to 6 come from tagged views, which gives the total of 19 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_product, 7);
        sViewsWithIds.put(R.id.image_most_search, 8);
        sViewsWithIds.put(R.id.checkbox_wishlist, 9);
        sViewsWithIds.put(R.id.text_promotion_percent, 10);
        sViewsWithIds.put(R.id.image_j2u, 11);
        sViewsWithIds.put(R.id.text_discount, 12);
        sViewsWithIds.put(R.id.layout_rating, 13);
        sViewsWithIds.put(R.id.image_rate_1, 14);
        sViewsWithIds.put(R.id.image_rate_2, 15);
        sViewsWithIds.put(R.id.image_rate_3, 16);
        sViewsWithIds.put(R.id.image_rate_4, 17);
        sViewsWithIds.put(R.id.image_rate_5, 18);
    }


    public ItemProductBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }


    private ItemProductBinding(DataBindingComponent component, View view, Object[] objects) {
        // Each slot is cast to the type the superclass parameter expects: slot 0 is the root
        // LinearLayout, slot 7 a FrameLayout and slot 10 a SlantedTextView. A layout that
        // disagrees with these casts throws ClassCastException during construction.
        super(component, view, 0
                , (AppCompatCheckBox) objects[9]
                , (android.widget.ImageView) objects[11]
                , (ImageView) objects[8]
                , (ImageView) objects[14]
                , (ImageView) objects[15]
                , (ImageView) objects[16]
                , (ImageView) objects[17]
                , (ImageView) objects[18]
                , (android.widget.LinearLayout) objects[0]
                , (android.widget.FrameLayout) objects[7]
                , (android.widget.LinearLayout) objects[13]
                , (TextView) objects[3]
                , (TextView) objects[12]
                , (TextView) objects[5]
                , (TextView) objects[1]
                , (TextView) objects[4]
                , (com.mh.cyratro.android.ui.shop.view.SlantedTextView) objects[10]
                , (TextView) objects[6]
                , (TextView) objects[2]);

        // Clears the layout tags on the views that mapBindings found by tag, before the root is
        // tagged with this binding.
        this.layoutTop.setTag(null);

        this.textName.setTag(null);

        this.textOldPrice.setTag(null);

        this.textDiscount.setTag(null);

        this.textRating.setTag(null);

        this.textSold.setTag(null);

        this.textStock.setTag(null);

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
        // The calls are not uniform across views. textDiscount receives a style, a colour and a
        // string key, so this pass also sets its content. textOldPrice and textRating get only a
        // style call here, and textName, textSold and textStock get style plus colour.
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textName, "cyratroRedDotIndicator");

            TextStyler.applyColor(this.textName, "journifyGrey77");

            TextStyler.applyStyle(this.textOldPrice, "cyratroButton");

            TextStyler.applyStyle(this.textDiscount, "journifyTitle2");

            TextStyler.applyColor(this.textDiscount, "cyratroWhite");

            TextStyler.applyString(this.textDiscount, "cyratro_out_of_stock");

            TextStyler.applyStyle(this.textRating, "cyratroButton");

            TextStyler.applyStyle(this.textSold, "cyratroDescription");

            TextStyler.applyColor(this.textSold, "cyratroBlack");

            TextStyler.applyStyle(this.textStock, "cyratroButton");

            TextStyler.applyColor(this.textStock, "cyratroBlack");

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
            this.mDirtyFlags = 1L;
        }
        // Schedules the pass rather than running it, so several invalidations before the next
        // frame collapse into one executeBindings call.
        requestRebind();
    }

}
