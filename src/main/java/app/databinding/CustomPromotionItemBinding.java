/*
 * Exposes the image, the container and three text views of a promotion row, so code can fill them
 * without looking views up by id. A caller passes an inflated view of layout_custom_promotion_item
 * to bind, which supplies the default component and defers to bindWithComponent. The returned
 * object is cast to this abstract type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomPromotionItemBinding extends ViewDataBinding {
  public final ImageView promotionImage;

  public final LinearLayout promotionLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView priceText;

  protected CustomPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView promotionImage, LinearLayout promotionLayout, TextView titleText,
      TextView descriptionText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImage = promotionImage;
    this.promotionLayout = promotionLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  public static CustomPromotionItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPromotionItemBinding bindWithComponent(View view, Object o) {
    // The cast relies on the lookup for this layout id producing a subclass of this type.
    return (CustomPromotionItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_custom_promotion_item);
  }
}
