package app.articles;

import app.magento.api.AddressListener;

import fl.a_2;
import fl.l_2;

import gl.m_2;

import uk.x_2;

/**
 * Success is reported without passing the received string on. A null failure message is reported
 * as an empty string.
 */
public final class MagentoTokenReceiver implements AddressListener {
    final a_2<x_2> successUnit;

    final l_2<String, x_2> failureUnit;

    MagentoTokenReceiver(a_2<x_2> actionCallback,
                         l_2<? super String, x_2> function1) {
        this.successUnit = actionCallback;
        this.failureUnit = (l_2<String, x_2>) function1;
    }

    @Override
    public void onFailure(String str) {
        this.failureUnit.l(str == null ? "" : str);
    }

    @Override
    public void onAddressResponse(String str) {
        m_2.j(str, "token");
        this.successUnit.b();
    }
}
