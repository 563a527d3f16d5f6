/*
 * Gson type token for a non-null ArrayList of MagentoVendor, used for deserializing vendor lists.
 */
package app.shop.search

import com.mh.cyratro.android.data.model.magento.MagentoVendor

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class VendorListToken : TypeToken<ArrayList<MagentoVendor>>()
