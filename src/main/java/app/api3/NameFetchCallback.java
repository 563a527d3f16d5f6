/*
 * Receives the single name string that fetchByName produces.
 */
package app.api3;

import callbacks.BaseCallback;

public interface NameFetchCallback extends BaseCallback {
    void onNameFetched(String name);
}
