/*
 * Binds one card that shows the progress of an order or a return request as a horizontal row of
 * status steps, with an action title and a detail line. bind derives a status string from the item
 * (the order status or the RMA code). For return items it matches that string against the
 * configured RMA statuses to pick the title, detail text and step index. It then fills
 * statusAdapter with the step list for viewType and highlights every step up to selectedIndex.
 * Tapping the title picks a cancel dialog, the escalation screen or a confirm-sent dialog by
 * comparing its displayed text; confirmed actions go through actionHandler and then call
 * onComplete.
 */
package app.ui.upload

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ExchangeRefundReturnItemBinding
import app.cart.callbacks.MagentoShopViewModel
import app.calendar.FontManager
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.DialogHelper
import app.util.CyratroConstants as CyratroConfig
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem
import com.mh.cyratro.android.data.model.magento.exchange.ShippingStatus
import com.mh.cyratro.android.ui.order.view.EscalateActivity
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem

/**
 * item may be a MagentoOrderItem, a MagentoReturnItem or anything else; for any other type the
 * status stays empty, so no step matches. viewType selects which step list is shown and the
 * heading in dateText.
 */
class ReturnItemAdapter(
    private val item: Any? = null,
    private val viewType: Int = CyratroConfig.ReturnRequestType.SHIPPING.value,
    private val actionHandler: MagentoShopViewModel? = null,
    val onComplete: (() -> Unit)? = null
) : BindableItem<ExchangeRefundReturnItemBinding>() {

    /**
     * Set at the start of each bind from the root view, then read later by the click listener and
     * the dialogs.
     */
    private lateinit var context: Context
    private val statusAdapter = GroupieAdapter()
    /**
     * -1 means no step matched; bind does not reset it, and the EXCHANGE, REFUND and RETURN
     * branches turn -1 into the list size.
     */
    private var selectedIndex = -1

    /**
     * Passed as the labels argument of every trackPageView call in the click listener.
     */
    val labels = arrayOf(AppConfig.trackingLabelPage(), AppConfig.trackingLabelSection(), AppConfig.trackingLabelItem())


    override fun bind(viewBinding: ExchangeRefundReturnItemBinding, position: Int) {
        // Emptied first so a rebind of a recycled view does not append a second copy of the steps.
        statusAdapter.clear()
        context = viewBinding.root.context

        val layoutManager =
            LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.itemsRecycler.layoutManager = layoutManager

        var status = ""
        // Order items hide the action container and use their status. Return items show it and use
        // rmaCode, with title and amount hidden until a matching RMA status turns them back on.
        if (item is MagentoOrderItem) {
            viewBinding.container.visibility = View.GONE
            status = item.status ?: ""
        } else if (item is MagentoReturnItem) {
            viewBinding.container.visibility = View.VISIBLE
            viewBinding.titleText.visibility = View.GONE
            viewBinding.amountText.visibility = View.GONE
            status = item.rmaCode ?: ""
            // Only a status whose id equals rmaCode changes the views; if none matches, the title
            // and amount stay hidden.
            CyratroConfig.instance.getRmaStatuses()
                .forEachIndexed { index: Int, shippingStatus: ShippingStatus ->
                    if (status == shippingStatus.id) {
                        val updateType =
                            viewType == CyratroConfig.ReturnRequestType.EXCHANGE.value || viewType == CyratroConfig.ReturnRequestType.RETURN.value

                        // Approved exchanges and returns ask the user to confirm the package was sent
                        if (status == "approval" && updateType) {
                            // These labels are written onto the ShippingStatus object itself, then
                            // read just below for the title and detail text.
                            shippingStatus.detail_label = "cyratro_rma_package_sent_desc"
                            shippingStatus.button_label = "cyratro_confirm_package_return"
                            // With index 1, steps 0 and 1 are highlighted.
                            selectedIndex = 1
                        } else {
                            // Uses the status's own index field, not the loop index.
                            selectedIndex = shippingStatus.index
                        }
                        if (!shippingStatus.button_label.isNullOrEmpty()) {
                            viewBinding.titleText.visibility = View.VISIBLE
                            viewBinding.titleText.text = FontManager.getLocalizedString(
                                viewBinding.root.context,
                                shippingStatus.button_label ?: ""
                            )
                        } else {
                            viewBinding.titleText.visibility = View.GONE
                        }

                        viewBinding.amountText.visibility = View.VISIBLE
                        viewBinding.amountText.text =
                            if ((shippingStatus.id == "resolved") && (item as? MagentoReturnItem)?.rmaType != "replace") {
                                FontManager.getLocalizedString(
                                    viewBinding.root.context,
                                    "cyratro_rma_refunded_desc"
                                )
                            } else {
                                FontManager.getLocalizedString(
                                    viewBinding.root.context,
                                    shippingStatus.detail_label ?: ""
                                )
                            }
                    }
                }
        }

        // For SHIPPING, the loop index of the tab status whose id equals the status becomes
        // selectedIndex, replacing any value set above, and that step's label becomes the heading.
        if (viewType == CyratroConfig.ReturnRequestType.SHIPPING.value) {
            CyratroConfig.instance.getOrderTabStatuses()
                .forEachIndexed { index: Int, it: ShippingStatus ->
                    statusAdapter.add(ExchangeRefundRecyclerItem(it.label))

                    if (status == it.id) {
                        viewBinding.dateText.text =
                            FontManager.getLocalizedString(viewBinding.root.context, it.label ?: "")
                        selectedIndex = index
                    }
                }
        } else if (viewType == CyratroConfig.ReturnRequestType.EXCHANGE.value) {
            viewBinding.dateText.text =
                FontManager.getLocalizedString(viewBinding.root.context, "cyratro_exchange_or_replace")

            CyratroConfig.instance.getOrderStatuses().forEachIndexed { _: Int, it: ShippingStatus ->
                statusAdapter.add(ExchangeRefundRecyclerItem(it.label))
            }

            // No matching status: every step counts as reached
            if (selectedIndex == -1) {
                // For example, with 4 order statuses selectedIndex becomes 4, so the loop below
                // highlights steps 0–3 and no step gets the divider.
                selectedIndex = CyratroConfig.instance.getOrderStatuses().size
            }
        } else if (viewType == CyratroConfig.ReturnRequestType.REFUND.value) {
            viewBinding.dateText.text =
                FontManager.getLocalizedString(viewBinding.root.context, "cyratro_refund")

            CyratroConfig.instance.getRefundStatuses().forEachIndexed { _: Int, it: ShippingStatus ->
                statusAdapter.add(ExchangeRefundRecyclerItem(it.label))
            }

            if (selectedIndex == -1) {
                selectedIndex = CyratroConfig.instance.getRefundStatuses().size
            }
        } else if (viewType == CyratroConfig.ReturnRequestType.RETURN.value) {
            viewBinding.dateText.text =
                FontManager.getLocalizedString(viewBinding.root.context, "cyratro_return")

            CyratroConfig.instance.getReturnStatuses().forEachIndexed { _: Int, it: ShippingStatus ->
                statusAdapter.add(ExchangeRefundRecyclerItem(it.label))
            }

            if (selectedIndex == -1) {
                selectedIndex = CyratroConfig.instance.getReturnStatuses().size
            }
        }

        // Highlights each step from 0 through selectedIndex inclusive; at -1 nothing is
        // highlighted.
        for(i in 0 until statusAdapter.itemCount) {
            val recyclerItem = statusAdapter.getItem(i) as ExchangeRefundRecyclerItem
            if(i <= selectedIndex) {
                recyclerItem.highlight()
            }
        }

        viewBinding.itemsRecycler.adapter = statusAdapter

        // The first step hides its indicator and the last hides its title, marking the two ends of
        // the row.
        if(statusAdapter.itemCount > 0) {
            (statusAdapter.getItem(0) as ExchangeRefundRecyclerItem).setIndicatorVisible(false)
            (statusAdapter.getItem(statusAdapter.itemCount - 1) as ExchangeRefundRecyclerItem).setTitleVisible(false)
        }

        // The divider goes only on an index inside the list, so neither -1 nor the list-size value
        // gets one.
        if(selectedIndex >= 0 && selectedIndex < statusAdapter.itemCount) {
            (statusAdapter.getItem(selectedIndex) as ExchangeRefundRecyclerItem).showDivider()
        }

        viewBinding.itemsRecycler.scrollToPosition(selectedIndex)

        // Assigning replaces every other paint flag with the underline flag alone.
        viewBinding.statusText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The branch depends on the text shown, which comes from the matched RMA status label. Any
        // text other than the cancel or escalate labels leads to the confirm-sent dialog.
        viewBinding.titleText.setOnClickListener {
            if (viewBinding.titleText.text == FontManager.getLocalizedString(context, "cyratro_cancel_request")) {
                DialogHelper.showSimpleDialog(
                    context, FontManager.getLocalizedString(context, "cyratro_cancel_request_dialog_title"),
                    FontManager.getLocalizedString(context, "cyratro_cancel_request_dialog_desc"), "cyratro_confirm", "promotion_redeem_dialog_option_2") {
                    // Here tracking runs only after the user confirms the dialog, whereas the
                    // other two branches track the tap itself.
                    AnalyticsTracker.INSTANCE.trackPageView(
                        context,
                        AppConfig.orderEventCategory(), AppConfig.cancelRequestEventAction(), context.resources.getResourceEntryName(viewBinding.titleText.id),
                        null, false, 0, null, false, null, labels, false, null, ArrayList(), HashMap(), "", 0.0
                    )
                    requestRefund()
                }
            } else if(viewBinding.titleText.text == FontManager.getLocalizedString(context, "cyratro_escalate_request")) {
                AnalyticsTracker.INSTANCE.trackPageView(
                    context,
                    AppConfig.orderEventCategory(), AppConfig.escalateRequestEventAction(), context.resources.getResourceEntryName(viewBinding.titleText.id),
                    null, false, 0, null, false, null, labels, false, null, ArrayList(), HashMap(), "", 0.0
                )
                context.startActivity(EscalateActivity.newIntent(context, item as MagentoReturnItem))
            } else {
                // Tracked before the dialog opens, so a tap that is then dismissed is still
                // counted.
                AnalyticsTracker.INSTANCE.trackPageView(context, AppConfig.orderEventCategory(), AppConfig.confirmReturnEventAction(), context.resources.getResourceEntryName(viewBinding.titleText.id), null, false, 0, null, false, null, labels, false, null, ArrayList(), HashMap(), "", 0.0)
                DialogHelper.showSimpleDialog(
                    context, FontManager.getLocalizedString(context, "cyratro_confirm_package_return_question"),
                    FontManager.getLocalizedString(context, "cyratro_package_return_msg"), "cyratro_confirm", "promotion_redeem_dialog_option_2") {
                    requestReturn()
                }
            }
        }
    }

    /**
     * Cancels the return request of a return item through actionHandler, passing rmaId as a
     * string. It does nothing for other item types or a null handler, and onComplete runs only
     * from the handler's callback.
     */
    fun requestRefund() {
        (item as? MagentoReturnItem)?.let {
            actionHandler?.cancelReturnRequest(
                it.rmaId.toString(),
            ) {
                onComplete?.invoke()
            }
        }
    }

    /**
     * Confirms that the package was sent for a return item. The guards and the completion path are
     * the same as in requestRefund.
     */
    fun requestReturn() {
        (item as? MagentoReturnItem)?.let {
            actionHandler?.confirmPackageSent(it.rmaId.toString()) {
                onComplete?.invoke()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_exchange_refund_return_item
    }

    override fun initializeViewBinding(view: View): ExchangeRefundReturnItemBinding {
        return ExchangeRefundReturnItemBinding.bind(view)
    }
}
