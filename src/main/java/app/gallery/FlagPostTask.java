/*
 * Holds everything a report request needs and sends it only when invoked, so
 * GalleryApiImpl.reportItem can hand it to ensureSessionActive. On invoke it builds a FlagPostBody
 * from the gallery id, the passenger's name and email, the merchant type and id, and the report
 * item's id and remark. It then posts that body as multipart through HttpSender, and
 * FlagPostResponseListener carries the outcome to the callback.
 */
package app.gallery;

import app.api.ApiRequests;
import app.api.HttpSender;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.FlagPostBody;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FlagPostTask extends Lambda implements Function0 {

    final String  galleryId;
    final PassengerObject passengerObject;
    final   String merchantType;
    final  String merchantId;
    final ReportListItem reportListItem;
    final FlagCallback callback;
    final GalleryApiImpl  galleryApi;
    /**
     * super(0) sets the Lambda's arity to zero, matching Function0's no-argument invoke.
     */
    FlagPostTask(String  galleryId, PassengerObject passengerObject, String merchantType,  String merchantId, ReportListItem reportListItem, GalleryApiImpl galleryApi, FlagCallback callback) {
        super(0);
        this.galleryId = galleryId;
        this.passengerObject = passengerObject;
        this.merchantType = merchantType;
        this.merchantId = merchantId;
        this.reportListItem = reportListItem;
        this.galleryApi = galleryApi;
        this.callback =callback;

    }

    @Override
    public Object invoke() {
        sendFlag();
        return Unit.INSTANCE;
    }


    public void sendFlag() {
        FlagPostBody flagPostBody = new FlagPostBody(this.galleryId,
                this.passengerObject.getFullName(), this.passengerObject.getEmail(), this.merchantType,
                this.merchantId, this.reportListItem.getId(), this.reportListItem.getOtherRemark()
        );
        // The context is read from galleryApi at send time, so the task keeps its owning
        // GalleryApiImpl rather than a context of its own.
        HttpSender sender = new HttpSender(this.galleryApi.getContext());
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        String url = this.galleryApi.getContext().getString(R.string.api_post_flag_gallery);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_post_flag_gallery)");

        sender.sendRequest(
                apiRequests.postMultipart(url,
                        flagPostBody, 0, this.passengerObject, null,
                        this.galleryApi.getContext(), false),
                new FlagPostResponseListener(this.callback),
                false, false, false);
    }




}
