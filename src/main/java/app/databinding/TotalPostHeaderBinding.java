/*
 * Wraps the single TextView of layout_total_post_header. bind resolves the default component, then
 * the deprecated overload looks up and casts the binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class TotalPostHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  protected TotalPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The preferred overload; it forwards to the deprecated one with
   * DataBindingUtil.getDefaultComponent(), which may be null.
   */
  public static TotalPostHeaderBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalPostHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotalPostHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_total_post_header);
  }
}
