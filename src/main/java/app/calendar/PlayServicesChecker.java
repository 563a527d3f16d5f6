/*
 * Reports whether Google Play services is available and usable for the held activity.
 */
package app.calendar;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PlayServicesChecker {
    private final Activity activity;

    public PlayServicesChecker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final boolean isPlayServicesAvailable() {
        boolean result = false;
        try {
            com.google.android.gms.common.GoogleApiAvailability googleAPI = com.google.android.gms.common.GoogleApiAvailability.getInstance();
            Intrinsics.checkNotNullExpressionValue(googleAPI, "getInstance()");
            int result2 = googleAPI.isGooglePlayServicesAvailable(this.activity);
            // 0 is ConnectionResult.SUCCESS; any other status, such as services missing, updating
            // or disabled, leaves the result false.
            if (result2 == 0) {
                return true;
            }
        } catch (Exception e) {
            // An exception during the check is logged, with the exception text as the tag, and
            // counts as unavailable.
            Log.e(e.toString(), "GMS not found");
        }
        return result;
    }
}
