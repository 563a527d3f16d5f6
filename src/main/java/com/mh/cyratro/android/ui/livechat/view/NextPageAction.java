/*
 * No-argument action attached to the load-more row: it advances the activity's page counter by one
 * and loads that page, appending to the existing messages.
 */
package com.mh.cyratro.android.ui.livechat.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NextPageAction extends Lambda implements Function0 {
   public final void loadNextPage() {
      this.activity.setPage(this.activity.getPage() + 1);
      this.activity.loadMessages(false);
   }

   NextPageAction(LiveChatListActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.loadNextPage();
      return Unit.INSTANCE;
   }

   final LiveChatListActivity activity;
}
