/*
 * Abstract holder that pairs a platform NumberPicker with a label text; the constructor forwards
 * the component, root and local field count to ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
  public final NumberPicker numberPicker;

  public final TextView labelText;

  protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.labelText = labelText;
  }
}
