/*
 * Shows the details of one voucher in a tabbed screen. onCreate reads the voucher from a JSON
 * intent extra, builds the view model and asks it to fetch details. The fetch callback copies the
 * results into a local list, and bindVoucher fills the layout from the first entry. It picks
 * sections by whether that entry's type contains "virtual" and builds one tab fragment per entry
 * in its tabs list. The progress bar shown before the fetch is hidden in the callback whether or
 * not details arrived, and analytics page views are sent after binding and when the date text is
 * clicked.
 */
package com.mh.cyratro.android.ui.voucher.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.databinding.TabbedDetailBinding
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.ui.common.BaseToolbarActivity
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.DateHelper
import app.util.DeepLinkNavigator
import app.util.UiHelper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoVoucher
import com.mh.cyratro.android.data.model.magento.MagentoVoucherDetails
import viewmodel.VoucherViewModel
import adapter.PlainItemAdapter
import factory.ViewModelFactory
import tabs.TabFragment
import ui.tabs.TabFragmentAdapter

class VoucherInfoActivity : BaseToolbarActivity() {

    private lateinit var binding: TabbedDetailBinding
    lateinit var voucherViewModel: VoucherViewModel
    /**
     * Filled only by loadVoucher, which appends without clearing, and bindVoucher reads only
     * element 0.
     */
    private var voucherDetails: ArrayList<MagentoVoucherDetails> =  ArrayList<MagentoVoucherDetails>()
    private var helper: PlainItemAdapter = PlainItemAdapter()
    /**
     * Assigned only when the intent extra is present; loadVoucher reads it right after, so a
     * missing extra makes that access throw UninitializedPropertyAccessException.
     */
    private lateinit var voucher: MagentoVoucher
    /**
     * Kept in step with tabTitles: the title at index i labels the fragment at index i when both
     * are handed to TabFragmentAdapter.
     */
    private val fragments:  ArrayList<Fragment> = ArrayList()
    private var tabTitles : ArrayList<String> = ArrayList()
    /**
     * Passed unchanged to every analytics call in this activity.
     */
    private val tabNames = arrayOf(AppConfig.voucherSection, AppConfig.voucherTabs, AppConfig.voucherDetailsSection)

    companion object {
        // Intent extra key whose value is the voucher serialized as a JSON string.
        private const val VOUCHER_EXTRA_KEY: String = "VOUCHER_MODEL"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_info)
        setStatusBarColor2("cyratroButton")
        setupToolBar("cyratro_my_voucher")

        // A null extra skips parsing and leaves voucher uninitialized.
        val data = intent.getStringExtra(VOUCHER_EXTRA_KEY)
        if (data != null) voucher = Gson().fromJson(data, MagentoVoucher::class.java)
        setImmersiveMode()
        showProgressBar()
        // Must run before loadVoucher, which calls into voucherViewModel.
        initViewModel()
        loadVoucher()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // The tap only records a page view, passing this view's resource entry name among the
        // arguments.
        binding.dateText.setOnClickListener { view ->
            AnalyticsTracker.INSTANCE.trackPageView(
                this,
                AppConfig.appName,
                AppConfig.pageType,
                resources.getResourceEntryName(binding.dateText.id),
                null, false, 0, null, false, null, tabNames, false, null, ArrayList(), HashMap(), "", 0.0
            )

        }
        // The safe-click wrapper guards against repeated taps; the target URL comes from the
        // "URL_REDEEM_VOUCHER" config entry.
        binding.discountText.setOnSafeClickDefault { DeepLinkNavigator.INSTANCE.routeShopUrl(this@VoucherInfoActivity, ConfigLoader.getConfig(this@VoucherInfoActivity, "URL_REDEEM_VOUCHER"), "", false, false) }
    }

    fun loadVoucher() {
        // A null indexId is sent as 0; the lambda runs once the view model has its voucherDetails
        // ready.
        voucherViewModel.fetchVoucherDetails(voucher.id, voucher.orderId, voucher.indexId ?: 0) {
            if (voucherViewModel.voucherDetails.isNotEmpty()) {
               for (item in  voucherViewModel.voucherDetails) voucherDetails.add(item)
                bindVoucher()
            } else {
                Log.d("Error", "The voucher list is empty.")
            }
            // Runs on both branches, so the spinner never stays up after the callback, even with
            // no data.
            hideProgressBar()
        }
    }

    /**
     * Binds only the first detail entry; with an empty list every view keeps its layout default
     * and only the analytics call at the end runs.
     */
    fun bindVoucher() {
        if (voucherDetails.isNotEmpty()) {
            val voucherResponse = voucherDetails.get(0)

            binding.timeText.text = voucherResponse.name.toString()

            // Both a "virtual" type and a non-empty nested detail list are needed to show the
            // underlined code link; any other case hides it.
            if (voucherResponse.type.contains("virtual") && !voucherResponse.voucherDetails.isNullOrEmpty()) {
                binding.dateText.apply {
                    text = FontManager.getLocalizedString(binding.root.context, "cyratro_get_voucher_code")
                    paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                    visibility = View.VISIBLE
                }
                binding.topLayout.visibility = View.VISIBLE
            } else binding.dateText.visibility = View.GONE

            if (voucherResponse.voucherImg != null) {
                Glide.with(binding.root.context)
                    .asBitmap()
                    .placeholder(R.drawable.cyratro_ic_symbol)
                    .load(voucherResponse.voucherImg)
                    .into(object : CustomTarget<Bitmap>() {
                        // Example: a 800x400 bitmap in a header measured 1080 wide gives 400 *
                        // (1080 / 800) = 540 as the max height. If the view has not been measured
                        // yet, the width is 0 and maxHeight becomes 0.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val afterScaledHeight = resource.getHeight()
                            val imageWidth = resource.getWidth()
                            val measuredWidth = binding.headerImage.getMeasuredWidth()
                            // Calculate scaled height based on measured width
                            val afterScaledHeight1 = afterScaledHeight * (measuredWidth.toFloat() / imageWidth)
                            binding.headerImage.maxHeight = afterScaledHeight1.toInt()
                            binding.headerImage.setImageBitmap(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // Made visible at once, before loading ends, so the placeholder drawable shows
                // meanwhile.
                binding.headerImage.visibility = View.VISIBLE
            } else {
                binding.headerImage.visibility = View.GONE
                // The header container is shown only on this branch, where there is no image URL.
                binding.headerContainer.visibility = View.VISIBLE
            }

            // One TabFragment and one title per tab entry, appended in the same order.
            voucherResponse.tabs.forEach { item ->
                fragments.add(TabFragment.newInstance(item))

                tabTitles.add(item.name.toString())
            }
            // Only the first nested detail is shown: its name, timestamp and description fill the
            // third section.
            if (!voucherResponse.voucherDetails.isNullOrEmpty()) {
                voucherResponse.voucherDetails?.let {
                    binding.thirdLayout.visibility = View.VISIBLE
                    binding.totalText.text = it[0].name
                    binding.taxText.text = it[0].timestamp
                    binding.subtitleText.text = it[0].description
                }
            } else binding.thirdLayout.visibility = View.GONE

            if (voucherResponse.type.contains("virtual")) {
                binding.firstLayout.visibility = View.VISIBLE
                if (voucherResponse.purchased_date != null) {
                    val date = DateHelper.formatDate(binding.root.context, DateHelper.parseDate(voucher.purchased_date.toString(), DateHelper.isoDateFormat), DateHelper.dayShortMonthYearAltFormat)
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.text = String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_voucher_flypass_purchase_date"), date)
                } else binding.statusText.visibility = View.INVISIBLE

                // A null redeemedDate skips parsing and passes null to formatDate.
                val date = DateHelper.formatDate(binding.root.context, voucherResponse.redeemedDate?.let { DateHelper.parseDate(it,
                    DateHelper.isoDateFormat) }, DateHelper.dayShortMonthYearAltFormat)
                binding.noteText.apply {
                    visibility = if (voucherResponse.status != null) View.VISIBLE else View.GONE
                    // Status is compared ignoring case: "redeemed" gives the redeemed-on text with
                    // the date above, and any other value gives the active text. A null status
                    // still gets text but is hidden.
                    text = if (voucherResponse.status.equals("redeemed", true)) String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_status_value"), " " + String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_redeemed_on"), date))
                    else String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_status_value"), " " + FontManager.getLocalizedString(binding.root.context, "cyratro_active"))
                }
                // The code section appears only for a non-empty voucherCode.
                if (voucherResponse.voucherCode.isNullOrEmpty()) binding.secondLayout.visibility = View.GONE else {
                    binding.secondLayout.visibility = View.VISIBLE
                    binding.countText.text = voucherResponse.voucherCode
                }
            }
            else {
                // Non-virtual vouchers use purchase date and validity from the voucher passed in
                // the intent, not from the fetched entry.
                binding.topLayout.visibility = View.VISIBLE
                if (voucher.purchased_date != null) {
                    val date = DateHelper.formatDate(binding.root.context, DateHelper.parseDate(voucher.purchased_date.toString(),
                        DateHelper.isoDateFormat), DateHelper.dayShortMonthYearAltFormat)
                    binding.priceText.visibility = View.VISIBLE
                    binding.priceText.text = String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_voucher_flypass_purchase_date"), date)
                } else binding.priceText.visibility = View.INVISIBLE
                // The valid-till line is the localized label, a space, then the formatted validity
                // date.
                if (voucher.validity == null) binding.feeText.visibility = View.GONE else {
                    val date = DateHelper.formatDate(binding.root.context, DateHelper.parseDate(voucher.validity.toString(),
                        DateHelper.isoDateFormat), DateHelper.dayShortMonthYearAltFormat)
                    binding.feeText.visibility = View.VISIBLE
                    binding.feeText.text = FontManager.getLocalizedString(binding.root.context, "cyratro_valid_till") + " " + date
                }
            }

            // Runs after the status line above and overwrites noteText's text and visibility. With
            // no booking id, noteText is hidden even when a status was set.
            if (voucher.external_booking_id != null) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = FontManager.getLocalizedString(binding.root.context, "cyratro_booking_id") + " : "+voucher.external_booking_id
                binding.noteText.visibility = View.VISIBLE
                binding.noteText.text = FontManager.getLocalizedString(binding.root.context, "cyratro_booking_id") + " : "+voucher.external_booking_id
            } else {
                binding.titleText.visibility = View.GONE
                binding.noteText.visibility = View.GONE
            }
            // Built from the lists filled in this call; adapter behavior beyond this constructor
            // is not shown here.
            val adapter = TabFragmentAdapter(supportFragmentManager, fragments, tabTitles,  binding.root.context)
            binding.pager.setAdapter(adapter)
            adapter.notifyDataSetChanged()
            // Tabs are linked to the pager only when the TabLayout already has child views.
            if (binding.tabLayout.getChildCount() != 0) {
                binding.tabLayout.setupWithViewPager(binding.pager)
                // The limit equals the tab count, so the pager keeps every page alive instead of
                // recreating them on swipe.
                binding.pager.setOffscreenPageLimit(fragments.size)
                // The TabLayout's first child is treated as the tab strip container, and the
                // Montserrat font is applied to it.
                val vGroup = (binding.tabLayout.getChildAt(0) as ViewGroup)
                UiHelper.applyMontserratFont(vGroup, binding.root.context)
            }
        }
        // Sent on every bindVoucher call, with the elapsed seconds from getElapsedSeconds as the
        // last argument.
        AnalyticsTracker.INSTANCE.trackPageView(
            this, AppConfig.appName, AppConfig.pageCategory,
            null, null, false, 0, null, false, null, tabNames, false, null, ArrayList(), HashMap(), "", getElapsedSeconds() )
    }

    /**
     * ViewModelProvider scopes the view model to this activity, and the factory supplies an
     * ApiFacade built on a MagentoApiClient given this activity.
     */
    fun initViewModel() {
        voucherViewModel = ViewModelProvider(this, ViewModelFactory(
            apiFacade = ApiFacade(MagentoApiClient(this)) )).get(VoucherViewModel::class.java)
    }
}
