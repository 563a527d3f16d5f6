/*
 * Gives an input row in layout_spinner_input_text_item typed access to an EditText, two
 * LinearLayouts, two Spinners and a TextView. After bind returns, callers configure the spinners
 * and read the entered text themselves, because this class only carries the references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class SpinnerInputTextItemBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  /**
   * No adapter or selection listener is set here, so both spinners stay as the layout inflated
   * them.
   */
  @NonNull
  public final Spinner spinnerFirst;

  @NonNull
  public final Spinner spinnerSecond;

  @NonNull
  public final TextView textView;

  /**
   * The two Spinner parameters, and likewise the two LinearLayout parameters, are adjacent and of
   * the same type, so their order must follow the fields.
   */
  protected SpinnerInputTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout layoutFirst, LinearLayout layoutSecond, Spinner spinnerFirst,
      Spinner spinnerSecond, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.textView = textView;
  }

  public static SpinnerInputTextItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerInputTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpinnerInputTextItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_spinner_input_text_item);
  }
}
