/*
 * Adapts an HttpSender response for the Magento config. Gson parses the body into MagentoConfig,
 * and a non-null result goes to onMagentoConfigLoaded. A null parse result, including an empty
 * body, and a failed request both go to onError with an empty message.
 */
package config;

import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.MagentoConfig;

public final class MagentoConfigCallback implements HttpSender.ResponseListener {
	final MagentoConfigListener listener;

	MagentoConfigCallback(MagentoConfigListener magentoConfigListener) {
		super();
		listener = magentoConfigListener;
	}

	@Override
	public void onSuccess(String response) {
		Intrinsics.checkNotNullParameter(response, "response");
		Gson gson = new Gson();
		MagentoConfig config = gson.fromJson(response, MagentoConfig.class);
		if (config != null) {
			listener.onMagentoConfigLoaded(config);
		} else {
			listener.onError("");
		}
	}

	@Override
	public void onFailure(String s) {
		listener.onError("");
	}

	@Override
	public void onStart() {
	}
}
