/*
 * Renders one order card in a list and wires its buttons according to the order status it was
 * built with. bind works in two passes. The first, a when on the status, chooses which button rows
 * show and which click handler the primary button gets. The second fills money, date and id fields
 * from one of three sources: the group of unpaid orders, the return request, or the single order.
 * It then attaches a nested adapter of ShopItem rows and sets the card margins. The click handlers
 * read the binding and context that bind stores, so they only work after the item has been bound
 * at least once. Reorder and checkout go through the shop view model and switch the loading
 * listener on and off around the request.
 */
package app.ui.upload

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import com.xwray.groupie.Group
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.GroupedSalesOrder
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem
import com.mh.cyratro.android.ui.base.view.TabActivity
import com.mh.cyratro.android.ui.checkout.view.CheckOutActivity
import com.mh.cyratro.android.ui.order.view.ExchangeRefundSubmitActivity
import com.mh.cyratro.android.ui.order.view.OrderStatusActivity
import com.mh.cyratro.android.ui.order.view.ReturnDetailActivity
import app.databinding.OrderDetailsItemBinding
import app.ui.util.applyColorByName
import app.ui.util.setOnSafeClickDefault
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import items.BindingItem
import items.BindingViewHolder
import app.review.list.MyReviewsFragment
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.AppSession
import app.util.DateHelper
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.util.CyratroConstants as CyratroConfig
import app.util.CyratroTextUtils
import app.cart.callbacks.MagentoShopViewModel

/**
 * Which model is read depends on type. TO_PAY reads groupedOrderItem, EXCHANGE_REFUND reads
 * returnItem, and every other status reads orderItem, so the unused models may stay null.
 * shopViewModel, loadingListener and retry are only used from click handlers; when they are null,
 * those calls are skipped through safe calls.
 */
class OrderDetailsItem(
    val shopViewModel: MagentoShopViewModel? = null,
    private val type: CyratroConfig.OrderStatus,
    val pageName: String,
    val orderItem: MagentoOrderItem? = null,
    private val groupedOrderItem: GroupedSalesOrder? = null,
    val returnItem: MagentoReturnItem? = null,
    val loadingListener: LoadingListener? = null,
    val retry: (() -> Unit)? = null
) : BindingItem<OrderDetailsItemBinding>() {

    /**
     * Reassigned on every bind and read by the click handlers, updateButtons and the note stylers.
     * Reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailsItemBinding
    /**
     * Taken from the bound root view. Handlers cast it to AppCompatActivity or TabActivity, so
     * those paths throw ClassCastException unless the card sits inside such an activity.
     */
    private lateinit var context: Context
    /**
     * Created once per item and kept across binds, so ShopItem rows added on the first bind are
     * still there when the item is rebound; bind only adds rows while it is empty.
     */
    private val adapter = ItemAdapter<Group>()
    /**
     * Read at the end of bind to choose the card's bottom margin; it starts false and only
     * enableLargeMargins changes it.
     */
    private var largeMargins = false
    /**
     * Holds the last non-null currency code met during bind and stays null until such a code
     * appears. It formats the totals, and the reorder success path stores it in the session before
     * checkout opens.
     */
    var currencyCode: String? = null
        private set
    /**
     * Built once when the item is created and passed unchanged to every analytics call this item
     * makes.
     */
    val reportActions = arrayOf(
        AppConfig.getPrimaryTrackingKey(),
        AppConfig.getSecondaryTrackingKey()
    )

    override fun getLayoutId(): Int =
        R.layout.layout_order_details_item

    /**
     * Calling notifyChanged makes the list rebind the item, so the new bottom margin takes effect
     * on the next bind. Nothing in this class sets the flag back to false.
     */
    fun enableLargeMargins() {
        largeMargins = true
        notifyChanged()
    }

    /**
     * Each branch of the first pass calls updateButtons, which shows or hides the primary button
     * and four rows. The second pass may then overwrite fields the first pass set, or rely on
     * them, as the TO_RECEIVE date row does.
     */
    override fun bind(viewBinding: OrderDetailsItemBinding, position: Int) {
        // Both fields must be set first because updateButtons and formatDate read them.
        binding = viewBinding
        context = binding.root.context
        // A status outside the five handled here falls into the empty branch, so its button rows
        // keep whatever visibility the view already had.
        when (type) {
            CyratroConfig.OrderStatus.TO_PAY -> {
                val title = FontManager.getLocalizedString(context, "cyratro_make_payment")
                // The updateButtons arguments are, in order: primary button shown, its text,
                // statusLayout, headerLayout, separator, quantityLayout, and whether the primary
                // uses the cyratroButton colour. Here the payment button is shown with only
                // statusLayout visible and the white colour.
                updateButtons(true, title, true, false, false, false, false)
                binding.titleText.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.custom_purple_round_border_16
                )
                binding.noteLayout.visibility = View.VISIBLE
                // The checkout handler sends the entity ids of every order in the group, not only
                // this card's first order.
                binding.titleText.setOnClickListener { onCheckoutClick(it) }
            }

            CyratroConfig.OrderStatus.TO_SHIP -> {
                // No primary button, so its text is blank. Only statusLayout and separator are
                // visible.
                updateButtons(false, "", true, false, true, false, false)
            }

            CyratroConfig.OrderStatus.TO_RECEIVE -> {
                val title = FontManager.getLocalizedString(context, "cyratro_chat_with_delivery")
                updateButtons(false, title, true, true, true, false, false)
                binding.titleText.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.custom_purple_round_border_16
                )
                // unitPriceText and quantityText work as a label and value pair. For a parcel in
                // transit they hold the estimated-delivery label and a date.
                binding.unitPriceText.text =
                    FontManager.getLocalizedString(context, "cyratro_estimated_delivery")
                // The date shown is the order's updatedAt. If that is null, toString turns it into
                // the text "null" before formatDate parses it.
                binding.quantityText.text = formatDate(orderItem?.updatedAt.toString())
                val trackNum = orderItem?.shipment?.trackNumber
                // isNullOrEmpty treats a missing and an empty tracking number alike. Both hide the
                // footer, so the copy icon only gets its listener when there is a number to copy.
                if (trackNum.isNullOrEmpty()) {
                    binding.footerLayout.visibility = View.GONE
                } else {
                    binding.footerLayout.visibility = View.VISIBLE
                    // A single space fills the placeholder of the tracking-number label; the
                    // number itself goes into refundText next to it.
                    binding.categoryText.text = String.format(
                        context.getString(R.string.cyratro_tracking_number), " "
                    )
                    binding.refundText.text = orderItem?.shipment?.trackNumber ?: ""
                    binding.imageView.setOnClickListener { onCopyTrackingClick(it) }
                }
                // updateButtons hid the primary button above, and its click is given a handler
                // that does nothing.
                binding.titleText.setOnClickListener { onNoOpClick(it) }
            }

            CyratroConfig.OrderStatus.COMPLETED -> {
                // The review link hides only when some item has non-null erlData. If orderItem or
                // its items list is null, the chain yields null, and null != false keeps the link
                // visible. For example, items where one erlData is set give any true, then not
                // gives false, and false != false hides the link.
                binding.brandText.visibility =
                    if (orderItem?.items?.any { it.erlData != null }?.not() != false) View.VISIBLE
                    else View.GONE
                val title = FontManager.getLocalizedString(context, "cyratro_reorder")
                updateButtons(true, title, true, false, true, true, false)
                binding.titleText.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.custom_purple_round_border_16
                )
                binding.titleText.setOnClickListener { onPrimaryActionClick(it) }
                binding.brandText.setOnClickListener { onReviewClick(it) }
                // Exchange needs an order that is not external and is marked returnable; a null
                // order counts as neither, so exchange is disabled. A disabled link is drawn at
                // half opacity.
                val enableExchange =
                    !(orderItem?.isExternalOrder ?: false) && (orderItem?.isReturnable ?: false)
                binding.merchantText.alpha = if (enableExchange) 1f else 0.5f
                binding.merchantText.isEnabled = enableExchange
                binding.merchantText.setOnClickListener { onExchangeClick(it) }
            }

            CyratroConfig.OrderStatus.EXCHANGE_REFUND -> {
                val title =
                    FontManager.getLocalizedString(context, "promotion_redeem_dialog_option_2")
                // All rows except quantityLayout show, and the primary button takes the
                // cyratroButton colour because the last argument is true.
                updateButtons(true, title, true, true, true, false, true)
                binding.unitPriceText.text = FontManager.getLocalizedString(
                    context, "cyratro_requested_on_value"
                )
                // A null createdAt becomes a single space before formatDate parses it.
                binding.quantityText.text = formatDate(returnItem?.createdAt ?: " ")
                // Every configured status whose id equals the return's code sets refundText and
                // its colour. If no id matches, refundText keeps the content it already had.
                val rmaStatus = returnItem?.rmaCode ?: ""
                CyratroConfig.instance.rmaStatuses.forEach { status ->
                    if (rmaStatus == status.id) {
                        // A resolved return reads as refunded in green unless its rmaType is
                        // "replace". A resolved replacement falls through to the label mapping in
                        // the else branch.
                        if (status.id == "resolved" && returnItem?.rmaType != "replace") {
                            binding.refundText.text = FontManager.getLocalizedString(
                                viewBinding.root.context, "cyratro_rma_refunded"
                            )
                            binding.refundText.setTextColor(
                                ContextCompat.getColor(context, R.color.green_2ECC71)
                            )
                        } else {
                            // The label key chooses the colour: the three in-progress labels use
                            // the primary colour, the refunded label is green, and any other
                            // label, including null, is red.
                            val colorRes = when (status.label) {
                                "cyratro_rma_pending",
                                "cyratro_rma_approval",
                                "cyratro_rma_package_received" -> R.color.cyratroPrimary
                                "cyratro_rma_refunded" -> R.color.green_2ECC71
                                else -> R.color.cyratroRedError
                            }
                            binding.refundText.setTextColor(ContextCompat.getColor(context, colorRes))
                            // A null label falls back to an empty key for the localized lookup.
                            binding.refundText.text = FontManager.getLocalizedString(
                                viewBinding.root.context, status.label ?: ""
                            )
                        }
                    }
                }
                // Like the tracking label, the status label gets a single space as its placeholder
                // value.
                binding.categoryText.text =
                    String.format(context.getString(R.string.cyratro_status_value), " ")
                binding.imageView.visibility = View.GONE
                binding.titleText.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.custom_purple_border
                )
                // The cancel button shows only while the return is in the first status listed in
                // `CyratroConfig.instance.rmaStatuses`.
                binding.titleText.visibility =
                    if (rmaStatus == CyratroConfig.instance.rmaStatuses[0].id) View.VISIBLE else View.GONE
                binding.titleText.applyColorByName("cyratroButton")
                // On confirm, the cancel handler sends the return's rmaId to the view model.
                binding.titleText.setOnClickListener { onCancelClick(it) }
            }

            else -> {}
        }

        // Second pass: each status reads its own model. When that model is null, the card keeps
        // the field values it already had.
        if (type == CyratroConfig.OrderStatus.TO_PAY) {
            groupedOrderItem?.let { groupedOrder ->
                var totalQty = 0
                var j2uAmount = 0.0
                var hasJ2u = false
                // The adapter lives as long as this item, so it is filled only on the first bind.
                // Later binds reuse the ShopItems already added and only recompute the totals and
                // refresh the text fields below.
                val fillAdapter = adapter.itemCount == 0
                // The grouped order must carry a non-null, non-empty toPaySalesOrderList. The loop
                // dereferences it with !!, and the first element is read further down.
                groupedOrder.toPaySalesOrderList!!.forEach { order ->
                    if (order.j2u == true) {
                        // Each J2U order must have a non-null items list because of !!. For
                        // example, two J2U orders whose items order 2 and 3 units give totalQty 5
                        // for the shipping label.
                        totalQty += order.items!!.sumOf { it.qtyOrdered }
                        // Quantities and shipping amounts are both summed over every J2U order.
                        j2uAmount += order.j2uInfo?.shipping_amount ?: 0.0
                        hasJ2u = true
                    }
                    if (fillAdapter) {
                        // Each order in the group becomes its own ShopItem row, built with the
                        // true flag and the order as its model.
                        adapter.add(ShopItem(context, true, pageName, order, null))
                    }
                    // After the loop, currencyCode holds the code of the last order in list order
                    // that has one.
                    if (order.currencyCode != null) {
                        currencyCode = order.currencyCode
                    }
                }
                // For example, totalSub 100, totalShipping 10, j2uAmount 5 and totalDiscount 20
                // give 95. A discount of 120 gives -5, which the next line clamps to 0.
                var total = groupedOrder.totalSub +
                        groupedOrder.totalShipping +
                        j2uAmount -
                        groupedOrder.totalDiscount
                if (total < 0.0) total = 0.0
                binding.subtotalText.setText(
                    CurrencyFormatter.formatAmount(total, currencyCode)
                )
                // skuText shows only the group shipping. J2U shipping is summed separately and
                // appears in addressText.
                binding.skuText.text = CurrencyFormatter.formatAmount(
                    groupedOrder.totalShipping, currencyCode
                )
                binding.colorText.text = CurrencyFormatter.formatAmount(
                    groupedOrder.totalSub, currencyCode
                )
                // The order id and date on the card come from the first order of the group only.
                val firstOrder = groupedOrder.toPaySalesOrderList!![0]
                binding.orderIdText.text = String.format(
                    context.getString(R.string.cyratro_order_id_value),
                    firstOrder.incrementId.toString()
                )
                binding.dateText.text = formatDate(firstOrder.createdAt.toString())
                // The discount row shows whenever the total discount is non-zero. For groups the
                // promo placeholder is filled with an empty string.
                if (groupedOrder.totalDiscount != 0.0) {
                    binding.noteText.text = "- " + CurrencyFormatter.formatAmount(
                        groupedOrder.totalDiscount, currencyCode
                    )
                    binding.sizeText.text = String.format(
                        context.getString(R.string.cyratro_promo_code_value), ""
                    )
                    binding.actionLayout.visibility = View.VISIBLE
                } else {
                    binding.actionLayout.visibility = View.GONE
                }
                // The J2U detail row shows only if at least one order in the group is J2U. Its
                // label shows the summed quantity and its amount the summed J2U shipping.
                if (hasJ2u) {
                    binding.detailLayout.visibility = View.VISIBLE
                    val text = String.format(
                        FontManager.getLocalizedString(
                            viewBinding.root.context, "cyratro_2u_shipping"
                        ),
                        totalQty
                    )
                    binding.paymentText.text = text
                    binding.addressText.text =
                        CurrencyFormatter.formatAmount(j2uAmount, currencyCode)
                } else {
                    binding.detailLayout.visibility = View.GONE
                }
            }
        } else if (type == CyratroConfig.OrderStatus.EXCHANGE_REFUND) {
            // A null return item leaves the fields unchanged, but the card's click handler below
            // is still set.
            returnItem?.let { retItem ->
                if (adapter.itemCount == 0) {
                    // A return gets one ShopItem row built with the false flag and the return item
                    // as its model.
                    adapter.add(ShopItem(context, false, pageName, null, retItem))
                }
                // A null increment id is shown as 0.
                binding.orderIdText.text = String.format(
                    context.getString(R.string.cyratro_order_id_value),
                    retItem.incrementId ?: 0
                )
                binding.subtotalText.text = CurrencyFormatter.formatAmount(
                    retItem.totalPaid, retItem.currency_code
                )
                binding.colorText.text = CurrencyFormatter.formatAmount(
                    retItem.subtotal, retItem.currency_code
                )
                binding.skuText.text = CurrencyFormatter.formatAmount(
                    retItem.shippingAmount, retItem.currency_code
                )
                // Return cards never show the summary row.
                binding.summaryLayout.visibility = View.GONE
                if (retItem.discountAmount != 0.0) {
                    binding.noteText.text = "- " + CurrencyFormatter.formatAmount(
                        retItem.discountAmount, retItem.currency_code
                    )
                    binding.sizeText.text = String.format(
                        context.getString(R.string.cyratro_promo_code_value),
                        if (retItem.promoCode.isNullOrBlank()) "" else "-" + retItem.promoCode
                    )
                    binding.actionLayout.visibility = View.VISIBLE
                } else {
                    binding.actionLayout.visibility = View.GONE
                }
                val pointsUsed = retItem.rma_point_used
                // The points row shows only when the return was paid by "pointpayment", but
                // priceText is filled either way from rma_point_used.
                binding.paymentLayout.visibility =
                    if (retItem.paymentMethod == "pointpayment") View.VISIBLE else View.GONE
                binding.priceText.text = String.format(
                    FontManager.getLocalizedString(
                        binding.root.context, "cyratro_payment_enrich_point_redeem"
                    ),
                    CyratroTextUtils.formatPoints(pointsUsed)
                )
            }
            // Tapping the card records an analytics event, then opens the return detail screen
            // with returnItem, which may be null here.
            binding.root.apply {
                setOnSafeClickDefault { view ->
                    AnalyticsTracker.INSTANCE.trackPageView(
                        view.context,
                        pageName,
                        AppConfig.getReturnDetailEvent(),
                        view.context.resources.getResourceEntryName(binding.cardView.id),
                        null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
                    )
                    context.startActivity(
                        ReturnDetailActivity.Companion.createIntent(context, returnItem)
                    )
                }
            }
        } else {
            // Covers TO_SHIP, TO_RECEIVE, COMPLETED and any other status. A null orderItem leaves
            // the fields and the card's click handler as they were.
            orderItem?.let { order ->
                if (adapter.itemCount == 0) {
                    // A single order gets one ShopItem row built with the false flag.
                    adapter.add(ShopItem(context, false, pageName, order, null))
                }
                // For a J2U order, itemLayout replaces summaryLayout and shows J2U shipping
                // details; the else branch reverses this.
                if (order.j2u == true) {
                    binding.itemLayout.visibility = View.VISIBLE
                    var qty = 0
                    order.items!!.forEach { qty += it.qtyOrdered }
                    val text = FontManager.getLocalizedString(
                        viewBinding.root.context, "cyratro_2u_shipping"
                    )
                    // The quantity in the J2U shipping message comes from j2uInfo.qty, and
                    // defaults to 0 when j2uInfo or qty is null.
                    val msg = String.format(text, order.j2uInfo?.qty ?: 0)
                    binding.shippingText.text = msg
                    binding.summaryLayout.visibility = View.GONE
                    binding.taxText.text = CurrencyFormatter.formatAmount(
                        order.j2uInfo?.shipping_amount, order.currencyCode
                    )
                    // If a non-zero shipping point value exists, taxText is rebuilt as the cash
                    // amount, then a slash and a line break, then the points label. Otherwise it
                    // keeps the cash amount set just above.
                    if (order.j2uInfo?.shipping_point != null && order.j2uInfo?.shipping_point != 0.0) {
                        binding.taxText.text =
                            CurrencyFormatter.formatAmount(
                                order.j2uInfo?.shipping_amount, order.currencyCode
                            ) +
                                    CyratroTextUtils.htmlToSpanned("/ <br/>") +
                                    String.format(
                                        FontManager.getLocalizedString(
                                            context, "cyratro_setting_enrich_point"
                                        ),
                                        CyratroTextUtils.formatPoints(order.j2uInfo?.shipping_point)
                                    )
                    }
                    binding.discountText.visibility = View.VISIBLE
                    // The redeemed-points note shows only for orders paid by "pointpayment"; the
                    // order note below always shows for J2U orders.
                    if (order.paymentMethod == "pointpayment") {
                        styleRedeemedNote(binding.totalText)
                        binding.totalText.visibility = View.VISIBLE
                    } else {
                        binding.totalText.visibility = View.GONE
                    }
                    // A null increment id becomes an empty string, which styleOrderNote puts into
                    // the note.
                    styleOrderNote(binding.discountText, order.incrementId ?: "")
                } else {
                    binding.discountText.visibility = View.GONE
                    binding.summaryLayout.visibility = View.VISIBLE
                    binding.itemLayout.visibility = View.GONE
                    binding.totalText.visibility = View.GONE
                }
                // A null increment id is shown as 0.
                binding.orderIdText.text = String.format(
                    context.getString(R.string.cyratro_order_id_value),
                    order.incrementId ?: 0
                )
                binding.dateText.text = formatDate(order.createdAt.toString())
                // Only a non-null code overwrites currencyCode, so a code kept from an earlier
                // bind stays when the order has none.
                if (order.currencyCode != null) {
                    currencyCode = order.currencyCode
                }
                binding.subtotalText.text =
                    CurrencyFormatter.formatAmount(order.totalPaid, currencyCode)
                binding.colorText.text =
                    CurrencyFormatter.formatAmount(order.subtotal, currencyCode)
                binding.skuText.text =
                    CurrencyFormatter.formatAmount(order.shippingAmount, currencyCode)
                // For example, a discount of 15 with promo code SAVE shows "- " before the
                // formatted 15, and fills the promo label with "-SAVE". A blank code fills it with
                // an empty string.
                if (order.discountAmount != 0.0) {
                    binding.noteText.text =
                        "- " + CurrencyFormatter.formatAmount(
                            order.discountAmount, currencyCode
                        )
                    binding.sizeText.text = String.format(
                        context.getString(R.string.cyratro_promo_code_value),
                        if (order.promoCode.isNullOrBlank()) "" else "-${order.promoCode}"
                    )
                    binding.actionLayout.visibility = View.VISIBLE
                } else {
                    binding.actionLayout.visibility = View.GONE
                }
                // A card in transit keeps the estimated delivery row the when above filled.
                if (type != CyratroConfig.OrderStatus.TO_RECEIVE) {
                    // The creation date is written into unitPriceText, and then that row and
                    // quantityText are both hidden.
                    binding.unitPriceText.text = formatDate(order.createdAt.toString())
                    binding.unitPriceText.visibility = View.GONE
                    binding.quantityText.visibility = View.GONE
                }
                // Tapping the card records an analytics event, then opens the order status screen
                // with the order's entity id as a string.
                binding.root.setOnSafeClickDefault { view ->
                    AnalyticsTracker.INSTANCE.trackPageView(
                        view.context,
                        pageName,
                        AppConfig.getOrderDetailEvent(),
                        view.context.resources.getResourceEntryName(binding.cardView.id),
                        null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
                    )
                    openOrderStatus(order.entityId.toString())
                }
                val pointUsed = orderItem?.point_used ?: 0.0
                // Points count as used only when point_used is strictly positive; a null value
                // counts as 0.
                val usePoints = pointUsed > 0.0
                // For "pointpayment" there are two texts. If both the points paid and the cash
                // balance are positive, priceText shows points plus cash; otherwise it shows
                // points only.
                if (order.paymentMethod == "pointpayment") {
                    val pointPaid = orderItem?.amount_point_paid ?: 0.0
                    if (pointPaid > 0.0 && (orderItem?.amount_paid_balance ?: 0.0) > 0.0) {
                        binding.priceText.text = String.format(
                            FontManager.getLocalizedString(
                                binding.root.context, "cyratro_order_points_plus_cash"
                            ),
                            CyratroTextUtils.formatPoints(orderItem?.point_used),
                            CurrencyFormatter.formatAmount(
                                orderItem?.amount_paid_balance, orderItem?.currencyCode
                            )
                        )
                    } else {
                        binding.paymentLayout.visibility =
                            if (usePoints) View.VISIBLE else View.GONE
                        binding.priceText.text = String.format(
                            FontManager.getLocalizedString(
                                binding.root.context, "cyratro_payment_enrich_point_redeem"
                            ),
                            CyratroTextUtils.formatPoints(pointUsed)
                        )
                    }
                    // This final assignment decides the points row's visibility for both texts
                    // above, from usePoints alone.
                    binding.paymentLayout.visibility = if (usePoints) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    binding.paymentLayout.visibility = View.GONE
                }
                // When points were used and shipping_point is positive, the shipping cell shows
                // the cash amount, a space, and then the "or" label around the points value. For
                // example, 5 in cash and 200 points gives the formatted 5 followed by "or" with
                // 200 points.
                if (usePoints && order.shipping_point > 0) {
                    binding.skuText.text = CurrencyFormatter.formatAmount(
                        order.shippingAmount, order.currencyCode
                    ) + " " + String.format(
                        FontManager.getLocalizedString(context, "cyratro_or"),
                        String.format(
                            FontManager.getLocalizedString(
                                binding.root.context, "cyratro_setting_enrich_point"
                            ),
                            CyratroTextUtils.formatPoints(order.shipping_point)
                        )
                    )
                }
            }
        }
        // The same adapter instance is attached on every bind, so the nested list shows the rows
        // collected across binds.
        viewBinding.itemList.adapter = adapter

        // The cast requires the card view's parent to be a RecyclerView; any other parent throws
        // ClassCastException.
        val layoutParams = viewBinding.cardView.layoutParams as RecyclerView.LayoutParams
        val smallMargin = context.resources.getDimensionPixelOffset(R.dimen.spacing_small)
        val mediumMargin = context.resources.getDimensionPixelOffset(R.dimen.spacing_medium)
        // The left and right margins are always small and the top margin medium. The bottom margin
        // is large after enableLargeMargins, otherwise medium.
        if (largeMargins) {
            val bottom = context.resources.getDimensionPixelOffset(R.dimen.card_margin_bottom_large)
            layoutParams.setMargins(
                smallMargin,
                mediumMargin,
                smallMargin,
                bottom
            )
        } else {
            layoutParams.setMargins(
                smallMargin,
                mediumMargin,
                smallMargin,
                mediumMargin
            )
        }
        // Assigning the params back makes the view request a new layout with the updated margins.
        viewBinding.cardView.layoutParams = layoutParams
    }

    /**
     * Asks for confirmation first. Only the confirm action records the cancel event and passes
     * returnItem to loadReturnDetail, which asks the view model to cancel the request.
     */
    private fun onCancelClick(view: View) {
        DialogHelper.showSimpleDialog(
            context,
            FontManager.getLocalizedString(context, "cyratro_cancel_request_dialog_title"),
            FontManager.getLocalizedString(context, "cyratro_cancel_request_dialog_desc"),
            "cyratro_confirm",
            "promotion_redeem_dialog_option_2"
        ) {
            AnalyticsTracker.INSTANCE.trackPageView(
                view.context,
                pageName,
                AppConfig.getCancelEvent(),
                view.context.resources.getResourceEntryName(binding.titleText.id),
                null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
            )
            loadReturnDetail(returnItem)
        }
    }

    /**
     * Records the tracking event, then copies the tracking number to the clipboard, and the helper
     * shows its copied message. This handler is only attached when the number is non-empty.
     */
    private fun onCopyTrackingClick(view: View) {
        AnalyticsTracker.INSTANCE.trackPageView(
            view.context,
            pageName,
            AppConfig.getTrackingEvent(),
            view.context.resources.getResourceEntryName(binding.imageView.id),
            null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
        )
        CyratroTextUtils.copyToClipboard(
            context,
            orderItem?.shipment?.trackNumber.toString(),
            "cyratro_tracking_no_copied"
        )
    }

    private fun onNoOpClick(view: View) {}

    /**
     * An external order with a URL opens that URL and returns before any loading or analytics.
     * Otherwise loading starts, the reorder is tracked, and the order's products are checked
     * against the age-restricted list in the app config. Any restricted product shows the age
     * dialog first, and the reorder runs only from its confirm action. On success the currency
     * code is stored in the session and checkout opens with request code 210. On failure, the
     * error dialog appears only when the callback's flag is true.
     */
    private fun onPrimaryActionClick(view: View) {
        orderItem?.let { order ->
            if (order.isExternalOrder && order.externalOrderUrl != null) {
                DeepLinkNavigator.INSTANCE.openExternalUrl(
                    context as AppCompatActivity,
                    order.externalOrderUrl.toString(), null, false
                )
                return
            }
        }
        loadingListener?.setLoading(true)
        AnalyticsTracker.INSTANCE.trackPageView(
            view.context,
            pageName,
            AppConfig.getReorderEvent(),
            view.context.resources.getResourceEntryName(binding.titleText.id),
            null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
        )
        // A missing restricted-products list means no product counts as restricted, so the reorder
        // runs straight away.
        val restrictedProducts = AppPreferences.getMagentoConfig(context).ageRestricted?.products
        val hasRestrictedItems = orderItem?.items?.any {
            restrictedProducts?.contains(it.productId) ?: false
        } ?: false
        if (hasRestrictedItems) {
            loadingListener?.setLoading(false)
            // Loading is switched off while the dialog is open; the reorder starts only from the
            // dialog's confirm action.
            DialogHelper.showAgeRestrictedDialog(context, {
                loadingListener?.setLoading(false)
                loadingListener?.setLoading(false)
                shopViewModel?.reorderItems(
                    context,
                    ArrayList(listOf(orderItem?.entityId.toString())),
                    {
                        AppSession.INSTANCE.setCurrencyCode(currencyCode)
                        loadingListener?.setLoading(false)
                        (context as AppCompatActivity).startActivityForResult(
                            CheckOutActivity.Companion.createIntent(context, null, false), 210
                        )
                    },
                    {
                        loadingListener?.setLoading(false)
                        if (it) {
                            // Choosing retry in the error dialog calls the constructor's retry
                            // callback, if one was given.
                            DialogHelper.showShopErrorDialog(context) { retry?.invoke() }
                        }
                    }
                )
            }, null)
        } else {
            // Without restricted products, the reorder starts at once with the same callbacks as
            // the confirmed path.
            shopViewModel?.reorderItems(
                context,
                ArrayList(listOf(orderItem?.entityId.toString())),
                {
                    loadingListener?.setLoading(false)
                    AppSession.INSTANCE.setCurrencyCode(currencyCode)
                    loadingListener?.setLoading(false)
                    (context as AppCompatActivity).startActivityForResult(
                        CheckOutActivity.Companion.createIntent(context, null, false), 210
                    )
                },
                {
                    loadingListener?.setLoading(false)
                    if (it) {
                        DialogHelper.showShopErrorDialog(context) { retry?.invoke() }
                    }
                }
            )
        }
    }

    /**
     * Sends the entity ids of every order in the group in one reorder request. On success it
     * tracks the checkout event, then opens checkout with true as the third argument, whereas a
     * single-order reorder passes false. Both paths use request code 210, and a failure shows the
     * error dialog only when the flag is true.
     */
    private fun onCheckoutClick(view: View) {
        val orderIds =
            groupedOrderItem?.toPaySalesOrderList?.map { it.entityId.toString() } as ArrayList<String>
        loadingListener?.setLoading(true)
        shopViewModel?.reorderItems(
            context,
            orderIds,
            {
                loadingListener?.setLoading(false)
                AnalyticsTracker.INSTANCE.trackPageView(
                    view.context,
                    pageName,
                    AppConfig.getCheckoutEvent(),
                    view.context.resources.getResourceEntryName(binding.titleText.id),
                    null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
                )
                (context as AppCompatActivity).startActivityForResult(
                    CheckOutActivity.Companion.createIntent(context, null, true), 210
                )
            },
            {
                loadingListener?.setLoading(false)
                if (it) {
                    DialogHelper.showShopErrorDialog(context) { retry?.invoke() }
                }
            }
        )
    }

    /**
     * Records the review event and adds the MY_REVIEWS value to the session's recent searches
     * list. It then adds MyReviewsFragment to the layout_profile container of the TabActivity,
     * sliding in from the right and tagged with that same value.
     */
    private fun onReviewClick(view: View) {
        AnalyticsTracker.INSTANCE.trackPageView(
            view.context,
            pageName,
            AppConfig.getReviewEvent(),
            view.context.resources.getResourceEntryName(binding.brandText.id),
            null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
        )
        AppSession.INSTANCE.getRecentSearches().add(CyratroConfig.ProfileMenuItem.MY_REVIEWS.value)
        val fragment = MyReviewsFragment.create()
        val transaction = (context as TabActivity).supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
        transaction.add(
            R.id.layout_profile,
            fragment,
            CyratroConfig.ProfileMenuItem.MY_REVIEWS.value
        )
        transaction.commit()
    }

    /**
     * The local context reads the same root view context that bind stores in the field. The
     * exchange screen receives orderItem as it is, which may be null.
     */
    private fun onExchangeClick(view: View) {
        val context = binding.root.context
        AnalyticsTracker.INSTANCE.trackPageView(
            view.context,
            pageName,
            AppConfig.getExchangeEvent(),
            view.context.resources.getResourceEntryName(binding.merchantText.id),
            null, false, 0, null, false, null, reportActions, false, null, ArrayList(), HashMap(), "", 0.0
        )
        context.startActivity(
            ExchangeRefundSubmitActivity.createIntent(context, orderItem)
        )
    }

    /**
     * Public and typed as Any?. Only a return item starts a cancellation, and any other value, or
     * null, does nothing. The view model gets the rmaId as a string and calls retry through its
     * callback, so the list can reload.
     */
    fun loadReturnDetail(data: Any?) {
        if (data != null && data is MagentoReturnItem) {
            shopViewModel?.cancelReturnRequest(data.rmaId.toString()) { retry?.invoke() }
        }
    }

    /**
     * Sets the primary button's visibility, text and colour, and toggles four rows; see the first
     * TO_PAY call for the order of the flags. It reads binding, so it only runs after bind has set
     * it.
     */
    private fun updateButtons(
        showPrimary: Boolean,
        text: String,
        showFirst: Boolean,
        showSecond: Boolean,
        showThird: Boolean,
        showFourth: Boolean,
        showStatus: Boolean
    ) {
        binding.titleText.visibility = if (showPrimary) View.VISIBLE else View.GONE
        binding.titleText.text = text
        binding.statusLayout.visibility = if (showFirst) View.VISIBLE else View.GONE
        binding.headerLayout.visibility = if (showSecond) View.VISIBLE else View.GONE
        binding.separator.visibility = if (showThird) View.VISIBLE else View.GONE
        binding.quantityLayout.visibility = if (showFourth) View.VISIBLE else View.GONE
        binding.titleText.applyColorByName(
            if (showStatus) "cyratroButton" else "cyratroWhite"
        )
    }

    /**
     * Parses the text with isoDateTimeSpaceAltFormat and formats the result as day, full month and
     * year. It reads the context field, so it only works after bind.
     */
    private fun formatDate(date: String): String {
        return DateHelper.formatDate(
            context,
            DateHelper.parseDate(date.toString(), DateHelper.isoDateTimeSpaceAltFormat),
            DateHelper.dayFullMonthYearFormat
        )
    }

    /**
     * Opens the order status screen for the given entity id, using the context stored by bind.
     */
    private fun openOrderStatus(orderId: String) {
        context.startActivity(OrderStatusActivity.Companion.createIntent(context, orderId))
    }

    override fun createBinding(view: View): OrderDetailsItemBinding {
        return OrderDetailsItemBinding.bind(view)
    }

    /**
     * Binding and context must already be set when the item is shown, because the handlers and
     * helpers read them.
     */
    override fun onViewHolderBound(viewHolder: BindingViewHolder<OrderDetailsItemBinding>) {
        super.onViewHolderBound(viewHolder)
        // throws if bind() has not set the binding yet
        binding
    }

    /**
     * Shows the localized redeemed-points note and makes the first occurrence of the highlight
     * text bold.
     */
    fun styleRedeemedNote(textView: TextView) {
        val noteText = FontManager.getLocalizedString(
            textView.context,
            "cyratro_j2u_enrich_redeemed_note"
        )
        val spannable = SpannableString(noteText)
        val highlight = FontManager.getLocalizedString(
            textView.context,
            "cyratro_2u_order_note_highlight"
        )
        // Only the first occurrence of the highlight is made bold. If the localized note lacks the highlight, the text stays plain.
        if (noteText.contains(highlight)) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                noteText.indexOf(highlight),
                noteText.indexOf(highlight) + highlight.length,
                0
            )
        }
        textView.text = spannable
    }

    /**
     * Puts orderId into the localized note's placeholder, then makes the first occurrence of the
     * highlight text bold. For example, the note "Order %s ships soon" with id 100 becomes "Order
     * 100 ships soon".
     */
    fun styleOrderNote(textView: TextView, orderId: String) {
        val noteText = FontManager.getLocalizedString(
            textView.context,
            "cyratro_2u_order_note"
        )
        val formattedNote = String.format(noteText, orderId)
        val spannable = SpannableString(formattedNote)
        val highlight = FontManager.getLocalizedString(
            textView.context,
            "cyratro_2u_order_note_highlight"
        )
        if (formattedNote.contains(highlight)) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                formattedNote.indexOf(highlight),
                formattedNote.indexOf(highlight) + highlight.length,
                0
            )
        }
        // Bolds the first occurrence of the id. In the example above that is indices 6 to 9; if
        // the same digits appear earlier in the note, that earlier text is bolded instead. An
        // empty id gives a zero-length span at index 0.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            formattedNote.indexOf(orderId),
            formattedNote.indexOf(orderId) + orderId.length,
            0
        )
        textView.text = spannable
    }

    /**
     * Called with true before a reorder or checkout request, and with false when the request
     * finishes or before the age-restriction dialog opens.
     */
    interface LoadingListener {
        fun setLoading(loading: Boolean)
    }
}
