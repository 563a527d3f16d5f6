/*
 * Wraps a view inflated from layout_add_a_place in a ViewDataBinding subclass that holds no child
 * view references. Callers obtain it through bind, which resolves the default component first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class AddAPlaceBinding extends ViewDataBinding {

  protected AddAPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AddAPlaceBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for this layout is of another
    // class.
    return (AddAPlaceBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_a_place);
  }
}
