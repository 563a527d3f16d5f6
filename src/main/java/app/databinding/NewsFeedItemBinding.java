/*
 * Binds an already-inflated news feed row: a shaped image, six plain images, nine labels, an edit
 * field, two linear layouts, a constraint layout container and a divider. Callers use bind with
 * just the view; it supplies the default binding component, and the deprecated overload runs the
 * lookup against this layout id and casts the result to this type. Every field is final and set
 * once by the constructor after the superclass stores the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

public abstract class NewsFeedItemBinding extends ViewDataBinding {

  /**
   * The typed text lives in the EditText itself; nothing in this binding saves or restores it.
   */
  public final EditText editText;

  /**
   * Shaped image kept separate from the six plain ImageView fields below.
   */
  public final ShapeableImageView image;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final ImageView sixthImage;

  public final ConstraintLayout container;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  public final View divider;

  /**
   * Twenty view parameters, many of the same type; the order here must match what the concrete
   * subclass passes, or the wrong view lands in each field without a compile error.
   */
  protected NewsFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ShapeableImageView image, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage,
      ConstraintLayout container, LinearLayout firstLayout, LinearLayout secondLayout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.image = image;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.container = container;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.divider = divider;
  }

  public static NewsFeedItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFeedItemBinding bind(View view, Object component) {
    // The layout id chooses the generated binding the runtime returns for the given view.
    return (NewsFeedItemBinding)bind(component, view, R.layout.layout_news_feed_item);
  }
}
