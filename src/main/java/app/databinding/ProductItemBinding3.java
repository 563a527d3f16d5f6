/*
 * Binds a card row of a product image, an extra image, two checkboxes, minus, plus and delete
 * buttons, three containers and eleven text views, and styles the text views once per
 * invalidation. mapBindings fills a 24-slot array with the CardView root at 0, the eleven tagged
 * text views at 1 to 11 and twelve id-mapped views at 12 to 23. The private constructor passes all
 * 23 child views to the superclass and keeps the card root. It then clears the tags of the tagged
 * views and sets bit 0. executeBindings then hands style, color and a few text keys to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ProductItemBinding3 extends ArticleCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all 64 bits set until the constructor's invalidateAll narrows it to bit 0, the
     * only bit executeBindings tests.
     */
    private       long         mDirtyFlags       = -1L;
    private final CardView     cardRoot;

    static {

        sViewsWithIds = new SparseIntArray();
        // Each id entry fixes one view to a slot from 12 to 23, above the eleven tagged text
        // views. For example, img_product lands in slot 12, which the constructor casts to
        // ShapeableImageView.
        sViewsWithIds.put(R.id.img_product,                     12);
        sViewsWithIds.put(R.id.image_j2u,                       13);
        sViewsWithIds.put(R.id.checkbox_wishlist,               14);
        sViewsWithIds.put(R.id.checkbox_item,                   15);
        sViewsWithIds.put(R.id.image_wishlist_delete,           16);
        sViewsWithIds.put(R.id.layout_add_on,                   17);
        sViewsWithIds.put(R.id.layout_quantity_delete,          18);
        sViewsWithIds.put(R.id.layout_quantity,                 19);
        sViewsWithIds.put(R.id.image_minus,                     20);
        sViewsWithIds.put(R.id.image_plus,                      21);
        sViewsWithIds.put(R.id.image_delete,                    22);
        sViewsWithIds.put(R.id.image_wishlist_addtocart,        23);
    }

    /**
     * Builds the binding for a view tree that is already inflated. The slot count passed to
     * mapBindings must cover the highest index used, here 23.
     */
    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            24,
                            sIncludes,
                            sViewsWithIds));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {

        // Argument order follows the superclass constructor, not slot order: slot 15 comes first
        // and slot 3 last. Reordering these casts would put views in the wrong fields or fail a
        // cast.
        super(bindingComponent,
              root,
              0,
              (                AppCompatCheckBox ) bindings[15],
              (                AppCompatCheckBox ) bindings[14],
              (                      ImageButton ) bindings[22],
              (                        ImageView ) bindings[13],
              (                      ImageButton ) bindings[20],
              (                      ImageButton ) bindings[21],
              (                        ImageView ) bindings[23],
              (                      ImageButton ) bindings[16],
              (             ShapeableImageView ) bindings[12],
              (                     LinearLayout ) bindings[17],
              (                     LinearLayout ) bindings[19],
              (                     LinearLayout ) bindings[18],
              (                         TextView ) bindings[9],
              (                         TextView ) bindings[11],
              (                         TextView ) bindings[8],
              (                         TextView ) bindings[7],
              (                         TextView ) bindings[10],
              (                         TextView ) bindings[2],
              (                         TextView ) bindings[1],
              (                         TextView ) bindings[6],
              (                         TextView ) bindings[4],
              (                         TextView ) bindings[5],
              (                         TextView ) bindings[3]);

        cardRoot =
                ( CardView)
                        bindings[0];
        // Clears the tag mapBindings used to find the card root.
        cardRoot.setTag(null);

        // Eleven text views get their tags cleared, matching the eleven tagged slots 1 to 11. The
        // twelve id-mapped views carry no binding tag and are skipped.
        titleText.setTag(null);

        authorText.setTag(null);

        dateText.setTag(null);

        categoryText.setTag(null);

        readTimeText.setTag(null);

        likeCountText.setTag(null);

        commentCountText.setTag(null);

        shareCountText.setTag(null);

        tagText.setTag(null);

        sourceText.setTag(null);

        summaryText.setTag(null);

        // Stores this binding on the root view so the runtime can find it from that view.
        setRootTag(root);

        // Sets bit 0 and requests a pass, so the styling below runs once after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Taking and zeroing the flags under one lock means an invalidateAll that arrives
            // while the views are being styled sets the bit again and gets its own pass.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // Bit 0 is the only flag. Once a pass clears it, later passes skip this block until
        // invalidateAll sets it again.
        if ((dirtyFlags & 0x01L) != 0) {

            TextStyler    .setTextStyle(titleText,
                           "cyratroCategoryTitle");

            TextStyler    .setTextColor(titleText,
                           "cyratroBlack");

            TextStyler    .setTextStyle(authorText,
                           "journifyTitle14");

            TextStyler    .setTextColor(authorText,
                           "cyratro_primary_color");

            // authorText, readTimeText and commentCountText are the only views given a text key
            // here. The others keep whatever text the layout or other code gives them.
            TextStyler    .  setText(authorText,
                                 "cyratro_bundle");

            TextStyler    .setTextStyle(dateText,
                           "journifyTitle1");

            TextStyler    .setTextColor(dateText,
                           "cyratroBlack");

            TextStyler    .setTextStyle(categoryText,
                           "cyratroViewAll");

            TextStyler    .setTextColor(categoryText,
                           "cyratroBlack");

            TextStyler    .setTextStyle(readTimeText,
                           "cyratroNavigation");

            TextStyler    .setTextColor(readTimeText,
                           "cyratroGradientStart");

            TextStyler    .  setText(readTimeText,
                                 "cyratro_product_not_available_for_refund_desc");

            TextStyler    .setTextStyle(likeCountText,
                           "journifyTitle2");

            TextStyler    .setTextColor(likeCountText,
                           "cyratroBlack");

            // commentCountText gets a color and a text key but no style key, unlike each of the
            // other ten text views in this block.
            TextStyler    .setTextColor(commentCountText,
                           "cyratroWhite");

            TextStyler    .  setText(commentCountText,
                                 "cyratro_out_of_stock");

            TextStyler    .setTextStyle(shareCountText,
                           "journifyTitle1");

            TextStyler    .setTextColor(shareCountText,
                           "cyratroBlack");

            TextStyler    .setTextStyle(tagText,
                           "journifyTitle2");

            TextStyler    .setTextColor(tagText,
                           "cyratroBlack");

            TextStyler    .setTextStyle(sourceText,
                           "journifyTitle2");

            TextStyler    .setTextColor(sourceText,
                           "cyratroBlack");

            // summaryText is the last of the eleven tagged views. None of the id-mapped views at
            // slots 12 to 23 is styled here.
            TextStyler    .setTextStyle(summaryText,
                           "cyratroDescription");

            TextStyler    .setTextColor(summaryText,
                           "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending, including the all-bits value the field starts
            // with.
            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        // Asks the data-binding runtime to schedule a pass that ends in executeBindings.
        requestRebind();
    }
}
