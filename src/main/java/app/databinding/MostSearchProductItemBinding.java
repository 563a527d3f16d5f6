/*
 * Abstract binding for a product item holding a checkbox, seven ImageViews, three layout
 * containers, a SlantedTextView badge and seven TextViews as public final fields. The protected
 * constructor sets them once. bind attaches an existing view to the most search product item
 * layout, using the default component when none is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.shop.view.SlantedTextView;

public abstract class MostSearchProductItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  public final ImageView imageSixth;

  public final ImageView imageSeventh;

  public final LinearLayout layoutTop;

  public final FrameLayout layoutImage;

  public final LinearLayout layoutBottom;

  public final TextView textName;

  public final TextView textPrice;

  public final TextView textOldPrice;

  public final TextView textDiscount;

  public final TextView textRating;

  public final SlantedTextView slantedBadge;

  public final TextView textSold;

  public final TextView textStock;

  /**
   * Nineteen view parameters are stored in the order given. The seven ImageView parameters share a
   * type, as do the seven TextView ones, so a subclass that swaps positions still compiles but
   * fills the wrong fields.
   */
  protected MostSearchProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh,
      LinearLayout layoutTop, FrameLayout layoutImage, LinearLayout layoutBottom, TextView textName,
      TextView textPrice, TextView textOldPrice, TextView textDiscount, TextView textRating,
      SlantedTextView slantedBadge, TextView textSold, TextView textStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.imageSeventh = imageSeventh;
    this.layoutTop = layoutTop;
    this.layoutImage = layoutImage;
    this.layoutBottom = layoutBottom;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textOldPrice = textOldPrice;
    this.textDiscount = textDiscount;
    this.textRating = textRating;
    this.slantedBadge = slantedBadge;
    this.textSold = textSold;
    this.textStock = textStock;
  }

  public static MostSearchProductItemBinding bind(View view) {
    // Supplies DataBindingUtil's default component, then goes through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MostSearchProductItemBinding bind(View view, Object component) {
    // The cast fails with ClassCastException if the view is bound under a different binding class.
    return (MostSearchProductItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_most_search_product_item);
  }
}
