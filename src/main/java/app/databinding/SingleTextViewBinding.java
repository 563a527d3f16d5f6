/*
 * Wraps one TextView field. It has the same structure as SingleTextBinding but is a separate type,
 * so a reference to one cannot be assigned to the other.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  protected SingleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
