/*
 * The same reload callback as RefreshAddressesA, but handed to the AddressAdapter of every address
 * that is not default-shipping.
 */
package app.address;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RefreshAddressesB extends Lambda implements Function0 {
    final MyAddressFragment fragment;

    RefreshAddressesB(MyAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void reload() {
        MyAddressFragment.reloadAddresses(fragment);
    }

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }
}
