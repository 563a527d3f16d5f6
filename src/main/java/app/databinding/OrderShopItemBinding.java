/*
 * Abstract binding for an order shop item that keeps two ImageViews, four LinearLayouts and three
 * TextViews as public final fields set by the protected constructor. The bind overloads attach an
 * existing view to the order shop item layout. The one-argument form supplies the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class OrderShopItemBinding extends ViewDataBinding {
  public final ImageView imageShop;

  public final ImageView imageBadge;

  public final LinearLayout layoutTop;

  public final LinearLayout layoutMiddle;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textPrice;

  /**
   * The LinearLayouts arrive as top, middle, left, right and the TextViews as title, subtitle,
   * price; because types repeat, only this order keeps each field pointing at the intended view.
   */
  protected OrderShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShop, ImageView imageBadge, LinearLayout layoutTop, LinearLayout layoutMiddle,
      LinearLayout layoutLeft, LinearLayout layoutRight, TextView textTitle, TextView textSubtitle,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShop = imageShop;
    this.imageBadge = imageBadge;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
  }

  public static OrderShopItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderShopItemBinding bind(View view, Object component) {
    return (OrderShopItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_order_shop_item);
  }
}
