/*
 * Bridges an analytics connector that becomes available later. Until it arrives, events go to the
 * initial analyticsEventLogger and listeners to the initial analyticsListener, and listeners are
 * also kept in pendingListeners. When the deferred provider delivers the connector,
 * onAnalyticsAvailable registers an AnalyticsMessageRouter on it, replays the pending listeners
 * into a new dispatcher and swaps both volatile fields under the same lock. The objects returned
 * by getAnalyticsEventLogger and getAnalyticsListener read those fields on every call, so callers
 * holding them follow the swap.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalyticsConnectorHandler {

    private final dc.a_2<bb.a_2> analyticsConnectorProvider;
    /**
     * Guarded by this; filled only while analyticsListener is still an ib.c_2, and replayed once
     * the connector arrives.
     */
    private final List<ib.a_2> pendingListeners;
    /**
     * Both delegates are volatile because logEvent reads analyticsEventLogger without the lock
     * while onAnalyticsAvailable may replace them from the provider's callback.
     */
    private volatile ib.b_2 analyticsListener;
    private volatile hb.a_2 analyticsEventLogger;

    public AnalyticsConnectorHandler(dc.a_2<bb.a_2> deferredConnector) {
        // Starts with an ib.c_2 registrar, which makes addPendingListener record listeners, and an
        // hb.f_2 logger.
        this(deferredConnector, new ib.c_2(), new hb.f_2());
    }

    public AnalyticsConnectorHandler(dc.a_2<bb.a_2> deferredConnector, ib.b_2 analyticsListenerRegistrar, hb.a_2 analyticsEventLogger) {
        this.analyticsConnectorProvider = deferredConnector;
        this.analyticsListener = analyticsListenerRegistrar;
        this.pendingListeners = new ArrayList<>();
        this.analyticsEventLogger = analyticsEventLogger;
        // Runs last, after every field is set, so a provider that invokes the callback at once
        // finds pendingListeners and both delegates ready.
        registerAnalyticsListener();
    }

    private void registerAnalyticsListener() {
        analyticsConnectorProvider.a(
                deferred -> {
                    onAnalyticsAvailable(deferred);
                });
    }

    private void logEvent(String name, Bundle bundle) {
        this.analyticsEventLogger.a(name, bundle);
    }

    private void addPendingListener(ib.a_2 analyticsListener) {
        // The lock pairs with the replay in onAnalyticsAvailable: a listener added concurrently is
        // either recorded before the replay or forwarded to the new dispatcher after the swap,
        // never lost.
        synchronized (this) {
            // Kept so they can be handed over once analytics becomes available.
            if (this.analyticsListener instanceof ib.c_2) {
                this.pendingListeners.add(analyticsListener);
            }
            // Forwarded to the current registrar every time, whether or not it was recorded.
            this.analyticsListener.a(analyticsListener);
        }
    }

    private void onAnalyticsAvailable(dc.b_2 deferredValue) {
        gb.f_2.f().b("AnalyticsConnector now available.");
        bb.a_2 analyticsConnector = (bb.a_2) deferredValue.get();
        hb.e_2 analyticsConnectorAdapter = new hb.e_2(analyticsConnector);
        AnalyticsMessageRouter analyticsMessageRouter = new AnalyticsMessageRouter();
        // A null handle means neither origin could be registered; the initial logger and registrar
        // then stay in place and only a warning is logged.
        if (registerCrashlyticsListener(analyticsConnector, analyticsMessageRouter) != null) {
            gb.f_2.f().b("Registered Firebase Analytics listener.");
            hb.d_2 analyticsEventDispatcher = new hb.d_2();
            hb.c_2 timeoutEventLogger = new hb.c_2(analyticsConnectorAdapter, 500, TimeUnit.MILLISECONDS);
            // Replay, router wiring and the field swap happen under one lock, so
            // addPendingListener cannot slip a listener in between them.
            synchronized (this) {
                for (ib.a_2 pendingListener : this.pendingListeners) {
                    analyticsEventDispatcher.a(pendingListener);
                }
                // The router's default-origin events go to the dispatcher holding the replayed
                // listeners, and "clx"-origin events to the new event logger.
                analyticsMessageRouter.setDefaultListener(analyticsEventDispatcher);
                analyticsMessageRouter.setCrashlyticsListener(timeoutEventLogger);
                this.analyticsListener = analyticsEventDispatcher;
                this.analyticsEventLogger = timeoutEventLogger;
            }
            return;
        }
        gb.f_2.f().k("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    private static bb.a_2.a_3 registerCrashlyticsListener(bb.a_2 analyticsConnector, AnalyticsMessageRouter analyticsMessageRouter) {
        // Tries the "clx" origin first and falls back to "crash"; returns null when both
        // registrations return null.
        bb.a_2.a_3 handle = analyticsConnector.a("clx", analyticsMessageRouter);
        if (handle == null) {
            gb.f_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle = analyticsConnector.a("crash", analyticsMessageRouter);
            if (handle != null) {
                gb.f_2.f().k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return handle;
    }

    public hb.a_2 getAnalyticsEventLogger() {
        // Returns a delegate rather than the current field, so each call reaches whichever logger
        // is installed at that moment.
        return (name, bundle) -> {
            logEvent(name, bundle);
        };
    }

    public ib.b_2 getAnalyticsListener() {
        // Same pattern: each call goes through addPendingListener and so reaches the current
        // registrar.
        return listener -> {
            addPendingListener(listener);
        };
    }
}
