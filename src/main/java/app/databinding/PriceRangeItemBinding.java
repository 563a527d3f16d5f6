/*
 * Exposes an icon, a container, a multi-thumb slider and a text view of a price range item. It
 * binds a view that has already been inflated from that layout using the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import io.apptik.widget.MultiSlider;

public abstract class PriceRangeItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout layoutContainer;

  public final MultiSlider priceSlider;

  public final TextView rangeText;

  /**
   * Each argument is stored as given; the order must match the field order a subclass passes.
   */
  protected PriceRangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout layoutContainer, MultiSlider priceSlider, TextView rangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.layoutContainer = layoutContainer;
    this.priceSlider = priceSlider;
    this.rangeText = rangeText;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static PriceRangeItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceRangeItemBinding bindWithComponent(View view, Object component) {
    // The cast holds only when the view was inflated from layout_price_range_item.
    return (PriceRangeItemBinding)bind(component, view, R.layout.layout_price_range_item);
  }
}
