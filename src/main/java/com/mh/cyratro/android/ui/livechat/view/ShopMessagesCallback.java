/*
 * Handles one loaded page of live-chat messages for LiveChatListActivity, merging it into the
 * activity's list and rebuilding the adapter from the whole list. When the activity holds a
 * vendor, it opens LiveChatMessageListActivity for that vendor, then clears the vendor. It passes
 * a matching existing conversation if there is one, otherwise a new message built from the
 * vendor's fields. A full page, one of at least pageSize items, adds a load-more row at the end.
 */
package com.mh.cyratro.android.ui.livechat.view;

import android.view.View;

import app.deals.adapters.LiveChatItem;
import adapter.LoadMoreItem;
import adapter.ItemAdapter;

import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatShopMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.text.StringsKt;

final class ShopMessagesCallback extends Lambda implements Function1 {
   @Override
   public Object invoke(Object loaded) {
      this.onMessagesLoaded((ArrayList<MagentoLiveChatShopMessage>)loaded);
      return Unit.INSTANCE;
   }

   public final void onMessagesLoaded(ArrayList<MagentoLiveChatShopMessage> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A refresh replaces the list and a next page appends to it: with 20 held and 5 loaded, a
      // refresh leaves 5 and a next page leaves 25.
      if (this.refresh && !this.activity.getMessages().isEmpty()) {
         this.activity.getMessages().clear();
      }

      this.activity.getMessages().addAll(it);
      // The adapter is emptied and refilled from the whole list, so items are never duplicated
      // across loads.
      this.activity.getAdapter().clear();
      if (!this.activity.getMessages().isEmpty()) {
         this.activity.getBinding().topLayout.setVisibility(View.GONE);
         MagentoLiveChatShopMessage msg = null;

         // Every message becomes a LiveChatItem; when several match the vendor's id, msg keeps the
         // last one.
         for (MagentoLiveChatShopMessage message : this.activity.getMessages()) {
            if (this.activity.getVendor() != null) {
               String messageVendorId = message.getVendor_id();
               MagentoVendor vendor = this.activity.getVendor();
               // The comparison is case-sensitive, and a null id becomes the text "null".
               if (StringsKt.equals(messageVendorId, String.valueOf(vendor != null ? vendor.getId() : null), false)) {
                  msg = message;
               }
            }

            ItemAdapter adapter = this.activity.getAdapter();
            Intrinsics.checkNotNullExpressionValue(message, "message");
            adapter.add(new LiveChatItem(message));
         }

         if (msg != null) {
            this.activity.startActivity(LiveChatMessageListActivity.Companion.createIntent(this.activity, msg));
         } else if (this.activity.getVendor() != null) {
            MagentoLiveChatShopMessage message = new MagentoLiveChatShopMessage();
            int size = this.activity.getMessages().size();

            for (int i = 0; i < size; ++i) {
               MagentoVendor vendor = this.activity.getVendor();
               Integer vendorId;
               String vendorIdText;
               if (vendor != null && (vendorId = vendor.getVendorId()) != null) {
                  vendorIdText = vendorId.toString();
               } else {
                  vendorIdText = null;
               }

               if (StringsKt.equals(vendorIdText, this.activity.getMessages().get(i).getVendor_id(), false)) {
                  message.setMessage_id(this.activity.getMessages().get(i).getMessage_id());
               }
            }

            MagentoVendor storeVendor = this.activity.getVendor();
            message.setVendor_store_name(storeVendor != null ? storeVendor.getStoreName() : null);
            MagentoVendor idVendor = this.activity.getVendor();
            Integer id;
            // getId is preferred and getVendorId is the fallback; if both are null, the stored
            // vendor_id is the text "null".
            if (idVendor == null || (id = idVendor.getId()) == null) {
               MagentoVendor fallbackVendor = this.activity.getVendor();
               if (fallbackVendor != null) {
                  id = fallbackVendor.getVendorId();
               } else {
                  id = null;
               }
            }

            message.setVendor_id(String.valueOf(id));
            MagentoVendor logoVendor = this.activity.getVendor();
            message.setImage_path(logoVendor != null ? logoVendor.getStoreLogo() : null);
            this.activity.startActivity(LiveChatMessageListActivity.Companion.createIntent(this.activity, message));
         }

         // Clearing the vendor stops the 15-second refreshes from opening the same chat again.
         this.activity.setVendor(null);
         // Uses this page's size, not the total: with pageSize 20, a 20-item page adds the row and
         // a 19-item page does not.
         if (it.size() >= this.activity.getPageSize()) {
            ItemAdapter adapter = this.activity.getAdapter();
            adapter.add(new LoadMoreItem(new NextPageAction(this.activity)));
         }
      } else {
         // With no messages, a chat for the vendor still opens, built from the vendor alone and
         // without a message_id.
         this.activity.getBinding().topLayout.setVisibility(View.VISIBLE);
         if (this.activity.getVendor() != null) {
            MagentoLiveChatShopMessage message = new MagentoLiveChatShopMessage();
            MagentoVendor storeVendor = this.activity.getVendor();
            message.setVendor_store_name(storeVendor != null ? storeVendor.getStoreName() : null);
            MagentoVendor idVendor = this.activity.getVendor();
            Integer id;
            if (idVendor == null || (id = idVendor.getId()) == null) {
               MagentoVendor fallbackVendor = this.activity.getVendor();
               if (fallbackVendor != null) {
                  id = fallbackVendor.getVendorId();
               } else {
                  id = null;
               }
            }

            message.setVendor_id(String.valueOf(id));
            MagentoVendor logoVendor = this.activity.getVendor();
            message.setImage_path(logoVendor != null ? logoVendor.getStoreLogo() : null);
            this.activity.startActivity(LiveChatMessageListActivity.Companion.createIntent(this.activity, message));
            this.activity.setVendor(null);
         }
      }

   }

   ShopMessagesCallback(boolean refresh, LiveChatListActivity activity) {
      super(1);
      this.refresh = refresh;
      this.activity = activity;
   }

   final boolean refresh;
   final LiveChatListActivity activity;
}
