/*
 * Implements TripService by turning each trip-planning call into an HTTP request built by
 * ApiRequests and sent through a fresh HttpSender, with the reply handed to a listener object that
 * wraps the caller's callback. Most calls are packaged as a zero-argument Function0 action and
 * passed to LoginChecker.ensureSessionActive, so nothing is sent until that action is invoked.
 * Twelve plan-detail reads use that gate only when AppPreferences reports a login and otherwise
 * run the action at once. Ten catalogue lookups send immediately with no gate. The expense file
 * upload alone bypasses HttpSender and runs on its own short-lived Volley queue.
 */
package app.travelplan.api;

import android.content.Context;
import android.net.Uri;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.calendar.LoginChecker;
import app.gallery.GalleryResponseCallback;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import app.util.UriPathHelper;

import okhttp3.Request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentBody;
import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.CheckListItemPostData;
import com.mh.cyratro.android.data.model.CheckListPostData;
import com.mh.cyratro.android.data.model.CopyPlanPlaces;
import com.mh.cyratro.android.data.model.EditExpenseData;
import com.mh.cyratro.android.data.model.EditPaidByData;
import com.mh.cyratro.android.data.model.PaidByData;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PlanBannerMediaFile;
import com.mh.cyratro.android.data.model.PlanCreateRequest;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.cyratro.android.data.model.PostExpenseData;
import com.mh.cyratro.android.data.model.UpdateInvitationStatus;
import com.mh.cyratro.android.data.model.UpdateTripMateUser;
import com.mh.mobileapp.cyratro.data.model.CompanionUserListEmail;
import com.mh.mobileapp.cyratro.data.model.GalleryResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Charsets;

/**
 * Holds only a Context and a LoginChecker, both final. Each call builds its own HttpSender, URL,
 * request and listener, and nothing from one call is stored in a field for the next. Many calls
 * can therefore be started on one instance without sharing request state.
 */
public final class TravelPlanApiImpl implements TripService {
    /**
     * The LoginChecker that every session-gated action is run through. It is built once from the
     * same Context in the constructor and returned by getRequestQueue.
     */
    private final LoginChecker requestQueue;
    /**
     * Context used for string resources, preferences, the content resolver, the base URL and each
     * HttpSender. The inner action classes read it through getContext when they run, not when they
     * are created.
     */
    private final Context context;

    public TravelPlanApiImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The LoginChecker is created only after the null check above passes, so a null context
        // fails before any LoginChecker exists.
        this.requestQueue = new LoginChecker(context);
    }

    /**
     * Decodes the body as UTF-8 whatever charset the response headers declare. It then parses the
     * same JSON twice: once as CyratroBaseModel to read the status, and once as GalleryResponse
     * for the payload.
     */
    private static final void onUploadResponse(GalleryResponseCallback callback, NetworkResponse result) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        byte[] data = result.data;
        Intrinsics.checkNotNullExpressionValue(data, "result.data");
        String json = new String(data, Charsets.UTF_8);
        CyratroBaseModel model = new Gson().fromJson(json, CyratroBaseModel.class);
        // Both 0 and 200 count as success. For example, a body whose statusCode is 401 reaches
        // onError with the server's message and is not parsed further. A body with 0 or 200 goes
        // on to the GalleryResponse parse below.
        if (model.getStatusCode() != 0 && model.getStatusCode() != 200) {
            callback.onError(model.getMessage());
        } else {
            // The second parse reads the same decoded string. Gson ignores JSON fields that
            // GalleryResponse does not declare, so status fields in the payload do not disturb it.
            GalleryResponse galleryResponse = new Gson().fromJson(json, GalleryResponse.class);
            Intrinsics.checkNotNullExpressionValue(galleryResponse, "galleryResponse");
            callback.onGalleryResponse(galleryResponse);
        }
    }

    /**
     * Only the VolleyError's message is forwarded, and Throwable.getMessage can be null for errors
     * that carry none. The status code and any error body are not passed to the callback.
     */
    private static final void onUploadError(GalleryResponseCallback callback, VolleyError error) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.onError(error.getMessage());
    }

    /**
     * Sends getJson with a null body to the api_get_travel_doc_details route for planId and
     * documentId, using BASE_API and the stored profile. updateTravelDocumentDetails PATCHes the same
     * route.
     */
    @Override
    public void deleteTravelDocument(String planId, String documentId, AddDocumentDetailsCallback callBack) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The request is wrapped in a Function0 so LoginChecker can run it later. URL, profile and
        // sender are all created inside execute, so they reflect the state at the moment the
        // action actually runs, not when deleteTravelDocument was called.
        final class CancelTripInvitationAction extends Lambda implements Function0 {
            CancelTripInvitationAction() {
                // super(0) gives the Kotlin Lambda base an arity of zero, which matches
                // Function0's no-argument invoke.
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_get_travel_doc_details, planId, documentId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …tId\n                    )");
                // The reply goes to AddDocumentDetailsResponseListener, the same listener type
                // used by updateTravelDocumentDetails and addTravelDocumentDetails. Callers of all
                // three therefore get the same AddDocumentDetailsCallback shape.
                sender.sendRequest(apiRequests.getJson(url, null, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext()), new AddDocumentDetailsResponseListener(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            /**
             * invoke is the entry point LoginChecker calls through Function0. It delegates to
             * execute and returns Unit.INSTANCE, because Function0.invoke must return an object.
             */
            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        // Nothing is sent here. sendRequest is reached only when ensureSessionActive invokes the
        // action.
        requestQueue.ensureSessionActive(new CancelTripInvitationAction());
    }

    /**
     * POSTs the PlanPlaces body as multipart to the section-places route for planId.
     * fetchPlanPlaces and fetchTravelPlaces both GET that same route.
     */
    @Override
    public void addPlacesToPlan(String planId, PlanPlaces body, AddPlanPlacesCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class AddPlanPlacesAction extends Lambda implements Function0 {
            AddPlanPlacesAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_travel_plan_section_places, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …nId\n                    )");
                // Uses the profile stored in AppPreferences rather than a caller-supplied
                // PassengerObject. BASE_API's value goes in the slot where the
                // PassengerObject-taking calls pass 0.
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), null, TravelPlanApiImpl.this.getContext(), false, 80, null), new AddPlanPlacesResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new AddPlanPlacesAction());
    }

    /**
     * PUTs the UpdateInvitationStatus body as JSON to the api_update_tripmate route for planId and
     * userId, using the caller's passengerObject. updateTripMateUser PATCHes the same route with a
     * different body type and listener.
     */
    @Override
    public void updateInvitationStatus(String planId, String userId, PassengerObject passengerObject, UpdateInvitationStatus body, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class UpdateInvitationStatusAction extends Lambda implements Function0 {
            UpdateInvitationStatusAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_update_tripmate, planId, userId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …rId\n                    )");
                // The reply is read by TripmateInvitationCallback, which receives both the
                // BaseModelCallback and this instance. updateTripMateUser on the same route uses
                // BaseModelResponseCallback instead.
                sender.sendRequest(ApiRequests.putJson$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), 20, null), new TripmateInvitationCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new UpdateInvitationStatusAction());
    }

    /**
     * Uploads an expense file's raw bytes for a plan through a dedicated Volley request. Either a
     * parsed GalleryResponse or an error message reaches callback. Unlike every other method here,
     * no session check runs first.
     */
    @Override
    public void uploadExpenseFile(PassengerObject passengerObject, String planId, byte[] byteArray, Uri uri, GalleryResponseCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The path is resolved only to obtain a file name. The bytes that are sent come from
        // byteArray, not from reading the file at that path.
        String filePath = UriPathHelper.INSTANCE.getPathFromUri(this.context, uri);
        // If the Uri cannot be resolved to a file path, the method reports it through onError
        // and returns without sending anything.
        if (filePath == null) {
            callback.onError("Unable to resolve file path");
            return;
        }
        // getName keeps the last path segment, for example "/storage/a/receipt.jpg" gives
        // "receipt.jpg". That name is what FileUploadRequest receives.
        String fileName = new File(filePath).getName();
        // ContentResolver.getType can return null when the provider reports no type. Whatever it
        // returns is passed to FileUploadRequest unchanged.
        String mimeType = this.context.getContentResolver().getType(uri);
        Context requestContext = this.context;
        // The full URL is the ApiRequests base URL joined to the route resource by plain
        // concatenation. Any separator between them must therefore already be present in one of
        // the two strings.
        String requestUrl = ApiRequests.getBaseUrl$default(ApiRequests.INSTANCE, this.context, 0, 2, null)
                + this.context.getString(R.string.api_expense_upload_file);
        // Volley.newRequestQueue builds and starts a new queue, with its own dispatcher threads,
        // on every upload. Stopping it in both listeners is what ends those threads once the
        // single request has finished.
        com.android.volley.RequestQueue uploadQueue = Volley.newRequestQueue(this.context);
        // The queue is stopped before parsing, so it is shut down even if onUploadResponse throws
        // on a malformed body.
        Response.Listener<NetworkResponse> successListener = result -> {
            uploadQueue.stop();
            onUploadResponse(callback, result);
        };
        // The error path stops the queue as well. Otherwise a failed upload would leave its
        // started queue running.
        Response.ErrorListener errorListener = error -> {
            uploadQueue.stop();
            onUploadError(callback, error);
        };
        // FileUploadRequest is given the profile, plan id, MIME type, file name, bytes, Context
        // and full URL, plus both listeners. A queue from Volley.newRequestQueue delivers results
        // to those listeners on the main thread.
        com.android.volley.Request<?> request = new FileUploadRequest(passengerObject, planId, mimeType, fileName, byteArray, requestContext, requestUrl, successListener, errorListener);
        // Volley's DefaultRetryPolicy takes a 120000 ms initial timeout, up to 5 retries and a
        // multiplier of 1.0. Each retry adds the current timeout times the multiplier, so the
        // timeout doubles: 120 s, 240 s, 480 s, 960 s, 1920 s, 3840 s across at most six attempts.
        // Each retry may send the same bytes again.
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 5, 1.0F));
        // This upload goes through neither HttpSender nor ensureSessionActive. Each call puts it
        // on a new Volley queue created from this.context, which is stopped once a result arrives.
        uploadQueue.add(request);
    }

    /**
     * Sends a GET for plans with the given status at once, with no session check, using the
     * caller's passengerObject as profile. PlanTagListCallbackImpl reads the reply, as it does for
     * fetchPlansByStateCode and fetchPlansByTag.
     */
    @Override
    public void fetchPassengerPlans(String status, PassengerObject passengerObject, PlanTagListCallback callback) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String routes = this.context.getString(R.string.api_get_plan_by_status);
        Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.string.api_get_plan_by_status)");
        // Arrays.copyOf only copies the one-element argument array, so this behaves like
        // String.format(routes, status). For example, status "open" fills the template's single
        // slot with "open".
        String formats = String.format(routes, Arrays.copyOf(new Object[]{status}, 1));
        Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, passengerObject, this.context, 2, null), new PlanTagListCallbackImpl(callback), false, true, false);
    }

    /**
     * Searches destination cities with an immediate GET that carries no profile and goes through
     * no session check. String.format inserts keyword exactly as given and does not URL-encode it.
     */
    @Override
    public void searchDestinationCities(String keyword, DestinationCityCallback callback) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String routes = this.context.getString(R.string.api_get_plan_destination_city);
        Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.stri…et_plan_destination_city)");
        String formats = String.format(routes, Arrays.copyOf(new Object[]{keyword}, 1));
        Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, null, this.context, 6, null), new DestinationCityCallbackImpl(callback), false, true, false);
    }

    /**
     * The request itself is built inside SubmitItinerary. That class receives the location id and
     * type, this instance, the plan id, the profile and the callback. SubmitItinerary is handed to
     * ensureSessionActive directly, with no local action class in between.
     */
    @Override
    public void addPlanLocation(PassengerObject passengerObject, String planId, String locationId, String locationType, SuccessListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        requestQueue.ensureSessionActive(new SubmitItinerary(locationId, locationType, this, planId, passengerObject, callback));
    }

    /**
     * PATCHes the plan's api_patch_travel_plan_list_v2 route with a null body and the caller's
     * passengerObject. PlanCreateResponseListener reads the reply, the same listener updatePlan
     * uses for its own PATCH on this route.
     */
    @Override
    public void deleteTravelPlan(PassengerObject passengerObject, String planId, PlanCreateListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchPlanCategoriesAction extends Lambda implements Function0 {
            FetchPlanCategoriesAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_plan_list_v2, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…vel_plan_list_v2, planId)");
                sender.sendRequest(ApiRequests.buildPatch$default(apiRequests, url, null, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 6, null), new PlanCreateResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new FetchPlanCategoriesAction());
    }

    /**
     * POSTs the PlanCreateRequest as multipart to api_travel_plan_list_v2, the same route
     * fetchAllPlans GETs. The caller's passengerObject is sent as profile, and
     * PlanCreateMessageResponseListener reads the reply.
     */
    @Override
    public void createPlan(PassengerObject passengerObject, PlanCreateRequest body, PlanCreateListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class CreatePlanAction extends Lambda implements Function0 {
            CreatePlanAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_travel_plan_list_v2);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri….api_travel_plan_list_v2)");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), false, 84, null), new PlanCreateMessageResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new CreatePlanAction());
    }

    /**
     * POSTs the banner media as multipart to api_plan_upload_banner with the stored profile and
     * BASE_API's value. uploadAttachment builds the same kind of request to api_upload_attachment
     * and also reports through BannerUploadCallback.
     */
    @Override
    public void uploadPlanBanner(PlanBannerMediaFile body, PlanBannerUploadCallback callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class UploadPlanBannerAction extends Lambda implements Function0 {
            UploadPlanBannerAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_plan_upload_banner);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …ner\n                    )");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), null, TravelPlanApiImpl.this.getContext(), false, 80, null), new BannerUploadCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new UploadPlanBannerAction());
    }

    /**
     * A tripmate is removed with a null-body PATCH to api_delete_tripmate for planId and userId,
     * using the caller's profile. BaseModelResultCallback reads the reply, as it does for several
     * other null-body PATCHes in this class.
     */
    @Override
    public void removeTripMate(PassengerObject passengerObject, String planId, String userId, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class DeleteTripmateAction extends Lambda implements Function0 {
            DeleteTripmateAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_delete_tripmate, planId, userId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…tripmate, planId, userId)");
                sender.sendRequest(ApiRequests.buildPatch$default(apiRequests, url, null, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 6, null), new BaseModelResultCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new DeleteTripmateAction());
    }

    /**
     * PATCHes the UpdateTripMateUser body as JSON to the api_update_tripmate route that
     * updateInvitationStatus PUTs to. BaseModelResponseCallback reads the reply.
     */
    @Override
    public void updateTripMateUser(String planId, String userId, PassengerObject passengerObject, UpdateTripMateUser body, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class UpdateTripMateAction extends Lambda implements Function0 {
            UpdateTripMateAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                Context context = TravelPlanApiImpl.this.getContext();
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_update_tripmate, planId, userId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …rId\n                    )");
                // patchJson takes Context as its first argument, unlike putJson and buildPatch,
                // where Context comes after the profile.
                sender.sendRequest(ApiRequests.patchJson$default(apiRequests, context, url, body, 0, passengerObject, 8, null), new BaseModelResponseCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new UpdateTripMateAction());
    }

    /**
     * POSTs the attachment body as multipart to api_post_attachment for planId and documentId,
     * using the stored profile. deleteAttachment addresses a single attachment under the same plan
     * and document through api_del_attachment.
     */
    @Override
    public void addTravelDocumentAttachment(String planId, String documentId, AddTravelDocumentAttachmentBody body, AddAttachmentCallback callBack) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class AddTravelDocumentAttachmentAction extends Lambda implements Function0 {
            AddTravelDocumentAttachmentAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_post_attachment, planId, documentId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …tId\n                    )");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), null, TravelPlanApiImpl.this.getContext(), false, 80, null), new AddAttachmentResponseListener(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new AddTravelDocumentAttachmentAction());
    }

    /**
     * Reads a plan's members with a GET on api_invite_tripmate, the same route inviteCompanion
     * POSTs invitations to. TripMateListCallbackImpl, built from the callback alone, parses the
     * list.
     */
    @Override
    public void fetchPlanMembers(String planId, TripMateListCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class InviteTripmateAction extends Lambda implements Function0 {
            InviteTripmateAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_invite_tripmate, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…_invite_tripmate, planId)");
                // The stored profile is read from AppPreferences when the action runs, on both the
                // logged-in and the logged-out path below.
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext(), 2, null), new TripMateListCallbackImpl(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        // The action is built once and then either wrapped for the session check or invoked
        // directly. The request it sends is therefore identical in both branches.
        Function0<Unit> action = new InviteTripmateAction();
        // For example, with isLoggedIn false, invoke runs execute synchronously inside this call
        // and the GET goes out without ensureSessionActive. With isLoggedIn true, sending waits
        // for the session check.
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            // ActionCallbackHolder wraps the action before it reaches ensureSessionActive. The
            // other conditional reads pass the same kind of Function0 through differently named
            // wrappers.
            this.requestQueue.ensureSessionActive(new ActionCallbackHolder(action));
        } else {
            action.invoke();
        }
    }

    /**
     * PUTs a CheckListItemPostData body as JSON to api_checklist_item_update, filled with planId,
     * categoryId and checklistItemId in that order. deleteChecklistItem PATCHes the same item
     * route.
     */
    @Override
    public void updateCheckListItem(String planId, String categoryId, String checklistItemId, PassengerObject passengerObject, CheckListItemPostData body, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class AddCheckListItemAction extends Lambda implements Function0 {
            AddCheckListItemAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_checklist_item_update, planId, categoryId, checklistItemId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …mId\n                    )");
                sender.sendRequest(ApiRequests.putJson$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), 20, null), new BaseModelResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        this.requestQueue.ensureSessionActive(new AddCheckListItemAction());
    }

    /**
     * Reads the plan's travel documents with the same login-dependent gate as fetchPlanMembers.
     * addTravelDocumentDetails POSTs to the same api_get_travel_doc_list route.
     */
    @Override
    public void fetchTravelDocumentList(String planId, TravelDocumentListCallback callBack) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class FetchTravelDocListAction extends Lambda implements Function0 {
            FetchTravelDocListAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String routes = TravelPlanApiImpl.this.getContext().getString(R.string.api_get_travel_doc_list);
                Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.stri….api_get_travel_doc_list)");
                // Here planId is inserted with String.format, while addTravelDocumentDetails
                // passes it to getString. Context.getString with arguments formats the resource
                // the same way, so both calls produce the same URL for the same planId.
                String formats = String.format(routes, Arrays.copyOf(new Object[]{planId}, 1));
                Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext(), 2, null), new TravelDocumentListCallbackImpl(callBack), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchTravelDocListAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            this.requestQueue.ensureSessionActive(new ActionCallbackWrapper(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Sends a GET to the api_patch_travel_plan_list_v2 route. deleteTravelPlan and updatePlan
     * PATCH the same route, copyPlan PUTs it, and fetchPlan also GETs it.
     */
    @Override
    public void getPlanSummary(String planId, TravelPlanListener callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchPlanSummaryAction extends Lambda implements Function0 {
            FetchPlanSummaryAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_plan_list_v2, planId);
                Context context = TravelPlanApiImpl.this.getContext();
                // The Context and stored profile are fetched inside execute, so they reflect the
                // state at the moment the action runs, on both the gated and the direct path.
                PassengerObject profile = AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext());
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_p…vel_plan_list_v2, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, profile, context, 2, null), new PlanSummaryListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        // Uses the same login branch as the other plan-detail reads; here the wrapper around the
        // action is ActionInvoker.
        Function0<Unit> action = new FetchPlanSummaryAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            this.requestQueue.ensureSessionActive(new ActionInvoker(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Requests the plan tag list at once with no profile and no session check. The route is loaded
     * with plain getString and no arguments, so it is used exactly as the resource defines it.
     */
    @Override
    public void fetchTravelTypes(PlanTagCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        String tags = this.context.getString(R.string.api_plan_tag_list);
        Intrinsics.checkNotNullExpressionValue(tags, "context.getString(R.string.api_plan_tag_list)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, tags, 0, null, this.context, 6, null), new PlanTagDataCallback(callback), false, true, false);
    }

    /**
     * POSTs the CompanionUserListEmail body as multipart to the invite route with the caller's
     * profile. CyratroBaseResponseCallback reads the reply, not the BaseModelResultCallback used
     * by most other BaseModelCallback methods.
     */
    @Override
    public void inviteCompanion(String planId, PassengerObject passengerObject, CompanionUserListEmail body, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class InviteTripMatesAction extends Lambda implements Function0 {
            InviteTripMatesAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_invite_tripmate, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…_invite_tripmate, planId)");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), false, 84, null), new CyratroBaseResponseCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new InviteTripMatesAction());
    }

    /**
     * An unvote is a null-body PATCH to api_vote_poi with the stored profile. votePlace POSTs to
     * the identical URL, so the HTTP method is what tells the two calls apart.
     */
    @Override
    public void unvotePlace(String placeId, String planId, String secId, BaseModelCallback callBack) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class FetchCheckListByTripAction extends Lambda implements Function0 {
            FetchCheckListByTripAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String routes = TravelPlanApiImpl.this.getContext().getString(R.string.api_vote_poi);
                Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.string.api_vote_poi)");
                // The template is filled in the order placeId, secId, planId, which is not the
                // parameter order placeId, planId, secId. For example, placeId p1, planId t1 and
                // secId s1 fill the three slots with p1, s1, t1. Reordering this array would put
                // the plan id where the section id belongs.
                String formats = String.format(routes, Arrays.copyOf(new Object[]{placeId, secId, planId}, 3));
                Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
                sender.sendRequest(ApiRequests.buildPatch$default(apiRequests, formats, null, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext(), 6, null), new BaseModelResultCallback(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        this.requestQueue.ensureSessionActive(new FetchCheckListByTripAction());
    }

    /**
     * Sends the same kind of multipart POST with the stored profile as uploadPlanBanner, but to
     * api_upload_attachment. The result still reaches a PlanBannerUploadCallback through
     * BannerUploadCallback.
     */
    @Override
    public void uploadAttachment(PlanBannerMediaFile body, PlanBannerUploadCallback callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class UpdatePlanBannerAction extends Lambda implements Function0 {
            UpdatePlanBannerAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_upload_attachment);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …ent\n                    )");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), null, TravelPlanApiImpl.this.getContext(), false, 80, null), new BannerUploadCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        this.requestQueue.ensureSessionActive(new UpdatePlanBannerAction());
    }

    /**
     * POSTs a new checklist category body as multipart to api_checklist for the plan, the same
     * route getCheckList reads. The reply goes to CheckListCategoryPostResponseListener.
     */
    @Override
    public void createCheckList(String planId, PassengerObject passengerObject, CheckListPostData body, CheckListCategoryPostCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class CreateCheckListAction extends Lambda implements Function0 {
            CreateCheckListAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_checklist, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_checklist, planId)");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), false, 84, null), new CheckListCategoryPostResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new CreateCheckListAction());
    }

    /**
     * Fetches states for a country with an immediate GET that carries no profile and goes through
     * no session check. The country string is inserted into the route as given.
     */
    @Override
    public void fetchStates(String country, DestinationCallback callback) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String routes = this.context.getString(R.string.api_get_country_state);
        Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.string.api_get_country_state)");
        String formats = String.format(routes, Arrays.copyOf(new Object[]{country}, 1));
        Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, null, this.context, 6, null), new DestinationResponseCallback(callback), false, true, false);
    }

    /**
     * GETs a plan's places for a single date. planId and date are passed to getString in that
     * order, so the template's first slot receives the plan id and its second the date.
     */
    @Override
    public void fetchTravelPlacesByDate(String planId, String date, TravelPlaceListCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchTravelPlaceAction extends Lambda implements Function0 {
            FetchTravelPlaceAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_get_travel_place_date, planId, date);
                Context context = TravelPlanApiImpl.this.getContext();
                PassengerObject profile = AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext());
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_g…place_date, planId, date)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, profile, context, 2, null), new TravelPlaceListResponseListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        // For logged-in callers the action is wrapped in ActionRunner and queued behind the
        // session check. Otherwise the GET is sent immediately.
        Function0<Unit> action = new FetchTravelPlaceAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            this.requestQueue.ensureSessionActive(new ActionRunner(action));
        } else {
            action.invoke();
        }
    }

    /**
     * PATCHes the api_expense_delete route for planId and expenseId as JSON, reporting through
     * BaseModelActionCallbackImpl. deleteExpense PATCHes the same route with a null body through
     * buildPatch, so the two requests differ in body, builder and listener.
     */
    @Override
    public void settleExpense(PassengerObject passengerObject, String planId, String expenseId, String email, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(expenseId, "expenseId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class UpdatePassengerDetailsAction extends Lambda implements Function0 {
            UpdatePassengerDetailsAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                Context context = TravelPlanApiImpl.this.getContext();
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_expense_delete, planId, expenseId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…elete, planId, expenseId)");
                // passengerObject is passed twice: once as the JSON payload and once in the
                // profile slot.
                sender.sendRequest(ApiRequests.patchJson$default(apiRequests, context, url, passengerObject, 0, passengerObject, 8, null), new BaseModelActionCallbackImpl(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new UpdatePassengerDetailsAction());
    }

    /**
     * GETs every place of the plan from the section-places route, with the profile read from
     * AppPreferences when the action runs. DeletePassengerListener, built from the callback alone,
     * parses the reply.
     */
    @Override
    public void fetchPlanPlaces(String planId, PassengerObject passengerObject, LoadPlanPlacesCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class DeletePassengerAction extends Lambda implements Function0 {
            DeletePassengerAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_travel_plan_section_places, planId);
                Context context = TravelPlanApiImpl.this.getContext();
                PassengerObject profile = AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext());
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_t…n_section_places, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, profile, context, 2, null), new DeletePassengerListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new DeletePassengerAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            // For logged-in callers the action is wrapped in ActionWrapper and sent after the
            // session check. Otherwise it runs immediately.
            this.requestQueue.ensureSessionActive(new ActionWrapper(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Lists all plans with the caller's passengerObject as profile, and always passes through
     * ensureSessionActive. fetchPlan has a logged-out path instead, though both use
     * TravelPlanListResponseListener for the reply.
     */
    @Override
    public void fetchAllPlans(PassengerObject passengerObject, TravelPlanListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchPlansAction extends Lambda implements Function0 {
            FetchPlansAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_travel_plan_list_v2);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri….api_travel_plan_list_v2)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 2, null), new TravelPlanListResponseListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new FetchPlansAction());
    }

    /**
     * PATCHes edited document details to the single-document route. It calls patchJson directly
     * with BASE_API's value and the stored profile, while the other JSON PATCHes call
     * patchJson$default with 0 and a caller-supplied profile.
     */
    @Override
    public void updateTravelDocumentDetails(String planId, String documentId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class AddTravelDocumentDetailsAction extends Lambda implements Function0 {
            AddTravelDocumentDetailsAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                Context context = TravelPlanApiImpl.this.getContext();
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_get_travel_doc_details, planId, documentId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …tId\n                    )");
                sender.sendRequest(apiRequests.patchJson(context, url, body, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext())), new AddDocumentDetailsResponseListener(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new AddTravelDocumentDetailsAction());
    }

    /**
     * Fetches plans for a state code with a result limit, sent at once with no profile and no
     * session check. getString already places code and limit in the route; the later String.format
     * has an empty argument array and inserts nothing further.
     */
    @Override
    public void fetchPlansByStateCode(String code, String limit, PlanTagListCallback callback) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String routes = this.context.getString(R.string.api_get_plan_by_destination_by_state_code, code, limit);
        Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.stri…_state_code, code, limit)");
        String formats = String.format(routes, Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, null, this.context, 6, null), new PlanTagListCallbackImpl(callback), false, true, false);
    }

    /**
     * Delegates to PlanSectionPatchRequest with both sectionName and notes, behind the session
     * check. renameSection uses the same request type with null notes. sectionName is not
     * null-checked here, so it may arrive as null.
     */
    @Override
    public void updateSectionNotes(PassengerObject passengerObject, String planId, String secId, String sectionName, String notes, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(callback, "callback");
        requestQueue.ensureSessionActive(new PlanSectionPatchRequest(sectionName, notes, this, planId, secId, passengerObject, callback));
    }

    /**
     * Deletes places by PATCHing the PlanPlaces body to api_patch_travel_delete_place with the
     * caller's profile. updatePlanPlaces PATCHes to api_patch_travel_update_place, and
     * copyPlanPlaces PUTs to api_patch_travel_copy_move_place.
     */
    @Override
    public void deletePlanPlaces(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class AddPlanPlaceAction extends Lambda implements Function0 {
            AddPlanPlaceAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_delete_place, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…vel_delete_place, planId)");
                sender.sendRequest(ApiRequests.buildPatch$default(apiRequests, url, body, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 4, null), new BaseModelResultCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                // this.execute() is the same call the other actions make without the qualifier.
                this.execute();
                return Unit.INSTANCE;
            }
        }

        this.requestQueue.ensureSessionActive(new AddPlanPlaceAction());
    }

    /**
     * Renaming passes null notes to PlanSectionPatchRequest. sectionName is required here, whereas
     * updateSectionNotes accepts it unchecked.
     */
    @Override
    public void renameSection(PassengerObject passengerObject, String planId, String secId, String sectionName, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        requestQueue.ensureSessionActive(new PlanSectionPatchRequest(sectionName, null, this, planId, secId, passengerObject, callback));
    }

    /**
     * PUTs a null body to the plan's api_patch_travel_plan_list_v2 route with the stored profile.
     * StringResponseListener, built from callBack and this instance, reads the reply.
     */
    @Override
    public void copyPlan(String planId, StringResultListener callBack) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class PutPlanAction extends Lambda implements Function0 {
            PutPlanAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_plan_list_v2, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…vel_plan_list_v2, planId)");
                sender.sendRequest(ApiRequests.putJson$default(apiRequests, url, null, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), null, TravelPlanApiImpl.this.getContext(), 20, null), new StringResponseListener(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new PutPlanAction());
    }

    /**
     * GETs the plan's expenses from api_expense_list, the same route saveExpense PUTs or POSTs to.
     * Logged-out callers get the request without the session check.
     */
    @Override
    public void fetchPlanExpenses(String planId, ExpenseListCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class FetchPlanPassengersAction extends Lambda implements Function0 {
            FetchPlanPassengersAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_expense_list, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…api_expense_list, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext(), 2, null), new ExpenseListResponseListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchPlanPassengersAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            // WrappedAction is the same wrapper fetchPlanSections uses for its logged-in path.
            this.requestQueue.ensureSessionActive(new WrappedAction(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Chooses between update and create from expenseId, then builds the request before the session
     * check. Only the sending is deferred into the action, so the URL and profile are fixed at
     * call time, not when the action runs.
     */
    @Override
    public void saveExpense(String planId, String expenseId, PassengerObject passengerObject, PostExpenseData body, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(expenseId, "expenseId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // request is assigned exactly once on either branch. That keeps it effectively final,
        // which Java requires for the local action class below to capture it.
        Request request;
        // For example, expenseId "" has length 0 and takes the POST branch, while expenseId "e7"
        // has length 2 and takes the PUT branch. expenseId cannot be null here because of the
        // parameter check above.
        if (expenseId.length() > 0) {
            // An existing expense is updated with a PUT of the edited data
            EditExpenseData editExpenseData = new EditExpenseData();
            // The expense id travels in the JSON body, because the URL is the plan-level expense
            // list route that new expenses are also POSTed to.
            editExpenseData.setExpenseId(expenseId);
            editExpenseData.setAmount(body.getAmount());
            editExpenseData.setCategory(body.getCategory());
            editExpenseData.setReceipt(body.getReceipt());
            editExpenseData.setTitle(body.getTitle());
            editExpenseData.setTotalAmountPaidBy(body.getTotalAmountPaidBy());
            editExpenseData.setSplit(body.isSplit());
            // paidBy starts as a fresh empty list that the loop appends to. An empty
            // body.getPaidBy() gives an empty list, and the for-each dereferences getPaidBy(), so
            // it must not return null.
            editExpenseData.setPaidBy(new ArrayList<>());
            // Each PaidByData becomes an EditPaidByData with amount, email and participate copied
            // over, in the original order.
            for (PaidByData paidBy : body.getPaidBy()) {
                EditPaidByData editPaidByData = new EditPaidByData();
                editPaidByData.setAmount(paidBy.getAmount());
                editPaidByData.setEmail(paidBy.getEmail());
                editPaidByData.setParticipate(paidBy.isParticipate());
                editExpenseData.getPaidBy().add(editPaidByData);
            }
            ApiRequests apiRequests = ApiRequests.INSTANCE;
            String url = context.getString(R.string.api_expense_list, planId);
            Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…api_expense_list, planId)");
            request = ApiRequests.putJson$default(apiRequests, url, editExpenseData, 0, passengerObject, null, context, 20, null);
        } else {
            ApiRequests apiRequests = ApiRequests.INSTANCE;
            String url = context.getString(R.string.api_expense_list, planId);
            Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…api_expense_list, planId)");
            // A new expense is POSTed as multipart using the original PostExpenseData, with no
            // conversion.
            request = ApiRequests.postMultipart$default(apiRequests, url, body, 0, passengerObject, null, context, false, 84, null);
        }

        // The action only sends the prebuilt request. Even if ensureSessionActive runs it later,
        // the request still holds the URL and profile captured when saveExpense was called.
        final class PostExpenseAction extends Lambda implements Function0 {
            PostExpenseAction() {
                super(0);
            }

            public final void execute() {
                // Both branches report through BaseModelResponseCallback, so callers handle create
                // and update results the same way.
                new HttpSender(TravelPlanApiImpl.this.getContext()).sendRequest(request, new BaseModelResponseCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }
        }

        this.requestQueue.ensureSessionActive(new PostExpenseAction());
    }

    /**
     * Requests the destination country list at once, with no profile and no session check.
     */
    @Override
    public void fetchCountries(DestinationCountryCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        String countries = this.context.getString(R.string.api_get_plan_destination_country);
        Intrinsics.checkNotNullExpressionValue(countries, "context.getString(R.stri…plan_destination_country)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, countries, 0, null, this.context, 6, null), new DestinationCountryCallbackImpl(callback), false, true, false);
    }

    /**
     * Fills country, state and limit into the route and sends at once with no profile. The reply
     * goes to PlanTagListResponseListener, while the other tag-list lookups use
     * PlanTagListCallbackImpl.
     */
    @Override
    public void fetchPlansByCountryState(String country, String state, String limit, PlanTagListCallback callback) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String routes = this.context.getString(R.string.api_get_plan_country_state);
        Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.stri…i_get_plan_country_state)");
        // The arguments fill the template in order. For example, country "IN", state "KA" and
        // limit "10" go to the first, second and third slots.
        String formats = String.format(routes, Arrays.copyOf(new Object[]{country, state, limit}, 3));
        Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, null, this.context, 6, null), new PlanTagListResponseListener(callback), false, true, false);
    }

    /**
     * Fetches destination data with no profile and no session check. DestinationCallbackImpl reads
     * the reply, while fetchStates uses DestinationResponseCallback for the same callback type.
     */
    @Override
    public void fetchPlanDestinations(DestinationCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String routes = this.context.getString(R.string.api_get_plan_by_destination);
        Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.stri…_get_plan_by_destination)");
        String formats = String.format(routes, Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, null, this.context, 6, null), new DestinationCallbackImpl(callback), false, true, false);
    }

    /**
     * Reads the plan's checklist from api_checklist, the route createCheckList POSTs to. Logged-in
     * callers go through PendingAction and the session check, and logged-out callers send
     * directly.
     */
    @Override
    public void getCheckList(String planId, CheckListCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchAirportsAction extends Lambda implements Function0 {
            FetchAirportsAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_checklist, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_checklist, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext(), 2, null), new CheckListCallbackImpl(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchAirportsAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            this.requestQueue.ensureSessionActive(new PendingAction(action));
        } else {
            action.invoke();
        }
    }

    /**
     * GETs a plan's sections from api_travel_plan_section. CreateSectionCallback reports to a
     * PlanCreateSectionListener, the same callback type createSection takes.
     */
    @Override
    public void fetchPlanSections(String planId, PlanCreateSectionListener callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchPlanSectionsAction extends Lambda implements Function0 {
            FetchPlanSectionsAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_travel_plan_section, planId);
                Context context = TravelPlanApiImpl.this.getContext();
                PassengerObject profile = AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext());
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_t…vel_plan_section, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, profile, context, 2, null), new CreateSectionCallback(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchPlanSectionsAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            this.requestQueue.ensureSessionActive(new WrappedAction(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Sends the same GET on the section-places route as fetchPlanPlaces, but
     * TravelPlaceListCallbackImpl parses it for a TravelPlaceListCallback. fetchTravelPlacesByDate
     * uses that callback type for a single date.
     */
    @Override
    public void fetchTravelPlaces(String planId, TravelPlaceListCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchCheckListsAction extends Lambda implements Function0 {
            FetchCheckListsAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_travel_plan_section_places, planId);
                Context context = TravelPlanApiImpl.this.getContext();
                PassengerObject profile = AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext());
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_t…n_section_places, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, profile, context, 2, null), new TravelPlaceListCallbackImpl(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchCheckListsAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            // For logged-in callers the action is wrapped in DeferredAction before the session
            // check. Otherwise it is invoked at once.
            this.requestQueue.ensureSessionActive(new DeferredAction(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Reads the places of one section from api_get_travel_plan_section_places, with planId in the
     * first slot and secId in the second. PlanPlacesDataCallback reads the reply.
     */
    @Override
    public void fetchPlacesInSection(String planId, String secId, PlanPlacesCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchPlanExpensesSummaryAction extends Lambda implements Function0 {
            FetchPlanExpensesSummaryAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_get_travel_plan_section_places, planId, secId);
                Context context = TravelPlanApiImpl.this.getContext();
                PassengerObject profile = AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext());
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_g…on_places, planId, secId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, profile, context, 2, null), new PlanPlacesDataCallback(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchPlanExpensesSummaryAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            // For logged-in callers the action is wrapped in ForwardingAction and queued behind
            // the session check. Otherwise the GET is sent immediately.
            this.requestQueue.ensureSessionActive(new ForwardingAction(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Sends getJson with a null body to api_del_attachment for the plan, document and attachment
     * ids, using BASE_API's value and the stored profile. AddAttachmentEmptyResponseListener reads
     * the reply, not the listener addTravelDocumentAttachment uses.
     */
    @Override
    public void deleteAttachment(String planId, String documentId, String attachmentId, AddAttachmentCallback callBack) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class DeleteAttachmentAction extends Lambda implements Function0 {
            DeleteAttachmentAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_del_attachment, planId, documentId, attachmentId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …tId\n                    )");
                sender.sendRequest(apiRequests.getJson(url, null, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext()), new AddAttachmentEmptyResponseListener(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        this.requestQueue.ensureSessionActive(new DeleteAttachmentAction());
    }

    /**
     * Sends a null-body PATCH to api_expense_delete with the caller's profile, and
     * PlanSectionPatchCallback reads the reply. settleExpense reaches the same route with a JSON
     * body.
     */
    @Override
    public void deleteExpense(PassengerObject passengerObject, String planId, String expenseId, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(expenseId, "expenseId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class FetchPlanBudgetAction extends Lambda implements Function0 {
            FetchPlanBudgetAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_expense_delete, planId, expenseId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…elete, planId, expenseId)");
                sender.sendRequest(ApiRequests.buildPatch$default(apiRequests, url, null, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 4, null), new PlanSectionPatchCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        requestQueue.ensureSessionActive(new FetchPlanBudgetAction());
    }

    /**
     * Hands the section name, this instance, planId and callback to SubmitPlanSection, which is
     * queued behind the session check. No PassengerObject is passed.
     */
    @Override
    public void createSection(String planId, String planName, PlanCreateSectionListener callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        requestQueue.ensureSessionActive(new SubmitPlanSection(planName, this, planId, callback));
    }

    /**
     * POSTs a new item into a checklist category at api_checklist_item. updateCheckListItem and
     * deleteChecklistItem instead target one item by id at api_checklist_item_update.
     */
    @Override
    public void addCheckListItem(String planId, String categoryId, PassengerObject passengerObject, CheckListItemPostData body, CheckListPostCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class UpdateCheckListItemAction extends Lambda implements Function0 {
            UpdateCheckListItemAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_checklist_item, planId, categoryId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…item, planId, categoryId)");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), false, 84, null), new CheckListPostResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        requestQueue.ensureSessionActive(new UpdateCheckListItemAction());
    }

    /**
     * Sends a PATCH with a defaulted body to the api_checklist_item route. addCheckListItem
     * POSTs to the same route and updateCheckList PUTs to it.
     */
    @Override
    public void deleteCheckListCategory(PassengerObject passengerObject, String planId, String categoryId, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class FetchPlacesSuggestionsAction extends Lambda implements Function0 {
            FetchPlacesSuggestionsAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_checklist_item, planId, categoryId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…item, planId, categoryId)");
                // The null body and caller's profile mirror deleteChecklistItem, which PATCHes the
                // item-level route instead of this category-level one.
                sender.sendRequest(ApiRequests.buildPatch$default(apiRequests, url, null, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 6, null), new BaseModelResultCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        requestQueue.ensureSessionActive(new FetchPlacesSuggestionsAction());
    }

    /**
     * Returns the same LoginChecker that every session-gated call in this class goes through.
     */
    public final LoginChecker getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Votes by POSTing a null multipart body to api_vote_poi, filled as placeId, secId, planId,
     * with the stored profile. unvotePlace PATCHes the identical URL.
     */
    @Override
    public void votePlace(String placeId, String planId, String secId, BaseModelCallback callBack) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class VotePlaceAction extends Lambda implements Function0 {
            VotePlaceAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String routes = TravelPlanApiImpl.this.getContext().getString(R.string.api_vote_poi);
                Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.string.api_vote_poi)");
                String formats = String.format(routes, Arrays.copyOf(new Object[]{placeId, secId, planId}, 3));
                Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, formats, null, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), null, TravelPlanApiImpl.this.getContext(), false, 84, null), new BaseModelResultCallback(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        this.requestQueue.ensureSessionActive(new VotePlaceAction());
    }

    /**
     * The inner action classes call this when they run, so every request they build uses this
     * instance's Context.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * GETs the expense category list with the stored profile. Logged-in callers go through
     * InvokeAction and the session check, and others send immediately.
     */
    @Override
    public void fetchExpenseCategories(CategoryListCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class FetchUserProfileAction extends Lambda implements Function0 {
            FetchUserProfileAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_expense_category_list);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…pi_expense_category_list)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), TravelPlanApiImpl.this.getContext(), 2, null), new CategoryListResponseListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchUserProfileAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            this.requestQueue.ensureSessionActive(new InvokeAction(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Sends the permissions GET at once with no profile and no session check.
     * TravelPlanPermissionsCallbackImpl receives both the callback and this instance.
     */
    @Override
    public void fetchPermissions(TravelPlanPermissionsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        String permissions = this.context.getString(R.string.api_get_permission);
        Intrinsics.checkNotNullExpressionValue(permissions, "context.getString(R.string.api_get_permission)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, permissions, 0, null, this.context, 6, null), new TravelPlanPermissionsCallbackImpl(callback, this), false, true, false);
    }

    /**
     * Sends a PATCH with a defaulted body to the api_checklist_item_update route. updateCheckListItem
     * PUTs a body to the same route.
     */
    @Override
    public void deleteChecklistItem(PassengerObject passengerObject, String planId, String categoryId, String checklistItemId, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class FetchPlanTimelineAction extends Lambda implements Function0 {
            FetchPlanTimelineAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_checklist_item_update, planId, categoryId, checklistItemId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …mId\n                    )");
                sender.sendRequest(ApiRequests.buildPatch$default(apiRequests, url, null, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 6, null), new BaseModelResultCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        // As with every gated call, the PATCH is sent only when ensureSessionActive invokes the
        // action.
        requestQueue.ensureSessionActive(new FetchPlanTimelineAction());
    }

    /**
     * PUTs the whole CheckListPostData as JSON to a category route. createCheckList POSTs the same
     * body type as multipart to the plan-level api_checklist route.
     */
    @Override
    public void updateCheckList(String planId, String categoryId, PassengerObject passengerObject, CheckListPostData body, BaseModelCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class UpdateCheckListAction extends Lambda implements Function0 {
            UpdateCheckListAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_checklist_item, planId, categoryId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…item, planId, categoryId)");
                sender.sendRequest(ApiRequests.putJson$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), 20, null), new BaseModelResponseCallback(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        requestQueue.ensureSessionActive(new UpdateCheckListAction());
    }

    /**
     * GETs the plan itinerary with the caller's passengerObject. It always passes through
     * ensureSessionActive, with no logged-out path.
     */
    @Override
    public void fetchItinerary(PassengerObject passengerObject, String planId, TravelPlanItineraryListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class FetchPlanActivitiesAction extends Lambda implements Function0 {
            FetchPlanActivitiesAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_travel_plan_itinerary, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…l_plan_itinerary, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, passengerObject, TravelPlanApiImpl.this.getContext(), 2, null), new TravelPlanItineraryResponseListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        requestQueue.ensureSessionActive(new FetchPlanActivitiesAction());
    }

    /**
     * PUTs the CopyPlanPlaces body as JSON to api_patch_travel_copy_move_place with the caller's
     * profile. CopyMoveResponseListener reports to the CopyMoveListener.
     */
    @Override
    public void copyPlanPlaces(PassengerObject passengerObject, String planId, CopyPlanPlaces body, CopyMoveListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class CopyPlanPlacesAction extends Lambda implements Function0 {
            CopyPlanPlacesAction() {
                super(0);
            }

            public final void execute() {
                HttpSender client = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_copy_move_place, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …nId\n                    )");
                client.sendRequest(ApiRequests.putJson$default(apiRequests, url, body, 0, passengerObject, null, TravelPlanApiImpl.this.getContext(), 20, null), new CopyMoveResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }
        }

        this.requestQueue.ensureSessionActive(new CopyPlanPlacesAction());
    }

    /**
     * Creates a travel document by POSTing multipart details to the list route with the stored
     * profile. updateTravelDocumentDetails and deleteTravelDocument then address a single document
     * through api_get_travel_doc_details.
     */
    @Override
    public void addTravelDocumentDetails(String planId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final class AddTravelDocumentAction extends Lambda implements Function0 {
            AddTravelDocumentAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_get_travel_doc_list, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …nId\n                    )");
                sender.sendRequest(ApiRequests.postMultipart$default(apiRequests, url, body, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext()), null, TravelPlanApiImpl.this.getContext(), false, 80, null), new AddDocumentDetailsResponseListener(callBack, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new AddTravelDocumentAction());
    }

    /**
     * Wraps planName, travelDate, this instance, the profile and the callback in SubmitTravelPlan,
     * queued behind the session check. createPlan instead takes a full PlanCreateRequest.
     */
    @Override
    public void createPlanByName(PassengerObject passengerObject, String planName, String travelDate, SuccessListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(travelDate, "travelDate");
        Intrinsics.checkNotNullParameter(callback, "callback");
        requestQueue.ensureSessionActive(new SubmitTravelPlan(planName, travelDate, this, passengerObject, callback));
    }

    /**
     * PATCHes a PlanCreateRequest as JSON to the plan's route, while createPlan POSTs the same
     * type as multipart to the list route. Both report through a PlanCreateListener.
     */
    @Override
    public void updatePlan(PassengerObject passengerObject, String planId, PlanCreateRequest body, PlanCreateListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class UpdatePlanAction extends Lambda implements Function0 {
            UpdatePlanAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                Context context = TravelPlanApiImpl.this.getContext();
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_plan_list_v2, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …nId\n                    )");
                sender.sendRequest(ApiRequests.patchJson$default(apiRequests, context, url, body, 0, passengerObject, 8, null), new PlanCreateResponseListener(callback, TravelPlanApiImpl.this), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new UpdatePlanAction());
    }

    /**
     * PATCHes PlanPlaces as JSON to api_patch_travel_update_place with the caller's profile.
     * BaseModelDeleteCallbackImpl is built from the callback alone, without this instance.
     */
    @Override
    public void updatePlanPlaces(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class UpdatePlaceAction extends Lambda implements Function0 {
            UpdatePlaceAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                Context context = TravelPlanApiImpl.this.getContext();
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_update_place, planId);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(\n     …nId\n                    )");
                sender.sendRequest(ApiRequests.patchJson$default(apiRequests, context, url, body, 0, passengerObject, 8, null), new BaseModelDeleteCallbackImpl(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }
        requestQueue.ensureSessionActive(new UpdatePlaceAction());
    }

    /**
     * Same GET on the api_patch_travel_plan_list_v2 route as getPlanSummary, with the reply
     * handled by PlanTemplatesListener.
     */
    @Override
    public void fetchPlan(String planId, TravelPlanListCallback callback) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class FetchPlanTemplatesAction extends Lambda implements Function0 {
            FetchPlanTemplatesAction() {
                super(0);
            }

            public final void execute() {
                HttpSender sender = new HttpSender(TravelPlanApiImpl.this.getContext());
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                String url = TravelPlanApiImpl.this.getContext().getString(R.string.api_patch_travel_plan_list_v2, planId);
                Context context = TravelPlanApiImpl.this.getContext();
                PassengerObject profile = AppPreferences.INSTANCE.getProfile(TravelPlanApiImpl.this.getContext());
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_p…vel_plan_list_v2, planId)");
                sender.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, url, 0, profile, context, 2, null), new TravelPlanListResponseListener(callback), false, true, false);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> action = new FetchPlanTemplatesAction();
        if (AppPreferences.INSTANCE.isLoggedIn(this.context)) {
            // PendingAction is the same wrapper getCheckList uses for its logged-in path.
            this.requestQueue.ensureSessionActive(new PendingAction(action));
        } else {
            action.invoke();
        }
    }

    /**
     * Fills key and limit into api_plan_get_tag_list_by_key in that order and sends at once, with
     * no profile and no session check.
     */
    @Override
    public void fetchPlansByTag(String key, String limit, PlanTagListCallback callback) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender client = new HttpSender(this.context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String routes = this.context.getString(R.string.api_plan_get_tag_list_by_key);
        Intrinsics.checkNotNullExpressionValue(routes, "context.getString(R.stri…plan_get_tag_list_by_key)");
        String formats = String.format(routes, Arrays.copyOf(new Object[]{key, limit}, 2));
        Intrinsics.checkNotNullExpressionValue(formats, "format(format, *args)");
        client.sendRequest(ApiRequests.buildGetRequest$default(apiRequests, formats, 0, null, this.context, 6, null), new PlanTagListCallbackImpl(callback), false, true, false);
    }

    @Override
    public void updatePlanByName(PassengerObject passengerObject, String planId, String planName, String travelDate, SuccessListener callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(travelDate, "travelDate");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Like createPlanByName, but also passes planId, and the request is built by
        // SubmitPlanCreate behind the session check.
        this.requestQueue.ensureSessionActive(new SubmitPlanCreate(planName, travelDate, this, planId, passengerObject, callback));
    }
}
