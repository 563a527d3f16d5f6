/*
 * Shows a web page in a WebView inside a window flagged secure. onCreate reads the title and
 * shopping cart extras, records a page view, and builds the toolbar and the profile view model. It
 * then calls setupWebView, which configures the WebView, exposes a LoginBridge to page scripts as
 * NativeBridge and loads the URL extra. Binding, title and view model are set before setupWebView
 * because their getters throw while unset and the bridge is built from them. Links stay in the
 * WebView only on the starting URL's host, and the back key walks web history before leaving.
 */
package com.mh.cyratro.android.ui.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.articles.ProfileViewModel;
import app.databinding.WebViewLayoutBinding;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;
import app.ui.common.BaseToolbarActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.UriPathHelper;
import factory.ViewModelFactory;
import app.webbridge.LoginBridge;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.ui.base.view.WebViewActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginActivity extends BaseToolbarActivity {
   public static final LoginActivity.Companion Companion = new LoginActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Keys under which createIntent stores the URL and title; assigned in the static block at the
    * end of the class.
    */
   private static final String URL_KEY;
   private static final String TITLE_KEY;
   /**
    * Assigned by initViewModel during onCreate; getProfileViewModel throws until then, and
    * setupWebView hands it to the bridge.
    */
   public ProfileViewModel profileViewModel;
   /**
    * Assigned from setContentView in onCreate; every WebView access goes through getBinding, which
    * throws before that.
    */
   public WebViewLayoutBinding binding;
   /**
    * Title extra, or empty when the extra is absent; the exact value cyratro_login selects the
    * login analytics names.
    */
   public String title;
   /**
    * Read from the fromShoppingCart extra, defaulting to false, before setupWebView passes its
    * value into the LoginBridge.
    */
   private boolean fromShoppingCart;
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

   public static final String access$getTitleKey$cp() {
      return TITLE_KEY;
   }

   public static final String access$getUrlKey$cp() {
      return URL_KEY;
   }

   /**
    * Before onCreate assigns the binding this throws, so the null return after the throw is never
    * reached.
    */
   public final WebViewLayoutBinding getBinding() {
      WebViewLayoutBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final ProfileViewModel getProfileViewModel() {
      ProfileViewModel currentViewModel = this.profileViewModel;
      if (currentViewModel != null) {
         return currentViewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
         return null;
      }
   }

   /**
    * Throws if read before onCreate sets the title, for example if setupWebView ran first.
    */
   public final String getPageTitle() {
      String currentTitle = this.title;
      if (currentTitle != null) {
         return currentTitle;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("title");
         return null;
      }
   }

   /**
    * Must run after binding, title, cart flag and view model are set, since the bridge is built
    * from them here; it ends by loading the URL extra.
    */
   @SuppressLint({"SetJavaScriptEnabled"})
   public final void setupWebView() {
      // Uses the platform http.agent property as the user agent in place of the WebView's default
      // string.
      this.getBinding().webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
      this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
      this.getBinding().webView.getSettings().setAllowContentAccess(true);
      this.getBinding().webView.getSettings().setDomStorageEnabled(true);
      this.getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
      this.getBinding().webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
      this.getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      this.getBinding().webView.getSettings().setEnableSmoothTransition(true);
      this.getBinding().webView.getSettings().setAllowFileAccess(true);
      this.getBinding().webView.getSettings().setAllowContentAccess(true);
      // Scripts in pages loaded from file URLs may not reach other origins or other file URLs.
      this.getBinding().webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
      this.getBinding().webView.getSettings().setAllowFileAccessFromFileURLs(false);
      this.getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      this.getBinding().webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
      this.getBinding().webView.getSettings().setUseWideViewPort(true);
      this.getBinding().webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
      // Page scripts reach the bridge as window.NativeBridge; it receives the title, view model
      // and cart flag as they stand now, so reassigning these fields later does not reach it.
      this.getBinding().webView.addJavascriptInterface(new LoginBridge(this, this.getPageTitle(), this.getProfileViewModel(), this.fromShoppingCart), "NativeBridge");
      this.getBinding().webView.setWebChromeClient(new ConsoleChromeClient());
      // The bridge script is re-injected at every loading stage so it is present on each page
      WebViewClient webViewClient = new WebViewClient() {
         // Runs for every resource a page loads, so the asset is read and evaluated many times per
         // page.
         public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            WebView webView = LoginActivity.this.getBinding().webView;
            String script = UriPathHelper.INSTANCE.readAssetFile(LoginActivity.this, "nativeBridge.js");
            Intrinsics.checkNotNull(script);
            webView.evaluateJavascript(script, null);
         }

         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebView webView = LoginActivity.this.getBinding().webView;
            String script = UriPathHelper.INSTANCE.readAssetFile(LoginActivity.this, "nativeBridge.js");
            Intrinsics.checkNotNull(script);
            webView.evaluateJavascript(script, null);
            // Set after the bridge script, so a page's print calls are handed to
            // NativeBridge.print.
            webView.evaluateJavascript("window.print = function() {NativeBridge.print();}", null);
         }

         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            WebView webView = LoginActivity.this.getBinding().webView;
            String script = UriPathHelper.INSTANCE.readAssetFile(LoginActivity.this, "nativeBridge.js");
            Intrinsics.checkNotNull(script);
            webView.evaluateJavascript(script, null);
         }

         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
         }

         // Always returns true, so the WebView never follows a link on its own: same-host links
         // are loaded here and others go to the system as ACTION_VIEW. Hosts compare without case,
         // so hosts differing only in letter case stay in the view.
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            // NativeBridge stays with the host of the page this screen opened; other hosts open in the browser
            String loginHost = Uri.parse(String.valueOf(LoginActivity.this.getIntent().getStringExtra(WebViewActivity.companion.getUrlKey()))).getHost();
            // With no URL extra, String.valueOf yields the text null, which parses with no host,
            // so every link is sent to ACTION_VIEW.
            if (loginHost == null || !loginHost.equalsIgnoreCase(request.getUrl().getHost())) {
               LoginActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
               return true;
            }
            view.loadUrl(request.getUrl().toString());
            return true;
         }
      };
      this.getBinding().webView.setWebViewClient(webViewClient);
      // The URL is read with WebViewActivity's key; with no URL extra nothing is loaded and the
      // view stays blank.
      String intentUrl = this.getIntent().getStringExtra(WebViewActivity.companion.getUrlKey());
      if (intentUrl != null) {
         this.getBinding().webView.loadUrl(intentUrl);
      }

   }

   public final void setBinding(WebViewLayoutBinding value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.binding = value;
   }

   public final void setProfileViewModel(ProfileViewModel value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.profileViewModel = value;
   }

   public final void setPageTitle(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.title = value;
   }

   /**
    * ViewModelProviders scopes the view model to this activity and keeps it across configuration
    * changes; the factory gets a profile API helper and a Magento API facade, both built with this
    * activity as context.
    */
   public final void initViewModel() {
      this.setProfileViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, new UserProfileApiHelper(new ProfileApiClient(this)), null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2043, null)).get(ProfileViewModel.class));
   }

   /**
    * Closes the screen and removes the stored login redirection entry; the transition is
    * overridden right after finishing so the close uses these animations instead of the default.
    */
   public void onBackPressed() {
      super.onBackPressed();
      AppPreferences.INSTANCE.remove(this, "SHARED_PREF_LOGIN_REDIRECTION_DATA");
      this.overridePendingTransition(R.anim.activity_stay, R.anim.activity_bottom_down);
   }

   /**
    * Steps run in dependency order: binding, then title and cart flag, toolbar, view model and
    * finally setupWebView, which reads all of them.
    */
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Keeps the window's content out of screenshots and non-secure displays.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner_webview);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l….activity_banner_webview)");
      this.setBinding((WebViewLayoutBinding)contentBinding);
      this.setStatusBarColor2("cyratroButton");
      // Read with WebViewActivity's title key; a missing extra becomes an empty title, which picks
      // the default analytics names.
      String titleExtra = this.getIntent().getStringExtra(WebViewActivity.companion.getTitleKey());
      String pageTitle = titleExtra;
      if (titleExtra == null) {
         pageTitle = "";
      }

      this.setPageTitle(pageTitle);
      boolean isLogin = this.getPageTitle().equals("cyratro_login");
      this.fromShoppingCart = this.getIntent().getBooleanExtra("fromShoppingCart", false);
      double elapsedSeconds;
      String screenName;
      String screenTitle;
      AnalyticsTracker tracker;
      if (isLogin) {
         tracker = AnalyticsTracker.INSTANCE;
         AppConfig config = AppConfig.INSTANCE;
         screenName = config.getLoginScreenName();
         screenTitle = config.getLoginScreenTitle();
         elapsedSeconds = this.getElapsedSeconds();
      } else {
         tracker = AnalyticsTracker.INSTANCE;
         AppConfig config = AppConfig.INSTANCE;
         screenName = config.getDefaultScreenName();
         screenTitle = config.getDefaultScreenTitle();
         elapsedSeconds = this.getElapsedSeconds();
      }

      AnalyticsTracker.trackPageView$default(tracker, this, screenName, screenTitle, null, null, false, 0, null, false, null, null, false, null, null, null, null, elapsedSeconds, 65528, null);

      // Toolbar close callback; it calls onBackPressed directly, so unlike the back key it skips
      // web history and leaves at once.
      final class BackAction extends Lambda implements Function0 {
         BackAction() {
            super(0);
         }

         public final void onBack() {
            LoginActivity.this.onBackPressed();
         }

         @Override
         public Object invoke() {
            this.onBack();
            return Unit.INSTANCE;
         }
      }

      BaseToolbarActivity.setupToolBar$default(this, this.getPageTitle(), null, null, R.drawable.icon_close_white, new BackAction(), 6, null);
      this.initViewModel();
      this.getBinding().topLayout.setVisibility(View.GONE);
      this.setupWebView();
   }

   /**
    * Back first steps the WebView back: after three pages the first two presses go back in history
    * and only the third reaches the activity's default handling. Other keys go straight to the
    * default.
    */
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean keyHandled = false;
      if (keyCode == KeyEvent.KEYCODE_BACK && this.getBinding().webView.canGoBack()) {
         this.getBinding().webView.goBack();
         keyHandled = true;
      } else {
         keyHandled = super.onKeyDown(keyCode, event);
      }

      return keyHandled;
   }

   static {
      URL_KEY = "KEY_URL";
      TITLE_KEY = "KEY_TITLE";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final String getTitleKey() {
         return LoginActivity.access$getTitleKey$cp();
      }

      public final String getUrlKey() {
         return LoginActivity.access$getUrlKey$cp();
      }

      /**
       * url must be non-null; title is not checked and may be null.
       */
      public static Intent createIntent(Context context, String url, String title) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(url, "url");
         Intent intent = new Intent(context, LoginActivity.class);
         intent.putExtra(LoginActivity.access$getUrlKey$cp(), url);
         intent.putExtra(LoginActivity.access$getTitleKey$cp(), title);
         return intent;
      }
   }
}
