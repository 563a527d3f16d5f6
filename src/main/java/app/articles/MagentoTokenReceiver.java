/*
 * Adapts an AddressListener result to two Kotlin callbacks. A response runs successUnit without
 * handing on the received string, and a failure passes its message to failureUnit, with null
 * replaced by an empty string. ProfileViewModel.loadMagentoToken pairs it with the repository's
 * logout call.
 */
package app.articles;

import app.magento.api.AddressListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class MagentoTokenReceiver implements AddressListener {
    final Function0<Unit> successUnit;

    final Function1<String, Unit> failureUnit;

    MagentoTokenReceiver(Function0<Unit> actionCallback,
                         Function1<? super String, Unit> function1) {
        this.successUnit = actionCallback;
        this.failureUnit = (Function1<String, Unit>) function1;
    }

    @Override
    public void onFailure(String message) {
        this.failureUnit.invoke(message == null ? "" : message);
    }

    @Override
    public void onAddressResponse(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.successUnit.invoke();
    }
}
