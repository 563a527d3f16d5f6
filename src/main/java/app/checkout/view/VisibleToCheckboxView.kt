package app.checkout.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.calendar.FontManager
import app.databinding.ImageTextItemBinding
import app.ui.util.setOnSafeClickDefault
import app.util.CyratroConstants
import com.mh.cyratro.android.R

/**
 * View showing one plan visibility option, marked with a tick when it matches the selected value.
 *
 *
 * @property context Context of the activity or fragment.
 * @property item The visibility option shown by this view.
 * @property selectedValue The selected value.
 * @property listener Notified with the option's slug when the view is clicked.
 */
class VisibleToCheckboxView(
    context: Context,
    val item: CyratroConstants.PlanVisibility,
    val selectedValue: String,
    var listener: SelectionListener
) : LinearLayout(context) {

    private lateinit var binding: ImageTextItemBinding

    init {
        setupView()
    }

    private fun setupView(){
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_visible_to_checkbox, this, true)

        binding.titleText.text = FontManager.getLocalizedString(context, item.label)
        // The tick is chosen once, at construction. selectedValue is fixed, so showing another
        // selection needs a new view.
        binding.imageRight.setImageResource(
            if(selectedValue == item.slug){
                R.drawable.orange_tick
            } else {
                R.drawable.cyratro_ic_grey_check
            }
        )

        binding.imageLeft.setImageResource(item.iconRes)

        // The click reports the slug even when this option is already the selected one.
        binding.root.setOnSafeClickDefault {
            listener?.onSelected(item.slug)
        }
    }

    /**
     * A selection listener for given options.
     */
    interface SelectionListener{
        /**
         * Receives the clicked option's slug, not its label.
         */
        fun onSelected(value: String)
    }
}
