package app.magento.api;

import com.google.gson.reflect.TypeToken;
import com.mh.cyratro.android.data.model.magento.MagentoGroupOrderStatus;
import java.util.ArrayList;

// Captures the generic list type for Gson deserialization.
public final class GroupOrderStatusType extends TypeToken<ArrayList<MagentoGroupOrderStatus>> {
    /**
     * Instances must be of this subclass. A plain TypeToken would lose the list element type to
     * erasure.
     */
    GroupOrderStatusType() {
    }
}
