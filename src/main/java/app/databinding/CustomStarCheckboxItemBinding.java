/*
 * Holds the star checkbox row: a checkbox, five star ImageViews and a rating label, each stored
 * once in a final field. The stars are five separate fields rather than a list, so code that
 * updates them must reach each one by name. bind attaches this type to a view already inflated
 * from the star checkbox item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomStarCheckboxItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ImageView starOne;

  public final ImageView starTwo;

  public final ImageView starThree;

  public final ImageView starFour;

  public final ImageView starFive;

  public final TextView ratingText;

  protected CustomStarCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, ImageView starOne, ImageView starTwo,
      ImageView starThree, ImageView starFour, ImageView starFive, TextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.starFour = starFour;
    this.starFive = starFive;
    this.ratingText = ratingText;
  }

  public static CustomStarCheckboxItemBinding bind(View view) {
    // Passes on the default component, which is null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStarCheckboxItemBinding bind(View view, Object component) {
    return (CustomStarCheckboxItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_star_checkbox_item);
  }
}
