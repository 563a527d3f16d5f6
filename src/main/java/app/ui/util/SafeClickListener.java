/*
 * Wraps a click action so that clicks arriving within minIntervalMs of the last handled click are
 * dropped, measured with SystemClock.elapsedRealtime.
 */
package app.ui.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class SafeClickListener implements View.OnClickListener {
    private final Function1<View, Unit> onSafeClick;
    private int minIntervalMs = 1000;
    private long lastClickTime = 0;

    public SafeClickListener(int minIntervalMs, Function1<? super View, Unit> onSafeCLick) {
        this.minIntervalMs = minIntervalMs;
        this.onSafeClick = (Function1<View, Unit>) onSafeCLick;
    }

    // Bit 1 of mask selects the default interval of 1000 ms
    public SafeClickListener(int minIntervalMs, Function1<? super View, Unit> onSafeCLick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1000 : minIntervalMs, onSafeCLick);
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks arriving sooner than minIntervalMs after the last handled one
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.minIntervalMs) {
            return;
        }
        // For example, with a 500 ms interval and the last click at 10,000, a click at 10,300 is
        // dropped and one at 10,600 runs and becomes the new reference.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onSafeClick.invoke(v);
    }
}
