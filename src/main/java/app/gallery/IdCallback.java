/*
 * Callback for loadById; its single added method receives a String named variableId.
 */
package app.gallery;

import callbacks.BaseCallback;

public interface IdCallback extends BaseCallback {
    void onMessage(String variableId);
}
