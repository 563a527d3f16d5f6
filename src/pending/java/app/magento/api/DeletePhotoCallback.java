package app.magento.api;

import app.common.BaseCallback;

public interface DeletePhotoCallback extends BaseCallback {
	
	/**
	 * Carries no result, so the call itself is the only success signal.
	 */
	void onSuccess();
}
