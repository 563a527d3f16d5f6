/*
 * Gives typed access to layout_shop_name_follow_chat_item: avatar, follow and chat icons, name,
 * follow, chat, status and time text views, and their LinearLayout container. bind forwards to
 * bindWithComponent with the default component, which looks the view up by that layout id and
 * casts the result. ShopDetailBinding holds an instance of this type in includedShopInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ShopNameFollowChatItemBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final ImageView followIcon;

    public final ImageView chatIcon;

    public final LinearLayout rootLayout;

    public final TextView nameView;

    public final TextView followText;

    public final TextView chatText;

    public final TextView statusView;

    public final TextView timeView;

    protected ShopNameFollowChatItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView avatarView, ImageView followIcon,
        ImageView chatIcon, LinearLayout rootLayout, TextView nameView,
        TextView followText, TextView chatText, TextView statusView, TextView timeView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.followIcon = followIcon;
        this.chatIcon = chatIcon;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.followText = followText;
        this.chatText = chatText;
        this.statusView = statusView;
        this.timeView = timeView;
    }

  /**
   * The view is expected to be the root of layout_shop_name_follow_chat_item, because the
   * layout-keyed lookup decides which binding is returned before the cast.
   */
  public static ShopNameFollowChatItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopNameFollowChatItemBinding bindWithComponent(View view,
      Object component) {
    return (ShopNameFollowChatItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_shop_name_follow_chat_item);
  }
}
