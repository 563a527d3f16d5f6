/*
 * Binding whose only captured view is an AppCompat checkbox, assigned once in the constructor; it
 * declares no bind or inflate factory of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

  public final AppCompatCheckBox checkBox;

  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
