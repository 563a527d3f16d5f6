/*
 * Takes the document from an add-details response and passes it to the optional success function,
 * substituting an empty TravelDocumentDetailsBody when the data wrapper or document is missing;
 * errors go to the optional error function. Both outcomes hide the progress bar afterwards, which
 * requires the context to be a BaseToolbarActivity.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsResponse;
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.TravelDocumentDetailsModel;

import app.travelplan.api.AddDocumentDetailsCallback;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelDocumentDetailsCallback implements AddDocumentDetailsCallback {
    final Context $context;
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super TravelDocumentDetailsBody, Unit> $successCallback;

    TravelDocumentDetailsCallback(Function1<? super TravelDocumentDetailsBody, Unit> function1, Context context, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$context = context;
        this.$errorCallback = function12;
    }

    @Override
    public void onDocumentDetailsAdded(AddTravelDocumentDetailsResponse addTravelDocumentDetailsResponse) {
        TravelDocumentDetailsModel data = addTravelDocumentDetailsResponse.getData();
        TravelDocumentDetailsBody travelDocumentDetailsBody;
        // Null when the data wrapper or its document is absent.
        TravelDocumentDetailsBody document = data != null ? data.getDocument() : null;
        Function1<? super TravelDocumentDetailsBody, Unit> function1 = this.$successCallback;
        if (function1 != null) {
            // The fallback means the success function never receives null; the fallback object is
            // built only when a success function exists.
            if (document != null) {
                travelDocumentDetailsBody = document;
            } else {
                travelDocumentDetailsBody = new TravelDocumentDetailsBody();
            }
            function1.invoke(travelDocumentDetailsBody);
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onError(String error) {
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            // A null message is passed as an empty string; the bar is hidden even when no error
            // function was given.
            function1.invoke(error == null ? "" : error);
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }
}
