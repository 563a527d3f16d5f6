/*
 * Hosts a WebView page opened through an intent that Companion.createIntent builds with URL, title
 * and delete-flag extras. onCreate binds the layout, sets up a toolbar whose back action finishes
 * the activity, then calls initWebView. initWebView configures the WebView, installs
 * PageWebViewClient and loads the URL. Page file uploads run in a cycle: onShowFileChooser stores
 * the page's callback and launches a picker. onActivityResult then copies the picked content into
 * an app-private file and hands its file URI back through that callback. The back key walks the
 * WebView history before leaving.
 */
package com.mh.mobileapp.cyratro.ui.base.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

import app.ui.common.BaseToolbarActivity;

import app.databinding.WebViewLayoutBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import kotlin.Unit;

public final class WebViewActivity extends BaseToolbarActivity {
   public static final WebViewActivity.Companion companion = new WebViewActivity.Companion();
   /**
    * Assigned in the static block and exposed through Companion, so callers and readers of the
    * intent extras use the same keys.
    */
   private static final String urlKey;
   private static final String titleKey;
   private static final String isFromDeleteKey;
   /**
    * The page's pending upload callback. onShowFileChooser sets it and onActivityResult answers it
    * and clears it, so only one chooser is outstanding at a time.
    */
   private ValueCallback<Uri[]> filePathCallback;
   /**
    * Ties the picker launched by openFileChooser to its result in onActivityResult.
    */
   private final int fileChooserRequestCode = 10000;
   public WebViewLayoutBinding binding;

   public final WebViewLayoutBinding getBinding() {
      return this.binding;
   }

   @SuppressLint({"SetJavaScriptEnabled"})
   public final void initWebView() {
      String key = urlKey;
      // A missing extra becomes "" for PageWebViewClient, while the load further down happens only
      // when the extra is present.
      String url = this.getIntent().getStringExtra(key);
      if (url == null) {
         url = "";
      }

      this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
      this.getBinding().webView.getSettings().setAllowContentAccess(true);
      this.getBinding().webView.getSettings().setDomStorageEnabled(true);
      this.getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
      this.getBinding().webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
      this.getBinding().webView.getSettings().setEnableSmoothTransition(true);
      this.getBinding().webView.getSettings().setAllowFileAccess(true);
      this.getBinding().webView.getSettings().setAllowContentAccess(true);
      this.getBinding().webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
      this.getBinding().webView.getSettings().setAllowFileAccessFromFileURLs(false);
      this.getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      this.getBinding().webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
      this.getBinding().webView.getSettings().setUseWideViewPort(true);
      WebSettings settings = this.getBinding().webView.getSettings();
      String userAgent = this.getBinding().webView.getSettings().getUserAgentString();
      // strip the WebView marker from the user agent
      settings.setUserAgentString(userAgent.replace("wv", ""));
      // The client gets the starting URL, so its credential choice follows that URL, not later
      // pages.
      this.getBinding().webView.setWebViewClient(new PageWebViewClient(url, this));
      this.getBinding().webView.setWebChromeClient(new WebChromeClient());
      String startUrl = this.getIntent().getStringExtra(key);
      if (startUrl != null) {
         this.getBinding().webView.loadUrl(startUrl);
      }

      this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
      this.getBinding().webView.getSettings().setLoadWithOverviewMode(true);
      this.getBinding().webView.getSettings().setUseWideViewPort(true);
      this.getBinding().webView.getSettings().setDomStorageEnabled(true);
      this.getBinding().webView.getSettings().setAllowFileAccess(true);
      this.getBinding().webView.getSettings().setAllowContentAccess(true);
      this.getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
      this.getBinding().webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
      this.getBinding().webView.getSettings().setAllowFileAccessFromFileURLs(false);
      this.getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      // Replaces the plain WebChromeClient set earlier, so only this one handles alerts and file
      // choosers.
      this.getBinding().webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
         }

         @Override
         public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            WebViewActivity.this.filePathCallback = filePathCallback;
            // Returning true commits to answering the callback later, which onActivityResult does
            // even when nothing is picked.
            WebViewActivity.this.openFileChooser(WebViewActivity.this, WebViewActivity.this.fileChooserRequestCode);
            return true;
         }
      });
   }

   public final void openFileChooser(Activity activity, int requestCode) {
      // The PICK intent accepts any type, with the extra MIME list narrowing it to images and
      // videos for pickers that honour it. The intent is wrapped in a chooser with an empty title.
      Intent chooseFile = new Intent("android.intent.action.PICK", (Uri)null);
      chooseFile.setType("*/*");
      chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
      Intent _intent = new Intent("android.intent.action.CHOOSER");
      _intent.putExtra("android.intent.extra.TITLE", "");
      _intent.putExtra("android.intent.extra.INTENT", chooseFile);
      activity.startActivityForResult(_intent, requestCode);
   }

   /**
    * Copies the stream in 8192-byte chunks into a file in app-private storage, where mode 0
    * replaces an existing file of that name. It returns the file's absolute path, or "" on an
    * IOException. The input stream is left for the caller to close.
    */
   public final String saveStreamToFile(Context context, String filename, InputStream is) {
      try {
         FileOutputStream outputStream = context.openFileOutput(filename, 0);
         byte[] buffer = new byte[8192];
         int count;
         while ((count = is.read(buffer)) != -1) {
            outputStream.write(buffer, 0, count);
         }
         outputStream.close();
         return context.getFileStreamPath(filename).getAbsolutePath();
      } catch (IOException e) {
         e.printStackTrace();
         return "";
      }
   }

   public final void setBinding(WebViewLayoutBinding binding) {
      this.binding = binding;
   }

   public final Uri[] parseFileChooserResult(Intent data, Context context) {
      // Expects a non-null data string; onActivityResult checks this before calling.
      Uri result = Uri.parse(data.getDataString());
      Uri[] resultArray = null;

      try {
         InputStream is = context.getContentResolver().openInputStream(result);
         String file;
         if (is != null) {
            try {
               // A random UUID gives each pick its own file, named ".jpg" whatever the picked type
               // is.
               file = this.saveStreamToFile(context, UUID.randomUUID().toString() + ".jpg", is);
            } finally {
               is.close();
            }
         } else {
            file = null;
         }

         // A null stream or a failed copy ("" path) leaves the result null.
         if (file != null && !file.isEmpty()) {
            Uri fileUri = Uri.fromFile(new File(file));
            resultArray = new Uri[]{fileUri};
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

      return resultArray;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only the request code is checked, not resultCode. A result without data answers the page
      // with null.
      if (requestCode == this.fileChooserRequestCode) {
         if (this.filePathCallback != null) {
            Uri[] results = null;
            if (data == null || data.getDataString() == null) {
               Log.d("", "(data == null || data.getDataString() == null){");
            } else {
               Context applicationContext = this.getApplicationContext();
               results = this.parseFileChooserResult(data, applicationContext);
            }

            // the page's file chooser waits for an answer, also when nothing was picked
            ValueCallback<Uri[]> callback = this.filePathCallback;
            callback.onReceiveValue(results);
            // Cleared after answering, so a later result with the same code and no pending chooser
            // is skipped by the check above.
            this.filePathCallback = null;
         }

      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must be stored before initWebView, which reaches the WebView through
      // getBinding.
      WebViewLayoutBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner_webview);
      this.setBinding(viewBinding);
      this.setStatusBarColor2("cyratroButton");
      // The toolbar title comes from the title extra, and its back action closes the activity.
      BaseToolbarActivity.setupToolBar$default(this, this.getIntent().getStringExtra(titleKey), null, null, null, () -> {
         this.finish();
         return Unit.INSTANCE;
      }, 14, (Object)null);
      this.getBinding().topLayout.setVisibility(View.GONE);
      this.initWebView();
      // Shown after the load starts; PageWebViewClient.onPageFinished hides it.
      this.showProgressBar();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // While the WebView has history, back steps through it; otherwise the default key handling
      // runs.
      if (keyCode == KeyEvent.KEYCODE_BACK && this.getBinding().webView.canGoBack()) {
         this.getBinding().webView.goBack();
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   static {
      urlKey = "KEY_URL";
      titleKey = "KEY_TITLE";
      isFromDeleteKey = "KEY_IS_FROM_DELETE";
   }

   public static final class Companion {
      private Companion() {
      }

      public final String getIsFromDeleteKey() {
         return WebViewActivity.isFromDeleteKey;
      }

      public final String getTitleKey() {
         return WebViewActivity.titleKey;
      }

      public final String getUrlKey() {
         return WebViewActivity.urlKey;
      }

      /**
       * Writes the three extras under the same keys that onCreate, initWebView and
       * PageWebViewClient read.
       */
      public final Intent createIntent(Context context, String url, String title, boolean isFromDelete) {
         Intent intent = new Intent(context, WebViewActivity.class);
         intent.putExtra(this.getUrlKey(), url);
         intent.putExtra(this.getTitleKey(), title);
         intent.putExtra(this.getIsFromDeleteKey(), isFromDelete);
         return intent;
      }
   }
}
