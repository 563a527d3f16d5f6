/*
 * Builds one checkbox row for a filter option from either a MagentoOptions or a MagentoVendor
 * object. Each click writes the new checked state back into that object and reports it to the
 * optional listener. Objects of any other type get an unlabeled checkbox with no click handling.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CheckboxRowBinding
import app.shop.product.ProductFlexboxItem
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOptions
import com.mh.cyratro.android.data.model.magento.MagentoVendor

class CheckboxOptionView(
    context: Context,
    filterAttributeTitle: String,
    filterAttributeId: String,
    optionObj: Any,
    listener: ProductFlexboxItem.OptionSelectListener?
) : LinearLayout(context) {
    private lateinit var binding: CheckboxRowBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_product_checkbox_item, this, true)

        // Replaces the row's layout params so it fills the parent's width and wraps its height.
        binding.rowLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        if(optionObj is MagentoOptions) {
            binding.checkBox.text = optionObj.label
            binding.checkBox.isChecked = optionObj.isSelected

            binding.checkBox.setOnClickListener {
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state here.
                optionObj.isSelected = binding.checkBox.isChecked
                listener?.onOptionSelected(
                    filterAttributeId, "${optionObj.value}", binding.checkBox.isChecked,
                    filterAttributeTitle, "${optionObj.label}"
                )
            }
        }else if(optionObj is MagentoVendor){
            binding.checkBox.text = optionObj.storeName
            binding.checkBox.isChecked = optionObj.isSelected

            binding.checkBox.setOnClickListener {
                optionObj.isSelected = binding.checkBox.isChecked
                // Vendor rows pass "-2" as the attribute id and the vendor object itself, with an
                // empty title and label.
                listener?.onOptionSelected("-2", optionObj, binding.checkBox.isChecked, "","")
            }
        }
    }


}
