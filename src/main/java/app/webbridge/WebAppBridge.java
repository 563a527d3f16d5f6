/*
 * Object exposed to general web pages through JavaScript. Some page calls are passed on to a
 * single native callback as a string: "appTokenReady", "cart", or the data from the search-box
 * back button. Other calls write preferences, open live chat or share a URL using the stored
 * context. The platform field is set only in the constructor here.
 */
package app.webbridge;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.DeepLinkNavigator;
import app.util.AppPreferences;

import kotlin.Unit;

public final class WebAppBridge {
    /**
     * Holds one listener. It stays null until setCallback is called, and page events that need it
     * are dropped until then.
     */
    private Function1<? super String, Unit> callback;
    private final Context context;
    private String platform;

    public WebAppBridge(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.platform = "Android";
    }

    @JavascriptInterface
    public final void _setCyratroAppToken() {
        // Reading the field into a local keeps the null check and the call on the same reference.
        Function1<? super String, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke("appTokenReady");
        }
    }

    /**
     * Each call replaces the previous listener, so only the most recently set one receives events.
     */
    public final void setCallback(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Log.d("AndroiInterface", "callback called " + callback);
        this.callback = callback;
    }

    @JavascriptInterface
    public final void landingBannerHasShown() {
        // Records that the landing banner was shown, as a flag in preferences.
        AppPreferences.INSTANCE.setLandingBanner(this.context, true);
    }

    @JavascriptInterface
    public final void onGlobalSearchBoxBackClick(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Function1<? super String, Unit> function1 = this.callback;
        if (function1 != null) {
            // The page's data is forwarded unchanged, so the listener must tell it apart from the
            // fixed "appTokenReady" and "cart" strings.
            function1.invoke(data);
        }
    }

    @JavascriptInterface
    public final void openNativeChat() {
        DeepLinkNavigator.openLiveChat$default(DeepLinkNavigator.INSTANCE, this.context, null, 2, null);
    }

    @JavascriptInterface
    public final void setGuestCartId(String cartId) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Log.d("XDDsave", cartId.toString());
        // The page's cart id is stored as the guest id in preferences.
        AppPreferences.INSTANCE.setGuestId(this.context, cartId);
    }

    @JavascriptInterface
    public final void shareUrlFromApp(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        DeepLinkNavigator.INSTANCE.shareText(this.context, url);
    }

    @JavascriptInterface
    public final void syncNativeCart() {
        Function1<? super String, Unit> function1 = this.callback;
        if (function1 != null) {
            // The fixed string "cart" tells the listener to sync the native cart.
            function1.invoke("cart");
        }
    }
}
