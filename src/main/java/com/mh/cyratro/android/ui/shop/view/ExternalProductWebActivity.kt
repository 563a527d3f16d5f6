/*
 * Hosts the web shop in a WebView and links it to native screens: the WebView always starts at the
 * configured shop login URL, and its WebViewClient checks each navigation to send login, logout,
 * article, plan and itinerary links to native activities. Login state reaches the page through
 * WebAppBridge, whose callback answers the page's "appTokenReady" signal by injecting a
 * MagentoWebLoginRedirect payload and answers "cart" by refreshing the cart badge. When an article
 * is present, a native bottom bar shows likes, collections and comments, using ArticleViewModel
 * and per-session flags in AppSession. onCreate must build the bridge and both view models before
 * setupWebView, which uses them.
 */
package com.mh.cyratro.android.ui.shop.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleListV2Data
import com.mh.cyratro.android.data.model.ArticleSubmission
import com.mh.cyratro.android.data.model.Stats
import com.mh.cyratro.android.data.model.magento.login.MagentoWebLoginRedirect
import com.mh.cyratro.android.ui.base.view.TabActivity
import com.mh.cyratro.android.ui.login.view.LoginActivity
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity
import com.mh.cyratro.android.ui.plan.view.PlanSectionListActivity
import app.articles.ArticleViewModel
import app.cart.callbacks.MagentoShopViewModel
import app.ui.common.BaseToolbarActivity
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.databinding.NewsfeedDetailBinding
import app.ui.util.setOnSafeClickDefault
import app.ui.util.toJson
import factory.ViewModelFactory
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import org.json.JSONObject
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.api3.ArticleApiImpl
import app.api3.ArticleRepository
import app.util.AnalyticsTracker
import app.util.AppPreferences
import app.util.AppSession
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.PassengerSessionGuard
import app.util.UiHelper
import app.util.resolveToolbarType
import app.util.setupToolbar
import app.webbridge.WebAppBridge
import java.util.HashMap

/**
 * Most screen state is read from intent extras in onCreate and later used by the WebView
 * callbacks, which share one binding and one bridge.
 */
class ExternalProductWebActivity : BaseToolbarActivity() {

    lateinit var binding: NewsfeedDetailBinding
    /**
     * Entry URL from the intent; the WebView never loads it directly, it only serves as the return
     * target sent to the page on login and logout when no callbackUrl was captured.
     */
    var url: String = ""
        private set
    /**
     * Keeps the header back arrow visible, stops the toolbar back action from stepping back inside
     * the WebView, and makes login send only the path after ".com".
     */
    var isRedirect = false
        private set
    private var hasPreviousPage = false
    /**
     * Stays false until the login page has been handled once in onPageFinished, and any other
     * finished page also sets it; a successful native login resets it so the next login page load
     * installs the token callback again. onBackPressed clears history while it is false.
     */
    var loginPending = false

    /**
     * Captured from the "callback" query parameter of an "/api/auth/attempt" link; when it is not
     * empty it is used instead of url as the return target.
     */
    var callbackUrl = ""
    private var title: String? = null

    var articleSubmission : ArticleSubmission? = null
    var articleData : ArticleListV2Data? = null

    lateinit var androidInterface: WebAppBridge

    /**
     * Like state shown in the bar; it flips locally on each tap and is replaced by the server
     * value once the delayed request returns.
     */
    private var likeStatus = false
    /**
     * Decides what a collection tap does: false opens the save dialog, true asks to confirm
     * removal.
     */
    private var savedToCollection = false

    // seconds left before a like toggle is sent to the server
    var likeDelayCount = 2

    /**
     * Main-thread handler used only to delay like requests.
     */
    private val handler = Handler(Looper.getMainLooper())

    var articleViewModel: ArticleViewModel? = null
        private set
    private lateinit var shopViewModel: MagentoShopViewModel
    var searchKeyword : String? = null
    var searchMode = false

    /**
     * Sent with the first load; onCreate adds "X-WebView" to it before setupWebView runs.
     */
    private val extraHeaders = HashMap<String, String>()
    private val cookieValue = "web_view=android; domain=webshop.example; path=/;"

    /**
     * The badge count is the sum of cartList sizes over all cart groups, so groups holding 2 and 3
     * entries show 5; an empty result or a failed load hides the badge.
     */
    private fun refreshCartBadge() {
        val topBar = binding.includeHeader.sectionImages.badgeView

        shopViewModel.loadCartGroups(
            this,
            {
                val hasItems = shopViewModel.getCartGroups().isNotEmpty()

                if (hasItems) {
                    topBar.visibleBadge(true)
                    val totalQty = shopViewModel.getCartGroups().sumOf { group ->
                        group.cartList.size
                    }
                    topBar.setBadgeValue(totalQty)
                } else {
                    topBar.clearBadge()
                    topBar.visibleBadge(false)
                }
            },
            {
                // on failure, fallback to empty cart
                topBar.clearBadge()
                topBar.visibleBadge(false)
            }
        )
    }


    /**
     * Holds the UGC key until onCreate rebuilds it from the article type; updateStats uses it to
     * look up session view counts, and setupActions passes it to the collection dialog.
     */
    var articleFlagsKey: String = "article-${CyratroConstants.ArticleSource.UGC.value}"
        private set

    companion object {
        private const val ARTICLE_SUBMISSION_KEY = "KEY_ARTICLE_SUBMISSION"
        private const val ARTICLE_KEY = "KEY_ARTICLE"
        fun getArticleKeyName() = ARTICLE_KEY
        fun getArticleSubmissionKeyName() = ARTICLE_SUBMISSION_KEY

        /**
         * Both article objects are carried as Gson JSON strings under the companion keys and
         * parsed back in onCreate; the default title is a localization key, not display text.
         */
        fun createIntent(
            context: Context,
            url: String,
            isRedirect: Boolean = false,
            hasPreviousPage: Boolean = false,
            title: String? = "label_cyratro_shop_title",
            articleSubmission: ArticleSubmission? = null,
            articleData: ArticleListV2Data? = null
        ) = Intent(context, ExternalProductWebActivity::class.java).apply {
            putExtra("KEY_URL", url)
            putExtra("KEY_IS_REDIRECT", isRedirect)
            putExtra("KEY_HAS_PREVIOUS_PAGE", hasPreviousPage)
            putExtra("KEY_TITLE", title)
            articleSubmission?.let {
                val arrayList = Gson().toJson(it)
                putExtra(getArticleSubmissionKeyName(), arrayList)
            }
            articleData?.let {
                val arrayList = Gson().toJson(it)
                putExtra(getArticleKeyName(), arrayList)
            }
        }
    }

    /**
     * Request code that links the picker started in onShowFileChooser to onActivityResult.
     */
    val requestFileChooser = 100
    /**
     * Pending file-input callback from the WebView; each path answers it with URIs or null and
     * then drops it.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        setStatusBarColor2("cyratroWhite")
        refreshCartBadge()

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        CookieManager.getInstance()

        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // Pages are fetched from the network instead of the cache, so cart and login pages
            // reflect the current state.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setEnableSmoothTransition(true)
            allowFileAccess = true
            allowContentAccess = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = true
            useWideViewPort = true
            // Uses the system HTTP agent instead of the WebView's default user agent.
            userAgentString = System.getProperty("http.agent")
        }
        // Exposes the bridge to page scripts as AndroidInterface; its callback is set at the end
        // of this method and set again when the login page finishes.
        binding.webView.addJavascriptInterface(androidInterface, "AndroidInterface")
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Supplies a blank 10x10 bitmap as the video poster instead of the WebView default.
            override fun getDefaultVideoPoster(): Bitmap? {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            }

            // Writes page console output to logcat; returning true marks the message as handled.
            override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                Log.d("#### WebView", message.message())
                return true
            }

            // Confirms beforeunload prompts right away, so leaving a page shows no dialog.
            override fun onJsBeforeUnload(
                view: WebView?,
                url: String?,
                message: String?,
                bypassConfirm: JsResult?
            ): Boolean {
                bypassConfirm?.confirm()
                return true
            }


            // An earlier pending callback is answered with null first, because the WebView waits
            // for each callback to be answered. The new callback is kept for onActivityResult, and
            // returning true tells the WebView that the app shows the picker, which offers images
            // only.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, requestFileChooser)
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {

            // Runs whenever the WebView records a history entry, and from there drives the
            // toolbar, the bottom bar and the hand-offs to native screens.
            override fun doUpdateVisitedHistory(
                view: WebView?,
                finalUrl: String?,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, finalUrl, isReload)
                notifyUrlChanged(finalUrl)
                // Arriving on a payment path clears the back stack so back cannot return to
                // earlier checkout steps; searchbox URLs are left alone so search navigation still
                // works.
                val paymentPaths = CyratroConstants.instance.getPaymentPaths()
                val paymentIndex = paymentPaths.indexOfFirst {
                    finalUrl.toString().contains(it)
                }
                if(paymentIndex > -1 && !finalUrl.toString().contains("searchbox")){
                    view?.clearHistory()
                }

                // A URL without "tripspiration" is a shop page and hides the article bar; a
                // tripspiration URL, or a null one, takes the article branch below.
                if (finalUrl != null && !finalUrl.contains("tripspiration")) {
                    binding.layoutBottom.visibility = View.GONE
                    val uri = Uri.parse(finalUrl)

                    // For "/itineraries/123" the segments are ["itineraries", "123"], so "123"
                    // opens the plan overview; a bare "/itineraries" opens the plan list instead.
                    if (finalUrl.contains("itineraries")) {
                        val segments = uri.pathSegments
                        if (segments.isNotEmpty()) {
                            if (segments.size > 1) {
                                val itineraryId = segments[1]
                                startActivity(
                                    PlanMainOverviewActivity.createIntent(
                                        this@ExternalProductWebActivity,
                                        itineraryId
                                    )
                                )
                            } else {
                                startActivity(
                                    PlanSectionListActivity.createIntent(
                                        this@ExternalProductWebActivity,
                                        title = FontManager.getLocalizedString(
                                            this@ExternalProductWebActivity,
                                            FontManager.getLocalizedString(
                                                this@ExternalProductWebActivity,
                                                "cyratro_plan_search_by_desc_title"
                                            )
                                        ),
                                        allState = true
                                    )
                                )
                            }
                        }
                        // After the native screen opens, the WebView steps back, so coming back
                        // here shows the page that held the itinerary link.
                        if (view != null && view.canGoBack())
                            view.goBack()
                    }else if (finalUrl.contains("result?keyword=")) {
                        // A search result URL saves the keyword so that a later searchbox page can
                        // fill the field in again.
                        searchMode = true
                        searchKeyword = uri.getQueryParameter("keyword")
                    }else if(finalUrl.contains("searchbox") && searchMode){
                        if(!searchKeyword.isNullOrEmpty() && view != null){
                            // the keyword comes from the URL, so it is passed as an escaped JS string literal
                            view.evaluateJavascript("document.querySelector('input[name=\"search\"]').value = ${JSONObject.quote(searchKeyword)}", null)
                        }
                    }
                } else {
                    binding.layoutBottom.visibility = View.VISIBLE

                    // For "/tripspiration/r/42" the segments are ["tripspiration", "r", "42"], so
                    // source "r" picks RSS and "42" is the id; any other source counts as UGC, and
                    // paths with fewer than three segments skip the load.
                    val uri = Uri.parse(finalUrl)
                    val urlSegments = uri.pathSegments
                    if (urlSegments.isNotEmpty() && uri.pathSegments.size > 2) {
                        val source = uri.pathSegments[1]
                        val id = uri.pathSegments[2]
                        var articleType = CyratroConstants.ArticleSource.UGC.value
                        if (source == "r") {
                            articleType = CyratroConstants.ArticleSource.RSS.value
                        }
                        // The loaded article replaces any intent data, and then the stats, the
                        // like and comment controls and the collection control are wired to it
                        // with a key built from the loaded type.
                        articleViewModel?.loadArticleDetails(id, articleType, CyratroConstants.ApprovalStatus.APPROVED.value, { article, _, data ->
                            articleData = data
                            articleSubmission = article

                            val stats = articleData?.stats
                            stats?.let { updateStats(it) }
                            setupActions()
                            articleType = "article-${articleData?.type}"
                            setupSaveCollection(this@ExternalProductWebActivity, articleType, articleSubmission?.id.toString())
                        }, {})
                    }

                }

                // The back arrow shows for redirect screens, or whenever the WebView has history,
                // except on searchbox pages.
                if (view != null) {
                    if (isRedirect || (view.canGoBack() && (!finalUrl.toString().contains("searchbox"))))
                        binding.includeHeader.sectionButtons.backImage.visibility = View.VISIBLE
                    else
                        binding.includeHeader.sectionButtons.backImage.visibility = View.GONE
                }
            }

            // Returns at once if the activity is finishing, so no callback is installed on a
            // closing screen.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isFinishing)
                    return

                // Check if this is a login page
                if (url?.contains(ConfigLoader.getConfig(this@ExternalProductWebActivity, "URL_CYRATRO_SHOP_WEB_LOGIN_URL")) == true) {
                    // Only notify if this is the first time we're seeing the login page
                    if (!loginPending) {
                        // A logged-in user gets a payload with the refresh token, policy code,
                        // return target, currency and guest id, and the stored guest id is then
                        // removed; a guest gets only the entry URL and guest id.
                        if (PassengerSessionGuard.INSTANCE.checkLoginState(this@ExternalProductWebActivity, false, false, null, false, null, null)) {
                            val currentToken = AppPreferences.getLogin(this@ExternalProductWebActivity)
                            val refreshToken = currentToken?.refresh_token
                            val policyCode = currentToken?.policyCode
                            val originalCallback = if (callbackUrl.isEmpty()) this@ExternalProductWebActivity.url else callbackUrl
                            val redirectUrl = if(isRedirect){
                                try {
                                    // Keeps only the text after the first ".com", so a callback
                                    // ending in ".com/cart" gives "/cart"; a URL without ".com"
                                    // throws on index 1 and falls back to "".
                                    originalCallback.split(".com")[1]
                                }catch (e: Exception){
                                    Log.e("redirectUrl", e.toString())
                                    ""
                                }
                            }else{
                                ""
                            }

                            val redirect = MagentoWebLoginRedirect(
                                refreshToken,
                                policyCode,
                                if(isRedirect) redirectUrl
                                        else originalCallback,
                                AppPreferences.getCurrency(this@ExternalProductWebActivity),
                                AppPreferences.getGuestId(this@ExternalProductWebActivity)
                            )
                            // The page sends "appTokenReady" when it can accept the token, and
                            // "cart" still refreshes the badge; the payload is injected only if
                            // the WebView is still on the login page when the posted block runs,
                            // so a page that has moved on does not receive it.
                            androidInterface.setCallback { data ->
                                if (data == "cart") refreshCartBadge()
                                if (data == "appTokenReady") {
                                    if (view != null) {
                                        // Posting to the view runs the injection on the WebView's
                                        // own thread.
                                        view.post {
                                            if (isLoginPage(view.url)) {
                                                view.loadUrl("javascript:_setCyratroAppToken(${redirect.toJson()})")
                                            }
                                        }
                                    }
                                }
                            }

                            AppPreferences.remove(this@ExternalProductWebActivity, "SHARED_PREF_GUEST_ID")
                        } else {
                            // A guest's payload carries the entry URL as the return target, not
                            // callbackUrl.
                            val redirect = MagentoWebLoginRedirect(
                                this@ExternalProductWebActivity.url,
                                AppPreferences.getGuestId(this@ExternalProductWebActivity))
                            androidInterface.setCallback { data ->
                                if (data == "cart") refreshCartBadge()
                                if (data == "appTokenReady") {
                                    if (view != null) {
                                        view.post {
                                            if (isLoginPage(view.url)) {
                                                view.loadUrl("javascript:_setCyratroAppToken(${redirect.toJson()})")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Set after the first pass, so later loads of the login page leave the
                        // installed callback in place until a native login resets the flag.
                        loginPending = true
                    }
                } else {
                    // Any other finished page also counts as past login and hides the loading
                    // spinner shown in onCreate.
                    loginPending = true
                    hideProgressBar()
                }
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            // Shop and MAB hosts from the config get their configured credentials and every other
            // host is cancelled; a request with no view or no current URL returns without
            // answering the handler.
            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                if(view == null || view.url == null)
                    return

                if(ConfigLoader.isConfiguredHost(this@ExternalProductWebActivity, host, "CYRATRO_HOST")){
                    handler?.proceed("webuser", ConfigLoader.getConfig(this@ExternalProductWebActivity, "CYRATRO_WEB_PASSWORD"))
                } else if (ConfigLoader.isConfiguredHost(this@ExternalProductWebActivity, host, "MAB_HOST")) {
                    handler?.proceed("uat-user", ConfigLoader.getConfig(this@ExternalProductWebActivity, "URL_MAB_WEB_PASSWORD"))
                }else{
                    handler?.cancel()
                }
            }

            // Returning true stops the WebView from loading the URL itself; each URL first goes to
            // notifyUrlChanged, which may close this screen when the URL is the shop base URL.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (isFinishing) return false

                val updatedUrl = request.url.toString()
                notifyUrlChanged(updatedUrl)

                val baseUrl = ConfigLoader.getConfig(this@ExternalProductWebActivity, "URL_CYRATRO_WEB_BASE_URL")
                val baseMsUrl = ConfigLoader.getConfig(this@ExternalProductWebActivity, "URL_CYRATRO_SHOP_WEB_BASE_URL")

                // The page's login link opens the native login screen instead; "type=signup" picks
                // the sign-up label, and the result returns through activityResultLauncher.
                if(updatedUrl.contains("/api/auth/attempt")) {
                    callbackUrl = request.url?.getQueryParameter("callback") ?: ""
                    val policy = request.url?.getQueryParameter("type") ?: ""

                    // Open native login screen
                    val intent = LoginActivity.Companion.createIntent(
                        this@ExternalProductWebActivity,
                        ConfigLoader.getConfig(this@ExternalProductWebActivity, "URL_MAB_LOGIN"),
                        if(policy == "signup")
                            "cyratro_sign_up"
                        else
                            "cyratro_login"
                    )
                    intent.putExtra("fromShoppingCart", true)
                    activityResultLauncher.launch(intent)
                    return true
                } else if(updatedUrl.contains(baseUrl) && updatedUrl.contains("api/auth/logout")) {
                    // Handle logout using the callback URL from MagentoWebLoginRedirect
                    val targetUrl = if (callbackUrl.isNotEmpty()) callbackUrl else this@ExternalProductWebActivity.url

                    // The page gets a guest payload with the return target and guest id; this
                    // branch then returns false, so the WebView still loads the logout URL.
                    view.loadUrl("javascript:_setCyratroAppToken(${MagentoWebLoginRedirect(targetUrl, AppPreferences.getGuestId(this@ExternalProductWebActivity)).toJson()})")
                } else if(updatedUrl.contains(baseMsUrl) && updatedUrl.contains("api/auth/logout")) {
                    // Handle logout using the callback URL from MagentoWebLoginRedirect
                    val targetUrl = if (callbackUrl.isNotEmpty()) callbackUrl else this@ExternalProductWebActivity.url

                    view.loadUrl("javascript:_setCyratroAppToken(${MagentoWebLoginRedirect(targetUrl, AppPreferences.getGuestId(this@ExternalProductWebActivity)).toJson()})")
                    // Only a logout on the shop base URL also clears the stored app session.
                    AppPreferences.clearSession(this@ExternalProductWebActivity)
                } else{
                    // Article links never load in the WebView: the article list URL closes the
                    // task and opens the home tab, and other article URLs open natively only when
                    // this screen has no article data of its own.
                    if(updatedUrl.contains(baseUrl) && updatedUrl.contains("article")){
                        if(updatedUrl == baseUrl + "discover/articles"){
                            finishAffinity()
                            startActivity(
                                TabActivity.createIntent(this@ExternalProductWebActivity, CyratroConstants.MainTab.HOMEPAGE.value)
                            )
                        }else{
                            // Navigation: if native data exists, stay; otherwise handle deep link
                            if (articleSubmission == null && articleData == null) {
                                DeepLinkNavigator.INSTANCE.openArticleUrl(this@ExternalProductWebActivity, updatedUrl)
                            }
                        }

                        return true
                    }else if(updatedUrl.contains(baseUrl) && updatedUrl.contains("discover/plan")){
                        // Plan links open the native plan overview instead of loading here.
                        DeepLinkNavigator.INSTANCE.openPlanOverview(this@ExternalProductWebActivity, updatedUrl)
                        return true
                    }
                }
                return false
            }
        }

        // Until the login page installs its own callback, this one reacts only to "cart" by
        // refreshing the badge.
        androidInterface.setCallback { action ->
            when(action) {
                "cart" -> {
                    refreshCartBadge()
                }
            }
        }
        // The WebView always starts at the login URL with analytics parameters added, and
        // onPageFinished then sends the app token to that page.
        var loginUrl = ConfigLoader.getConfig(this, "URL_CYRATRO_SHOP_WEB_LOGIN_URL")
        loginUrl = AnalyticsTracker.INSTANCE.appendAdobeParams(this, loginUrl)

        binding.webView.loadUrl(loginUrl, extraHeaders)
    }

    /**
     * All checks must pass: same scheme and host ignoring case, same port, and the full configured
     * login URL contained in the page URL, so a login path on another host does not match.
     */
    private fun isLoginPage(pageUrl: String?): Boolean {
        if (pageUrl == null) return false
        val loginUrl = ConfigLoader.getConfig(this, "URL_CYRATRO_SHOP_WEB_LOGIN_URL")
        val loginUri = Uri.parse(loginUrl)
        val pageUri = Uri.parse(pageUrl)
        return pageUri.scheme.equals(loginUri.scheme, ignoreCase = true) &&
            pageUri.host != null &&
            pageUri.host.equals(loginUri.host, ignoreCase = true) &&
            pageUri.port == loginUri.port &&
            pageUrl.contains(loginUrl)
    }

    /**
     * Reaching the exact shop base URL hands over to the native shop tab and closes this task; any
     * other URL sets the toolbar style for its type.
     */
    private fun notifyUrlChanged(url: String?) {
        Log.d("webview", url.toString())
        if(url == ConfigLoader.getConfig(this@ExternalProductWebActivity, "URL_CYRATRO_SHOP_WEB_BASE_URL")) {
            openShopTab()
            return
        }
        val type = UiHelper.resolveToolbarType(url, this)
        UiHelper.setupToolbar(title, this, binding, {
            // binding is lateinit and the back action may run later, so it is checked before use.
            if (::binding.isInitialized){
                // Back navigation based on URL context and WebView state
                val currentUrl = binding.webView.url
                // On a 2c2p payment page, back clears history and loads the shop's payment/fail
                // page instead of returning into the payment.
                if (currentUrl?.contains("2c2p") == true) {
                    binding.webView.clearHistory()
                    binding.webView.loadUrl(ConfigLoader.getConfig(this, "URL_CYRATRO_SHOP_WEB_BASE_URL") + "payment/fail")
                } else if ( binding.webView.canGoBack() && (!isRedirect) && currentUrl != null && !currentUrl.contains("tripspiration"))
                    // Steps back in the WebView only when it has history, the screen was not
                    // opened as a redirect, and the page is not a tripspiration page; otherwise
                    // the activity's own back handling runs.
                    binding.webView.goBack()
                else
                    onBackPressed()
            } else {
                onBackPressed()
            }
        }, type)
    }

    private fun initLikeClick() {
        // Each run either sends the request or waits another second: after a tap sets the counter
        // to 2, the runs at 1 s and 2 s count it down to 0 and the run at 3 s calls loadLikes, so
        // the request goes out about three seconds after the last tap.
        val runnable = object : Runnable {
            override fun run() {
                try {
                    if (likeDelayCount <= 0) {
                        articleViewModel?.loadLikes(
                            articleData?.type?.toString() ?: CyratroConstants.ArticleSource.UGC.value,
                            articleSubmission?.id.toString()
                        ) { parent ->
                            if (parent != null) {
                                // The server reply replaces the count and like state shown on the
                                // bar.
                                binding.titleText.text = parent.data?.totalLikes.toString()
                                articleData?.stats?.isLiked = likeStatus
                                articleData?.stats?.totalLikes = parent.data?.totalLikes
                                likeStatus = parent.data?.isLiked ?: false
                                setLikeIcon(likeStatus)
                            }
                        }
                    } else {
                        likeDelayCount -= 1
                        handler.postDelayed(this, 1000L)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // A tap changes the count at once: with 5 likes and isLiked false, liking gives 6, and
        // unliking from 6 with isLiked true gives 5. The choice is stored in session flags so
        // updateStats applies it again for this article.
        binding.imageShare.setOnClickListener {
            likeDelayCount = 2
            if (PassengerSessionGuard.INSTANCE.checkLoginState(it.context, true, false, null, false, null, null)) {
                likeStatus = !likeStatus
                AppSession.instance.getFlags()[articleSubmission?.id.toString()] = likeStatus
                val totalLikes = if (likeStatus) {
                    (articleData?.stats?.totalLikes ?: 0) + (if (articleData?.stats?.isLiked == true) 0 else 1)
                } else {
                    (articleData?.stats?.totalLikes ?: 0) - (if (articleData?.stats?.isLiked == false) 0 else 1)
                }
                binding.titleText.text = totalLikes.toString()
                binding.titleText.visibility = if (totalLikes > 0) View.VISIBLE else View.GONE
                articleData?.stats?.totalLikes = totalLikes
                articleData?.stats?.isLiked = likeStatus
                articleData?.stats?.let { stats -> updateStats(stats) }
                setLikeIcon(likeStatus)
                // the request is sent once the user stops tapping
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(runnable, 1000L)
            }
        }
    }

    private fun setLikeIcon(isLiked: Boolean) {
        binding.imageShare.setImageDrawable(
            binding.root.context.getDrawable(
                if (isLiked) R.drawable.icon_newsfeed_fav_selected else R.drawable.cyratro_ic_article_detail_like
            )
        )
    }

    /**
     * Clears this activity stack and opens the main screen on the shop tab.
     */
    private fun openShopTab() {
        finishAffinity()
        startActivity(TabActivity.createIntent(this, CyratroConstants.MainTab.SHOP.value))
    }

    private fun setSaveIcon(isSaved: Boolean) {
        binding.imageBack.setImageDrawable(
            binding.root.context.getDrawable(
                if (isSaved) R.drawable.icon_newsfeed_save_purple else R.drawable.cyratro_ic_article_detail_collection
            )
        )
    }

    /**
     * A tap either saves through the collection dialog or removes after a confirmation. In both
     * callers setupActions runs just before this, so this listener is registered after the one set
     * there.
     */
    private fun setupSaveCollection(context: Context, type: String, id: String) {
        binding.layoutContent.setOnSafeClickDefault { view ->
            if (PassengerSessionGuard.INSTANCE.checkLoginState(context, true, false, null, false, null, null)) {
                if (!savedToCollection) {
                    showProgressBar()
                    articleViewModel?.loadCollections(context, null, {
                        articleViewModel?.getCollections()?.let { list ->
                            DialogHelper.showSaveToCollectionDialog(view.context, list, type, id) { isSaved ->
                                if (isSaved) {
                                    articleViewModel?.setArticleFlag(type, id, true)
                                    // A missing count counts as 0, so the first save shows 1; the
                                    // flag, view model value and icon are then updated.
                                    val totalCollections = (articleData?.stats?.totalCollections ?: 0) + 1
                                    articleData?.stats?.totalCollections = totalCollections
                                    binding.subtitleText.visibility = if (totalCollections > 0) View.VISIBLE else View.GONE
                                    binding.subtitleText.text = totalCollections.toString()
                                    articleViewModel?.setItemValue(id, type, totalCollections)
                                    savedToCollection = !savedToCollection
                                    setSaveIcon(savedToCollection)
                                }
                            }
                        }
                        hideProgressBar()
                    }, {
                        hideProgressBar()
                    })
                } else {
                    val message = String.format(
                        FontManager.getLocalizedString(binding.root.context, "cyratro_are_you_sure_your_want_to_delete"),
                        ""
                    )
                    DialogHelper.showConfirmDialog(binding.root.context, message, null, "cyratro_yes_i_want_to", "promotion_redeem_dialog_option_2", {
                        articleViewModel?.setArticleFlag(type, id, false)
                        // Removal takes one off the count, so 4 becomes 3 and a missing count
                        // becomes 0; the server removal is sent last, after the local state has
                        // already changed.
                        val totalCollections = articleData?.stats?.totalCollections?.let { it - 1 } ?: 0
                        articleData?.stats?.totalCollections = totalCollections
                        binding.subtitleText.visibility = if (totalCollections > 0) View.VISIBLE else View.GONE
                        binding.subtitleText.text = totalCollections.toString()
                        articleViewModel?.setItemValue(id, type, totalCollections)
                        savedToCollection = !savedToCollection
                        setSaveIcon(savedToCollection)
                        articleViewModel?.removeFromCollection(type, id, {}, {})
                    }, null)
                }
            }
        }
    }

    /**
     * The handlers read articleData and articleSubmission when clicked, so they see whichever
     * article was loaded last.
     */
    private fun setupActions() {
        initLikeClick()
        binding.imageMore.setOnSafeClickDefault {
            if (PassengerSessionGuard.INSTANCE.checkLoginState(it.context, true, false, null, false, null, null)) {
                // Comments open natively with the article id, type and current comment count.
                DeepLinkNavigator.INSTANCE.openArticleComments(
                    it.context,
                    articleSubmission?.id.toString(),
                    articleData?.type.toString(),
                    articleData?.stats?.totalComments ?: 0,
                    false
                )
            }
        }

        binding.layoutContent.setOnSafeClickDefault {
            if (PassengerSessionGuard.INSTANCE.checkLoginState(this, true, false, null, false, null, null)) {
                showProgressBar()

                articleViewModel?.loadCollections(binding.root.context, null, {
                    hideProgressBar()
                    articleViewModel?.getCollections()?.let { list ->
                        DialogHelper.showSaveToCollectionDialog(this, list, articleFlagsKey, articleSubmission?.id.toString()) { isSaved ->
                            if (isSaved) {
                                val totalCollections = articleData?.stats?.totalCollections?.let { it + 1 } ?: 0
                                binding.subtitleText.visibility = if (totalCollections > 0) View.VISIBLE else View.GONE
                                binding.subtitleText.text = totalCollections.toString()
                                articleViewModel?.setItemValue(articleSubmission?.id ?: "", articleFlagsKey, totalCollections)
                            }
                        }
                    }
                }, {
                    hideProgressBar()
                })
            }
        }
    }

    /**
     * Shows server stats on the bar after correcting them with this session's state.
     */
    private fun updateStats(stats: Stats) {
        // Session view counts by article id under articleFlagsKey; an id with no entry counts as 0
        // views.
        val dayCounts = AppSession.instance.getDayCounts()[articleFlagsKey] as HashMap<String, Int>?
        val restoredMap = dayCounts ?: hashMapOf()
        val numOfView = restoredMap[articleSubmission?.id.toString()] ?: 0

        // like state toggled earlier in this session
        val flag = AppSession.instance.getFlags().containsKey(articleSubmission?.id.toString())

        // A like toggled this session overrides the server: 10 likes with isLiked false plus a
        // stored like gives 11 and isLiked true. When the stats already match the stored choice
        // nothing changes, so calling this right after a tap does not count the like twice.
        if (flag) {
            val likedOverride = AppSession.instance.getFlags()[articleSubmission?.id.toString()] == true
            val totalLikes = stats.totalLikes ?: 0
            stats.totalLikes = if (likedOverride) {
                totalLikes + if (stats.isLiked != true) 1 else 0
            } else {
                totalLikes - if (stats.isLiked != false) 1 else 0
            }
            stats.isLiked = likedOverride
            setLikeIcon(likedOverride)
        }

        savedToCollection = stats.isSavedToCollection ?: false
        setSaveIcon(savedToCollection)
        binding.titleText.visibility = if ((stats.totalLikes ?: 0) > 0) View.VISIBLE else View.GONE
        binding.subtitleText.visibility = if ((stats.totalCollections ?: 0) > 0) View.VISIBLE else View.GONE
        // The comment label shows when there are comments or session views, and the icon below
        // switches on whether any views exist.
        binding.descriptionText.visibility = if ((stats.totalComments ?: 0) > 0 || numOfView > 0) View.VISIBLE else View.GONE
        binding.imageMore.setImageDrawable(ContextCompat.getDrawable(this@ExternalProductWebActivity, if (numOfView != 0) R.drawable.cyratro_article_details_comment else R.drawable.cyratro_ic_article_detail_comment_default))
        likeStatus = stats.isLiked ?: false
        stats.isLiked?.let {
            setLikeIcon(it)
        }
        stats.totalLikes?.let {
            binding.titleText.text = it.toString()
        }
        // The label shows the larger of comments and views: 3 comments and 7 views show 7, and a
        // null comment count shows the views.
        val totalComments = stats.totalComments
        if (totalComments != null && numOfView < totalComments)
            binding.descriptionText.text = totalComments.toString()
        else
            binding.descriptionText.text = numOfView.toString()
        stats.totalCollections?.let {
            binding.subtitleText.text = it.toString()
        }
    }

    /**
     * Each view model gets only the API helpers it needs through ViewModelFactory; both must exist
     * before setupWebView refreshes the cart badge.
     */
    private fun initViewModels() {
        articleViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                articleRepository = ArticleRepository(ArticleApiImpl(this@ExternalProductWebActivity)),
                userProfileApiHelper = UserProfileApiHelper(ProfileApiClient(this)))
        )[ArticleViewModel::class.java]
        shopViewModel = ViewModelProvider(this, ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(this))))[MagentoShopViewModel::class.java]
    }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. On success loginPending resets and the login URL loads again so onPageFinished
     * sends the new token; otherwise the current page reloads.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            loginPending = false
            binding.webView.loadUrl(ConfigLoader.getConfig(this, "URL_CYRATRO_SHOP_WEB_LOGIN_URL"))
        } else {
            binding.webView.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_external_product_web)
        // Missing extras fall back to "" and false.
        url = intent.getStringExtra("KEY_URL") ?: ""
        isRedirect = intent.getBooleanExtra("KEY_IS_REDIRECT", false)
        hasPreviousPage = intent.getBooleanExtra("KEY_HAS_PREVIOUS_PAGE", false)
        title = intent.getStringExtra("KEY_TITLE")
        extraHeaders["X-WebView"] = "true"
        fileChooserCallback?.onReceiveValue(null)
        val arrayList = intent.getStringExtra(getArticleSubmissionKeyName())
        if (arrayList != null) {
            articleSubmission = Gson().fromJson(arrayList, ArticleSubmission::class.java)
        }
        val data = intent.getStringExtra(getArticleKeyName())
        if (data != null) {
            articleData = Gson().fromJson(data, ArticleListV2Data::class.java)
        }

        // The bridge and view models must be created before setupWebView, which registers the
        // bridge and loads the cart.
        androidInterface = WebAppBridge(this)
        initViewModels()
        setupWebView()
        // The bar shows from intent data only when both objects were passed; otherwise it stays
        // hidden until a tripspiration URL loads an article.
        if(articleSubmission != null && articleData != null){
            binding.layoutBottom.visibility = View.VISIBLE
            articleData?.stats?.let { updateStats(it) }
            setupActions()

            articleFlagsKey = "article-${articleData?.type}"
            setupSaveCollection(this, articleFlagsKey, articleSubmission?.id.toString())
        }else{
            binding.layoutBottom.visibility = View.GONE
        }

        // Stays visible until a page other than the login page finishes loading.
        showProgressBar()
    }

    /**
     * For an OK result only the picker request is handled, and other request codes return before
     * the callback is cleared. Any result that is not OK answers the pending callback with null so
     * the page's file input can be used again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                requestFileChooser -> {
                    // Wraps the single picked URI in the array that the callback expects.
                    val uris = arrayOf(data?.data as Uri)
                    fileChooserCallback?.onReceiveValue(uris)
                }
                else -> return
            }
        } else {
            fileChooserCallback?.onReceiveValue(null)
        }
        fileChooserCallback = null
    }

    /**
     * The shop home URL depends on the language: "en" uses the base URL and other languages use
     * the MS one; back from that page closes the screen instead of stepping back.
     */
    override fun onBackPressed() {
        val currentUrl = binding.webView.url
        val isShopUrl = currentUrl.equals(
            ConfigLoader.getConfig(this, if(AppPreferences.getLanguage(this) == "en") "URL_CYRATRO_SHOP_WEB_BASE_URL" else "URL_CYRATRO_SHOP_WEB_BASE_URL_MS"),
            ignoreCase = true
        )

        val paymentPaths = CyratroConstants.instance.getPaymentPaths()

        val paymentIndex = paymentPaths.indexOfFirst {
            currentUrl.toString().contains(it)
        }
        // History is cleared on payment paths or while login is not pending, but never on
        // searchbox pages.
        if((paymentIndex > -1 || !loginPending) && !currentUrl.toString().contains("searchbox")){
            binding.webView.clearHistory()
        }

        // Matches the toolbar back action for 2c2p pages.
        if (currentUrl?.contains("2c2p") == true) {
            binding.webView.clearHistory()
            binding.webView.loadUrl(ConfigLoader.getConfig(this, "URL_CYRATRO_SHOP_WEB_BASE_URL") + "payment/fail")
        } else if (binding.webView.canGoBack() && (!isShopUrl) && !currentUrl.toString().contains("searchbox") && currentUrl != null && !currentUrl.contains("tripspiration")) {
            // Steps back in the WebView only when it has history and the page is not the shop
            // home, a searchbox page or a tripspiration page.
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
