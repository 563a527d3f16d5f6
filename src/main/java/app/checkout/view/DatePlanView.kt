/*
 * Builds one checkbox row for a plan date: it shows the date reformatted for display and sends the
 * raw date string back through onClickUnit whenever the box is toggled. The initial checked state
 * comes from selected at construction, and setSelect only changes that stored flag.
 */
package app.checkout.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CheckBoxItemBinding
import app.ui.util.ViewUtilsKt.applyFontStyle
import app.util.DateHelper
import com.mh.cyratro.android.R

class DatePlanView(
    context: Context,
    var date: String,
    private var selected: Boolean,
    var onClickUnit: (date: String) -> Unit
) : LinearLayout(context) {

    private lateinit var binding: CheckBoxItemBinding

    init {
        setupView()
    }

    private fun setupView(){
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_choose_plan_date, this, true)
        // If the date does not parse with the alternate ISO pattern, the label falls back to the
        // raw string instead of failing the view.
        binding.checkBox.text = try{
            DateHelper.reformatParsed(date, DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)
        } catch(e:Exception){
            date
        }
        applyFontStyle(binding.checkBox, "journifyTitle7" , binding.root.context)
        binding.checkBox.isChecked = selected

        // This fires on both checking and unchecking, and it passes the original unformatted date,
        // not the label text.
        binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
            onClickUnit.invoke(date)
        }
    }

    fun setSelect(select: Boolean) {
        selected = select
    }
}
