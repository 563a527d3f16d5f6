/*
 * Holds the views of a scrollable edit form: two edit fields, two spinners, six labels, an image,
 * a recycler view and an included toolbar sub-binding. It has no static factory, so it only serves
 * as a typed holder whose fields are filled once in the constructor. A loading flag is declared
 * here but changes only through the abstract setLoading that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding extends ViewDataBinding {

  public final EditText firstEdit;

  public final EditText secondEdit;

  public final ImageView image;

  /**
   * Binding of an included layout, so its own views are reached through this object rather than as
   * fields of this class.
   */
  public final LottieAnimationBinding includedToolbar;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final Spinner firstSpinner;

  public final Spinner secondSpinner;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  /**
   * Backing value for the loading variable; this class never assigns it, so it holds only what the
   * subclass's setLoading stores.
   */
  protected Boolean mLoading;

  /**
   * Several parameters share a type, so a subclass passing them in a different order would compile
   * yet wire the wrong view to each field.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEdit, EditText secondEdit, ImageView image,
      LottieAnimationBinding includedToolbar, RecyclerView recyclerView,
      NestedScrollView scrollView, Spinner firstSpinner, Spinner secondSpinner,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.image = image;
    this.includedToolbar = includedToolbar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  /**
   * Takes a boxed Boolean, so null is a legal argument distinct from true and false.
   */
  public abstract void setLoading(Boolean loading);
}
