/*
 * Shows autocomplete suggestions for the search field and handles taps on them. invoke builds one
 * row per product title, keeping an empty brand string at the same index, installs a fresh
 * AutoCompleteAdapter on leftList, and shows headerLayout only while the search field holds text.
 * It then replaces leftList's click listener with one bound to this response's lists. A tap is
 * tracked first. It then either opens ShopDetailsActivity for vendors whose vendorTitle equals the
 * tapped title, or copies the title into the search field and calls resetSearch. In every case
 * promoMode is set and the keyboard is hidden.
 */
package app.shop.search

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity

import app.shop.payment.AutoCompleteAdapter

import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.UiHelper

import com.mh.cyratro.android.data.model.magento.MagentoAutoSearchProductList
import com.mh.cyratro.android.data.model.magento.MagentoSearchAutocomplete
import com.mh.cyratro.android.data.model.magento.MagentoVendorList
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity

class AutoSearchResultsHandler(val fragment: ShopSearchFragment) : Function1<MagentoSearchAutocomplete, Unit> {

    override fun invoke(it: MagentoSearchAutocomplete) {
        // Results can arrive after the fragment detaches; context is then null and the
        // AppCompatActivity cast below would fail.
        if (fragment.context == null) return

        val autoSearchTitleList: ArrayList<String> = ArrayList()
        val autoSearchBrandList: ArrayList<String> = ArrayList()
        val autoSearchVendorList: ArrayList<MagentoVendorList>? = it.vendorList
        val autoSearchProductList: ArrayList<MagentoAutoSearchProductList>? = it.productList


        // Rows come only from products, so a null or empty product list yields an empty dropdown.
        autoSearchProductList?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    autoSearchTitleList.add(item.title.toString())
                    // Keeps brands the same length as titles so one position indexes both lists.
                    autoSearchBrandList.add("")
                }
            }
        }
        val autoCompleteAdapter = AutoCompleteAdapter(
            fragment.context as AppCompatActivity,
            autoSearchTitleList,
            autoSearchBrandList
        )
        fragment.binding.leftList.setAdapter(autoCompleteAdapter)

        val searchText = fragment.binding.footerInclude.inputText.text
        val overlay = fragment.binding.headerLayout
        // Read when results arrive, so suggestions stay hidden if the field was cleared in the
        // meantime.
        if (searchText.isEmpty()) {
            overlay.visibility = View.GONE
        } else {
            overlay.visibility = View.VISIBLE
        }

        // Each response replaces this listener, so a tap's position indexes the lists built in
        // this call.
        fragment.binding.leftList.setOnItemClickListener { parent, view, position, id ->
            onAutoSearchItemClick(
                autoSearchVendorList,
                autoSearchProductList,
                autoSearchTitleList,
                parent,
                view,
                position,
                id
            )
        }
    }

    private fun onAutoSearchItemClick(
        autoSearchVendorList: ArrayList<MagentoVendorList>?,
        autoSearchProductList: ArrayList<MagentoAutoSearchProductList>?,
        autoSearchTitleList: ArrayList<String>,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long,
    ) {
        AnalyticsTracker.INSTANCE.trackPageView(
            fragment.requireContext(),
            AppConfig.storeUrl, AppConfig.storeCode,
            fragment.resources.getResourceEntryName(fragment.binding.leftList.id),
            null, false, 0, null, false, null, fragment.trackingParams, false, null, ArrayList(), HashMap(), "", 0.0
        )
        if (autoSearchVendorList.isNullOrEmpty() && autoSearchProductList.isNullOrEmpty()) {
            fragment.binding.footerInclude.inputText.setText(autoSearchTitleList[position])

            fragment.resetSearch()
            fragment.binding.headerLayout.visibility = View.GONE
            fragment.binding.footerInclude.inputText.clearFocus()
        } else {
            // There is no break, so every vendor with a matching title starts its own
            // ShopDetailsActivity and sets isSearchOnly.
            if (autoSearchVendorList != null) {
                for (vendorItem in autoSearchVendorList) {
                    if (autoSearchTitleList[position] == vendorItem.vendorTitle) {
                        fragment.requireContext().startActivity(
                            ShopDetailsActivity.Companion.createIntent(
                                fragment.requireContext(),
                                vendorItem.id, ""
                            )
                        )
                        fragment.isSearchOnly = true
                        fragment.binding.headerLayout.visibility = View.GONE
                    }
                }
            }
            // Skipped when isSearchOnly is true, whether a vendor match above set it or it was
            // already set earlier; this handler never clears it.
            if (!fragment.isSearchOnly) {
                if (!autoSearchProductList.isNullOrEmpty()) {
                    fragment.binding.footerInclude.inputText
                        .setText(autoSearchTitleList[position])

                    fragment.resetSearch()
                    fragment.binding.headerLayout.visibility = View.GONE
                    fragment.binding.footerInclude.inputText.clearFocus()
                }
            }
        }

        fragment.promoMode = true

        UiHelper.hideKeyboard(
            fragment.binding.footerInclude.inputText,
            fragment.requireContext()
        )
    }
}
