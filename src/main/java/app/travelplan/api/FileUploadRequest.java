package app.travelplan.api;

import android.content.Context;

import app.api.FileUpload;
import app.api.MultipartRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.mh.cyratro.android.data.model.PassengerObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A multipart POST of one file for a plan (expense receipts). Like the gallery upload, but the
 * plan id goes into the request as well. With a null MIME type no file part is sent.
 */
final class FileUploadRequest extends MultipartRequest {
    final String mimeType;
    final String fileName;
    final byte[] data;

    FileUploadRequest(PassengerObject passengerObject, String planId, String mimeType, String fileName, byte[] data,
                      Context context, String url, Response.Listener<NetworkResponse> postResponse,
                      Response.ErrorListener error) {
        // 1 is Volley's Request.Method.POST.
        super(context, 1, url, passengerObject, postResponse, error, null, null, planId);
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.data = data;
    }

    @Override
    public Map<String, Object> getMultipartParams() {
        Map<String, Object> parts = new HashMap<>();
        if (this.mimeType != null) {
            parts.put("file", new FileUpload(this.fileName, this.data, this.mimeType));
        }
        return parts;
    }
}
