/*
 * TypeToken subclass that lets Gson parse a JSON array into
 * ArrayList<MagentoDateQuantityResponse>.
 */
package app.magento.api;

import com.mh.cyratro.android.data.model.magento.MagentoDateQuantityResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DateQuantityListToken extends TypeToken<ArrayList<MagentoDateQuantityResponse>> {

    DateQuantityListToken() {}
}
