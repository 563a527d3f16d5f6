package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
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
        // Gson returns null for an empty body, so the listener can receive null. Malformed JSON
        // throws before the listener is called.
        magentoDateQuantityList = gson.fromJson(response, new DateQuantityListToken().getType());

        // Return upon success
        listener.onDateQuantities(magentoDateQuantityList);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
