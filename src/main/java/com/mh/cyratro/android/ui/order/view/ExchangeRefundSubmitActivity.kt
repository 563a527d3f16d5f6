/*
 * Lets the user prepare and send an exchange, refund or return request for one order item that
 * arrives as JSON in the intent. Once the reason list has loaded or failed, one adapter is filled
 * with groups in screen order: an order header, the cart item selector, type and step items, a
 * refund summary, uploaded media, and a comment item whose action submits. Cart item callbacks
 * record the chosen quantity and amount for each item id, and the totals are pushed to the
 * selection and summary items. Picked media files are checked, queued and uploaded one at a time,
 * then sent with the shared submit body.
 */
package com.mh.cyratro.android.ui.order.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import adapter.PlainItemAdapter
import adapter.PagedItemSection
import app.cart.CartItemView
import app.ui.common.BaseToolbarActivity
import app.databinding.IncludedHeaderListBinding
import app.ui.upload.AdditionalCommentItem
import app.ui.upload.ExchangeRefundItem
import app.ui.upload.ExchangeRefundOrderItem
import app.ui.upload.ExchangeSelectItem
import app.ui.upload.ExchangeStepsItem
import app.ui.upload.UploadMediaAdapter
import factory.ViewModelFactory
import app.flagging.FlagViewModel
import app.gallery.GalleryApiImpl
import app.gallery.CyratroRepository
import app.calendar.FontManager
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import com.zhihu.matisse.Matisse
import app.shop.product.CartItemBinder
import app.shop.product.DividerItem
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.cart.callbacks.MagentoShopViewModel
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppSession
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.UriPathHelper

import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeReasonResponse
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadFile
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse
import com.mh.mobileapp.cyratro.data.model.GalleryData

import java.io.BufferedInputStream
import java.io.File

class ExchangeRefundSubmitActivity : BaseToolbarActivity(), ExchangeSelectItem.ExchangeSelectListener,
    CartItemView.CartItemListener {

    companion object {
        private val orderDetailKey = "KEY_ORDER_DETAIL"
        fun getExtraKey(): String {
            return orderDetailKey
        }

        /**
         * Gson writes the item under the key that onCreate reads back. With a null item no extra
         * is added, so onCreate parses an empty string and Gson gives null, which leaves orderItem
         * null.
         */
        fun createIntent(context: Context, item: MagentoOrderItem?): Intent {
            val intent = Intent(context, ExchangeRefundSubmitActivity::class.java)
            item?.let {
                intent.putExtra(getExtraKey(), Gson().toJson(it))
            }
            return intent
        }
    }

    private lateinit var binding: IncludedHeaderListBinding

    /**
     * Holds the top-level groups in the order setupSections adds them. The three sections below
     * are filled inside it; submitSection is cleared and refilled on each gallery refresh.
     */
    private val concatAdapter = PlainItemAdapter()
    private val orderSection = PagedItemSection()
    private val paymentSection =
        PagedItemSection()
    private val submitSection =
        PagedItemSection()
    private var orderItem: MagentoOrderItem? = null
    lateinit var shopViewModel: MagentoShopViewModel
    lateinit var galleryViewModel: FlagViewModel
    /**
     * Filled once by loadExchangeReasons before setupSections hands the same list object to
     * ExchangeRefundItem.
     */
    private val reasons: ArrayList<ExchangeReasonResponse> = ArrayList<ExchangeReasonResponse>()
    /**
     * One shared body that the step, select, summary and comment items all receive. submitExchange
     * adds the attachments, order id and item quantities just before sending it.
     */
    private val submitBody = ExchangeSubmitBody()
    /**
     * Upload queue. Index 0 is the file being uploaded now, and uploadNext removes it before
     * moving on.
     */
    private val imageUploadUriList = ArrayList<Uri>()
    /**
     * Responses from successful uploads in upload order. They feed the gallery section and become
     * the request attachments.
     */
    private val uploadedImages = ArrayList<LiveChatUploadResponse>()
    private var itemsAdapter: AdditionalCommentItem? = null
    private var summaryItem: ExchangeRefundItem? = null
    /**
     * Both maps are keyed by the item id as a string and change together. Unchecking removes the
     * entries, so empty maps mean nothing is selected.
     */
    private val selectedQuantities: HashMap<String, Int> = HashMap()
    private val selectedAmounts: HashMap<String, Double> = HashMap()

    /**
     * Passed to every page-view tracking call in this screen.
     */
    private val eventNames: Array<String> = arrayOf(
        AppConfig.getPrimaryEvent(),
        AppConfig.getSecondaryEvent(),
        AppConfig.getTertiaryEvent()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.fragment_submit_exchange_refund
        ) as IncludedHeaderListBinding
        setupToolBar(
            "cyratro_exchange_refund",
            {
                onBackPressed()
            }
        )
        setStatusBarColor2("cyratroButton")
        orderItem = Gson().fromJson(
            intent.getStringExtra(orderDetailKey) ?: "",
            MagentoOrderItem::class.java
        )
        // The view models must exist before loadExchangeReasons, which calls shopViewModel.
        setupViewModels()
        loadExchangeReasons()
        // Keeps up to 100 rows that have scrolled off screen without rebinding them.
        binding.recyclerView.setItemViewCacheSize(100)
    }

    private fun loadExchangeReasons() {
        shopViewModel.loadExchangeReasons(
            {
                reasons.addAll(it)
                // Sections are built once the reasons load. On failure they are still built,
                // with an empty reason list.
                setupSections()
            },
            {
                setupSections()
            }
        )
    }

    /**
     * Rebuilds the media section from uploadedImages on each call. Ids are list positions, so
     * after a removal they restart from 0. The current uploads and selected quantities are also
     * passed to the comment item. Removal is reported by upload url, which removeUploadedImage
     * matches.
     */
    private fun refreshGallery() {
        submitSection.clear()
        val data = ArrayList<GalleryData>()
        uploadedImages.forEachIndexed { index, liveChatUploadResponse ->
            val item = GalleryData()
            item.setId(index.toString())
            item.setGallery_url(liveChatUploadResponse.getFull_url() ?: "")
            item.setPath(liveChatUploadResponse.getUrl())
            item.setType(liveChatUploadResponse.getMedia_type() ?: "")
            data.add(item)
        }
        itemsAdapter?.setUploads(uploadedImages, selectedQuantities)
        submitSection.add(
            UploadMediaAdapter(this, galleryViewModel, data, {
                removeUploadedImage(it)
            })
        )
        submitSection.setFooter(DividerItem())

        // Runs on every refresh, including the first one at the end of setupSections, so each add
        // or remove logs a page view with the elapsed seconds.
        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.getPageName(),
            null, null, null, false, 0, null, false, null, eventNames, false, null, ArrayList(), HashMap(), "", getElapsedSeconds()
        )
    }

    /**
     * Both view models come from the same factory class, built with different dependencies: a
     * Magento API facade for shop calls, and a profile helper plus gallery repository for the flag
     * model.
     */
    private fun setupViewModels() {
        shopViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                apiFacade = ApiFacade(
                    MagentoApiClient(
                        this
                    )
                )
            )
        ).get(
            MagentoShopViewModel::class
                .java
        )
        val repository = CyratroRepository(GalleryApiImpl(this))
        val client = ProfileApiClient(this)
        val profileHelper = UserProfileApiHelper(client)
        galleryViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                userProfileApiHelper = profileHelper,
                cyratroRepository = repository
            )
        ).get(
            FlagViewModel::class
                .java
        )
    }

    /**
     * Called once, from either the success or the failure callback, so groups are not added twice.
     * The order of addGroup calls sets the order on screen.
     */
    private fun setupSections() {
        orderSection.add(ExchangeRefundOrderItem(orderItem, "cyratro_refund_top_desc"))
        orderSection.setFooter(DividerItem())
        concatAdapter.addGroup(orderSection)
        concatAdapter.addGroup(
            CartItemBinder(
                orderItem ?: MagentoOrderItem(),
                this,
                shopViewModel,
                CyratroConstants.OrderPage.EXCHANGE.getValue()
            )
        )
        // Built before the select item because the select item receives this steps item. Both
        // items get an empty string when there is no order or payment method.
        val stepsItem = ExchangeStepsItem(
            orderItem?.getPaymentMethod() ?: "",
            submitBody,
            this.supportFragmentManager
        )
        paymentSection.add(
            ExchangeSelectItem(
                orderItem?.getPaymentMethod() ?: "",
                submitBody,
                this.supportFragmentManager,
                stepsItem,
                this
            )
        )
        paymentSection.add(stepsItem)
        paymentSection.setFooter(DividerItem())
        concatAdapter.addGroup(paymentSection)
        val refundItem = ExchangeRefundItem(submitBody, reasons, orderItem)
        // Kept so that quantity and type changes can update the summary directly.
        summaryItem = refundItem
        concatAdapter.addGroup(refundItem)
        concatAdapter.addGroup(submitSection)
        // The comment item's callback starts submitExchange.
        val commentItem = AdditionalCommentItem(submitBody, true, true) {
            submitExchange()
        }
        itemsAdapter = commentItem
        concatAdapter.addGroup(commentItem)

        binding.recyclerView.adapter = concatAdapter
        // Fills the media section, which is empty at this point, and attaches its divider footer.
        refreshGallery()
    }

    override fun onActionClick(
        view: View,
        context: Context,
        item: Any?
    ) {
    }

    /**
     * The item is cast without a check, so the cart view is expected to pass a MagentoOrderItem.
     */
    override fun onCheckChanged(checked: Boolean, item: Any?, position: Int) {
        val item = item as MagentoOrderItem
        val itemId = item.getItemId().toString()

        if (checked) {
            selectedQuantities[itemId] = position
            // The selection position is used as the chosen quantity. Each unit refunds its price
            // less its share of the line's discount. For example, price 100, discount 20 and 4
            // ordered give 95 each, so position 2 gives 190.
            val amount = item.getPrice() - item.getDiscountAmount() / item.getQtyOrdered()
            selectedAmounts[itemId] = amount * position
        } else {
            selectedQuantities.remove(itemId)
            selectedAmounts.remove(itemId)
        }
        itemsAdapter?.setUploads(uploadedImages, selectedQuantities)
        // The total stays null when nothing is selected, so items receive null instead of zero.
        // For example, selections of 190 and 50 give 240.
        var amounts: Double? = null
        if (selectedAmounts.isNotEmpty()) {
            amounts = 0.0
            selectedAmounts.keys.forEach {
                amounts = amounts!! + (selectedAmounts[it] ?: 0.00)
            }
        }
        // update price
        for (index in 0 until paymentSection.getChildCount()) {
            // Only ExchangeSelectItem children receive the totals. The steps item fails the safe
            // cast and is skipped.
            val refundItem = (paymentSection.getItem(index) as? ExchangeSelectItem)?.run {
                this
            }
            refundItem?.updatePrices(
                amounts,
                selectedAmounts
            )
        }
        summaryItem?.updatePrices(amounts, selectedAmounts)
    }

    /**
     * Acts only on ids that are already checked, so quantity changes on unchecked items are
     * ignored. For example, price 100, discount 20, 4 ordered and quantity 3 give 95 × 3 = 285.
     * Here the total starts at 0.0, and only the summary item receives it.
     */
    override fun onQuantityChanged(quantity: Int, item: Any?) {
        val item = item as MagentoOrderItem
        val itemId = item.getItemId().toString()

        if (selectedQuantities.containsKey(itemId) && selectedQuantities[itemId] != null) {
            selectedQuantities[itemId] = quantity
            val amount = item.getPrice() - item.getDiscountAmount() / item.getQtyOrdered()
            selectedAmounts[itemId] = amount * quantity
            itemsAdapter?.setUploads(uploadedImages, selectedQuantities)
            var amounts = 0.0
            selectedAmounts.keys.forEach {
                amounts += selectedAmounts[it] ?: 0.00
            }
            summaryItem?.updatePrices(amounts, selectedAmounts)
        }
    }

    override fun onSkuSelected(selected: Boolean, id: String, position: Int) {
    }

    /**
     * Scans the top-level groups for the refund summary. RETURN enables both points and the item,
     * REFUND enables points only, and EXCHANGE disables both. Any other id leaves the item as it
     * was, but the selection is still tracked.
     */
    override fun onTypeSelected(typeId: Int) {
        for (index in 0 until concatAdapter.getGroupCount()) {
            if (concatAdapter.getTopLevelGroup(index) is ExchangeRefundItem) {
                val refundItem = (concatAdapter.getTopLevelGroup(index) as ExchangeRefundItem)
                if (typeId == CyratroConstants.ReturnAction.RETURN.getValue()) {
                    refundItem.setPointsEnabled(true)
                    refundItem.setEnabled(true)
                } else if (typeId == CyratroConstants.ReturnAction.REFUND.getValue()) {
                    refundItem.setPointsEnabled(true)
                    refundItem.setEnabled(false)
                } else if (typeId == CyratroConstants.ReturnAction.EXCHANGE.getValue()) {
                    refundItem.setPointsEnabled(false)
                    refundItem.setEnabled(false)
                }

                AnalyticsTracker.INSTANCE.trackPageView(
                    this,
                    AppConfig.getPageName(),
                    AppConfig.getSelectionName(),
                    resources.getResourceEntryName(R.id.spinner_select_type),
                    null, false, 0, null, false, null, eventNames, false, null, ArrayList(), HashMap(), "", 0.0
                )
            }
        }
    }

    /**
     * Copies the uploads, order id and selected quantities into the body at send time. On success
     * it locks the session, shows a message, hides the progress bar and leaves the screen. On
     * failure it only hides the progress bar, so the body keeps its values for another attempt.
     */
    fun submitExchange() {
        showProgressBar()
        submitBody.setAttachment(uploadedImages)
        submitBody.setOrder_id(orderItem?.getEntityId())
        submitBody.setOrder_items(selectedQuantities)
        shopViewModel.submitExchange(
            this,
            submitBody,
            {
                AppSession.INSTANCE.setLocked(true)
                DialogHelper.showMessage(
                    this,
                    "cyratro_article_submit_success_title"
                )

                hideProgressBar()
                onBackPressed()
            },
            {
                hideProgressBar()
            }
        )
    }

    /**
     * Uploads the queue head. The stream is opened to confirm the uri is readable, but the bytes
     * come from the resolved file path, and the whole file is Base64 encoded in memory. On success
     * the response is stored and the queue moves on. On failure a message is shown and the queue
     * stops where it is, without a gallery refresh.
     */
    fun uploadImage(uri: Uri) {
        val stream = contentResolver.openInputStream(uri.toString().toUri())
        if (stream != null) {
            val bufferedInputStream = if (stream is BufferedInputStream) {
                stream
            } else {
                BufferedInputStream(
                    stream,
                    DEFAULT_BUFFER_SIZE
                )
            }

            bufferedInputStream.use {
                val model = LiveChatUploadFile()
                // If no file path can be resolved, this file is skipped and the rest of the queue
                // goes on.
                val pathFromUri =
                    UriPathHelper.getPathFromUri(
                        context = this,
                        uri = uri
                    ) ?: return uploadNext()
                val file = File(pathFromUri)
                model.setName(file.getName())
                model.setType(contentResolver.getType(uri))
                model.setBase64_encoded_data(
                    android.util.Base64.encodeToString(
                        file.readBytes(),
                        android.util.Base64.DEFAULT
                    )
                )
                shopViewModel.uploadLiveChatFileData(
                    model,
                    {
                        uploadedImages.add(it)
                        uploadNext()
                    },
                    {
                        DialogHelper.showMessage(this, it)
                        hideProgressBar()
                    }
                )
            }
        } else {
            // A uri that cannot be opened is skipped like one without a path.
            uploadNext()
        }
    }

    // Drops the head, sent or skipped, and goes on with the next file.
    private fun uploadNext() {
        // Assumes the queue is not empty, which holds because every call follows an upload of the
        // current head.
        imageUploadUriList.removeAt(0)
        if (imageUploadUriList.isNotEmpty()) {
            uploadImage(imageUploadUriList[0])
        } else {
            // The gallery is refreshed only once, after the whole queue has finished.
            hideProgressBar()
            refreshGallery()
        }
    }

    /**
     * Keeps every upload whose url differs from the path, so all entries with that url are
     * removed. The section is then rebuilt.
     */
    fun removeUploadedImage(path: String) {
        val list = uploadedImages.filter {
            it.getUrl() != path
        }
        uploadedImages.clear()
        uploadedImages.addAll(list)
        refreshGallery()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The queue is cleared on every result, so a previous batch that did not finish is
        // dropped.
        imageUploadUriList.clear()
        // Request code 100 is the media picker result read through Matisse.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            // Only images and videos of at most 5000000 bytes are accepted; checking stops at the first other file
            var isAcceptable = true
            Matisse
                .obtainResult(data)
                .forEach { uri ->
                    if (!isAcceptable) return@forEach
                    val type = contentResolver.getType(uri)
                    showProgressBar()
                    // If no descriptor opens, the uri is skipped silently and acceptance is left
                    // unchanged.
                    contentResolver.openAssetFileDescriptor(uri, "r")?.let { afd ->
                        val fileSizeInBytes: Long = afd.length
                        afd.close()
                        val isApproved: Boolean
                        if (type != null) {
                            if ((
                                type.startsWith("image")
                                    ) ||
                                (
                                    type.startsWith("video")
                                    )
                            ) {
                                // Accepts sizes from 0 to 5000000 bytes inclusive.
                                if (fileSizeInBytes >= 0 && fileSizeInBytes < 5000001) {
                                    imageUploadUriList.add(uri)
                                } else {
                                    isApproved = false
                                    isAcceptable = isApproved
                                }
                            } else {
                                isApproved = false
                                isAcceptable = isApproved
                            }
                        } else {
                            isApproved = false
                            isAcceptable = isApproved
                        }
                    }
                }
            hideProgressBar()
            // Uploading starts only if every checked file passed. For example, if three files are
            // picked and the second is a PDF, the first is queued, checking stops, the dialog is
            // shown and nothing is uploaded.
            if (isAcceptable) {
                if (imageUploadUriList.isEmpty()) return
                showProgressBar()
                uploadImage(imageUploadUriList[0])
            } else {
                DialogHelper.showSimpleDialog(
                    this,
                    FontManager.getLocalizedString(
                        this,
                        "file_size_dialog_title"
                    ),
                    FontManager.getLocalizedString(
                        this,
                        "file_size_dialog_desc"
                    ),
                    "label_ok",
                    null,
                    null
                )
            }
        }
    }
}
