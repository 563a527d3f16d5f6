/*
 * Abstract binding for a chat message item with left, right and centre LinearLayouts and title and
 * message TextViews. It offers no inflate factory. A binding is obtained from an existing view
 * through bind, which ties the view to the live chat message item layout and uses the default
 * component unless one is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class LiveChatMessageItemBinding extends ViewDataBinding {
  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final LinearLayout layoutCenter;

  public final TextView textTitle;

  public final TextView textMessage;

  protected LiveChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLeft, LinearLayout layoutRight, LinearLayout layoutCenter,
      TextView textTitle, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutCenter = layoutCenter;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
  }

  public static LiveChatMessageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChatMessageItemBinding bind(View view, Object component) {
    // Casting the result means a view bound under another binding class fails here with
    // ClassCastException.
    return (LiveChatMessageItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_live_chat_message_item);
  }
}
