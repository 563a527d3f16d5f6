/*
 * Holds the views of a bottom sheet place item: two icons, a shaped place image, a content layout,
 * and title, address and distance texts. It attaches to a view of that layout that is already
 * inflated. inflate supplies the default component to inflateWithComponent, which calls
 * ViewDataBinding.bind with the item layout id and casts the result; bind(View) makes the same
 * call directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

public abstract class PlaceItemBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  /**
   * Material image view that can clip its image to a shape.
   */
  public final ShapeableImageView placeImage;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView addressText;

  public final TextView distanceText;

  protected PlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ShapeableImageView placeImage,
      LinearLayout contentLayout, TextView titleText, TextView addressText,
      TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.placeImage = placeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  /**
   * Binds the given view; it does not create one.
   */
  public static PlaceItemBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceItemBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (PlaceItemBinding)bind(bindingComponent, view, R.layout.layout_bottomsheet_place_item);
  }

    /** Binds a view inflated from layout_bottomsheet_place_item, with the default component. */
    public static PlaceItemBinding bind(View view) {
        // Same call as inflate(view), reached without the deprecated method.
        return (PlaceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bottomsheet_place_item);
    }
}
