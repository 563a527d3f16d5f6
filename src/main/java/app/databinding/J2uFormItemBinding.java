/*
 * Gives typed access to the form item's fourteen views, all final: a label, four EditText fields,
 * an error text, three icons, four row containers and a Spinner. bind wraps a view already
 * inflated from that form layout, so a screen can read the four inputs and show errors without
 * searching the tree.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class J2uFormItemBinding extends ViewDataBinding {
  public final TextView labelText;

  public final EditText fieldOne;

  public final EditText fieldTwo;

  public final EditText fieldThree;

  public final EditText fieldFour;

  public final TextView errorText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final Spinner spinner;

  /**
   * Many parameters share a type (four EditTexts, three ImageViews and four LinearLayouts), so
   * swapping two of one type still compiles but wires, say, fieldTwo to the view meant for
   * fieldThree.
   */
  protected J2uFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, EditText fieldOne, EditText fieldTwo, EditText fieldThree,
      EditText fieldFour, TextView errorText, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.errorText = errorText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.spinner = spinner;
  }

  public static J2uFormItemBinding bind(View view) {
    // Uses the default component, which is null unless one was registered for the process.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static J2uFormItemBinding bind(View view, Object component) {
    return (J2uFormItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_j2u_form_item);
  }
}
