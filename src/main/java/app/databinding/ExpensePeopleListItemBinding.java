/*
 * Holds the avatar image and two text views of a people list item, and creates a new binding by
 * inflating that item's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ExpensePeopleListItemBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final TextView nameText;

  public final TextView detailText;

  protected ExpensePeopleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. The default
   * DataBindingComponent is used.
   */
  public static ExpensePeopleListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpensePeopleListItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic, so its result takes this method's return type without an
    // explicit cast.
    return inflateInternal(inflater, R.layout.layout_expense_people_list_item, root, attachToRoot, component);
  }
}
