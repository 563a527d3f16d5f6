/*
 * Holds a single text view. No bind or inflate helper is declared, so instances come only from a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextItemBinding extends ViewDataBinding {
  public final TextView labelText;

  protected SingleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
