/*
 * Landing screen offering three choices (continue as guest, log in, sign up), each recorded
 * through AnalyticsTracker before navigating. Launcher.createIntent writes two boolean extras, and
 * onCreate reads them to show either a session-ended dialog or an account-suspended dialog.
 * onCreate also logs a page view, underlines the guest text and registers the three click
 * handlers. Each handler reads the binding, logs the tap with the tapped view's resource entry
 * name, then navigates: login through DeepLinkNavigator, sign-up by opening LoginActivity with a
 * configured URL, and guest by clearing the session before launching a tab.
 */
package com.mh.cyratro.android.ui.landing.view;

import app.databinding.ScrollTextBinding;
import app.ui.common.BaseToolbarActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.DeepLinkNavigator;
import app.util.DialogHelper;
import app.calendar.ConfigLoader;
import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.login.view.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LandingActivity extends BaseToolbarActivity {
   public static final LandingActivity.Launcher launcher = new LandingActivity.Launcher((DefaultConstructorMarker)null);
   /**
    * Extra keys are shared with Launcher, so the writer and the reader of the intent always use
    * the same key.
    */
   private static final String sessionEndKey;
   private static final String accountSuspendKey;
   private ScrollTextBinding binding;
   /**
    * Single screen name passed to every page-view call made from this screen.
    */
   private final String[] trackingNames = new String[]{AppConfig.INSTANCE.getLandingScreenName()};
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   static {
      sessionEndKey = "KEY_SESSION_END";
      accountSuspendKey = "KEY_ACCOUNT_SUSPEND";
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_landing);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_landing)");
      this.binding = (ScrollTextBinding)binding;
      this.setStatusBarColor2("cyratro_primary_color");
      AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
      String pageGroup = AppConfig.INSTANCE.getPageGroup();
      String[] names = this.trackingNames;
      // Only the opening page view carries elapsed seconds; the three tap events pass 0.0 in that
      // position.
      double elapsedSeconds = this.getElapsedSeconds();
      AnalyticsTracker.trackPageView$default(tracker, this, pageGroup, null, null, null, false, 0, null, false, null, names, false, null, null, null, null, elapsedSeconds, 64508, null);
      FontManager fontManager = FontManager.INSTANCE;
      // The guest label is looked up by key name rather than through a resource id.
      SpannableString guestText = new SpannableString(fontManager.getLocalizedString(this, "cyratro_continue_as_guest"));
      // The span runs from 0 to the full length, so the whole label is underlined.
      guestText.setSpan(new UnderlineSpan(), 0, guestText.length(), 0);
      ScrollTextBinding landingBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // firstText carries the guest label and also serves as the continue button below.
      landingBinding.firstText.setText(guestText);
      // Both extras default to false, so a plain intent shows no dialog; because of the else-if,
      // the session-end dialog wins when both are true.
      if (this.getIntent().getBooleanExtra(sessionEndKey, false)) {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         String message = fontManager.getLocalizedString(this, "cyratro_session_end_desc");
         // The session-end dialog passes only a message, with null for the second text.
         DialogHelper.showSimpleDialog$default(dialogHelper, this, message, null, "label_ok", null, null, 32, null);
      } else if (this.getIntent().getBooleanExtra(accountSuspendKey, false)) {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         String title = fontManager.getLocalizedString(this, "cyratro_acc_suspend_title");
         String description = fontManager.getLocalizedString(this, "cyratro_acc_suspend_desc");
         // The suspension dialog passes both a title and a description.
         DialogHelper.showSimpleDialog$default(dialogHelper, this, title, description, "label_ok", null, null, 32, null);
      }

      landingBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextView button = landingBinding.secondText;
      // The check message names btnLogin, but the view used is secondText.
      Intrinsics.checkNotNullExpressionValue(button, "binding.btnLogin");
      // onClick wraps the handler as a one-argument function; invoke forwards the view and returns
      // Unit.
      ViewUtilsKt.onClick(button, new Function1() {
         @Override
         public Object invoke(Object view) {
            this.onLoginClick((View)view);
            return Unit.INSTANCE;
         }

         public final void onLoginClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            LandingActivity activity = LandingActivity.this;
            AppConfig config = AppConfig.INSTANCE;
            String pageGroup = config.getPageGroup();
            String label = config.getLoginLabel();
            Resources resources = LandingActivity.this.getResources();
            ScrollTextBinding currentBinding = LandingActivity.this.binding;
            if (LandingActivity.this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The logged detail is the layout id's entry name, so renaming that id in the layout
            // changes what is recorded.
            String entryName = resources.getResourceEntryName(currentBinding.secondText.getId());
            AnalyticsTracker.trackPageView$default(tracker, activity, pageGroup, label, entryName, null, false, 0, null, false, null, LandingActivity.this.trackingNames, false, null, null, null, null, 0.0D, 130032, null);
            DeepLinkNavigator.INSTANCE.openLogin(LandingActivity.this);
         }
      });
      landingBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      button = landingBinding.thirdText;
      Intrinsics.checkNotNullExpressionValue(button, "binding.btnSignUp");
      ViewUtilsKt.onClick(button, new Function1() {
         @Override
         public Object invoke(Object view) {
            this.onSignUpClick((View)view);
            return Unit.INSTANCE;
         }

         public final void onSignUpClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            LandingActivity activity = LandingActivity.this;
            AppConfig config = AppConfig.INSTANCE;
            String pageGroup = config.getPageGroup();
            String label = config.getSignUpLabel();
            Resources resources = LandingActivity.this.getResources();
            ScrollTextBinding currentBinding = LandingActivity.this.binding;
            if (LandingActivity.this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            String entryName = resources.getResourceEntryName(currentBinding.thirdText.getId());
            AnalyticsTracker.trackPageView$default(tracker, activity, pageGroup, label, entryName, null, false, 0, null, false, null, LandingActivity.this.trackingNames, false, null, null, null, null, 0.0D, 130032, null);
            Context context = LandingActivity.this;
            // Sign-up opens LoginActivity with the sign-up URL from ConfigLoader and the title key
            // cyratro_sign_up.
            context.startActivity(LoginActivity.Companion.createIntent(context, ConfigLoader.instance.getConfig(context, "URL_MAB_SIGN_UP"), "cyratro_sign_up"));
            // Slides the new screen up from the bottom while this one stays; it has to follow
            // startActivity to apply to that transition.
            LandingActivity.this.overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
         }
      });
      landingBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      button = landingBinding.firstText;
      Intrinsics.checkNotNullExpressionValue(button, "binding.btnContinue");
      ViewUtilsKt.onClick(button, new Function1() {
         @Override
         public Object invoke(Object view) {
            this.onContinueClick((View)view);
            return Unit.INSTANCE;
         }

         public final void onContinueClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The stored session is cleared before the event is logged and before navigation, so
            // the guest flow starts with the session already cleared.
            AppPreferences.INSTANCE.clearSession(LandingActivity.this, true);
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            LandingActivity activity = LandingActivity.this;
            AppConfig config = AppConfig.INSTANCE;
            String pageGroup = config.getPageGroup();
            String label = config.getContinueLabel();
            Resources resources = LandingActivity.this.getResources();
            ScrollTextBinding currentBinding = LandingActivity.this.binding;
            if (LandingActivity.this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            String entryName = resources.getResourceEntryName(currentBinding.firstText.getId());
            AnalyticsTracker.trackPageView$default(tracker, activity, pageGroup, label, entryName, null, false, 0, null, false, null, LandingActivity.this.trackingNames, false, null, null, null, null, 0.0D, 130032, null);
            // Opens a tab through DeepLinkNavigator with its second argument left at its default.
            DeepLinkNavigator.launchTabFromNotification$default(DeepLinkNavigator.INSTANCE, LandingActivity.this, null, 2, null);
         }
      });
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Exposes the extra keys so callers can read or set them without building the intent here.
       */
      public final String getAccountSuspendKey() {
         return LandingActivity.accountSuspendKey;
      }

      public final String getSessionEndKey() {
         return LandingActivity.sessionEndKey;
      }

      /**
       * Both extras are always written, so onCreate sees explicit values; for example, (context,
       * true, true) shows only the session-end dialog.
       */
      public final Intent createIntent(Context context, boolean sessionEnd, boolean accountSuspend) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, LandingActivity.class);
         intent.putExtra(this.getSessionEndKey(), sessionEnd);
         intent.putExtra(this.getAccountSuspendKey(), accountSuspend);
         return intent;
      }
   }
}
