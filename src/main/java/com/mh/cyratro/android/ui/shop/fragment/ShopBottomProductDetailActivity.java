/*
 * Screen that renders an HTML string passed in its Intent inside a WebView, with an image view
 * acting as a close button. onCreate inflates the binding and then calls loadHtmlContent, which
 * configures the WebView and loads the HTML. It also installs a client that injects helper scripts
 * whenever a page finishes and sends every link tap to DeepLinkNavigator. Back presses first walk
 * the WebView's history, and only then finish the screen with RESULT_OK and a slide-down exit
 * animation. IntentLauncher packs the HTML and a boolean flag under the two extra keys.
 */
package com.mh.cyratro.android.ui.shop.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.common.BaseToolbarActivity;
import app.databinding.ContentWebBinding;
import app.ui.util.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import app.util.DeepLinkNavigator;
import app.calendar.WebViewHelper;

import com.mh.cyratro.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShopBottomProductDetailActivity extends BaseToolbarActivity {
    public static final IntentLauncher Companion;
    /**
     * Extra names read by loadHtmlContent and the web client and written by
     * IntentLauncher.newIntent.
     */
    private static String HTML_EXTRA_KEY;
    private static String HYPERLINK_EXTRA_KEY;
    public ContentWebBinding binding;
    public Map<Integer, View> viewCache;

    public static final String getHyperlinkExtraKey() {
        return ShopBottomProductDetailActivity.HYPERLINK_EXTRA_KEY;
    }

    public static final String getHtmlExtraKey() {
        return ShopBottomProductDetailActivity.HTML_EXTRA_KEY;
    }

    static {
        Companion = new IntentLauncher(null);
        ShopBottomProductDetailActivity.HTML_EXTRA_KEY = "HTML_TEXT";
        ShopBottomProductDetailActivity.HYPERLINK_EXTRA_KEY = "ENABLE_HYPERLINK";
    }

    public ShopBottomProductDetailActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    public final void loadHtmlContent() {
        // Without the HTML extra the WebView is left unconfigured and empty, but the close button
        // below is still wired.
        if (this.getIntent().hasExtra(ShopBottomProductDetailActivity.HTML_EXTRA_KEY)) {
            WebViewHelper.INSTANCE.configureWebView(this.getBinding().webView);
            this.getBinding().webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(final WebView view, final String s) {
                    final WebView webView = ShopBottomProductDetailActivity.this.getBinding().webView;
                    final AssetManager assets = ShopBottomProductDetailActivity.this.getAssets();
                    // The flag falls back to false when its extra is absent, and the scripts are
                    // injected after every finished load, including the initial HTML.
                    WebViewHelper.INSTANCE.injectScripts(webView, assets,
                            ShopBottomProductDetailActivity.this.getIntent()
                            .getBooleanExtra(ShopBottomProductDetailActivity.Companion.getHYPERLINK_EXTRA_KEY(), false));
                    super.onPageFinished(view, s);
                }

                @Override
                public void onPageStarted(final WebView view, final String s, final Bitmap bitmap) {
                    super.onPageStarted(view, s, bitmap);
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                    // Links are handed to the app's navigator instead of loading inside the web view.
                    DeepLinkNavigator.openInChromeCustomTab$default(DeepLinkNavigator.INSTANCE, ShopBottomProductDetailActivity.this,
                            String.valueOf(request != null ? request.getUrl() : null), null, 4, null);
                    // Returning true stops the WebView from loading the URL itself; a null request
                    // reaches the navigator as the text null, through String.valueOf.
                    return true;
                }
            });
            final String stringExtra = this.getIntent().getStringExtra(ShopBottomProductDetailActivity.HTML_EXTRA_KEY);
            String s;
            // Reached when the key is present but maps to a null value; an empty document is
            // loaded instead.
            if (stringExtra == null) {
                s = "";
            }
            else {
                s = stringExtra;
            }
            this.getBinding().webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
        }
        final ImageView imageView = this.getBinding().imageView;

        final class CloseClickCallback extends Lambda implements Function1 {
            CloseClickCallback() {
                super(1);
            }

            public final void invoke(final View it) {
                ShopBottomProductDetailActivity.this.onBackPressed();
            }

            @Override
            public Object invoke(final Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }
        }

        // The close icon goes through onBackPressed, so it too steps back through web history
        // before it closes the screen.
        ViewUtilsKt.setOnSafeClickDefault(imageView, new CloseClickCallback());
    }

    public final ContentWebBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        // Each press undoes one navigation inside the WebView, and the activity finishes only when
        // no history is left.
        if (this.getBinding().webView.canGoBack()) {
            this.getBinding().webView.goBack();
        }
        else {
            // The result is set before super.onBackPressed finishes the activity, so the caller
            // receives RESULT_OK.
            this.setResult(Activity.RESULT_OK);
            super.onBackPressed();
            // On exit this screen slides downward while the previous one
            // stays in place.
            this.overridePendingTransition(R.anim.activity_stay, R.anim.activity_bottom_down);
        }
    }

    @Override
	protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.fragment_shop_bottom_product_detail);
        // The binding must be stored before loadHtmlContent, which reads it through getBinding.
        this.setBinding((ContentWebBinding) viewDataBinding);
        this.setStatusBarColor2("cyratroButton");
        this.loadHtmlContent();
    }

    public final void setBinding(final ContentWebBinding binding) {
        this.binding = binding;
    }

    public static final class IntentLauncher
    {
        private IntentLauncher() {
        }

        public IntentLauncher(final DefaultConstructorMarker marker) {
            this();
        }

        public final String getHYPERLINK_EXTRA_KEY() {
            return ShopBottomProductDetailActivity.getHyperlinkExtraKey();
        }

        public final String getHTML_EXTRA_KEY() {
            return ShopBottomProductDetailActivity.getHtmlExtraKey();
        }

        /**
         * s is the HTML to render, and b is the flag handed to injectScripts after each page load.
         */
        public final Intent newIntent(final Context context, final String s, final boolean b) {
            final Intent intent = new Intent(context, ShopBottomProductDetailActivity.class);
            intent.putExtra(this.getHTML_EXTRA_KEY(), s);
            intent.putExtra(this.getHYPERLINK_EXTRA_KEY(), b);
            return intent;
        }
    }
}
