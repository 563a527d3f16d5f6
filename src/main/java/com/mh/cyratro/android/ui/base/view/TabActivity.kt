/*
 * Hosts the app's main screen: a bottom navigation bar drives a ViewPager of five fragments (shop
 * web page, map or a plan fallback, plan list, homepage feed, settings), and each tab pick is
 * recorded with AnalyticsTracker. onCreate sets the locale and layout, may launch the app guide,
 * then runs setupUi, initViewModels, refreshShopData, setupFullpageBanner and openPendingArticle
 * in that order, because the banner load needs the view models and the fragments. It then handles
 * push-notification and login-redirect payloads and requests location permissions, which can lead
 * to starting and binding the geofence foreground service. Back presses go through per-tab
 * handling (homepage overlay, profile sub-page stack, shop WebView history) before a
 * press-twice-to-exit toast. While logged in, the cart reloads every 15 seconds from onResume
 * until onStop.
 */
package com.mh.cyratro.android.ui.base.view

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Rect
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import banner.BannerApiImpl
import banner.BannerListener
import banner.BannerRepository
import app.ui.common.BannerWebviewFragment
import app.ui.common.BaseToolbarActivity
import app.cart.callbacks.MagentoShopViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleSubmission
import com.mh.cyratro.android.data.model.LoginRedirectionModel
import com.mh.cyratro.android.data.model.PushNotification
import com.mh.cyratro.android.service.geofence.GeofenceService
import com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity
import com.mh.cyratro.android.ui.checkout.view.PaymentSuccessFailActivity
import com.mh.cyratro.android.ui.guide.view.AppGuideActivity
import com.mh.cyratro.android.ui.plan.view.CreatePlanActivity
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity
import com.mh.mobileapp.cyratro.data.model.Banner
import com.mh.mobileapp.cyratro.data.model.CyratroBannerParent
import com.mh.mobileapp.cyratro.ui.article.view.item.ArticleListActivity
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.calendar.PlayServicesChecker
import app.databinding.PagerContainerBinding
import app.databinding.TwoTextRowBinding
import app.deal.DealApiImpl
import app.deal.DealRepository
import factory.ViewModelFactory
import favourites.MyFavouritesFragment
import app.articles.BannerViewModel
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.LocationPermissionChecker
import app.magento.api.MagentoApiClient
import app.magento.api.ApiFacade
import app.map.MapSearchFragment
import app.collection.ArticleNewsfeedFragment
import app.orders.MyOrdersFragment
import pager.MainPagerAdapter
import plan.ui.PlanRevampFragment
import app.review.list.MyReviewsFragment
import app.profile.SettingsFragment
import app.shop.search.ShopSearchFragment
import app.shop.search.ShopWebFragment
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.AppSession
import app.util.DateHelper
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.PassengerSessionGuard
import app.ui.util.ViewUtilsKt

/**
 * Also acts as the bottom bar's item listener, so every change of selectedItemId, whether from a
 * tap or from selectTab, runs onNavigationItemSelected.
 */
class TabActivity : BaseToolbarActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: PagerContainerBinding

    /**
     * True during the window after the first back press, when a second press finishes the
     * activity.
     */
    private var exitPressed = false
    /**
     * Lets onResume tell the first resume after creation apart from later returns to this screen.
     */
    private var firstResume = true

    /**
     * Set and cleared only by geofenceConnection's callbacks.
     */
    private var geofenceService: GeofenceService? = null
    private var geofenceBound = false

    private val exitHandler = Handler()
    private var exitToast: Toast? = null
    /**
     * Closes the press-again-to-exit window; handleBackExit posts it 10 seconds after the first
     * press.
     */
    private val hideExitHintTask = Runnable {
        exitPressed = false
    }

    private val refreshHandler = Handler()
    /**
     * Reloads the cart and re-posts itself, so once started it repeats every 15 seconds until
     * onStop or onDestroy clears refreshHandler.
     */
    private val autoRefreshTask = object : Runnable {
        override fun run() {
            refreshCart()
            refreshHandler.postDelayed(this, 15000L)
        }
    }

    private lateinit var homeViewModel: BannerViewModel
    lateinit var shopViewModel: MagentoShopViewModel
    /**
     * When true, re-selecting the shop tab skips loadShopHome; each branch that handles a tab
     * switch resets it to false.
     */
    private var resetShopOnSelect = false
    /**
     * Starts on the homepage item; the profile branch only updates it after a passed login check,
     * so it holds the tab to return to when that check fails.
     */
    var selectedMenuId = R.id.menu_placeholder
        private set
    lateinit var viewpagerAdapter: MainPagerAdapter
    private var selectedTab = CyratroConstants.MainTab.HOMEPAGE.value

    private lateinit var homepageFragment: ArticleNewsfeedFragment
    private lateinit var mapFragment: MapSearchFragment
    lateinit var planListRevampFragment: PlanRevampFragment
    private lateinit var shopToolbar: BannerWebviewFragment
    private lateinit var settingFragment: SettingsFragment
    private lateinit var shopFragment: ShopWebFragment
    /**
     * Only receives the image result for request code 100 in onActivityResult; it stays null
     * unless assigned from outside the code shown here.
     */
    private var createPlanFragment: CreatePlanActivity? = null
    /**
     * True from the moment the app guide is launched in onCreate until a later onResume; full-page
     * banners wait while it is true.
     */
    private var plannerGuideShown = false
    /**
     * Holds a push-notification call-to-action URL; setupUi uses it as the shop start URL when it
     * contains "mall.example".
     */
    private var pendingCta: String? = null
    /**
     * Bottom-placement banners from the latest refreshShopData call, shared through AppSession.
     */
    private var banners = ArrayList<Banner>()
    /**
     * Assigned only in showFullpageBanner, so the banner click handler checks isInitialized before
     * reading it.
     */
    lateinit var fullpageBanner: Banner

    /**
     * Coarse and fine location, plus POST_NOTIFICATIONS on Android 13 and later, all requested
     * together at the end of onCreate.
     */
    private val permissions = mutableListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    ).apply {
        // Because the request covers all entries, a denied notification permission also shows up
        // as false in the result map and stops the geofence start in onPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }.toTypedArray()

    /**
     * Registered as a property initializer so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val multiPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionsResult(it) }

    /**
     * Used only to ask for background location after the rationale dialog.
     */
    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onLocationPermissionResult(it) }

    /**
     * Keeps a reference to the bound GeofenceService through its binder; geofenceBound mirrors
     * whether that reference is live.
     */
    private val geofenceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder?) {
            val binder = service as GeofenceService.ServiceBinder
            geofenceService = binder.getService()
            geofenceBound = true
        }
        override fun onServiceDisconnected(name: ComponentName) {
            geofenceService = null
            geofenceBound = false
        }
    }

    /**
     * Needs GPS or network location enabled; otherwise it sends the user to the system location
     * settings with a toast and starts nothing.
     */
    private fun startGeofenceService() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            val intent = Intent(this, GeofenceService::class.java)
            intent.action = "ACTION_START"
            // Started as a foreground service and also bound, so the service keeps running beyond
            // this binding while the activity can reach it through geofenceConnection.
            ContextCompat.startForegroundService(applicationContext, intent)
            bindService(intent, geofenceConnection, BIND_AUTO_CREATE)
        } else {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            Toast.makeText(this, "Enable Location", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Setting selectedItemId goes through the bottom bar listener, so the FAB follows the same
     * path as tapping the shop tab.
     */
    private fun openShopTab(view: View) {
        binding.includedTabs.bottomNavigation.selectedItemId = R.id.menu_shop
    }


    /**
     * Searches right away and again after one second, so a search made before the shop page
     * finished loading is sent a second time; lifecycleScope cancels the repeat if the activity is
     * destroyed first.
     */
    fun openGlobalSearch(query: String?) {
        selectTab(R.id.menu_shop)
        shopFragment.searchShop(query)

        // Repeat once the shop page has had time to load
        lifecycleScope.launch {
            delay(1000)
            shopFragment.searchShop(query)
        }
    }

    fun searchShop(query: String?) {
        // Switches to the shop after a 2 second delay; the caller does not wait for it.
        Handler().postDelayed({ showShopSearch(query) }, 2000)
    }

    private fun showShopSearch(query: String?) {
        // Any exception, such as shopFragment not yet being initialized, is swallowed, so the
        // search simply does not happen.
        try {
            selectTab(R.id.menu_shop)
            shopFragment.loadUrlWithCookies(query)
        } catch (_: Exception) {}
    }

    /**
     * Runs after the multi-permission request started in onCreate; nothing happens unless the
     * remote config enables Android geofencing.
     */
    private fun onPermissionsResult(grants: Map<String, @JvmSuppressWildcards Boolean>) {
        Log.i("GEOFENCE", "granted $grants")
        if (!AppPreferences.getConfig(this).data.getENABLE_ANDROID_GEOFENCE()) {
            return
        }
        // A single false entry, for example a denied notification permission, blocks the geofence
        // even when location was granted.
        if (grants.containsValue(false)) {
            Log.i("GEOFENCE", "Permission not granted")
        } else {
            // On Android 10 and later, when background location is missing and the system says a
            // rationale should be shown, a dialog explains it and its confirm action requests
            // background location; in every other case the service starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                !LocationPermissionChecker.hasBackgroundPermission(this) &&
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            ) {
                DialogHelper.showConfirmDialog(
                    this,
                    FontManager.getLocalizedString(this, "cyratro_background_location_permission_title"),
                    FontManager.getLocalizedString(this, "cyratro_background_location_permission_description"),
                    "cyratro_open_setting",
                    "cyratro_maybe_later",
                    { singlePermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION) }, null)
            } else {
                startGeofenceService()
            }
        }
    }

    /**
     * Result of the background-location request launched from the rationale dialog.
     */
    private fun onLocationPermissionResult(granted: Boolean) {
        if (granted) {
            startGeofenceService()
        } else {
            Log.i("GEOFENCE", "Permission not granted")
        }
    }

    /**
     * INVISIBLE, so the bar keeps its layout space on the shop tab.
     */
    fun toggleBottomNav() {
        // On any tab other than the shop the bar is made fully visible instead.
        if (binding.includedTabs.bottomNavigation.selectedItemId != R.id.menu_shop)
            showBottomNav()
        else
            binding.includedTabs.root.visibility = View.INVISIBLE
    }

    fun showBottomNav() {
        binding.includedTabs.root.visibility = View.VISIBLE
    }

    /**
     * Builds the bottom bar, picks the shop URL, creates the five pager fragments, and applies tab
     * and one-shot plan extras from the intent and preferences.
     */
    fun setupUi() {
        binding.includedTabs.bottomNavigation.itemIconTintList = null
        binding.includedTabs.bottomNavigation.setOnNavigationItemSelectedListener(this)
        binding.includedTabs.fab.setOnClickListener(::openShopTab)
        // The listener is already attached, so this runs the shop branch of
        // onNavigationItemSelected before shopFragment and the pager adapter exist; that branch
        // only touches shopFragment behind an isInitialized check.
        binding.includedTabs.bottomNavigation.selectedItemId = R.id.menu_shop
        ViewUtilsKt.applyNavigationStyle(binding.includedTabs.bottomNavigation)
        applyStatusBar()

        setStatusBarColor2("cyratroPrimary")

        // Only a CTA containing "mall.example" replaces the configured shop URL; otherwise
        // language "en" uses the plain base URL key and any other language uses the _MS key.
        val isCtaShop = pendingCta?.contains("mall.example") == true
        val shopUrl = if (isCtaShop) {
            pendingCta
        } else {
            ConfigLoader.getConfig(
                this@TabActivity,
                if (AppPreferences.getLanguage(this) == "en") "URL_CYRATRO_SHOP_WEB_BASE_URL"
                else "URL_CYRATRO_SHOP_WEB_BASE_URL_MS"
            )
        }

        // A child page of "searchbox" opens the shop search page with previousTab set to
        // PlanMainOverviewActivity's class name; that name matches neither case in onBackPressed,
        // so backing out of the search only reloads the shop home.
        if (intent.hasExtra(childPageKey)) {
            if (intent.getStringExtra(childPageKey) == "searchbox") {
                val shopSearchUrl = ConfigLoader.getConfig(
                    this@TabActivity,
                    if (AppPreferences.getLanguage(this) == "en") "URL_CYRATRO_SHOP_WEB_BASE_URL"
                    else "URL_CYRATRO_SHOP_WEB_BASE_URL_MS"
                ) + "searchbox"

                shopFragment =
                    ShopWebFragment.newInstance(
                        this@TabActivity,
                        shopSearchUrl,
                        previousTab = PlanMainOverviewActivity::class.java.name
                    )
            } else {
                shopFragment =
                    ShopWebFragment.newInstance(
                        this@TabActivity,
                        shopUrl ?: ""
                    )
            }
        } else {
            shopFragment =
                ShopWebFragment.newInstance(
                    this@TabActivity,
                    shopUrl ?: ""
                )
        }

        homepageFragment = ArticleNewsfeedFragment.newInstance()
        mapFragment = MapSearchFragment.newInstance()
        planListRevampFragment = PlanRevampFragment()
        shopToolbar = BannerWebviewFragment.newInstance(
            ConfigLoader.getConfig(this, "URL_CYRATRO_SHOP_WEB_BASE_URL"),
            FontManager.getLocalizedString(this, "label_cyratro_shop_title")
        )
        // The child page extra wins; without it the review section is derived from the
        // push-notification data string.
        settingFragment = SettingsFragment.newInstance(
            intent.getStringExtra(childPageKey) ?: DeepLinkNavigator.INSTANCE.getReviewSection(
                intent.getStringExtra("PUSH_NOTIF_DATA")
            )
        )

        // Page order fixes the indices used by setCurrentItem: 0 shop, 1 map or fallback, 2 plan
        // list, 3 homepage, 4 settings.
        val fragmentList: ArrayList<Fragment> = arrayListOf(
            shopFragment,
            if (PlayServicesChecker(this).isPlayServicesAvailable()) mapFragment else PlanRevampFragment(),
            planListRevampFragment,
            homepageFragment,
            settingFragment
        )
        viewpagerAdapter = MainPagerAdapter(supportFragmentManager, fragmentList)
        // A limit equal to the page count keeps all five fragments alive, so the shop WebView and
        // other pages keep their state across tab switches.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.adapter = viewpagerAdapter

        // getIntExtra falls back to 0 when the value is not an Int; a value matching no MainTab
        // case selects nothing and leaves the shop tab chosen above.
        if (intent.hasExtra(tabKey)) {
            selectedTab = intent.getIntExtra(tabKey, 0)
            when (selectedTab) {
                CyratroConstants.MainTab.SHOP.value -> selectTab(R.id.menu_shop)
                CyratroConstants.MainTab.DISCOVER.value -> selectTab(R.id.menu_discover)
                CyratroConstants.MainTab.PLAN.value -> selectTab(R.id.menu_plan)
                CyratroConstants.MainTab.HOMEPAGE.value -> selectTab(R.id.menu_placeholder)
                CyratroConstants.MainTab.PROFILE.value -> selectTab(R.id.menu_profile)
            }
        }

        // The flag is removed before the create-plan screen opens, so the screen opens only once
        // per stored flag.
        if (AppPreferences.isToCreatePlan(this)) {
            AppPreferences.remove(this, "SHARED_PREF_TO_CREATE_PLAN")
            startActivity(CreatePlanActivity.createIntent(this))
        }
        // The plan id is also removed before the overview opens, so a stored plan is shown once.
        if (!AppPreferences.getPlanId(this).isNullOrEmpty()) {
            val planId = AppPreferences.getPlanId(this)
            AppPreferences.remove(this, "SHARED_PREF_PLAN_ID")
            startActivity(
                PlanMainOverviewActivity.createIntent(
                    this,
                    planId.toString(),
                    "",
                    false
                )
            )
        }
    }

    /**
     * Clears the banner list and reloads it; full-page banners are scheduled for display and
     * bottom banners are collected and published to AppSession.
     */
    private fun refreshShopData() {
        banners.clear()

        homeViewModel.loadBanner(object : BannerListener {
            // Load errors are ignored, which leaves the banner list empty.
            override fun onError(message: String?) {}

            override fun onBannerLoaded(parent: CyratroBannerParent?) {
                if (parent?.data != null) {
                    for (singleBanner in parent.data!!) {
                        when (singleBanner.feature_area) {
                            CyratroConstants.BannerPlacement.FullPage.value -> {
                                // Wait until the planner guide is closed, then show the banner once a day
                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        if (!isPlannerGuideShown()) {
                                            val lastShownDate =
                                                AppPreferences.getString(this@TabActivity, "KEY_CYRATRO_BANNER_SHOWN")
                                            // Shown when no date is stored or the stored date is
                                            // not today; showFullpageBanner stores today's date,
                                            // so later runs on the same day skip.
                                            if (lastShownDate.isNullOrEmpty() ||
                                                lastShownDate != DateHelper.getTodayDate(this@TabActivity)
                                            ) {
                                                showFullpageBanner(singleBanner)
                                            }
                                        } else {
                                            Handler().postDelayed(this, 500)
                                        }
                                    }
                                }, 500)
                            }

                            CyratroConstants.BannerPlacement.Bottom.value -> {
                                getBannerList().add(singleBanner)
                            }
                        }
                    }
                    // Runs after the loop even when no bottom banners were found, so AppSession
                    // can receive an empty list.
                    AppSession.INSTANCE.setBanners(getBannerList())
                }
            }
        })
    }

    fun refreshCart() {
        shopViewModel.loadCartGroups(this, {}, {})
    }

    /**
     * The full-page banner reuses the includedToolbar view; tapping its root records a click and
     * opens the banner link, and the right image closes it.
     */
    private fun setupFullpageBanner() {
        val fullpageBannerRoot = binding.includedToolbar.root

        ViewUtilsKt.setOnSafeClickListener(fullpageBannerRoot) {
            // Before any banner has been shown, a tap on the root does nothing.
            if (::fullpageBanner.isInitialized) {
                val bannerUrl = fullpageBanner.link
                AnalyticsTracker.INSTANCE.trackPageView(
                    this@TabActivity,
                    AppConfig.navigationCategory(),
                    AppConfig.fullpageBannerClick(),
                    resources.getResourceEntryName(binding.includedToolbar.leftImage.id),
                    null, false, 0, null, false, null, arrayOf(AppConfig.navigationCategory()), false,
                    bannerUrl, ArrayList(), HashMap(), "", 0.0
                )
                val bannerTitle = fullpageBanner.title
                DeepLinkNavigator.INSTANCE.openShopUrl(this, bannerUrl, bannerTitle ?: "", false)
            }
        }
        binding.includedToolbar.rightImage.setOnClickListener { hideFullpageBanner(it) }
    }

    fun getBannerList(): ArrayList<Banner> = banners

    /**
     * Called after a failed profile login check; it re-selects the tab stored in selectedMenuId,
     * and the flag makes the shop branch skip loadShopHome when that tab is the shop.
     */
    private fun resetAndSelectPlaceholder() {
        resetShopOnSelect = true
        selectTab(selectedMenuId)
    }

    private fun hideFullpageBanner(view: View) {
        binding.includedToolbar.root.visibility = View.GONE
    }

    private fun showArticleSubmitSuccess() {
        DialogHelper.showMessage(
            this@TabActivity,
            "cyratro_article_submit_success_title",
            "cyratro_article_submit_success_message"
        )
    }

    /**
     * Both view models come from ViewModelProviders scoped to this activity, so they survive
     * configuration changes; this must run before refreshShopData and refreshCart use them.
     */
    fun initViewModels() {
        homeViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(BannerRepository(BannerApiImpl(this)), DealRepository(DealApiImpl(this)))
        ).get(BannerViewModel::class.java)
        shopViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(this)))
        ).get(MagentoShopViewModel::class.java)
    }

    /**
     * Records a banner view, loads the thumbnail with Glide, shows the banner, records today's
     * date for the once-a-day check, and hides it again after the timer.
     */
    fun showFullpageBanner(banner: Banner) {
        AnalyticsTracker.INSTANCE.trackPageView(this, AppConfig.fullpageBannerView(), null, null, null, false, 0, null, false, null, arrayOf(), false, null, ArrayList(), HashMap(), "", 0.0)
        ViewUtilsKt.applyDarkModeFilter(binding.includedToolbar.root)
        Glide.with(binding.includedToolbar.leftImage)
            .load(banner.thumbnail_url)
            .into(binding.includedToolbar.leftImage)
        binding.includedToolbar.root.visibility = View.VISIBLE
        fullpageBanner = banner
        AppPreferences.put(this, "KEY_CYRATRO_BANNER_SHOWN", DateHelper.getTodayDate(this))
        // Hide the banner automatically after five seconds
        object : CountDownTimer(5000L, 1000L) {
            override fun onFinish() {
                binding.includedToolbar.root.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * Always returns true, so the bar highlights the tapped item even in the profile and discover
     * cases where the pager does not move.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_plan -> {
                selectedMenuId = item.itemId
                val bundle = arrayOf(AppConfig.planTabLabel())
                AnalyticsTracker.INSTANCE.trackPageView(this, AppConfig.navigationCategory(), AppConfig.planTabClick(), item.javaClass.simpleName + "-" + item.title, null, false, 0, null, false, null, bundle, false, null, ArrayList(), HashMap(), "", 0.0)
                if (::planListRevampFragment.isInitialized) {
                    planListRevampFragment.refresh()
                }
                binding.viewPager.setCurrentItem(2, false)
                resetShopOnSelect = false
            }

            R.id.menu_shop -> {
                // Re-selecting the shop returns it to its home page, except right after
                // resetAndSelectPlaceholder; switching in from another tab refreshes a
                // search-result fragment on top of the stack, shows page 0 and updates the
                // currency.
                if (selectedMenuId == R.id.menu_shop) {
                    if (!resetShopOnSelect) shopFragment.loadShopHome()
                } else {
                    val sessions: ArrayList<String> = AppSession.INSTANCE.getShopPageTags()
                    if (sessions.size > 0 && sessions.last() == CyratroConstants.ShopPageType.SHOP_SEARCH_RESULT.value) {
                        (supportFragmentManager.findFragmentByTag(sessions.last()) as ShopSearchFragment?)?.refresh()
                    }
                    binding.viewPager.setCurrentItem(0, false)
                    if (::shopFragment.isInitialized) {
                        shopFragment.updateCurrency()
                    }
                }

                selectedMenuId = item.itemId
                val bundle = arrayOf(AppConfig.shopTabLabel())
                AnalyticsTracker.INSTANCE.trackPageView(this, AppConfig.navigationCategory(), AppConfig.shopTabClick(), item.javaClass.simpleName + "-" + item.title, null, false, 0, null, false, null, bundle, false, null, ArrayList(), HashMap(), "", 0.0)
                resetShopOnSelect = false
            }

            R.id.menu_profile -> {
                val bundle = arrayOf(AppConfig.profileTabLabel())
                AnalyticsTracker.INSTANCE.trackPageView(this, AppConfig.navigationCategory(), AppConfig.profileTabClick(), item.javaClass.simpleName + "-" + item.title, null, false, 0, null, false, null, bundle, false, null, ArrayList(), HashMap(), "", 0.0)
                // The second argument is true here, unlike the silent checks elsewhere; on failure
                // the bar returns 100 ms later to the previous tab through
                // resetAndSelectPlaceholder.
                if (PassengerSessionGuard.INSTANCE.checkLoginState(this, true, false, null, false, null, null)) {
                    selectedMenuId = item.itemId
                    binding.viewPager.setCurrentItem(4, false)
                    // An open favourites fragment is resumed by hand; otherwise a shop web page on
                    // top of the profile stack (the tags added by openProfileSubPage) is reloaded.
                    supportFragmentManager.findFragmentByTag(CyratroConstants.ProfileMenuItem.MY_FAVOURITES.value)?.let {
                        (it as MyFavouritesFragment).onResume()
                    } ?: run {
                        val session = AppSession.INSTANCE.getRecentSearches()
                        if (session.size > 0 &&
                            supportFragmentManager.findFragmentByTag(session.last()) != null
                        ) {
                            val shopTag = supportFragmentManager.findFragmentByTag(session.last())
                            if (shopTag is ShopWebFragment) {
                                shopTag.binding.webView.reload()
                            }
                        }
                    }
                } else {
                    Handler().postDelayed({ resetAndSelectPlaceholder() }, 100)
                }
            }

            R.id.menu_placeholder -> {
                selectedMenuId = item.itemId
                val bundle = arrayOf(AppConfig.homeTabLabel())
                AnalyticsTracker.INSTANCE.trackPageView(this, AppConfig.navigationCategory(), AppConfig.homeTabClick(), item.javaClass.simpleName + "-" + item.title, null, false, 0, null, false, null, bundle, false, null, ArrayList(), HashMap(), "", 0.0)
                binding.viewPager.setCurrentItem(3, false)
                refreshHomepage()
                resetShopOnSelect = false
                if (::homepageFragment.isInitialized) {
                    homepageFragment.refresh()
                }
            }

            R.id.menu_discover -> {
                selectedMenuId = item.itemId
                // selectedMenuId changes even when Play Services is unavailable, but the pager and
                // analytics only react when it is available.
                if (DeepLinkNavigator.INSTANCE.isPlayServicesAvailable(this)) {
                    val bundle = arrayOf(AppConfig.discoverTabLabel())
                    AnalyticsTracker.INSTANCE.trackPageView(this, AppConfig.navigationCategory(), AppConfig.discoverTabClick(), item.javaClass.simpleName + "-" + item.title, null, false, 0, null, false, null, bundle, false, null, ArrayList(), HashMap(), "", 0.0)
                    binding.viewPager.setCurrentItem(1, false)
                }
                resetShopOnSelect = false
            }
        }
        return true
    }

    /**
     * Example: with a screen height of 2000, a visible frame bottom of 1200 and a nav_height of
     * 150, the inset is 650 and becomes the bottom padding; with the keyboard closed the frame
     * bottom is 2000, the inset is -150 and the padding is clamped to 0.
     */
    private fun adjustWebViewPadding(activity: TabActivity, decorView: View, view: ViewGroup, webView: WebView) {
        val displayMetrics = activity.resources.displayMetrics
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val bottomInset = displayMetrics.heightPixels - rect.bottom - activity.resources.getDimensionPixelOffset(R.dimen.nav_height)
        if (view.paddingBottom != bottomInset) {
            val minPadding = if (bottomInset < 0) 0 else bottomInset
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, minPadding)
        } else if (bottomInset != 0) {
            val focusScroll = "if (document.activeElement) { document.activeElement.scrollIntoView({behavior: \"smooth\", block: \"center\", inline: \"nearest\"}); }"
            webView.evaluateJavascript(focusScroll, null)
        } else {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
        }
    }

    /**
     * The listener runs on every global layout pass of the window, so the padding follows the
     * keyboard as it opens and closes.
     */
    fun setupKeyboardPadding(layoutId: Int, webView: WebView) {
        val activity = this
        val decorView = activity.window.decorView
        val currentView = activity.findViewById<View>(layoutId) as ViewGroup
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustWebViewPadding(activity, decorView, currentView, webView)
        }
    }

    /**
     * Shows the bar first, since toggleBottomNav may have left it invisible, then selects the
     * item, which runs onNavigationItemSelected.
     */
    fun selectTab(selectedTab: Int) {
        showBottomNav()
        binding.includedTabs.bottomNavigation.selectedItemId = selectedTab
    }

    override fun onBackPressed() {
        // The branches below compare the pager index with MainTab values, so each one only applies
        // when that MainTab value equals the index of its page in setupUi.
        val currentTab = binding.viewPager.currentItem
        when (currentTab) {
            CyratroConstants.MainTab.HOMEPAGE.value -> {
                if (::homepageFragment.isInitialized && homepageFragment.hasOpenOverlay()) {
                    homepageFragment.closeOverlay()
                    return
                }
            }

            CyratroConstants.MainTab.PROFILE.value -> {
                val sessionList = AppSession.INSTANCE.getRecentSearches()
                // With profile sub-pages open, back first steps back in a web sub-page's history,
                // then slides out and removes the top sub-page and pops its tag; the press is used
                // up even when the tag has no fragment.
                if (sessionList.size > 0) {
                    settingFragment.bindProfile()
                    val transaction = supportFragmentManager.beginTransaction()
                    val fragment = supportFragmentManager.findFragmentByTag(sessionList.last())
                    if (fragment != null) {
                        if (fragment is ShopWebFragment) {
                            if (fragment.binding.webView.canGoBack()) {
                                fragment.binding.webView.goBack()
                                return
                            }
                        }
                        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
                        transaction.remove(fragment).commit()
                        sessionList.removeLast()
                        return
                    }
                    return
                }
            }

            CyratroConstants.MainTab.SHOP.value -> {
                if (::shopFragment.isInitialized) {
                    val fragment = shopFragment
                    try {
                        val currentUrl = fragment.binding.webView.url
                        // A URL containing "2c2p" is not stepped back through: the history is
                        // cleared and the shop's payment/fail page is loaded.
                        if (currentUrl != null && currentUrl.contains("2c2p", false)) {
                            fragment.binding.webView.clearHistory()
                            val failUrl = ConfigLoader.getConfig(this, "URL_CYRATRO_SHOP_WEB_BASE_URL") + "payment/fail"
                            fragment.binding.webView.loadUrl(failUrl)
                            return
                        }

                        when {
                            // At the root of the search page, back returns to the tab named in
                            // previousTab after reloading the shop home, then clears previousTab;
                            // when previousTab is null the press does nothing.
                            !fragment.binding.webView.canGoBack() && currentUrl != null && currentUrl.contains("searchbox") -> {
                                if (fragment.previousTab != null) {
                                    when (fragment.previousTab) {
                                        ArticleNewsfeedFragment::class.java.name -> {
                                            fragment.loadShopHome()
                                            selectTab(R.id.menu_placeholder)
                                        }

                                        PlanRevampFragment::class.java.name -> {
                                            fragment.loadShopHome()
                                            selectTab(R.id.menu_plan)
                                        }

                                        else -> {
                                            fragment.loadShopHome()
                                        }
                                    }
                                    fragment.previousTab = null
                                }
                                return
                            }

                            fragment.binding.webView.canGoBack() -> {
                                fragment.binding.webView.goBack()
                                return
                            }
                        }
                        // Also reached when none of the cases apply; an exception skips to the
                        // handleBackExit call after the when block.
                        handleBackExit()
                        return
                    } catch (_: Exception) {
                    }
                }
            }
        }
        handleBackExit()
    }

    /**
     * The first press shows a centered custom toast and opens a 10 second window; a second press
     * inside it cancels the toast and lets the system finish the activity.
     */
    fun handleBackExit() {
        if (!exitPressed) {
            val binding = DataBindingUtil.inflate<TwoTextRowBinding>(
                LayoutInflater.from(this@TabActivity),
                R.layout.layout_show_message,
                null,
                false
            )
            binding.titleText.visibility = View.GONE
            binding.subtitleText.text = FontManager.getLocalizedString(this, "cyratro_press_again_to_exit")
            exitToast = Toast(this)
            exitToast?.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
            exitToast?.duration = Toast.LENGTH_SHORT
            exitToast?.view = binding.root
            exitToast?.show()
            exitPressed = true
            // onPause removes this reset, so a pause inside the window leaves exitPressed true
            // until setExitPressed changes it.
            exitHandler.postDelayed(hideExitHintTask, 10000L)
        } else {
            exitToast?.cancel()
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        AnalyticsTracker.INSTANCE.identifyUser(applicationContext, AppPreferences.getDeviceToken(this))
        // Applied before setContentView so the layout inflates with the stored language.
        setLocale(this@TabActivity, AppPreferences.getLanguage(this))

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab)
        ViewUtilsKt.applyDarkModeFilter(binding.includedHeader.root)

        if (AppPreferences.getMagentoBaseConfig(this).app_dark_mode_enabled) {
            setStatusBarColor2("journifyGrey72")
        }

        // The guide runs when the stored version name differs from this literal and the remote
        // config enables it; setVersionName then stores the version so it shows once.
        val isPlannerGuideShown = "1.0.42841" == AppPreferences.getVersionName(this)
        if (!isPlannerGuideShown && AppPreferences.getConfig(this).data.getENABLE_PLANNER_GUIDE()) {
            plannerGuideShown = true
            startActivity(AppGuideActivity.launcher.createIntent(this))
            AppPreferences.setVersionName(this)
        }

        ViewUtilsKt.applyDarkModeFilter(binding.rootLayout)
        setupUi()
        initViewModels()
        refreshShopData()
        setupFullpageBanner()
        openPendingArticle()

        // A silent login check; once logged in, the guest id and guest cart id are removed.
        if (PassengerSessionGuard.INSTANCE.checkLoginState(this, false, false, null, false, null, null)) {
            AppPreferences.remove(this, "SHARED_PREF_GUEST_ID")
            AppPreferences.remove(this, "SHARED_PREF_GUEST_MAG_CART_ID")
        }

        if (intent.hasExtra("PUSH_NOTIF_DATA")) {
            intent.getStringExtra("PUSH_NOTIF_DATA")?.let { data ->
                Gson().fromJson(data, PushNotification::class.java)?.let { payload ->
                    if (payload.cta.isNullOrEmpty()) {
                        if (payload.notificationType != CyratroConstants.ReviewMode.DEFAULT.value) {
                            DeepLinkNavigator.INSTANCE.handleNotificationRedirect(this, payload)
                        }
                    } else {
                        pendingCta = payload.cta
                        DeepLinkNavigator.INSTANCE.openShopUrl(this, payload.cta ?: "", "", true)
                    }
                }
            }
        }

        AppPreferences.getLoginRedirectionData(this)?.let { json ->
            if (json.isNotEmpty() && PassengerSessionGuard.INSTANCE.checkLoginState(this, false, false, null, false, null, null)) {
                try {
                    val loginRedirection = Gson().fromJson(json, LoginRedirectionModel::class.java)
                    DeepLinkNavigator.INSTANCE.handleCopyPlanRedirect(this, loginRedirection)
                } catch (e: Exception) {
                }
            }
        }

        AppPreferences.remove(this, "SHARED_PREF_LOGIN_REDIRECTION_DATA")
        // Last step of onCreate; the result goes to onPermissionsResult.
        multiPermissionLauncher.launch(permissions)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // An already running instance opens the shop search for a "searchbox" child page; the
        // query passed is PlanMainOverviewActivity's class name string.
        if (intent?.getStringExtra(childPageKey) == "searchbox") {
            openGlobalSearch(PlanMainOverviewActivity::class.java.name)
        }
    }

    override fun onPause() {
        super.onPause()
        exitHandler.removeCallbacks(hideExitHintTask)
    }

    override fun onResume() {
        super.onResume()
        // Silent login check; logged-in users get an immediate cart load, and the repeating
        // refresh starts 15 seconds later.
        if (PassengerSessionGuard.INSTANCE.checkLoginState(this, false, false, null, false, null, null)) {
            refreshCart()
            refreshHandler.postDelayed(autoRefreshTask, 15000L)
        }
        // Later resumes clear any pending deep link and plannerGuideShown, which releases a
        // full-page banner waiting for the guide to close.
        if (!firstResume) {
            AppSession.INSTANCE.setPendingDeepLink(null)
            plannerGuideShown = false
        } else {
            firstResume = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled: code 100 passes the data to createPlanFragment, 207 shows the
        // article-submit dialog after one second, and 210 opens the payment result screen, with
        // false and an empty URL when the extras are missing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    createPlanFragment?.handleImageResult(data)
                }

                207 -> {
                    Handler().postDelayed({
                        showArticleSubmitSuccess()
                    }, 1000)
                }

                210 -> {
                    startActivity(
                        PaymentSuccessFailActivity.Companion.createIntent(
                            this,
                            data?.getBooleanExtra("KEY_PAYMENT_RESPONSE", false) ?: false,
                            data?.getStringExtra("KEY_PAYMENT_RESPONSE_URL") ?: "",
                            false
                        )
                    )
                }
            }
        }
    }

    companion object {
        val tabKey = "KEY_TAB"
        val childPageKey = "KEY_CHILD_PAGE"

        /**
         * The tab extra is always written, HOMEPAGE by default, while the child page extra is
         * added only when it is non-null.
         */
        fun createIntent(context: Context, tabIndex: Int = CyratroConstants.MainTab.HOMEPAGE.value, childPageKey: String? = null): Intent {
            val intent = Intent(context, TabActivity::class.java)
            intent.putExtra(tabKey, tabIndex)
            if (childPageKey != null) {
                intent.putExtra(TabActivity.childPageKey, childPageKey)
            }
            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every message stops autoRefreshTask so it does not keep posting after the
        // activity is gone.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        // Stops the cart refresh while hidden; onResume posts it again for logged-in users.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Changes the process-wide default Locale and updates the base context's resources so that
     * later string and layout lookups use the new language.
     */
    fun setLocale(context: Activity, newLocaleStr: String?) {
        val appLocale = Locale(newLocaleStr)
        val configuration = Configuration(context.resources.configuration)
        Locale.setDefault(appLocale)
        configuration.setLocale(appLocale)
        context.baseContext.resources.updateConfiguration(
            configuration,
            context.baseContext.resources.displayMetrics
        )
    }

    /**
     * Pushes the search-result tag onto AppSession's shop page list; the shop branch of
     * onNavigationItemSelected uses that tag to find and refresh this fragment.
     */
    fun openSearchResult(bundle: Bundle) {
        AppSession.INSTANCE.getShopPageTags().add(CyratroConstants.ShopPageType.SHOP_SEARCH_RESULT.value)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
        transaction.add(
            R.id.layout_shop_frag,
            ShopSearchFragment.newInstance(bundle),
            CyratroConstants.ShopPageType.SHOP_SEARCH_RESULT.value
        )
        transaction.commit()
    }

    fun refreshSettings() {
        if (::settingFragment.isInitialized) {
            settingFragment.loadReviews()
        }
    }

    fun refreshHomepage() {
        if (::homepageFragment.isInitialized) {
            homepageFragment.refreshFeed()
        }
    }

    fun isPlannerGuideShown(): Boolean = plannerGuideShown

    fun setExitPressed(value: Boolean) {
        exitPressed = value
    }

    /**
     * A stored guest comment id is cleared first, then a two-activity stack opens with the article
     * list below the details, so back from the details lands on the list.
     */
    fun openPendingArticle() {
        AppPreferences.getGuestArticleCommentId(this).takeIf { it.isNotEmpty() }?.let { pendingId ->
            AppPreferences.clearGuestComment(this)
            startActivities(
                arrayOf(
                    Intent(binding.root.context, ArticleListActivity::class.java),
                    ArticleDetailsActivity.COMPANION.startAct(
                        binding.root.context,
                        ArticleSubmission().apply { id = pendingId },
                        false, CyratroConstants.ArticleStatus.UGC.value
                    )
                )
            )
        }
    }

    fun openProfileSubPage(tag: String) {
        // Only the orders (TO_SHIP) and reviews tags create a fragment; any other tag adds
        // nothing, but the profile tab is still selected.
        val fragment = when {
            tag == CyratroConstants.ProfileMenuItem.MY_ORDERS.value -> MyOrdersFragment.Companion.create(CyratroConstants.OrderStatus.TO_SHIP.code)
            tag == CyratroConstants.ProfileMenuItem.MY_REVIEWS.value -> MyReviewsFragment()
            else -> null
        }

        if (!isFinishing && fragment != null) {
            // The tag goes on the same AppSession list that onBackPressed pops and the profile
            // branch reads.
            AppSession.INSTANCE.getRecentSearches().add(tag)
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
                add(R.id.layout_profile, fragment, tag)
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // state has been saved.
                commitAllowingStateLoss()
            }
        }
        // Selecting the profile tab runs the full login check, which may send the bar back to the
        // previous tab.
        selectTab(R.id.menu_profile)
    }
}
