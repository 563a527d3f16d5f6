/*
 * Shows a payment-method spinner and, when the method code is "pointpayment", a slider for how
 * much of the cart total is paid with points. bind fills the spinner, reports the starting method
 * through onPaymentSelect and keeps selectedCode in step with later picks. bindPointState sets
 * container visibility, the slider range and the starting thumb from cartTotal's extension
 * attributes. While the thumb is dragged the title shows grand total minus the chosen amount. Only
 * releasing the thumb sends the amount to onCashSliderChange.
 */
package address.ui

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import items.BindingItem
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal
import com.mh.cyratro.android.data.model.magento.MagentoPaymentMethodCode
import app.databinding.PaymentMethodItemBinding
import io.apptik.widget.MultiSlider
import app.shop.payment.PaymentMethodAdapter
import app.util.AppConfig
import app.util.CyratroTextUtils
import app.util.CyratroConstants

/**
 * selectedCode is the shared state: the spinner listener overwrites it and bindPointState reads
 * it. initialCash sets the starting thumb unless the cart is fully redeemed, and it also sets the
 * first title amount.
 */
class PointPaymentItem(var selectedCode: String?, val methodList: ArrayList<MagentoPaymentMethodCode>, val cartTotal: MagentoCartsTotal?, private val initialCash: Double, val onPaymentSelect: (MagentoPaymentMethodCode) -> Unit, val onCashSliderChange: (Double) -> Unit) : BindingItem<PaymentMethodItemBinding>() {

    companion object {
        /**
         * Runs on every thumb move and only updates the title, never the callback. With grand
         * total 100.0 and a maximum of 25.6, a thumb at 25 matches the truncated maximum and uses
         * 25.6, giving 74.4. A thumb at 10 gives 90.0.
         */
        private fun onThumbValueChanged(pointItem: PointPaymentItem, viewBinding: PaymentMethodItemBinding, slider: MultiSlider, thumb: MultiSlider.Thumb, thumbIndex: Int, value: Int) {
            val redeemValue = pointItem.cartTotal?.extension_attributes?.max_amount_redemption ?: 0.0
            // Use the exact maximum when the thumb sits on the rounded maximum
            val currentValue = (if (value != redeemValue.toInt()) value.toDouble() else redeemValue)
            viewBinding.titleText.text = CurrencyFormatter.formatAmount((pointItem.cartTotal?.grand_total ?: 0.0) - currentValue, pointItem.cartTotal?.quote_currency_code)
        }

        /**
         * Entry point the spinner listener uses to show the point panel.
         */
        fun refreshPointState(pointItem: PointPaymentItem, viewBinding: PaymentMethodItemBinding) {
            pointItem.bindPointState(viewBinding)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_payment_method_item
    }

    override fun createBinding(view: View): PaymentMethodItemBinding {
        val binding = PaymentMethodItemBinding.bind(view)
        return binding
    }

    override fun bind(viewBinding: PaymentMethodItemBinding, position: Int) {
        val activity = viewBinding.root.context as AppCompatActivity
        val paymentAdapter = PaymentMethodAdapter(activity, R.layout.layout_custom_dropdown_item, R.id.text_title, methodList)
        viewBinding.sortSpinner.setAdapter(paymentAdapter)
        if (methodList.isNotEmpty()) {
            // selectedCode stays null here until the listener sets it from a selection.
            if (selectedCode.isNullOrEmpty()) {
                onPaymentSelect(methodList[0]);
            } else {
                // The last matching method wins; falls back to the first one
                var itemIndex = 0
                // No match leaves itemIndex at 0.
                methodList.forEachIndexed { index, it ->
                    if (it.code == selectedCode) {
                        itemIndex = index
                    }
                }
                onPaymentSelect(methodList[itemIndex]);
                viewBinding.sortSpinner.setSelection(itemIndex)
            }
        }
        // selectedCode is updated before the point check because bindPointState's else branch
        // reads it.
        viewBinding.sortSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onPaymentSelect(methodList[position])
                selectedCode = methodList[position].code
                if (selectedCode == "pointpayment") {
                    refreshPointState(this@PointPaymentItem, viewBinding)
                } else {
                    viewBinding.detailsContainer.visibility = View.GONE
                    viewBinding.rangeContainer.visibility = View.GONE
                    viewBinding.methodContainer.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })

        // Shows the point panel at once when the item is bound with the point method already
        // chosen.
        if (selectedCode == "pointpayment"){
            bindPointState(viewBinding)
        }

        viewBinding.priceRangeSlider.setOnThumbValueChangeListener { slider, thumb, thumbIndex, value ->
            onThumbValueChanged(this@PointPaymentItem, viewBinding, slider, thumb, thumbIndex, value)
        }
        viewBinding.priceRangeSlider.setOnTrackingChangeListener(object :
            MultiSlider.OnTrackingChangeListener {
            override fun onStartTrackingTouch(slider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {

            }

            // Uses the `value` argument with the same rule as onThumbValueChanged. The block runs
            // only when the slider and its first thumb are non-null, and it is the only place the
            // chosen amount is reported.
            override fun onStopTrackingTouch(slider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {
                slider?.getThumb(0)?.getValue()?.toInt()?.let {
                    val redeemValue = cartTotal?.extension_attributes?.max_amount_redemption ?: 0.0
                    val result = (if (value != redeemValue.toInt()) value.toDouble() else redeemValue)
                    viewBinding.titleText.text = CurrencyFormatter.formatAmount((this@PointPaymentItem.cartTotal?.grand_total ?: 0.0) - result, this@PointPaymentItem.cartTotal?.quote_currency_code)
                    onCashSliderChange(result)
                }
            }

        })
    }

    /**
     * Makes detailsContainer visible in both branches. It then shows either the slider or the
     * method panel with an explanation.
     */
    private fun bindPointState(km: PaymentMethodItemBinding) {
        val maxPointRedemptionAmount = cartTotal?.extension_attributes?.max_amount_redemption ?: 0.0
        km.detailsContainer.visibility = View.VISIBLE
        // Both a true is_valid_redeem and a positive maximum are needed. A maximum of 0.0,
        // including a missing one, goes to the else branch.
        if (cartTotal?.extension_attributes?.is_valid_redeem == true && maxPointRedemptionAmount > 0) {
            km.rangeContainer.visibility = View.VISIBLE
            km.methodContainer.visibility = View.GONE

            val thumb = km.priceRangeSlider.getThumb(0)
            // When fully redeemed, the thumb starts at the truncated maximum. Otherwise it starts
            // at initialCash truncated, so 12.9 becomes 12. The value is set before the min and
            // max below are applied.
            var currentValue = when (cartTotal?.extension_attributes?.is_fully_redemption) {
                true -> {
                    cartTotal?.extension_attributes?.max_amount_redemption?.toInt() ?: 1
                }
                else -> {
                    initialCash.toInt()
                }
            }
            thumb.setValue(currentValue)

            val maxValue = maxPointRedemptionAmount.toInt()
            km.priceRangeSlider.apply {
                // A maximum below 2 truncates to 0 or 1. For example, 1.8 gives a disabled slider
                // with a range of 0..1. Any larger maximum gives a range starting at 1.
                when (maxValue) {
                    0, 1 -> {
                        setEnabled(false)
                        setMin(0)
                        setMax(maxValue)
                    }
                    else -> {
                        setMin(1)
                        setMax(maxValue)
                        // A fully redeemed cart disables the slider, leaving the thumb fixed at
                        // the maximum.
                        setEnabled(cartTotal?.extension_attributes?.is_fully_redemption != true)
                    }
                }
            }
            km.valueTwoText.text = CyratroTextUtils.formatPoints(maxPointRedemptionAmount)
            km.valueThreeText.text = "1"

            val currentPointRedemption = cartTotal?.extension_attributes?.redemption_point ?: 0.0
            km.subtitleText.text = CyratroTextUtils.formatPoints(currentPointRedemption)
            // The !! calls cannot fail here, because the branch requires is_valid_redeem == true,
            // which needs a non-null cartTotal. The title uses initialCash, not the thumb, so
            // grand total 100 and initialCash 20 show 80.
            km.titleText.text =
                CurrencyFormatter.formatAmount(cartTotal!!.grand_total - initialCash, cartTotal!!.quote_currency_code)
            km.valueOneText.text = String.format(
                FontManager.getLocalizedString(
                    km.root.context, "cyratro_point_balance"
                ), (cartTotal?.extension_attributes?.point_balance
                    ?: 0.0).let { CyratroTextUtils.formatPoints(it) }
            )
        } else {
            // Outside point payment this branch changes nothing, and the spinner listener has
            // already hidden the panels.
            if (selectedCode == "pointpayment") {
                km.rangeContainer.visibility = View.GONE
                km.methodContainer.visibility = View.VISIBLE
                km.valueFiveText.text = String.format(
                    FontManager.getLocalizedString(
                        km.root.context, "cyratro_zero_point_balance"
                    ), (cartTotal?.extension_attributes?.available_point
                        ?: 0.0).let { CyratroTextUtils.formatPoints(it) }
                )
                // RedeemErrorType.ONE selects the insufficient-points text. Any other value, null
                // included, selects the zero-balance description.
                km.valueFourText.text = if (cartTotal?.extension_attributes?.redeem_error_type == CyratroConstants.RedeemErrorType.ONE.value) {
                    FontManager.getLocalizedString(km.root.context, "cyratro_insufficient_enrich_points_desc")
                } else {
                    FontManager.getLocalizedString(km.root.context, "cyratro_zero_point_balance_desc")
                }
            }
        }
    }
}
