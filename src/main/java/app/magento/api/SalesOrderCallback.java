/*
 * Parses a sales-order reply with Gson into a MagentoSalesOrder and hands it to the
 * SalesOrderListener. Failures pass through unchanged.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoSalesOrder;

/**
 * Callback for handling the response of the sales order.
 */
public final class SalesOrderCallback implements  HttpSender.ResponseListener {

    final SalesOrderListener listener;

    SalesOrderCallback(SalesOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {

        Gson gson = new Gson();
        // An empty body gives null, which is passed on as is. Malformed JSON throws out of
        // onSuccess instead of reaching onFailure.
        MagentoSalesOrder order = gson.fromJson(response, MagentoSalesOrder.class);
        listener.onSalesOrder(order);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
