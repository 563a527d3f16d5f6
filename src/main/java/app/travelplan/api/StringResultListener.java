package app.travelplan.api;

import callbacks.BaseCallback;

/**
 * Callback that adds delivery of a single String result to the BaseCallback events.
 */
public interface StringResultListener extends BaseCallback {
    void onResult(String result);
}
