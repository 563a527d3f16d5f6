/*
 * Reports success with no payload; failures come through BaseCallback.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface DeletePhotoCallback extends BaseCallback {
	
	void onSuccess();
}
