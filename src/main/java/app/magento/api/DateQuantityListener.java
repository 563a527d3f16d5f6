/*
 * Receives the date-quantity entries as a list of MagentoDateQuantityResponse objects, already
 * parsed; failures arrive through the BaseCallback path.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantityResponse;
import java.util.ArrayList;

public interface DateQuantityListener extends BaseCallback {
    void onDateQuantities(@NonNull ArrayList<MagentoDateQuantityResponse> dateQuantities);
}
