/*
 * Builds OkHttp requests for several backends, choosing a base URL and a header set from an
 * integer apiType that is compared with the CyratroConstants.ApiEndpoint values. Most builders
 * follow one path: getBaseUrl reads a configured base from ConfigLoader, urlLink is appended to
 * it, getHeaders assembles subscription keys, device details and login tokens, and a model or
 * JsonObject is serialised with Gson into a JSON body. The static $default methods fill in omitted
 * arguments before calling the matching builder. The class keeps no state of its own; everything
 * it reads comes from ConfigLoader, AppSession and AppPreferences, so calls can be made in any
 * order.
 */
package app.api;

import android.content.Context;
import android.provider.Settings;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mh.cyratro.android.data.model.LoginResponse;
import com.mh.cyratro.android.data.model.PassengerObject;

import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.calendar.ConfigLoader;
import app.calendar.DeviceName;
import app.util.AppPreferences;
import app.util.AppSession;
import app.util.CyratroConstants;
import kotlin.text.StringsKt;

public final class ApiRequests {
    /**
     * Sole instance, since the constructor is private; it has no fields, so sharing it across
     * threads shares no mutable state of this class.
     */
    public static final ApiRequests INSTANCE = new ApiRequests();

    private ApiRequests() {
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Request postJson$default(ApiRequests apiRequests, String urlLink, Object model, int apiType, PassengerObject passengerObject, Context context, int mask, Object marker) {
        // Bit 1 << i stands for the i-th argument after apiRequests, so urlLink (bit 1) can never
        // be defaulted; for example mask 6 (2 | 4) sends no model to the BASE_API endpoint.
        if ((mask & 2) != 0) {
            model = null;
        }
        if ((mask & 4) != 0) {
            // BASE_API is the default endpoint in every $default method that can omit apiType.
            apiType = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        }
        if ((mask & 8) != 0) {
            passengerObject = null;
        }
        if ((mask & 16) != 0) {
            context = null;
        }
        return apiRequests.postJson(urlLink, model, apiType, passengerObject, context);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Request buildGetRequest$default(ApiRequests apiRequests, String urlLink, int apiType, PassengerObject passengerObject, Context context, int mask, Object marker) {
        // Here apiType is the second argument, so it takes bit 2 rather than the bit 4 it has in
        // postJson$default.
        if ((mask & 2) != 0) {
            apiType = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        }
        if ((mask & 4) != 0) {
            passengerObject = null;
        }
        if ((mask & 8) != 0) {
            context = null;
        }
        return apiRequests.buildGetRequest(urlLink, apiType, passengerObject, context);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Request buildRawPost$default(ApiRequests apiRequests, Context context, String urlLink, Object model, JsonObject jsonObject, int mask, Object marker) {
        // Only jsonObject (bit 8, the fourth argument) can be defaulted; context, urlLink and
        // model always arrive as given.
        if ((mask & 8) != 0) {
            jsonObject = null;
        }
        return apiRequests.buildRawPost(context, urlLink, model, jsonObject);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Request postMultipart$default(ApiRequests apiRequests, String urlLink, Object model, int apiType, PassengerObject passengerObject, JsonObject jsonObject, Context context, boolean multipart, int mask, Object marker) {
        // The model has bit 2, but no branch tests that bit, so the model argument is passed
        // through unchanged.
        if ((mask & 4) != 0) {
            apiType = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        }
        if ((mask & 8) != 0) {
            passengerObject = null;
        }
        if ((mask & 16) != 0) {
            jsonObject = null;
        }
        if ((mask & 32) != 0) {
            context = null;
        }
        if ((mask & 64) != 0) {
            multipart = false;
        }
        return apiRequests.postMultipart(urlLink, model, apiType, passengerObject, jsonObject, context, multipart);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Request putJson$default(ApiRequests apiRequests, String urlLink, Object model, int apiType, PassengerObject passengerObject, JsonObject jsonObject, Context context, int mask, Object marker) {
        if ((mask & 4) != 0) {
            apiType = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        }
        if ((mask & 8) != 0) {
            passengerObject = null;
        }
        if ((mask & 16) != 0) {
            jsonObject = null;
        }
        if ((mask & 32) != 0) {
            context = null;
        }
        return apiRequests.putJson(urlLink, model, apiType, passengerObject, jsonObject, context);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Request patchJson$default(ApiRequests apiRequests, Context context, String urlLink, Object model, int apiType, PassengerObject passengerObject, int mask, Object marker) {
        // context, urlLink and model hold bits 1, 2 and 4 and are never defaulted, matching
        // patchJson's non-null checks.
        if ((mask & 8) != 0) {
            apiType = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        }
        if ((mask & 16) != 0) {
            passengerObject = null;
        }
        return apiRequests.patchJson(context, urlLink, model, apiType, passengerObject);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static String getBaseUrl$default(ApiRequests apiRequests, Context context, int apiType, int mask, Object marker) {
        if ((mask & 2) != 0) {
            apiType = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        }
        return apiRequests.getBaseUrl(context, apiType);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Headers getHeaders$default(ApiRequests apiRequests, int apiType, PassengerObject passengerObject, Context context, String extra, int mask, Object marker) {
        // apiType and passengerObject hold bits 1 and 2 and are never defaulted here.
        if ((mask & 4) != 0) {
            context = null;
        }
        if ((mask & 8) != 0) {
            extra = null;
        }
        return apiRequests.getHeaders(apiType, passengerObject, context, extra);
    }

    public final Request postJson(String urlLink, Object model, int apiType, PassengerObject passengerObject, Context context) {
        RequestBody body;
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        // Every JSON body built in this class is declared as UTF-8 application/json.
        MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        // A null model sends an empty body instead of serialised JSON.
        if (model != null) {
            RequestBody.Companion companion = RequestBody.Companion;
            String jsonString = new Gson().toJson(model);
            Intrinsics.checkNotNullExpressionValue(jsonString, "Gson().toJson(model)");
            body = companion.create(jsonString, mediaType);
        } else {
            body = Util.EMPTY_REQUEST;
        }
        // The base URL and urlLink are joined with no separator, so exactly one of them must
        // supply the slash between them; mask 8 only nulls extra, which is already null.
        return new Request.Builder().url(getBaseUrl(context, apiType) + urlLink).headers(getHeaders$default(this, apiType, passengerObject, context, null, 8, null)).post(body).build();
    }

    // Each bit set in mask replaces the matching argument with its default value; the bits are those of postJson$default.
    public static Request deleteJson$default(ApiRequests apiRequests, String urlLink, Object model, int apiType, PassengerObject passengerObject, Context context, int mask, Object marker) {
        if ((mask & 2) != 0) {
            model = null;
        }
        if ((mask & 4) != 0) {
            apiType = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        }
        if ((mask & 8) != 0) {
            passengerObject = null;
        }
        if ((mask & 16) != 0) {
            context = null;
        }
        return apiRequests.deleteJson(urlLink, model, apiType, passengerObject, context);
    }

    // The plan callers name the DELETE builder buildPatch; it is the same request.
    public static Request buildPatch$default(ApiRequests apiRequests, String urlLink, Object model, int apiType, PassengerObject passengerObject, Context context, int mask, Object marker) {
        return deleteJson$default(apiRequests, urlLink, model, apiType, passengerObject, context, mask, marker);
    }

    // A DELETE with the model as JSON body, or with an empty body when the model is null.
    public final Request deleteJson(String urlLink, Object model, int apiType, PassengerObject passengerObject, Context context) {
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        // Same body rule as postJson: Gson JSON for a non-null model, otherwise OkHttp's
        // zero-length empty body.
        RequestBody body = model != null ? RequestBody.Companion.create(new Gson().toJson(model), MediaType.Companion.get("application/json; charset=utf-8")) : Util.EMPTY_REQUEST;
        return new Request.Builder().url(getBaseUrl(context, apiType) + urlLink).headers(getHeaders$default(this, apiType, passengerObject, context, null, 8, null)).delete(body).build();
    }

    // A GET with the same arguments as postJson; a GET carries no body, so the model is not sent.
    public final Request getJson(String urlLink, Object model, int apiType, PassengerObject passengerObject, Context context) {
        return buildGetRequest(urlLink, apiType, passengerObject, context);
    }

    public final Request buildGetRequest(String urlLink, int apiType, PassengerObject passengerObject, Context context) {
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        // No method is set on the builder, so OkHttp sends a GET with no body.
        return new Request.Builder().url(getBaseUrl(context, apiType) + urlLink).headers(getHeaders$default(this, apiType, passengerObject, context, null, 8, null)).build();
    }

    // Uses the full URL as given and the MAB headers; the JSON object, when present, is sent instead of the model.
    public final Request buildRawPost(Context context, String urlLink, Object model, JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        RequestBody.Companion companion = RequestBody.Companion;
        // The model is serialised even when jsonObject will replace it; for a null model Gson
        // writes the JSON literal null, and that becomes the body whenever jsonObject is also
        // null.
        String jsonString = new Gson().toJson(model);
        Intrinsics.checkNotNullExpressionValue(jsonString, "Gson().toJson(model)");
        RequestBody modelBody = companion.create(jsonString, mediaType);
        RequestBody jsonBody;
        if (jsonObject != null) {
            String jsonText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, "jsonObject.toString()");
            jsonBody = companion.create(jsonText, mediaType);
        } else {
            jsonBody = null;
        }
        // urlLink is used as the complete URL with no configured base, so it must be an absolute
        // http or https URL or Request.Builder.url rejects it.
        return new Request.Builder().url(urlLink).headers(getMabHeaders(context)).post(jsonBody != null ? jsonBody : modelBody).build();
    }

    public final Request postMultipart(String urlLink, Object model, int apiType, PassengerObject passengerObject, JsonObject jsonObject, Context context, boolean multipart) {
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        // The flag only changes the declared content type; the content itself is still the JSON
        // text of the model or jsonObject, with no multipart parts or boundary.
        MediaType mediaType = MediaType.Companion.get(multipart ? "multipart/form-data" : "application/json; charset=utf-8");
        RequestBody modelBody;
        if (model != null) {
            RequestBody.Companion companion = RequestBody.Companion;
            String jsonString = new Gson().toJson(model);
            Intrinsics.checkNotNullExpressionValue(jsonString, "Gson().toJson(model)");
            modelBody = companion.create(jsonString, mediaType);
        } else {
            modelBody = Util.EMPTY_REQUEST;
        }
        RequestBody jsonBody;
        if (jsonObject != null) {
            RequestBody.Companion companion = RequestBody.Companion;
            String jsonText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, "jsonObject.toString()");
            jsonBody = companion.create(jsonText, mediaType);
        } else {
            jsonBody = null;
        }
        // jsonObject takes precedence over the model, and a null model with no jsonObject posts an
        // empty body.
        return new Request.Builder().url(getBaseUrl(context, apiType) + urlLink).headers(getHeaders$default(this, apiType, passengerObject, context, null, 8, null))
                .post(jsonBody != null ? jsonBody : modelBody).build();
    }

    public final Request putJson(String urlLink, Object model, int apiType, PassengerObject passengerObject, JsonObject jsonObject, Context context) {
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        RequestBody modelBody;
        if (model != null) {
            RequestBody.Companion companion = RequestBody.Companion;
            String jsonString = new Gson().toJson(model);
            Intrinsics.checkNotNullExpressionValue(jsonString, "Gson().toJson(model)");
            modelBody = companion.create(jsonString, mediaType);
        } else {
            modelBody = Util.EMPTY_REQUEST;
        }
        RequestBody jsonBody;
        if (jsonObject != null) {
            RequestBody.Companion companion = RequestBody.Companion;
            String jsonText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, "jsonObject.toString()");
            jsonBody = companion.create(jsonText, mediaType);
        } else {
            jsonBody = null;
        }
        // The body is chosen the same way as in postMultipart: jsonObject when present, otherwise
        // the model or an empty body.
        return new Request.Builder().url(getBaseUrl(context, apiType) + urlLink).headers(getHeaders$default(this, apiType, passengerObject, context, null, 8, null))
                .put(jsonBody != null ? jsonBody : modelBody).build();
    }

    public final Request patchJson(Context context, String urlLink, Object model, int apiType, PassengerObject passengerObject) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        // Unlike the other JSON builders, a null model is rejected here instead of producing an
        // empty body.
        Intrinsics.checkNotNullParameter(model, "model");
        MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        RequestBody.Companion companion = RequestBody.Companion;
        String jsonString = new Gson().toJson(model);
        Intrinsics.checkNotNullExpressionValue(jsonString, "Gson().toJson(model)");
        RequestBody body = companion.create(jsonString, mediaType);
        return new Request.Builder().url(getBaseUrl(context, apiType) + urlLink).headers(getHeaders$default(this, apiType, passengerObject, context, null, 8, null)).patch(body).build();
    }

    public final String getBaseUrl(Context context, int apiType) {
        // An empty base is returned when apiType matches none of the five endpoints or when the
        // matching config entry is null; the caller then has only urlLink, which must itself be a
        // full URL.
        String baseUrl = "";
        if (apiType == CyratroConstants.ApiEndpoint.BASE_API.getValue()) {
            // Each endpoint constant maps to exactly one ConfigLoader key; a new endpoint needs a
            // branch both here and in getHeaders, or it gets an empty base and no
            // endpoint-specific headers.
            String config = ConfigLoader.instance.getConfig(context, "URL_CYRATRO_BASEAPI");
            if (config != null) {
                baseUrl = config;
            }
        } else if (apiType == CyratroConstants.ApiEndpoint.SEARCH_BASE_API.getValue()) {
            String config2 = ConfigLoader.instance.getConfig(context, "URL_CYRATRO_SEARCHAPI");
            if (config2 != null) {
                baseUrl = config2;
            }
        } else if (apiType == CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue()) {
            String config3 = ConfigLoader.instance.getConfig(context, "URL_MAGENTO_BASEAPI");
            if (config3 != null) {
                baseUrl = config3;
            }
        } else if (apiType == CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue()) {
            String config4 = ConfigLoader.instance.getConfig(context, "URL_MAGENTO_MIDDLEWARE_BASEAPI");
            if (config4 != null) {
                baseUrl = config4;
            }
        } else if (apiType == CyratroConstants.ApiEndpoint.MAGENTO_MAB_AZURE_BASE_API.getValue()) {
            String config5 = ConfigLoader.instance.getConfig(context, "URL_MAB_AZURE_BASEAPI");
            if (config5 != null) {
                baseUrl = config5;
            }
        }
        return baseUrl;
    }

    // Marks the passenger as a DHL order before building the GET request.
    public final Request buildDhlRequest(String urlLink, int apiType, PassengerObject passengerObject, Context context) {
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        // The flag is set on the caller's object and stays set after this call, so later requests
        // built with the same passenger also get the accept-language header from getHeaders.
        if (passengerObject != null) {
            passengerObject.setDhlOrder(true);
        }
        return new Request.Builder().url(getBaseUrl(context, apiType) + urlLink).headers(getHeaders$default(this, apiType, passengerObject, context, null, 8, null)).build();
    }

    public final Request buildUrlRequest(String urlLink) {
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        // No base URL and no headers are added, so the request carries neither login tokens nor
        // subscription keys.
        return new Request.Builder().url(urlLink).build();
    }

    public final Request buildMapsRequest(Context context, String urlLink, String type) {
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        Intrinsics.checkNotNullParameter(type, "type");
        String configKey;
        // Each known type selects one configured maps base URL; any other type looks up an empty
        // key.
        switch (type) {
            case "NEARBY":
                configKey = "URL_GOOGLE_MAPS_NEARBY";
                break;
            case "PLACE_DETAIL":
                configKey = "URL_GOOGLE_MAPS_PLACE_DETAILS";
                break;
            case "AUTOCOMPLETE":
                configKey = "URL_GOOGLE_MAPS_AUTOCOMPLETE";
                break;
            default:
                configKey = "";
                break;
        }
        // The configured value is concatenated as text, so a null config result would appear in
        // the URL as the word null.
        return new Request.Builder().url(ConfigLoader.instance.getConfig(context, configKey) + urlLink).build();
    }

    public final Headers getHeaders(int apiType, PassengerObject passengerObject, Context context, String extra) {
        // LinkedHashMap keeps insertion order, so headers are emitted in the order they are added
        // below, endpoint headers first, then authentication, then passenger headers.
        LinkedHashMap hashMap = new LinkedHashMap();
        if (apiType == CyratroConstants.ApiEndpoint.BASE_API.getValue()) {
            // BASE_API sends only its subscription key here; its bearer token is added further
            // down.
            hashMap.put("Ocp-Apim-Subscription-Key", ConfigLoader.instance.getConfig(context, "TOKEN_SUBSCRIPTION_KEY"));
        } else if (apiType == CyratroConstants.ApiEndpoint.SEARCH_BASE_API.getValue()) {
            // The API key is trimmed before use, but the subscription keys are not.
            hashMap.put("api-key", StringsKt.trim(ConfigLoader.instance.getConfig(context, "TOKEN_API_KEY")).toString());
            hashMap.put("Ocp-Apim-Trace", "true");
            hashMap.put("Ocp-Apim-Subscription-Key", ConfigLoader.instance.getConfig(context, "TOKEN_SEARCH_SUBSCRIPTION_KEY"));
        } else if (apiType == CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue()) {
            // With a null context this endpoint gets none of its currency or device headers,
            // because every value comes from the context or depends on it.
            if (context != null) {
                String sessionToken = AppSession.instance.getSessionToken();
                // The currency code comes from the AppSession session token first, then the stored
                // currency, then MYR; for example, with no session token and no stored currency
                // the header is X-Currency-Code: MYR.
                if (sessionToken == null && (sessionToken = AppPreferences.INSTANCE.getCurrency(context)) == null) {
                    sessionToken = "MYR";
                }
                hashMap.put("X-Currency-Code", sessionToken);
                hashMap.put("Device-Token", AppPreferences.INSTANCE.getDeviceToken(context));
                String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                // The null check throws if the platform returns no android_id, so the request is
                // never built without a Device-Id.
                Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten…ttings.Secure.ANDROID_ID)");
                hashMap.put("Device-Id", string);
                hashMap.put("platform", "android");
                String deviceName = DeviceName.instance.getDeviceName();
                // A null device name is sent as an empty header value, not left out.
                hashMap.put("Device-Name", deviceName == null ? "" : deviceName);
            }
        } else if (apiType == CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue()) {
            // The middleware endpoint sends its own subscription key plus the currency header,
            // chosen by the same fallback chain as above, but no device headers.
            hashMap.put("Ocp-Apim-Subscription-Key", ConfigLoader.instance.getConfig(context, "TOKEN_MAGENTO_OCP_KEY"));
            if (context != null) {
                String sessionToken_2 = AppSession.instance.getSessionToken();
                if (sessionToken_2 == null && (sessionToken_2 = AppPreferences.INSTANCE.getCurrency(context)) == null) {
                    sessionToken_2 = "MYR";
                }
                hashMap.put("X-Currency-Code", sessionToken_2);
            }
        } else if (apiType == CyratroConstants.ApiEndpoint.MAGENTO_MAB_AZURE_BASE_API.getValue()) {
            hashMap.put("Ocp-Apim-Subscription-Key", ConfigLoader.instance.getConfig(context, "URL_MAB_AZURE_SUBKEY"));
        }
        // Login tokens and the language header are added only when a context is available, since
        // the login and the language are both read from AppPreferences.
        if (context != null) {
            LoginResponse login = AppPreferences.INSTANCE.getLogin(context);
            if (login != null) {
                String access_token = login.getAccess_token();
                if (access_token != null) {
                    // The three Magento endpoints swap the token roles. For example, with access
                    // token A and Magento token M, MAGENTO_BASE_API sends X-DP-Token A and
                    // Authorization Bearer M, while BASE_API sends Authorization Bearer A and
                    // Magento-Token M.
                    boolean isMagentoApi = apiType == CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue() || apiType == CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue();
                    boolean usesMagentoAuth = isMagentoApi || apiType == CyratroConstants.ApiEndpoint.MAGENTO_MAB_AZURE_BASE_API.getValue();
                    // Without an access token no auth header is added at all, even when a Magento
                    // token is stored.
                    if (usesMagentoAuth) {
                        hashMap.put("X-DP-Token", access_token);
                        String magentoToken = login.getMagentoToken();
                        if (magentoToken != null) {
                            hashMap.put("Authorization", "Bearer " + magentoToken);
                        }
                    } else {
                        hashMap.put("Authorization", "Bearer " + access_token);
                        String magentoToken_2 = login.getMagentoToken();
                        if (magentoToken_2 != null) {
                            hashMap.put("Magento-Token", magentoToken_2);
                        }
                    }
                }
            }
            // The language header depends on the passenger's DHL flag, which buildDhlRequest sets.
            if (passengerObject != null && passengerObject.isDhlOrder()) {
                hashMap.put("accept-language", AppPreferences.INSTANCE.getLanguage(context));
            }
        }
        // Passenger headers are added even when context is null; a null passenger, a null value or
        // an empty string adds nothing.
        String memberShipId = passengerObject != null ? passengerObject.getMemberShipId() : null;
        boolean isMemberShipIdEmpty = memberShipId == null || memberShipId.length() == 0;
        if (!isMemberShipIdEmpty) {
            hashMap.put("enrich-id", memberShipId);
        }
        String email = passengerObject != null ? passengerObject.getEmail() : null;
        boolean isEmailEmpty = email == null || email.length() == 0;
        if (!isEmailEmpty) {
            hashMap.put("user-email", email);
        }
        // Header names and values go to OkHttp as they are; a null value put into the map above,
        // such as a missing config key, reaches Headers.of as null.
        return Headers.Companion.of(hashMap);
    }

    public final Headers getMabHeaders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map map = new LinkedHashMap<>();
        // Uses a different config key from getHeaders and sends no device, currency, Magento or
        // passenger headers.
        map.put("Ocp-Apim-Subscription-Key", ConfigLoader.instance.getConfig(context, "TOKEN_MAB_OCP_KEY"));
        LoginResponse login = AppPreferences.INSTANCE.getLogin(context);
        // Only the access token is used; a stored Magento token is ignored by these headers.
        if (login != null && login.getAccess_token() != null) {
            map.put("Authorization", "Bearer " + login.getAccess_token());
        }
        return Headers.Companion.of(map);
    }
}
