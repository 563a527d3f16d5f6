/*
 * Builds a Volley multipart/form-data upload by hand and hands the raw NetworkResponse to the
 * listener. getBody writes the string parts from getParams, then the FileUpload parts from
 * getMultipartParams, then the closing delimiter. getBodyContentType announces the same boundary,
 * which is fixed per instance. getHeaders builds the subscription key, member id and token
 * headers, adding the upload headers when mediaKey is set. parseNetworkResponse passes the
 * response through unparsed, and failures go to the error listener.
 */
package app.api;

import android.content.Context;

import com.mh.cyratro.android.data.model.LoginResponse;
import com.mh.cyratro.android.data.model.PassengerObject;

import app.util.AppPreferences;
import app.calendar.ConfigLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.HttpHeaderParser;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public class MultipartRequest extends Request<NetworkResponse> {

    //for api
    private Response.Listener<NetworkResponse> listener;
    /**
     * Starts empty and is replaced on every getHeaders call.
     */
    private Map<String, String> headers = MapsKt.emptyMap();
    private final Context context;

    //for passenger object
    private final PassengerObject passengerObject;

    //for multipart
    private final String boundaryPrefix = "--";
    /**
     * Multipart syntax requires CRLF line endings, not a bare newline.
     */
    private final String lineEnd = "\r\n";
    /**
     * Set once at construction so the body and the Content-Type header use the same value.
     */
    private final String boundary;

    private final String mediaKey;
    /**
     * When set, it is sent as the only string part, named "key".
     */
    private final String apiKey;
    private final String planId;

    public MultipartRequest(Context context, int method, String url, PassengerObject passengerObject,
                            Response.Listener<NetworkResponse> listener,
                            Response.ErrorListener errorListener, String apiKey,
                            String mediaKey, String planId) {
        super(method, url, errorListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(errorListener, "errorListener");

        this.context = context;
        this.passengerObject = passengerObject;
        this.apiKey = apiKey;
        this.mediaKey = mediaKey;
        this.planId = planId;
        this.listener = listener;
        // The boundary is "imageRequest" followed by the current time in milliseconds, so it
        // differs between requests built at different moments.
        boundary = "imageRequest" + System.currentTimeMillis();
    }

    // Kotlin default arguments: bits 0x40, 0x80 and 0x100 of mask turn the last three strings into null.
    public MultipartRequest(Context context, int method, String url, PassengerObject passengerObject,
                            Response.Listener listener, Response.ErrorListener errorListener, String apiKey,
                            String mediaKey, String planId, int mask, DefaultConstructorMarker marker) {
        this(context, method, url, passengerObject, listener, errorListener,
                (mask & 0x40) != 0 ? null : apiKey, (mask & 0x80) != 0 ? null : mediaKey,
                (mask & 0x100) != 0 ? null : planId);
    }

    /**
     * Only values that are FileUpload instances are written, and any other value type is skipped.
     * Each part is a boundary line, Content-Disposition with name and filename, an optional
     * Content-Type, a blank line, the bytes, then CRLF.
     */
    private final void writeFileParts(DataOutputStream dos, Map<String, ? extends Object> fileParts)
            throws IOException {
        // The map's iteration order sets the order of the parts in the body.
        for (Map.Entry<String, ? extends Object> entry : fileParts.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof FileUpload) {
                dos.writeBytes(boundaryPrefix + boundary + lineEnd);
                String key = entry.getKey();
                FileUpload dataPart = (FileUpload) value;
                dos.write(("Content-Disposition: form-data; name=\"" + key + "\"; filename=\""
                        + dataPart.getFileName().replace("\"", "%22") + "\"" + lineEnd).getBytes("UTF-8"));
                // A blank or whitespace-only MIME type leaves out the Content-Type line entirely.
                if (StringsKt.trim(dataPart.getMimeType()).toString().length() > 0) {
                    dos.writeBytes("Content-Type: " + dataPart.getMimeType() + lineEnd);
                    String contentTypeLine = "Content-Type: " + dataPart.getMimeType() + lineEnd;
                    // The same header line is also printed to standard output.
                    System.out.println(contentTypeLine);
                }
                dos.writeBytes(lineEnd);
                // Copies the file bytes in chunks of at most 1 MiB.
                ByteArrayInputStream fileInputStream = new ByteArrayInputStream(dataPart.getData());
                // Traced for 2.5 MiB of data, reads of 1 MiB, 1 MiB and 0.5 MiB are each written,
                // and then no bytes remain and the loop ends. Empty data writes no bytes but still
                // writes the part's headers and CRLFs.
                int bufferSize = Math.min(fileInputStream.available(), 1048576);
                byte[] buffer = new byte[bufferSize];
                for (; fileInputStream.read(buffer, 0, bufferSize) > 0;
                        bufferSize = Math.min(fileInputStream.available(), 1048576)) {
                    dos.write(buffer, 0, bufferSize);
                }
                // Ends the data with CRLF so the next boundary starts on its own line.
                dos.writeBytes(lineEnd);
            }
        }
    }

    private final void writeStringParts(DataOutputStream dos, Map<String, String> params, String encoding)
            throws IOException {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Each string part is a boundary line, a Content-Disposition with the name only, a
                // blank line, then the value and CRLF.
                dos.writeBytes(boundaryPrefix + boundary + lineEnd);
                dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + lineEnd);
                dos.writeBytes(lineEnd);
                dos.writeBytes(entry.getValue() + lineEnd);
            }
        } catch (UnsupportedEncodingException e) {
            // encoding is used only in this message.
            throw new RuntimeException("Unsupported encoding not supported: " + encoding + " with error: "
                    + e.getMessage(), e);
        }
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        Response<NetworkResponse> parsed;
        try {
            // The response is passed on unchanged, with a cache entry derived from its headers.
            parsed = Response.success(response, HttpHeaderParser.parseCacheHeaders(response));

            Intrinsics.checkNotNullExpressionValue(parsed, "{\n            Response.s…ders(response))\n        }");
        } catch (Exception e) {
            // Any exception while reading the cache headers becomes a ParseError, which Volley
            // passes to deliverError.
            parsed = Response.error(new ParseError(e));
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n            Response.e…(ParseError(e))\n        }");
        }
        return parsed;
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Response.Listener<NetworkResponse> responseSucessListener = listener;
        if (responseSucessListener != null) {
            responseSucessListener.onResponse(response);
        }
    }

    // This base version has no file parts and throws a NullPointerException.
    public Map<String, ?> getMultipartParams() {
        throw null;
    }

    @Override
    public void deliverError(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Response.ErrorListener responseErrorListener = getErrorListener();
        if (responseErrorListener != null) {
            // Errors go straight to the listener passed to the constructor, with nothing added.
            responseErrorListener.onErrorResponse(error);
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(byteArrayOutputStream);
        byte[] body;
        try {
            // getParams builds a new map on each call. With a null or empty apiKey it is empty,
            // and no string parts are written.
            if (getParams() != null && !getParams().isEmpty()) {
                Map<String, String> params = getParams();
                String encoding = this.getParamsEncoding();
                Intrinsics.checkNotNullExpressionValue(encoding, "paramsEncoding");
                this.writeStringParts(dos, params, encoding);
            }

            Map<String, ?> multipartParams = getMultipartParams();
            // A null result fails the instanceof test, so no file parts are written.
            if ((multipartParams instanceof Map ? multipartParams : null) != null &&
                    !multipartParams.isEmpty()) {
                this.writeFileParts(dos, multipartParams);
            }

            // The closing delimiter is "--", the boundary, "--" and CRLF. It is written even when
            // no part came before it.
            dos.writeBytes(boundaryPrefix + this.boundary + this.boundaryPrefix + this.lineEnd);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "byteArrayOutputStream.toByteArray()");
            body = bytes;
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the body falls back to Volley's default body built from getParams.
            byte[] fallback = super.getBody();
            Intrinsics.checkNotNullExpressionValue(fallback, "super.getBody()");
            body = fallback;
        }
        return body;
    }

    @Override
    public String getBodyContentType() {
        // Has to match the boundary used in getBody, or the server cannot split the parts.
        return "multipart/form-data;boundary=" + this.boundary;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        String memberShipId = passengerObject.getMemberShipId();
        // A null membership id throws a NullPointerException before any header is built.
        Intrinsics.checkNotNull(memberShipId);
        LoginResponse usr = AppPreferences.INSTANCE.getLogin(context);
        // The token stays empty when there is no stored login or it has no access token.
        String token = "";
        if (usr != null) {
            String accessToken = usr.getAccess_token();
            if (accessToken != null) {
                token = accessToken;
            }
        }
        // The header name switches to "plan-id" when planId is non-null, and its value to planId.
        String mediaKeyName = planId != null ? "plan-id" : "media-key";
        // With mediaKey set, Authorization gets a "Bearer " prefix and the upload headers are
        // added, and the email must be non-null. Without it, the raw token is sent and planId is
        // not used. For example, planId "p1" gives "plan-id: p1", while a null planId gives
        // "media-key" with mediaKey's value.
        if (mediaKey != null) {
            String email = passengerObject.getEmail();
            Intrinsics.checkNotNull(email);
            headers = MapsKt.hashMapOf(
                    TuplesKt.to("Ocp-Apim-Subscription-Key", ConfigLoader.instance.getConfig(context,
                            "TOKEN_SUBSCRIPTION_KEY")),
                    TuplesKt.to("Authorization", "Bearer " + token),
                    TuplesKt.to("enrich-id", memberShipId),
                    TuplesKt.to("Enrich-ID", memberShipId),
                    TuplesKt.to(mediaKeyName, planId != null ? planId : mediaKey),
                    TuplesKt.to("type", "upload"),
                    TuplesKt.to("location", "plan"),
                    TuplesKt.to("user-email", email)
            );
        } else {
            headers = MapsKt.hashMapOf(TuplesKt.to("Ocp-Apim-Subscription-Key", ConfigLoader.instance.
                            getConfig(context, "TOKEN_SUBSCRIPTION_KEY")),
                    TuplesKt.to("enrich-id", memberShipId),
                    TuplesKt.to("Enrich-ID", memberShipId),
                    TuplesKt.to("Authorization", token));
        }

        // headers is always assigned above, so super.getHeaders is reached only when MapsKt.toMutableMap
        // returns null.
        Map<String, String> currentHeaders = headers;
        Map result;
        if (currentHeaders != null) {
            Map copied;
            // Returns a new mutable copy, so changes a caller makes don't reach the headers field.
            if ((copied = MapsKt.toMutableMap(currentHeaders)) != null) {
                result = copied;
                return result;
            }
        }

        result = super.getHeaders();
        Intrinsics.checkNotNullExpressionValue(result, "super.getHeaders()");
        return result;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap paramsMap = new HashMap();
        CharSequence apiKeyText = apiKey;
        // A null or empty apiKey leaves the map empty.
        if (apiKeyText != null && apiKeyText.length() != 0) {
            paramsMap.put("key", apiKey);
        }
        return paramsMap;
    }
}
