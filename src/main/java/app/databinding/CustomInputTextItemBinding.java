/*
 * Gives typed access to a labelled text input from layout_custom_input_text_item: the EditText
 * inside its FrameLayout, the outer LinearLayout, and label, hint and error text views. A
 * generated subclass fills the final fields through the protected constructor, and bind resolves
 * an existing view to that subclass through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomInputTextItemBinding extends ViewDataBinding {

    public final EditText inputField;

    public final FrameLayout inputFrame;

    public final LinearLayout rootLayout;

    public final TextView labelView;

    public final TextView hintView;

    public final TextView errorView;

    /**
     * Each view reference is stored once in a final field, so the binding stays tied to the views
     * under the root it was created for.
     */
    protected CustomInputTextItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText inputField, FrameLayout inputFrame,
        LinearLayout rootLayout, TextView labelView, TextView hintView, TextView errorView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputFrame = inputFrame;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.hintView = hintView;
        this.errorView = errorView;
    }

  /**
   * The view is expected to be the root of layout_custom_input_text_item, since that layout id
   * selects the binder used for the lookup.
   */
  public static CustomInputTextItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomInputTextItemBinding bindWithComponent(View view,
      Object component) {
    return (CustomInputTextItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_input_text_item);
  }
}
