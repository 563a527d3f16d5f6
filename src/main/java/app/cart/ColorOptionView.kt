/*
 * Shows one color option as a labeled card whose round purple border marks selection. The option
 * object holds the selection state: the border starts from its isSelected, and each click flips
 * that flag, reports the new value to the optional listener and redraws the border.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.CardFrameBinding
import app.shop.product.ProductFlexboxItem
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOptions

class ColorOptionView(
    context: Context,
    filterAttributeTitle: String,
    filterAttributeId: String,
    optionObj: MagentoOptions,
    listener: ProductFlexboxItem.OptionSelectListener?
) : FrameLayout(context) {
    private lateinit var binding: CardFrameBinding

    private var selected: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_product_color_item, this, true)
        binding.textView.text = optionObj.label

        // The initial border follows optionObj.isSelected, and the toggle below starts from it as
        // well.
        if (optionObj.isSelected) {
            binding.frameLayout.background = ContextCompat.getDrawable(context, R.drawable.custom_purple_circle_border)
        } else {
            binding.frameLayout.background = null
        }

        binding.cardView.setOnClickListener {
            // The toggle reads the option's flag rather than the selected field, so changes made
            // to isSelected elsewhere are followed; for example, isSelected true gives selected
            // false, which clears the border and reports false.
            selected = !optionObj.isSelected
            optionObj.isSelected = selected
            listener?.onOptionSelected(
                filterAttributeId, "${optionObj.value}", selected,
                filterAttributeTitle, "${optionObj.label}"
            )
            binding.frameLayout.background = if (selected) ContextCompat.getDrawable(context, R.drawable.custom_purple_circle_border) else null

        }
    }


}
