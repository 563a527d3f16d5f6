/*
 * Binds an already-inflated transport type row with an image, a label and a linear layout. The
 * one-argument bind takes the default binding component, and the deprecated overload passes it
 * with the view and this layout id to ViewDataBinding.bind, casting the returned binding to this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class TypeOfTransportBinding extends ViewDataBinding {

  public final ImageView image;

  public final LinearLayout layout;

  public final TextView text;

  protected TypeOfTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.text = text;
  }

  public static TypeOfTransportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeOfTransportBinding bind(View view, Object component) {
    // The layout id selects which generated binding the runtime returns for this view.
    return (TypeOfTransportBinding)bind(component, view, R.layout.layout_type_of_transport);
  }
}
