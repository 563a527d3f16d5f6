/*
 * Forwards the data of a destination response to an optional success function, and error messages
 * to an optional error function. No progress UI is touched in this class.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.DestinationData;
import com.mh.cyratro.android.data.model.DestinationResponse;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DestinationCallback implements app.travelplan.api.DestinationCallback {
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super DestinationData, Unit> $successCallback;

    DestinationCallback(Function1<? super DestinationData, Unit> function1, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$errorCallback = function12;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onDestination(DestinationResponse destinationResponse) {
        // A response without data is dropped silently: neither function runs, so the caller gets
        // no signal for that case.
        if (destinationResponse.getData() != null) {
            Function1<? super DestinationData, Unit> function1 = this.$successCallback;
            if (function1 != null) {
                function1.invoke(destinationResponse.getData());
            }
        }
    }

    @Override
    public void onError(String error) {
        // A null message becomes an empty string before it reaches the error function, which may
        // itself be null.
        Function1<? super String, Unit> function1 = this.$errorCallback;
        if (function1 != null) {
            function1.invoke(error == null ? "" : error);
        }
    }
}
