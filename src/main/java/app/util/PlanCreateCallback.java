package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check used by HttpSender (the name is the one its caller uses): tells a failed request
 * caused by a missing connection from any other failure.
 */
public final class PlanCreateCallback {
    public static final PlanCreateCallback instance = new PlanCreateCallback();

    private PlanCreateCallback() {
    }

    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
