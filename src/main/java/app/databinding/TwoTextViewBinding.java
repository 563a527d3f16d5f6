/*
 * Keeps two TextViews from one bound layout as final fields. textFirst and textSecond are assigned
 * in parameter order and share a type, so swapped arguments would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  protected TwoTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
