/*
 * Signals that reportItem completed; onSuccess carries no payload.
 */
package app.api3;

import callbacks.BaseCallback;

public interface ItemReportCallback extends BaseCallback {
    void onSuccess();
}
