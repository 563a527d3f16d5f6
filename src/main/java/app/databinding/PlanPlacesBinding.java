/*
 * Holds the plan places row, each part kept in a final field: a checkbox, three images, four row
 * containers, a nested RecyclerView for places, and the name, address and distance texts. bind
 * attaches this type to a view already inflated from the plan places layout, and the one-argument
 * form passes the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class PlanPlacesBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final RecyclerView placesRecycler;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView distanceText;

  /**
   * Same-type parameters (three ImageViews, four LinearLayouts and three TextViews) must stay in
   * the order of the fields they fill. A swap still compiles but would show, say, the address in
   * distanceText.
   */
  protected PlanPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      RecyclerView placesRecycler, TextView nameText, TextView addressText,
      TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.placesRecycler = placesRecycler;
    this.nameText = nameText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  public static PlanPlacesBinding bind(View view) {
    // Null is passed on when no default component was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanPlacesBinding bind(View view, Object component) {
    return (PlanPlacesBinding) ViewDataBinding.bind(component, view, R.layout.layout_plan_places);
  }
}
