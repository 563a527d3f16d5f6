/*
 * Abstract holder for a layout with eight icon images, several relative and linear layouts, a
 * RecyclerView, five texts and two nested bindings, an ImagePairBinding and a
 * LottieAnimationBinding. The constructor forwards the component, root and local field count to
 * ViewDataBinding and assigns its twenty-two remaining arguments, in order, to the fields of the
 * same name. A subclass must pass them in exactly this sequence: swapping two arguments of the
 * same type, such as two ImageViews, compiles but stores the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreateArticleBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final RelativeLayout topLayout;

  /**
   * Nested binding of an included layout; its views are reached through its own fields.
   */
  public final ImagePairBinding avatarBinding;

  public final RelativeLayout middleLayout;

  public final LottieAnimationBinding toolbarBinding;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RelativeLayout headerLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView recyclerList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  protected CreateArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight,
      RelativeLayout topLayout, ImagePairBinding avatarBinding, RelativeLayout middleLayout,
      LottieAnimationBinding toolbarBinding, LinearLayout leftLayout, LinearLayout rightLayout,
      RelativeLayout headerLayout, LinearLayout footerLayout, RecyclerView recyclerList,
      TextView titleText, TextView subtitleText, TextView labelText, TextView valueText,
      TextView hintText) {
    // The base constructor runs first, and the fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.topLayout = topLayout;
    this.avatarBinding = avatarBinding;
    this.middleLayout = middleLayout;
    this.toolbarBinding = toolbarBinding;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }
}
