/*
 * Shows one travel plan, chosen by the PLAN_ID extra, with five tabs: overview, itinerary,
 * checklist, expenses and travel documents. Each tab swaps its fragment into its own container and
 * highlights its label through applyTabStyles. Plan details, permissions, trip mates and updates
 * go through TravelPlanViewModel, and the cart badge goes through MagentoShopViewModel. The fields
 * travelPlan, planId and isItineraryShown are read by the click handlers, and isItineraryShown
 * decides whether the shared bottom actions go to the itinerary fragment or the overview fragment.
 * A banner picked under request code 100 is uploaded as Base64, and the plan is then updated with
 * the returned path. A speech recognizer started after permission request 204 is stopped on a
 * timer, and a large change in input level cancels that timer.
 */
package com.mh.cyratro.android.ui.plan.view

import app.ui.common.BaseToolbarActivity
import adapter.TripMateAvatarAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.text.InputType
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import callbacks.RefreshListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zhihu.matisse.Matisse
import com.github.zawadz88.materialpopupmenu.popupMenu
import kotlin.jvm.internal.Ref
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.InvitationStatus
import com.mh.cyratro.android.data.model.PlanBannerMediaFile
import com.mh.cyratro.android.data.model.PlanCreateRequest
import com.mh.cyratro.android.data.model.TripMate
import com.mh.cyratro.android.data.model.UpdateInvitationStatus
import com.mh.cyratro.android.ui.base.view.TabActivity
import com.mh.mobileapp.cyratro.data.model.PlanCreateBody
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import app.databinding.ExtendedScreenBinding
import app.ui.util.applyFontStyle
import app.ui.util.setOnSafeClickDefault
import factory.ViewModelFactory
import plan.ui.ChecklistFragment
import plan.ui.ExpensesFragment
import plan.ui.ItineraryFragment
import plan.ui.PlanOverviewFragment
import plan.ui.TravelDocumentFragment
import plan.ui.VisibilityBottomSheet
import app.gallery.GalleryApiImpl
import app.gallery.CyratroRepository
import app.calendar.FontManager
import app.calendar.PlanPermissions
import app.calendar.TravelCalendar
import java.io.File
import java.util.Locale
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import cyratro.viewmodel.PoiViewModel
import ru.nikartm.support.ImageBadgeView
import app.cart.callbacks.MagentoShopViewModel
import analytics.AnalyticsConfig
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import app.util.AnalyticsTracker
import app.util.AppPreferences
import app.util.AppSession
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.PassengerSessionGuard
import app.util.SpeechInputHelper
import app.util.UiHelper
import app.util.UriPathHelper
import app.callbacks.TravelPlanViewModel

/**
 * Among the RecognitionListener callbacks below, only onRmsChanged has a body, so the activity
 * itself only tracks input level while the recognizer runs.
 */
class PlanMainOverviewActivity : BaseToolbarActivity(), RecognitionListener {

    lateinit var binding: ExtendedScreenBinding

    lateinit var speechUtils: SpeechInputHelper
    lateinit var fadeIn: Animation
    lateinit var fadeOut: Animation
    lateinit var travelPlanViewModel: TravelPlanViewModel
    lateinit var invitationViewModel: PoiViewModel
    private lateinit var shopViewModel: MagentoShopViewModel
    /**
     * Assigned only through registerOverviewListener. loadTripMates calls setRefreshing on it, so
     * a listener must be registered before trip mates arrive, or the lateinit access throws.
     */
    lateinit var planOverviewListener: RefreshListener

    /**
     * Called for keyboard padding, scroll-to-top, date picking and the shared bottom actions
     * whenever isItineraryShown is false.
     */
    var planOverviewFragment: PlanOverviewFragment? = null
    /**
     * Readable from outside but assigned only in showItineraryFragment, so it stays null until the
     * itinerary tab has been opened once.
     */
    var itineraryFragment: ItineraryFragment? = null
        private set
    private var travelFragment: TravelDocumentFragment? = null

    /**
     * Holds the plan list as JSON. It comes from the PLAN_LIST extra, or onCreate fetches the list
     * and serializes it with Gson. It is passed unchanged to ItineraryFragment.
     */
    var planList: String? = null
    var planId: String? = null

    var travelPlan: TravelPlan? = null
    var bannerUrl: String? = null
    private var selectedMapItem: String? = null
    /**
     * Set by setSelectedDate and sent to the map screen, but only while the itinerary tab is
     * showing.
     */
    private var date: String? = null
    /**
     * True only after showItineraryTab. Every other tab handler sets it back to false, and
     * onMapClicked, onAddClicked, onShowClicked, onHideClicked, onClearClicked and the vipBadge
     * click use it to pick a fragment.
     */
    private var isItineraryShown = false
    /**
     * Used together with uploadedBannerUri: updateScrollButton reloads bannerUrl while this is
     * false, and the uploaded image only when this is true and a URI was stored.
     */
    var bannerUploaded = false
    private var uploadedBannerUri: Uri? = null
    /**
     * Makes sure the negative-offset decoration is added to the recycler view once only; each
     * reload of trip mates would otherwise stack another decoration.
     */
    private var tripMatesLoaded = false

    /**
     * Nine entries of the same drawable, copied into profileIconList in onCreate.
     */
    private val profileIcons = Array(9) { R.drawable.profile }
    private val profileIconList: ArrayList<Int> = arrayListOf()

    /**
     * Counts onRmsChanged callbacks so that the level is compared only every few samples.
     */
    private var rmsSampleCount = 0
    /**
     * 100 acts as the "no reading yet" value, so the first comparison after a reset gives a
     * difference of 0.
     */
    private var lastRmsDb: Float = 100f
    /**
     * Zero means scheduleSpeechStop posts nothing. setSpeechDelay sets it to 2000 once permission
     * 204 is granted.
     */
    private var speechDelayMillis: Long = 0L
    /**
     * Passed as the token both when posting the stop task and when removing it, so only
     * speech-stop messages are cleared and the delayed banner cleanup on the same handler is left
     * alone.
     */
    private val speechToken = 10
    private var speechRecognizer: SpeechRecognizer? = null
    var tripMates: ArrayList<TripMate> = arrayListOf()
    private val fragments = arrayListOf<Fragment>()
    /**
     * Main-looper handler, so the speech stop task and the banner cleanup run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read from the IS_INVITE_LINK extra, and false when the extra is absent.
     */
    var isInviteLink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.INSTANCE.trackPageView(this, "plan_detail", null, null, null, false, 0, null, false, null, AnalyticsConfig.getTrackingTags(), false, null, arrayListOf(), hashMapOf(), "", 0.0)
        // binding must exist before loadOverview runs, because loadOverview returns at once while
        // binding is uninitialized.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_main_overview)

        // The extra keys match the ones written by createIntent in the companion object.
        if (intent != null) {
            planId = intent.getStringExtra("PLAN_ID")
            isInviteLink = intent.getBooleanExtra("IS_INVITE_LINK", false)
            planList = intent.getStringExtra("PLAN_LIST")
        }
        profileIconList.addAll(profileIcons)

        setStatusBarColor2("cyratroWhite")
        initViewModels()

        // The fetch is asynchronous. An ItineraryFragment created before the success callback runs
        // receives planList as null.
        if (planList.isNullOrEmpty()) {
            travelPlanViewModel.loadPlanTravelList(this, {
                val gson = Gson()

                planList = gson.toJson(travelPlanViewModel.travelPlans)
            }, {})
        }

        // Starts the permission fetch and then the detail fetch. The plan arrives later through
        // PlanUpdateCallback.
        loadOverview()
        setupClickListeners()
        // Both setupClickListeners and this call set a click handler on textTitle. This call
        // comes second.
        updateCalendarButton()
        setupShopBadge()

        // Both animations are used by updateScrollButton to fade the vipBadge in and out.
        fadeIn =
            AnimationUtils.loadAnimation(binding.root.context, R.anim.translate_fade_in)
        fadeOut =
            AnimationUtils.loadAnimation(binding.root.context, R.anim.translate_fade_out)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Clears the stored SHARED_PREF_PLAN_ID entry on every resume.
        AppPreferences.remove(this, "SHARED_PREF_PLAN_ID")
        // The adapter is set only by loadTripMates, so the first resume skips this. Later resumes
        // hide the list, resize it and reload it, and loadTripMates makes it visible again.
        if (binding.recyclerView.adapter != null) {
            binding.recyclerView.visibility = View.GONE
            sizeTripMateList()
            loadTripMates()

        }
    }

    /**
     * Builds a new ChecklistFragment on each tap. An empty id and an empty TravelPlan are used
     * while the plan has not loaded.
     */
    private fun showChecklistTab(view: View) {
        isItineraryShown = false
        binding.vipLogo.visibility = View.GONE
        applyTabStyles(binding.textName, binding.topSpace, binding.vipCard)

        val id = planId ?: ""
        val planData = travelPlan ?: TravelPlan()
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_container_checklist, ChecklistFragment.Companion.newInstance(id, planData))
            .commit()
    }

    /**
     * The flag is set before the fragment is created, so the shared actions route to the itinerary
     * as soon as it is shown.
     */
    private fun showItineraryTab(view: View) {
        isItineraryShown = true
        showItineraryFragment()
        binding.vipLogo.visibility = View.VISIBLE
        applyTabStyles(binding.textStatus, binding.contentDivider, binding.listFrame)
    }

    /**
     * Also hides vipSpace, which updateBottomSheetActions otherwise controls.
     */
    private fun showTravelDocTab(view: View) {
        isItineraryShown = false
        binding.vipSpace.visibility = View.GONE
        binding.vipLogo.visibility = View.GONE
        applyTabStyles(binding.vipText, binding.bottomView, binding.footerFrame)
        showTravelFragment()
    }

    /**
     * Changes only the local travelPlan and does nothing while it is null. No request is sent from
     * here.
     */
    fun setTravelPlanDate(date: String, isEndDate: Boolean) {
        if (isEndDate) {
            travelPlan?.endDate = date
        } else {
            travelPlan?.startDate = date
        }
    }

    fun setSelectedDate(date: String) {
        this.date = date
    }

    fun registerOverviewListener(listener: RefreshListener) {
        planOverviewListener = listener
    }

    /**
     * Each ViewModelFactory receives one repository wrapping an API client for this activity.
     * ViewModelProvider returns the existing instance for this owner on later calls.
     */
    private fun initViewModels() {
        travelPlanViewModel = ViewModelProvider(
            this, ViewModelFactory(
                planRepository = PlanRepository(TravelPlanApiImpl(this))
            )
        )[TravelPlanViewModel::class.java]

        invitationViewModel = ViewModelProvider(
            this, ViewModelFactory(
                cyratroRepository = CyratroRepository(GalleryApiImpl(this))
            )
        )[PoiViewModel::class.java]

        shopViewModel = ViewModelProvider(
            this, ViewModelFactory(
                apiFacade = ApiFacade(MagentoApiClient(this))
            )
        )[MagentoShopViewModel::class.java]

    }

    /**
     * Both buttons send an update only when the login check passes. In updateInvitationStatus,
     * "declined" closes the screen and "accepted" reloads the overview.
     */
    fun showInvitationDialog(userId: String, name: String) {
        val updateStatusBody = UpdateInvitationStatus()
        val status = InvitationStatus()

        DialogHelper.showConfirmDialog(
            this,
            FontManager.getLocalizedString(this, "cyratro_tripmate_invitation"),
            name + " " +
                    FontManager.getLocalizedString(this, "cyratro_invitation_msg") +
                    " " + userId
            ,
            FontManager.getLocalizedString(this, "cyratro_accept_invitation"),
            FontManager.getLocalizedString(
                this,
                "cyratro_tripmate_decline_invitation"
            ),
            {
                // One status object is shared by both lambdas, and only the chosen button fills it
                // in before sending.
                if(PassengerSessionGuard.INSTANCE.checkLoginState(this, true, false, null, false, null, null)){
                    status.status = "accepted"
                    updateStatusBody.user = status
                    updateInvitationStatus(updateStatusBody)
                }

            },
            {
                if(PassengerSessionGuard.INSTANCE.checkLoginState(this, true, false, null, false, null, null)){
                    status.status = "declined"
                    updateStatusBody.user = status
                    updateInvitationStatus(updateStatusBody)
                }

            }
        )
    }

    /**
     * Pressing OK closes this screen.
     */
    fun showTripMatesOnlyDialog() {
        DialogHelper.showSimpleDialog(
            this,
            FontManager.getLocalizedString(this, "cyratro_plan_tripmates_only"),
            FontManager.getLocalizedString(this, "cyratro_plan_tripmates_only_msg"),
            FontManager.getLocalizedString(this, "label_ok"),
            null, { finish() }
        )
    }

    /**
     * Hides all five tab containers and all five indicators and turns all five labels black. It
     * then shows only the triple passed in: for example, the overview passes textHint,
     * footerDivider and avatarFrame.
     */
    private fun applyTabStyles(tab: TextView, indicator: View, container: FrameLayout) {
        binding.avatarFrame.visibility = View.GONE
        binding.listFrame.visibility = View.GONE
        binding.vipCard.visibility = View.GONE
        binding.footerFrame.visibility = View.GONE
        binding.contentFrame.visibility = View.GONE
        binding.footerDivider.visibility = View.GONE
        binding.contentDivider.visibility = View.GONE
        binding.topSpace.visibility = View.GONE
        binding.bottomView.visibility = View.GONE
        binding.headerDivider.visibility = View.GONE

        binding.textHint.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.cyratroBlack
            )
        )
        binding.textStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.cyratroBlack
            )
        )
        binding.textName.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.cyratroBlack
            )
        )
        binding.vipText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.cyratroBlack
            )
        )
        binding.textInfo.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.cyratroBlack
            )
        )

        tab.setTextColor(ContextCompat.getColor(binding.root.context, R.color.cyratroPrimary))
        tab.applyFontStyle("journifyTitle4", this)
        indicator.visibility = View.VISIBLE
        container.visibility = View.VISIBLE
    }

    /**
     * Clears any earlier stop first, so at most one stop is pending. With a delay of 2000 ms,
     * stopListening runs 2 s after the current uptime.
     */
    private fun scheduleSpeechStop() {
        handler.removeCallbacksAndMessages(speechToken)
        if (speechDelayMillis > 0) {
            handler.postAtTime(createSpeechStopTask(), speechToken, SystemClock.uptimeMillis() + speechDelayMillis)
        }
    }

    /**
     * Cancels the pending stop without posting a new one. Recognition then keeps going until the
     * next scheduleSpeechStop call.
     */
    private fun resetRmsState() {
        lastRmsDb = 100f
        rmsSampleCount = 0
        handler.removeCallbacksAndMessages(speechToken)
    }

    private fun createSpeechStopTask(): Runnable {
        return Runnable {
            stopSpeechRecognition()
        }
    }

    /**
     * Copies the plan with the current planId. The progress bar is hidden on both success and
     * failure.
     */
    fun startPlanSearch() {
        showProgressBar()
        travelPlanViewModel.copyPlan(
            this, planId ?: "",
            {
                hideProgressBar()
            },
            {
                hideProgressBar()
            }
        )
    }

    /**
     * Does nothing while no recognizer has been started. Otherwise it stops listening and drops
     * any pending stop task.
     */
    private fun stopSpeechRecognition(){
        speechRecognizer?.let {
            it.stopListening()
            handler.removeCallbacksAndMessages(speechToken)
        }
    }

    /**
     * Handles only the first picked URI. It checks the MIME type and the size, puts a grey
     * placeholder in the banner, reads the file into Base64 and saves it as banner media. The
     * returned path is then written to the plan with updatePlan.
     */
    private fun handleImagePickResult(data: Intent?) {
        // Shown at the start. It is hidden after a successful update, a failed upload or a size
        // rejection.
        binding.sectionTitleBinding.root.visibility = View.VISIBLE
        val returnValue = Matisse.obtainResult(data)
        if (returnValue.isNotEmpty()) {

            val type = contentResolver.getType(returnValue[0])
            val afd = contentResolver.openAssetFileDescriptor(returnValue[0], "r")
            if (afd != null) {
                // The length can be AssetFileDescriptor.UNKNOWN_LENGTH (-1), which falls outside
                // the allowed range below and leads to the size dialog.
                val fileSize = afd.length
                afd.close()
                val uri: Uri = returnValue[0]
                // The bounds are inclusive bytes: 4,800,000 passes, while 6,000,000 or -1 show the
                // file size dialog, as does a null MIME type.
                if (type != null && fileSize in 0..5000000) {
                    Glide.with(binding.avatarImage)
                        .load(R.color.grey_E6E6E6)
                        .into(binding.avatarImage)
                    val inputStream = contentResolver.openInputStream(uri)
                    if (inputStream != null) {
                        val input = inputStream.buffered()
                        input.use {


                            val filePath =
                                UriPathHelper.getPathFromUri(this, uri)
                            // Set before the request runs. restoreBanner recomputes it on failure,
                            // so it stays true only if an earlier upload succeeded.
                            bannerUploaded = true
                            val base64String = Base64.encodeToString(
                                File(filePath).readBytes(),
                                Base64.DEFAULT
                            )
                            val request1 = PlanBannerMediaFile(base64String)
                            // The success callback receives the stored path, which becomes
                            // bannerPhotoPath in a request that carries only that field.
                            travelPlanViewModel.saveBannerMedia(this, request1, {
                                    path ->
                                val request = PlanCreateRequest()
                                request.plan = PlanCreateBody()
                                request.plan?.bannerPhotoPath = path
                                travelPlanViewModel.updatePlan(this, planId ?: "",request,
                                    {
                                        Glide.with(this)
                                            .load(returnValue[0])
                                            .into(binding.avatarImage)
                                        // Stored so that restoreBanner and updateScrollButton can
                                        // show this image again later.
                                        uploadedBannerUri = returnValue[0]

                                        // The 100 ms delay lets Glide start loading the new image
                                        // before the background and the overlay are cleared.
                                        handler.postDelayed({
                                            binding.avatarImage.background = null
                                            binding.sectionTitleBinding.root.visibility = View.GONE
                                        }, 100)
                                    },
                                    { restoreBanner() })
                            }, {
                                    hideProgressBar()
                                    restoreBanner()
                                })
                        }
                    }
                } else {
                    hideProgressBar()
                    binding.sectionTitleBinding.root.visibility = View.GONE

                    DialogHelper.showSimpleDialog(
                        this@PlanMainOverviewActivity,
                        FontManager.getLocalizedString(this, "file_size_dialog_title"),
                        FontManager.getLocalizedString(this, "file_size_dialog_desc"),
                        "label_ok",
                        null,
                        null
                    )
                }
            }
        }
    }

    // A failed banner upload puts back the banner shown before it: the last uploaded image, else
    // bannerUrl.
    private fun restoreBanner() {
        // On failure the last successful upload wins over bannerUrl. With no earlier upload,
        // bannerUploaded goes back to false.
        bannerUploaded = uploadedBannerUri != null
        Glide.with(this)
            .load(uploadedBannerUri ?: bannerUrl)
            .into(binding.avatarImage)
        binding.avatarImage.background = null
        binding.sectionTitleBinding.root.visibility = View.GONE
    }

    /**
     * Fetches cart groups once, from onCreate. For example, groups holding 2 and 3 items show a
     * badge of 5. An empty result or a failure clears and hides the badge.
     */
    private fun setupShopBadge() {
        val badge = binding.detailBinding.imageBadgeView
        shopViewModel.loadCartGroups(
            this,
            {
                if (shopViewModel.cartGroups.isNotEmpty()) {
                    badge.visibleBadge(true)
                    val totalCartCount = shopViewModel.cartGroups.sumOf { it.cartList.size }
                    badge.setBadgeValue(totalCartCount)

                } else {
                    badge.clearBadge()
                    badge.visibleBadge(false)
                }

            },
            {
                badge.clearBadge()
                badge.visibleBadge(false)
            })
    }

    private fun updateInvitationStatus(updateStatusBody: UpdateInvitationStatus) {
        showProgressBar()
        // The profile email identifies the user in the request.
        val email = AppPreferences.getProfile(this)?.email
        travelPlanViewModel.updateInvitationStatus(
            this, planId ?: "",
            email.toString(),
            updateStatusBody, { result ->
                hideProgressBar()
                // The decision uses the status that was sent, not the server result: declining
                // closes the screen, and any other status reloads the overview.
                if (updateStatusBody.user?.status == "declined") {
                    finish()
                } else
                    loadOverview()

            },
            {
                hideProgressBar()


            })
    }

    /**
     * Builds a new fragment on every call and keeps it in itineraryFragment, so later calls reach
     * the fragment that is currently shown.
     */
    private fun showItineraryFragment() {
        itineraryFragment = ItineraryFragment.newInstance(
            travelPlan ?: TravelPlan(), planList
        )
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layout_container_itinerary,
                itineraryFragment
                    ?: ItineraryFragment.newInstance(travelPlan ?: TravelPlan(), planList)
            ).commit()
    }


    /**
     * Shows the overview container and its divider right away. The content fills in only after the
     * permission fetch succeeds and the details arrive; if the permission fetch fails, nothing
     * more happens.
     */
    private fun loadOverview() {
        if (!::binding.isInitialized) return
        binding.avatarFrame.visibility = View.VISIBLE
        binding.listFrame.visibility = View.GONE
        binding.footerDivider.visibility = View.VISIBLE
        binding.contentDivider.visibility = View.GONE
        travelPlanViewModel.fetchPermissions(this, {
            // Skips the detail request when the activity is already closing, because its callbacks
            // would touch views of a finishing screen.
            if (isFinishing) return@fetchPermissions
            travelPlanViewModel.loadTravelPlanDetails(
                this, planId.toString(),
                { plan ->
                    PlanUpdateCallback(this)(plan)
                    // The calendar label depends on the loaded plan, so it is refreshed after
                    // every detail load.
                    updateCalendarButton()
                },
                PlanErrorCallback(this))
        }, {})
    }


    /**
     * A null list becomes empty. Each load builds a new adapter and resizes the list, then tells
     * planOverviewListener whether the current user may modify the plan.
     */
    fun loadTripMates() {
        travelPlanViewModel.loadTripMates(this, planId ?: "", { list ->

            tripMates = list ?: arrayListOf()
            binding.recyclerView.apply {
                if (!tripMatesLoaded) {
                    addItemDecoration(UiHelper.NegativeOffsetDecoration(this@PlanMainOverviewActivity))
                }
                tripMatesLoaded = true
                visibility = View.VISIBLE
                adapter = TripMateAvatarAdapter(this@PlanMainOverviewActivity, tripMates, 5, false)
                sizeTripMateList()

                val currentUser = AppPreferences.getProfile(this@PlanMainOverviewActivity)?.email
                // Trip mates are matched by comparing their id with the stored profile email.
                val match = tripMates.firstOrNull { it.id == currentUser }
                // Organizers and trip mates may modify the plan.
                val canModify = match != null && ((match.role.lowercase(Locale.ROOT) ==
                        "organizer".lowercase(Locale.ROOT)) ||
                        match.role.contains("trip-mate".lowercase(
                            Locale.ROOT)))
                // Only the role of the match is lowercased. For example, "Organizer" passes as
                // organizer, but "Trip-Mate" fails the case-sensitive check for "trip-mate", and
                // no match gives false.
                planOverviewListener.setRefreshing(canModify)
            }
        }, {})
    }

    /**
     * Shows the stored travelFragment, or a new one when none has been created yet.
     */
    private fun loadSecondaryFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layout_container_travel,
                travelFragment
                    ?: TravelDocumentFragment.companion.newInstance(travelPlan ?: TravelPlan())
            )
            .commit()
    }

    /**
     * Builds a new fragment on each tap, so the documents reflect the current travelPlan.
     */
    private fun showTravelFragment() {
        travelFragment =
            TravelDocumentFragment.companion.newInstance(travelPlan ?: TravelPlan())
        loadSecondaryFragment()
    }

    /**
     * The flags open the shop tab in TabActivity, and any activities above an existing instance of
     * it are cleared.
     */
    private fun openShopTab() {
        val intent =
            TabActivity.createIntent(this,CyratroConstants.MainTab.SHOP.value,"searchbox").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
        startActivity(intent)
    }

    private fun setupClickListeners() {
        with(binding) {
            // Opens the plan's pageLink through the shop URL router. Nothing happens while the
            // plan is unloaded or has no link.
            textSubtitle.setOnSafeClickDefault() {
                travelPlan?.let { plan ->
                    val pageLink = plan.pageLink
                    if (!pageLink.isNullOrEmpty()) {
                        DeepLinkNavigator.INSTANCE.routeShopUrl(this@PlanMainOverviewActivity, pageLink, "", false, false)
                    }
                }
            }

            textTitle.setOnSafeClickDefault() {
                travelPlan ?: return@setOnSafeClickDefault
                TravelCalendar.confirmAddPlan(
                    this@PlanMainOverviewActivity,
                    planId ?: "",
                    travelPlan?.name ?: "",
                    travelPlanViewModel,
                    null,
                    {},
                    {},
                )
            }

            // The user counts as organizer only when the role equals the ORGANIZER slug; a null
            // role gives false. The flag goes to PopupMenuConfig wrapped in a BooleanRef.
            actionLeft.setOnSafeClickDefault() {
                var isOrganizer = false
                if (travelPlan?.user != null) {
                    if (travelPlan?.user?.role.equals(CyratroConstants.TripmateRole.ORGANIZER.slug)) {
                        isOrganizer = true
                    }
                }
                val popupMenu = popupMenu(PopupMenuConfig(this@PlanMainOverviewActivity, Ref.BooleanRef().also { it.element = isOrganizer }))
                popupMenu.show(this@PlanMainOverviewActivity, binding.actionLeft)
            }

            val rootView = binding.root
            // Captured by the listener below so that updateListPadding runs only when the state
            // changes. For example, a 2000 px root whose visible bottom is 1400 gives 600 > 300,
            // which counts as open.
            var isKeyboardOpen = false
            rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect()
                    rootView.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = rootView.height
                    val keypadHeight = screenHeight - rect.bottom
                    // A visible frame shorter than the root by over 15% means the soft keyboard is shown.
                    if (keypadHeight > screenHeight * 0.15) {
                        if (isKeyboardOpen) return
                        isKeyboardOpen = true
                        planOverviewFragment?.updateListPadding(true)
                    } else {
                        if (!isKeyboardOpen) return
                        isKeyboardOpen = false
                        planOverviewFragment?.updateListPadding(false)
                    }
                }
            })

            actionRight.setOnSafeClickDefault() {
                // Only the organizer can open the visibility sheet. The chosen value is sent for the
                // plan and stored on the local travelPlan once the server accepts it.
                if (travelPlan?.user?.role != CyratroConstants.TripmateRole.ORGANIZER.slug) return@setOnSafeClickDefault
                val fragManager = supportFragmentManager
                val sheetFragment = VisibilityBottomSheet.Companion.newInstance(Bundle().apply {
                    putString(
                        VisibilityBottomSheet.Companion.getKey(),
                        travelPlan?.visibility
                    )
                }, VisibilitySelectedHandler(this@PlanMainOverviewActivity))
                sheetFragment.show(fragManager, sheetFragment.tag)



            }
            // A plan visible only to its owner shows the privacy dialog. Otherwise the trip mate
            // screen opens, with an empty TravelPlan if none has loaded.
            layoutFill.setOnSafeClickDefault(){
                if (travelPlan?.visibility == CyratroConstants.PlanVisibility.ONLYME.slug)
                {
                    DialogHelper.showSimpleDialog(
                        this@PlanMainOverviewActivity,
                        FontManager.getLocalizedString(this@PlanMainOverviewActivity,
                            "cyratro_privacy_setting"),
                        FontManager.getLocalizedString(this@PlanMainOverviewActivity,
                            "cyratro_plan_only_me_msg"),
                        FontManager.getLocalizedString(this@PlanMainOverviewActivity,
                            "label_ok"),
                        null,
                        {},
                    )
                }else{

                    startActivity(
                        ManageTripMateActivity.Companion.createIntent(
                            this@PlanMainOverviewActivity,
                            travelPlan ?: TravelPlan()
                        )
                    )
                }

                
            }


            detailBinding.imageView.setOnClickListener() { onBackClicked(it) }
            detailBinding.editText.setOnClickListener() { onShopClicked(it) }
            // Gaining focus in the search field leaves for the shop tab, just as a click on it
            // does.
            detailBinding.editText.setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }
            findViewById<ImageBadgeView>(R.id.shop_badge)!!.setOnClickListener() { onInfoClicked(it) }
            layoutTransparent.setOnClickListener() { view -> onOverviewTabClicked(view) }
            layoutRight.setOnClickListener { view -> onExpensesTabClicked(view) }

            layoutLeft.setOnClickListener() { view -> showChecklistTab(view) }
            layoutMain.setOnClickListener() { view -> showItineraryTab(view) }
            layoutBottom.setOnClickListener() { view -> showTravelDocTab(view) }

            // Runs on every scroll change to swap the banner and the scroll-to-top badge.
            scrollView.viewTreeObserver.addOnScrollChangedListener { updateScrollButton() }
            // Hides the badge and scrolls whichever fragment is active, based on isItineraryShown.
            vipBadge.setOnSafeClickDefault() {
                vipBadge.visibility = View.GONE
                if (isItineraryShown) itineraryFragment?.scrollToTop() else planOverviewFragment?.scrollToTop()
            }
            // With the DONE action and plain text input, the keyboard shows a Done key, which
            // onPlanNameSubmitted handles.
            editInput.imeOptions = EditorInfo.IME_ACTION_DONE
            editInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
            editInput.setOnEditorActionListener { v, actionId, event ->
                onPlanNameSubmitted(
                    v,
                    actionId,
                    event
                )
            }
            // The map button and the four bottom-sheet actions below are routed by
            // isItineraryShown.
            vipLogo.setOnClickListener() { onMapClicked(it) }
            findViewById<TextView>(R.id.tv_edit)!!.setOnClickListener() { onAddClicked(it) }
            findViewById<TextView>(R.id.tv_copy)?.setOnClickListener() { onShowClicked(it) }
            findViewById<TextView>(R.id.tv_move)?.setOnClickListener() { onHideClicked(it) }
            findViewById<TextView>(R.id.tv_delete)?.setOnClickListener() { onClearClicked(it) }
        }
    }

    /**
     * bottomDiff is 0 at the end of the content. For example, a last child bottom of 3000, a
     * height of 1000 and a scrollY of 2000 give 0. There the banner becomes a flat primary color
     * and the badge fades in, but only if it was hidden.
     */
    private fun updateScrollButton() {
        val scrollView = binding.scrollView
        val bottomDiff = scrollView.getChildAt(scrollView.childCount - 1).bottom -
                (scrollView.height + scrollView.scrollY)
        if (bottomDiff == 0) {
            binding.avatarImage.background =
                ContextCompat.getDrawable(this, R.color.cyratroPrimary)
            binding.avatarImage.setImageResource(0)
            if (binding.vipBadge.visibility == View.GONE) {
                binding.vipBadge.startAnimation(fadeIn)
                binding.vipBadge.visibility = View.VISIBLE
            }
        }
        // At the top, the banner is restored from bannerUrl, or from the uploaded image once an
        // upload in this session has succeeded.
        if (scrollView.scrollY < 1) {
            if (!bannerUploaded) {
                Glide.with(this)
                    .load(bannerUrl)
                    .into(binding.avatarImage)
            } else if (uploadedBannerUri != null) {
                Glide.with(this)
                    .load(uploadedBannerUri)
                    .into(binding.avatarImage)
            }
            binding.avatarImage.background = null
            binding.vipBadge.startAnimation(fadeOut)
            binding.vipBadge.visibility = View.GONE
        }
    }

    /**
     * Only request code 100 with RESULT_OK is handled, and its data is read as a Matisse result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            handleImagePickResult(data)
        }
    }

    /**
     * Acts only on DONE with non-empty text. AppSession.instance.isPremium is true while the
     * update runs and false after either result. Returning false lets the default editor action
     * run too.
     */
    private fun onPlanNameSubmitted(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (v.text.isNotEmpty()) {
                AppSession.instance.isPremium = true
                UiHelper.hideKeyboard(v, this)
                val creatInfo = PlanCreateRequest()
                creatInfo.plan = PlanCreateBody()
                creatInfo.plan?.name = binding.editInput.text.toString()
                val id = planId ?: ""
                travelPlanViewModel.updatePlan(this, id,creatInfo,   {
                    // The local name changes only after the server accepts the update. On failure
                    // the field shows the previous name again.
                    travelPlan?.name = binding.editInput.text.toString()
                    AppSession.instance.isPremium = false
                }, {
                    binding.editInput.setText(travelPlan?.name ?: "")
                    AppSession.instance.isPremium = false
                })
                binding.editInput.clearFocus()
            }
        }
        return false
    }

    /**
     * Does nothing until the plan loads. The selected map item and the date are passed only while
     * the itinerary tab is showing.
     */
    private fun onMapClicked(view: View) {
        val plan = travelPlan ?: return
        if (isItineraryShown) {
            startActivity(PlanMapActivity.Companion.createIntent(this, plan, selectedMapItem.toString(), date))
        } else {
            startActivity(
                    PlanMapActivity.Companion.createIntent(this, plan, null, null)
                )
        }
    }

    private fun onAddClicked(view: View) {
        if (isItineraryShown) {
            itineraryFragment?.showDateTimeSheet()
        } else {
            planOverviewFragment?.showDatePicker()
        }
    }

    private fun onShowClicked(view: View) {
        if (isItineraryShown) {
            itineraryFragment?.showCopyMoveDialog(true)
        } else {
            planOverviewFragment?.confirmAndRemove(true)
        }
    }

    private fun onHideClicked(view: View) {
        if (isItineraryShown) {
            itineraryFragment?.showCopyMoveDialog(false)
        } else {
            planOverviewFragment?.confirmAndRemove(false)
        }
    }

    /**
     * On the overview, onRefreshDelete receives an empty string.
     */
    private fun onClearClicked(view: View) {
        if (isItineraryShown) {
            itineraryFragment?.deleteSelectedPlaces()
        } else {
            planOverviewFragment?.onRefreshDelete("")
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onShopClicked(view: View) {
        openShopTab()
    }

    /**
     * Only gaining focus opens the shop; losing focus does nothing.
     */
    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) openShopTab()
    }

    private fun onInfoClicked(view: View) {
        DeepLinkNavigator.INSTANCE.openCart(this)
    }

    /**
     * Reloads the plan from the server each time the overview tab is chosen.
     */
    private fun onOverviewTabClicked(view: View) {
        loadOverview()
        isItineraryShown = false
        binding.vipLogo.visibility = View.VISIBLE
        applyTabStyles(binding.textHint, binding.footerDivider, binding.avatarFrame)
    }

    /**
     * Passes the current tripMates list, which is still empty if trip mates have not loaded.
     */
    private fun onExpensesTabClicked(view: View) {
        isItineraryShown = false
        binding.vipLogo.visibility = View.GONE
        applyTabStyles(binding.textInfo, binding.headerDivider, binding.contentFrame)
        val id = planId ?: ""
        supportFragmentManager.beginTransaction()

            .replace(
                R.id.layout_container_expenses,
                ExpensesFragment.factory.create(
                    tripMates,
                    id,
                    travelPlan ?: TravelPlan()
                )
            )
            .commit()
    }

    /**
     * The width covers at most five avatars. For example, 3 trip mates give first_offset + 2 ×
     * step + spacing_tiny, and 1 gives first_offset + spacing_tiny.
     */
    private fun sizeTripMateList() {
        val count = kotlin.math.min(5, tripMates.size)
        val initialOffset = resources.getDimensionPixelOffset(R.dimen.trip_mate_avatar_first_offset)
        val availableWidth = if (count != 1) {
            initialOffset + (count - 1) * resources.getDimensionPixelOffset(R.dimen.trip_mate_avatar_step)
        } else {
            initialOffset
        }
        binding.recyclerView.setMinimumWidth(
            availableWidth + resources.getDimensionPixelOffset(R.dimen.spacing_tiny)
        )
    }

    /**
     * Whether the plan has stored calendar event ids decides both the label and the click action.
     * Removal calls this method again, and adding calls it again through its last callback, so the
     * button flips after either action.
     */
    fun updateCalendarButton() {
        val calendarEventIdsV2 = AppPreferences.getCalendarEventIdsV2(this)
        // The stored map is keyed by planId, and its value holds the event ids passed to
        // confirmRemoveEvents.
        if (calendarEventIdsV2.containsKey(planId)) {
            binding.textTitle.text = FontManager.getLocalizedString(this,
                "cyratro_remove_from_calendar")
            binding.textTitle.setOnSafeClickDefault() {
                travelPlan ?: return@setOnSafeClickDefault
                val id = planId ?: ""
                TravelCalendar.confirmRemoveEvents(
                    this,
                    id,
                    calendarEventIdsV2[planId] ?: arrayListOf(),
                    travelPlan?.name ?: "",
                    { updateCalendarButton() }
                )
            }
        } else {
            binding.textTitle.text = FontManager.getLocalizedString(this,
                "cyratro_add_to_calendar")
            binding.textTitle.setOnSafeClickDefault() {
                travelPlan ?: return@setOnSafeClickDefault
                val id = planId ?: ""
                TravelCalendar.confirmAddPlan(
                    this,
                    id,
                    travelPlan?.name ?: "",
                    travelPlanViewModel,
                    null,
                    { hideProgressBar() },
                    { updateCalendarButton() }
                )
            }
        }
    }

    /**
     * Delete depends on permission check 0 and edit on check 5, both from the plan's visibility
     * and the user's role. Move shares the edit result, copy is always shown, and isVisible only
     * toggles vipSpace.
     */
    fun updateBottomSheetActions(isVisible: Boolean) {
        val tvDelete = findViewById<TextView>(R.id.tv_delete)!!
        tvDelete.visibility = if (PlanPermissions.hasPermission(
                binding.root.context, 0, travelPlan?.visibility, travelPlan?.user?.role
            )
        ) View.VISIBLE else View.GONE
        val canEdit = PlanPermissions.hasPermission(
            binding.root.context, 5, travelPlan?.visibility, travelPlan?.user?.role
        )
        findViewById<TextView>(R.id.tv_edit)!!.visibility = if (canEdit) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_copy)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_move)!!.visibility = if (canEdit) View.VISIBLE else View.GONE
        binding.vipSpace.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    /**
     * The count starts at 0, so the first comparison happens on the sixth callback, while
     * lastRmsDb still holds 100 and the difference is 0. Later readings are compared every fourth
     * callback. A jump above 5 dB, such as 2.0 to 8.5, calls resetRmsState and cancels the pending
     * stop.
     */
    override fun onRmsChanged(rmsdB: Float) {
        if (rmsSampleCount == 5) {
            rmsSampleCount = 1
            val diff = when {
                lastRmsDb == 100f -> 0f
                lastRmsDb > rmsdB -> lastRmsDb - rmsdB
                else -> rmsdB - lastRmsDb
            }
            lastRmsDb = rmsdB
            if (diff > 5f) resetRmsState()
        }
        rmsSampleCount++
    }

    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onError(error: Int) {}
    override fun onResults(results: Bundle?) {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}

    /**
     * Only request 204 with its first permission granted starts recognition. It then sets a 2000
     * ms delay, which schedules a stop.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 204) {
                speechRecognizer = speechUtils.startSpeechRecognition(this)
                setSpeechDelay(2000)
            }
        }
    }

    /**
     * The delay is stored even with no recognizer, but a stop is scheduled only once one exists.
     */
    private fun setSpeechDelay(delayMillis: Long) {
        speechDelayMillis = delayMillis
        if (speechRecognizer != null) scheduleSpeechStop()
    }

    companion object {
        /**
         * An empty list string is left out of the intent, so onCreate fetches the plan list
         * itself.
         */
        fun createIntent(context: Context, planId: String, travelPlanArrayList: String = "", isInvite: Boolean = false) =
            Intent(context, PlanMainOverviewActivity::class.java).apply {
                putExtra("IS_INVITE_LINK", isInvite)
                putExtra("PLAN_ID", planId)
                if (travelPlanArrayList.isNotEmpty()) {
                    putExtra("PLAN_LIST", travelPlanArrayList)
                }
            }
    }
}
