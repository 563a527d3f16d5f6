/*
 * Binds a chat row from layout_custom_live_chat_shop_item and exposes its circular avatar, two row
 * containers, and the name, time and message text views. bind fetches the default component and
 * hands it to bindWithComponent, which asks the data binding library for the binding of that
 * layout and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class LiveChatShopItemBinding extends ViewDataBinding {
  public final CircularImageView avatarImage;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView messageText;

  /**
   * nameText, timeText and messageText share the TextView type, so the compiler cannot catch a
   * mixed-up argument order. The order here must match the order the subclass uses.
   */
  protected LiveChatShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage, LinearLayout topLayout, LinearLayout bottomLayout,
      TextView nameText, TextView timeText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
  }

  public static LiveChatShopItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChatShopItemBinding bindWithComponent(View view, Object o) {
    return (LiveChatShopItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_custom_live_chat_shop_item);
  }
}
