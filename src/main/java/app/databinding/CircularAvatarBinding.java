/*
 * Gives typed access to an avatar block: a CircularImageView from the mikhaellopez library, a
 * status icon, a badge RelativeLayout, and name and subtitle texts. bind(View) uses the default
 * component, and bindWithComponent binds the already inflated view against
 * R.layout.item_travel_document and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularAvatarBinding extends ViewDataBinding {

  public final CircularImageView avatarImage;

  public final ImageView statusIcon;

  public final RelativeLayout badgeLayout;

  public final TextView nameText;

  public final TextView subtitleText;

  /**
   * nameText and subtitleText share a type, so a subclass that passes them in swapped order still
   * compiles but fills the wrong fields.
   */
  protected CircularAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage, ImageView statusIcon, RelativeLayout badgeLayout,
      TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.badgeLayout = badgeLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  public static CircularAvatarBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static CircularAvatarBinding bindWithComponent(View view,
      Object component) {
    return (CircularAvatarBinding)ViewDataBinding.bind(component, view, R.layout.item_travel_document);
  }
}
