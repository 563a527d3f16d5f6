/*
 * Sets up a WebView and pushes bundled asset scripts and styles into the page it shows. readStream
 * turns a text asset into a string. injectScripts reads four script assets as text and two assets
 * as Base64, then runs them through javascript: URLs, which execute in the document currently
 * loaded. configureWebView sets the view's options and does not depend on the other two.
 */
package app.calendar;

import android.content.res.AssetManager;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewHelper {
    public static final WebViewHelper INSTANCE = new WebViewHelper();

    private WebViewHelper() {
    }

    public final String readStream(InputStream stream) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        // Lines are joined with a single \n between them and none after the last, so a stream
        // "a\r\nb\n" returns "a\nb", and an empty stream returns an empty string. Bytes are
        // decoded with the platform default charset.
        String line = br.readLine();
        boolean decide = true;
        while (line != null) {
            if (decide) {
                sb.append(line);
                decide = false;
            } else {
                sb.append("\n" + line);
            }
            line = br.readLine();
        }
        // Closing the reader also closes the stream that was passed in.
        br.close();
        return sb.toString();
    }

    public final void injectScripts(WebView webview, AssetManager assets, boolean enableLinkify) {
        Intrinsics.checkNotNullParameter(webview, "webview");
        Intrinsics.checkNotNullParameter(assets, "assets");
        try {
            // All assets are read before the first loadUrl, so a missing file or a read error
            // stops the whole injection with nothing applied, and the exception is only printed.
            InputStream file = assets.open("resizeMedia.min.js");
            Intrinsics.checkNotNullExpressionValue(file, "assets.open(\"resizeMedia.min.js\")");
            String resizeMedia = readStream(file);
            InputStream file2 = assets.open("responsiveness.min.js");
            Intrinsics.checkNotNullExpressionValue(file2, "assets.open(\"responsiveness.min.js\")");
            String responsiveness = readStream(file2);
            InputStream file3 = assets.open("injectStyles.min.js");
            Intrinsics.checkNotNullExpressionValue(file3, "assets.open(\"injectStyles.min.js\")");
            String injectCSS = readStream(file3);
            InputStream file4 = assets.open("linkification.min.js");
            Intrinsics.checkNotNullExpressionValue(file4, "assets.open(\"linkification.min.js\")");
            String linkification = readStream(file4);
            InputStream input = assets.open("app-v2.css");
            Intrinsics.checkNotNullExpressionValue(input, "assets.open(\"app-v2.css\")");
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            // NO_WRAP, so the Base64 text has no line breaks or quotes and fits inside
            // the single-quoted JavaScript argument below.
            String css = Base64.encodeToString(buffer, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(css, "encodeToString(buffer, Base64.NO_WRAP)");
            InputStream input2 = assets.open("app.js");
            Intrinsics.checkNotNullExpressionValue(input2, "assets.open(\"app.js\")");
            byte[] jsBuffer = new byte[input2.available()];
            input2.read(jsBuffer);
            input2.close();
            String js = Base64.encodeToString(jsBuffer, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(js, "encodeToString(jsBuffer, Base64.NO_WRAP)");
            // Each URL first evaluates the asset script, which must define the function, then
            // calls it. The order is styles, linkify, media resize, responsiveness, and
            // enableLinkify is written as the literal true or false.
            webview.loadUrl("javascript:" + injectCSS + ";injectStyles('" + css + "')");
            webview.loadUrl("javascript:" + linkification + ";linkification(" + enableLinkify + ")");
            webview.loadUrl("javascript:" + resizeMedia + ";resizeMedia()");
            webview.loadUrl("javascript:" + responsiveness + ";responsiveness()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void configureWebView(WebView webview) {
        Intrinsics.checkNotNullParameter(webview, "webview");
        // JavaScript must be enabled for the injected scripts to run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setEnableSmoothTransition(true);
        // File and content URLs may load, but file pages cannot read other files or other origins.
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        // Scripts may open windows without a user action, while media playback still waits for a
        // user gesture.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setMediaPlaybackRequiresUserGesture(true);
        // The page may use the width from its viewport meta tag instead of the device width.
        webview.getSettings().setUseWideViewPort(true);
        // Strip the "wv" WebView marker from the user agent
        webview.getSettings().setUserAgentString(kotlin.text.StringsKt.replace(webview.getSettings().getUserAgentString(), "wv", "", false));
    }
}
