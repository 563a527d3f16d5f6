/*
 * Gives typed access to the views of a profile edit screen: a name input, cart and notification
 * badges, avatar and cover images, ten numbered icon buttons and a shaped photo. It also holds
 * cards, frames and layouts for the info, form and button areas, an included
 * LottieAnimationBinding, a scroll view, country and state CustomSpinners and nine numbered
 * labels. The class is abstract with a protected constructor, so a subclass passes all 41
 * references in one call, and each is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.custom.CustomSpinner;

import ru.nikartm.support.ImageBadgeView;

public abstract class ProfileEditBinding extends ViewDataBinding {

  /**
   * nameInput is the only EditText field; the labels are plain TextViews.
   */
  public final EditText nameInput;

  /**
   * ImageBadgeView is from the ru.nikartm support library; notificationBadge shares the type, so
   * the two can be swapped without a compile error.
   */
  public final ImageBadgeView cartBadge;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final ImageBadgeView notificationBadge;

  /**
   * iconButton1 to iconButton10 are all ImageViews; the number is the only thing tying each field
   * to the view a subclass passes in that position.
   */
  public final ImageView iconButton1;

  public final ImageView iconButton2;

  public final ImageView iconButton3;

  public final ImageView iconButton4;

  public final ImageView iconButton5;

  public final ImageView iconButton6;

  public final ImageView iconButton7;

  public final ImageView iconButton8;

  public final ImageView iconButton9;

  public final ImageView iconButton10;

  /**
   * A Material ShapeableImageView, kept with its own type so its shape settings are reachable
   * without a cast.
   */
  public final ShapeableImageView shapedImage;

  public final FrameLayout photoFrame;

  public final LinearLayout infoLayout;

  public final CardView infoCard;

  public final RelativeLayout actionLayout;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final LottieAnimationBinding toolbarInclude;

  public final LinearLayout formLayout;

  public final LinearLayout buttonLayout;

  public final CardView buttonCard;

  public final LinearLayout extraLayout;

  public final LinearLayout footerLayout;

  /**
   * Typed as plain View, so any view passes the constructor's type check here.
   */
  public final View dividerView;

  public final ScrollView scrollView;

  /**
   * CustomSpinner is the app's own type from its custom package; stateSpinner shares it, so the
   * two are told apart only by argument order.
   */
  public final CustomSpinner countrySpinner;

  public final CustomSpinner stateSpinner;

  /**
   * label1 to label9 are nine TextViews filled strictly by position.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  /**
   * Besides the numbered groups, other fields also share types: avatarImage and coverImage are
   * both ImageViews, and there are two CardViews, three FrameLayouts and five LinearLayouts. Any
   * reordering within a type compiles and silently misbinds.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, ImageBadgeView cartBadge, ImageView avatarImage, ImageView coverImage,
      ImageBadgeView notificationBadge, ImageView iconButton1, ImageView iconButton2,
      ImageView iconButton3, ImageView iconButton4, ImageView iconButton5, ImageView iconButton6,
      ImageView iconButton7, ImageView iconButton8, ImageView iconButton9, ImageView iconButton10,
      ShapeableImageView shapedImage, FrameLayout photoFrame, LinearLayout infoLayout,
      CardView infoCard, RelativeLayout actionLayout, FrameLayout leftFrame, FrameLayout rightFrame,
      LottieAnimationBinding toolbarInclude, LinearLayout formLayout, LinearLayout buttonLayout,
      CardView buttonCard, LinearLayout extraLayout, LinearLayout footerLayout, View dividerView,
      ScrollView scrollView, CustomSpinner countrySpinner, CustomSpinner stateSpinner,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, TextView label8, TextView label9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.cartBadge = cartBadge;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.notificationBadge = notificationBadge;
    this.iconButton1 = iconButton1;
    this.iconButton2 = iconButton2;
    this.iconButton3 = iconButton3;
    this.iconButton4 = iconButton4;
    this.iconButton5 = iconButton5;
    this.iconButton6 = iconButton6;
    this.iconButton7 = iconButton7;
    this.iconButton8 = iconButton8;
    this.iconButton9 = iconButton9;
    this.iconButton10 = iconButton10;
    this.shapedImage = shapedImage;
    this.photoFrame = photoFrame;
    this.infoLayout = infoLayout;
    this.infoCard = infoCard;
    this.actionLayout = actionLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.toolbarInclude = toolbarInclude;
    this.formLayout = formLayout;
    this.buttonLayout = buttonLayout;
    this.buttonCard = buttonCard;
    this.extraLayout = extraLayout;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.scrollView = scrollView;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
  }
}
