/*
 * Shows one shipment tracking event in a list row: its timestamp, reformatted for display, and its
 * description text. Two constructor flags control the status indicator and the badge container.
 * Every call to `bind` first stores the row's view binding in the public `binding` field.
 */
package app.ui.upload;

import app.databinding.OrderStatusItemBinding;
import items.BindingItem;

import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoDhlStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.DateHelper;

public final class OrderStatusItem extends BindingItem<OrderStatusItemBinding> {

    /**
     * Holds the binding from the most recent `bind`, and stays null until the first one.
     */
    public OrderStatusItemBinding binding;
    private MagentoDhlStatus dhlStatus;
    private boolean hideShipping;
    private boolean showBadge;

    public OrderStatusItem(MagentoDhlStatus dhlStatus, boolean hideShipping, boolean showBadge) {
        this.dhlStatus = dhlStatus;
        this.hideShipping = hideShipping;
        this.showBadge = showBadge;
    }

    // Default-argument form: mask bits 2 and 4 reset hideShipping and showBadge to false.
    public OrderStatusItem(MagentoDhlStatus dhlStatus, boolean hideShipping, boolean showBadge, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 6 makes both flags false whatever was passed, while mask 2 clears only
        // `hideShipping`.
        this(dhlStatus, (mask & 2) != 0 ? false : hideShipping, (mask & 4) != 0 ? false : showBadge);
    }

    @Override
    public void bind(OrderStatusItemBinding viewBinding, int position) {
        setBinding(viewBinding);
        if (dhlStatus != null) {
            if (dhlStatus.getDatetime() != null) {
                // The datetime is turned into a string and parsed with the ISO format that has a
                // space separator, then written in the AM/PM format. When it is null, the text is
                // left as it is.
                viewBinding.orderIdText.setText(DateHelper.instance.reformatDate(
                        viewBinding.getRoot().getContext(),
                        String.valueOf(dhlStatus.getDatetime()),
                        DateHelper.instance.getIsoDateTimeSpaceAltFormat(),
                        DateHelper.instance.getDateTimeAmPmFormat()
                ));
            }
            if (dhlStatus.getDescription() != null) {
                // The description goes into `dateText`, and the timestamp above goes into
                // `orderIdText`.
                viewBinding.dateText.setText(dhlStatus.getDescription());
            }
        }
        // Each flag sets its view's visibility both ways, so a reused row shows only this
        // item's state.
        viewBinding.statusIndicator.setVisibility(hideShipping ? View.GONE : View.VISIBLE);
        viewBinding.statusContainer.setVisibility(showBadge ? View.VISIBLE : View.GONE);
    }

    @Override
    protected OrderStatusItemBinding createBinding(View view) {
        return OrderStatusItemBinding.bind(view);
    }

    public final void setBinding(OrderStatusItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_status_item;
    }
}
