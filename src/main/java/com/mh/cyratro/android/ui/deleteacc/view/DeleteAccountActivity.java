/*
 * Shows the delete-account screen and wires three text views: the footer opens a learn-more link,
 * the subtitle opens the delete-account page, and the title backs out. onCreate inflates the
 * layout into a data binding, stores it, then calls setupViews, which throws if binding is unset.
 * Both links build URLs from app config and open them through DeepLinkNavigator under one
 * localized title; Companion.createIntent supplies the launch Intent.
 */
package com.mh.cyratro.android.ui.deleteacc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.ConfigLoader;
import app.calendar.FontManager;

import app.ui.common.BaseToolbarActivity;

import app.databinding.FourViewsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewUtilsKt;

import app.util.DeepLinkNavigator;

public final class DeleteAccountActivity extends BaseToolbarActivity {
   /**
    * Set once in onCreate; every read in setupViews checks it and throws an uninitialized-property
    * error while it is still null.
    */
   private FourViewsBinding binding;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   public static final DeleteAccountActivity.Companion Companion = new DeleteAccountActivity.Companion(null);

   /**
    * Wires the footer, subtitle and title text views in that order; it re-reads binding before
    * each use and must run only after onCreate has assigned it.
    */
   public final void setupViews() {
      FourViewsBinding currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // learnMoreText and the flag source are the same footer view, so the OR keeps its existing
      // paint flags and adds the underline.
      TextView learnMoreText = currentBinding.footerText;
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // 8 is Paint.UNDERLINE_TEXT_FLAG
      learnMoreText.setPaintFlags(currentBinding.footerText.getPaintFlags() | 8);
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      TextView clickTarget = currentBinding.footerText;
      Intrinsics.checkNotNullExpressionValue(clickTarget, "binding.textLearnMore");

      // Builds the learn-more URL by concatenating the URL_GOOGLE_DRIVE_PDF and
      // URL_DELETE_ACC_LEARN_MORE config values with no separator, reading both at click time, and
      // opens it under the localized delete-account title.
      final class LearnMoreClick extends Lambda implements Function1 {
         LearnMoreClick() {
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DeepLinkNavigator.routeShopUrl$default(DeepLinkNavigator.INSTANCE, DeleteAccountActivity.this, ConfigLoader.instance.getConfig(DeleteAccountActivity.this, "URL_GOOGLE_DRIVE_PDF") + ConfigLoader.instance.getConfig(DeleteAccountActivity.this, "URL_DELETE_ACC_LEARN_MORE"), FontManager.INSTANCE.getLocalizedString(DeleteAccountActivity.this, "cyratro_delete_acc_title"), false, true, 8, null);
         }

         @Override
         public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
         }
      }
      // The listener is a Kotlin function of one View, not a View.OnClickListener, so it goes
      // through the ViewUtilsKt helper.
      Function1 listener = new LearnMoreClick();
      ViewUtilsKt.setOnSafeClickDefault(clickTarget, listener);
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      clickTarget = currentBinding.subtitleText;
      Intrinsics.checkNotNullExpressionValue(clickTarget, "binding.textContinue");

      // Opens the URL_DELETE_ACC config value under the same localized title as the learn-more
      // link.
      final class ContinueClick extends Lambda implements Function1 {
         ContinueClick() {
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Unlike learn more, this opens a single config value, without the reload-on-blank flag.
            DeepLinkNavigator.routeShopUrl$default(DeepLinkNavigator.INSTANCE, DeleteAccountActivity.this, ConfigLoader.instance.getConfig(DeleteAccountActivity.this, "URL_DELETE_ACC"), FontManager.INSTANCE.getLocalizedString(DeleteAccountActivity.this, "cyratro_delete_acc_title"), false, false, 24, null);
         }

         @Override
         public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
         }
      }
      listener = new ContinueClick();
      ViewUtilsKt.setOnSafeClickDefault(clickTarget, listener);
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      clickTarget = currentBinding.titleText;
      Intrinsics.checkNotNullExpressionValue(clickTarget, "binding.textCancel");

      final class CancelClick extends Lambda implements Function1 {
         CancelClick() {
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Cancel goes through onBackPressed, so whatever back handling this activity or its
            // base class has applies here too.
            DeleteAccountActivity.this.onBackPressed();
         }

         @Override
         public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
         }
      }
      listener = new CancelClick();
      ViewUtilsKt.setOnSafeClickDefault(clickTarget, listener);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflates the layout and sets it as content; the cast that follows throws
      // ClassCastException unless the returned binding is a FourViewsBinding.
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(DeleteAccountActivity.this, com.mh.cyratro.android.R.layout.activity_delete_account);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026.activity_delete_account)");
      this.binding = (FourViewsBinding)contentBinding;
      // setupViews must follow the assignment above, since each of its reads of binding throws
      // while it is unset.
      this.setupViews();
   }

   public static final class Companion {
      /**
       * Throws on a null context and otherwise returns an explicit Intent for
       * DeleteAccountActivity with no extras or flags.
       */
      public final Intent createIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, DeleteAccountActivity.class);
      }

      private Companion() {
         super();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
