/*
 * Holds the divider, the container and three texts of one row in layout_search_add_place_item. The
 * one-argument bind passes DataBindingUtil's default component to the deprecated overload, which
 * asks ViewDataBinding for the binding of this layout on the view and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class SearchAddPlaceItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The three TextView parameters share a type, so swapped arguments compile silently; keep their
   * order matching the fields.
   */
  protected SearchAddPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout linearLayout, TextView textFirst, TextView textSecond,
      TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public static SearchAddPlaceItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAddPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchAddPlaceItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_add_place_item);
  }
}
