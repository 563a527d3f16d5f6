/*
 * Collects typed references for a fill-in form: three edit fields, four images, three linear
 * layouts, a scroll view, a spinner, three labels, and three nested bindings for included layouts.
 * The class is abstract and has no bind or inflate helper, so instances come only from a concrete
 * subclass that calls the protected constructor. Nested bindings such as includedBar are bindings
 * of their own, so their views are reached through them rather than directly from this object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 填写界面
 */
public abstract class FormEditBinding extends ViewDataBinding {
  public final EditText firstEdit;

  public final EditText secondEdit;

  public final EditText thirdEdit;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final LinearLayout firstLayout;

  /**
   * Included layouts arrive as whole bindings of types ConstraintItemBinding,
   * LottieAnimationBinding and RowBinding. A change to one of those layouts changes the type held
   * here, not the fields of this class.
   */
  public final ConstraintItemBinding includedBar;

  public final LottieAnimationBinding includedHeader;

  public final RowBinding includedDetail;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final ScrollView scrollView;

  public final Spinner spinner;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  protected FormEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEdit, EditText secondEdit, EditText thirdEdit, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      LinearLayout firstLayout, ConstraintItemBinding includedBar,
      LottieAnimationBinding includedHeader, RowBinding includedDetail,
      LinearLayout secondLayout, LinearLayout thirdLayout, ScrollView scrollView, Spinner spinner,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLayout = firstLayout;
    this.includedBar = includedBar;
    this.includedHeader = includedHeader;
    this.includedDetail = includedDetail;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
