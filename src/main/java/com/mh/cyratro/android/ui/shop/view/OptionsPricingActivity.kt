/*
 * Lets a shopper choose a product's variants, its custom options, a date when the product has a
 * date range, and a quantity, then adds the result to the cart or buys it at once. The product
 * arrives as JSON in the intent, and each resume rebuilds the option list and bottom sheets
 * through setupOptions. Taps flow through updateSelection into selectedValues for configurable
 * attributes and selectedOptions for custom options. updatePrice then matches those maps against
 * the child products to pick the SKU, price, quantity limits and button states.
 * recountCartQuantities reads the view model's cart groups so limits can allow for what is already
 * in the cart, and two 500 ms delayed handlers re-apply selections after the list is built.
 */
package com.mh.cyratro.android.ui.shop.view

import adapter.PlainItemAdapter
import adapter.PagedItemSection
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.ui.common.BaseToolbarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoAddBundleProductOption
import com.mh.cyratro.android.data.model.magento.MagentoCart
import com.mh.cyratro.android.data.model.magento.MagentoCartAction
import com.mh.cyratro.android.data.model.magento.MagentoConfigurableProductOption
import com.mh.cyratro.android.data.model.magento.MagentoCustomOptionExtention
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantity
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantityPostBody
import com.mh.cyratro.android.data.model.magento.MagentoDateRange
import com.mh.cyratro.android.data.model.magento.MagentoOptions
import com.mh.cyratro.android.data.model.magento.MagentoProduct
import com.mh.cyratro.android.data.model.magento.MagentoProductStock
import com.mh.cyratro.android.data.model.magento.MagentoValues
import app.databinding.BottomsheetProductVariantBinding
import app.databinding.PlanVoteBinding
import app.ui.util.ViewUtilsKt.applyColorByName
import app.ui.util.setOnSafeClickDefault
import app.ui.util.toJson
import factory.ViewModelFactory
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import java.lang.reflect.Type
import app.shop.product.DateRangeItem
import app.shop.product.OptionsItem
import app.shop.product.VariantProductItem
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.CyratroTextUtils
import app.cart.callbacks.MagentoShopViewModel
import app.cart.SizeOptionView

/**
 * Screen state lives in mutable fields shared by the click handlers, the delayed handlers and the
 * view-model callbacks, all of which end by calling updatePrice.
 */
class OptionsPricingActivity : BaseToolbarActivity(), DateRangeItem.DateSelectionListener {
    private lateinit var binding: PlanVoteBinding
    private lateinit var shopViewModel: MagentoShopViewModel
    private lateinit var magentoProduct: MagentoProduct
    /**
     * Quantity still open for the chosen date: loadDateQuantities sets it, less what the cart
     * already holds for that SKU and date. For date-range products updatePrice uses it as
     * maxQuantity.
     */
    private var stockQuantity = 0
    /**
     * Upper bound for quantity; the plus button stops here and is greyed once quantity reaches it.
     */
    private var maxQuantity = 0
    /**
     * updatePrice resets this to 0 and then keeps the stock of the custom option values it reads;
     * placeText shows the add-on message when quantity equals it.
     */
    private var maxAddOn = 0
    private var selectedCart: MagentoCart? = null
    /**
     * For date-range products, true means the date still has to be picked or re-picked. While it
     * is true, the plus and minus buttons open the date picker instead of changing quantity;
     * onDateSelected sets it to false.
     */
    private var dateSelected = false
    private var hasDateRange = false
    private var productId = 0
    private lateinit var selectDateItem: DateRangeItem
    private lateinit var entryPoint: String
    private var totalPrice = 0.0
    private var addToCartPressed = false
    /**
     * Last picked date for analytics; clearSelections empties itemDate but leaves this value, so
     * buildCartParams can still see a date after a reset.
     */
    private var selectedDate = ""
    /**
     * SKU followed by date from the first date-quantity result; it is compared with cart entries
     * built the same way to find the matching line.
     */
    private var selectedSkuDate = ""
    private var catName = ""
    private var itemDate = ""
    /**
     * The lists below are aligned by index with configurableOptions: entry i of labelItems,
     * labelItemViewList, optionDialogs and selectedLabels all belong to configurable option i.
     */
    private var configurableOptions = ArrayList<MagentoConfigurableProductOption>()
    private var preselectedOptions = ArrayList<MagentoOptions>()
    private var adapter = PlainItemAdapter()
    /**
     * Configurable attribute id mapped to the chosen value id; updatePrice picks the child product
     * whose attributes all match these pairs.
     */
    private val selectedValues = HashMap<String, String>()
    /**
     * Custom option id mapped to the chosen option type ids, joined by commas when several are
     * picked, for example "11,12".
     */
    private val selectedOptions = HashMap<String, String>()
    private var cartItem = MagentoCart()
    private var quantity = 1
    private var minQuantity = 1
    private var variationSection = PagedItemSection()
    /**
     * SKU mapped to the total quantity of that SKU across every cart group; recountCartQuantities
     * rebuilds it from scratch.
     */
    private var skuQuantities = HashMap<String, Int>()
    private var optionDialogs = ArrayList<BottomSheetDialog>()
    private var selectedLabels = ArrayList<String>()
    private var labelItems = ArrayList<VariantProductItem>()
    private var labelItemViewList = ArrayList<ArrayList<SizeOptionView>>()
    /**
     * Custom option value id mapped to the total cart quantity that uses it;
     * OptionsItem.updateStock receives it to limit options by stock.
     */
    private var optionQuantities = HashMap<String, Int>()
    private val productKeys = arrayOf(AppConfig.getProductIdKey(), AppConfig.getCategoryIdKey())
    /**
     * Attribute or option label mapped to the chosen value titles and prices; only buildCartParams
     * reads it, to build analytics strings.
     */
    private val valuesByAttribute = HashMap<String, ArrayList<MagentoValues>>()

    /**
     * Adapts OptionsItem's seven-argument callback to updateSelection, so taps in the option
     * section update the same maps as restoreSelections does.
     */
    private var optionListener: (Any, String, Boolean, Boolean, String, String, Double) -> Unit =
        { value, attId, isRadioSelection, isMultipleSelection, typeTitle, typeValueTitle, price ->
            updateSelection(value, attId, isRadioSelection, isMultipleSelection, typeTitle, typeValueTitle, price)
        }

    //region LifeCycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_options_pricing)
        this.setStatusBarColor2("cyratroButton")
        initViewModel()
        // The product must be passed as JSON under productKey by newIntent; everything else on the
        // screen reads from this model.
        magentoProduct = Gson().fromJson(
            intent.getStringExtra(productKey),
            MagentoProduct::class.java
        )
        val productList = intent.getStringExtra(selectProductKey)
        if (productList != null) {
            // A TypeToken is needed because a plain class literal loses the generic element type
            // of the list to erasure.
            val listType: Type = object : TypeToken<ArrayList<MagentoOptions>>() {}.type
            preselectedOptions = Gson().fromJson(productList, listType)
        }
        // newIntent only puts the entry point and category name when a preselected product is
        // given, hence the empty-string fallbacks.
        entryPoint = intent.getStringExtra(entryPointKey) ?: ""
        catName = intent.getStringExtra(catNameKey) ?: ""
        setupListeners()
        // The progress view stays up until the cart load completes or a delayed selection pass
        // hides it; the options themselves are built in onResume.
        setProgressVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the cart and rebuilds the option list, so returning from another
        // screen discards unsaved selections.
        loadCart()
    }

    override fun onStop() {
        super.onStop()
        // A page view with the current product list is recorded when the screen stops without the
        // add-to-cart button having been pressed.
        if (!addToCartPressed) {
            AnalyticsTracker.INSTANCE.trackPageView(
                this, AppConfig.getSiteName(),
                null, null, null, false, 0, null, false, null, productKeys, false, null, buildCartParams(), HashMap(), "", 0.0
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the closing slide-down animation replaces the default transition.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_bottom_down)
    }

    //endregion

    //region Action Methods

    private fun addToCartAction() {
        // Setting the flag first keeps onStop from also recording the abandoned-page event once
        // the screen closes.
        addToCartPressed = true
        addToCartOrBuy(false)
    }

    private fun buyNow() {
        // Records the buy-now tap under the buy button's resource name before the shared add flow
        // starts.
        AnalyticsTracker.INSTANCE.trackPageView(
            this, AppConfig.getSiteName(), AppConfig.getBuyNowPageName(),
            resources.getResourceEntryName(binding.subtitleText.id),
            null, false, 0, null, false, null, productKeys, false, null, ArrayList(), HashMap(), "", 0.0
        )
        addToCartOrBuy(true)
    }

    private fun addOptionSection(list: ArrayList<SizeOptionView>) {
        // Builds one bottom sheet per configurable option, filled with the given value views; the
        // sheet is stored hidden and shown later by the header item's click.
        val sheetBinding: BottomsheetProductVariantBinding =
            BottomsheetProductVariantBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)

        // Clears the sheet's container before the views are added, so it holds only this list.
        sheetBinding.sheetContent.removeAllViews()

        for (item in list) sheetBinding.sheetContent.addView(item)

        // Tapping the sheet's title confirms the choice, committing the selection and closing the
        // sheet.
        sheetBinding.titleText.setOnClickListener {
            onDateDialogClosed(dialog)
        }

        dialog.setContentView(sheetBinding.root)

        // Added in call order, so the view list at index i and the dialog at index i both belong
        // to configurable option i.
        labelItemViewList.add(list)

        dialog.hide()
        optionDialogs.add(dialog)

    }

    fun loadCart() {
        // Cart groups load in the background; recountCartQuantities runs on success and the
        // progress view hides when the load ends. setupOptions runs right away without waiting for
        // the cart.
        shopViewModel.loadCartGroups(this, { recountCartQuantities() }, { setProgressVisible(false) })
        setupOptions()
    }

    //endregion

    //region Handle Methods

    private fun onDateDialogClosed(dialog: BottomSheetDialog) {
        // Confirming a sheet asks for a date again and resets quantity to 1, because a new variant
        // can have other date stock.
        dateSelected = true
        quantity = 1
        binding.dateText.setText(quantity.toString())
        selectDateItem.updateCheckAvailabilityText(this)
        // Copies the views' tapped state into the model and headers first, so
        // applyConfigurableSelection reads the new labels when it matches a child product.
        updateOptionSelections(true)
        applyConfigurableSelection()
        updatePrice()
        dialog.dismiss()
    }

    private fun updateOptionSelections(isClicked: Boolean) {
        // Re-enables both buttons and shows the normal layout whether the sheet is being opened
        // (false) or confirmed (true).
        setAddToCartEnabled(true, false)
        setButtonsVisibility(true)
        for (i in configurableOptions.indices) {

            // Walks the value views of every configurable option; only a confirm (isClicked)
            // changes anything inside the loop.
            for (j in labelItemViewList[i].indices) {
                val view: SizeOptionView = labelItemViewList[i][j]

                if (isClicked) {
                    // viewSelected holds the tap made inside the sheet; copying it into
                    // dummySelection commits it, and the chosen value's label becomes the header
                    // text.
                    view.data?.dummySelection = view.viewSelected

                    if (view.data?.dummySelection == true) {

                        labelItems[i].binding?.variantText?.text =
                            configurableOptions[i].extensionAttributes?.options?.get(j)?.label
                    }

                    // Redraws the view with its committed state, and null data is stored as not
                    // selected.
                    view.updateSelection(view, view.data?.dummySelection == true)
                    view.data?.dummySelection = view.data?.dummySelection == true
                }
            }
        }
    }

    //endregion

    //region Quantity Methods

    private fun getAvailableQuantity(stock: MagentoProductStock): Int {
        // With stock management on, the smaller of stock and the sale limit applies; otherwise the
        // sale limit alone. Example: qty 4, maxSaleQty 10 gives 4 when managed and 10 when not;
        // qty 12, maxSaleQty 10 gives 10 either way.
        return if (stock.manageStock == true && stock.maxSaleQty > stock.qty) {
            stock.qty
        } else {
            stock.maxSaleQty
        }
    }

    //endregion

    //region Config Methods

    private fun applyConfigurableSelection() {
        // Reads the labels shown in the header items and finds the child product whose attribute
        // values carry those labels.
        val selectedLabelsList = mutableListOf<String?>()
        val isFoundList = mutableListOf<Boolean>()
        if (!labelItems.isNullOrEmpty()) {
            for (item in labelItems) {
                // A missing binding or text turns into the string "null" here, which matches no
                // attribute label.
                selectedLabelsList.add(item.binding?.variantText?.text.toString())
                isFoundList.add(false)
            }
        }
        if (!magentoProduct.extensionAttributes.configurableProduct.isNullOrEmpty()) {

            for (product in magentoProduct.extensionAttributes.configurableProduct.orEmpty()) {
                if (!product.attributes.isNullOrEmpty()) {
                    // The found flags are reset per child product, so each child is judged only on
                    // its own attributes.
                    for (k in isFoundList.indices) isFoundList[k] = false

                    for (index in 0 until product.attributes.size) {
                        if (!selectedLabelsList.isNullOrEmpty()) {
                            for ((list, label) in selectedLabelsList.withIndex()) {
                                // Any attribute whose value label equals a header label writes its
                                // attributeId and valueId into selectedValues, even on children
                                // that are later not chosen.
                                if (product.attributes[index].valueLabel == label) {
                                    selectedValues[
                                        product.attributes[index].attributeId.toString()
                                    ] = product.attributes[index].valueId.toString()
                                    isFoundList[list] = true
                                }
                            }
                        }
                    }

                    // Only the last label decides whether this product matches
                    var isFound = false
                    for (list in isFoundList) {
                        isFound = list
                    }
                    if (isFound) {
                        // The matched child's id becomes productId, which onDateSelected sends
                        // when asking for date quantities.
                        productId = product.id ?: 0
                        if (hasDateRange) {
                            val dateRange = product.dateRange
                            // A child's date range is parsed only when it arrives as a JSON
                            // string; other forms leave the date item unchanged.
                            if (dateRange is String) {
                                selectDateItem.setDateRange(
                                    Gson().fromJson(
                                        dateRange,
                                        MagentoDateRange::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }

        }
        // Prices are recomputed from the updated selectedValues, and this pass also ends the
        // loading state.
        updatePrice()
        setProgressVisible(false)
    }

    //endregion

    //region Setup Methods

    private fun setupOptions() {
        // Everything built on an earlier resume is cleared and its dialogs dismissed, so repeated
        // onResume calls do not duplicate sections or leave old sheets open.
        adapter.clear()
        variationSection.clear()
        selectedLabels.clear()
        labelItems.clear()
        for (dialog in optionDialogs) dialog.dismiss()
        optionDialogs.clear()
        labelItemViewList.clear()
        val configurableConfigs =
            magentoProduct.extensionAttributes.configurableProductOptions
        try {
            configurableOptions =
                magentoProduct.extensionAttributes.configurableProductOptions as ArrayList<MagentoConfigurableProductOption>
        } catch (e: Exception) {
        }

        val options = magentoProduct.options
        hasDateRange = magentoProduct.extensionAttributes.has_date_range
        // Date-range products start with dateSelected true, so the first quantity tap opens the
        // date picker.
        dateSelected = hasDateRange
        if (hasDateRange) {
            selectDateItem = DateRangeItem(
                supportFragmentManager, magentoProduct.extensionAttributes.dateRange,
                this
            )

            adapter.add(selectDateItem)

            // With no preselection in the intent, the first value of each configurable option is
            // preselected; a product with no configurable options uses its own id as productId.
            if (preselectedOptions.isNullOrEmpty()) {
                if (!magentoProduct.extensionAttributes.configurableProductOptions.isNullOrEmpty()) {
                    for (option in magentoProduct.extensionAttributes.configurableProductOptions.orEmpty()) {
                        if (!option.extensionAttributes?.options.isNullOrEmpty()) {
                            option.extensionAttributes?.options?.get(0)?.let {
                                preselectedOptions.add(it)
                            }
                        }
                    }
                } else {
                    productId = magentoProduct.id.toInt()
                }
            }
            for (i in 0 until configurableOptions.size) {
                // The sheet for option i marks as selected the value whose label equals the i-th
                // preselected label.
                addOptionSection(buildOptionItems(preselectedOptions[i].label.toString(), i, configurableOptions))
                var s = ""
                if (!preselectedOptions.isNullOrEmpty()) {
                    for (preText in preselectedOptions) {
                        // The header text comes from the preselected entry whose attId is a prefix
                        // of this option's attributeId; when several match, the last one wins.
                        if (configurableOptions[i].attributeId.startsWith(preText.attId)) {
                            s = preText.label.toString()
                        }
                    }
                } else {
                    s = configurableOptions[i].extensionAttributes?.options?.get(0)?.label.toString()
                }
                // The header item opens the matching sheet on click, indexing optionDialogs with
                // the reported position minus one.
                val dateOptionItem = VariantProductItem(null, configurableOptions[i].label, s,
                    object : VariantProductItem.OnVariantClickListener {
                        override fun onVariantSelected(
                            position: Int,
                            selectedProduct: String
                        ) {
                            updateOptionSelections(false)
                            optionDialogs[position - 1].show()
                        }
                    })

                // Kept as the starting label, so clearSelections can put the header back to it.
                selectedLabels.add(s)
                labelItems.add(dateOptionItem)
                adapter.add(dateOptionItem)
            }
            setAddToCartEnabled(true, false)
            val handler = Handler()
            // applyConfigurableSelection reads header text through each item's nullable binding;
            // the half-second delay gives the list time to bind those items first.
            handler.postDelayed({ applyConfigurableSelection() }, 500)
            if (!preselectedOptions.isNullOrEmpty()) {
                for (text in preselectedOptions) {
                    // Preselected values are copied into selectedValues right away, so updatePrice
                    // can match a child before the delayed pass runs.
                    selectedValues[text.attId] = text.value.toString()
                }
            }
        }

        // The option section is added when there are configurable options or custom options,
        // whether or not the product has a date range.
        if (!configurableOptions.isNullOrEmpty() || !options.isNullOrEmpty()) {

            variationSection.add(
                OptionsItem(
                    configurableConfigs,
                    options,
                    optionListener,
                    0, false, true, false,
                    { clearSelections() }
                )
            )
            adapter.add(variationSection)

            // Replays default and preselected choices once the section's option views exist; the
            // same 500 ms delay as above applies.
            Handler().postDelayed({
                restoreSelections(configurableConfigs)
            }, 500)
        }
        val vendor = magentoProduct.extensionAttributes.vendor
        if (vendor != null) {
            // The vendor's store name is copied onto the cart item that addToCartOrBuy later
            // sends.
            cartItem.storeName = vendor.storeName
        }

        binding.voteList.adapter = adapter

    }

    private fun restoreSelections(configurableConfig: List<MagentoConfigurableProductOption>?) {
        // Each OptionsItem is reset to price 0, told the current quantity and cart option counts,
        // and its defaults are then fed back through updateSelection.
        for (i in 0 until variationSection.itemCount) {
            if (variationSection.getItem(i) is OptionsItem) {
                val section = variationSection.getItem(i)
                val sectionPosition = (section as OptionsItem).position
                section.updatePrice(0)
                section.updateStock(quantity, optionQuantities)
                for (optionView in section.optionViews ?: emptyList()) {
                    // For a configurable option view, the first value of the option at the
                    // section's position is chosen as a non-radio selection, which writes
                    // selectedValues.
                    if (!configurableConfig.isNullOrEmpty() && sectionPosition < configurableConfig.size) {
                        val options = configurableConfig[sectionPosition].extensionAttributes?.options

                        if (optionView.config is MagentoConfigurableProductOption && !options.isNullOrEmpty()
                        ) {

                            updateSelection(
                                options[0].value ?: "",
                                optionView.config.attributeId ?: "",
                                false,
                                false,
                                optionView.config.label.toString(),
                                options[0].title.toString(),
                                (options[0].price ?: 0).toDouble()
                            )
                        }
                    }
                    // For custom option views, every value flagged isSelected in the product model
                    // is replayed as a radio selection, with checkbox options treated as
                    // multi-select.
                    if (!magentoProduct.options.isEmpty() && optionView.config is MagentoOptions) {
                        for (selectedOption in magentoProduct.options) {
                            val hasCheckbox =
                                selectedOption.type == CyratroConstants.InputType.CHECKBOX.value
                            val optionId = selectedOption.optionId
                            if (selectedOption.extensionAttributes?.values.isNullOrEmpty()) continue
                            for (value in selectedOption.extensionAttributes?.values.orEmpty()) {
                                if (value.isSelected) {
                                    updateSelection(
                                        value.optionTypeId ?: "",
                                        optionId.toString(),
                                        true, hasCheckbox,
                                        selectedOption.title.toString(),
                                        value.title.toString(),
                                        value.price ?: 0.0
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
        // Each replayed updateSelection already recalculates; this last call covers sections with
        // nothing to replay and hides the progress view.
        updatePrice()
        setProgressVisible(false)
    }

    //endregion

    //region Listeners Methods

    private fun setupListeners() {
        binding.imageStart.setOnSafeClickDefault({
            @Suppress("DEPRECATION")
            onBackPressed()
        })

        // The title button adds to the cart, but for a date-range product with no date picked yet
        // it opens the date picker instead.
        binding.titleText.setOnSafeClickDefault({
            if (hasDateRange && itemDate.isEmpty()) {
                selectDateItem.showDatePicker()
            } else {
                addToCartAction()
            }
        })
        // The subtitle button runs buy now, with the same date-first rule as add to cart.
        binding.subtitleText.setOnSafeClickDefault({
            if (hasDateRange && itemDate.isEmpty()) {
                selectDateItem.showDatePicker()
            } else {
                buyNow()
            }
        })

        // Increase button: while a date is pending it opens the picker; at the limit it shows the
        // limit message for date-range products and does nothing for others.
        binding.imageVote.setOnClickListener(View.OnClickListener {
            if (hasDateRange) {
                if (dateSelected) {
                    selectDateItem.showDatePicker()
                    return@OnClickListener
                } else if (quantity >= maxQuantity) {
                    binding.placeText.visibility = View.VISIBLE
                    return@OnClickListener
                }
            } else if (quantity >= maxQuantity) {
                return@OnClickListener
            }
            changeQuantity(true)
        })

        // Decrease button: never goes below minQuantity or 1. Example: minQuantity 2 and quantity
        // 2 leaves the tap ignored; quantity 3 drops to 2.
        binding.imageEnd.setOnClickListener {
            if (hasDateRange) {
                if (dateSelected) {
                    selectDateItem.showDatePicker()
                    return@setOnClickListener
                } else if (quantity <= minQuantity || quantity <= 1) {
                    return@setOnClickListener
                }
            } else if (quantity <= minQuantity || quantity <= 1) {
                return@setOnClickListener
            }
            changeQuantity(false)
        }

        // This layout resets all selections to their starting state.
        binding.layoutStart.setOnClickListener {
            clearSelections()
        }

    }

    /**
     * Resets the date, quantity and variant views to the state buildOptionItems set up, and
     * empties the custom option choices; selectedValues and valuesByAttribute keep their entries.
     */
    private fun clearSelections() {
        if (hasDateRange) {

            itemDate = ""
            selectDateItem.updateCheckAvailabilityText(this)
            dateSelected = true
            quantity = 1
            binding.dateText.setText(quantity.toString())
            binding.placeText.visibility = View.GONE

            for (i in configurableOptions.indices) {
                for (j in labelItemViewList[i].indices) {
                    val view: SizeOptionView = labelItemViewList[i][j]
                    // Each view goes back to its original isSelected flag, and dummySelection is
                    // aligned so a later confirm starts from that state.
                    view.updateSelection(
                        view,
                        view.data?.isSelected == true
                    )
                    view.data?.dummySelection = view.data?.isSelected == true
                    // The header shows the label recorded in setupOptions again.
                    labelItems[i].binding?.variantText?.text = selectedLabels[i]
                }
            }
        }

        if (variationSection.itemCount != 0) {
            // Only the first item in the option section is reset; selectedOptions is then emptied
            // so updatePrice adds no option prices.
            val item = variationSection.getItem(0)
            if (item is OptionsItem) {
                item.resetAll()
            }
            selectedOptions.clear()
        }
        updatePrice()
        setButtonsVisibility(true)

    }

    //endregion

    //region Parameters Methods

    private fun buildCartParams(): ArrayList<HashMap<String, Any>> {
        // Builds the analytics product entry: options as "label:title" pairs and prices, each
        // joined by "|". Both stay empty until a date has been picked.
        val options = StringBuilder()
        val prices = StringBuilder()
        if (selectedDate.isNotEmpty()) {
            if (valuesByAttribute.isNotEmpty()) {
                for (key in valuesByAttribute.keys) {
                    if (valuesByAttribute[key].isNullOrEmpty()) continue
                    // Example: {"Size": [L, 5.0], "Color": [Red, 0.0]} gives "Size:L|Color:Red|"
                    // and "5.0|0.0|", in HashMap iteration order.
                    for (value in valuesByAttribute[key] ?: continue) {
                        options.append(key).append(":").append(value.title)
                            .append("|")
                        prices.append(value.price).append("|")
                    }
                }
                // With a current date, the trailing "|" stays and the add-on key and date are
                // appended, giving "Size:L|<addOnKey>:date"; with no current date, the trailing
                // "|" is cut.
                if (itemDate.isNotEmpty()) {
                    options.append(AppConfig.getAddOnKey()).append(":").append(selectedDate)
                } else {
                    options.replace(options.length - 1, options.length, "")
                }

                if (prices.isNotEmpty()) {
                    prices.replace(prices.length - 1, prices.length, "")
                }
            } else if (itemDate.isNotEmpty()) {
                // With no option values but a current date, only the add-on pair is sent.
                options.append(AppConfig.getAddOnKey()).append(":").append(itemDate)
            }
        }

        // totalPrice is the unit price worked out by the last updatePrice, not multiplied by
        // quantity.
        return AnalyticsTracker.INSTANCE.buildProductList(
            catName, magentoProduct.name.toString(),
            magentoProduct.sku.toString(), totalPrice,
            quantity, entryPoint, options.toString(),
            prices.toString()
        )
    }

    //endregion

    //region Initialization Methods

    private fun initViewModel() {
        // The provider keeps one view model for this activity; the factory supplies the Magento
        // API facade it needs.
        shopViewModel = ViewModelProvider(
            this,
            ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(this)))
        ).get(MagentoShopViewModel::class.java)
    }

    //endregion

    //region UI Update Methods

    private fun buildOptionItems(
        optionLabel: String,
        position: Int,
        options: List<MagentoConfigurableProductOption>?
    ): ArrayList<SizeOptionView> {
        val childViews = ArrayList<SizeOptionView>()

        // A missing option or value list gives a size of 0, so an empty list of views is returned.
        val optionsSize = options?.get(position)?.extensionAttributes?.options?.size ?: 0

        for (i in 0 until optionsSize) {
            val childData = options?.get(position)?.extensionAttributes?.options?.get(i)

            if (childData != null) {
                // Each value's isSelected and dummySelection flags in the product model are set
                // here, so this also changes the shared product data.
                childData.isSelected = optionLabel == childData.label
                childData.dummySelection = optionLabel == childData.label
                // Every view gets a handler built on childViews while the list is still filling;
                // the handler holds the same list, so it sees all siblings once the loop ends.
                val sizeOptionView = SizeOptionView(
                    this, childData, i, OptionSelectionHandler(childViews) )
                childViews.add(sizeOptionView)
            }
        }


        return childViews
    }

    private fun setButtonsVisibility(initialize: Boolean = false) {
        // Callers pass whether buying is possible: true shows the description and buy layout and
        // hides the included view; false shows the included view, the same one setProgressVisible
        // toggles.
        binding.layoutVoteParent.visibility = View.VISIBLE
        if (initialize) {
            binding.layoutDesc.visibility = View.VISIBLE
            binding.layoutVote.visibility = View.VISIBLE
            binding.includedVote.root.visibility = View.GONE
        } else {
            binding.layoutDesc.visibility = View.GONE
            binding.layoutVote.visibility = View.GONE
            binding.includedVote.root.visibility = View.VISIBLE
        }
    }

    private fun changeQuantity(increase: Boolean) {
        // Callers check the bounds first; this only steps by one and recalculates.
        quantity = if (increase) quantity + 1 else quantity - 1
        binding.dateText.setText(quantity.toString())
        updatePrice()
    }

    fun updatePrice() {
        // Recomputes the selected SKU, price, reward points, quantity limits, cart item and all
        // button and limit states from the current selections; nearly every action ends here.
        val configurableProducts =
            magentoProduct.extensionAttributes?.configurableProduct
        val options = magentoProduct.options
        var price = 0.0
        var rewardPoints = 0.0

        maxAddOn = 0

        if (configurableProducts != null) {
            for (product in configurableProducts) {
                // A child with no attributes cannot be matched, so it only resets the buttons and
                // hides the limit message.
                if (product.attributes.isEmpty()) {
                    setButtonsVisibility()
                    binding.placeText.visibility = View.GONE
                    continue
                }

                var match = true
                // A child matches only when each of its attributes has the same value id in
                // selectedValues. Example: {"93":"52","144":"7"} matches (93,52),(144,7) but not
                // (93,52),(144,8).
                for (attribute in product.attributes) {
                    val attrId = attribute.attributeId
                    if (!selectedValues.containsKey(attrId)
                        || selectedValues[attrId] == null
                        || selectedValues[attrId] != attribute.valueId
                    ) {
                        match = false
                    }
                }
                if (!match) {
                    continue
                }
                val skuChanged = cartItem.sku != product.sku
                // A new SKU restarts quantity at 1, and at minSaleQty when that child is in stock;
                // an unchanged SKU keeps the chosen quantity.
                quantity = if (skuChanged) 1 else quantity
                cartItem.sku = product.sku
                val stock = product.productStock
                if (stock != null && stock.isInStock) {
                    if (!hasDateRange) {
                        // Date-range products take their limit from the date query, so the stock
                        // limit is used only for products without dates.
                        maxQuantity = getAvailableQuantity(stock)
                        updateQuantityVisibility(maxQuantity)
                    }
                    minQuantity = stock.minSaleQty
                    quantity = if (skuChanged) stock.minSaleQty else quantity
                    cartItem.qty = quantity
                    // Cart counts are refreshed so the room left for this SKU is current. Example:
                    // maxQuantity 5, 3 in cart, quantity 2 gives buying enabled and the limit
                    // reached.
                    recountCartQuantities()
                    val skuQuantity = skuQuantities[cartItem.sku] ?: 0
                    if (!dateSelected) {
                        setAddToCartEnabled(
                            maxQuantity - skuQuantity > 0, quantity + skuQuantity == maxQuantity
                        )
                        setButtonsVisibility(maxQuantity - skuQuantity > 0)
                    }
                } else {
                    setButtonsVisibility()
                    binding.placeText.visibility = View.GONE
                }
                // Special price wins over the regular price; when several children match, the last
                // one sets the price and points.
                price = product.priceRange?.specialPrice ?: product.priceRange?.price ?: 0.0
                rewardPoints = product.priceRange?.enrichPointPay ?: 0.0
            }
        } else {
            // A product without configurable children uses its own price, points, stock and SKU.
            price += (magentoProduct.extensionAttributes?.priceRange?.specialPrice ?: magentoProduct.extensionAttributes?.priceRange?.price
                ?: 0.0)
            rewardPoints += magentoProduct.extensionAttributes?.priceRange?.enrichPointPay ?: 0.0
            val stock = magentoProduct.extensionAttributes?.productStock
            if (!hasDateRange && stock != null) {
                maxQuantity = getAvailableQuantity(stock)
                setButtonsVisibility(quantity <= maxQuantity)
            }

            cartItem.sku = magentoProduct.sku
        }

        cartItem.qty = quantity

        // A new product option object is created on each pass, so its custom option list is
        // rebuilt from selectedOptions every time.
        cartItem.productOption = MagentoAddBundleProductOption(true)

        if (hasDateRange) {
            // Date-range products reset their limit to the date stock before option stock can
            // lower it.
            maxQuantity = stockQuantity
        }
        // Adds the selected custom options to the cart item, their prices and their stock limits
        if (!options.isNullOrEmpty()) {
            for (option in options) {
                val optionValues = selectedOptions[option.optionId.toString()]
                // A comma in the stored value marks a multi-select entry, which is split into
                // single option type ids.
                val isMultiSelect = optionValues?.contains(",") ?: false

                if (optionValues.isNullOrEmpty()) continue

                cartItem.productOption?.extension_attributes?.getCustom_options()
                    ?.add(MagentoCustomOptionExtention(option.optionId ?: 0, optionValues))

                if (isMultiSelect) {
                    for (value in optionValues.split(",")) {
                        val selectedModifiers = option.extensionAttributes?.values?.filter {
                            it.optionTypeId.toString() == value
                        }
                        if (selectedModifiers.isNullOrEmpty()) continue
                        price += selectedModifiers[0].price ?: 0.0
                        rewardPoints += selectedModifiers[0].enrichPointPay ?: 0.0
                        // Each chosen value's stock can lower the limit. Example: value qty 3 with
                        // maxQuantity 5 gives 3; value qty 8 leaves 5.
                        maxQuantity =
                            if ((selectedModifiers[0].qty ?: 0) < maxQuantity) selectedModifiers[0].qty
                                ?: 0 else maxQuantity
                        // The first value sets maxAddOn; later values replace it only when their
                        // stock is lower. Example: stocks 4 then 2 give 2, and 2 then 4 keep 2.
                        maxAddOn = if (selectedModifiers[0].qty ?: 0 >= maxAddOn && maxAddOn != 0)
                            continue else selectedModifiers[0].qty
                            ?: 0
                    }
                } else {
                    val selectedModifier = option.extensionAttributes?.values?.filter {
                        it.optionTypeId.toString() == optionValues
                    }
                    if (selectedModifier.isNullOrEmpty()) continue
                    price += selectedModifier[0].price ?: 0.0
                    rewardPoints += selectedModifier[0].enrichPointPay ?: 0.0
                    // For date-range products the limit is reset to the date stock before this
                    // single value is applied, so an earlier option's cap does not carry over.
                    if (hasDateRange) maxQuantity = stockQuantity
                    maxQuantity =
                        if ((selectedModifier[0].qty ?: 0) < maxQuantity) selectedModifier[0].qty
                            ?: 0 else maxQuantity
                    maxAddOn = if (selectedModifier[0].qty ?: 0 >= maxAddOn && maxAddOn != 0) continue
                    else selectedModifier[0].qty ?: 0
                }
            }
        }

        // Every option section gets the current quantity and cart option counts so it can update
        // its stock display.
        for (i in 0 until variationSection.itemCount) {
            if (variationSection.getItem(i) is OptionsItem) {
                val section = variationSection.getItem(i)
                (section as OptionsItem).updateStock(quantity, optionQuantities)
            }
        }

        var increaseColor = ContextCompat.getColor(this, R.color.cyratroButton)
        var increaseBorder = ContextCompat.getDrawable(this,
            R.drawable.custom_purple_border_8)
        // The plus button turns grey once quantity reaches the limit.
        if (quantity >= maxQuantity) {
            increaseColor = ContextCompat.getColor(this, R.color.grey_727272)
            increaseBorder = ContextCompat.getDrawable(this,
                R.drawable.custom_round_grey_border_8)
        }
        binding.imageVote.background = increaseBorder
        ImageViewCompat.setImageTintList(
            binding.imageVote,
            ColorStateList.valueOf(increaseColor)
        )

        var decreaseColor = ContextCompat.getColor(this, R.color.cyratroButton)
        var decreaseBorder = ContextCompat.getDrawable(this,
            R.drawable.custom_purple_border_8)
        // The minus button turns grey at the minimum or at 1, the same bounds its click handler
        // enforces.
        if (quantity <= minQuantity || quantity == 1) {
            decreaseColor = ContextCompat.getColor(this, R.color.grey_727272)
            decreaseBorder = ContextCompat.getDrawable(this,
                R.drawable.custom_round_grey_border_8)
        }
        binding.imageEnd.background = decreaseBorder
        ImageViewCompat.setImageTintList(
            binding.imageEnd,
            ColorStateList.valueOf(decreaseColor)
        )
        binding.tagText.text =
            CurrencyFormatter.formatAmount(price, AppPreferences.getCurrency(this))
        // Stored for analytics; it is the unit price plus the chosen option prices.
        totalPrice = price

        // The points line shows only when the matched product or options give more than 0 reward
        // points.
        binding.countText.visibility = if (rewardPoints > 0) View.VISIBLE else View.GONE
        val enrichedText = String.format(FontManager.getLocalizedString(this,
            "cyratro_or"),
            CyratroTextUtils.enrichPointsText(this, rewardPoints)
        )
        CyratroTextUtils.highlightPoints(
            binding.countText, enrichedText,
            CyratroTextUtils.formatPoints(rewardPoints)
        )

        // While a date is still pending, the limit message is left as the date logic set it.
        if (!dateSelected) {
            binding.placeText.visibility =
                if (quantity == maxQuantity) View.VISIBLE else View.GONE
        }
        // The message names the add-on limit when quantity equals the option stock, otherwise the
        // general quantity limit.
        binding.placeText.text = if (quantity == maxAddOn) {
            this.getString(R.string.cyratro_max_add_on_reach)
        } else {
            this.getString(R.string.cyratro_max_qty_reach)
        }
        binding.dateText.setText(quantity.toString())
        if (!hasDateRange) {
            setButtonsVisibility(quantity <= maxQuantity)
        }
    }

    fun setAddToCartEnabled(enabled: Boolean, quantityReached: Boolean) {
        // enabled toggles both buy buttons and their styles; quantityReached only shows or hides
        // the limit message.
        binding.placeText.visibility = if (quantityReached) View.VISIBLE else View.GONE
        binding.layoutVoteParent.visibility = View.VISIBLE
        if (enabled) {
            binding.subtitleText.isEnabled = true
            binding.subtitleText.background = (ContextCompat.getDrawable(this,
                R.drawable.custom_purple_round_border_10))
            binding.titleText.isEnabled = true
            applyColorByName((binding.titleText), "itenerary_gradient_end")
        } else {
            binding.subtitleText.isEnabled = false
            binding.subtitleText.background = (ContextCompat.getDrawable(this,
                R.drawable.custom_grey_round_border_10))
            binding.titleText.isEnabled = false
            applyColorByName((binding.titleText), "journifyLightGreyD3")
        }
    }

    private fun updateSelection(
        optionValue: Any,
        attributeOrOptionId: String,
        isRadioSelection: Boolean,
        isMultipleSelection: Boolean,
        attributeLabel: String,
        attributeValueLabel: String,
        price: Double
    ) {
        // Three paths: single-choice custom options, multi-choice custom options, and configurable
        // attributes; each updates the stored selection and the analytics values, then
        // recalculates.
        if (isRadioSelection) {
            val currentValue = selectedOptions[attributeOrOptionId]
            if (!isMultipleSelection) {
                // Tapping the value already chosen, or the value "-1", removes the option's entry,
                // so a second tap deselects.
                if (currentValue != optionValue && optionValue != "-1") {
                    selectedOptions[attributeOrOptionId] = optionValue.toString()
                    if (!valuesByAttribute.isNullOrEmpty()) {
                        // The keys are copied first because the loop can add a key to the map. A
                        // matching label has its list replaced by the new value; any other key
                        // makes attributeLabel's entry a new list from buildTypeValues.
                        for (label in valuesByAttribute.keys.toList()) {
                            if (label == attributeLabel && !valuesByAttribute[label].isNullOrEmpty()) {
                                valuesByAttribute[label]?.clear()
                                valuesByAttribute[label]?.add(MagentoValues(attributeValueLabel, price))
                            } else {
                                valuesByAttribute[attributeLabel] = AnalyticsTracker.INSTANCE.buildTypeValues(
                                    attributeValueLabel, price)
                            }
                        }
                    } else {
                        valuesByAttribute[attributeLabel] = AnalyticsTracker.INSTANCE.buildTypeValues(
                            attributeValueLabel, price)
                    }
                } else {
                    selectedOptions.remove(attributeOrOptionId)
                }
            } else {
                // Multi-select toggles the id in the comma list. Example: "11,12" plus 13 gives
                // "11,12,13"; tapping 12 on "11,12" gives "11".
                if (currentValue.isNullOrEmpty()) {
                    selectedOptions[attributeOrOptionId] = optionValue.toString()
                    valuesByAttribute[attributeLabel] = AnalyticsTracker.INSTANCE.buildTypeValues(
                        attributeValueLabel, price)
                } else if (!currentValue.split(",").contains(optionValue.toString())) {
                    selectedOptions[attributeOrOptionId] = "${selectedOptions[attributeOrOptionId]},$optionValue"
                    if (!valuesByAttribute.isNullOrEmpty()) {
                        for (label in valuesByAttribute.keys) {
                            if (label == attributeLabel) {
                                valuesByAttribute[label]?.add(MagentoValues(attributeValueLabel, price))
                            }
                        }
                    }
                } else {
                    var newValues = ""
                    for (values in currentValue.split(",")) {
                        if (values != optionValue) {
                            newValues = if (newValues.isEmpty()) {
                                newValues + values
                            } else {
                                "$newValues,$values"
                            }
                        }
                    }
                    selectedOptions[attributeOrOptionId] = newValues
                    // Removing the last id deletes the entry, so updatePrice skips the option
                    // rather than reading an empty string.
                    if (newValues.isEmpty()) {
                        selectedOptions.remove(attributeOrOptionId)
                    } else {
                        if (!valuesByAttribute.isNullOrEmpty()) {
                            for (selectedValue in valuesByAttribute) {
                                if (selectedValue.key == attributeLabel) {
                                    if (selectedValue.value.isNotEmpty()) {
                                        selectedValue.value.removeAll { it.title == attributeValueLabel }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Configurable attributes may arrive as a raw value or as a MagentoOptions, whose
            // value field is then stored.
            if (optionValue !is MagentoOptions) {
                selectedValues[attributeOrOptionId] = optionValue.toString()
            } else {
                selectedValues[attributeOrOptionId] = optionValue.value.toString()

                if (!valuesByAttribute.isNullOrEmpty()) {
                    // When the map has entries but not this label, selectedValues changes while
                    // valuesByAttribute stays as it was.
                    if (valuesByAttribute.keys.contains(attributeLabel)) {
                        for (label in valuesByAttribute.keys) {
                            if (label == attributeLabel && valuesByAttribute[label] != null &&
                                !valuesByAttribute[label].isNullOrEmpty()
                            ) {
                                valuesByAttribute[label]?.clear()
                                valuesByAttribute[label]
                                    ?.add(MagentoValues(attributeValueLabel, price))
                            } else {
                                valuesByAttribute[attributeLabel] = AnalyticsTracker.INSTANCE.buildTypeValues(
                                    attributeValueLabel, price)
                            }
                        }
                    }
                } else {
                    valuesByAttribute[attributeLabel] = AnalyticsTracker.INSTANCE.buildTypeValues(
                        attributeValueLabel, price)
                }
            }
        }
        updatePrice()
    }

    fun setProgressVisible(visible: Boolean) {
        // Shares the included view with setButtonsVisibility, so either call can hide what the
        // other showed.
        binding.includedVote.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun recountCartQuantities() {
        // Both maps are replaced, not added to, so repeated loads never double-count cart lines.
        skuQuantities = HashMap()
        optionQuantities = HashMap()
        if (!shopViewModel.cartGroups.isEmpty()) {
            for (group in shopViewModel.cartGroups) {
                for (cart in group.cartList) {
                    val sku = cart.sku ?: ""
                    // Example: two lines of SKU A with qty 2 and 1 give skuQuantities[A] = 3.
                    skuQuantities[sku] = (skuQuantities[sku] ?: 0) + cart.qty
                    val customOptions = cart.productOption?.extension_attributes?.getCustom_options()
                    if (customOptions != null) {
                        for (extension in customOptions) {
                            // A line with option value "11,12" and qty 2 adds 2 to both "11" and
                            // "12".
                            if (extension.option_value?.contains(",") == true) {
                                for (value in extension.option_value?.split(",").orEmpty()) {
                                    optionQuantities.put(value, (optionQuantities[value] ?: 0) + cart.qty)
                                }
                            } else {
                                val option = extension.option_value ?: ""
                                optionQuantities["${extension.option_value}"] = (optionQuantities[option] ?: 0) + cart.qty
                            }
                        }
                    }
                }

                // Remembers the cart entry that belongs to this product
                if (magentoProduct.extensionAttributes?.configurableProduct != null) {
                    // For configurable products, selectedCart becomes the last cart line whose SKU
                    // matches any child; the stock check below is skipped for them.
                    for (cart in group.cartList) {
                        for (product in magentoProduct.extensionAttributes?.configurableProduct.orEmpty()) {
                            if (cart.sku == product.sku) {
                                selectedCart = cart
                            }
                        }
                    }
                    continue
                }
                for (cart in group.cartList) {
                    // Date-range lines must match on SKU and date together, using the key
                    // onDateSelected stored.
                    if (hasDateRange) {
                        if ("${cart.sku}${cart.itemDate}" != selectedSkuDate) continue
                    } else if (cart.sku != magentoProduct.sku) {
                        continue
                    }
                    selectedCart = cart
                }
                val skuQuantity = skuQuantities[cartItem.sku] ?: 0
                val stock = magentoProduct.extensionAttributes?.productStock
                if (stock != null) {
                    // Available stock minus the quantity in the cart decides the buttons. Example:
                    // 5 available and 4 in cart leaves buying on with the limit shown; 5 in cart
                    // turns buying off.
                    if (getAvailableQuantity(stock) - skuQuantity == 1) {
                        setAddToCartEnabled(true, true)
                        continue
                    }
                    if (getAvailableQuantity(stock) - skuQuantity == 0) {
                        setAddToCartEnabled(false, true)
                    }
                }
            }
        }
    }

    fun addToCartOrBuy(buyNow: Boolean) {
        // Progress stays visible until the request succeeds, fails or completes.
        setProgressVisible(true)
        AnalyticsTracker.INSTANCE.trackPageView(
            this, AppConfig.getSiteName(), AppConfig.getPageName(),
            resources.getResourceEntryName(binding.titleText.id), null, false, 0, null, false, null, productKeys, shopViewModel.cartGroups.isEmpty(), null, buildCartParams(), HashMap(), "", 0.0
        )

        val magentoCart = MagentoCartAction()
        // The picked date is put on the cart item only for date-range products that have one.
        if (hasDateRange && itemDate.isNotEmpty()) {
            cartItem.itemDate = itemDate
        }
        cartItem.currency = AppPreferences.getCurrency(this)
        magentoCart.itemToAdd = cartItem

        // On success the screen resets, reloads the cart and closes; buy now then opens the cart
        // screen with the result, and add to cart shows a message instead.
        shopViewModel.addToCart(
            this,
            magentoProduct.id,
            magentoCart,
            {
                clearSelections()
                buildCartParams()
                loadCart()
                // Both follow-up actions use the application context, so they still run after
                // finish.
                finish()
                if (buyNow) {
                    startActivity(
                        ShoppingCartActivity.INSTANCE_FACTORY.newIntentWithFlag(
                            applicationContext, it, false
                        )
                    )
                } else {
                    DialogHelper.showMessage(applicationContext, "cyratro_added_to_cart")
                }
            },
            {
                setProgressVisible(false)
                DialogHelper.showCartErrorDialog(this)
            },
            { setProgressVisible(false) }
        )
    }

    override fun onDateSelected(date: String) {
        setProgressVisible(true)
        // The date-quantity query is for productId, which setupOptions or
        // applyConfigurableSelection set.
        val magentoDateQuantityBody = MagentoDateQuantityPostBody()
        magentoDateQuantityBody.item_date = date
        magentoDateQuantityBody.product_id = productId
        val magentoDateRange = MagentoDateQuantity()
        magentoDateRange.queryItems.add(magentoDateQuantityBody)
        itemDate = date
        selectedDate = date
        // Once a date is picked, the quantity buttons change quantity again instead of reopening
        // the picker.
        dateSelected = false
        quantity = 1
        binding.dateText.setText(quantity.toString())

        shopViewModel.loadDateQuantities(
            magentoDateRange, {
                // Only the first result is used; an empty result leaves the old limits in place.
                if (it.isNotEmpty()) {
                    maxQuantity = it[0].quantity ?: 0
                    stockQuantity = it[0].quantity ?: 0
                    selectedSkuDate = "${it[0].productSku}${it[0].date}"
                }
                recountCartQuantities()
                // When the cart already holds this SKU and date, its quantity comes off the limit.
                // Example: 6 available with 2 in cart gives maxQuantity and stockQuantity 4.
                if (
                    "${selectedCart?.sku}${selectedCart?.itemDate}" == selectedSkuDate
                    && selectedCart != null
                ) {
                    selectedCart?.qty?.let {
                        maxQuantity -= it
                        stockQuantity = maxQuantity
                    }
                }
                // A limit of 0 shows the included view instead of the buy layout.
                setButtonsVisibility(maxQuantity != 0)
                updatePrice()
                setProgressVisible(false)
            }, { setProgressVisible(false) }
        )
    }

    fun updateQuantityVisibility(maxQuantity: Int) {
        // The limit message shows only at exact equality with the given limit.
        if (quantity == maxQuantity) {
            binding.placeText.visibility = View.VISIBLE
        } else {
            binding.placeText.visibility = View.GONE
        }
    }

    //endregion

    //region Companion Object

    companion object {
        /**
         * Intent extra keys shared by newIntent and onCreate.
         */
        val productKey = "KEY_PRODUCT"
        val selectProductKey = "SELECT_PRODUCT"
        val entryPointKey = "KEY_ENTRY_POINT"
        val catNameKey = "KEY_CAT_NAME"

        fun newIntent(
            context: Context,
            magentoProduct: MagentoProduct?,
            selectedProduct: String? = null,
            entryPoint: String = "",
            catName: String = ""
        ): Intent {
            val intent = Intent(context, OptionsPricingActivity::class.java)
            // The product travels as JSON and is read back with Gson in onCreate.
            intent.putExtra(productKey, magentoProduct?.toJson())
            // Entry point and category name are sent only together with a preselected product.
            if (selectedProduct != null) {
                intent.putExtra(selectProductKey, selectedProduct)
                intent.putExtra(entryPointKey, entryPoint)
                intent.putExtra(catNameKey, catName)
            }
            return intent
        }
    }

    //endregion

    fun getSelectedCart(): MagentoCart? = selectedCart

    /**
     * Reflects the last value set by updatePrice, onDateSelected or setMaxQuantity.
     */
    fun getMaxQuantity(): Int = maxQuantity

    fun setMaxQuantity(quantity: Int) {
        // The next updatePrice overwrites this value from stock, date stock or option stock.
        maxQuantity = quantity
    }

    fun setStockQuantity(quantity: Int) {
        // For date-range products this becomes the cap the next updatePrice starts from.
        stockQuantity = quantity
    }

    fun getItemDate(): String = itemDate

    /**
     * Returns the activity's own list, so callers see and can change the live sheets.
     */
    fun getOptionDialogs(): ArrayList<BottomSheetDialog> = optionDialogs
}
