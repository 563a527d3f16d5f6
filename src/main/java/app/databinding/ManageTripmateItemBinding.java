/*
 * Gives typed access to manage_tripmate_item_layout: two images, a CircleImageView, a Spinner,
 * four text views and their RelativeLayout container. Unlike the bind-based bindings nearby, it is
 * created by inflating the layout. inflate supplies the default component to inflateWithComponent,
 * which has ViewDataBinding inflate the layout id and casts the binding it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ManageTripmateItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ImageView iconView;

    public final RelativeLayout rootLayout;

    public final CircleImageView avatarView;

    public final Spinner spinner;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView dateView;

    public final TextView priceView;

    protected ManageTripmateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView iconView, RelativeLayout rootLayout,
        CircleImageView avatarView, Spinner spinner, TextView titleView, TextView subtitleView,
        TextView dateView, TextView priceView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.spinner = spinner;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.priceView = priceView;
    }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  public static ManageTripmateItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component is passed through unchanged to
   * ViewDataBinding.inflateInternal along with the layout id.
   */
  @Deprecated
  public static ManageTripmateItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ManageTripmateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_tripmate_item_layout, root, attachToRoot, component);
  }
}
