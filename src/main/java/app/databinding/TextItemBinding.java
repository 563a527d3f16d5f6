/*
 * Binding whose one captured view is a TextView; it sets that field once in the constructor after
 * the superclass registers the root and has no factory method.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

  public final TextView text;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
