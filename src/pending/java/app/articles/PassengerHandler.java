package app.articles;

import com.mh.cyratro.android.data.model.PassengerObject;

import app.profile.api.AccountInfoCallback;

import fl.a_2;
import fl.l_2;

import gl.m_2;

import uk.x_2;

/**
 * The loaded PassengerObject is not forwarded; success only signals completion. A null failure
 * message becomes an empty string.
 */
public final class PassengerHandler implements AccountInfoCallback {

    final a_2<x_2> successUnit;

    final l_2<String, x_2> failureUnit;

    PassengerHandler(a_2<x_2> actionCallback,
                     l_2<? super String, x_2> function1) {
        this.successUnit = actionCallback;
        this.failureUnit = (l_2<String, x_2>) function1;
    }

    @Override
    public void onAccountInfoLoaded(PassengerObject passengerObject) {
        m_2.j(passengerObject, "passengerObject");
        this.successUnit.b();
    }

    @Override
    public void onFailure(String str) {
        this.failureUnit.l(str == null ? "" : str);
    }
}
