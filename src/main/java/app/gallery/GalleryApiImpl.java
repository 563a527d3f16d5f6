/*
 * Serves the gallery screens' server calls: listing and confirming gallery items, searching,
 * merchant lookups and details, reporting, unflagging, adding a POI and uploading media. Plain
 * calls fill a string resource with merchant type, id or offset to get the URL and send it through
 * a new HttpSender each time. A small listener class then turns the response into the matching
 * callback. Report, unflag, add-POI and media-upload calls are packed into tasks that read their
 * context through getContext when invoked. Photo and media uploads judge success by the status
 * code inside the JSON body, not by the HTTP status.
 */
package app.gallery;

import android.content.Context;
import android.net.Uri;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.calendar.LoginChecker;
import app.util.CyratroConstants;
import app.util.UriPathHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.AddPoiBody;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.GalleryConfirm;
import com.mh.mobileapp.cyratro.data.model.GalleryResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.SearchPostData;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Implements CyratroApiService with two transports: HttpSender for plain calls, and a shared
 * Volley queue for file uploads. Upload, flag, report and add-POI calls are wrapped as Function0
 * tasks and handed to ensureSessionActive instead of being sent directly.
 */
public final class GalleryApiImpl implements CyratroApiService {
    private final Context context;
    /**
     * Holds a LoginChecker, not a Volley queue; the deferred tasks reach it through
     * ensureSessionActive.
     */
    private final LoginChecker requestQueue;

    /**
     * Static, so one queue is shared by every GalleryApiImpl instance and by UploadMediaTask; it
     * is created lazily in getUploadQueue.
     */
    private static RequestQueue uploadQueue;

    /**
     * Synchronized on the class so two threads cannot both see null and build two queues. The
     * application context keeps the long-lived queue from holding a shorter-lived context such as
     * an Activity.
     */
    public static synchronized RequestQueue getUploadQueue(Context context) {
        if (uploadQueue == null) {
            uploadQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return uploadQueue;
    }

    /**
     * Each instance builds its own LoginChecker from the same context it stores.
     */
    public GalleryApiImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.requestQueue = new LoginChecker(context);
    }


    // gallery images response 
    private static final void onGalleryResponse(GalleryResponseCallback callback, NetworkResponse result) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        CyratroBaseModel baseResponse;
        // The body is decoded as UTF-8 and parsed twice: first as CyratroBaseModel to read the
        // status code, then as GalleryResponse only when that code means success.
        String json = new String(result.data, Charsets.UTF_8);
        baseResponse = new Gson().fromJson(json, CyratroBaseModel.class);
        // a status code of 0 or 200 means success
        if (baseResponse.getStatusCode() == 0 || baseResponse.getStatusCode() == 200) {
            GalleryResponse galleryResponse = new Gson().fromJson(json, GalleryResponse.class);
            callback.onGalleryResponse(galleryResponse);
        } else {
            // Any other code, for example 400 in the JSON, sends the server's message field to
            // onFailure, even when the HTTP status was 200.
            callback.onFailure(baseResponse.getMessage());
        }
    }

    // gallery images error 
    private static final void onGalleryError(GalleryResponseCallback callback, VolleyError error) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Volley transport and HTTP errors arrive here; VolleyError.getMessage can be null, and
        // that value is passed on unchanged.
        callback.onFailure(error.getMessage());
    }
    
    /**
     * Resolves the Uri to a path only to derive the file name; the bytes sent come from byteArray.
     * If no path is found, the method returns without calling the callback, so the caller hears
     * neither success nor failure.
     */
    @Override
    public void uploadMedia(PassengerObject passengerObject, final Uri uri,
                            final byte[] byteArray, final String mediaKey, final MediaUploadCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(callback, "callback");
        UriPathHelper uriPathHelper = UriPathHelper.INSTANCE;
        String path = uriPathHelper.getPathFromUri(this.context, uri);
        if (path == null) {
            return;
        }
        UploadMediaTask uploadMediaTask = new UploadMediaTask(path, this,
                uri, callback,
                passengerObject, mediaKey, byteArray);
        // The upload is built and queued only when ensureSessionActive invokes the task.
        this.requestQueue.ensureSessionActive(uploadMediaTask);
    }


    // confirm posts
    @Override
    public void confirmGalleryUpload(PassengerObject passengerObject, String merchantType,
                            String merchantId, List<Integer> idList, IdListCallback callback) {

        // Unlike report, unflag and add-POI, the confirm call is sent straight away rather than
        // wrapped in a task.
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(idList, "idList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        GalleryConfirm galleryConfirm = new GalleryConfirm(idList, passengerObject);
        HttpSender sender = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // api_confirm_upload_gallery is a format string filled with merchantType first, then
        // merchantId.
        String url = this.context.getString(
                R.string.api_confirm_upload_gallery,
                merchantType,
                merchantId
        );
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     \u2026chantId\n                )");
        sender.sendRequest(
                apiRequests.postMultipart(
                        url,
                        galleryConfirm, 0, passengerObject, null, this.context,
                        false),
                new app.gallery.ConfirmResponseListener(callback),
                false, false, false
        );

    }

    @Override
    public void loadGallery(String merchantType, String merchantId,
                            String skip, String top, GalleryCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(top, "top");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender sender = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // The page is selected by filling api_gallery with merchant type, merchant id and the skip
        // offset, in that order.
        String url = this.context.getString(R.string.api_gallery,
                merchantType, merchantId
                , skip);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri\u2026ntType, merchantId, skip)");

        sender.sendRequest(
                apiRequests.buildGetRequest(url, 0, null, context),
                new GalleryListResponseListener(callback),
                false, false, false
        );

    }

    @Override
    public void unflagGalleryItem(PassengerObject passengerObject, UserFlagResponse userFlagResponse, final FlagCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(userFlagResponse, "userFlagResponse");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The unflag request is built and sent only when ensureSessionActive invokes the
        // UnflagTask.
        UnflagTask addPoiTask = new UnflagTask(userFlagResponse, this, passengerObject, callback);
        requestQueue.ensureSessionActive(addPoiTask);
    }

    /**
     * Builds a multipart POST to the base URL plus api_post_gallery and adds it to the shared
     * Volley queue immediately, without ensureSessionActive. As in uploadMedia, a Uri with no
     * resolvable path ends the call without any callback.
     */
    @Override
    public void uploadGalleryPhoto(PassengerObject passengerObject,
                                   String merchantType,
                                   String merchantId,
                                   byte[] byteArray,
                                   Uri uri, final GalleryResponseCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(callback, "callback");
        UriPathHelper uriPathHelper = UriPathHelper.INSTANCE;
        String path = uriPathHelper.getPathFromUri(this.context, uri);

        if (path == null) {
            return;
        }

        String filename = new File(path).getName();
        // ContentResolver.getType can return null; GalleryUploadRequest then sends no file part.
        String stringJpeg = context.getContentResolver().getType(uri);
        GalleryUploadRequest fileUploadRequest = new GalleryUploadRequest(
                passengerObject,
                stringJpeg, filename,
                byteArray,
                context,
                ApiRequests.INSTANCE.getBaseUrl(context, 0) + context.getString(R.string.api_post_gallery, merchantType, merchantId),
                new Response.Listener<NetworkResponse>() {

                    @Override
                    public final void onResponse(NetworkResponse apiResponse) {
                        onGalleryResponse(callback, apiResponse);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        onGalleryError(callback, error);
                    }
                });

        // The first attempt gets 120 seconds, with up to 5 retries, so one upload may be sent as
        // many as 6 times.
        fileUploadRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 5, 1.0f));
        // All uploads share one request queue built from the application context.
        getUploadQueue(this.context).add(fileUploadRequest);
    }

    @Override
    public void searchPosts(SearchPostData postData, SearchCallback callback) {
        Intrinsics.checkNotNullParameter(postData, "postData");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender sender = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // Search passes SEARCH_BASE_API's value where the other calls pass 0, and it passes no
        // passenger object.
        String url = this.context.getString(R.string.api_search_merchant);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     \u2026erchant\n                )");

        sender.sendRequest(
                apiRequests.postMultipart(url,
                        postData, CyratroConstants.ApiEndpoint.SEARCH_BASE_API.getValue(), null, null,
                        this.context, false), new app.gallery.SearchResponseListener(callback), false, false, false);

    }

    @Override
    public void loadById(String id, IdCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender sender = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // Fills api_check_merchant with the id; MerchantCheckListener hands the raw reply to
        // onMessage.
        String url = context.getString(R.string.api_check_merchant, id);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_check_merchant, id)");
        sender.sendRequest(
                apiRequests.buildGetRequest(url, 0, null, this.context),
                new app.gallery.MerchantCheckListener(callback),
                false, false, false
        );

    }

    @Override
    public void addPoi(PassengerObject passengerObject, AddPoiBody addPoiBody, final AddPoiCallback callback) {
        Intrinsics.checkNotNullParameter(addPoiBody, "addPoiBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Follows the same Lambda/Function0 shape as FlagPostTask and UnflagTask, but it is
        // declared locally so it can read the enclosing values without a constructor.
        final class AddPoiAction extends Lambda implements Function0 {
            AddPoiAction() {
                super(0);
            }

            public final void sendAddPoi() {
                HttpSender sender = new HttpSender(context);
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = context.getString(R.string.api_merchant);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_merchant)");
                sender.sendRequest(
                        apiRequests.postMultipart(url, addPoiBody, 0, passengerObject,
                                null, context, false),
                        new AddPoiResponseListener(callback),
                        false, false, false
                );
            }

            @Override
            public Object invoke() {
                sendAddPoi();
                return Unit.INSTANCE;
            }
        }
        this.requestQueue.ensureSessionActive(new AddPoiAction());

    }

    @Override
    public void reportItem(PassengerObject passengerObject, ReportListItem reportListItem,
                           String merchantType, String merchantId, String galleryId,
                           final FlagCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(galleryId, "galleryId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Only packs the arguments into a FlagPostTask, whose constructor takes galleryId first.
        // All URL and body building happens when the task runs.
        requestQueue.ensureSessionActive(
                new FlagPostTask(galleryId, passengerObject, merchantType, merchantId, reportListItem, this, callback)
        );

    }

    @Override
    public void loadMerchantDetails(PassengerObject passengerObject,
                                    String merchantType,
                                    String merchantId,
                                    final MerchantDetailCallback callback) {

        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender sender = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        String url = this.context.getString(
                R.string.api_get_merchant_detail,
                merchantType,
                merchantId
        );
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…merchantType, merchantId)");
        // passengerObject is handed to buildGetRequest here, whereas loadGallery and loadById pass
        // null.
        sender.sendRequest(
                apiRequests.buildGetRequest(url, 0, passengerObject, this.context),
                new app.gallery.MerchantDetailListener(callback),
                false, false, false
        );
    }

    /**
     * The task classes call this to reach the context when they run.
     */
    public final Context getContext() {
        return this.context;
    }
}
