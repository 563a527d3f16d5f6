/*
 * Turns an account-info result into two callbacks. A loaded PassengerObject is checked for null
 * and not passed on, so successUnit only signals completion. A failure message goes to
 * failureUnit, with null mapped to an empty string. ProfileViewModel.loadPassengerProfile creates
 * one for each fetchProfile call.
 */
package app.articles;

import com.mh.cyratro.android.data.model.PassengerObject;

import app.profile.api.AccountInfoCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PassengerHandler implements AccountInfoCallback {

    final Function0<Unit> successUnit;

    final Function1<String, Unit> failureUnit;

    PassengerHandler(Function0<Unit> actionCallback,
                     Function1<? super String, Unit> function1) {
        this.successUnit = actionCallback;
        this.failureUnit = (Function1<String, Unit>) function1;
    }

    @Override
    public void onAccountInfoLoaded(PassengerObject passengerObject) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        this.successUnit.invoke();
    }

    @Override
    public void onFailure(String message) {
        this.failureUnit.invoke(message == null ? "" : message);
    }
}
