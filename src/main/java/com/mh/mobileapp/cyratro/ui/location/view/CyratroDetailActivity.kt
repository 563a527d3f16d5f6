/*
 * Shows the detail screen for one merchant: its header, vouchers, map pin, ratings, reviews,
 * opening hours, and actions to call, get directions, share, rate and add to a plan. onCreate
 * decodes either a Deal or a CyratroMerchantData from JSON intent extras and shows what it has at
 * once. fetchMerchant then asks PoiViewModel for the full record, and its callback replaces
 * merchantData and calls bindMerchant, which fills every view again. The deal and merchantData
 * lateinit fields are the state that all methods share, so most entry points check isInitialized
 * before reading them. When a review, gallery or review-list screen returns RESULT_OK, the record
 * is fetched again.
 */
package com.mh.mobileapp.cyratro.ui.location.view

import adapter.ItemAdapter
import com.xwray.groupie.Group
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseToolbarActivity
import app.databinding.BaseScreenBinding
import app.databinding.TripleTextBinding2
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.shape.CornerFamily
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.PassengerObject
import com.mh.mobileapp.cyratro.data.model.Deal
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData
import com.mh.mobileapp.cyratro.data.model.UserFlagListResponse
import com.mh.mobileapp.cyratro.ui.gallery.view.GalleryActivity
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.deals.ui.DealVoucherAdapter
import app.ui.util.applyColorByName
import app.ui.util.ViewUtilsKt.resolveColorResource
import app.ui.util.setOnSafeClickListener
import factory.ViewModelFactory
import app.gallery.GalleryApiImpl
import app.deals.adapters.EmptyHeaderViewHolder
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import app.gallery.CyratroRepository
import app.gallery.MerchantDetailCallback
import data.review.ReviewRepository
import data.review.ReviewApiImpl
import app.ui.util.formatText
import app.util.AppConfig
import app.util.AnalyticsTracker
import app.util.DateHelper
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.util.CyratroTextUtils
import app.util.MapHelper
import app.util.MapMarkerFactory
import app.util.PassengerSessionGuard
import cyratro.viewmodel.PoiViewModel
import cyratro.viewmodel.ReviewViewModel

/**
 * Full-screen merchant detail activity. setupListeners wires the static controls once, and
 * bindMerchant can run many times as fresh data arrives.
 */
class CyratroDetailActivity : BaseToolbarActivity() {

    lateinit var binding: BaseScreenBinding
    /**
     * One adapter serves the whole activity; loadVouchers clears and refills it on every bind
     * instead of creating a new one.
     */
    private val voucherAdapter = ItemAdapter<Group>()
    /**
     * Zoom level passed to newLatLngZoom when the camera centres on the merchant pin.
     */
    private val mapZoom = 15f
    /**
     * Set only when the screen starts with a deal extra, or lazily from merchantData in the
     * add-to-plan handler. Once set, its type and merchant_shop_id drive fetchMerchant, and its
     * name and category win over merchantData's for the map marker.
     */
    lateinit var deal: Deal

    /**
     * Set from the merchant extra in onCreate and replaced whenever fetchMerchant gets data.
     * bindMerchant, submitRating and some click handlers return early or do nothing while it is
     * uninitialized.
     */
    lateinit var merchantData: CyratroMerchantData

    lateinit var locationViewModel: PoiViewModel
    lateinit var reviewViewModel: ReviewViewModel

    /**
     * Marker added in onMapReady. updateMarkerIcon reads it, so it may run only after the marker
     * is assigned.
     */
    lateinit var tempMap: Marker
    /**
     * Scroll threshold in pixels that switches the toolbar style. It stays 0 until the first
     * global layout, and with 0 any scrollY (even 0) counts as past the header, so the toolbar
     * starts out solid until the header is measured.
     */
    private var headerHeight = 0

    /**
     * Extra analytics values passed unchanged to every trackPageView call made by this screen.
     */
    val analyticsParams = arrayOf<String>(
        AppConfig.ANALYTICS_SOURCE,
        AppConfig.CODE_MOBILE_ANDROID
    )

    /**
     * Does nothing until merchant data exists. Otherwise, through
     * PassengerSessionGuard.checkLoginState, it logs the tap using the tapped view's resource
     * entry name. It then opens SubmitReviewActivity with the merchant, the passenger's existing
     * review (null if none) and the star value that was tapped. Request code 201 makes
     * onActivityResult fetch the merchant again when the result is RESULT_OK.
     */
    fun submitRating(id: Int, rating: Float) {
        if (!this::merchantData.isInitialized) return
        PassengerSessionGuard.INSTANCE.checkLoginState(this, true, false, null, false, null) {
            AnalyticsTracker.INSTANCE.trackPageView(
                this, AppConfig.VIEW_DISCOVER_DETAIL,
                AppConfig.ACTION_DETAIL_REVIEW,
                resources.getResourceEntryName(id),
                null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
            )
            startActivityForResult(
                SubmitReviewActivity.Companion.createIntent(
                    this,
                    merchantData,
                    merchantData.user_review,
                    rating
                ), 201
            )
        }
    }

    /**
     * Called only from bindMerchant, which has already checked that merchantData is set. An empty
     * or null deals list hides the whole voucher section, and a later bind with deals shows it
     * again.
     */
    fun loadVouchers() {
        if (!merchantData.deals.isNullOrEmpty()) {
            binding.layoutMain.visibility = View.VISIBLE
            binding.headerBinding.titleText.text =
                FontManager.getLocalizedString(this, "detail_voucher_header_title")

            // The clear is needed because every refetch rebinds; without it, vouchers from earlier
            // binds would pile up in the list.
            voucherAdapter.clear()
            // Empty header items go at both ends of the horizontal list, so 3 deals produce 5
            // adapter items: spacer, three vouchers, spacer.
            voucherAdapter.addItem(EmptyHeaderViewHolder())

            for (e in merchantData.deals) {
                voucherAdapter.addItem(DealVoucherAdapter(e, merchantData))
            }
            voucherAdapter.addItem(EmptyHeaderViewHolder())

            // The layout manager and adapter are set again on each call. A horizontal,
            // non-reversed list scrolls the vouchers sideways.
            val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.headerBinding.recyclerView.layoutManager = layoutManager
            binding.headerBinding.recyclerView.adapter = voucherAdapter
        } else {
            binding.layoutMain.visibility = View.GONE
        }
    }

    /**
     * Read by updateTravelPlanButton to choose between the "remove" and the "add" styling of the
     * plan button.
     */
    private var inTravelPlan = false
    /**
     * Comes from the KEY_EXTRA_FROM_TRAVEL_PLAN extra. It decides whether actionLeft goes back or
     * opens the plan list.
     */
    private var fromTravelPlan = false

    /**
     * Called once from onCreate, after the first bind attempt. The click handlers read
     * merchantData and deal when they fire, so they always see the latest fetched record.
     */
    fun setupListeners() {
        // Pull-to-refresh starts a refetch and clears the spinner at once; the fetch callbacks
        // clear it again when the request finishes.
        binding.swipeRefresh.setOnRefreshListener {
            fetchMerchant()
            binding.swipeRefresh.isRefreshing = false
        }

        binding.imageLogo.setOnSafeClickListener {
            onBackPressed()
        }

        binding.actionLeft.setOnSafeClickListener {
            AnalyticsTracker.INSTANCE.trackPageView(
                this, AppConfig.VIEW_DISCOVER_DETAIL,
                AppConfig.ACTION_DETAIL_CLOSE,
                resources.getResourceEntryName(binding.actionLeft.id),
                null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
            )

            // Coming from a travel plan, the user goes back to it; otherwise the plan list is
            // opened as a new destination.
            if (fromTravelPlan) {
                onBackPressed()
            } else {
                DeepLinkNavigator.INSTANCE.openPlanList(this, false)
            }
        }

        binding.actionBinding.titleText.setOnSafeClickListener {
            AnalyticsTracker.INSTANCE.trackPageView(
                this, AppConfig.VIEW_DISCOVER_DETAIL,
                AppConfig.ACTION_REVIEW_LIST,
                resources.getResourceEntryName(binding.actionBinding.titleText.id),
                null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
            )

            // Request code 206 lets onActivityResult read the updated user flags returned by the
            // review list.
            val intent = ReviewListActivity.Companion.createIntent(this, merchantData)
            startActivityForResult(intent, 206)
        }

        binding.imageRight.setOnSafeClickListener {
            if (this::merchantData.isInitialized) {
                AnalyticsTracker.INSTANCE.trackPageView(
                    this, AppConfig.VIEW_DISCOVER_DETAIL,
                    AppConfig.ACTION_DETAIL_DIRECTION,
                    resources.getResourceEntryName(binding.imageRight.id),
                    null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
                )

                // Directions open only when an address is present. The link is built from a single
                // coordinate, merchantCoordinate, not from the lat/lng fields that setupMap uses.
                if (merchantData.address != null) {
                    val addresses = ArrayList<LatLng>()
                    addresses.add(merchantData.merchantCoordinate)
                    MapHelper.openDirections(
                        this,
                        MapHelper.buildMapLink("", addresses)
                    )
                }
            }
        }

        // rating
        binding.swipeBinding.imageContainer.setOnSafeClickListener {
            submitRating(binding.swipeBinding.imageContainer.id, 1f)
        }

        binding.swipeBinding.layoutOne.setOnSafeClickListener {
            submitRating(binding.swipeBinding.layoutOne.id, 2f)
        }

        binding.swipeBinding.layoutTwo.setOnSafeClickListener {
            submitRating(binding.swipeBinding.layoutTwo.id, 3f)
        }

        binding.swipeBinding.layoutThree.setOnSafeClickListener {
            submitRating(binding.swipeBinding.layoutThree.id, 4f)
        }

        binding.swipeBinding.layoutFour.setOnSafeClickListener {
            submitRating(binding.swipeBinding.layoutFour.id, 5f)
        }

        // Builds a Deal from merchantData if none exists, so this path needs merchantData to be
        // loaded. After this, deal stays set, and later fetchMerchant calls take their type and id
        // from it.
        binding.layoutFill.setOnSafeClickListener {
            PassengerSessionGuard.INSTANCE.checkLoginState(this, true, false, null, false, null) {
                if (!this::deal.isInitialized) {
                    deal = Deal(merchantData)
                }

                AnalyticsTracker.INSTANCE.trackPageView(
                    this, AppConfig.VIEW_DISCOVER_DETAIL,
                    AppConfig.ACTION_DETAIL_ADD_TO_PLAN,
                    resources.getResourceEntryName(binding.layoutFill.id),
                    null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
                    )
                DeepLinkNavigator.INSTANCE.openAddLocation(this, deal, AppConfig.VIEW_DISCOVER_DETAIL)
            }
        }

        // Opens the gallery only when data is loaded. Request 205 makes onActivityResult refetch
        // on RESULT_OK so that the gallery count is updated.
        binding.dividerView.setOnSafeClickListener {
            if (this::merchantData.isInitialized) {
                AnalyticsTracker.INSTANCE.trackPageView(
                    this, AppConfig.VIEW_DISCOVER_DETAIL,
                    AppConfig.ACTION_IMAGE_LIST,
                    resources.getResourceEntryName(binding.dividerView.id),
                    null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
                )
                val intent = GalleryActivity.Companion.createIntent(this, merchantData)
                startActivityForResult(intent, 205)
            }
        }

        // The listener removes itself on its first call, so the header is measured only once. That
        // first call comes after layout, when height is no longer 0.
        binding.layoutContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.layoutContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Example: a 600 px container with a 48 px offset_big gives headerHeight 552.
                // dividerView is sized to that, and the scroll listener uses the same value as its
                // threshold.
                headerHeight = binding.layoutContainer.height - resources.getDimensionPixelOffset(R.dimen.offset_big)
                val params = binding.dividerView.layoutParams as LinearLayout.LayoutParams
                params.height = headerHeight
                binding.dividerView.layoutParams = params
            }
        })

        // Runs on every scroll change and repaints the toolbar each time, switching between the
        // two styles at headerHeight.
        binding.mainScrollView.viewTreeObserver.addOnScrollChangedListener {
            if (binding.mainScrollView.scrollY >= headerHeight) {
                // solid toolbar with a dark back icon once the header is scrolled past
                binding.layoutTransparent.applyColorByName("cyratroWhite")
                binding.layoutTransparent.elevation = 15f
                binding.imageLogo.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                binding.imageLogo.setImageResource(R.drawable.icon_leftchev)
            } else {
                // transparent toolbar with a light back icon over the header
                binding.layoutTransparent.elevation = 0f
                binding.layoutTransparent.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                binding.imageLogo.setBackgroundResource(R.drawable.custom_black_circle)
                binding.imageLogo.setImageResource(R.drawable.ic_left_chev_white)
            }
        }
    }

    fun setupMap() {
        val map = SupportMapFragment.newInstance()
        binding.root.context?.run {
            (binding.root.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.layout_location_container, map)
                .commit()

            val latLng = LatLng(
                merchantData.lat.toDouble(),
                merchantData.lng.toDouble()
            )
            map.getMapAsync { googleMap ->
                onMapReady(latLng, googleMap)
            }
        }
    }

    /**
     * The marker, its icon and the camera move are applied only when setMapStyle reports success.
     * A missing style resource (Resources.NotFoundException) is caught, which leaves an unstyled
     * map with no pin and no camera move.
     */
    private fun onMapReady(latLng: LatLng, googleMap: GoogleMap) {
        try {
            val success = googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    binding.root.context,
                    R.raw.map_style
                )
            )

            if (success != null && success) {
                // A deal's name wins over the merchant's name whenever a deal is set, even after
                // fresh merchant data has arrived.
                val name = if (this::deal.isInitialized) deal.name else merchantData.merchantName
                googleMap.uiSettings.isMapToolbarEnabled = false
                // addMarker's nullable result is asserted non-null, and the marker is kept in
                // tempMap for updateMarkerIcon.
                tempMap = googleMap.addMarker(MarkerOptions().position(latLng).title(name))!!
                updateMarkerIcon(if (this::deal.isInitialized) deal.category else merchantData.category)
                tempMap.setTag(0)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom))
            }
        } catch (e: Resources.NotFoundException) {
        }
    }

    /**
     * Compares the category with each localized category label in turn, so the category must
     * already be in the same localized wording. A category that matches no label keeps the default
     * marker icon.
     */
    private fun updateMarkerIcon(category: String) {
        when (category) {
            FontManager.getLocalizedString(this, "cyratro_label_food_beverage") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.icon_map_food_pin
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_shopping") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_shopping_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_entertainment") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_entertainment_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_beauty") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_beauty_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_landmark") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_landmark_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_lodging") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_lodging_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_services") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_services_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_medical") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_medical_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_business") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_business_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_pets") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_pets_unselected
                )
            )
            FontManager.getLocalizedString(this, "cyratro_label_financial") -> tempMap.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_ic_mark_financial_unselected
                )
            )
        }
    }

    /**
     * Also reached from the async fetch callback, so it returns if the activity is already
     * destroyed or no data exists. It rebinds every section on each call, which is why each branch
     * below sets both the shown and the hidden state.
     */
    fun bindMerchant() {
        if (isDestroyed || !this::merchantData.isInitialized) return

        loadVouchers()

        setupMap()

        // These header views show, in order, the category label, the merchant name, the address
        // and the description.
        binding.barBinding.shareCountText.text = CyratroTextUtils.categoryLabel(this, merchantData.category)
        binding.barBinding.commentCountText.text = merchantData.merchantName
        binding.barBinding.categoryText.text = merchantData.address
        binding.barBinding.viewCountText.text = merchantData.merchantDesc

        Glide.with(binding.barBinding.avatarImage)
            .load(merchantData.logo)
            .placeholder(R.drawable.img_article_placeholder)
            .into(binding.barBinding.avatarImage)

        // The review-list link appears only for more than one review; a count of exactly 1 hides
        // it.
        if (merchantData.review_count > 1) {
            binding.actionBinding.titleText.visibility = View.VISIBLE
        } else {
            binding.actionBinding.titleText.visibility = View.GONE
        }

        Glide.with(binding.imageLeft)
            .load(merchantData.mobile_banner)
            .into(binding.imageLeft)

        binding.textTitle.text = merchantData.gallery_total.toString()

        // A non-zero rating is shown in the primary colour as a decimal, so 3 becomes "3.0". Each
        // star lights when the rating is at least its position: 3 lights stars one to three and
        // greys four and five.
        if (merchantData.review_rating != 0) {
            val rs = merchantData.review_rating.toDouble()
            binding.barBinding.authorText.text = "${rs}"
            binding.barBinding.authorText.setTextColor(resources.getColor(R.color.cyratroPrimary))

            if (merchantData.review_rating >= 1) {
                binding.barBinding.avatarBinding.firstImage.setImageResource(R.drawable.icon_18_star_active)
            } else {
                binding.barBinding.avatarBinding.firstImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            }

            if (merchantData.review_rating >= 2) {
                binding.barBinding.avatarBinding.secondImage.setImageResource(R.drawable.icon_18_star_active)
            } else {
                binding.barBinding.avatarBinding.secondImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            }

            if (merchantData.review_rating >= 3) {
                binding.barBinding.avatarBinding.thirdImage.setImageResource(R.drawable.icon_18_star_active)
            } else {
                binding.barBinding.avatarBinding.thirdImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            }

            if (merchantData.review_rating >= 4) {
                binding.barBinding.avatarBinding.fourthImage.setImageResource(R.drawable.icon_18_star_active)
            } else {
                binding.barBinding.avatarBinding.fourthImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            }

            if (merchantData.review_rating >= 5) {
                binding.barBinding.avatarBinding.fifthImage.setImageResource(R.drawable.icon_18_star_active)
            } else {
                binding.barBinding.avatarBinding.fifthImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            }
        } else {
            // A zero rating shows "0.0" in black with all five stars grey.
            binding.barBinding.authorText.text = "${0.0}"
            binding.barBinding.authorText.setTextColor(resources.getColor(R.color.cyratroBlack))
            binding.barBinding.avatarBinding.firstImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.barBinding.avatarBinding.secondImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.barBinding.avatarBinding.thirdImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.barBinding.avatarBinding.fourthImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.barBinding.avatarBinding.fifthImage.setImageResource(R.drawable.icon_18_star_inactive_grey)
        }

        // contact number
        if (merchantData.mobile_number.isNullOrEmpty()) {
            binding.barBinding.contentLayout.visibility = View.GONE
        } else {
            binding.barBinding.contentLayout.setOnSafeClickListener {
                if (merchantData.mobile_number != null) {
                    AnalyticsTracker.INSTANCE.trackPageView(
                        this@CyratroDetailActivity, AppConfig.VIEW_DISCOVER_DETAIL,
                        AppConfig.ACTION_DETAIL_CALL,
                        resources.getResourceEntryName(binding.barBinding.contentLayout.id),
                        null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
                    )

                    val uri: Uri? = Uri.parse("tel:" + merchantData.mobile_number)
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    startActivity(intent)
                }
            }
        }

        // The passenger's own review fills the swipe card. Links in its HTML content go through
        // DialogHelper.openExternalLink instead of opening directly.
        merchantData.user_review?.let { userReview ->
            binding.swipeBinding.setSelected(true)
            binding.swipeBinding.layoutFive.visibility = View.VISIBLE
            binding.swipeBinding.textThree.text = userReview.enrich_name
            binding.swipeBinding.textOne.apply {
                this.text = formatText(CyratroTextUtils.htmlToSpanned(userReview.content).toString().trim())
                movementMethod = BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { view: TextView, url: String ->
                        DialogHelper.openExternalLink(binding.root.context, url.toString())
                        true
                    }
                }
            }
            binding.swipeBinding.textTwo.text =
                DateHelper.reformatIsoDate(userReview.updated_at)

            val rateViews: ArrayList<ImageView> = ArrayList()
            rateViews.add(binding.swipeBinding.imageOne)
            rateViews.add(binding.swipeBinding.imageTwo)
            rateViews.add(binding.swipeBinding.imageThree)
            rateViews.add(binding.swipeBinding.imageFour)
            rateViews.add(binding.swipeBinding.imageFive)

            // Star i is active when i < rating, so a rating of 4 lights indices 0 to 3 and leaves
            // index 4 inactive.
            for (i in 0 until rateViews.size) {
                rateViews[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        this@CyratroDetailActivity,
                        if (i < userReview.rating) {
                            R.drawable.icon_38_star_active
                        } else {
                            R.drawable.icon_38_star_inactive
                        },
                    ),
                )
            }
        }

        // Resets the card when there is no own review, since an earlier bind may have shown one.
        if (merchantData.user_review == null) {
            binding.swipeBinding.setSelected(false)
            binding.swipeBinding.layoutFive.visibility = View.GONE
        }

        // The top review fills the review section with the same HTML, link and star handling as
        // the own review, using the smaller 18-size stars.
        merchantData.top_review?.let { topReview ->
            binding.bottomView.visibility = View.VISIBLE

            binding.actionBinding.reviewHeader.titleText.text = topReview.enrich_name
            binding.actionBinding.reviewHeader.bodyText.apply {
                this.text = formatText(CyratroTextUtils.htmlToSpanned(topReview.content).toString().trim())
                movementMethod = BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { view: TextView, url: String ->
                        DialogHelper.openExternalLink(binding.root.context, url.toString())
                        true
                    }
                }
            }
            binding.actionBinding.reviewHeader.dateText.text =
                DateHelper.reformatIsoDate(topReview.updated_at)

            var rateViews: ArrayList<ImageView> = ArrayList()
            rateViews.add(binding.actionBinding.reviewHeader.ratingView.firstImage)
            rateViews.add(binding.actionBinding.reviewHeader.ratingView.secondImage)
            rateViews.add(binding.actionBinding.reviewHeader.ratingView.thirdImage)
            rateViews.add(binding.actionBinding.reviewHeader.ratingView.fourthImage)
            rateViews.add(binding.actionBinding.reviewHeader.ratingView.fifthImage)

            for (i in 0 until rateViews.size) {
                rateViews[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        this@CyratroDetailActivity,
                        if (i < topReview.rating) {
                            R.drawable.icon_18_star_active
                        } else {
                            R.drawable.icon_18_star_inactive
                        },
                    ),
                )
            }

            // the report button is hidden on the passenger's own review
            PassengerSessionGuard.INSTANCE.checkLoginState(this, false, true, null, false, null) { passenger: PassengerObject? ->
                if (passenger != null && passenger.memberShipId == topReview.enrich_id) {
                    binding.actionBinding.reviewHeader.avatarImage.visibility = View.GONE
                } else {
                    binding.actionBinding.reviewHeader.avatarImage.visibility = View.VISIBLE
                }
            }
        }

        // A missing top review hides the section. Otherwise the report button opens the report
        // dialog with the flags that reviewViewModel currently holds.
        if (merchantData.top_review == null) {
            binding.bottomView.visibility = View.GONE
        } else {
            binding.actionBinding.reviewHeader.avatarImage.setOnSafeClickListener {
                val review = merchantData.top_review

                if (review != null) {
                    AnalyticsTracker.INSTANCE.trackPageView(
                        this@CyratroDetailActivity, AppConfig.VIEW_DISCOVER_DETAIL,
                        AppConfig.ACTION_DETAIL_REVIEW_REPORT,
                        resources.getResourceEntryName(binding.actionBinding.reviewHeader.avatarImage.id),
                        null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
                    )
                    DialogHelper.showReviewReportDialog(
                        this@CyratroDetailActivity,
                        reviewViewModel,
                        reviewViewModel.getUserFlags(),
                        review
                    )
                }
            }
        }

        val openingHours = merchantData.opening_hours
        if (openingHours != null) {
            // groupBy keeps days in the order they first appear in the list, so rows follow the
            // data's order, not weekday order. Each entry holds every time slot for that day.
            val grouped = openingHours.groupBy({ it.day }, { it })

            val lblDayNames = ArrayList<View>()
            lblDayNames.add(binding.tabBinding.optionOneContainer)
            lblDayNames.add(binding.tabBinding.optionTwoContainer)
            lblDayNames.add(binding.tabBinding.optionThreeContainer)
            lblDayNames.add(binding.tabBinding.optionFourContainer)
            lblDayNames.add(binding.tabBinding.optionFiveContainer)
            lblDayNames.add(binding.tabBinding.optionSixContainer)
            lblDayNames.add(binding.tabBinding.optionSevenContainer)

            val hours = ArrayList<TripleTextBinding2>()
            hours.add(binding.tabBinding.optionOneValue)
            hours.add(binding.tabBinding.optionTwoValue)
            hours.add(binding.tabBinding.optionThreeValue)
            hours.add(binding.tabBinding.optionFourValue)
            hours.add(binding.tabBinding.optionFiveValue)
            hours.add(binding.tabBinding.optionSixValue)
            hours.add(binding.tabBinding.optionSevenValue)

            var index = 0
            // Day keys "1" to "6" map to Monday to Saturday, and any other key is labelled Sunday.
            // Only the first two slots of a day are shown: the first as the subtitle, the second
            // in actionView, which is hidden when there is only one.
            grouped.forEach { entry ->
                val day = when (entry.key) {
                    "1" -> "detail_opening_hours_mon"
                    "2" -> "detail_opening_hours_tue"
                    "3" -> "detail_opening_hours_wed"
                    "4" -> "detail_opening_hours_thu"
                    "5" -> "detail_opening_hours_fri"
                    "6" -> "detail_opening_hours_sat"
                    else -> "detail_opening_hours_sun"
                }

                val times = entry.value
                val time1 = times[0]

                hours[index].titleView.text =
                    FontManager.getLocalizedString(this@CyratroDetailActivity, day)
                hours[index].subtitleView.text =
                    "${DateHelper.formatTime(time1.start_hours)} - ${DateHelper.formatTime(time1.end_hours)}"

                if (times.size > 1) {
                    val time2 = times[1]
                    hours[index].actionView.visibility = View.VISIBLE
                    hours[index].actionView.text =
                        "${DateHelper.formatTime(time2.start_hours)} - ${DateHelper.formatTime(time2.end_hours)}"
                } else {
                    hours[index].actionView.visibility = View.GONE
                }

                index++
            }

            // Rows beyond the number of days present are hidden. Example: five distinct days fill
            // rows 0 to 4 and hide rows 5 and 6.
            for (i in index until lblDayNames.size) {
                lblDayNames[i].visibility = View.GONE
                hours[i].root.visibility = View.GONE
            }
        }

        // The public-holiday line shows the "open" or the "closed" text depending on the
        // public_holiday flag.
        binding.tabBinding.subtitleText.text = if (merchantData.public_holiday) {
            FontManager.getLocalizedString(this, "detail_opening_public")
        } else {
            FontManager.getLocalizedString(this, "detail_closed_public")
        }

        // The share text is the configured URL_SHARE_POI base, then type, "/", and merchantId. For
        // type "food" and id "42" this gives the base followed by "food/42".
        binding.barBinding.iconImage.setOnClickListener {
            val sb = StringBuilder()
            val shareUrl = ConfigLoader.getConfig(this@CyratroDetailActivity, "URL_SHARE_POI")
            sb.append(shareUrl)
            sb.append(merchantData.type)
            sb.append("/")
            sb.append(merchantData.merchantId)
            DeepLinkNavigator.INSTANCE.shareText(this@CyratroDetailActivity, sb.toString())
        }

        // Logs a page view with no action and the elapsed seconds from getElapsedSeconds, once per
        // bind, so each refetch logs again.
        AnalyticsTracker.INSTANCE.trackPageView(
            this@CyratroDetailActivity, AppConfig.VIEW_DISCOVER_DETAIL,
            null, null, null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "",
            getElapsedSeconds()
        )
    }

    /**
     * The deal extra wins when both extras are present. A deal shows its partial data at once and
     * always fetches. A merchant is bound directly unless its opening hours are missing, in which
     * case it is fetched first. With neither extra, nothing is loaded, and the guarded handlers
     * stay inactive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cyratro_detail)

        initViewModels()
        // Loads the user's report flags early, so the report dialog in bindMerchant has them.
        reviewViewModel.checkLoginAndLoadFlags(this)

        if (intent.hasExtra(KEY_EXTRA_DEAL)) {
            val json = intent.getStringExtra(KEY_EXTRA_DEAL)
            deal = Gson().fromJson(json, Deal::class.java)
            bindDeal()
            showProgressBar()
            fetchMerchant()
        } else if (intent.hasExtra(KEY_EXTRA_MERCHANT)) {
            val json = intent.getStringExtra(KEY_EXTRA_MERCHANT)
            merchantData = Gson().fromJson(json, CyratroMerchantData::class.java)
            if(merchantData.opening_hours.isNullOrEmpty()) {
                fetchMerchant()
            } else {
                bindMerchant()
            }
        }

        if (intent.hasExtra(KEY_EXTRA_FROM_TRAVEL_PLAN)) {
            fromTravelPlan = intent.getBooleanExtra(KEY_EXTRA_FROM_TRAVEL_PLAN, false)
        }

        // Rounds all corners of the logo image by offset_small.
        val radius = binding.root.context.resources.getDimension(R.dimen.offset_small)
        binding.barBinding.avatarImage.shapeAppearanceModel = binding.barBinding.avatarImage.shapeAppearanceModel.toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()

        // The own-review card starts unselected; bindMerchant selects it when a user review
        // exists.
        binding.swipeBinding.setSelected(false)
        updateTravelPlanButton()
        setupListeners()
    }

    /**
     * Swaps background, text colour, title colour name and label between the in-plan and
     * not-in-plan styles. The image tint uses MULTIPLY with the same colour name chosen for the
     * title.
     */
    fun updateTravelPlanButton() {
        var textId = ""
        var bgColorId = ""

        if (inTravelPlan) {
            binding.layoutFill.background = ContextCompat.getDrawable(
                this, R.drawable.transparent_button_rounded_background
            )
            bgColorId = "cyratroButton"
            binding.textSubtitle.setTextColor(
                resolveColorResource(
                    this,
                    "cyratroButton"
                )
            )
            binding.setTitle("cyratroButton")
            textId = "remove_to_travel_plan"
        } else {
            binding.layoutFill.background = ContextCompat.getDrawable(
                this, R.drawable.button_rounded_background
            )
            bgColorId = "cyratroWhite"
            binding.setTitle("cyratroWhite")
            textId = "detail_add_itinerary_btn"
        }

        binding.setSubtitle(textId)
        binding.imageBackground.setColorFilter(
            resolveColorResource(
                this,
                bgColorId
            ),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Both ViewModels are scoped to this activity through ViewModelProviders.of. Each gets a
     * factory with its own CyratroRepository, and the review ViewModel also gets a
     * ReviewRepository.
     */
    private fun initViewModels() {
        locationViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(cyratroRepository = CyratroRepository(GalleryApiImpl(this)))
        ).get(PoiViewModel::class.java)

        val reviewApi = ReviewRepository(ReviewApiImpl(this))
        val galleryApi = CyratroRepository(GalleryApiImpl(this))

        reviewViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                cyratroRepository = galleryApi,
                reviewRepository = reviewApi
            )
        ).get(ReviewViewModel::class.java)
    }

    /**
     * Only RESULT_OK results are handled. For 206, the returned JSON flag list is decoded and
     * stored in reviewViewModel, so later report dialogs see the updated flags. Every RESULT_OK
     * result then fetches the merchant again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201 || requestCode == 205) {
                fetchMerchant()
            } else if (requestCode == 206) {
                val userFlagListStr = data?.getStringExtra("KEY_USER_FLAG_RESPONSE")

                if (userFlagListStr != null) {
                    val userFlagList = Gson().fromJson(userFlagListStr, UserFlagListResponse::class.java)
                    reviewViewModel.setUserFlags(userFlagList.data)
                }
            }
            fetchMerchant()
        }
    }

    /**
     * Fills only the name, address, HTML description and logo from the deal. The map, reviews and
     * hours wait for the merchant fetch.
     */
    fun bindDeal() {
        if (!this::deal.isInitialized) return

        binding.barBinding.commentCountText.text = deal.name
        binding.barBinding.categoryText.text = deal.address

        binding.barBinding.viewCountText.apply {
            text = formatText(CyratroTextUtils.htmlToSpanned(deal.description).toString().trim())
            movementMethod = BetterLinkMovementMethod.newInstance().apply {
                setOnLinkClickListener { view: TextView, url: String ->
                    DialogHelper.openExternalLink(binding.root.context, url.toString())
                    true
                }
            }
        }

        Glide.with(binding.barBinding.avatarImage)
            .load(deal.logo)
            .placeholder(R.drawable.img_article_placeholder)
            .into(binding.barBinding.avatarImage)
    }

    /**
     * Needs deal or merchantData to be set. A deal takes priority, giving dealMerchantType and
     * merchant_shop_id; otherwise merchantData's type and merchantId are used. The request runs
     * with the passenger (possibly null) from checkLoginState.
     */
    fun fetchMerchant() {
        var type = ""
        var merchantId = ""
        if (this::deal.isInitialized) {
            type = deal.dealMerchantType
            merchantId = deal.merchant_shop_id
        } else {
            type = merchantData.type
            merchantId = merchantData.merchantId
        }

        PassengerSessionGuard.INSTANCE.checkLoginState(this, false, true, null, false, null) { passenger ->
            locationViewModel.fetchMerchantInfo(
                passenger,
                type,
                merchantId,
                object : MerchantDetailCallback {
                    override fun onStart() {

                    }

                    // A response without data leaves the previous merchantData and the screen as
                    // they were. In both outcomes the progress bar and the refresh spinner are
                    // cleared.
                    override fun onMerchantDetail(cyratroMerchant: CyratroMerchant) {
                        if (cyratroMerchant.data != null) {
                            merchantData = cyratroMerchant.data
                            bindMerchant()
                        }

                        hideProgressBar()
                        binding.swipeRefresh.isRefreshing = false
                    }

                    // A failure only clears the loading indicators; the message is not shown.
                    override fun onFailure(message: String?) {
                        binding.swipeRefresh.isRefreshing = false
                        hideProgressBar()
                    }
                }
            )
        }
    }

    /**
     * The extra keys shared between newIntent and onCreate.
     */
    companion object {
        val KEY_EXTRA_DEAL = "KEY_DEAL"
        val KEY_EXTRA_MERCHANT = "KEY_MERCHANT"
        val KEY_EXTRA_FROM_TRAVEL_PLAN = "KEY_FROM_TRAVEL_PLAN"
        /**
         * Deal and merchant are serialized to JSON with Gson and go in only when non-null, while
         * the travel-plan flag is always added. If both objects are given, onCreate uses the deal.
         */
        fun newIntent(
            context: Context,
            data: Deal? = null,
            plan: Boolean = false,
            merchant: CyratroMerchantData? = null
        ): Intent {
            val intent = Intent(context, CyratroDetailActivity::class.java)
            if (data != null) {
                val json = Gson().toJson(data)
                intent.putExtra(KEY_EXTRA_DEAL, json)
            }

            intent.putExtra(KEY_EXTRA_FROM_TRAVEL_PLAN, plan)

            if (merchant != null) {
                val json1 = Gson().toJson(merchant)
                intent.putExtra(KEY_EXTRA_MERCHANT, json1)
            }

            return intent
        }
    }

}
