/*
 * Fills a shipping details row from a MagentoOrderItem. It shows the order's creation date and,
 * only when the shipment carries a tracking number, a tracking row with that number. bind stores
 * its binding in the public field first, because getBinding and the copy handler read it from
 * there. getBinding throws if bind has not run yet. Tapping imageView logs a page view and copies
 * the tracking number to the clipboard.
 */
package app.ui.upload;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.OrderShippingDetailsItemBinding;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DateHelper;
import app.util.CyratroTextUtils;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;
import com.mh.cyratro.android.data.model.magento.MagentoReturnShipment;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingDetailsItem extends BindableItem<OrderShippingDetailsItemBinding> {
    /**
     * Never null; the constructor rejects null.
     */
    private MagentoOrderItem orderItem;
    /**
     * Set by bind through setBinding. Reading it through getBinding before the first bind throws.
     */
    public OrderShippingDetailsItemBinding binding;

    public ShippingDetailsItem(MagentoOrderItem orderItem) {
        super();
        Intrinsics.checkNotNullParameter(orderItem, "orderItem");
        this.orderItem = orderItem;
    }

    // Logs the tap and copies the shipment's tracking number to the clipboard.
    private static final void onCopyTrackingClicked(ShippingDetailsItem shippingDetailsItem, View view) {
        Intrinsics.checkNotNullParameter(shippingDetailsItem, "this$0");
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        AppConfig appConfig = AppConfig.INSTANCE;
        String siteSection = appConfig.getSiteSection();
        String siteName = appConfig.getSiteName();
        // The analytics element name is the resource entry name of imageView's id, read through
        // getBinding. That works because this handler is only attached in bind, after the binding
        // is stored.
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, siteSection, siteName, view.getContext().getResources().getResourceEntryName(shippingDetailsItem.getBinding().imageView.getId()), null, false, 0, null, false, null, new String[]{appConfig.getChannel(), appConfig.getSubChannel(), appConfig.getSubChannelDetail()}, false, null, null, null, null, 0.0, 130032, null);
        CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
        Context clipboardContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(clipboardContext, "it.context");
        MagentoReturnShipment shipment = shippingDetailsItem.orderItem.getShipment();
        // String.valueOf turns a missing shipment or tracking number into the four-letter text
        // "null" before it is passed to the clipboard helper.
        cyratroTextUtils.copyToClipboard(clipboardContext, String.valueOf(shipment != null ? shipment.getTrackNumber() : null), "cyratro_tracking_no_copied");
    }

    @Override
    public void bind(OrderShippingDetailsItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Must come before the getBinding call below and before any tap reaches
        // onCopyTrackingClicked.
        setBinding(viewBinding);
        if (this.orderItem != null) {
            TextView textView = viewBinding.textSecond;
            DateHelper dateHelper = DateHelper.INSTANCE;
            Context context = viewBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            String createdAt = this.orderItem.getCreatedAt();
            // A null creation time becomes "" before it is reformatted.
            if (createdAt == null) {
                createdAt = "";
            }
            // Converts from the ISO date-time-with-space pattern to the day/short-month/year
            // pattern.
            textView.setText(dateHelper.reformatDate(context, createdAt, dateHelper.getIsoDateTimeSpaceFormat(), dateHelper.getDayShortMonthYearFormat()));
            // The tracking row is shown only when there is a shipment and its tracking number is
            // non-null. Both missing cases hide it.
            if (this.orderItem.getShipment() != null) {
                MagentoReturnShipment shipment = this.orderItem.getShipment();
                if ((shipment != null ? shipment.getTrackNumber() : null) != null) {
                    viewBinding.linearLayout.setVisibility(View.VISIBLE);
                    TextView trackingText = viewBinding.textThird;
                    MagentoReturnShipment trackedShipment = this.orderItem.getShipment();
                    trackingText.setText(trackedShipment != null ? trackedShipment.getTrackNumber() : null);
                } else {
                    viewBinding.linearLayout.setVisibility(View.GONE);
                }
            } else {
                viewBinding.linearLayout.setVisibility(View.GONE);
            }
            // Set on every bind, replacing the previous listener. The handler reads this item's
            // orderItem when tapped.
            getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShippingDetailsItem.onCopyTrackingClicked(ShippingDetailsItem.this, view);
                }
            });
        }
    }

    public final OrderShippingDetailsItemBinding getBinding() {
        OrderShippingDetailsItemBinding orderShippingDetailsItemBinding = this.binding;
        if (orderShippingDetailsItemBinding != null) {
            return orderShippingDetailsItemBinding;
        }
        // Throws UninitializedPropertyAccessException naming "binding" when the field is still
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected OrderShippingDetailsItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OrderShippingDetailsItemBinding bind = OrderShippingDetailsItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    /**
     * Rejects null, so once bind has run the field cannot be reset to null through this setter.
     */
    public final void setBinding(OrderShippingDetailsItemBinding orderShippingDetailsItemBinding) {
        Intrinsics.checkNotNullParameter(orderShippingDetailsItemBinding, "<set-?>");
        this.binding = orderShippingDetailsItemBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_order_shipping_details_item;
    }
}
