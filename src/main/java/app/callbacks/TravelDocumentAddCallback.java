/*
 * After a travel document is added, runs the optional completion function and hides the progress
 * bar of the BaseToolbarActivity context. On error it sends the message to the optional error
 * function and likewise hides the bar. The response body itself is not read.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsResponse;

import app.travelplan.api.AddDocumentDetailsCallback;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TravelDocumentAddCallback implements AddDocumentDetailsCallback {
    final Context $context;
    final Function0<Unit> $completeCallback;
    final Function1<? super String, Unit> $errorCallback;

    TravelDocumentAddCallback(Function0<Unit> actionCallback, Context context, Function1<? super String, Unit> function1) {
        this.$completeCallback = actionCallback;
        this.$context = context;
        this.$errorCallback = function1;
    }

    @Override
    public void onDocumentDetailsAdded(AddTravelDocumentDetailsResponse addTravelDocumentDetailsResponse) {
        // The completion function runs before the bar is hidden, so the bar stays up while it
        // executes.
        Function0<Unit> actionCallback = this.$completeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }

    @Override
    public void onError(String error) {
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            // Null messages become empty strings.
            function1.invoke(error == null ? "" : error);
        }
        ((BaseToolbarActivity) this.$context).hideProgressBar();
    }
}
