/*
 * Takes the DHL statuses loaded for an order and appends one OrderStatusItem per status to the
 * activity's status section, keeping array order.
 */
package com.mh.cyratro.android.ui.order.view;

import com.mh.cyratro.android.data.model.magento.MagentoDhlStatus;

import adapter.PagedItemSection;
import app.ui.upload.OrderStatusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DhlStatusConsumer extends Lambda implements Function1 {
   /**
    * The activity whose status section receives the items; its adapter is fetched for each status.
    */
   final OrderStatusActivity activity;

   public final void addStatusItems(MagentoDhlStatus[] it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // An empty array adds nothing.
      if (!(it.length == 0)) {
         int index = 0;
         int count = it.length;

         // index always equals position; nextIndex only advances it.
         for(int position = 0; position < count; ++position) {
            MagentoDhlStatus status = it[position];
            int nextIndex = index + 1;
            PagedItemSection adapter;
            OrderStatusItem item;
            // The last and first entries are flagged so the timeline can draw its ends
            if (index == it.length - 1) {
               adapter = this.activity.getStatusAdapter();
               item = new OrderStatusItem(status, true, false, 4, null);
               adapter.add(item);
            } else if (index == 0) {
               adapter = this.activity.getStatusAdapter();
               item = new OrderStatusItem(status, false, true, 2, null);
               adapter.add(item);
            } else {
               adapter = this.activity.getStatusAdapter();
               item = new OrderStatusItem(status, false, false, 6, null);
               adapter.add(item);
            }

            index = nextIndex;
         }
      }

   }

   @Override
   public Object invoke(Object value) {
      this.addStatusItems((MagentoDhlStatus[])value);
      return Unit.INSTANCE;
   }

   DhlStatusConsumer(OrderStatusActivity activity) {
      super(1);
      this.activity = activity;
   }
}
