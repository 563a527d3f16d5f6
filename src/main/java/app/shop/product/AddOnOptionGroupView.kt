/*
 * Renders one product option group as a FrameLayout: a configurable option becomes a row of
 * SizeOptionView chips, and a custom add-on option becomes a collapsible list of AddOnOptionView
 * rows. The constructor inflates the layout and branches on the runtime type of config to build
 * children, set header labels and wire the footer click. Child click callbacks update
 * selectedCheckbox and selectedItem, refresh the count badge through updateTotal, report the pick
 * through onOptionSelect and write baseIndex into config.selectedPos. The owner can later push
 * changes back in through resetSelection, updateStock and clearOption.
 */
package app.shop.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.calendar.FontManager
import app.cart.SizeOptionView
import app.databinding.ProductChipBinding
import app.ui.util.setLocalizedText
import app.util.CyratroConstants
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoConfigurableProductOption
import com.mh.cyratro.android.data.model.magento.MagentoOptions
import com.mh.cyratro.android.data.model.magento.MagentoValues

/**
 * onOptionSelect receives an id or option, the group id, true for add-on rows or false for chips,
 * whether the group is a checkbox group, the group title, the item title and a price. A baseIndex
 * of 0 makes an add-on group start expanded.
 */
class AddOnOptionGroupView(context: Context,
                       val config: Any,
                       val onOptionSelect: ((Any, String, Boolean, Boolean, String, String, Double) -> Unit)?,
                       var baseIndex: Int): FrameLayout(context) {

    /**
     * Expanded state of an add-on group, flipped by the footer click.
     */
    private var open: Boolean = false
    /**
     * Count shown in descriptionView: the number of ids in selectedCheckbox on the toggle path,
     * otherwise 0 for the none entry and 1 for any other row.
     */
    var selectedItem: Int = 0

    // Comma-separated option type ids of the checked boxes
    var selectedCheckbox: String = ""
    /**
     * Assigned in initView, which init calls during construction.
     */
    lateinit var viewBinding: ProductChipBinding
    val addOnViewList = ArrayList<AddOnOptionView>()
    val viewList = ArrayList<SizeOptionView>()

    /**
     * Runs after addOnViewList and viewList are initialised only because they are declared above
     * this block; moving init higher would leave them null while initView fills them.
     */
    init {
        initView(context)
    }

    /**
     * Sets only the flag; views change on the next updateExpanded call.
     */
    fun setOpen(open: Boolean) {
        this.open = open
    }

    /**
     * chipGroup is hidden in both states because this is only used for add-on groups, which show
     * their rows in topContainer.
     */
    private fun updateExpanded(value: Boolean) {
        if (value) {
            viewBinding.imageView.setImageDrawable(context.getDrawable(R.drawable.cyratro_ic_purple_up_arrow))
            viewBinding.divider.visibility = GONE
            viewBinding.topContainer.visibility = VISIBLE
        } else {
            viewBinding.imageView.setImageDrawable(context.getDrawable(R.drawable.cyratro_ic_grey_arrow))
            viewBinding.divider.visibility = VISIBLE
            viewBinding.topContainer.visibility = GONE
        }
        viewBinding.chipGroup.visibility = GONE
    }

    /**
     * The callback reads addOnViewList[index], so index must equal this view's position in the
     * list; addValueItems shifts real values by one in radio groups for that reason.
     */
    private fun addValueItem(index: Int, item: MagentoValues) {
        addOnViewList.add(AddOnOptionView(viewBinding.root.context, item,
            index, (config as MagentoOptions).type ?: CyratroConstants.InputType.RADIO.value,
                onClickUnit = { magentoValues: Any, position: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // When the callback flag is true, the tapped id is toggled in the
                            // list. Example: "" then 5 gives "5", then 7 gives "5,7", then 5 again
                            // removes "5" to leave ",7", and the empty-filtered split counts 1.
                            val v = addOnViewList[index].data?.optionTypeId
                            if( selectedCheckbox.contains(v.toString())) {
                                if (selectedCheckbox.contains(",$v")) {
                                    selectedCheckbox = selectedCheckbox.replace(",$v", "")
                                } else {
                                    selectedCheckbox = selectedCheckbox.replace("$v", "")
                                }
                            } else {
                                selectedCheckbox += if (selectedCheckbox.isEmpty()) {
                                    "$v"
                                } else {
                                    ",$v"
                                }
                            }
                            val mapVal = selectedCheckbox.split(",").filter { it.isNotEmpty() }
                            selectedItem = mapVal.size
                        } else {
                            // The synthetic none entry has optionTypeId -1, so picking it sets the
                            // count to 0.
                            val isNone = addOnViewList[index].data?.optionTypeId == -1
                            selectedItem = if (isNone) 0 else 1
                        }
                        updateTotal()
                        if (index < addOnViewList.size) {
                            // The selection is reported only when the row has a price, but
                            // selectedPos is still recorded below either way.
                            val price = addOnViewList[index].data?.price?.toDouble()
                            if (price != null) {
                                onOptionSelect?.invoke(addOnViewList[index].data?.optionTypeId.toString(), config.optionId.toString(), true, config.type == CyratroConstants.InputType.CHECKBOX.value, config.title.toString(), addOnViewList[index].data?.title.toString(), price)
                            }
                            config.selectedPos = baseIndex
                        }
                        for ((n, view) in addOnViewList.withIndex()) {
                            if (n != position) {
                                // When the flag is false, every other row is cleared, giving
                                // single choice.
                                if (!isChecked) {
                                    view.updateSelection(item, false, false)
                                }
                            }
                        }
                }
            ))
    }

    /**
     * Rebuilds the rows and adds them to topContainer only after the list is complete. Radio
     * groups get a none entry at index 0 with id -1 and price 0, preselected when
     * config.selectedPos is -1; three values then sit at indices 1 to 3 in a list of four.
     */
    private fun addValueItems(items: ArrayList<MagentoValues>) {

        addOnViewList.clear()
        val radio = (config as MagentoOptions).type == CyratroConstants.InputType.RADIO.value
        // Radio groups get a leading "none" entry
        if (radio) {
            val i = MagentoValues()
            i.title = FontManager.getLocalizedString(context, "cyratro_add_on_none")
            i.optionTypeId = -1
            i.price = 0.0
            i.qty = 999999
            addValueItem(0, i)
            if (config.selectedPos == -1) {
                addOnViewList[0].updateSelection(i, true, false)
            }
        }
        for ((index, item) in items.withIndex()) {
            addValueItem(index + if (radio) 1 else 0, item)
        }
        for (item in addOnViewList) {
            viewBinding.topContainer.addView(item)
        }
    }

    /**
     * Clicking a chip clears all other chips, and for the clicked one reports the option with
     * attributeId, both flags false and price 0.0, then records baseIndex.
     */
    private fun addOptionItem(index: Int, item: MagentoOptions) {

        viewList.add(SizeOptionView(viewBinding.root.context, item, index,
            onClickUnit = { magentoOption: MagentoOptions, position: Int ->
                    for ((n, view) in viewList.withIndex()) {
                        if (n != position) {
                            view.updateSelection(item, false)
                        } else {
                            if (config is MagentoConfigurableProductOption) {
                                onOptionSelect?.invoke(item, config.attributeId.toString(), false, false, config.label.toString(), item.label.toString(), 0.0)
                                config.selectedPos = baseIndex
                            }
                        }
                    }
            }
        ))
    }

    private fun addOptionItems(items: ArrayList<MagentoOptions>) {

        viewList.clear()
        for ((index, item) in items.withIndex()) {
            addOptionItem(index, item)
        }
        for (item in viewList) {
            viewBinding.chipGroup.addView(item)
        }
    }

    /**
     * Inflates with attach set to true, so the layout becomes this view's child. The initial
     * updateTotal hides the badge because selectedItem starts at 0. A config that is neither
     * handled type returns with the layout inflated and no children.
     */
    private fun initView(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_add_on_title,
            this,
            true
        )
        updateTotal()
        viewBinding.chipGroup.removeAllViews()
        when (val value = config) {
            is MagentoConfigurableProductOption -> {
                val extensionAttributes = value.extensionAttributes
                val options = extensionAttributes?.options
                viewBinding.titleView.text = value.label?:""
                if (!options.isNullOrEmpty()) {
                    // Chips and the pick-one label appear only when the option list is non-empty.
                    showPickOneLabel()
                    addOptionItems(options)
                }
                viewBinding.footerLayout.setOnClickListener {
                    onEmptyClick(it)
                }
            }
            is MagentoOptions -> {
                // Called before updateExpanded, so the divider and container visibility set by the
                // expansion state take precedence.
                showOptionalLabel()
                if (baseIndex == 0) {
                    open = true
                    updateExpanded(true)
                } else {
                    updateExpanded(open)
                }
                val extensionAttributes = value.extensionAttributes
                val options = extensionAttributes?.values
                viewBinding.titleView.text = value.title?:""
                if (!options.isNullOrEmpty()) {
                    addValueItems(options)
                }
                viewBinding.footerLayout.setOnClickListener {
                    onToggleClick(it)
                }
            }
            else -> return
        }
    }

    private fun onEmptyClick(view: View?) {

    }

    /**
     * Only add-on groups get this listener.
     */
    private fun onToggleClick(view: View?) {
        open = !open
        updateExpanded(open)
    }

    private fun showOptionalLabel() {
        viewBinding.priceView.setLocalizedText("cyratro_add_on_optional")
        viewBinding.imageView.visibility = VISIBLE
        viewBinding.divider.visibility = GONE
        viewBinding.chipGroup.visibility = GONE
    }

    private fun showPickOneLabel() {
        viewBinding.priceView.setLocalizedText("cyratro_add_on_pick_one")
        viewBinding.imageView.visibility = GONE
        viewBinding.divider.visibility = GONE
        viewBinding.topContainer.visibility = GONE
        viewBinding.chipGroup.visibility = VISIBLE
    }

    /**
     * Radio groups reselect index 0, which is the none entry added by addValueItems, while
     * checkbox groups clear every row; both reset the count and id list. Configurable groups
     * select their first chip and leave selectedItem unchanged.
     */
    fun resetSelection() {
        if (config is MagentoOptions) {
            if (config.type == CyratroConstants.InputType.RADIO.value) {
                for ((index, item) in addOnViewList.withIndex()) {
                    if (index != 0) {
                        item.updateSelection(item.data ?: MagentoValues(), false, false)
                    } else {
                        item.updateSelection(item.data ?: MagentoValues(), true, false)
                    }
                }
            } else {
                for (item in addOnViewList) {
                    item.updateSelection(item.data ?: MagentoValues(), false, false)
                }
            }
            selectedItem = 0
            selectedCheckbox = ""
            updateTotal()
        } else {
            for ((index, item) in viewList.withIndex()) {
                if (index != 0) {
                    item.updateSelection(item.data ?: MagentoOptions(), false)
                } else {
                    item.updateSelection(item.data ?: MagentoOptions(), true)
                }
            }
        }
    }

    /**
     * Guarded by isInitialized because it is public and is also called from child callbacks.
     */
    fun updateTotal() {
        if (this::viewBinding.isInitialized) {
            viewBinding.descriptionView.text = "$selectedItem"
            viewBinding.descriptionView.visibility = if (selectedItem > 0) VISIBLE else GONE
        }
    }

    /**
     * Forwards to add-on rows only; chips in viewList are not updated.
     */
    fun updateStock(id: Int, addonStock: HashMap<String, Int>) {
        addOnViewList.forEach {
            it.updateStock(id, addonStock)
        }
    }

    fun clearOption(index: Int) {
        // Indices at or above the chip count are ignored.
        if (index < viewList.count()) {
            viewList[index].updateSelection("no", true)
        }
    }
}
