/*
 * Shows one size option as a tappable label whose text color and border mark selection, and
 * reports a selected MagentoOptions with its index through onClickUnit. Selection lives in the
 * selected flag, which updateSelection sets along with the styling; viewSelected reads and writes
 * the flag without restyling.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SingleTextItemBinding
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOptions

class SizeOptionView(
    context: Context,
    data: Any,
    index: Int,
    onClickUnit: (MagentoOptions, Int) -> Unit,
) : FrameLayout(context) {

    private lateinit var binding: SingleTextItemBinding

    private var selected: Boolean = false

    /**
     * These properties are initialized before the init block runs, so the callback and index are
     * ready if bindSize selects the view at once.
     */
    var data: MagentoOptions? = data as MagentoOptions
    var index: Int = index
    var onClickUnit: ((MagentoOptions, Int) -> Unit)? = onClickUnit
    var viewSelected: Boolean
        get() {
            return selected
        }
        set(value) {
            selected = value
        }

    init{
        bindSize(context, data)
    }

    private fun bindSize(context: Context, size: Any) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_product_size_item, this, true)

        if(size is String) {
            binding.labelText.text = size
        }
        else if (size is MagentoOptions) {
            binding.labelText.text = size.label
        }


        // An option already marked selected is styled as selected on creation, which also fires
        // onClickUnit.
        if(data?.isSelected == true){
            updateSelection(size, true)
        }

        binding.labelText.setOnClickListener {
            // An already selected option stays selected and fires onClickUnit again on each tap.
            // Otherwise each tap flips the flag: a first tap goes from false to true, styles the
            // label and fires onClickUnit; a second goes back to false and grey with no callback,
            // since the option's isSelected is not changed here.
            if(data?.isSelected == true){
                // this view was already selected, keep it selected
                data?.isSelected = true
                updateSelection(size, true)
            }else{
                // this view was not selected
                selected = !selected
                updateSelection(size, selected)
            }
        }

    }

    fun updateSelection(size: Any, selected: Boolean){

        this.selected = selected
        if (selected) {
            binding.labelText.setTextColor(ContextCompat.getColor( context, R.color.cyratroPrimary))
            binding.labelText.background =
                ContextCompat.getDrawable( context, R.drawable.custom_orange_border_8)
        } else {
            binding.labelText.setTextColor(ContextCompat.getColor( context, R.color.cyratroBlack))
            binding.labelText.background =
                ContextCompat.getDrawable( context, R.drawable.custom_round_grey_border_8)
        }

        if (size is MagentoOptions) {
            if (selected) {
                onClickUnit?.invoke(
                    size,
                    index
                )
            }
        }

    }
}
