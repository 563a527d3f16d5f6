/*
 * Receives analytics messages from the connector and forwards each named event to one of two
 * listeners. A message bundle must carry "name"; its "params" bundle, or an empty one, becomes the
 * event's parameters, and the "_o" value inside those parameters picks the listener.
 */
package analytics;

import android.os.Bundle;

import java.util.Locale;

class AnalyticsMessageRouter implements bb.a_2.b_2 {

    /**
     * Null until AnalyticsConnectorHandler sets them, which happens after it registers this
     * router, so messages arriving in between are dropped by dispatchEvent.
     */
    private hb.b_2 crashlyticsListener;
    private hb.b_2 defaultListener;

    @Override
    public void a(int id, Bundle bundle) {
        gb.f_2.f().i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle));
        // A null bundle or a missing "name" drops the message after it has been logged.
        if (bundle != null) {
            String name = bundle.getString("name");
            if (name != null) {
                Bundle params = bundle.getBundle("params");
                // Missing params become an empty Bundle, so routeEvent can read "_o" without a
                // null check and the listener always gets a non-null Bundle.
                if (params == null) {
                    params = new Bundle();
                }
                routeEvent(name, params);
            }
        }
    }

    private static void dispatchEvent(hb.b_2 analyticsEventLogger, String name, Bundle bundle) {
        // A listener not yet set is null, and the event is skipped without any log.
        if (analyticsEventLogger != null) {
            analyticsEventLogger.y(name, bundle);
        }
    }

    // Events whose origin ("_o") is "clx" go to the Crashlytics listener, all others to the default one.
    private void routeEvent(String name, Bundle bundle) {
        dispatchEvent("clx".equals(bundle.getString("_o")) ? crashlyticsListener : defaultListener, name, bundle);
    }

    public void setDefaultListener(hb.b_2 analyticsEventListener) {
        defaultListener = analyticsEventListener;
    }

    public void setCrashlyticsListener(hb.b_2 analyticsEventListener) {
        crashlyticsListener = analyticsEventListener;
    }
}
