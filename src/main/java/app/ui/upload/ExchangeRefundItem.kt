/*
 * Builds one row of an exchange request form. A yes/no spinner and a reason spinner write the
 * user's choices straight into the shared submitBody, and a text view shows the refund amount. A
 * second row is shown or hidden depending on prices, payment method and the points flag.
 * updatePrices may run before or after bind: it stores its values in fields that bind reads, and
 * touches the view only once binding exists.
 */
package app.ui.upload

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import items.BindingItem
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import app.databinding.SpinnerInputTextItemBinding
import app.util.CyratroConstants
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeReasonResponse
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody
import com.mh.mobileapp.cyratro.data.model.ReportListItem

class ExchangeRefundItem(
    val submitBody: ExchangeSubmitBody,
    val reasonList: ArrayList<ExchangeReasonResponse>,
    private val orderItem: MagentoOrderItem?
) : BindingItem<SpinnerInputTextItemBinding>() {

    /**
     * Assigned on each bind; updatePrices checks isInitialized before using it, since prices may
     * arrive before the row is drawn.
     */
    lateinit var binding: SpinnerInputTextItemBinding
    /**
     * Index 0 is "No" and index 1 is "Yes"; the first spinner's listener depends on this order.
     */
    private var paymentOptions: List<String>? = listOf("No", "Yes")

    private var refundAmount: Double = 0.0
    private var enabled: Boolean = true
    private var pointsEnabled: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.layout_spinner_input_text_item
    }

    override fun bind(
        viewBinding: SpinnerInputTextItemBinding,
        position: Int
    ) {

        this.binding = viewBinding

        //Spinner First Start
        val dataAdapterFirst = ArrayAdapter(
            viewBinding.root.context,
            R.layout.layout_language_exchange_dropdown_item,
            paymentOptions as List<String>
        )

        viewBinding.spinnerFirst.adapter = dataAdapterFirst
        viewBinding.spinnerFirst.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Any position other than 0 counts as opened, so choosing "Yes" (1) sets
                // package_opened to true and "No" (0) sets it to false.
                this@ExchangeRefundItem.submitBody.package_opened = p2 != 0
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        //Spinner First End

        //Spinner Second Start
        val reasons = ArrayList<String>()
        val rejectReasons: List<ReportListItem> = CyratroConstants.instance.exchangeReasons
        for (reason in this.reasonList) {

            // A config entry matches when its id equals the reason id. The first match
            // supplies the localized label; with no match, the reason's own title is used.
            val filterResult = rejectReasons.filter { it.id == reason.id }

            val title = if (filterResult.isNotEmpty()) {
                val label = FontManager.getLocalizedString(viewBinding.root.context, filterResult[0].label)
                label

            } else {
                reason.title
            }

            // The chosen label is written back onto the reason itself, so reasonList also carries
            // the text the spinner shows.
            reason.local_label = title
            // A null label is added as an empty string rather than skipped, which keeps spinner
            // position i matched to reasonList[i].
            reasons.add(reason.local_label ?: "")
        }

        viewBinding.spinnerSecond.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Relies on reasons having been filled in reasonList order: selecting position 2
                // stores the id of reasonList[2], converted to Int.
                this@ExchangeRefundItem.submitBody.reason = this@ExchangeRefundItem.reasonList[p2].id.toInt()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        val dataAdapterSecond = ArrayAdapter(
            viewBinding.root.context,
            R.layout.layout_language_exchange_dropdown_item,
            reasons
        )

        viewBinding.spinnerSecond.adapter = dataAdapterSecond
        //Spinner Second End

        //TextView
        viewBinding.textView.text = CurrencyFormatter.formatAmount(refundAmount, orderItem?.currencyCode)

        //Row Second
        val exchangePointIsZero = priceMap.values.any { it == 0.0 }
        // Any price of exactly 0.0, as in {a=5.0, b=0.0}, hides the row; an empty map has no zero
        // and falls through. Otherwise the row is hidden for "pointpayment" and shown only when
        // pointsEnabled is true.
        if (!exchangePointIsZero) {
            viewBinding.layoutSecond.visibility =
                if (orderItem?.paymentMethod == "pointpayment") View.GONE else if (pointsEnabled) View.VISIBLE else View.GONE
        } else {
            viewBinding.layoutSecond.visibility = View.GONE
        }

    }

    override fun createBinding(view: View): SpinnerInputTextItemBinding {
        return SpinnerInputTextItemBinding.bind(view)
    }

    /**
     * Replaced as a whole by updatePrices; bind only scans its values for a zero.
     */
    private var priceMap = hashMapOf<String, Double>()
    /**
     * A null amount is stored as 0.0. With no binding the method returns after storing, and the
     * next bind formats the stored amount; with a binding, only the text is refreshed, not the
     * second row's visibility.
     */
    fun updatePrices(refundAmount: Double?, priceHashMap: HashMap<String, Double>) {
        this.refundAmount = refundAmount ?: 0.0
        this.priceMap = priceHashMap

        // Check if binding is initialized
        if (!this::binding.isInitialized) {
            return
        }

        // If binding is initialized, update the TextView
        binding.textView.text = CurrencyFormatter.formatAmount(refundAmount, orderItem?.currencyCode)
    }

    fun setEnabled(bool: Boolean) {
        this.enabled = bool
        notifyChanged()
    }

    fun setPointsEnabled(pointsEnabled: Boolean) {
        this.pointsEnabled = pointsEnabled
        notifyChanged()
    }
}
