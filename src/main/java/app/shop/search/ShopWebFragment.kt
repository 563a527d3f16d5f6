/*
 * Hosts the shop website in a WebView inside a tab and keeps the app's toolbar, bottom navigation,
 * cart badge, file picker and login in step with the page. Setup runs in a fixed order:
 * onCreateView inflates the binding and sets the X-WebView header, onViewCreated reads the
 * arguments, builds the bridge and view model, then calls setupWebView, which configures the
 * WebView and ends by loading a URL through loadUrlWithCookies. Navigations reach
 * shouldOverrideUrlLoading and doUpdateVisitedHistory, which both refresh the bottom navigation
 * through openShopUrl and the toolbar through loadShopUrl, and send some URLs to native screens
 * instead. When the login URL finishes loading, onPageFinished hands the page a token object built
 * from the saved login or guest id and from redirectTarget or initialUrl. Mutable fields such as
 * delayLoad, searchKeyword, hasRedirect, pendingReload and firstResume carry state between these
 * callbacks and the lifecycle methods.
 */
package app.shop.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import ui.toolbar.ToolbarFragment
import app.cart.callbacks.MagentoShopViewModel
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.login.MagentoWebLoginRedirect
import com.mh.cyratro.android.ui.base.view.TabActivity
import com.mh.cyratro.android.ui.login.view.LoginActivity
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity
import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.databinding.WebPageBinding
import app.ui.util.applyDarkModeFilter
import app.ui.util.toJson
import app.ui.util.toJsonWithParams
import app.collection.ArticleNewsfeedFragment
import org.json.JSONObject
import plan.ui.PlanRevampFragment
import app.util.AnalyticsTracker
import app.util.AppPreferences
import app.util.AppSession
import app.util.DeepLinkNavigator
import app.util.CyratroConstants
import app.util.PassengerSessionGuard
import app.util.UiHelper
import app.util.resolveToolbarType
import app.util.setupToolbar
import factory.ViewModelFactory
import app.webbridge.WebAppBridge

class ShopWebFragment : ToolbarFragment() {

    /**
     * Assigned in initViewModel, which onViewCreated calls before setupWebView, because
     * setupWebView calls bindCartBadge and that uses this field.
     */
    private lateinit var shopViewModel: MagentoShopViewModel

    /**
     * The callback that a page's file input is waiting on, kept between onShowFileChooser and
     * onActivityResult. It is answered with null when it is replaced or cancelled, and it is set
     * to null after a result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the decoded keyword from the last "result?keyword=" URL. It is reset to "" on the
     * English shop home URL, sent to the toolbar only for result URLs, and written back into the
     * search input on the searchbox page.
     */
    var searchKeyword: String? = null
    var searchActive = false
    /**
     * Set when a searchbox page enters history. On the next navigation the toolbar refresh is
     * postponed by 1000 ms. doUpdateVisitedHistory clears it once it has a current URL, so it only
     * lasts for one history update.
     */
    var delayLoad = false
    /**
     * True when the last URL given to loadShopUrl was the shop home. The scroll listener only
     * refreshes the toolbar while this is true, and the cart button is hidden while it is true.
     */
    private var shopHomeVisible: Boolean = false

    /**
     * Class name of the tab fragment that search was opened from. The backSearchBox bridge action
     * uses it to pick the tab to return to, then clears it so that this happens only once.
     */
    var previousTab: String? = null
    /**
     * Created in onViewCreated before setupWebView registers it under the name the injected
     * scripts call.
     */
    lateinit var androidInterface: WebAppBridge

    lateinit var binding: WebPageBinding
    var loginRequested: Boolean = false
    /**
     * Lets onResume skip the currency update on the first resume. It is set to true again before
     * the login screen starts, so the resume that follows login also skips the update.
     */
    var firstResume = true
    /**
     * The currency last sent to the page. updateCurrency only dispatches an event when the stored
     * preference differs from this value.
     */
    private var currency: String? = null
    /**
     * Read from KEY_IS_REDIRECT. When it is true, the toolbar back button always leaves the
     * fragment, and the login redirect is cut down to the path after ".com".
     */
    var hasRedirect = false

    /**
     * Whether the WebView could go back at the last history update. The backSearchBox action only
     * switches tabs when this is false.
     */
    var hasPreviousPage = false
    /**
     * Set when a page finishes while the fragment is detached or being removed. onResume then
     * blanks the WebView and runs setupWebView again. Any onPageFinished that is not cut short
     * clears it.
     */
    var pendingReload = false
    /**
     * The "callback" query parameter taken from an /api/auth/attempt URL. When it is not empty, it
     * is used ahead of initialUrl as the redirect in the token objects.
     */
    var redirectTarget = ""
    var initialUrl = ""
    private var cookieString = "web_view=android; domain=webshop.example; path=/;"

    /**
     * Registered when the fragment is constructed, because AndroidX requires result launchers to
     * be registered before the fragment is created. A successful login reloads the login URL so
     * that onPageFinished injects the new tokens. Any other result just reloads the current page.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loginRequested = false
                binding.webView.loadUrl(
                    ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_LOGIN_URL")
                )
            } else {
                binding.webView.reload()
            }
        }

    /**
     * Chooses the bottom navigation state from a URL. The base URL depends on the language: "en"
     * uses the plain key and every other language uses the _MS key. A null URL shows the bar. A
     * route URL shows it, and any other URL calls toggleBottomNav. Exceptions, such as
     * requireActivity on a detached fragment, are only logged.
     */
    private fun openShopUrl(url: String?, context: Context) {
        val isEn = AppPreferences.getLanguage(requireContext()) == "en"
        val shopBaseUrl = if (isEn)
            ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL")
        else
            ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL_MS")
        try {
            if (url == null) {
                requireActivity().runOnUiThread {
                    openCartTabSafely(context)
                }
            } else {
                val routePaths = listOf("search/category", "mobile-login", "?adobe")
                val exactRoutePaths = listOf(shopBaseUrl, "${shopBaseUrl}destinations", "${shopBaseUrl}trips")
                // Prefix routes match case-insensitively, while exact routes must be equal. With
                // base B, the URL B + "search/category/5" and the URL B + "trips" both show the
                // bar, while B + "trips/5" and B + "product/1" toggle it.
                val isRouteUrl = routePaths.any { url.startsWith("$shopBaseUrl$it", true) } || exactRoutePaths.any { url == it }
                val action = if (isRouteUrl)
                    Runnable { openCartTab(context) }
                else
                    Runnable { openHomeTab(context) }
                requireActivity().runOnUiThread(action)

            }
        } catch (e: Exception) {
            Log.d("webview fragment", "$e")
        }
    }

    private fun openCartTab(context: Context) {
        if (context is TabActivity) {
            context.showBottomNav()
        }
    }

    private fun openHomeTab(context: Context) {
        if (context is TabActivity) {
            context.toggleBottomNav()
        }
    }

    private fun openCartTabSafely(context: Context) {
        if (context is TabActivity) {
            context.showBottomNav()
        }
    }

    /**
     * previousTab is stored before the early returns, so it is set even when no page loads.
     * History and cache are cleared before the search box page loads, so the WebView cannot go
     * back to earlier shop pages from it.
     */
    fun searchShop(fromTab: String?) {
        previousTab = fromTab
        if (!this::binding.isInitialized) return
        if (context != null) {
            val isEn = AppPreferences.getLanguage(requireContext()) == "en"
            val shopBaseUrl = (if (isEn)
                ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL")
            else
                ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL_MS")).plus("searchbox")
            binding.webView.clearHistory()
            binding.webView.clearCache(true)
            binding.webView.loadUrl(shopBaseUrl)
        }
    }

    /**
     * Does nothing before onCreateView has created the binding, or while the fragment has no
     * context. History is cleared before the localized home page loads.
     */
    fun loadShopHome() {
        if (!this::binding.isInitialized) return
        if (context != null) {
            binding.webView.clearHistory()
            val isEn = AppPreferences.getLanguage(requireContext()) == "en"
            binding.webView.loadUrl(if (isEn) ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL") else ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL_MS"))
        }
    }

    /**
     * Asks the view model for the cart groups and updates both header badge views. Each callback
     * checks context and isRemoving first, because a reply can arrive after the fragment has left.
     */
    private fun bindCartBadge() {
        val safeContext = requireContext()

        shopViewModel.loadCartGroups(safeContext,
            {
                if (context == null || isRemoving) return@loadCartGroups

                val groups = shopViewModel.getCartGroups()

                if (groups.isNotEmpty()) {
                    binding.includeHeader.sectionText.imageBadgeView.visibleBadge(true)
                    binding.includeHeader.sectionImages.badgeView.visibleBadge(true)
                    // The total is the sum of the cart list sizes across all groups. For example,
                    // groups holding 3 and 1 items show 4 on both badges.
                    var totalItems: Int = 0
                    for (group in shopViewModel.getCartGroups()) {
                        totalItems += group.cartList.size
                    }

                    binding.includeHeader.sectionText.imageBadgeView.setBadgeValue(totalItems)
                    binding.includeHeader.sectionImages.badgeView.setBadgeValue(totalItems)
                } else {
                    // An empty group list and a failed load both end with the badges cleared and
                    // hidden.
                    binding.includeHeader.sectionText.imageBadgeView.clearBadge()
                    binding.includeHeader.sectionText.imageBadgeView.visibleBadge(false)
                    binding.includeHeader.sectionImages.badgeView.clearBadge()
                    binding.includeHeader.sectionImages.badgeView.visibleBadge(false)
                }
            },
            {
                if (context == null || isRemoving) return@loadCartGroups

                binding.includeHeader.sectionText.imageBadgeView.clearBadge()
                binding.includeHeader.sectionText.imageBadgeView.visibleBadge(false)
                binding.includeHeader.sectionImages.badgeView.clearBadge()
                binding.includeHeader.sectionImages.badgeView.visibleBadge(false)
            }
        )
    }

    /**
     * Rebuilds the toolbar for a URL. Home is a null URL, an exact match with the localized base
     * URL, or any URL containing base + "?adobe". The scrolled flag only takes effect on home;
     * every other page gets false. The search keyword is passed only for result URLs.
     */
    private fun loadShopUrl(url: String?, scrolled: Boolean = true) {
        // Determine shopBase URL for current language
        val isEn = AppPreferences.getLanguage(requireContext()) == "en"
        val shopBase = if (isEn)
            ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL")
        else
            ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL_MS")

        // Determine if the current URL is the Shop home page (for search toolbar)
        shopHomeVisible = (url == shopBase || url == null || url.contains("$shopBase?adobe"))
        val searchToolbar = UiHelper.resolveToolbarType(url, requireActivity(), scrolled && shopHomeVisible)

        UiHelper.setupToolbar(
            title = "",
            context = requireContext(),
            binding = binding,
            backOnClick = {
                // Handle back/payment-failure logic
                if (this::binding.isInitialized && binding.webView.url?.contains("2c2p") == true) {
                    binding.webView.clearHistory()
                    binding.webView.loadUrl(
                        ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL") + "payment/fail"
                    )
                } else if (!this::binding.isInitialized ||
                    !binding.webView.canGoBack() ||
                    hasRedirect ||
                    binding.webView.url?.contains("tripspiration") != false
                ) {
                    requireActivity().onBackPressed()
                } else {
                    binding.webView.goBack()
                }
            },
            toolbarType = searchToolbar,
            keyword = if (url?.contains("result?keyword=") == true) searchKeyword else "",
            showCart = !shopHomeVisible
        )
    }

    /**
     * Chooses the JSON sent to the page. If the landing banner preference is set,
     * shouldHideLandingBanner is "true". If it is not set and the tutorial has not been shown, no
     * extra parameter is added. If it is not set and the tutorial has been shown,
     * shouldHideLandingBanner is "false".
     */
    private fun injectAppTokenScript( view: WebView?, redirect: MagentoWebLoginRedirect) {
        val prefs = AppPreferences
        val json = when {
            prefs.isLandingBanner(requireContext()) -> redirect.toJsonWithParams(
                mapOf("shouldHideLandingBanner" to "true"))
            !prefs.isLandingBanner(requireContext()) && !AppSession.instance.isTutorialShown() -> redirect.toJson()
            else -> redirect.toJsonWithParams(
                mapOf("shouldHideLandingBanner" to "false"))
        }

        // `_setCyratroAppToken` must already be defined by the loaded page, or the call has no
        // effect.
        view?.loadUrl("javascript:_setCyratroAppToken($json)")
    }

    /**
     * Does nothing while detached. The stored value changes only when the preference differs, so
     * repeat calls with the same currency dispatch no further Currency events.
     */
    fun updateCurrency() {
        if (context == null) return

        if (currency != AppPreferences.getCurrency(requireContext())) {
            currency = AppPreferences.getCurrency(requireContext())
            val script = "window.dispatchEvent(new CustomEvent('Currency', { detail: { currency: '${currency}' } }));"
            binding.webView.evaluateJavascript(script, null)
        }
    }

    /**
     * The currency update runs only for a logged-in user and never on the first resume. A pending
     * reload blanks the WebView and reruns setupWebView, which registers the clients again and
     * schedules a new load.
     */
    override fun onResume() {
        super.onResume()

        if (!isRemoving && context != null) {
            if (PassengerSessionGuard.INSTANCE.checkLoginState(requireContext(), false, false, null, false, null, null) &&!firstResume) {
                updateCurrency()
            }
        }
        if (this::binding.isInitialized && pendingReload) {
            binding.webView.loadUrl("about:blank")
            setupWebView()
        }

        firstResume = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is not saved.
    }

    /**
     * Must match the code used for the image picker in onShowFileChooser, because onActivityResult
     * ignores successful results with any other code.
     */
    val requestCode = 100
    /**
     * Filled in onCreateView. These headers are sent only with the loads made by
     * loadUrlWithCookies.
     */
    val extraHeaders = HashMap<String, String>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val newUser = AppSession.instance.getSessionToken()
        if (newUser != null){
            currency = newUser
        }

        // Arguments are read before setupWebView so that initialUrl, hasRedirect and previousTab
        // are already set when the first load and its callbacks run.
        arguments?.let {
            it.getString("KEY_URL")?.let { url ->
                initialUrl = url
            }
            hasRedirect = it.getBoolean("KEY_IS_REDIRECT")
            hasPreviousPage = it.getBoolean("KEY_HAS_PREVIOUS_PAGE")
            previousTab = it.getString("KEY_PREVIOUS_TAB")
        }

        // Answers any file input that is still waiting with null before the WebView is configured.
        filePathCallback?.onReceiveValue(null)

        // Initialize the Android interface
        androidInterface = WebAppBridge(requireContext())
        initViewModel()
        setupWebView()
        show2(binding.toolbar.root)
    }

    var navigationEnabled: Boolean = true

    /**
     * ViewModelProvider scoped to this fragment returns the existing view model when the fragment
     * already has one, so the factory and API client are used only when the view model is first
     * created.
     */
    fun initViewModel() {
        val magentoApiClient = MagentoApiClient(requireContext())
        val apiFacade = ApiFacade(magentoApiClient)
        shopViewModel = ViewModelProvider(
            this, ViewModelFactory(apiFacade = apiFacade)
        ).get(MagentoShopViewModel::class.java)
    }

    /**
     * The header include is hidden at once. The dark mode filter is applied to the toolbar root,
     * which the page callbacks later pass to show2 and hide.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_external_product_web, container, false)
        val toolbar = binding.includeHeader.root
        toolbar.visibility = View.GONE
        val progressBar = binding.toolbar.root

        progressBar.applyDarkModeFilter()
        extraHeaders["X-WebView"] = "true"
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        if (context == null || isRemoving) return

        val context = requireContext()
        if (context is TabActivity) {
            context.setupKeyboardPadding(R.id.viewPager_tab, binding.webView)
        }
        bindCartBadge()

        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // With LOAD_NO_CACHE, every page load is fetched from the network instead of from the
            // WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setEnableSmoothTransition(true)
            allowFileAccess = true
            allowContentAccess = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = true
            useWideViewPort = false
            // Replaces the WebView's default user agent with the system "http.agent" property.
            userAgentString = System.getProperty("http.agent")
        }
        // Add JavaScript interface
        binding.webView.addJavascriptInterface(androidInterface, "AndroidInterface")

        // On home, the toolbar counts as scrolled while scrollY is at most half the screen height.
        // On a 2000 px screen, scrollY 1000 gives true and scrollY 1001 gives false.
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val screenHeight = resources.displayMetrics.heightPixels
            if (shopHomeVisible) {
                loadShopUrl(null, scrolled = scrollY <= (screenHeight / 2))
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // An earlier pending callback is answered with null before the new one is stored.
            // Returning true tells the WebView that the fragment will answer the new callback,
            // which onActivityResult does after the image picker returns.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                if (this@ShopWebFragment.filePathCallback != null) {
                    this@ShopWebFragment.filePathCallback?.onReceiveValue(null)
                }
                this@ShopWebFragment.filePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, requestCode)
                return true
            }

            // Returning true marks the console message as handled after it is logged.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d("#### WebView", consoleMessage.message())
                return true
            }

            // Confirming the JsResult lets the page unload without showing a prompt. Returning
            // true tells the WebView the dialog was handled, and it still returns true when there
            // is no result.
            override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // early return
                result?.confirm() ?: return true
                return true
            }

            // Returning a bitmap here replaces the WebView's default video poster with a plain 10
            // by 10 image.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // The CYRATRO_HOST check runs first, so a host matching both config values gets
                // the "webshop" user. Unknown hosts fall through to the default handling.
                if (view == null || view.url == null) return
                // "webshop" is the user name unless the host matches the MAB_HOST setting, which
                // switches it to "uat-user".
                var envUserName = "webshop"
                val envPassword: String

                envPassword = if (ConfigLoader.isConfiguredHost(requireContext(), host, "CYRATRO_HOST")) {
                    ConfigLoader.getConfig(requireContext(), "CYRATRO_WEB_PASSWORD")
                } else if (ConfigLoader.isConfiguredHost(requireContext(), host, "MAB_HOST")) {
                    envUserName = "uat-user"
                    ConfigLoader.getConfig(requireContext(), "URL_MAB_WEB_PASSWORD")
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    return
                }
                handler?.proceed(
                    envUserName,
                    envPassword
                )
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            // Runs for each new history entry. It refreshes the bottom navigation and toolbar,
            // records whether the WebView can go back, adds the search box back hook, sends some
            // URLs to native screens, and finally sets navigationEnabled and the back image.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (this@ShopWebFragment.context == null) return
                openShopUrl(url,context)
                // If the previous entry was a searchbox page, the toolbar refresh waits 1000 ms.
                if (delayLoad){
                    Handler().postDelayed({
                        loadShopUrl(url, scrolled = true)
                    }, 1000)
                }else{
                    loadShopUrl(url, scrolled = true)
                }
                view?.let {
                    hasPreviousPage = it.canGoBack()
                }

                // Adds a click listener to the search box back button that calls the bridge with
                // "backSearchBox". The bridge callback set in setupWebView handles that action.
                view?.evaluateJavascript("""
                    document.querySelector('button[data-testid="Searchbox-Back"]').addEventListener('click', function() {
                        AndroidInterface.onGlobalSearchBoxBackClick('backSearchBox');
                    });
                    """, null)

                // Uses the English base URL key whatever the language, and compares it with the
                // WebView's current URL for the routing below.
                val shopURL = ConfigLoader.getConfig(context, "URL_CYRATRO_SHOP_WEB_BASE_URL")
                val currentUrl = view?.url
                currentUrl?.also { urlToParse ->
                    delayLoad = false
                    if (urlToParse == shopURL) {
                        searchKeyword = ""
                    }
                    val segments = Uri.parse(urlToParse).pathSegments
                    // With a base URL that has no path, "/tripspiration" has one segment and
                    // selects the placeholder tab, while "/tripspiration/abc" has two and opens
                    // ExternalProductWebActivity. Either way the WebView then loads the shop base
                    // URL.
                    if (urlToParse.contains("${shopURL}tripspiration")) {
                        if (segments.size < 2) {
                            if (context is TabActivity) {
                                context.selectTab(R.id.menu_placeholder)
                            }
                        } else {
                            val headline = FontManager.getLocalizedString(context, "cyratro_article")
                            context.startActivity(
                                ExternalProductWebActivity.createIntent(
                                    context,
                                    urlToParse,
                                    true,
                                    true,
                                    headline))
                        }
                        view?.loadUrl(shopURL)
                    } else if (segments.contains("itineraries")) {
                        // The second path segment is passed to PlanMainOverviewActivity, so
                        // "/itineraries/42" passes "42". A bare "/itineraries" reloads shop home
                        // and selects the plan tab. After either case the WebView goes back if it
                        // can.
                        if (segments.size > 1) {
                            context.startActivity(PlanMainOverviewActivity.createIntent(context, segments[1]))
                        } else {
                            loadShopHome()
                            if (context is TabActivity) {
                                context.selectTab(R.id.menu_plan)
                            }
                        }
                        if (view?.canGoBack() == true) {
                            view.goBack()
                        }
                    } else if (urlToParse.contains("result?keyword=")) {
                        val mUri = Uri.parse(urlToParse)
                        val keyword = mUri.getQueryParameter("keyword") ?: ""
                        searchActive = true
                        // The keyword is taken from the decoded query parameter. "keyword=red+shoes"
                        // becomes "red shoes".
                        searchKeyword = keyword
                        // The toolbar refresh for a result URL waits 1000 ms and is skipped if the
                        // fragment has left by then.
                        Handler().postDelayed({
                            if (this@ShopWebFragment.context == null || isRemoving) return@postDelayed
                            loadShopUrl(url, scrolled = true)
                        }, 1000)
                    } else if (urlToParse.contains("searchbox")) {
                        // Marks the next navigation for a delayed toolbar refresh.
                        // JSONObject.quote turns the keyword into a quoted, escaped string literal
                        // before it goes into the script.
                        delayLoad = true
                        if (searchActive && !searchKeyword.isNullOrEmpty()) {
                            view?.evaluateJavascript(
                                "document.querySelector('input[name=\"search\"]').value = ${JSONObject.quote(searchKeyword)}",
                                null
                            )
                        }
                    }
                }

                // Checked again because the routing above can start other activities or change the
                // page.
                if (this@ShopWebFragment.context == null || isRemoving) return

                val isEn = AppPreferences.getLanguage(requireContext()) == "en"
                val localizedShopUrl = if (isEn) ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_BASE_URL")
                else ConfigLoader.getConfig(requireContext(),
                        "URL_CYRATRO_SHOP_WEB_BASE_URL_MS")
                // Only an exact match with the localized base URL, ignoring case, counts as the
                // main shop page. A query string is enough to make it false.
                val isMainShopPage = url.equals(localizedShopUrl, ignoreCase = true)

                // Gives the index of the first payment path contained in the URL, or -1 when none
                // matches.
                val pathIndex = CyratroConstants.instance.getPaymentPaths()
                    .indexOfFirst { "$url".contains(it) }

                navigationEnabled = pathIndex > -1 || isMainShopPage

                // History is cleared on payment pages and on the main shop page, except on URLs
                // containing "searchbox".
                if (navigationEnabled && !"$url".contains("searchbox")) {
                    view?.clearHistory()
                }

                // After 1500 ms, the back image is shown only if the WebView can go back and the
                // URL is neither the main shop page nor a searchbox page.
                Handler().postDelayed({
                    // Check fragment is still valid
                    if (this@ShopWebFragment.context == null || isRemoving || view == null) return@postDelayed
                    if (view.canGoBack() && !isMainShopPage && !"$url".contains("searchbox")) {
                        binding.includeHeader.sectionButtons.backImage.visibility = View.VISIBLE
                    } else {
                        binding.includeHeader.sectionButtons.backImage.visibility = View.GONE
                    }
                }, 1500)
            }

            // If the fragment has no context or is detached or being removed, it records
            // pendingReload for onResume and stops. On the login URL it injects tokens: a full
            // token set for a logged-in user, a ServerLogout event right after logout, or a guest
            // object otherwise.
            override fun onPageFinished(view: WebView?, url: String?) {
                // Bail early if the fragment is not in a valid state or its context is null
                if (this@ShopWebFragment.context == null || isRemoving || isDetached) {
                    pendingReload = true
                    return
                }
                super.onPageFinished(view, url)

                if (url?.contains(ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_LOGIN_URL")) == true) {
                    if (PassengerSessionGuard.INSTANCE.checkLoginState(requireContext(), false, false, null, false, null, null)) {
                        val loginResponse = AppPreferences.getLogin(requireContext())
                        val refreshToken = loginResponse?.refresh_token
                        val policyCode = loginResponse?.policyCode
                        val rawRedirect = redirectTarget.takeIf { it.isNotEmpty() } ?: initialUrl
                        val redirectUrl = if (hasRedirect) {
                            try {
                                // Keeps the text after the first ".com". "<host>.com/en/cart"
                                // becomes "/en/cart". A URL without ".com" yields one part, the
                                // index fails, and the catch falls back to "".
                                rawRedirect.split(".com")[1]
                            } catch (e: Exception) {
                                "".also { Log.e("redirectUrl", "$e") }
                            }
                        } else ""
                        val redirectParam = if (hasRedirect) redirectUrl else rawRedirect
                        val currencyParam = AppPreferences.getCurrency(requireContext())
                        val guestId = AppPreferences.getGuestId(requireContext())
                        val redirect = MagentoWebLoginRedirect(
                            refreshToken,
                            policyCode,
                            redirectParam,
                            currencyParam,
                            guestId
                        )
                        injectAppTokenScript(view, redirect)
                        // The guest id is sent only once for a logged-in user; it is removed after
                        // being handed to the page.
                        AppPreferences.remove(context, "SHARED_PREF_GUEST_ID")
                    } else if (AppPreferences.isJustLogout(requireContext())) {
                        AppPreferences.setJustLogout(requireContext(), false)
                        binding.webView.evaluateJavascript(
                            "window.dispatchEvent(new Event('ServerLogout'));",
                            null
                        )
                    } else {
                        val redirectParam = redirectTarget.takeIf { it.isNotEmpty() } ?: initialUrl
                        val guestId = AppPreferences.getGuestId(requireContext())
                        val redirect = MagentoWebLoginRedirect(
                            redirectParam,
                            guestId
                        )
                        injectAppTokenScript(view, redirect)
                    }
                } else {
                    // On any other URL, loginRequested is set unless this finish follows a pending
                    // reload. hide is called on the toolbar root after 1000 ms.
                    if (!pendingReload) loginRequested = true
                    Handler().postDelayed({ hide(binding.toolbar.root) }, 1000)
                }

                pendingReload = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (this@ShopWebFragment.context == null || isRemoving) return
                show2(binding.toolbar.root)
            }

            // Applies the same bottom navigation and toolbar updates as doUpdateVisitedHistory,
            // then checks in order: auth attempt, logout, article or tripspiration, discover/plan,
            // and the first untracked load. Returning true stops the WebView from loading the URL;
            // returning false lets it load.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (this@ShopWebFragment.context == null) return false
                val url = "${request.url}"
                openShopUrl(url,context)

                if (delayLoad){
                    Handler().postDelayed({
                        loadShopUrl(url, scrolled = true)
                    }, 1000)
                }else{
                    loadShopUrl(url, scrolled = true)
                }

                val baseURL = ConfigLoader.getConfig(context, "URL_CYRATRO_WEB_BASE_URL")
                val shopURL = ConfigLoader.getConfig(context, "URL_CYRATRO_SHOP_WEB_BASE_URL")

                fun handleLogoutGuest() {
                    val rawRedirect = redirectTarget.takeIf { it.isNotEmpty() } ?: initialUrl
                    val guestId = AppPreferences.getGuestId(requireContext())
                    val redirect = MagentoWebLoginRedirect(
                        rawRedirect,
                        guestId
                    )
                    val guestJson = redirect.toJson()
                    view.loadUrl(
                        "javascript:_setCyratroAppToken($guestJson)"
                    )
                }

                fun handleLogoutMember() {
                    AppPreferences.clearSession(requireContext())
                }

                if (url.contains("/api/auth/attempt")) {
                    // A "type" of "signup" opens the login screen with "cyratro_sign_up". Any
                    // other value, or no value, uses "cyratro_login".
                    redirectTarget = request.url?.getQueryParameter("callback") ?: ""
                    val type = request.url?.getQueryParameter("type") ?: ""
                    val loginKey = if (type == "signup") "cyratro_sign_up" else "cyratro_login"
                    val intent = LoginActivity.Companion.createIntent(requireContext(), ConfigLoader.getConfig(requireContext(), "URL_MAB_LOGIN"), loginKey)
                    // Set so that the onResume after the login screen skips the currency update.
                    // The login result is handled by loginLauncher.
                    firstResume = true
                    intent.putExtra("fromShoppingCart", true)
                    loginLauncher.launch(intent)
                    return true
                }

                // Résumé des chemins et opérations de déconnexion
                val logoutPaths = listOf(
                    Triple(baseURL, "api/auth/logout", ::handleLogoutGuest),
                    Triple(shopURL, "api/auth/logout", {
                        handleLogoutGuest()
                        handleLogoutMember()
                    }),
                )

                // Entries are tried in order and only the first match runs. The shop logout also
                // clears the app session after sending the guest token. Both return false, so the
                // logout URL still loads.
                for ((basePath, logoutPath, action) in logoutPaths) {
                    if (url.contains(basePath) && url.contains(logoutPath)) {
                        action()
                        return false
                    }
                }

                // Opens the link externally when it is not exactly baseURL + "discover/articles"
                // and its path has at least two segments. Otherwise it selects the placeholder
                // tab. The WebView never loads these URLs itself.
                if ((url.contains(baseURL) && url.contains("article")) || url.contains("${shopURL}tripspiration")) {
                    val uri = Uri.parse(url)
                    if (url != "${baseURL}discover/articles" && uri.pathSegments.size >= 2) {
                        DeepLinkNavigator.INSTANCE.openExternalUrl(context, url, null, false)
                    } else if (context is TabActivity) {
                        context.selectTab(R.id.menu_placeholder)
                    }
                    return true
                }

                if (url.contains(baseURL) && url.contains("discover/plan")) {
                    DeepLinkNavigator.INSTANCE.openPlanOverview(requireContext(), url)
                    return true
                }

                val session = AppSession.instance
                // While the tutorial flag is unset, the URL is loaded again with the analytics
                // parameters added and the flag is set, so only the first such navigation is
                // rewritten.
                if (!session.isTutorialShown()) {
                    val finalUrl = AnalyticsTracker.INSTANCE.appendAdobeParams(requireContext(), url)
                    view.loadUrl(finalUrl)
                    session.setTutorialShown(true)
                    return true
                }

                return false
            }
        }

        // backSearchBox only acts when search was opened from a tab and the WebView had no back
        // history. It shows the bottom bar, reloads shop home, picks the tab from previousTab's
        // class name and clears previousTab. The "cart" action refreshes the badge.
        androidInterface.setCallback { action ->
            if (action == "backSearchBox" && previousTab != null && !hasPreviousPage) {
                requireActivity().runOnUiThread {
                    openCartTabSafely(context)
                }
                if (previousTab == ArticleNewsfeedFragment::class.java.name) {
                    requireActivity().runOnUiThread {
                        loadShopHome()
                        if (context is TabActivity) {
                            context.selectTab(R.id.menu_placeholder)
                        }
                    }
                } else if (previousTab == PlanRevampFragment::class.java.name) {
                    requireActivity().runOnUiThread {
                        loadShopHome()
                        if (context is TabActivity) {
                            context.selectTab(R.id.menu_plan)
                        }
                    }
                } else {
                    requireActivity().runOnUiThread {
                        loadShopHome()
                    }
                }
                previousTab = null
            }
            if ((action == "cart")) {
                bindCartBadge()
            }
        }

        loadUrlWithCookies()
    }

    /**
     * Enables cookies, including third-party cookies for this WebView, and stores any given URL as
     * initialUrl. After 1000 ms it loads that URL, or the login URL when none was given, with
     * extraHeaders.
     */
    fun loadUrlWithCookies(url: String? = null) {
        if (!this::binding.isInitialized) return
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(binding.webView, true)
        }
        if (url != null) {
            initialUrl = url;
        }
        val localUrl = url
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (context == null || isRemoving) return

                // Garder si la webview est encore en train de faire le login
                if (binding.webView.url?.contains("mobile-login") == true) {
                    Handler().postDelayed(this, 100)
                } else {
                    binding.webView.loadUrl(
                        localUrl ?: ConfigLoader.getConfig(requireContext(), "URL_CYRATRO_SHOP_WEB_LOGIN_URL"),
                        extraHeaders
                    )
                }
            }
        }, 1000)
    }

    /**
     * A successful result with the picker's request code passes the single picked URI to the page.
     * Any unsuccessful result passes null. A successful result with another code returns early and
     * leaves the pending callback stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != this.requestCode) return
            val uris = arrayOf(intent?.data as Uri)
            filePathCallback?.onReceiveValue(uris)
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    /**
     * An empty URL is not stored, so initialUrl stays "" and only redirectTarget can supply the
     * redirect. previousTab is stored even when it is null.
     */
    companion object FragmentFactory {
        /**
         * Creates a new instance of ShopWebFragment with the given arguments.
         */
        fun newInstance(context: Context, url: String,
                        isRedirect: Boolean = false,
                        hasPreviousPage: Boolean = false,
                        previousTab: String? = null
        ): ShopWebFragment {
            val fragment = ShopWebFragment()
            val args = Bundle()
            if (url.isNotEmpty()){
                args.putString("KEY_URL", url)
            }
            args.putBoolean("KEY_IS_REDIRECT", isRedirect)
            args.putBoolean("KEY_HAS_PREVIOUS_PAGE", hasPreviousPage)
            args.putString("KEY_PREVIOUS_TAB", previousTab)
            fragment.arguments = args
            return fragment
        }
    }
}
