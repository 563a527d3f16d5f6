/*
 * Abstract binding for a list item with a root RelativeLayout, a CircleImageView and a name
 * TextView. Static factories create it either by inflating the invite trip list item layout or by
 * binding an existing view. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding with the layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InviteTripListItemBinding extends ViewDataBinding {
  public final RelativeLayout layoutRoot;

  public final CircleImageView imageAvatar;

  public final TextView textName;

  protected InviteTripListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, CircleImageView imageAvatar, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  public static InviteTripListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteTripListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<InviteTripListItemBinding>inflateInternal(inflater, R.layout.layout_invite_trip_list_item, root, attachToRoot, component);
  }

  public static InviteTripListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteTripListItemBinding bind(View view, Object component) {
    // The result is cast to this type, so a view bound under a different binding class fails here
    // with ClassCastException.
    return (InviteTripListItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_invite_trip_list_item);
  }
}
