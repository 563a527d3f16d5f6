/*
 * Inflates the invite tripmate item layout and gives typed access to its avatar image and name
 * text. Unlike a bind helper, inflate creates the view itself: it passes the default component to
 * inflateWithComponent, which inflates layout_invite_tripmate_item_layout using parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class InviteTripmateItemBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView nameText;

  protected InviteTripmateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  /**
   * When attachToParent is true, the inflated view is added to parent at once. A list adapter that
   * attaches rows itself needs false; parent still supplies the layout parameters.
   */
  public static InviteTripmateItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteTripmateItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object o) {
    return (InviteTripmateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_tripmate_item_layout, parent, attachToParent, o);
  }
}
