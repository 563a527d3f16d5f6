/*
 * Parses category-list responses with Gson into CategoryListData for a CategoryListCallback. Start
 * and failure events pass through unchanged, and no dialog is shown.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CategoryListData;
import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListResponseListener implements HttpSender.ResponseListener {
    final CategoryListCallback callback;

    CategoryListResponseListener(CategoryListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        CategoryListData json = new Gson().fromJson(response, CategoryListData.class);
        if (json != null) {
            this.callback.onCategoryList(json);
        } else {
            // Gson yields null for an empty body, so that case is reported as a failure with an
            // empty error string.
            this.callback.onFailure("");
        }
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }

    @Override
    public void onFailure(String error) {
        this.callback.onFailure(error);
    }
}
