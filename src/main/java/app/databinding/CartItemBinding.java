/*
 * Exposes the views of a cart row in layout_cart_item: a selection checkbox, an editable quantity,
 * product and remove images, eight LinearLayout containers and seven TextViews. Callers bind once
 * per row view and then update these fields directly. Every reference is final and fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CartItemBinding extends ViewDataBinding {

  /**
   * This class keeps no copy of the checked state, so reading it means asking the widget itself.
   */
  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final View divider;

  /**
   * An EditText yields text, not a number, so any quantity parsing, including handling of empty
   * input, happens in the caller.
   */
  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView removeImage;

  /**
   * The eight layouts and seven texts are told apart only by their position names, and nothing
   * here ties a given text to a given layout.
   */
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final LinearLayout layoutEighth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  /**
   * Takes twenty-three arguments: the three ViewDataBinding inputs, then twenty view references in
   * the same order as the fields, each assigned once.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox selectCheckBox, View divider, EditText quantityEdit, ImageView productImage,
      ImageView removeImage, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, TextView textSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.divider = divider;
    this.quantityEdit = quantityEdit;
    this.productImage = productImage;
    this.removeImage = removeImage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  public static CartItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for layout_cart_item on this view and narrows it to
    // CartItemBinding.
    return (CartItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_cart_item);
  }
}
