/*
 * No-argument callback that marks one captured shipping or billing address item as selected; it
 * sets the flag to true on every call and never to false.
 */
package com.mh.cyratro.android.ui.checkout.view;

import address.ui.ShippingBillingAddressItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectAddressAction extends Lambda implements Function0 {
    final ShippingBillingAddressItem item;

    SelectAddressAction(ShippingBillingAddressItem item) {
        super(0);
        this.item = item;
    }

    public final void performAction() {
        item.setSelected(true);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
