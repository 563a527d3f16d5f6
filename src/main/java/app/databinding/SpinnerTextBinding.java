/*
 * Abstract binding base that keeps a Spinner and a label TextView as public final fields, both set
 * once when a subclass constructor calls the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerTextBinding extends ViewDataBinding {
  public final Spinner spinner;

  public final TextView textLabel;

  protected SpinnerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.textLabel = textLabel;
  }
}
