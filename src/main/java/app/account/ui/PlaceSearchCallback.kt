package app.account.ui

import android.content.Context
import android.view.View
import app.calendar.FontManager
import app.databinding.ProfileDetailsItemBinding
import com.mh.cyratro.android.R
import items.BindingItem

/**
 * One My details row: the localized label for labelKey and the value ("-" when empty). An editable
 * row has an edit icon that swaps the value for a text field; its done icon hands the new text to
 * onEdit. A non-empty hint shows an info icon that toggles the hint text.
 */
class PlaceSearchCallback(
    private val context: Context,
    private val labelKey: String,
    value: String?,
    private val hint: String = "",
    private val editable: Boolean = false,
    private val onEdit: ((String) -> Unit)? = null
) : BindingItem<ProfileDetailsItemBinding>() {

    /** Setting it (after a successful update) redraws the row with the new value. */
    var value: String = if (value.isNullOrEmpty()) "-" else value
        set(newValue) {
            field = newValue
            notifyChanged()
        }

    override fun getLayoutRes(): Int = R.layout.layout_profile_details_item

    override fun bind(binding: ProfileDetailsItemBinding, position: Int) {
        binding.hintText.text = FontManager.getLocalizedString(context, labelKey)
        binding.titleText.text = value
        binding.labelText.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.secondRowLayout.visibility = View.VISIBLE
        binding.deleteIcon.visibility = if (editable) View.VISIBLE else View.GONE
        binding.avatarImage.visibility = if (hint.isEmpty()) View.GONE else View.VISIBLE
        binding.valueText.text = hint
        binding.firstRowLayout.visibility = View.GONE
        binding.avatarImage.setOnClickListener {
            binding.firstRowLayout.visibility =
                if (binding.firstRowLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.deleteIcon.setOnClickListener {
            binding.nameEdit.setText(if (value == "-") "" else value)
            binding.secondRowLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
        binding.editIcon.setOnClickListener {
            val text = binding.nameEdit.text.toString().trim()
            // An empty name is not sent; the field stays open.
            if (text.isNotEmpty()) {
                binding.contentLayout.visibility = View.GONE
                binding.secondRowLayout.visibility = View.VISIBLE
                onEdit?.invoke(text)
            }
        }
    }

    override fun createBinding(view: View): ProfileDetailsItemBinding = ProfileDetailsItemBinding.bind(view)
}
