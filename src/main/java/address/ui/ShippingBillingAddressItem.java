/*
 * Draws one address row from values fixed at construction plus a mutable selected flag, and sends
 * taps to an address screen started for a result. setSelected is the only way to change the row
 * after it is made: it stores the flag and asks groupie to rebind, so bind reapplies the border.
 * bind sets every text, visibility and listener again on each call, because the views may be
 * reused from another row. openPicker runs from the shared click listener and chooses the screen
 * when the user taps.
 */
package address.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.calendar.FontManager;
import app.databinding.ShippingBillingAddressItemBinding;
import app.util.PassengerSessionGuard;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoAddresses;
import com.mh.cyratro.android.ui.shop.view.AddressListActivity;
import com.mh.mobileapp.cyratro.ui.profile.view.AddNewAddressActivity;

import items.BindingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checkout row for the shipping or the billing address. Tapping the row or its edit icon opens the
 * address picker: a logged-in user picks a saved address (result 208 billing, 209 shipping), a
 * guest fills in the address form (result 211 reloads the stored guest addresses). The same-address
 * box shows only when a listener is given. A selected row is outlined to draw attention to it.
 */
public final class ShippingBillingAddressItem extends BindingItem<ShippingBillingAddressItemBinding> {
    private final boolean isBilling;
    private final MagentoAddresses address;
    private final boolean sameAddress;
    private final Function1<? super Boolean, Unit> onSameAddressChanged;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

    public ShippingBillingAddressItem(boolean isBilling, MagentoAddresses address, boolean sameAddress,
            Function1<? super Boolean, Unit> onSameAddressChanged) {
        this.isBilling = isBilling;
        this.address = address;
        this.sameAddress = sameAddress;
        this.onSameAddressChanged = onSameAddressChanged;
    }

    // Bit 8 leaves the same-address listener out.
    public ShippingBillingAddressItem(boolean isBilling, MagentoAddresses address, boolean sameAddress,
            Function1 onSameAddressChanged, int mask, DefaultConstructorMarker marker) {
        this(isBilling, address, sameAddress, (mask & 8) != 0 ? null : onSameAddressChanged);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
        notifyChanged();
    }

    @Override
    protected ShippingBillingAddressItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return ShippingBillingAddressItemBinding.bind(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_shipping_billing_address_item;
    }

    @Override
    public void bind(ShippingBillingAddressItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // This context supplies the localized strings and is later passed to openPicker, which can
        // start a screen only when it is an Activity.
        Context context = viewBinding.getRoot().getContext();
        viewBinding.countryText.setText(FontManager.INSTANCE.getLocalizedString(context,
                isBilling ? "cyratro_billing_address" : "cyratro_shipping_address"));
        viewBinding.layoutOne.setBackgroundResource(selected ? R.drawable.custom_pink_round_border
                : R.drawable.custom_grey_round_border_16);

        // Without an address only the select button shows.
        if (address != null) {
            viewBinding.layoutTwo.setVisibility(View.VISIBLE);
            viewBinding.cityText.setVisibility(View.GONE);
            viewBinding.phoneText.setText(address.getFullName());
            viewBinding.addressText.setText(address.getFullPhone());
            viewBinding.nameText.setText(address.getFullAddress());
        } else {
            viewBinding.layoutTwo.setVisibility(View.GONE);
            viewBinding.cityText.setVisibility(View.VISIBLE);
        }

        if (onSameAddressChanged != null) {
            viewBinding.layoutThree.setVisibility(View.VISIBLE);
            viewBinding.defaultCheckBox.setText(FontManager.INSTANCE.getLocalizedString(context,
                    "cyratro_same_as_shipping_address"));
            // The listener is cleared before setChecked so that restoring the box on a reused view
            // does not fire a listener left by an earlier bind and report a change the user never
            // made.
            viewBinding.defaultCheckBox.setOnCheckedChangeListener(null);
            viewBinding.defaultCheckBox.setChecked(sameAddress);
            // While the box is ticked billing follows shipping, so the billing details are hidden.
            viewBinding.layoutTwo.setVisibility(sameAddress || address == null ? View.GONE : View.VISIBLE);
            // For example, sameAddress false with no address shows only the select prompt,
            // sameAddress false with an address shows the details, and sameAddress true hides
            // both, whatever the address.
            viewBinding.cityText.setVisibility(sameAddress || address != null ? View.GONE : View.VISIBLE);
            // A tick reports the new value, then updates the two views in place by the same rule,
            // with checked in place of sameAddress and no rebind.
            viewBinding.defaultCheckBox.setOnCheckedChangeListener((button, checked) -> {
                onSameAddressChanged.invoke(checked);
                viewBinding.layoutTwo.setVisibility(checked || address == null ? View.GONE : View.VISIBLE);
                viewBinding.cityText.setVisibility(checked || address != null ? View.GONE : View.VISIBLE);
            });
        } else {
            viewBinding.layoutThree.setVisibility(View.GONE);
        }

        // One listener serves the edit icon, the select prompt and the details block, so a tap
        // reaches openPicker whether or not an address is set.
        View.OnClickListener pick = view -> openPicker(context);
        viewBinding.iconImage.setOnClickListener(pick);
        viewBinding.cityText.setOnClickListener(pick);
        viewBinding.layoutTwo.setOnClickListener(pick);
    }

    private void openPicker(Context context) {
        // startActivityForResult needs an Activity, so with any other context the tap does
        // nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // The session check runs at tap time, not at bind time, so a login made after the row was
        // drawn applies to the next tap.
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false,
                null, false, null, null, 124, null)) {
            activity.startActivityForResult(AddressListActivity.Companion.createIntent(context), isBilling ? 208 : 209);
        } else {
            // The form gets this row's address, which may be null, and isBilling inverted; the
            // reply arrives in the host Activity's onActivityResult.
            Intent intent = AddNewAddressActivity.Companion.createIntent(context, address, false, !isBilling);
            activity.startActivityForResult(intent, 211);
        }
    }
}
