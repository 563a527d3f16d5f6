/*
 * Binds the big header layout's header TextView and its divider view, both kept in final fields so
 * a binding never switches to other views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class BigHeaderTextviewBinding extends ViewDataBinding {
  public final TextView headerText;

  public final View divider;

  /**
   * Stores the header text and the divider only after super returns, so the base class has already
   * taken the root.
   */
  protected BigHeaderTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.divider = divider;
  }

  public static BigHeaderTextviewBinding bind(View view) {
    // Delegates to the two-argument bind with the default component, so both overloads share one
    // path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigHeaderTextviewBinding bind(View view, Object component) {
    return (BigHeaderTextviewBinding) ViewDataBinding.bind(component, view, R.layout.layout_big_header_textview);
  }
}
