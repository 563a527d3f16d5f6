/*
 * Gives typed access to the single LinearLayout container of the empty header layout. bind wraps a
 * view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomEmptyHeaderBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected CustomEmptyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static CustomEmptyHeaderBinding bind(View view) {
    // Falls back to the default component registered for the process, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmptyHeaderBinding bind(View view, Object component) {
    return (CustomEmptyHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_empty_header);
  }
}
