/*
 * A Volley multipart POST that sends one media file for a POI, built by UploadMediaTask. It
 * differs from GalleryUploadRequest only in handing mediaKey to the MultipartRequest constructor.
 * getMultipartParams likewise returns a single "file" part, or an empty map when the MIME type is
 * null.
 */
package app.gallery;

import android.content.Context;

import app.api.FileUpload;
import app.api.MultipartRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.mh.cyratro.android.data.model.PassengerObject;

import java.util.HashMap;
import java.util.Map;

public final class PoiUploadRequest extends MultipartRequest {

    final String mimeType;
    final String fileName;
    final byte[] data;

     PoiUploadRequest(PassengerObject passengerObject, String mediaKey, String mimeType,
                          String fileName, byte[] data, Context context, String url,
                          Response.Listener<NetworkResponse> postResponse, Response.ErrorListener error) {
        // mediaKey fills the constructor slot that GalleryUploadRequest leaves null.
        super(context, 1, url, passengerObject, postResponse, error, null,
                mediaKey, null);
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.data = data;

    }

    @Override
    public Map<String, FileUpload> getMultipartParams() {
        Map<String, FileUpload> mapObj =  new HashMap<>();
        if (this.mimeType != null) {
            mapObj.put("file", new FileUpload(this.fileName, this.data, this.mimeType));
        }

        return mapObj;
    }



}
