/*
 * Holds a TextView and a plain divider View from one bound layout, both final and set once by the
 * constructor. It declares no bind method.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextAndViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  protected TextAndViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }
}
