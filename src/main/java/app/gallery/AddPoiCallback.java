/*
 * Callback passed to addPoi, adding one method that receives a String message.
 */
package app.gallery;

import callbacks.BaseCallback;

public interface AddPoiCallback extends BaseCallback {
    void onMessage(String message);
}
