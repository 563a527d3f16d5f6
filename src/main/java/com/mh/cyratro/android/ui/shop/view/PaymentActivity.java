/*
 * Hosts a shop payment in a WebView and reports its outcome to the calling activity. A caller
 * builds the launch Intent through Companion.createIntent, which stores the gateway response as
 * JSON. onCreate binds the layout, sets up the toolbar and view model, then configureWebView sets
 * up the WebView and posts the gateway request through a self-submitting HTML form.
 * shouldOverrideUrlLoading watches navigation. Success and fail URLs under the shop base URL, the
 * back key and the toolbar close button each log an analytics event with the shared eventTags,
 * then end in finishWithResult.
 */
package com.mh.cyratro.android.ui.shop.view;

import app.articles.ProfileViewModel;
import app.calendar.ConfigLoader;
import app.ui.common.BaseToolbarActivity;
import app.databinding.WebViewLayoutBinding;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;
import factory.ViewModelFactory;
import app.util.AnalyticsTracker;
import app.util.AppConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;
import com.mh.mobileapp.cyratro.ui.base.view.WebViewActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PaymentActivity extends BaseToolbarActivity {

    /**
     * Extra key under which createIntent stores the gateway response JSON.
     */
    private static final String KEY_URL_EXTRA = "KEY_URL";

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Read from AppConfig once, when the activity instance is constructed, and attached to every
     * analytics call made in this class.
     */
    private final String[] eventTags = {
            AppConfig.instance.getShopEventTag(),
            AppConfig.instance.getPaymentEventTag(),
            AppConfig.instance.getCheckoutEventTag()
    };

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getExtraKey() {
            return KEY_URL_EXTRA;
        }

        /**
         * Serializes the whole response with Gson so it travels as a single String extra;
         * configureWebView parses a JSON extra of this type back with Gson.
         */
        public final Intent createIntent(Context context, PaymentGatewayResponse paymentGatewayResponse) {
            Intent intent = new Intent(context, PaymentActivity.class);
            intent.putExtra(getExtraKey(), new Gson().toJson(paymentGatewayResponse));
            return intent;
        }
    }

    /**
     * Set in onCreate before configureWebView runs; every getBinding call below assumes it is
     * non-null.
     */
    public WebViewLayoutBinding binding;

    public final WebViewLayoutBinding getBinding() {
        return this.binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView() {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setAllowContentAccess(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
        getBinding().webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Disables the HTTP cache so each gateway page is fetched fresh rather than served from an
        // earlier payment.
        getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        getBinding().webView.getSettings().setEnableSmoothTransition(true);
        getBinding().webView.getSettings().setAllowFileAccess(true);
        getBinding().webView.getSettings().setAllowContentAccess(true);
        getBinding().webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        getBinding().webView.getSettings().setAllowFileAccessFromFileURLs(false);
        getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        // Strip the WebView marker from the user agent
        getBinding().webView.getSettings().setUserAgentString(StringsKt.replace(getBinding().webView.getSettings().getUserAgentString(), "wv", "", false));
        getBinding().webView.setWebChromeClient(new PaymentWebChromeClient());
        WebViewClient webViewClient = new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Logs a page view each time any page finishes loading, including intermediate
                // gateway pages, with the elapsed-time value and no event name.
                AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE,
                        PaymentActivity.this,
                        AppConfig.instance.getPageName(),
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        PaymentActivity.this.getEventTags(),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PaymentActivity.this.getElapsedSeconds(),
                        64508,
                        null);
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // The base URL is looked up on every navigation; if the config returns null, the
                // concatenated prefixes become "nullpayment/..." and neither payment branch
                // matches.
                String baseUrl = ConfigLoader.instance.getConfig(PaymentActivity.this, "URL_CYRATRO_SHOP_WEB_BASE_URL");
                // Prefix match: with base B, both B + "payment/success?order=1" and B +
                // "payment/successful" land here, and the full URL is handed back to the caller.
                if (url.startsWith(baseUrl + "payment/success")) {
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE,
                            PaymentActivity.this,
                            AppConfig.instance.getPageName(),
                            AppConfig.instance.getSuccessEventName(),
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            PaymentActivity.this.getEventTags(),
                            false,
                            null,
                            null,
                            null,
                            null,
                            0.0d,
                            130040,
                            null);
                    // Returning true stops the WebView from loading the result page itself, since
                    // the activity is finishing.
                    PaymentActivity.this.finishWithResult(true, url);
                    return true;
                } else if (url.startsWith(baseUrl + "payment/fail")) {
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE,
                            PaymentActivity.this,
                            AppConfig.instance.getPageName(),
                            AppConfig.instance.getFailEventName(),
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            PaymentActivity.this.getEventTags(),
                            false,
                            null,
                            null,
                            null,
                            null,
                            0.0d,
                            130040,
                            null);
                    PaymentActivity.this.finishWithResult(false, url);
                    return true;
                } else if (!StringsKt.contains(url, "boostappdeeplink://", false)) {
                    view.loadUrl(url);
                    return true;
                } else {
                    // A deep-link URL is handed to whatever app handles it; if starting the
                    // activity throws, for example because no handler is installed, a toast is
                    // shown instead.
                    try {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PaymentActivity.this.startActivity(browserIntent);
                    } catch (Exception e) {
                        Toast.makeText(PaymentActivity.this, "Apps does not exist", Toast.LENGTH_SHORT).show();
                    }
                    // Runs in both outcomes, stepping the WebView back to the page that issued the
                    // deep link.
                    view.goBack();
                    return true;
                }
            }
        };
        getBinding().webView.setWebViewClient(webViewClient);
        getBinding().webView.setWebChromeClient(new WebChromeClient());
        // With no extra, nothing is loaded and the WebView stays blank.
        String gatewayResponseJson = getIntent().getStringExtra(WebViewActivity.companion.getUrlKey());
        if (gatewayResponseJson != null) {
            // A null action_url or api_request is rendered by String.valueOf as the text "null".
            PaymentGatewayResponse response = new Gson().fromJson(gatewayResponseJson, PaymentGatewayResponse.class);
            // Post the gateway request through a form that submits itself on load
            String format = String.format("<form id=\"form1\" action=\"%s\" method=\"%s\">", Arrays.copyOf(new Object[]{TextUtils.htmlEncode(String.valueOf(response.getAction_url())), "post"}, 2));
            // htmlEncode escapes quotes and angle brackets so a request value cannot break out of
            // the value attribute.
            String format2 = String.format("<input name=\"apiRequest\" type=\"hidden\" value=\"%s\" />", Arrays.copyOf(new Object[]{TextUtils.htmlEncode(String.valueOf(response.getApi_request()))}, 1));
            // The body's onload submits form1 as soon as the page is parsed, turning this local
            // page into a POST of apiRequest to the gateway action URL.
            getBinding().webView.loadData("<html><head></head><body onload=\"form1.submit()\">" + format + format2 + "</form></body></html>", "text/html", "UTF-8");
        }
    }

    public final void setBinding(WebViewLayoutBinding webViewLayoutBinding) {
        this.binding = webViewLayoutBinding;
    }


    /**
     * The result code is RESULT_OK for both outcomes. Callers must read the KEY_PAYMENT_RESPONSE
     * boolean to tell success from failure, and KEY_PAYMENT_RESPONSE_URL for the URL that ended
     * the flow, which is empty when the user backed out.
     */
    public final void finishWithResult(boolean success, String responseMessage) {
        Intent intent = new Intent();
        intent.putExtra("KEY_PAYMENT_RESPONSE", success);
        intent.putExtra("KEY_PAYMENT_RESPONSE_URL", responseMessage);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public ProfileViewModel viewModel;

    public final void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    public String title;

    public final String getScreenTitle() {
        return this.title;
    }

    public final void setScreenTitle(String str) {
        this.title = str;
    }

    public final void initViewModel() {
        // Builds the factory with only the profile API helper and the Magento API facade supplied;
        // every other dependency slot is passed as null.
        setViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, new UserProfileApiHelper(new ProfileApiClient(this)), null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2043, null)).get(ProfileViewModel.class));
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Sets the close animation before finishing; leaving the payment this way is logged with
        // the fail event name and reported as a failure.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_bottom_down);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        AppConfig appConfig = AppConfig.instance;
        AnalyticsTracker.trackPageView$default(analyticsTracker, this, appConfig.getPageName(), appConfig.getFailEventName(), null, null, false, 0, null, false, null, this.eventTags, false, null, null, null, null, 0.0d, 130040, null);
        finishWithResult(false, "");
    }

    public final String[] getEventTags() {
        return this.eventTags;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_banner_webview and casts its binding; the layout must generate
        // WebViewLayoutBinding or this cast throws ClassCastException.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner_webview);
        setBinding((WebViewLayoutBinding) dataBinding);
        setStatusBarColor2("cyratroButton");
        String title = getIntent().getStringExtra(WebViewActivity.companion.getTitleKey());
        // A missing title extra falls back to an empty toolbar title.
        if (title == null) {
            title = "";
        }
        setScreenTitle(title);
        // The close icon's action is BackAction, so tapping it behaves exactly like the back key.
        setupToolBar$default(this, getScreenTitle(), null, null, R.drawable.icon_close_white, new BackAction(), 6, null);
        initViewModel();
        // topLayout from the shared layout is hidden, leaving only the WebView visible.
        getBinding().topLayout.setVisibility(View.GONE);
        // Runs last because it needs the binding set above.
        configureWebView();
    }

    /**
     * Function0 adapter that the toolbar calls with no arguments; invoke forwards to onBackPressed
     * and returns Unit.
     */
    final class BackAction extends Lambda implements Function0 {
        BackAction() {
            super(0);
        }

        public final void onClose() {
           onBackPressed();
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            onClose();
            return Unit.INSTANCE;
        }
    }
}
