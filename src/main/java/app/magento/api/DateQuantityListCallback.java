package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantityResponse;

import java.util.ArrayList;

/**
 * Callback for retrieving the date and quantity list.
 */
public final class DateQuantityListCallback implements HttpSender.ResponseListener {

    /**
     * Must be non-null, since both outcomes call it without a check.
     */
    final DateQuantityListener listener;

    DateQuantityListCallback(DateQuantityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() { }

    @Override
    public void onSuccess(String response) {

        // Initialise list
        ArrayList<MagentoDateQuantityResponse> magentoDateQuantityList = new ArrayList<>();

        // Convert JSON response to list
        Gson gson = new Gson();
        // Gson returns null for an empty body, in which case the empty list is kept. Malformed JSON
        // is reported as a failure.
        try {
            ArrayList<MagentoDateQuantityResponse> parsed = gson.fromJson(response, new DateQuantityListToken().getType());
            if (parsed != null) {
                magentoDateQuantityList = parsed;
            }
        } catch (JsonParseException e) {
            listener.onFailure(response);
            return;
        }

        // Return upon success
        listener.onDateQuantities(magentoDateQuantityList);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
