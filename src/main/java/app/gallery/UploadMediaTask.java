/*
 * A deferred upload of one media file for a POI, built by GalleryApiImpl.uploadMedia and run when
 * invoked. startUpload takes the file name from the resolved path and the MIME type from the
 * ContentResolver. It wraps the bytes in a PoiUploadRequest aimed at the base URL plus
 * api_merchant and adds it to the shared Volley queue. The response listeners route to static
 * helpers that decode the body and give the MediaUploadCallback either the raw JSON or a failure
 * message.
 */
package app.gallery;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.AddPoiUploadMediaResponse;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.api.ApiRequests;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

final class UploadMediaTask extends Lambda implements Function0 {
    /**
     * Used only for its last path segment, which becomes the uploaded file name.
     */
    final String filePath;
    final GalleryApiImpl api;
    /**
     * Consulted only for the MIME type when the upload starts.
     */
    final Uri uri;
    final MediaUploadCallback callback;
    final PassengerObject passengerObject;
    final String mediaKey;
    /**
     * The content actually uploaded, taken from the caller's byte array.
     */
    final byte[] bytes;


    UploadMediaTask(String filePath, GalleryApiImpl api, Uri uri, MediaUploadCallback callback, PassengerObject passengerObject, String mediaKey, byte[] bytes) {
        super(0);
        this.filePath = filePath;
        this.api = api;
        this.uri = uri;
        this.callback =callback;
        this.passengerObject = passengerObject;
        this.mediaKey = mediaKey;
        this.bytes = bytes;

    }

    /**
     * Success means status 0 or 200 inside the body's CyratroBaseModel, not the HTTP status. Any
     * other value sends the server message to onFailure.
     */
    private static final void onUploadResponse(MediaUploadCallback callback, NetworkResponse result) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        CyratroBaseModel baseResponse;
        AddPoiUploadMediaResponse addPoiUploadMediaResponse;
        // Decoded as UTF-8 and first parsed as CyratroBaseModel only to read the status code.
        String extraInfo = new String(result.data, Charsets.UTF_8);
        baseResponse = new Gson().fromJson(extraInfo, CyratroBaseModel.class);
        if (baseResponse.getStatusCode() == 0 || baseResponse.getStatusCode() == 200) {
            // the parsed response is not used; the raw JSON is passed on
            addPoiUploadMediaResponse = new Gson().fromJson(extraInfo, AddPoiUploadMediaResponse.class);
            callback.onUploaded(extraInfo);
        } else {
            // Example: a body with statusCode 500 sends its message here. A transport failure goes
            // through onUploadError instead.
            callback.onFailure(baseResponse.getMessage());
        }

    }

    private static final void onUploadError(MediaUploadCallback callback, VolleyError error) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // VolleyError.getMessage can be null, and that null reaches onFailure unchanged.
        callback.onFailure(error.getMessage());
    }

    @Override
    public Object invoke() {
        startUpload();
        return Unit.INSTANCE;
    }


    public void startUpload() {
        String filename = new File(filePath).getName();
        // Null for an unknown type, in which case PoiUploadRequest attaches no file part.
        String contentResolver = this.api.getContext().getContentResolver().getType(this.uri);
        PoiUploadRequest fileUploadRequest = new PoiUploadRequest(
                this.passengerObject,  this.mediaKey,
                contentResolver, filename,
                this.bytes,this.api.getContext(),
                ApiRequests.INSTANCE.getBaseUrl(this.api.getContext(), 0) + this.api.getContext().getString(R.string.api_merchant),
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public final void onResponse(NetworkResponse apiResponse) {
                        onUploadResponse(callback, apiResponse);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        onUploadError(callback, error);
                    }
                });
        // Uses the same policy as gallery uploads: 120 seconds for the first attempt and up to 5
        // retries.
        fileUploadRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 5, 1.0f));
        // The request is queued immediately, and Volley calls the listeners once it completes or
        // fails.
        GalleryApiImpl.getUploadQueue(this.api.getContext()).add(fileUploadRequest);

    }


}
