/*
 * Holds typed references to the views of the location list item layout. bind attaches an already
 * inflated view of layout_location_item to its binding, through the default component or a given
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class LocationItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText3;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText6;

  /**
   * Views arrive by position: subtitle first, then title, then divider. A subclass that passes the
   * two TextViews the other way round compiles but swaps them.
   */
  protected LocationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText3, TextView titleText6, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText3 = subtitleText3;
    this.divider = divider;
    this.titleText6 = titleText6;
  }

  public static LocationItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (LocationItemBinding2)ViewDataBinding.bind(component, view, R.layout.layout_location_item);
  }
}
