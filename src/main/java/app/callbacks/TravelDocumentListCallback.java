/*
 * Unwraps the documents list from a list response and passes it to the optional success function,
 * using a new empty list when the data wrapper or its list is missing; errors go to the optional
 * error function. Either way, the BaseToolbarActivity passed as context then hides its progress
 * bar.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.TravelDocumentListResponseModel;
import com.mh.cyratro.android.data.model.TravelDocumentModel;

import app.ui.common.BaseToolbarActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelDocumentListCallback implements app.travelplan.api.TravelDocumentListCallback {
    final Context $context;
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super ArrayList<TravelDocumentDetailsBody>, Unit> $successCallback;

    TravelDocumentListCallback(Function1<? super ArrayList<TravelDocumentDetailsBody>, Unit> function1, Context context, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$context = context;
        this.$errorCallback = function12;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onTravelDocumentList(TravelDocumentListResponseModel travelDocumentListResponseModel) {
        TravelDocumentModel data = travelDocumentListResponseModel.getData();
        ArrayList<TravelDocumentDetailsBody> documents = data != null ? data.getDocuments() : null;
        Function1<? super ArrayList<TravelDocumentDetailsBody>, Unit> async = this.$successCallback;
        if (async != null) {
            // Callers therefore never see null; an empty list stands both for no documents and for
            // a missing wrapper. Example: getData() returning null yields an empty ArrayList.
            if (documents == null) {
                documents = new ArrayList<>();
            }
            async.invoke(documents);
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onError(String error) {
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            // Null error messages become empty strings; the bar is hidden whether or not an error
            // function was supplied.
            function1.invoke(error == null ? "" : error);
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }
}
