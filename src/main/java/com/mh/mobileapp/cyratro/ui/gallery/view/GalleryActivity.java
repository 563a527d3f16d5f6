/*
 * Shows a merchant's gallery as a paged three-column grid and lets a logged-in passenger upload
 * photos and short videos to it. onCreate parses the merchant from the intent, builds the view
 * model and loads the first page, so merchantData must be set before any load or upload, and
 * passengerObject before any upload. Each non-empty page is appended to galleryList and advances
 * skip by 15, and refreshGallery resets both. Uploads run one at a time: onActivityResult queues
 * the accepted URIs, uploadNextImage pops one, uploadImageBytes stores the returned id,
 * handleUploadResult moves on, and submitUploadedImages confirms all the ids at the end.
 */
package com.mh.mobileapp.cyratro.ui.gallery.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.common.BaseToolbarActivity;

import app.paging.ImageCache;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.Gallery;
import com.mh.mobileapp.cyratro.data.model.GalleryData;
import com.mh.mobileapp.cyratro.data.model.GalleryResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;

import app.databinding.GalleryActivityBinding;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import app.ui.util.ViewUtilsKt;

import factory.ViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gallery.ui.GalleryFooterAdapter;
import gallery.ui.GalleryViewerLauncher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.calendar.FontManager;

import com.github.iielse.imageviewer.core.Photo;

import kotlin.text.StringsKt;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import app.gallery.GalleryApiImpl;
import app.gallery.GalleryCallback;
import app.gallery.GalleryResponseCallback;
import app.gallery.IdListCallback;
import app.gallery.CyratroRepository;

import com.zhihu.matisse.engine.impl.GlideEngine;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.DialogHelper;
import app.util.PassengerSessionGuard;

import com.github.iielse.imageviewer.utils.Config;

import app.flagging.FlagViewModel;

public final class GalleryActivity extends BaseToolbarActivity {
   public static final GalleryActivity.Companion Companion = new GalleryActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Intent extra key that holds the merchant as JSON; createIntent writes it and onCreate reads
    * it.
    */
   private static final String merchantKey = "KEY_MERCHANT";
   public FlagViewModel galleryViewModel;
   /**
    * Parsed in onCreate. Every reader throws UninitializedPropertyAccessException while it is
    * still null.
    */
   private CyratroMerchantData merchantData;
   /**
    * Set by PassengerSelectedHandler after the upload login check. getPassengerObject throws until
    * then.
    */
   public PassengerObject passengerObject;
   /**
    * Guards the page-view event so that it fires once per activity instance, after the first page
    * reply.
    */
   private boolean tipShown;
   /**
    * Offset of the next page to request. It grows by 15 per non-empty page and is reset to 0 by
    * refreshGallery.
    */
   private int skip;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   private final Lazy binding$delegate;
   /**
    * Queue of picked URIs still waiting to upload. The head is removed before each upload.
    */
   private ArrayList<Uri> imageUploadUriList = new ArrayList<>();
   /**
    * Server ids of finished uploads, in upload order, sent together by submitUploadedImages.
    */
   private ArrayList<Integer> uploadedImageIds = new ArrayList<>();
   /**
    * Every item loaded so far, across all pages; refreshGallery clears it.
    */
   private final ArrayList<GalleryData> galleryList = new ArrayList<>();
   private final Lazy adapter$delegate;
   /**
    * Primary and secondary tags from AppConfig, read once here and passed to the viewer and to the
    * page-view event.
    */
   private final String[] analyticsTags;

   public GalleryActivity() {
      final class BindingInitializer extends Lambda<GalleryActivityBinding> implements Function0<GalleryActivityBinding> {
         BindingInitializer() {
            super(0);
         }

         @Override
         public final GalleryActivityBinding invoke() {
            return GalleryActivityBinding.inflate(GalleryActivity.this.getLayoutInflater());
         }
      }

      // Inflated on the first getBinding call, not at construction.
      this.binding$delegate = LazyKt.lazy(new BindingInitializer());

      final class AdapterInitializer extends Lambda<GalleryFooterAdapter> implements Function0<GalleryFooterAdapter> {
         AdapterInitializer() {
            super(0);
         }

         @Override
         public final GalleryFooterAdapter invoke() {
            return new GalleryFooterAdapter(GalleryActivity.this.galleryList, new RefreshAction(GalleryActivity.this));
         }
      }

      // Built on the first getAdapter call over galleryList. Its RefreshAction loads the page at
      // the current skip whenever the adapter asks for more.
      this.adapter$delegate = LazyKt.lazy(new AdapterInitializer());
      String[] tags = new String[2];
      AppConfig config = AppConfig.INSTANCE;
      tags[0] = config.getPrimaryTag();
      tags[1] = config.getSecondaryTag();
      this.analyticsTags = tags;
   }

   /**
    * Only the "item_clicked" action with a GalleryData payload opens the viewer. Any other action,
    * or a payload of another type, is ignored.
    */
   private final void handleAdapterListener(String action, Object context) {
      if (Intrinsics.areEqual(action, "item_clicked")) {
         GalleryData item;
         if (context instanceof GalleryData) {
            item = (GalleryData)context;
         } else {
            item = null;
         }

         if (item != null) {
            this.openItemDialog(item);
         }
      }

   }

   /**
    * Static entry that lets AdapterEventHandler reach the private handler.
    */
   public static final void access$handleAdapterListener(GalleryActivity activity, String action, Object context) {
      activity.handleAdapterListener(action, context);
   }

   /**
    * Sets a three-column grid, attaches the adapter and then its listener. The upload row shows
    * unless the remote config turns uploads off.
    */
   private final void setupViews() {
      this.getBinding().galleryRecycler.setLayoutManager(new GridLayoutManager((Context)this, 3));
      this.getBinding().galleryRecycler.setAdapter(this.getAdapter());
      this.getAdapter().setActionListener(new AdapterEventHandler(this));
      // Starts true, so a RuntimeException while reading the config leaves the upload row visible.
      boolean uploadEnabled = true;

      try {
         uploadEnabled = AppPreferences.INSTANCE.getConfig((Context)this).getData().getENABLE_CYRATRO_PHOTO_UPLOAD();
      } catch (RuntimeException e) {
      }

      this.getBinding().rootLayout.setVisibility(uploadEnabled ? View.VISIBLE : View.GONE);
      // The flag list is fetched once at start, and RefreshNoOp ignores its String result.
      this.getGalleryViewModel().fetchFlagList((Context)this, (Function1)RefreshNoOp.INSTANCE);
   }

   /**
    * Clears the list and resets skip before requesting the first page. The reply's items then
    * start at index 0, and the page slice handed to any callback begins at 0.
    */
   private final void refreshGallery() {
      this.skip = 0;
      this.galleryList.clear();
      this.getAdapter().notifyDataSetChanged();
      this.getBinding().refreshLayout.setRefreshing(true);
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, (Context)this, false, false, null, false, null, null, 124, null)) {
         // The flag list reloads only when the login check passes; the gallery reloads either
         // way.
         this.getGalleryViewModel().fetchFlagList((Context)this, (Function1)ViewReloadNoOp.INSTANCE);
      }

      loadGalleryPage$default(this, null, 1, null);
   }

   private final void setupListeners() {
      ImageView backButton = this.getBinding().leftImage;
      Intrinsics.checkNotNullExpressionValue(backButton, "binding.imageLeft");
      final class BackClickListener extends Lambda implements Function1 {
         BackClickListener() {
            super(1);
         }

         public final void handle(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            GalleryActivity.this.onBackPressed();
         }

         @Override
         public Object invoke(Object view) {
            this.handle((View)view);
            return Unit.INSTANCE;
         }
      }

      // The back arrow and the upload row use the safe-click helper, and pull-to-refresh calls
      // refreshGallery.
      ViewUtilsKt.setOnSafeClickDefault(backButton, new BackClickListener());
      final GalleryActivity context = this;
      this.getBinding().refreshLayout.setOnRefreshListener(() -> context.refreshGallery());
      LinearLayout uploadLayout = this.getBinding().rootLayout;
      Intrinsics.checkNotNullExpressionValue(uploadLayout, "binding.layoutUpload");
      final class UploadClickListener extends Lambda implements Function1 {
         UploadClickListener() {
            super(1);
         }

         public final void handle(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Clicks before merchantData is set do nothing. Otherwise the login check hands the
            // chosen passenger to PassengerSelectedHandler, which opens the picker.
            if (GalleryActivity.this.merchantData != null) {
               GalleryActivity activity = GalleryActivity.this;
               PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, (Context)activity, false, false, null, false, null, new PassengerSelectedHandler(activity), 62, null);
            }

         }

         @Override
         public Object invoke(Object view) {
            this.handle((View)view);
            return Unit.INSTANCE;
         }
      }

      ViewUtilsKt.setOnSafeClickDefault(uploadLayout, new UploadClickListener());
   }

   private final void initViewModel() {
      // The view model gets the gallery repository for loads and uploads and the profile helper,
      // both bound to this activity as context.
      CyratroRepository repository = new CyratroRepository(new GalleryApiImpl((Context)this));
      UserProfileApiHelper profileHelper = new UserProfileApiHelper(new ProfileApiClient((Context)this));
      this.setGalleryViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, profileHelper, repository, null, null, null, null, null, null, null, null, 4083, (DefaultConstructorMarker)null)).get(FlagViewModel.class));
   }

   /**
    * Opens the viewer at the tapped item over the full list, under the cache key "page_main", with
    * a loader through which the viewer can fetch further pages.
    */
   private final void openItemDialog(GalleryData item) {
      GalleryViewerLauncher launcher = GalleryViewerLauncher.INSTANCE;
      ArrayList<GalleryData> items = this.galleryList;
      FlagViewModel viewModel = this.getGalleryViewModel();
      CyratroMerchantData merchant = this.merchantData;
      if (merchant == null) {
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
         merchant = null;
      }

      final class GalleryPageLoader extends Lambda implements Function1 {
         GalleryPageLoader() {
            super(1);
         }

         /**
          * Loads the next page. The viewer's callback receives only the newly appended slice of
          * galleryList once that page arrives.
          */
         public final void handle(Function1 it) {
            Intrinsics.checkNotNullParameter(it, "it");
            GalleryActivity.this.loadGalleryPage(it);
         }

         @Override
         public Object invoke(Object loader) {
            this.handle((Function1)loader);
            return Unit.INSTANCE;
         }
      }

      GalleryViewerLauncher.openViewer$default(launcher, this, item, items, "page_main", viewModel, merchant, false, false, this.analyticsTags, new GalleryPageLoader(), 192, null).show();
   }

   /**
    * Runs after each single upload. An error stops the chain and leaves the remaining URIs queued
    * until the next pick clears them. Success uploads the next URI, or confirms all the ids once
    * the queue is empty; with three picked files it runs three times with false, and the third
    * call finds the queue empty and calls submitUploadedImages.
    */
   private final void handleUploadResult(boolean hasError) {
      if (hasError) {
         this.hideProgressBar();
         FontManager localizer = FontManager.INSTANCE;
         DialogHelper.showSimpleDialog$default(DialogHelper.INSTANCE, (Context)this, localizer.getLocalizedString((Context)this, "cyratro_dialog_upload_fail_title"), localizer.getLocalizedString((Context)this, "cyratro_dialog_upload_fail_desc"), "label_ok", null, null, 32, null);
      } else if (this.imageUploadUriList.size() > 0) {
         this.uploadNextImage();
      } else {
         this.submitUploadedImages();
      }

   }

   /**
    * Reads the whole file into memory and hands the bytes to uploadImageBytes. The stream is
    * wrapped in an 8192-byte buffer unless it is already buffered. closeFinally closes it on both
    * paths; after a read error, any error from the close is suppressed behind it.
    */
   private final void uploadImage(Uri imageUri) {
      try {
         InputStream inputStream = this.getContentResolver().openInputStream(imageUri);
         if (inputStream != null) {
            BufferedInputStream stream;
            if (inputStream instanceof BufferedInputStream) {
               stream = (BufferedInputStream)inputStream;
            } else {
               stream = new BufferedInputStream(inputStream, 8192);
            }

            try {
               this.uploadImageBytes(ByteStreamsKt.readBytes(stream), imageUri);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(stream, e);
               }
            }

            CloseableKt.closeFinally(stream, null);
         }
      } catch (Throwable e) {
         // Checked exceptions such as FileNotFoundException leave unchanged through rethrow.
         throw rethrow(e);
      }
   }

   private final GalleryFooterAdapter getAdapter() {
      return (GalleryFooterAdapter)this.adapter$delegate.getValue();
   }

   private final GalleryActivityBinding getBinding() {
      return (GalleryActivityBinding)this.binding$delegate.getValue();
   }

   /**
    * Bit 1 of mask marks onLoaded as omitted, so null is used instead. For example, mask 1 loads
    * with no page callback, and mask 0 passes onLoaded through.
    */
   public static void loadGalleryPage$default(GalleryActivity activity, Function1 onLoaded, int mask, Object marker) {
      activity.loadGalleryPage((mask & 1) != 0 ? null : onLoaded);
   }

   /**
    * Throws until a passenger has been chosen through the upload flow.
    */
   public final PassengerObject getPassengerObject() {
      PassengerObject current = this.passengerObject;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("passengerObject");
         return null;
      }
   }

   /**
    * Multi-select of up to five images or videos, with camera capture. The picked URIs come back
    * in onActivityResult.
    */
   public final void openImagePicker() {
      Matisse.from(this).choose(MimeType.ofAll()).countable(true).maxSelectable(5).capture(true).restrictOrientation(-1).thumbnailScale(0.85F).imageEngine(new GlideEngine()).originalEnable(false).forResult(100);
   }

   /**
    * Sends every collected id in one call. Success sets RESULT_OK for the caller, reloads
    * from the first page and shows a message; failure only hides the progress bar.
    */
   public final void submitUploadedImages() {
      FlagViewModel viewModel = this.getGalleryViewModel();
      PassengerObject passenger = this.getPassengerObject();
      // merchantData is read twice here, and both reads throw if it is still null.
      CyratroMerchantData current = this.merchantData;
      CyratroMerchantData merchant = null;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
         current = null;
      }

      String type = current.getType();
      CyratroMerchantData again = this.merchantData;
      if (again == null) {
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
      } else {
         merchant = again;
      }

      IdListCallback callback = new IdListCallback() {
         @Override
         public void onError(String message) {
            GalleryActivity.this.hideProgressBar();
         }

         @Override
         public void onFinished() {
         }

         @Override
         public void onSuccess() {
            GalleryActivity.this.setResult(Activity.RESULT_OK);
            GalleryActivity.this.refreshGallery();
            DialogHelper.showMessage$default(DialogHelper.INSTANCE, (Context)GalleryActivity.this, "cyratro_label_success_upload", null, 4, null);
         }
      };
      // uploadedImageIds holds one id for each successful upload from the current pick.
      viewModel.confirmGalleryUpload(passenger, type, merchant.getMerchantId(), this.uploadedImageIds, callback);
   }

   /**
    * Sends one file's bytes. The callback feeds handleUploadResult, so this method and uploadImage
    * make up one step of the sequential upload chain.
    */
   public final void uploadImageBytes(byte[] byteArray, Uri uri) {
      Intrinsics.checkNotNullParameter(byteArray, "byteArray");
      Intrinsics.checkNotNullParameter(uri, "uri");
      FlagViewModel viewModel = this.getGalleryViewModel();
      PassengerObject passenger = this.getPassengerObject();
      CyratroMerchantData current = this.merchantData;
      CyratroMerchantData merchant = null;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
         current = null;
      }

      String type = current.getType();
      CyratroMerchantData again = this.merchantData;
      if (again == null) {
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
      } else {
         merchant = again;
      }

      GalleryResponseCallback callback = new GalleryResponseCallback() {
         @Override
         public void onError(String message) {
            GalleryActivity.this.handleUploadResult(true);
         }

         @Override
         public void onGalleryResponse(GalleryResponse galleryResponse) {
            Intrinsics.checkNotNullParameter(galleryResponse, "galleryResponse");
            GalleryResponse.GalleryId responseData = galleryResponse.getData();
            // A response without data or without an id counts as a failed upload.
            if ((responseData != null ? responseData.getId() : null) != null) {
               // The id arrives as a string and is stored as an Integer.
               GalleryActivity.this.uploadedImageIds.add(Integer.valueOf(Integer.parseInt(galleryResponse.getData().getId())));
               GalleryActivity.this.handleUploadResult(false);
            } else {
               GalleryActivity.this.handleUploadResult(true);
            }

         }
      };
      viewModel.uploadPhoto(passenger, type, merchant.getMerchantId(), byteArray, uri, callback);
   }

   public final void setGalleryViewModel(FlagViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
      this.galleryViewModel = viewModel;
   }

   public final void setPassengerObject(PassengerObject passengerObject) {
      Intrinsics.checkNotNullParameter(passengerObject, "<set-?>");
      this.passengerObject = passengerObject;
   }

   /**
    * Removes the head before uploading it, so each URI is sent once. An empty queue returns
    * without a call.
    */
   public final void uploadNextImage() {
      if (!this.imageUploadUriList.isEmpty()) {
         Object first = this.imageUploadUriList.get(0);
         Intrinsics.checkNotNullExpressionValue(first, "imageUploadUriList.get(0)");
         Uri item = (Uri)first;
         this.imageUploadUriList.remove(0);
         this.uploadImage(item);
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      try {
         super.onActivityResult(requestCode, resultCode, data);
         // An empty result passes validation and starts nothing.
         if (resultCode == Activity.RESULT_OK && data != null) {
            List imageList = Matisse.obtainResult(data);
            // Both lists are cleared so that nothing left from a previous pick is sent.
            this.imageUploadUriList.clear();
            this.uploadedImageIds.clear();
            boolean allAccepted = true;
            int index = 0;
            int count = imageList.size();

            while(true) {
               if (index >= count) {
                  // Reached only after every URI has passed.
                  allAccepted = true;
                  break;
               }

               String mimeType = this.getContentResolver().getType((Uri)imageList.get(index));
               // Shown for each URI; it stays on until the upload chain ends or fails.
               this.showProgressBar();
               AssetFileDescriptor assetFileSize = this.getContentResolver().openAssetFileDescriptor((Uri)imageList.get(index), "r");
               // A URI with no descriptor is left out of the queue but does not reject the pick.
               if (assetFileSize != null) {
                  long fileSize = assetFileSize.getLength();
                  assetFileSize.close();
                  // An unknown MIME type rejects the pick.
                  if (mimeType == null) {
                     allAccepted = false;
                     break;
                  }

                  // images have no size limit, videos must stay within about 5 MB
                  if (!StringsKt.startsWith(mimeType, "image", false)) {
                     if (!StringsKt.startsWith(mimeType, "video", false)) {
                        allAccepted = false;
                        break;
                     }

                     // The range is 0 to 5,000,000 bytes inclusive: a 5,000,000-byte video passes
                     // and a 5,000,001-byte one is rejected. Any type other than image or video
                     // was already rejected above.
                     if (!(0L <= fileSize && fileSize < 5000001L)) {
                        allAccepted = false;
                        break;
                     }
                  }

                  this.imageUploadUriList.add((Uri)imageList.get(index));
               }

               ++index;
            }

            // Uploading starts with the first queued URI, and the rest follow through
            // handleUploadResult.
            if (allAccepted) {
               this.uploadNextImage();
               return;
            }

            this.hideProgressBar();
            FontManager localizer = FontManager.INSTANCE;
            DialogHelper.showSimpleDialog$default(DialogHelper.INSTANCE, (Context)this, localizer.getLocalizedString((Context)this, "file_size_dialog_title"), localizer.getLocalizedString((Context)this, "file_size_dialog_desc"), "label_ok", null, null, 32, null);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStatusBarColor2("cyratroGalleryToolbarBg");
      // Resource id of the status bar height, or 0 when the platform has none, in which case the
      // viewer's transition offset is 0.
      int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      Config.Companion.setTRANSITION_OFFSET_Y(statusBarId > 0 ? this.getResources().getDimensionPixelSize(statusBarId) : 0);
      this.setContentView(this.getBinding().getRoot());
      this.initViewModel();
      // The merchant arrives as JSON under KEY_MERCHANT. Without that extra, Gson returns null and
      // the not-null check throws.
      Object parsed = (new Gson()).fromJson(this.getIntent().getStringExtra(merchantKey), CyratroMerchantData.class);
      Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(intent.g\u2026MerchantData::class.java)");
      this.merchantData = (CyratroMerchantData)parsed;
      // Order matters: setupViews and the first page load need both the view model and
      // merchantData.
      this.showProgressBar();
      this.setupViews();
      loadGalleryPage$default(this, null, 1, null);
      this.setupListeners();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.getBinding().galleryRecycler.setAdapter(null);
      this.getAdapter().setActionListener(null);
      ImageCache.instance.invalidate("page_main");
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // 203 is this screen's request code; only the first result is checked.
      if (requestCode == 203 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         this.openImagePicker();
      }

   }

   /**
    * Returns the array itself, not a copy.
    */
   public final String[] getTags() {
      return this.analyticsTags;
   }

   /**
    * Requests the page at offset skip and appends it. onLoaded, when given, receives galleryList
    * from the old skip to the end, which is just this page. Then skip grows by 15, and load-more
    * stays on only if the list has reached the new skip.
    */
   public final void loadGalleryPage(final Function1<? super List<? extends Photo>, Unit> onLoaded) {
      FlagViewModel viewModel = this.getGalleryViewModel();
      CyratroMerchantData current = this.merchantData;
      CyratroMerchantData merchant = null;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
         current = null;
      }

      String type = current.getType();
      CyratroMerchantData again = this.merchantData;
      if (again == null) {
         Intrinsics.throwUninitializedPropertyAccessException("merchantData");
      } else {
         merchant = again;
      }

      GalleryCallback callback = new GalleryCallback() {
         @Override
         public void onError(String message) {
            GalleryActivity.this.getBinding().refreshLayout.setRefreshing(false);
            GalleryActivity.this.getAdapter().setLoadingMore(false);
            GalleryActivity.this.hideProgressBar();
         }

         @Override
         public void onGallery(Gallery gallery) {
            if (gallery != null) {
               Collection items = gallery.getData();
               if (items != null && !items.isEmpty()) {
                  GalleryActivity.this.galleryList.addAll(gallery.getData());
                  Function1 pageCallback = onLoaded;
                  if (pageCallback != null) {
                     List page = GalleryActivity.this.galleryList.subList(GalleryActivity.this.skip, GalleryActivity.this.galleryList.size());
                     Intrinsics.checkNotNullExpressionValue(page, "galleryList.subList(skip, galleryList.size)");
                     pageCallback.invoke(page);
                  }

                  GalleryActivity.this.skip = GalleryActivity.this.skip + 15;
                  // Example: a first page of 15 gives skip 15, and 15 >= 15, so more can load. A
                  // first page of 10 gives 10 >= 15, which is false, so paging stops.
                  GalleryActivity.this.getAdapter().setLoadingMore(GalleryActivity.this.galleryList.size() >= GalleryActivity.this.skip);
               } else {
                  // An empty or missing page turns load-more off without moving skip.
                  GalleryActivity.this.getAdapter().setLoadingMore(false);
               }
            } else {
               GalleryActivity.this.getAdapter().setLoadingMore(false);
            }

            GalleryActivity.this.getBinding().refreshLayout.setRefreshing(false);
            GalleryActivity.this.getAdapter().notifyDataSetChanged();
            GalleryActivity.this.hideProgressBar();
            // The page view is sent once, with the elapsed seconds, after the first page reply,
            // whether or not that page had items.
            if (!GalleryActivity.this.tipShown) {
               AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, GalleryActivity.this, AppConfig.INSTANCE.getPageName(), null, null, null, false, 0, null, false, null, GalleryActivity.this.getTags(), false, null, null, null, null, GalleryActivity.this.getElapsedSeconds(), 64508, null);
               GalleryActivity.this.tipShown = true;
            }
         }
      };
      // skip is sent as a decimal string offset.
      FlagViewModel.loadGallery$default(viewModel, type, merchant.getMerchantId(), String.valueOf(this.skip), null, callback, 8, null);
   }

   /**
    * Throws until initViewModel has run.
    */
   public final FlagViewModel getGalleryViewModel() {
      FlagViewModel current = this.galleryViewModel;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("galleryViewModel");
         return null;
      }
   }

   // lets checked I/O exceptions pass through methods that do not declare them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public static final String getExtraKey() {
         return GalleryActivity.merchantKey;
      }

      /**
       * Builds the launch intent. The merchant is serialized to JSON so that onCreate can rebuild
       * it.
       */
      public static final Intent createIntent(Context context, CyratroMerchantData merchantData) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(merchantData, "merchantData");
         Intent intent = new Intent(context, GalleryActivity.class);
         intent.putExtra(getExtraKey(), (new Gson()).toJson(merchantData));
         return intent;
      }
   }
}
