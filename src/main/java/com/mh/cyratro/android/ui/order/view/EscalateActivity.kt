/*
 * Lets the user escalate a return request by adding a message and picked images or videos, then
 * posting them as a comment on the return. The return item comes in as JSON in the intent.
 * onCreate sets up two view models and loads exchange reasons, and either outcome calls
 * buildContent, which puts the header, gallery and comment sections into one adapter. Media picked
 * through Matisse arrives in onActivityResult, where it is checked for type and size and queued in
 * imageUris. uploadImage and uploadNext then send the queue one file at a time, collecting
 * responses in uploadedImages, and submitExchange sends the message with those responses as
 * attachments.
 */
package com.mh.cyratro.android.ui.order.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.calendar.FontManager
import app.cart.CartItemView
import app.cart.callbacks.MagentoShopViewModel
import app.databinding.IncludedHeaderListBinding
import app.flagging.FlagViewModel
import app.gallery.GalleryApiImpl
import app.gallery.CyratroRepository
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import com.zhihu.matisse.Matisse
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.shop.product.DividerItem
import app.ui.common.BaseToolbarActivity
import adapter.PlainItemAdapter
import adapter.ItemSection
import app.ui.upload.AdditionalCommentItem
import app.ui.upload.ExchangeRefundItem
import app.ui.upload.ExchangeRefundOrderItem
import app.ui.upload.ExchangeSelectItem
import app.ui.upload.UploadMediaAdapter
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.CyratroConstants as Constants
import app.util.DialogHelper
import app.util.UriPathHelper
import factory.ViewModelFactory
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeReasonResponse
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadFile
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse
import com.mh.mobileapp.cyratro.data.model.GalleryData
import java.io.BufferedInputStream
import java.io.File

class EscalateActivity :
    BaseToolbarActivity(), ExchangeSelectItem.ExchangeSelectListener, CartItemView.CartItemListener {

    companion object {
        /**
         * A null item adds no extra; onCreate then parses an empty string, which Gson turns into
         * null.
         */
        fun newIntent(context: Context, item: MagentoReturnItem?): Intent {
            val intent = Intent(context, EscalateActivity::class.java)
            if (item != null) intent.putExtra(orderDetailKey, Gson().toJson(item))
            return intent
        }

        val orderDetailKey = "KEY_ORDER_DETAIL"
    }

    private lateinit var binding: IncludedHeaderListBinding
    private var returnItem: MagentoReturnItem? = null
    lateinit var shopViewModel: MagentoShopViewModel
    lateinit var galleryViewModel: FlagViewModel
    private var submitAdapter: AdditionalCommentItem? = null
    private var concatAdapter = PlainItemAdapter()
    private var headerAdapter = ItemSection()
    private var galleryAdapter = ItemSection()
    private var reasons = ArrayList<ExchangeReasonResponse>()
    private var submitBody = ExchangeSubmitBody()
    /**
     * This is the upload queue: its head is the file being sent, and uploadNext removes it.
     */
    private var imageUris = ArrayList<Uri>()
    /**
     * These are the server responses for files already sent; they, not imageUris, fill the gallery
     * and are attached on submit.
     */
    private var uploadedImages = ArrayList<LiveChatUploadResponse>()

    /**
     * Passed unchanged with each analytics page-view event sent from this screen.
     */
    private val labels = arrayOf(
        AppConfig.getPageLabel(),
        AppConfig.getSectionLabel(),
        AppConfig.getStatusLabel()
    )

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_submit_exchange_refund)
        setupToolBar(
            "cyratro_escalate_request",
            { onBackPressed() }
        )
        setStatusBarColor2("cyratroButton")
        val gson = Gson()
        val returnItemStr = intent.getStringExtra(EscalateActivity.orderDetailKey) ?: ""
        returnItem = gson.fromJson(returnItemStr, MagentoReturnItem::class.java)

        initViewModels()
        fetchReasons()
    }

    // -----------------------------------------------------------------------
    // Setup
    // -----------------------------------------------------------------------

    private fun initViewModels() {
        // The shop view model serves reasons, file uploads and the comment submit; the other view
        // model is only handed to the gallery adapter.
        shopViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                apiFacade = ApiFacade(MagentoApiClient(this))
            )
        ).get(MagentoShopViewModel::class.java)

        galleryViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                cyratroRepository = CyratroRepository(GalleryApiImpl(this)),
                userProfileApiHelper = UserProfileApiHelper(ProfileApiClient(this))
            )
        ).get(FlagViewModel::class.java)
    }

    /**
     * Content is built whether loading succeeds or fails, so the screen still appears without
     * reasons.
     */
    private fun fetchReasons() {
        shopViewModel.loadExchangeReasons(
            { result ->
                reasons.addAll(result)
                buildContent()
            },
            { buildContent() }
        )
    }

    // -----------------------------------------------------------------------
    // Upload handling
    // -----------------------------------------------------------------------

    fun uploadImage(uri: Uri) {
        // Expects uri to be imageUris[0]. An unreadable uri is skipped and the queue goes on.
        val inputStream = contentResolver.openInputStream(Uri.parse(uri.toString())) ?: return uploadNext()
        val bufferedInputStream = if (inputStream is BufferedInputStream) inputStream
        else BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)
        // use closes the stream when the block ends, even while the upload is still pending. The
        // bytes that are sent come from the file at the resolved path, not from this stream.
        bufferedInputStream.use {
            // A uri with no file path is skipped, the same way as an unreadable one.
            val pathFromUri = UriPathHelper.getPathFromUri(this, uri) ?: return@use uploadNext()
            val file = File(pathFromUri)
            val uploadFile = LiveChatUploadFile().apply {
                name = file.name
                type = contentResolver.getType(uri)
                // The whole file is loaded into memory and Base64-encoded into the request body.
                base64_encoded_data = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
            }

            // Uploads the queued files one after another
            shopViewModel.uploadLiveChatFileData(uploadFile, { result ->
                uploadedImages.add(result)
                uploadNext()
            }, {
                // A failed file is reported and dropped, and the queue goes on, so one failure
                // does not stop the remaining files.
                DialogHelper.showMessage(this, it)
                uploadNext()
            })
        }
    }

    // Drops the head, sent or skipped, and goes on with the next queued uri.
    private fun uploadNext() {
        imageUris.removeAt(0)
        if (imageUris.isNotEmpty()) {
            uploadImage(imageUris[0])
        } else {
            // Runs once, when the queue empties, whatever the outcome of each file.
            hideProgressBar()
            refreshGallery()
        }
    }

    private fun refreshGallery() {
        // The gallery is rebuilt from scratch each time. Ids are positions in uploadedImages, so
        // they are renumbered after a removal; for example, removing the first of three uploads
        // leaves ids 0 and 1.
        galleryAdapter.clear()
        val list = ArrayList<GalleryData>()
        for ((index, item) in uploadedImages.withIndex()) {
            val galleryItem = GalleryData().apply {
                id = index.toString()
                gallery_url = item.full_url ?: ""
                path = item.url
                type = item.media_type ?: ""
            }
            list.add(galleryItem)
        }
        // Until buildContent has created the comment item, the safe call skips this.
        submitAdapter?.setUploads(uploadedImages, null)
        galleryAdapter.add(
            UploadMediaAdapter(this, galleryViewModel, list) { url -> removeImage(url) }
        )
        galleryAdapter.setFooter(DividerItem())
    }

    fun removeImage(path: String) {
        // Every upload with this url is removed, so duplicates go together.
        val filtered = uploadedImages.filter { upload -> upload.url != path }
        uploadedImages.clear()
        uploadedImages.addAll(filtered)
        refreshGallery()
    }

    // -----------------------------------------------------------------------
    // Content building
    // -----------------------------------------------------------------------

    private fun buildContent() {
        concatAdapter.clear()

        headerAdapter.add(
            ExchangeRefundOrderItem(
                returnItem,
                "cyratro_escalate_top_desc"
            )
        )
        headerAdapter.setFooter(DividerItem())
        concatAdapter.add(headerAdapter)

        concatAdapter.add(galleryAdapter)

        // This item is recreated on each build, and its submit action calls submitExchange.
        submitAdapter = AdditionalCommentItem(submitBody, false, true) { submitExchange() }
        concatAdapter.add(submitAdapter!!)

        binding.recyclerView.adapter = concatAdapter

        // Fills the gallery section, which is empty on the first build, and hands the current
        // uploads to the new comment item.
        refreshGallery()

        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.getScreenName(),
            null, null, null, false, 0, null, false, null, labels, false, null, ArrayList(), HashMap(), "", getElapsedSeconds()
        )
    }

    // -----------------------------------------------------------------------
    // Callbacks
    // -----------------------------------------------------------------------

    override fun onCheckChanged(checked: Boolean, item: Any?, index: Int) {
        val returnOrderItem = item as MagentoOrderItem
    }

    override fun onQuantityChanged(position: Int, item: Any?) {}

    override fun onSkuSelected(selected: Boolean, sku: String, quantity: Int) {}

    /**
     * Applies the chosen action to each ExchangeRefundItem in the adapter. Return enables both
     * points and the item, refund enables points only, and exchange disables both. Any other value
     * leaves the items as they are.
     */
    override fun onTypeSelected(type: Int) {
        for (i in 0 until concatAdapter.itemCount) {
            val item = concatAdapter.getItem(i)
            if (item !is ExchangeRefundItem) continue
            when (type) {
                Constants.ReturnAction.RETURN.value -> {
                    item.setPointsEnabled(true)
                    item.setEnabled(true)
                }
                Constants.ReturnAction.REFUND.value -> {
                    item.setPointsEnabled(true)
                    item.setEnabled(false)
                }
                Constants.ReturnAction.EXCHANGE.value -> {
                    item.setPointsEnabled(false)
                    item.setEnabled(false)
                }
                else -> {}
            }
        }
    }

    override fun onActionClick(view: View, context: Context, item: Any?) {}

    // -----------------------------------------------------------------------
    // Submit
    // -----------------------------------------------------------------------

    fun submitExchange() {
        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.getScreenName(),
            AppConfig.getScreenCategory(),
            resources.getResourceEntryName(R.id.btnSubmit),
            null, false, 0, null, false, null, labels, false, null, ArrayList(), HashMap(), "", 0.0
        )

        val body = ExchangeCommentBody().apply {
            attachment = uploadedImages
            message = submitBody.message
        }
        // When returnItem is null, this becomes the string "null".
        val rmaId = returnItem?.rmaId.toString()
        // On success a dialog is shown and the screen closes. On failure only an error dialog is
        // shown and the screen stays open, so the user can submit again.
        shopViewModel.submitExchangeComment(rmaId, body, {
            DialogHelper.showMessageDialog(this, "cyratro_article_submit_success_title")
            onBackPressed()
        }, { DialogHelper.showErrorDialog(this) })
    }

    // -----------------------------------------------------------------------
    // Activity result
    // -----------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any earlier queue is discarded on every result, even a cancelled one.
        imageUris.clear()

        // Only a successful result with request code 100 and data is handled.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            val uris = Matisse.obtainResult(data)
            var isValid = true

            for (i in uris.indices) {
                val mimeType = contentResolver.getType(uris[i])
                showProgressBar()
                // A uri whose descriptor can't be opened is skipped silently: it is neither queued
                // nor marks the batch invalid.
                val fd = contentResolver.openAssetFileDescriptor(uris[i], "r")
                if (fd != null) {
                    val length = fd.length
                    fd.close()

                    // A null MIME type rejects the whole batch.
                    if (mimeType == null) {
                        isValid = false
                        break
                    }

                    if (mimeType.startsWith("image")) {
                        imageUris.add(uris[i])
                    } else if (mimeType.startsWith("video")) {
                        // A video must be between 0 and 5000000 bytes long. An unknown length,
                        // reported as a negative value, rejects the batch, and so does a
                        // 6000000-byte video.
                        if (length < 0 || length > 5000000L) {
                            isValid = false
                        }
                        if (!isValid) break
                        imageUris.add(uris[i])
                    } else {
                        // Anything that is neither an image nor a video rejects the batch.
                        isValid = false
                        break
                    }
                }
            }

            hideProgressBar()
            // An invalid batch shows the size dialog and uploads nothing, including files queued
            // before the break.
            if (!isValid) {
                DialogHelper.showMessageDialog(
                    this,
                    FontManager.getLocalizedString(this, "file_size_dialog_title"),
                    FontManager.getLocalizedString(this, "file_size_dialog_desc"),
                    "label_ok",
                    null
                )
            } else if (imageUris.isNotEmpty()) {
                showProgressBar()
                // Starts the upload chain; uploadNext hides the progress bar once the queue is
                // done.
                uploadImage(imageUris[0])
            }
        }
    }
}
