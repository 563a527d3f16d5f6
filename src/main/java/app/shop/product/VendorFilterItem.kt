/*
 * A checkable vendor filter row inflates its own layout into itself and labels it with the store
 * name. It starts checked when selectedVendorList holds a vendor with the same id. Clicking either
 * the row or the check box leaves isChecked and isSelected equal and then calls selectUnit.
 * Nothing here adds to or removes from selectedVendorList, so the list only decides the initial
 * state.
 */
package app.shop.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CheckableItemBinding2
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoVendor

class VendorFilterItem(context: Context, var vendor: MagentoVendor, var selectedVendorList: ArrayList<MagentoVendor>, selectUnit: () -> Unit) : LinearLayout(context) {

    /**
     * This is a nullable copy of the constructor callback, invoked after every click on the row or
     * the box.
     */
    var selectUnit: (() -> Unit)? = selectUnit

    lateinit var binding: CheckableItemBinding2

    init {
        bindVendor(vendor)
    }

    /**
     * A row click flips the box by hand from its current checked state and mirrors the result into
     * isSelected.
     */
    private fun onRootClick(item: VendorFilterItem, view: View) {
        val isSelected = !item.binding.checkBox.isChecked
        item.binding.checkBox.isSelected = isSelected
        item.binding.checkBox.isChecked = isSelected
        selectUnit?.invoke()
    }

    private fun onCheckClick(item: VendorFilterItem, view: View) {
        // The CheckBox toggles its own checked state on click, so this handler mirrors it into
        // isSelected and notifies.
        item.binding.checkBox.isSelected = item.binding.checkBox.isChecked
        selectUnit?.invoke()
    }

    fun bindVendor(vendor: MagentoVendor) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The layout is inflated with this view as parent and attached to it, so binding.root sits
        // inside this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_vendor_filter_item, this@VendorFilterItem, true)

        binding.labelText.text = vendor.storeName ?: ""

        binding.root.setOnClickListener { onRootClick(this, it) }

        binding.checkBox.setOnClickListener { onCheckClick(this, it) }

        // Matching is by id only, so a different MagentoVendor instance with the same id still
        // starts checked.
        val foundVendors = selectedVendorList.filter { it.id == vendor.id }
        if (foundVendors.isNotEmpty()) {
            binding.checkBox.isChecked = true
            binding.checkBox.isSelected = true
        } else {
            binding.checkBox.isChecked = false
            binding.checkBox.isSelected = false
        }
    }

    /**
     * This sets both flags from code without invoking selectUnit.
     */
    public fun setFilterItem(selected: Boolean) {
        binding.checkBox.isChecked = selected
        binding.checkBox.isSelected = selected
    }
}
