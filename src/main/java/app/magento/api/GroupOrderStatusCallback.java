/*
 * Parses a successful body into a list of group order statuses, using the type from
 * GroupOrderStatusType, and gives the list to the listener. Failures are dropped, so the listener
 * hears only of successes.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GroupOrderStatusCallback implements HttpSender.ResponseListener {
    final GroupOrderStatusListener listener;

    GroupOrderStatusCallback(GroupOrderStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        GroupOrderStatusListener groupOrderStatusListener = this.listener;
        // The TypeToken subclass keeps the ArrayList element type, so Gson builds
        // MagentoGroupOrderStatus items rather than maps.
        Object fromJson = new Gson().fromJson(response, new GroupOrderStatusType().getType());
        // An empty body makes Gson return null, and this check turns that into an exception
        // instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       \u2026                        )");
        groupOrderStatusListener.onGroupOrderStatuses((ArrayList) fromJson);
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onStart() {
    }
}
