/*
 * Wraps one product card from layout_product_flexbox_item: its image, a ChipGroup of tags, the
 * price, detail and action containers, and the title text. The constructor stores each view in a
 * final field after the base class is set up, so the references never change for the binding's
 * lifetime. bind resolves the default component first, and bindWithComponent then looks up and
 * casts the binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.mh.cyratro.android.R;

public abstract class FlexboxProductItemBinding extends ViewDataBinding {
  public final ImageView productImage;

  public final ChipGroup tagChips;

  public final RelativeLayout priceLayout;

  public final LinearLayout detailLayout;

  public final LinearLayout actionLayout;

  public final TextView productTitle;

  protected FlexboxProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ChipGroup tagChips, RelativeLayout priceLayout,
      LinearLayout detailLayout, LinearLayout actionLayout, TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.tagChips = tagChips;
    this.priceLayout = priceLayout;
    this.detailLayout = detailLayout;
    this.actionLayout = actionLayout;
    this.productTitle = productTitle;
  }

  public static FlexboxProductItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexboxProductItemBinding bindWithComponent(View view, Object o) {
    return (FlexboxProductItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_product_flexbox_item);
  }
}
