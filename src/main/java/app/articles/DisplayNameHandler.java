/*
 * Relays the result of a display-name update to two callbacks. A failure message goes to
 * failureUnit, with null turned into an empty string. A response copies the name from the request
 * body into the profile cached in AppPreferences, saves it, and then runs successUnit. One
 * instance serves one request, because the body and callbacks are captured at construction.
 */
package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.UserProfileDisplayName;

import app.magento.api.ProductQueryListener;
import app.util.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Processes display name update API callback responses.
 * Persists updated name to preferences when profile update succeeds.
 */
public final class DisplayNameHandler implements ProductQueryListener {

    final Context context;

    final UserProfileDisplayName name;

    final Function0<Unit> successUnit;

    final Function1<String, Unit> failureUnit;

    DisplayNameHandler(Context context, UserProfileDisplayName userProfileDisplayName,
                       Function0<Unit> actionCallback,
                       Function1<? super String, Unit> function1) {
        this.context = context;
        this.name = userProfileDisplayName;
        this.successUnit = actionCallback;
        // The unchecked cast only narrows the wildcard: a function that accepts any supertype of
        // String can take a String.
        this.failureUnit = (Function1<String, Unit>) function1;
    }

    @Override
    public void onFailure(String message) {
        this.failureUnit.invoke(message == null ? "" : message);
    }

    @Override
    public void onProductQueryResponse(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        PassengerObject profile = AppPreferences.INSTANCE.getProfile(this.context);
        if (profile != null) {
            // The name comes from the request body that was sent, not from the response, whose
            // text is only checked for null.
            String display_name = this.name.getDisplay_name();
            if (display_name == null) {
                display_name = "";
            }
            profile.setDisplayName(display_name);
        }
        // Saving comes before successUnit and happens even when no profile was cached, in which
        // case null is passed.
        AppPreferences.INSTANCE.setProfile(this.context, profile);
        this.successUnit.invoke();
    }
}
