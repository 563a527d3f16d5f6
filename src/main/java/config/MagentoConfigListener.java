/*
 * Callback for a loaded Magento config; the error reporting comes from BaseCallback.
 */
package config;

import callbacks.BaseCallback;

import com.mh.cyratro.android.data.model.MagentoConfig;

public interface MagentoConfigListener extends BaseCallback {
	void onMagentoConfigLoaded(MagentoConfig config);
}
