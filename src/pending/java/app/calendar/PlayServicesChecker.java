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

    /**
     * Only a result code of 0 counts as available. Any other code returns false, and so does an
     * exception from the lookup, which is also logged.
     */
    public final boolean isPlayServicesAvailable() {
        boolean result = false;
        try {
            f8.e_2 googleAPI = f8.e_2.m();
            Intrinsics.checkNotNullExpressionValue(googleAPI, "getInstance()");
            int result2 = googleAPI.g(this.activity);
            if (result2 == 0) {
                return true;
            }
        } catch (Exception e) {
            Log.e(e.toString(), "GMS not found");
        }
        return result;
    }
}
