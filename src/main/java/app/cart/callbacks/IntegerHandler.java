/*
 * Parses a reply as an integer and passes it to the success callback, falling back to zero when
 * the text is not a number; failures go to the error callback with null turned into "".
 */
package app.cart.callbacks;

import app.magento.api.LiveChatReplyListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for integer value responses with type conversion.
 */
public final class IntegerHandler implements LiveChatReplyListener {
    final Function1<Integer, Unit> onSuccess;
    final Function1<String, Unit> onError;

    IntegerHandler(Function1<? super Integer, Unit> onSuccess,
                           Function1<? super String, Unit> onError) {
        this.onSuccess = (Function1<Integer, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onLiveChatReplyResponse(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Example: "42" gives 42, while " 42", "4.2" or "abc" make parseInt throw and give 0,
            // so callers cannot tell a zero reply from an invalid one.
            this.onSuccess.invoke(Integer.parseInt(response));
        } catch (Exception e) {
            this.onSuccess.invoke(0);
        }
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
