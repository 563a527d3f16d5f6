/*
 * Exposes the product info item, all in final fields: two images, a container, a nested
 * ImageGridBinding2 for an included section, two dividers and nine TextViews named by position.
 * The included section is a binding, so its views are reached through its own fields. bind wraps a
 * view already inflated from the product info layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ProductInfoItemBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout container;

  public final ImageGridBinding2 includedSection;

  public final View dividerOne;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  public final TextView textNine;

  public final View dividerTwo;

  /**
   * The nine TextView parameters and the two plain View dividers share types, so a reordering
   * compiles yet fills, for example, textFour with the view meant for textFive.
   */
  protected ProductInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout container,
      ImageGridBinding2 includedSection, View dividerOne, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.container = container;
    this.includedSection = includedSection;
    this.dividerOne = dividerOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.dividerTwo = dividerTwo;
  }

  public static ProductInfoItemBinding bind(View view) {
    // Delegates with the default component, which is null until one is registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInfoItemBinding bind(View view, Object component) {
    // The cast to this type follows from the layout id given.
    return (ProductInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_product_info_item);
  }
}
