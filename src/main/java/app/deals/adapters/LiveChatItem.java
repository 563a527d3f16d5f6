/*
 * A row for one shop conversation in the live chat list, built on BindingItem. createBinding wraps
 * the inflated layout_custom_live_chat_shop_item view, and bind fills that view from the message
 * held since construction.
 */
package app.deals.adapters;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatShopMessage;
import com.mh.cyratro.android.ui.livechat.view.LiveChatMessageListActivity;

import app.databinding.LiveChatShopItemBinding;
import items.BindingItem;

/**
 * One shop conversation in the live chat list: the shop's logo and name, the time of the last
 * message and the unread count (hidden when there is none). Tapping it opens the conversation.
 */
public class LiveChatItem extends BindingItem<LiveChatShopItemBinding> {
    private final MagentoLiveChatShopMessage message;

    public LiveChatItem(MagentoLiveChatShopMessage message) {
        this.message = message;
    }

    @Override
    public void bind(LiveChatShopItemBinding viewBinding, int position) {
        Glide.with(viewBinding.avatarImage).load(message.getImage_path()).into(viewBinding.avatarImage);
        viewBinding.messageText.setText(message.getVendor_store_name());
        // The sent time is shown when present, otherwise the creation time. messageText carries
        // the store name and nameText carries this time.
        viewBinding.nameText.setText(message.getSent_time() != null ? message.getSent_time() : message.getCreated_at());
        String unread = message.getUnread_count();
        // The count arrives as a string, so null, empty and "0" all mean no unread messages. For
        // example, "3" shows 3, and "0" hides the badge.
        boolean hasUnread = unread != null && !unread.isEmpty() && !"0".equals(unread);
        viewBinding.timeText.setText(hasUnread ? unread : "");
        viewBinding.timeText.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        // The listener captures this item's message, so each rebind replaces the row's earlier
        // listener with one for the current message.
        viewBinding.getRoot().setOnClickListener(v -> v.getContext().startActivity(
                LiveChatMessageListActivity.Companion.createIntent(v.getContext(), message)));
    }

    @Override
    protected LiveChatShopItemBinding createBinding(View view) {
        return LiveChatShopItemBinding.bind(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_live_chat_shop_item;
    }
}
