/*
 * Parses a successful reply with Gson into a MagentoReturnItem for ReturnItemListener. Transport
 * failures go to onFailure, and the start event is ignored.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;

public final class ReturnItemCallback implements HttpSender.ResponseListener {

    final ReturnItemListener listener;

    ReturnItemCallback(@NonNull ReturnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull String response) {
        // A Gson parse exception is not caught, so it leaves onSuccess and the listener is not
        // called.
        MagentoReturnItem json = new Gson().fromJson(response, MagentoReturnItem.class);
        listener.onReturnItem(json);
    }

    @Override
    public void onFailure(String cause) {
        listener.onFailure(cause);
    }

    @Override
    public void onStart() {}
}
