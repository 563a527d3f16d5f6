/*
 * Fills a J2U order status row in a Groupie list from the order held by the item. bind first
 * builds the status line from the pickup point and the delivery type. Then, if the order has a
 * flight date-time, it reformats that one string twice, once into a date line and once into a time
 * line. If there is no order, nothing is written. Each block writes its views only when its source
 * value is present, and fields are never cleared.
 */
package app.ui.upload;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.J2uStatusDetailItemBinding;
import app.calendar.FontManager;
import app.util.DateHelper;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOrderJ2U;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class J2uStatusItem extends BindableItem<J2uStatusDetailItemBinding> {
    /**
     * Can be null; bind checks it and reads it again at each step instead of caching it.
     */
    private MagentoOrderJ2U orderItem;

    public J2uStatusItem(MagentoOrderJ2U orderItem) {
        this.orderItem = orderItem;
    }

    @Override
    public void bind(J2uStatusDetailItemBinding viewBinding, int position) {
        // Chooses between the deliver-to-boarding and deliver-to-arrival keys for the status line.
        boolean toBoardingGate;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        MagentoOrderJ2U order = this.orderItem;
        // A null order leaves all three text views as they were.
        if (order != null) {
            if ((order != null ? order.getPickupPoint() : null) != null) {
                MagentoOrderJ2U pickupOrder = this.orderItem;
                // Case-sensitive match (ignoreCase false), so "self pick up" falls into the
                // delivery branch.
                if (StringsKt.equals(pickupOrder != null ? pickupOrder.getPickupPoint() : null, "Self pick up", false)) {
                    viewBinding.statusValueText.setText(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_2u_self_pickup_status"));
                } else {
                    FontManager fontManager = FontManager.INSTANCE;
                    Context context = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                    MagentoOrderJ2U deliveryOrder = this.orderItem;
                    String deliveryType;
                    // A missing delivery type becomes "", which fails the "departure" test below
                    // and so selects the arrival key.
                    if (deliveryOrder == null || (deliveryType = deliveryOrder.getDelivery_type()) == null) {
                        deliveryType = "";
                    }
                    // Case-insensitive, so "Departure" or "DEPARTURE" picks cyratro_j2u_boarding.
                    // Every other value, empty included, picks cyratro_j2u_arrival.
                    String localizedString = fontManager.getLocalizedString(context, StringsKt.equals(deliveryType, "departure", true) ? "cyratro_j2u_boarding" : "cyratro_j2u_arrival");
                    TextView textView = viewBinding.statusValueText;
                    StringBuilder builder = new StringBuilder();
                    Context deliverContext = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(deliverContext, "viewBinding.root.context");
                    MagentoOrderJ2U gateOrder = this.orderItem;
                    // Case-sensitive comparison with the BOARDING_GATE constant's value; a null
                    // pickup point gives false.
                    if (StringsKt.equals(gateOrder != null ? gateOrder.getPickupPoint() : null, CyratroConstants.PickupPoint.BOARDING_GATE.getValue(), false)) {
                        toBoardingGate = true;
                    } else {
                        toBoardingGate = false;
                    }
                    // Produces "<deliver text> (<boarding/arrival text>) " with a trailing space.
                    // For example, a boarding-gate pickup with delivery type "departure" combines
                    // the cyratro_j2u_deliver_boarding and cyratro_j2u_boarding strings.
                    textView.setText(builder.append(fontManager.getLocalizedString(deliverContext, toBoardingGate ? "cyratro_j2u_deliver_boarding" : "cyratro_j2u_deliver_arrival")).append(" (").append(localizedString).append(") ").toString());
                }
            }
            MagentoOrderJ2U flightOrder = this.orderItem;
            // Runs whether or not a pickup point was set, so date and time can appear without a
            // status line.
            if ((flightOrder != null ? flightOrder.getFlightDatetime() : null) != null) {
                DateHelper dateHelper = DateHelper.INSTANCE;
                Context dateContext = viewBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(dateContext, "viewBinding.root.context");
                MagentoOrderJ2U dateOrder = this.orderItem;
                String flightDatetime;
                if (dateOrder == null || (flightDatetime = dateOrder.getFlightDatetime()) == null) {
                    flightDatetime = "";
                }
                String isoDateTimeSpaceFormat = dateHelper.getIsoDateTimeSpaceFormat();
                // Parses the flight date-time with the ISO date-time-with-space pattern and
                // re-emits it in the day/full-month/year pattern.
                String dateText = dateHelper.reformatDate(dateContext, flightDatetime, isoDateTimeSpaceFormat, dateHelper.getDayFullMonthYearFormat());
                // statusLabelText holds the localized "date" prefix, ": " and the formatted date.
                viewBinding.statusLabelText.setText(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_date") + ": " + dateText);
                Context timeContext = viewBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(timeContext, "viewBinding.root.context");
                MagentoOrderJ2U timeOrder = this.orderItem;
                String flightTime = "";
                if (timeOrder != null) {
                    String timeDatetime = timeOrder.getFlightDatetime();
                    if (timeDatetime != null) {
                        flightTime = timeDatetime;
                    }
                }
                String isoDateTimeSpaceFormat2 = dateHelper.getIsoDateTimeSpaceFormat();
                // Reuses the same source string, formatted this time with the 24-hour time
                // pattern; statusDateText receives the time line.
                String timeText = dateHelper.reformatDate(timeContext, flightTime, isoDateTimeSpaceFormat2, dateHelper.getTime24Format());
                viewBinding.statusDateText.setText(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_time") + ": " + timeText);
            }
        }
    }

    @Override
    protected J2uStatusDetailItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Groupie calls this to wrap the inflated layout view in the generated binding.
        J2uStatusDetailItemBinding bind = J2uStatusDetailItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_j2u_status_detail_item;
    }
}
