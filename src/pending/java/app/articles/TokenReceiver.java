package app.articles;

import app.magento.api.AddressListener;

import fl.a_2;
import fl.l_2;

import gl.m_2;

import uk.x_2;

/**
 * Success carries no token value; the received string is dropped. A null failure message becomes
 * an empty string.
 */
public final class TokenReceiver implements AddressListener {
    final a_2<x_2> successUnit;

    final l_2<String, x_2> failureUnit;

    TokenReceiver(a_2<x_2> actionCallback,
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
