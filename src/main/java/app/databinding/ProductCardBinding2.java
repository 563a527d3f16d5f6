/*
 * Binds a product card whose CardView root holds an image, a slanted offer label and eight text
 * views. mapBindings fills eleven slots: 0 to 8 through layout tags, and 9 and 10 through the
 * viewIds table. The private constructor passes slots 1 to 10 to the superclass and keeps slot 0
 * as its root. executeBindings then sends fixed colour keys for each text view, style keys for
 * most and one text key to TextStyler once per invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.shop.view.SlantedTextView;

import style.TextStyler;

public class ProductCardBinding2 extends BundleItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The product image and the offer label have no binding tags, so they are found by id at slots
    // 9 and 10.
    viewIds.put(R.id.img_product, 9);
    viewIds.put(R.id.text_offer, 10);
  }

  // views
  private final CardView rootCard;

  // Staled index.
  private long dirtyFlags = -1L;

  public ProductCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }
  private ProductCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor: slot 9, then 3, 7, 10, 1, 5, 4, 8, 6, 2.
    // Reordering the casts would put views into the wrong superclass fields or throw
    // ClassCastException.
    super(bindingComponent, root, 0
          , (ImageView) bindings[9]
          , (TextView) bindings[3]
          , (TextView) bindings[7]
          , (SlantedTextView) bindings[10]
          , (TextView) bindings[1]
          , (TextView) bindings[5]
          , (TextView) bindings[4]
          , (TextView) bindings[8]
          , (TextView) bindings[6]
          , (TextView) bindings[2]
          );
    // The CardView root is kept here because it is not among the views handed to the superclass.
    rootCard = (CardView) bindings[0];
    rootCard.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    priceText.setTag(null);
    oldPriceText.setTag(null);
    discountText.setTag(null);
    ratingText.setTag(null);
    stockText.setTag(null);
    shippingText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // All eight text views get a colour key; priceText gets no style key and is the only view
    // given a text key.
    if ((dirtyFlags & 0x1L) != 0L) {


          TextStyler.setStyle(this.titleText, "cyratroDescription");
          TextStyler.setColor(this.titleText, "cyratroBlack");
          TextStyler.setStyle(this.subtitleText, "cyratroDescription");
          TextStyler.setColor(this.subtitleText, "cyratroBlack");
          TextStyler.setColor(this.priceText, "cyratroWhite");
          TextStyler.setText(this.priceText, "cyratro_out_of_stock");
          TextStyler.setStyle(this.oldPriceText, "journifyTitle2");
          TextStyler.setColor(this.oldPriceText, "cyratroBlack");
          TextStyler.setStyle(this.discountText, "journifyTitle2");
          TextStyler.setColor(this.discountText, "cyratroBlack");
          TextStyler.setStyle(this.ratingText, "journifyTitle1");
          TextStyler.setColor(this.ratingText, "cyratroBlack");
          TextStyler.setStyle(this.stockText, "cyratroDescription");
          TextStyler.setColor(this.stockText, "cyratroBlack");
          TextStyler.setStyle(this.shippingText, "journifyTitle2");
          TextStyler.setColor(this.shippingText, "cyratroBlack");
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
