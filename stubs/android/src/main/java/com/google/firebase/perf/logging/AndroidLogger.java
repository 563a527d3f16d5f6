// Stand-in for Firebase Performance Monitoring's logger (com.google.firebase:firebase-perf, not served here).
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {
    private static final AndroidLogger instance = new AndroidLogger();

    private AndroidLogger() {}

    public static AndroidLogger getInstance() { return instance; }

    public void debug(String msg) { Log.d("FirebasePerformance", msg); }
}
