/*
 * Adapts an HttpSender response to AppConfigListener calls. A body that Gson maps to a non-null
 * config reaches onAppConfigLoaded. A null parse result and a transport failure both reach onError
 * with an empty message, and the failure text is dropped.
 */
package config;

import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CyratroConfig;

/**
 * Parses the response as CyratroConfig and hands it to the listener.
 */
public final class AppConfigCallback implements HttpSender.ResponseListener {
	final AppConfigListener listener;

	AppConfigCallback(AppConfigListener appConfigListener) {
		super();
		listener = appConfigListener;
	}

	@Override
	public void onSuccess(String response) {
		Intrinsics.checkNotNullParameter(response, "response");
		Gson gson = new Gson();
		CyratroConfig config = gson.fromJson(response, CyratroConfig.class);
		// Gson returns null for an empty body, and that case is sent to onError.
		if (config != null) {
			listener.onAppConfigLoaded(config);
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
