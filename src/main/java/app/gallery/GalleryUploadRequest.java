/*
 * A Volley multipart POST that carries one photo as the "file" part, built by
 * GalleryApiImpl.uploadGalleryPhoto. The constructor gives the passenger and listeners to
 * MultipartRequest. It keeps the file name, bytes and MIME type, which getMultipartParams returns
 * as that part.
 */
package app.gallery;

import android.content.Context;

import app.api.MultipartRequest;
import app.api.FileUpload;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.mh.cyratro.android.data.model.PassengerObject;

import java.util.HashMap;
import java.util.Map;

public final class GalleryUploadRequest extends MultipartRequest {

    final  String mimeType;
    final String fileName;
    final byte[] data;

     GalleryUploadRequest(PassengerObject passengerObject, String mimeType,
                              String fileName, byte[]  data,
                              Context context, String url, Response.Listener<NetworkResponse> postResponse,
                              Response.ErrorListener error) {
        // The 1 is the method argument, which is Request.Method.POST in Volley.
        super(context, 1, url,passengerObject,
                postResponse, error, null,
                null, null);
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.data = data;

    }

    @Override
    public Map<String, FileUpload> getMultipartParams() {
        Map<String, FileUpload> mapObj = new HashMap<>();
        // Without a MIME type the map stays empty and no file is attached.
        if (this.mimeType != null) {
            mapObj.put("file", new FileUpload(this.fileName, this.data, this.mimeType));
        }
        return mapObj;
    }


}
