/*
 * Renders a titled checkbox row and copies each click into defaultChecked, which bind then
 * reapplies so a reused row shows this item's last state.
 */
package app.account.ui

import android.view.View
import app.databinding.SetDefaultAddressItemBinding
import items.BindingItem
import com.mh.cyratro.android.R

class DefaultAddressItem(
    private var title: String
) : BindingItem<SetDefaultAddressItemBinding>() {
    var defaultChecked: Boolean? = false
    override fun getLayoutRes(): Int =
        R.layout.layout_set_default_address_item

    override fun bind(binding: SetDefaultAddressItemBinding, position: Int) {
        binding.defaultCheckBox.text = title
        binding.defaultCheckBox.setOnClickListener {
            defaultChecked = binding.defaultCheckBox.isChecked
        }
        // A null defaultChecked leaves the checkbox as the reused view already had it.
        defaultChecked?.let {
            binding.defaultCheckBox.isChecked = it
        }
    }

    override fun createBinding(view: View): SetDefaultAddressItemBinding {
        return SetDefaultAddressItemBinding.bind(view)
    }
}
