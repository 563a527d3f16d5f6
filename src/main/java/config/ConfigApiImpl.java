/*
 * Builds GET requests from string-resource paths and sends each through a new HttpSender, with a
 * callback that parses the JSON and notifies the listener. The Kotlin default masks mean the
 * Magento request keeps its explicit base endpoint, while the app config request lets the base
 * endpoint take its default.
 */
package config;

import android.content.Context;

import app.api.ApiRequests;
import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

import com.mh.cyratro.android.R;

import app.util.CyratroConstants;

public final class ConfigApiImpl implements ConfigApi {
	private final Context context;

	public ConfigApiImpl(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	@Override
	public void fetchMagentoConfig(MagentoConfigListener callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		// A new sender is created for each call, so the two fetches share no sender state.
		HttpSender sender = new HttpSender(context);
		ApiRequests apiRequests = ApiRequests.INSTANCE;
		String url = context.getString(R.string.api_get_magento_config);
		Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_get_magento_config)");
		// For the Magento request, mask 4 (binary 100) defaults only the null argument, so this
		// MAGENTO_BASE_API value is used. For the sendRequest call, mask 28 (binary 11100) makes
		// all three false flags take their defaults.
		int baseUrl = CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue();
		// Kotlin default-argument helpers: the masks mark which parameters take their defaults
		HttpSender.sendRequest$default(
				sender,
				ApiRequests.buildGetRequest$default(
						apiRequests,
						url,
						baseUrl,
						null,
						context,
						4,
						null
				),
				new MagentoConfigCallback(callback),
				false,
				false,
				false,
				28,
				null
		);
	}

	@Override
	public void fetchAppConfig(AppConfigListener callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		HttpSender sender = new HttpSender(context);
		ApiRequests apiRequests = ApiRequests.INSTANCE;
		String url = context.getString(R.string.api_get_config);
		Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_get_config)");
		// Mask 6 (binary 110) replaces both the 0 passed for the base endpoint and the null after
		// it with their defaults, so the 0 has no effect.
		HttpSender.sendRequest$default(
				sender,
				ApiRequests.buildGetRequest$default(
						apiRequests,
						url,
						0,
						null,
						context,
						6,
						null
				),
				new AppConfigCallback(callback),
				false,
				false,
				false,
				28,
				null
		);
	}
}
