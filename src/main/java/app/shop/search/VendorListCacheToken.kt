/*
 * Gson type token for a nullable ArrayList of nullable MagentoVendor entries.
 */
package app.shop.search

import com.mh.cyratro.android.data.model.magento.MagentoVendor

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class VendorListCacheToken : TypeToken<ArrayList<MagentoVendor?>?>()
