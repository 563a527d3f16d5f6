/*
 * Chrome client for payment pages that swallows JavaScript console messages and lets pages unload
 * without a confirmation dialog.
 */
package com.mh.cyratro.android.ui.shop.view;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PaymentWebChromeClient extends WebChromeClient {
    PaymentWebChromeClient() {
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Confirming the result lets navigation proceed; returning true tells the WebView the
        // dialog was handled.
        if (result != null) {
            result.confirm();
        }
        return true;
    }
}
