/*
 * Holds the views of a scrollable notes form: one edit field, five labels, two linear layouts and
 * a NestedScrollView. It declares no factory, so it serves only as a typed view holder filled once
 * in the constructor after the superclass registers the root view and the observed field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NotesFormBinding extends ViewDataBinding {

  public final EditText editText;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  /**
   * A NestedScrollView can host only one direct child, so any other views scroll only if placed
   * inside that child.
   */
  public final NestedScrollView scrollView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  /**
   * Five TextView parameters in a row; a subclass must keep this order or labels end up under the
   * wrong field names.
   */
  protected NotesFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout firstLayout, LinearLayout secondLayout,
      NestedScrollView scrollView, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
