/*
 * Gives typed, final access to the views of a list item: a check box, seven images, two
 * containers, a ribbon and seven text views. A subclass passes the views into the protected
 * constructor. bind wraps a view that has already been inflated by routing through
 * bindWithComponent with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.shop.view.SlantedTextView;

/**
 * Exposes the eighteen views of layout_cyratro_2u_item. The ribbon is the app's own
 * SlantedTextView rather than a platform widget.
 */
public abstract class Cyratro2uItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox selectCheckBox;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  public final ImageView imageSixth;

  public final ImageView imageSeventh;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final SlantedTextView ribbonText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView descriptionText;

  public final TextView footerText;

  /**
   * The seven image parameters share the type ImageView, and the seven text parameters share
   * TextView. If two of them are swapped, the code still compiles but binds the wrong view, so
   * callers must keep this order.
   */
  protected Cyratro2uItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox selectCheckBox, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, ImageView imageFourth, ImageView imageFifth, ImageView imageSixth,
      ImageView imageSeventh, LinearLayout layoutFirst, LinearLayout layoutSecond,
      SlantedTextView ribbonText, TextView titleText, TextView subtitleText, TextView priceText,
      TextView oldPriceText, TextView discountText, TextView descriptionText, TextView footerText) {
    // The local field count is passed unchanged to ViewDataBinding, and every view is stored
    // without a check.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.imageSeventh = imageSeventh;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.ribbonText = ribbonText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  /**
   * Same as bindWithComponent, called with DataBindingUtil's default component.
   */
  public static Cyratro2uItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; bind covers the default-component case.
   */
  @Deprecated
  public static Cyratro2uItemBinding bindWithComponent(View view, Object component) {
    // The cast relies on the view having been inflated from layout_cyratro_2u_item.
    return (Cyratro2uItemBinding)bind(component, view, R.layout.layout_cyratro_2u_item);
  }
}
