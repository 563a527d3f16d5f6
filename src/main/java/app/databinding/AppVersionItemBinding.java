/*
 * Wraps an already-inflated app version row and exposes its single text view. bind fetches the
 * default binding component and hands it, with the layout id, to ViewDataBinding.bind, which
 * returns the binding for that view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class AppVersionItemBinding extends ViewDataBinding {

  public final TextView versionText;

  protected AppVersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
  }

  public static AppVersionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVersionItemBinding bind(View view, Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding.
    return (AppVersionItemBinding)bind(component, view, R.layout.layout_app_version_item);
  }
}
