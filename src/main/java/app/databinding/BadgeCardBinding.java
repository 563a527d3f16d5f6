/*
 * Holds final references to an input field, an ImageBadgeView, two images and the enclosing
 * CardView of a badge card layout. The constructor stores each view once, after the base class has
 * recorded the component, the root and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ru.nikartm.support.ImageBadgeView;

public abstract class BadgeCardBinding extends ViewDataBinding {
  public final EditText input;

  public final ImageBadgeView badgeView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final CardView card;

  protected BadgeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageBadgeView badgeView, ImageView imageOne, ImageView imageTwo,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.badgeView = badgeView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.card = card;
  }
}
