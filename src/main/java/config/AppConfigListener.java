/*
 * Callback for a loaded app config; the onError calls that the callbacks make come from
 * BaseCallback.
 */
package config;

import callbacks.BaseCallback;

import com.mh.cyratro.android.data.model.CyratroConfig;

public interface AppConfigListener extends BaseCallback {
	void onAppConfigLoaded(CyratroConfig config);
}
