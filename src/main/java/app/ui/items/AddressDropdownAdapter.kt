/*
 * Shows address suggestions as one list item with a vertical inner list, rebuilt on every bind
 * from the current addresses. Each AddressDropdownItem reports a pick through its
 * SelectionListener, which passes it on unchanged to listener.onAddressSelected.
 */
package app.ui.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AddressDropdownBodyBinding
import com.xwray.groupie.Group
import adapter.ItemAdapter
import adapter.PlainItemAdapter
import items.BindingItem
import app.util.UiHelper
import com.mh.cyratro.android.R
import com.mh.mobileapp.cyratro.ui.profile.view.AddNewAddressActivity

class AddressDropdownAdapter(private var addresses: List<String>, val listener: AddressSelectListener) :
    BindingItem<AddressDropdownBodyBinding>() {

    interface AddressSelectListener {
        fun onAddressSelected(address: String)
    }

    override fun bindViewHolder(viewBinding: AddressDropdownBodyBinding, i: Int) {
        viewBinding.recyclerList.layoutManager = LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.VERTICAL, false)

        val smallAdapter: ItemAdapter<Group> = PlainItemAdapter()

        // Requires the context to be an AddNewAddressActivity; the keyboard is hidden through that
        // activity's binding root each time the list is bound.
        UiHelper.hideKeyboard((viewBinding.root.context as AddNewAddressActivity).binding.root, viewBinding.root.context)

        addresses.forEach {
            smallAdapter.add(AddressDropdownItem(it, addresses, object : AddressDropdownItem.SelectionListener {
                override fun onSelected(address: String) {
                    listener.onAddressSelected(address)
                }
            }))
        }

        viewBinding.recyclerList.adapter = smallAdapter

    }

    override fun createBinding(view: View): AddressDropdownBodyBinding {
        return AddressDropdownBodyBinding.bind(view)
    }

    override fun getLayoutId(): Int =
        R.layout.layout_custom_address_ddl_body_item

    /**
     * Only swaps the stored list; the rows change at the next bindViewHolder call, since that is
     * where the inner adapter is built.
     */
    fun setAddresses(dataList: List<String>) {
        this.addresses = dataList
    }
}
