/*
 * Response listener that discards every outcome: success bodies, failures and start events are all
 * ignored.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyResponseCallback implements HttpSender.ResponseListener {

    EmptyResponseCallback() {}

    @Override
    public void onSuccess(final String response) {
        // The only effect here is that a null response throws.
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onFailure(final String message) {}

    @Override
    public void onStart() {}
}
