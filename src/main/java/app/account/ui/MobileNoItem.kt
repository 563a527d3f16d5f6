/*
 * Binds a mobile number row: a country-code spinner fed from countryCodeList, and an edit text
 * whose changes are validated, written to postAddress.address.telephone and reported through
 * changeListener. Selecting a country stores its calling and alpha2 codes on the item. alpha2Code,
 * set by setPhoneData or by the last selection, chooses the preselected entry on the next bind.
 * setPhoneData must run before bind for its number and code to appear. The edit text's tag holds
 * the current watcher, so each rebind swaps it instead of stacking another.
 */
package app.account.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.countrycode.CountryCodeAdapter
import app.databinding.CustomEditMobileNoItemBinding
import app.calendar.FontManager
import items.BindingItem
import items.BindingViewHolder
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.CountryCodeWithImage
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress

class MobileNoItem(private var withBottomMargin: Boolean = false, private var countryCodeList: ArrayList<CountryCodeWithImage> = arrayListOf(), val postAddress: MagentoPostAddress = MagentoPostAddress(), val changeListener: (() -> Unit)? = null) :
    BindingItem<CustomEditMobileNoItemBinding>() {
    /**
     * Holds the most recent binding, null until the first bind; the watcher styles the layout
     * through it.
     */
    var binding: CustomEditMobileNoItemBinding? = null
        private set
    /**
     * Both codes are overwritten whenever the spinner reports a selection.
     */
    var callingCode = ""
    var alpha2Code = ""
    override fun getLayoutRes(): Int =
        R.layout.layout_custom_edit_mobile_no_item

    override fun bind(binding: CustomEditMobileNoItemBinding, position: Int) {
        this.binding = binding
        // 16dp in pixels, used on three sides. At density 2.0 this is 32 px, and the 110dp bottom
        // margin becomes 220 px when withBottomMargin is set.
        val marginSide = (16 * (binding.root.context.resources.displayMetrics.density)).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val marginBottom = (110 * binding.root.context.resources.displayMetrics.density).toInt()

        layoutParams.setMargins(
            marginSide,
            marginSide,
            marginSide,
            if (withBottomMargin) marginBottom else 0
        )

        binding.layout.layoutParams = layoutParams
        // Rebuilt on every bind so the adapter and the selection listener index the same list.
        val list = ArrayList<CountryCodeWithImage>()
        countryCodeList.forEach {
            list.add(CountryCodeWithImage(it.callingCode, it.image as Any, it.alpha2Code.toString()))
        }
        val activity = (binding.root.context as Activity)
        val countryCodeAdapter = CountryCodeAdapter(
            activity,
            R.layout.layout_mobile_spinner_item,
            R.id.text_country_code,
            list
        )
        binding.spinner.adapter = countryCodeAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                callingCode = list[position].callingCode.toString()
                alpha2Code = list[position].alpha2Code.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // Preselect the last entry whose calling code matches the stored code
        var selectedIndex = -1
        // Skipped when no code is stored or the list is empty; with no match, selectedIndex stays
        // -1 and the spinner keeps the adapter's default.
        if (alpha2Code.isNotEmpty() && list.isNotEmpty()) {
            list.forEachIndexed { index, item ->
                if (item.callingCode == alpha2Code) {
                    selectedIndex = index
                }
            }
        }
        if (selectedIndex != -1) {
            binding.spinner.setSelection(selectedIndex)
        }
        (binding.editText.tag as? TextWatcher)?.let { binding.editText.removeTextChangedListener(it) }
        // Text is restored after the old watcher is removed and before the new one is added, so
        // restoring neither runs validation nor rewrites postAddress. A null phoneNumber leaves
        // the field's text untouched.
        phoneNumber?.let { binding.editText.setText(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let { text ->
                    if (text.length in 1..4) {
                        binding.text.text = FontManager
                            .getLocalizedString(binding.root.context, "cyratro_required_mobile")
                        this@MobileNoItem.binding?.layout?.background =
                            ContextCompat.getDrawable(
                                binding.root.context, R.drawable.custom_pink_round_border
                            )
                        binding.text.visibility = View.VISIBLE
                    } else {
                        binding.text.visibility = View.GONE
                        if (s.isEmpty()) {
                            this@MobileNoItem.binding?.layout?.background =
                                ContextCompat.getDrawable(
                                    binding.root.context, R.drawable.custom_pink_round_border
                                )
                            this@MobileNoItem.binding?.editText?.let {
                                it.hint =
                                    FontManager
                                        .getLocalizedString(
                                            binding.root.context,
                                            "cyratro_required_field"
                                        )
                            }
                            this@MobileNoItem.binding?.editText?.setHintTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.itenerary_gradient_start
                                )
                            )
                        } else {
                            this@MobileNoItem.binding?.layout?.background =
                                ContextCompat.getDrawable(
                                    binding.root.context, R.drawable.custom_white_round_border
                                )
                        }
                    }
                }
                // Runs after every edit, empty text included, so postAddress follows the field
                // text from the first edit on.
                this@MobileNoItem.postAddress.address.telephone = binding.editText.getText().toString()
                changeListener?.invoke()
            }
        }
        // Stored so the next bind on this view can find and remove it.
        binding.editText.tag = textWatcher
        binding.editText.addTextChangedListener(textWatcher)
    }

    private var phoneNumber: String? = null

    override fun onViewHolderBound(viewHolder: BindingViewHolder<CustomEditMobileNoItemBinding>) {
        super.onViewHolderBound(viewHolder)
    }

    override fun createBinding(view: View): CustomEditMobileNoItemBinding {
        return CustomEditMobileNoItemBinding.bind(view)
    }

    /**
     * Values are only read in bind, so a call after binding shows nothing until the row binds
     * again. countryCode becomes alpha2Code and is compared with each entry's calling code.
     */
    fun setPhoneData(data: String, countryCode: String) {
        this.phoneNumber = data
        this.alpha2Code = countryCode
    }
}
