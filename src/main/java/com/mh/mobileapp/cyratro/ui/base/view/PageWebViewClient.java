/*
 * Runs the page flow of a WebViewActivity's WebView. It shows and hides that activity's progress
 * bar around navigation, and it reloads a page that finishes with an empty title when the activity
 * was started with the delete flag. It answers HTTP auth challenges from the opened URL's host,
 * picking the credentials by which base URL the opened URL contains. It loads every clicked link
 * into the same WebView, routing ".pdf" links through a configured viewer URL. The url field holds
 * the URL the activity was started with, not the page currently shown.
 */
package com.mh.mobileapp.cyratro.ui.base.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.calendar.ConfigLoader;

import app.util.CyratroConstants;

public final class PageWebViewClient extends WebViewClient {
   final String url;
   final WebViewActivity activity;

   PageWebViewClient(String url, WebViewActivity activity) {
      this.url = url;
      this.activity = activity;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // A null view yields a null title, which never equals "", so the reload needs both a live
      // view with an empty title and a true delete-flag extra.
      if ("".equals(view != null ? view.getTitle() : null) && this.activity.getIntent().getBooleanExtra(WebViewActivity.companion.getIsFromDeleteKey(), false)) {
         this.activity.showProgressBar();
         if (view != null) {
            view.reload();
         }
      }

      // Runs even right after a reload was started, so the bar shown just above is hidden again at
      // once.
      this.activity.hideProgressBar();
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
   }

   @Override
   public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
      // credentials are only given to the host of the page that was opened
      String openedHost = Uri.parse(this.url).getHost();
      if (host == null || openedHost == null || !host.equalsIgnoreCase(openedHost)) {
         super.onReceivedHttpAuthRequest(view, handler, host, realm);
         return;
      }

      // credentials are chosen by the site the page was opened for
      String username = "sample-login";
      String password;
      // The first matching branch wins, checked by substring. For example, a URL containing both
      // the UAT base and the shop base gets the UAT key, and any URL matching none of them falls
      // to the last branch.
      if (this.url.contains(CyratroConstants.ShopEnvironment.UAT.getBaseUrl())) {
         password = CyratroConstants.ShopEnvironment.UAT.getApiKey();
      } else if (this.url.contains(ConfigLoader.instance.getConfig(this.activity, "URL_CYRATRO_SHOP_WEB_BASE_URL"))) {
         password = ConfigLoader.instance.getConfig(this.activity, "SHOP_WEB_PASSWORD");
      } else if (this.url.contains(ConfigLoader.instance.getConfig(this.activity, "URL_MAB_WEB"))) {
         password = ConfigLoader.instance.getConfig(this.activity, "URL_MAB_WEB_PASSWORD");
         // Only this branch replaces the default username.
         username = "staging-account";
      } else {
         password = ConfigLoader.instance.getConfig(this.activity, "CYRATRO_WEB_PASSWORD");
      }

      // With a null handler the challenge is never answered.
      if (handler != null) {
         handler.proceed(username, password);
      }

   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Each intercepted navigation shows the bar, and onPageFinished hides it again.
      this.activity.showProgressBar();
      String url = null;
      if (String.valueOf(request != null ? request.getUrl() : null).contains(".pdf")) {
         if (view == null) {
            return true;
         }

         // PDF links are shown through the configured viewer page
         StringBuilder builder = new StringBuilder();
         String viewerUrl = ConfigLoader.instance.getConfig(this.activity, "URL_GOOGLE_DRIVE_PDF");
         Uri pdfUri;
         if (request != null) {
            pdfUri = request.getUrl();
         } else {
            pdfUri = null;
         }

         url = builder.append(viewerUrl).append(Uri.encode(String.valueOf(pdfUri))).toString();
         view.loadUrl(url);
      } else {
         if (view == null) {
            return true;
         }

         url = String.valueOf(request != null ? request.getUrl() : null);
         view.loadUrl(url);
      }

      // Returning true stops the WebView from loading the request itself, so only the loadUrl
      // calls above navigate. When the view is null, nothing loads and the bar stays shown.
      return true;
   }
}
