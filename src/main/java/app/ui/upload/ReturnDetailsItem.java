/*
 * Fills a return or refund details row from a MagentoReturnItem. bind resolves the item's RMA type
 * and reason ids against the lists in CyratroConstants.instance and shows the localized label of
 * the first match. It shows the package-opened flag as Yes or No. It then shows or hides the
 * refund amount block and writes the formatted subtotal. The visibility test compares the
 * already-translated type text, so it depends on the type lookup running first.
 */
package app.ui.upload;

import android.view.View;
import android.widget.TextView;

import app.databinding.ExchangeRefundReturnDetailsItemBinding;
import app.util.CyratroConstants;
import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;
import com.mh.cyratro.android.data.model.magento.exchange.ShippingStatus;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnDetailsItem extends BindableItem<ExchangeRefundReturnDetailsItemBinding> {
    private GroupieAdapter helper;
    /**
     * Never null; the constructor rejects null.
     */
    private final MagentoReturnItem returnItem;

    public ReturnDetailsItem(MagentoReturnItem returnOrderItem) {
        super();
        Intrinsics.checkNotNullParameter(returnOrderItem, "returnOrderItem");
        this.returnItem = returnOrderItem;
        this.helper = new GroupieAdapter();
    }

    @Override
    public void bind(ExchangeRefundReturnDetailsItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        String rmaType = this.returnItem.getRmaType();
        // A null RMA type becomes "" so the lookup and the text view get a string.
        if (rmaType == null) {
            rmaType = "";
        }
        ArrayList list = new ArrayList();
        // Keeps every ShippingStatus whose id equals the RMA type; only the first kept entry is
        // used.
        for (Object obj : CyratroConstants.instance.getReturnReasons()) {
            if (Intrinsics.areEqual(((ShippingStatus) obj).getId(), rmaType)) {
                list.add(obj);
            }
        }
        // A matching status replaces the raw RMA type with its localized label.
        if (!list.isEmpty()) {
            String label = ((ShippingStatus) list.get(0)).getLabel();
            // A match with a null label passes "" as the key.
            rmaType = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), label != null ? label : "");
        }
        // If no status matched, the raw RMA type string is shown unchanged.
        viewBinding.fourthText.setText(rmaType);
        // Only Boolean.TRUE gives "Yes"; false and null both give "No". Neither literal goes
        // through FontManager.
        viewBinding.secondText.setText(Intrinsics.areEqual(this.returnItem.getRmaPackageOpened(), Boolean.TRUE) ? "Yes" : "No");
        ArrayList reasons = new ArrayList();
        for (Object obj : CyratroConstants.instance.getExchangeReasons()) {
            String id = ((ReportListItem) obj).getId();
            Integer rmaReason = this.returnItem.getRmaReason();
            // The integer reason is compared as text, so reason 3 matches an item with id "3". A
            // null reason is compared as null.
            if (Intrinsics.areEqual(id, rmaReason != null ? rmaReason.toString() : null)) {
                reasons.add(obj);
            }
        }
        // With no matching reason, thirdText is cleared.
        if (!reasons.isEmpty()) {
            // The first matching reason's label is used as the key for FontManager.
            viewBinding.thirdText.setText(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), ((ReportListItem) reasons.get(0)).getLabel()));
        } else {
            viewBinding.thirdText.setText("");
        }
        // This compares the displayed text, not the raw id. It matches only when the type lookup
        // above produced the same string FontManager returns for cyratro_exchange_or_replace, and
        // then the amount block is hidden.
        if (Intrinsics.areEqual(rmaType, FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_exchange_or_replace"))) {
            View layoutRefundAmount = viewBinding.layout;
            Intrinsics.checkNotNullExpressionValue(layoutRefundAmount, "viewBinding.layout");
            layoutRefundAmount.setVisibility(View.GONE);
        } else {
            View layoutRefundAmount2 = viewBinding.layout;
            Intrinsics.checkNotNullExpressionValue(layoutRefundAmount2, "viewBinding.layout");
            // Point-payment returns never show the refund amount.
            layoutRefundAmount2.setVisibility(Intrinsics.areEqual(this.returnItem.getPaymentMethod(), "pointpayment") ? View.GONE : View.VISIBLE);
        }
        TextView textView = viewBinding.firstText;
        // Mask 4 makes the third parameter take its Kotlin default, so the false passed here is
        // not what the formatter receives.
        textView.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance, this.returnItem.getSubtotal(), this.returnItem.getCurrency_code(), false, 4, null));
    }

    @Override
    protected ExchangeRefundReturnDetailsItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExchangeRefundReturnDetailsItemBinding bind = ExchangeRefundReturnDetailsItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_exchange_refund_return_details_item;
    }
}
