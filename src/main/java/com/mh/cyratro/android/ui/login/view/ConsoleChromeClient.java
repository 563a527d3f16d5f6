/*
 * Sends each page console message to the Android debug log and confirms each before-unload prompt
 * that has a result, so leaving a page needs no dialog.
 */
package com.mh.cyratro.android.ui.login.view;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleChromeClient extends WebChromeClient {
   ConsoleChromeClient() {
   }

   public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      Intrinsics.checkNotNullParameter(consoleMessage, "consoleMessage");
      Log.d("#### WebView", consoleMessage.message());
      return true;
   }

   public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
      if (result != null) {
         result.confirm();
      }

      return true;
   }
}
