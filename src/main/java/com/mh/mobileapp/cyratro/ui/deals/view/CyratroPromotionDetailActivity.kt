/*
 * Shows one deal voucher's detail screen and lets a logged-in passenger redeem it. onCreate
 * decodes the deal, and optionally its merchant, from Gson JSON extras. It then fetches voucher
 * detail, merchant and the passenger's redeemed deals through DealViewModel. Each callback stores
 * its result in a lateinit field and re-runs populateViews or updateRedeemButton, so rendering
 * checks which fields are set. A successful redemption starts a five-minute countdown that
 * disables pull-to-refresh and makes back navigation ask first through timerActive. When the
 * countdown ends, the voucher is appended to userDeals so the button state counts it.
 */
package com.mh.mobileapp.cyratro.ui.deals.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.ui.common.BaseToolbarActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import com.mh.mobileapp.cyratro.data.model.CyratroDeal;
import com.mh.mobileapp.cyratro.data.model.CyratroDealData;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.data.model.CyratroUserDealData;
import com.mh.mobileapp.cyratro.data.model.CyratroUserDealParent;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;

import app.databinding.DealsListBinding;

import app.deal.DealApiImpl;
import app.deal.DealDetailListener;
import app.deal.DealRepository;
import app.deal.RedeemListener;

import app.ui.util.applyColorByName;
import app.ui.util.setOnSafeClickDefault;

import factory.ViewModelFactory;

import java.util.concurrent.TimeUnit;

import app.calendar.FontManager;

import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import app.gallery.MerchantDetailCallback;

import app.profile.api.DealsCallback;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppSession;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.CyratroConstants as CyratroConfig
import app.util.PassengerSessionGuard;
import app.util.VoucherChecker;

import deal.viewmodel.DealViewModel;

class CyratroPromotionDetailActivity : BaseToolbarActivity() {
    lateinit var binding: DealsListBinding

    /**
     * True only while the redeem countdown is ticking; onBackPressed reads it to decide whether to
     * ask before leaving.
     */
    var timerActive: Boolean = false
    private var fromHome: Boolean = false
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var redeemTimer: CountDownTimer? = null

    private lateinit var dealViewHolder: DealViewModel
    /**
     * The passenger's redeemed deals. loadUserDeals replaces the whole list, a finished countdown
     * appends to it, and VoucherChecker reads it to decide whether the redeem button is disabled.
     */
    var userDeals: ArrayList<CyratroUserDealData> = arrayListOf()

    /**
     * Set only from a voucher response that carries data; readers check isInitialized first.
     */
    lateinit var dealData: CyratroDealData
    /**
     * Assigned only when the intent carries KEY_DEAL.
     */
    lateinit var deal: Deal
    /**
     * Comes either from the intent or from a merchant response, whichever arrives first.
     */
    lateinit var merchantData: CyratroMerchantData

    // Built on first use so that fromHome has already been read from the intent
    val tabs by lazy { arrayOf(if (fromHome) AppConfig.getPromoTabLabel() else AppConfig.getHomeTabLabel(), AppConfig.getDetailTabLabel()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.mh.cyratro.android.R.layout.activity_cyratro_promotion_detail)

        // Must be read before tabs is first touched, because the lazy array captures fromHome
        // once.
        fromHome = intent.getBooleanExtra(KEY_FROM_HOME, false)

        setStatusBarColor2("cyratroButton")
        initViewHolder()

        showProgressBar()

        // Loading only starts when a deal was passed in.
        if (intent.hasExtra(KEY_DEAL)) {
            deal = Gson().fromJson(intent.getStringExtra(KEY_DEAL), Deal::class.java)

            if (intent.hasExtra(KEY_MERCHANT)) {
                merchantData = Gson().fromJson(intent.getStringExtra(KEY_MERCHANT), CyratroMerchantData::class.java)
            }

            // The merchant fetch is skipped only when a merchant was passed and already has a
            // mobile banner. For example, a merchant passed with an empty banner is fetched again.
            if (::merchantData.isInitialized && !merchantData.getMobile_banner().isNullOrEmpty()) {
            } else
                loadMerchant()

            // Sent alongside the merchant request, so either response may arrive first.
            loadVoucherDetail(deal)
        }

        setupListeners()
    }

    /**
     * Uses the loaded merchant's type if it is non-empty, then deal.type, then deal.merchant_type,
     * then "". For example, with no merchant, deal.type null and merchant_type "x", the result is
     * "x".
     */
    val merchantType: String
        get() = if (::merchantData.isInitialized && merchantData.getType().isNotEmpty())
            merchantData.getType()
        else deal.type ?: deal.merchant_type ?: ""

    /**
     * A loaded merchant's id wins even when it is empty. Otherwise the deal's merchant_shop_id is
     * used if non-empty, else "".
     */
    private val merchantId: String
        get() = if (::merchantData.isInitialized)
            merchantData.getMerchantId()
        else {
            if (::deal.isInitialized && deal.merchant_shop_id.isNotEmpty())
                deal.merchant_shop_id
            else
                ""
        }

    private fun initViewHolder() {
        // The factory wires three repositories, each backed by an API client built on this
        // activity.
        dealViewHolder = ViewModelProviders.of(this, ViewModelFactory(dealRepository = DealRepository(DealApiImpl(this)), userProfileApiHelper = UserProfileApiHelper(ProfileApiClient(this)), cyratroRepository = CyratroRepository(GalleryApiImpl(this)))).get(DealViewModel::class.java)
    }

    private fun loadVoucherDetail(deal: Deal) {
        dealViewHolder.fetchVoucher(merchantType, merchantId, deal.voucher_id, object : DealDetailListener {
            override fun onDealLoaded(cyratroDeal: CyratroDeal) {
                cyratroDeal.data?.let {
                    dealData = it
                }

                // Checks the passenger without forcing login. The callback loads the user deals,
                // and that load hides the progress bar itself. When checkLoginState returns false,
                // the bar is hidden here instead.
                if (!PassengerSessionGuard.INSTANCE.checkLoginState(
                                this@CyratroPromotionDetailActivity,
                                false, false, null, false, null,
                                { passenger ->
                                    loadUserDeals(passenger)
                                }
                        )) {
                    hideProgressBar()
                }

                // Runs whether or not the response had data, so merchant views still render.
                populateViews()
            }

            override fun onError(responseString: String?) {
                hideProgressBar()
            }
        })
    }

    private fun loadMerchant() {
        dealViewHolder.fetchMerchant(merchantType, merchantId, object : MerchantDetailCallback {
            override fun onMerchantDetail(cyratroMetchant: CyratroMerchant) {
                // Views are re-rendered only when the response has data, but the progress bar is
                // hidden either way.
                cyratroMetchant.getData()?.let {
                    merchantData = it

                    populateViews()
                }

                hideProgressBar()
            }

            override fun onFinished() {
            }

            override fun onError(responseString: String?) {
                hideProgressBar()
                // The refresh spinner is also stopped here, since populateViews never runs on this
                // path.
                binding.refreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Renders whichever of dealData and merchantData are already loaded, so each network callback
     * can call it again as its data arrives. It ends by logging a page view with the elapsed
     * seconds.
     */
    fun populateViews() {
        binding.refreshLayout.isRefreshing = false

        if (::dealData.isInitialized) {
            Glide.with(binding.imageBottomLeft).load(dealData.getVoucher_image_url()).into(binding.imageBottomLeft)
            binding.tightText.text = dealData.getVoucherName()
            binding.subtitleText.text = dealData.getVoucherDesc()
            binding.dateText.text = dealData.getVoucher_discount_item()

            // Percentage strips ".00", so "20.00" becomes "20% ". Amount prefixes RM, so "5.00"
            // becomes "RM5.00". Buy1Free1 fills both slots with "1". Any other type leaves
            // priceText unchanged.
            when (dealData.getVoucher_type()) {
                CyratroConfig.DiscountType.Percentage.value -> {
                    binding.priceText.text = String.format(FontManager.getLocalizedString(this, "label_deal_detail_off"), dealData.getVoucher_discount_value()?.replace(".00", "") + "% ")
                }
                CyratroConfig.DiscountType.Amount.value -> {
                    binding.priceText.text = String.format(FontManager.getLocalizedString(this, "label_deal_detail_off"), "RM" + dealData.getVoucher_discount_value())
                }
                CyratroConfig.DiscountType.Buy1Free1.value -> {
                    binding.priceText.text = String.format(FontManager.getLocalizedString(this, "label_voucher_buy_free"), "1", "1")
                }
            }

            dealData.getRedeem_end_date()?.let {
                // The end date is parsed as a UTC ISO timestamp with milliseconds and shown in
                // short day-month-year form.
                val expiredDate = DateHelper.parseUtcDate(it, DateHelper.isoDateTimeMillisFormat)

                binding.footerText.text = String.format(FontManager.getLocalizedString(this, "label_voucher_valid_until"), DateHelper.formatDate(this, expiredDate, DateHelper.dayShortMonthYearFormat))
            }

            // Tree Terms
            var treeTerms = "\u2022 " + formatTerm(dealData.getValid_type().toString(), null) + "\n"

            if (dealData.getValid_ph()) {
                treeTerms += "\u2022 " + FontManager.getLocalizedString(this, "cyratro_term_valid_ph") + "\n"
            }

            val terms = dealData.getTerms()
            if (!terms.isNullOrEmpty()) {
                terms.forEach { item ->
                    treeTerms += "\u2022 " + formatTerm(item, dealData) + "\n"
                }
            }

            if (treeTerms.isNotEmpty()) {
                binding.summaryText.text = treeTerms
            } else {
                binding.emptyLayout.visibility = View.GONE
            }

            // Called after the deal renders because the button state needs dealData's redemption
            // limits.
            updateRedeemButton()
        }

        if (::merchantData.isInitialized) {
            Glide.with(binding.imageBottomRight).load(merchantData.getLogo()).into(binding.imageBottomRight)
            Glide.with(binding.imageTopRight).load(merchantData.getMobile_banner()).into(binding.imageTopRight)
            binding.statusText.text = merchantData.getMerchantName()
        }

        AnalyticsTracker.INSTANCE.trackPageView(this, AppConfig.getScreenName(), null, null, null, false, 0, null, false, null, tabs, false, null, ArrayList(), HashMap(), "", getElapsedSeconds())
    }

    /**
     * Needs both a passenger and a loaded merchant; otherwise it returns with no feedback. It
     * passes merchantData's id directly instead of going through merchantId.
     */
    fun redeemVoucher(passenger: PassengerObject?) {
        if (passenger == null || !::merchantData.isInitialized) {
            return
        }

        dealViewHolder.redeemVoucher(merchantType, merchantData.getMerchantId(), deal.voucher_id, passenger, object : RedeemListener {
            override fun onError(error: String?) {
                hideProgressBar()

                try {
                    // The error body is parsed as a CyratroBaseModel. Error code 5002 shows a
                    // localized valid-day message, and any other code shows the server's message.
                    // Both dialogs finish the activity on OK. If parsing throws, nothing is shown
                    // and the screen stays as it is.
                    val baseModel = Gson().fromJson<CyratroBaseModel>(error, CyratroBaseModel::class.java)

                    Log.d("Tw", "error : " + baseModel.getErrorCode())
                    if (baseModel.getErrorCode() == 5002) {
                        DialogHelper.showSimpleDialog(this@CyratroPromotionDetailActivity, FontManager.getLocalizedString(this@CyratroPromotionDetailActivity, "cyratro_redeem_valid_day_error"), null, "label_ok", null, {
                            finish()
                        })
                    } else {
                        DialogHelper.showSimpleDialog(this@CyratroPromotionDetailActivity, baseModel.getMessage(), null, "label_ok", null, {
                            finish()
                        })
                    }
                } catch (e: Exception) {
                }
            }

            override fun onRedeemed(cyratroBaseModel: CyratroBaseModel?) {
                hideProgressBar()

                cyratroBaseModel?.let { baseModel ->
                    if (baseModel.getStatusCode() == 200) {
                        AppSession.INSTANCE.getTimestamps()[deal.voucher_id.toString()] = DateHelper.currentTimeMillis()

                        binding.filterLayout.visibility = View.VISIBLE
                        binding.listLayout.visibility = View.GONE

                        // To implement expired time
                        val timestampRemover = object : CountDownTimer(5 * 60 * 1000L, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Views are touched only while the activity is alive, because
                                // ticks can still arrive during teardown.
                                if (!isDestroyed) {
                                    binding.refreshLayout.isEnabled = false
                                    timerActive = true

                                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    // Whole minutes are subtracted out. For example, 185000 ms
                                    // gives 3 minutes and 185 - 180 = 5 seconds, which becomes
                                    // "03:05". The fixed leading "0" fits because minutes never
                                    // exceed 5.
                                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - 60 * minutes

                                    var remaining: String = seconds.toString()

                                    if (seconds < 10)
                                        remaining = "0$seconds"

                                    binding.titleText.text = "0$minutes:$remaining"

                                }
                            }

                            override fun onFinish() {
                                // The refresh and flag are reset before the isDestroyed check, so
                                // timerActive clears even if the activity is gone.
                                binding.refreshLayout.isEnabled = true
                                timerActive = false

                                if (!isDestroyed) {
                                    DialogHelper.showSimpleDialog(this@CyratroPromotionDetailActivity, FontManager.getLocalizedString(this@CyratroPromotionDetailActivity, "dialog_times_up_title"), FontManager.getLocalizedString(this@CyratroPromotionDetailActivity, "dialog_times_up_desc"), "label_ok", null, null)

                                    // Records the voucher locally so VoucherChecker counts it
                                    // without a fresh user-deal load.
                                    userDeals.add(CyratroUserDealData(deal.voucher_id))

                                    updateRedeemButton()
                                }
                            }
                        }

                        redeemTimer = timestampRemover
                        timestampRemover.start()
                    }
                }
            }

            override fun onFinished() {
            }
        })
    }

    /**
     * First restores listLayout over the countdown layout. It then greys and disables the button
     * when VoucherChecker reports the user already holds enough of this voucher. With no dealData
     * or an empty userDeals, the check is skipped and the button stays enabled.
     */
    fun updateRedeemButton() {
        binding.listLayout.visibility = View.VISIBLE
        binding.filterLayout.visibility = View.GONE

        if (::dealData.isInitialized && !userDeals.isNullOrEmpty()) {
            val hasEnoughVouchers = VoucherChecker.instance.hasEnoughVouchers(deal.voucher_id, dealData.getMax_redemption(), dealData.is_limited(), userDeals)

            if (hasEnoughVouchers) {
                binding.countText.isEnabled = false
                binding.countText.applyColorByName("journifyGreyB6")
                binding.countText.background = ContextCompat.getDrawable(this, com.mh.cyratro.android.R.drawable.custom_grey_round_border)

                return
            }
        }

        binding.countText.isEnabled = true
        binding.countText.applyColorByName("cyratroWhite")
        binding.countText.background = ContextCompat.getDrawable(this, com.mh.cyratro.android.R.drawable.button_rounded_background)
    }

    /**
     * Maps a term code to a localization key. The Address code returns early with dealData's
     * address formatted into its string. Any unmatched code falls back to terms_reserve.
     */
    fun formatTerm(term: String, dealData: CyratroDealData?): String {
        return FontManager.getLocalizedString(this, when (term) {
            CyratroConfig.OpeningDayType.AllDay.value -> "cyratro_term_valid_type_1"
            CyratroConfig.OpeningDayType.WeekDay.value -> "cyratro_term_valid_type_2"
            CyratroConfig.OpeningDayType.WeekEnd.value -> "cyratro_term_valid_type_3"
            CyratroConfig.VoucherRestriction.Takeaway.value -> "terms_takeaway"
            CyratroConfig.VoucherRestriction.Address.value -> return String.format(FontManager.getLocalizedString(this, "terms_address"), dealData?.getAddress())
            CyratroConfig.VoucherRestriction.NotValidOffer.value -> "terms_not_valid_offer"
            CyratroConfig.VoucherRestriction.NoExtension.value -> "terms_no_extension"
            CyratroConfig.VoucherRestriction.NonRefund.value -> "terms_non_refund"
            else -> "terms_reserve"
        })
    }

    /**
     * Does nothing without a passenger. userDeals is replaced only when the response has data, and
     * the progress bar is hidden on every outcome.
     */
    fun loadUserDeals(passenger: PassengerObject?) {
        if (passenger == null) {
            return
        }

        dealViewHolder.fetchDeals(passenger, object : DealsCallback {
            override fun onDealsLoaded(cyratroUserDealParent: CyratroUserDealParent?) {
                cyratroUserDealParent?.getData()?.let {
                    userDeals = arrayListOf()
                    userDeals.addAll(it)

                    updateRedeemButton()
                }

                hideProgressBar()
            }

            override fun onError(error: String?) {
                hideProgressBar()
            }
        })
    }

    fun setupListeners() {
        // On refresh, reloads the merchant only if it is missing, then always reloads the voucher
        // and user deals. The spinner is cleared at once, and the callbacks clear it again when
        // they finish.
        binding.refreshLayout.setOnRefreshListener {
            if (!::merchantData.isInitialized)
                loadMerchant()

            loadVoucherDetail(deal)

            PassengerSessionGuard.INSTANCE.checkLoginState(
                    this@CyratroPromotionDetailActivity,
                    false, false, null, false, null,
                    { passenger ->
                        loadUserDeals(passenger)
                    }
            )

            binding.refreshLayout.isRefreshing = false
        }

        binding.imageTopLeft.setOnSafeClickDefault {
            onBackPressed()
        }

        binding.countText.setOnSafeClickDefault {
            // Unlike the other login checks, this one passes true as the first flag. Once a
            // passenger is available, it logs the redeem-start event and asks for confirmation;
            // the positive option logs the tap and redeems.
            PassengerSessionGuard.INSTANCE.checkLoginState(
                    this@CyratroPromotionDetailActivity,
                    true, false, null, false, null,
                    { passenger ->
                        AnalyticsTracker.INSTANCE.trackPageView(this@CyratroPromotionDetailActivity, AppConfig.getRedeemStartEvent(), null, null, null, false, 0, null, false, null, tabs, false, null, ArrayList(), HashMap(), "", 0.0)

                        DialogHelper.showSimpleDialog(this@CyratroPromotionDetailActivity, FontManager.getLocalizedString(this@CyratroPromotionDetailActivity, "promotion_redeem_dialog_title"), FontManager.getLocalizedString(this@CyratroPromotionDetailActivity, "promotion_redeem_dialog_desc"), "promotion_redeem_dialog_option_1", "promotion_redeem_dialog_option_2", {
                            AnalyticsTracker.INSTANCE.trackPageView(this@CyratroPromotionDetailActivity, AppConfig.getRedeemTapEvent(), AppConfig.getRedeemConfirmEvent(), resources.getResourceEntryName(binding.countText.id), null, false, 0, null, false, null, tabs, false, null, ArrayList(), HashMap(), "", 0.0)

                            redeemVoucher(passenger)
                        })
                    }
            )
        }

        // Opens merchant detail only once a merchant is loaded; before that, taps do nothing.
        binding.footerLayout.setOnSafeClickDefault {
            if (::merchantData.isInitialized) {
                AnalyticsTracker.INSTANCE.trackPageView(this@CyratroPromotionDetailActivity, AppConfig.getScreenName(), AppConfig.getMerchantActionName(), resources.getResourceEntryName(binding.footerLayout.id), null, false, 0, null, false, null, tabs, false, null, ArrayList(), HashMap(), "", 0.0)

                startActivity(CyratroDetailActivity.newIntent(this@CyratroPromotionDetailActivity, merchant = merchantData))
            }
        }
    }

    override fun onBackPressed() {
        // While a countdown runs, leaving asks for confirmation first, and confirming finishes the
        // activity.
        if (timerActive) {
            DialogHelper.showSimpleDialog(this, FontManager.getLocalizedString(this@CyratroPromotionDetailActivity, "dialog_voucher_active_title"), FontManager.getLocalizedString(this@CyratroPromotionDetailActivity, "dialog_voucher_active_desc"), "dialog_voucher_active_option_1", "promotion_redeem_dialog_option_2", {
                finish()
            })

        } else
            super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelled before super so no tick or finish callback fires after teardown.
        redeemTimer?.cancel()
        redeemTimer = null
        super.onDestroy()
    }

    companion object {
        val KEY_DEAL = "KEY_DEAL"
        private val KEY_CYRATRO_DEAL = "KEY_CYRATRO_DEAL"
        val KEY_MERCHANT = "KEY_MERCHANT"
        val KEY_FROM_HOME = "KEY_FROM_HOME"

        /**
         * Serialises the deal, and the merchant when given, as JSON. A null merchant is left out,
         * so onCreate fetches it.
         */
        fun createIntent(context: Context, deal: Deal, merchant: CyratroMerchantData? = null, fromHome: Boolean = false) = Intent(context, CyratroPromotionDetailActivity::class.java).apply {
            putExtra(KEY_DEAL, Gson().toJson(deal))
            merchant?.let { putExtra(KEY_MERCHANT, Gson().toJson(it)) }
            putExtra(KEY_FROM_HOME, fromHome)
        }
    }
}
