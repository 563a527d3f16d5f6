/*
 * Maps HTTP events straight onto a SuccessListener: start and failure pass through unchanged, and
 * success ignores the body. No dialog is ever shown.
 */
package app.travelplan.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitTravelPlanResponseListener implements HttpSender.ResponseListener {
    final SuccessListener listener;

    SubmitTravelPlanResponseListener(SuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String s) {
        Intrinsics.checkNotNullParameter(s, "response");
        // Any non-null body counts as success, and its content is never read.
        listener.onSuccess();
    }

    @Override
    public void onFailure(String s) {
        this.listener.onFailure(s);
    }

    @Override
    public void onStart() {
        this.listener.onStart();
    }
}
