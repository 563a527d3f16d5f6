/*
 * Abstract holder for one RadioButton; the constructor forwards the base arguments to
 * ViewDataBinding and stores the button.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  protected RadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
