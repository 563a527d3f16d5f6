/*
 * Sends OkHttp requests asynchronously through Firebase Performance's enqueue wrapper and delivers
 * the outcome to a ResponseListener on the Activity's UI thread. One client, built in init, sets a
 * fixed User-Agent and retries failed HTTP responses in an interceptor. sendRequest tags each
 * request with its retry flag, which that interceptor reads per call, and uses a short-timeout
 * copy of the client in fast mode. Response bodies are parsed into a base model whose statusCode
 * decides between onSuccess and onFailure. The companion offers a mask-based entry that fills in
 * default arguments.
 */
package app.api

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import app.calendar.FontManager
import app.util.DialogHelper
import app.util.PlanCreateCallback
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HttpSender(val context: Context) {
    private var client: OkHttpClient? = null

    var retryEnabled: Boolean = true
        private set
    private var fastMode: Boolean = false

    init {
        if (client == null) {
            // The timeouts are chosen when the object is constructed, while fastMode is still
            // false, so the shared client always uses 60 seconds; fast mode gets its 12 seconds
            // from the copy made in sendRequest.
            client = OkHttpClient.Builder()
                .connectTimeout(if (fastMode) 12 else 60, TimeUnit.SECONDS)
                .readTimeout(if (fastMode) 12 else 60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor { chain ->
                    val baseRequest = chain.request()

                    // header() replaces any User-Agent the caller set, and the same rebuilt
                    // request is reused for every retry.
                    val userAgent =
                        "Cyratro/1.0.42 (com.mh.cyratro.android; build:841; Android ${Build.VERSION.SDK_INT}) okhttp"

                    // Paylaşılan temiz request
                    val request = baseRequest.newBuilder()
                        .header("User-Agent", userAgent)
                        .build()

                    val maxAttempts = 3
                    var attempt = 0
                    var response = chain.proceed(request)
                    // Both places use the Boolean object class as the key, matching the tag set in
                    // sendRequest. A request without that tag falls back to the instance property
                    // as it stands when the interceptor runs.
                    val retry = baseRequest.tag(Boolean::class.javaObjectType) ?: retryEnabled

                    // Retries any non-2xx response, not only connection errors, so one call can
                    // reach the server up to 4 times. The flag is read from the request's tag, so
                    // each call uses its own setting.
                    while (!response.isSuccessful && attempt < maxAttempts && retry) {
                        attempt++
                        response.close()                     // önceki response’ı kapat
                        response = chain.proceed(request)    // AYNI request ile tekrar dene
                    }

                    response
                }
                .build()
        }
    }

    /**
     * context must be an Activity, because both callbacks cast it to one to reach the UI thread.
     */
    fun sendRequest(
        request: Request,
        onResponseListener: ResponseListener,
        skipParsing: Boolean,
        retryEnabled: Boolean,
        fastMode: Boolean
    ) {
        // Runs synchronously on the caller's thread before the call is queued, while every later
        // listener call is posted to the UI thread.
        onResponseListener.onStart()

        // These fields belong to the instance; each request carries its own retry flag and
        // timeouts.
        this.retryEnabled = retryEnabled
        this.fastMode = fastMode

        val taggedRequest = request.newBuilder().tag(Boolean::class.javaObjectType, retryEnabled).build()
        // newBuilder() makes a client that shares the base client's interceptor, connection pool
        // and dispatcher, and changes only the two timeouts to 12 seconds.
        val callClient = if (fastMode) {
            client?.newBuilder()
                ?.connectTimeout(12, TimeUnit.SECONDS)
                ?.readTimeout(12, TimeUnit.SECONDS)
                ?.build()
        } else {
            client
        }

        callClient?.newCall(taggedRequest)?.let { call ->
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    context ?: return

                    (context as Activity).runOnUiThread {
                        // Reached after an IOException. With no network, the dialog's retry
                        // re-sends the original untagged request; the new call tags it again.
                        if (!PlanCreateCallback.instance.isNetworkAvailable(context)) {
                            DialogHelper.showSimpleDialog(
                                context,
                                FontManager.getLocalizedString(
                                    context,
                                    "cyratro_no_connection_title"
                                ),
                                FontManager.getLocalizedString(
                                    context,
                                    "cyratro_no_connection_msg"
                                ),
                                "cyratro_please_try_again",
                                null
                            ) {
                                // The retry always runs with fastMode false.
                                sendRequest(request, onResponseListener, skipParsing, retryEnabled, false)
                            }
                        } else {
                            // A null argument marks a transport failure, so listeners can tell it
                            // apart from a server error body.
                            onResponseListener.onFailure(null)
                            Log.e("CYRATRO_ANDROID", e.message ?: "")
                        }
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    context ?: return

                    // If the Activity is already destroyed, the response is closed at 168 and no
                    // listener method runs.
                    if (!(context as Activity).isDestroyed) {
                        // When the body is null, no listener method runs after onStart.
                        if (response.body != null) {
                            // string() reads the whole body on the network thread and closes it,
                            // so it can be read only once, and that happens before switching to
                            // the UI thread.
                            val responseString = (response.body)?.string()
                            // Any non-2xx response that reaches this point has already been
                            // retried by the interceptor when retry is on, and its raw text goes
                            // to onFailure.
                            if (responseString != null && (response.isSuccessful || response.code == 200)) {
                                context.runOnUiThread {
                                    if (!skipParsing) {
                                        try {
                                            val baseModel = Gson().fromJson(
                                                responseString,
                                                CyratroBaseModel::class.java
                                            )

                                            if (baseModel != null) {
                                                // The JSON envelope's statusCode decides the result.
                                                // For example, HTTP 200 with statusCode 401 is sent
                                                // to onFailure with the body text, while statusCode
                                                // 0 or 200 goes to onSuccess.
                                                if (baseModel.statusCode == 0 || baseModel.statusCode == 200) {
                                                    onResponseListener.onSuccess(responseString)
                                                } else {
                                                    Log.e(
                                                        "CYRATRO_ANDROID",
                                                        responseString.toString()
                                                    )
                                                    onResponseListener.onFailure(responseString)
                                                }
                                            } else {
                                                Log.e(
                                                    "CYRATRO_ANDROID",
                                                    responseString.toString()
                                                )
                                                onResponseListener.onFailure(responseString)
                                            }
                                        } catch (ex: JsonSyntaxException) {
                                            // A body that is not valid JSON for the base model,
                                            // such as plain text, is still passed to onSuccess.
                                            onResponseListener.onSuccess(responseString)
                                        }
                                    } else {
                                        onResponseListener.onSuccess(responseString)
                                    }
                                }
                            } else {
                                context.runOnUiThread {
                                    Log.e("CYRATRO_ANDROID", responseString.toString())
                                    onResponseListener.onFailure(responseString)
                                }
                            }
                        }
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * The Java callers' default-argument entry: mask bit 4 defaults skipParsing to false, bit 8
         * retryEnabled to true and bit 16 fastMode to false.
         */
        @JvmStatic
        @JvmName("sendRequest\$default")
        fun sendRequestDefault(
            sender: HttpSender, request: Request, onResponseListener: ResponseListener,
            skipParsing: Boolean, retryEnabled: Boolean, fastMode: Boolean, mask: Int, marker: Any?
        ) {
            // Each set bit replaces its argument with the default. For example, mask 24 (8 + 16)
            // keeps the given skipParsing and forces retryEnabled to true and fastMode to false.
            sender.sendRequest(
                request, onResponseListener,
                if (mask and 4 != 0) false else skipParsing,
                if (mask and 8 != 0) true else retryEnabled,
                if (mask and 16 != 0) false else fastMode
            )
        }
    }

    /**
     * onSuccess always gets the raw body string. onFailure gets either the raw body string or null
     * for a transport failure.
     */
    interface ResponseListener {
        fun onSuccess(response: String)
        fun onFailure(response: String?)
        fun onStart()
    }
}
