/*
 * Callback for media uploads; onUploaded receives the raw JSON body as a string.
 */
package app.gallery;

import callbacks.BaseCallback;

public interface MediaUploadCallback extends BaseCallback {

    void onUploaded(String json);
}
