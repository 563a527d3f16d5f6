/*
 * Shows the order number and a localized description at the top of a refund or exchange screen.
 * bind takes the increment id from the item when it is a MagentoOrderItem or a MagentoReturnItem,
 * and leaves the id empty for a null item or any other type. It formats that id into the localized
 * "cyratro_order_id" text for the title, and sets the description text looked up by descKey. No
 * binding is kept between binds.
 */
package app.ui.upload;

import app.databinding.RefundOrderDetailsItemBinding;
import app.calendar.FontManager;
import items.BindingItem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ExchangeRefundOrderItem extends BindingItem<RefundOrderDetailsItemBinding> {
   private final String descKey;
   /**
    * Typed as Object so that either an order model or a return model can be passed; the type is
    * checked on every bind.
    */
   private final Object item;

   public ExchangeRefundOrderItem(Object item, String descKey) {
      // descKey must not be null, but item may be.
      Intrinsics.checkNotNullParameter(descKey, "desc");
      this.item = item;
      this.descKey = descKey;
   }

   // Falls back to the default description key when its bit is set in the mask.
   public ExchangeRefundOrderItem(Object item, String descKey, int mask, DefaultConstructorMarker marker) {
      this(item, (mask & 2) != 0 ? "cyratro_refund_top_desc" : descKey);
   }

   @Override
   public void bind(RefundOrderDetailsItemBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // This stays empty when the item is null, of another type, or has no increment id, and the
      // title then shows the template with an empty id.
      String orderId = "";
      Object source = this.item;
      if (source instanceof MagentoOrderItem) {
         MagentoOrderItem orderItem = (MagentoOrderItem)source;
         if (orderItem != null) {
            String incrementId = orderItem.getIncrementId();
            if (incrementId != null) {
               orderId = incrementId;
            }
         }
      } else if (source instanceof MagentoReturnItem) {
         MagentoReturnItem returnItem = (MagentoReturnItem)source;
         if (returnItem != null) {
            String incrementId = returnItem.getIncrementId();
            if (incrementId != null) {
               orderId = incrementId;
            }
         }
      }

      TextView titleView = viewBinding.textTitle;
      FontManager fontManager = FontManager.INSTANCE;
      Context context = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
      // The localized "cyratro_order_id" text is the format string. With "Order %s" and id
      // "100001" the title is "Order 100001". A template with no placeholder drops the id, and one
      // with two throws MissingFormatArgumentException.
      String orderIdText = String.format(fontManager.getLocalizedString(context, "cyratro_order_id"), Arrays.copyOf(new Object[]{orderId}, 1));
      Intrinsics.checkNotNullExpressionValue(orderIdText, "format(format, *args)");
      titleView.setText(orderIdText);
      TextView valueView = viewBinding.textValue;
      context = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
      // descKey is passed to FontManager as a lookup key, just as "cyratro_order_id" is above, not
      // as display text.
      valueView.setText(fontManager.getLocalizedString(context, this.descKey));
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_exchange_refund_order_details_item;
   }

   @Override
   protected RefundOrderDetailsItemBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      RefundOrderDetailsItemBinding binding = RefundOrderDetailsItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }
}
