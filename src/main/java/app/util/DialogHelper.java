/*
 * Builds and shows the app's modal dialogs, bottom sheets and toasts from a caller's Context, with
 * every behaviour exposed as a static method. Most confirm, error and message helpers supply
 * localized text or localization keys and pass them to showSimpleDialog, and from there to
 * showConfirmDialog. That method inflates one two-button layout and wires each button to run its
 * callback before dismissing. The methods ending in $default take a bit mask and substitute a
 * default for each parameter whose bit is set, then call the plain method. Copy/move pickers build
 * BottomSheetDialog lists row by row and log a page view, while the report and collection dialogs
 * are fragments shown through the activity's support FragmentManager. No state is kept between
 * calls; each dialog's listeners capture only the arguments of the call that built it.
 */
package app.util;

import app.databinding.ArticleDetailBinding3;
import app.databinding.PlanDatesBinding;
import app.databinding.GuestLoginBindingImpl;
import app.databinding.FiveTextViewBinding;
import app.databinding.ItemTextBinding2;
import app.databinding.TextOnlyBinding3;
import app.databinding.TwoTextRowBinding;
import app.databinding.WebArticleBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleCollection;
import com.mh.cyratro.android.data.model.InvitationStatus;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PlaceSection;
import com.mh.cyratro.android.data.model.UpdateInvitationStatus;
import com.mh.cyratro.android.data.model.magento.MagentoExtensionAttributes;
import com.mh.cyratro.android.data.model.magento.MagentoMediaGallery;
import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoVendorFollowStore;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResponse;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResults;
import com.mh.mobileapp.cyratro.data.model.GalleryData;
import com.mh.mobileapp.cyratro.data.model.CyratroPlanParent;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;
import com.mh.mobileapp.cyratro.ui.plan.view.PlanDetailActivity;

import analytics.AnalyticsConfig;

import app.model.DateItem;

import app.collection.SavedArticleDialog;

import app.flagging.FlagViewModel;

import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import app.calendar.TravelCalendar;
import app.calendar.WebViewHelper;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import report.ReportListDialog;
import report.ReportMoreDialog;

import cyratro.viewmodel.ReviewViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Holder for the dialog helpers. Every method is static, so a caller needs no instance; the class
 * keeps no fields apart from INSTANCE.
 */
public final class DialogHelper {
   /**
    * Passed as the helper argument to the $default methods. Because the methods they call are
    * static, the call resolves by type and does not depend on this value.
    */
   public static final DialogHelper INSTANCE = new DialogHelper();

   /**
    * Private, so INSTANCE is the only object ever created.
    */
   private DialogHelper() {
   }

   /**
    * Fills in defaults from mask, then shows the one-button voucher dialog. Bit 2 clears title,
    * bit 4 sets buttonLabel to the key label_ok, and bit 8 drops onClick. For example, mask 12
    * keeps the caller's title but uses label_ok and no callback. marker is not read.
    */
   public static void showVoucherDialog$default(
      DialogHelper helper,
      Context context,
      String title,
      String buttonLabel,
      Function0 onClick,
      int mask,
      Object marker
   ) {
      if ((mask & 2) != 0) {
         title = null;
      }

      // The default label is a localization key, not display text; showVoucherDialog resolves it
      // through getLocalizedString.
      if ((mask & 4) != 0) {
         buttonLabel = "label_ok";
      }

      if ((mask & 8) != 0) {
         onClick = null;
      }

      helper.showVoucherDialog(context, title, buttonLabel, onClick);
   }

   /**
    * Fills in defaults from mask, then calls showSimpleDialog. The title (bit 2) and message (bit
    * 4) defaults are already localized text, while the option1 (bit 8) and option2 (bit 16)
    * defaults stay keys and are resolved later in showConfirmDialog. Bit 32 drops onConfirm. For
    * example, showMaxPlanDialog passes 32, so only onConfirm is forced to null and its own title,
    * message and label_ok are kept.
    */
   public static void showSimpleDialog$default(
      DialogHelper helper,
      Context context,
      String title,
      String message,
      String option1,
      String option2,
      Function0 onConfirm,
      int mask,
      Object marker
   ) {
      if ((mask & 2) != 0) {
         title = FontManager.INSTANCE.getLocalizedString(context, "promotion_redeem_dialog_title");
      }

      if ((mask & 4) != 0) {
         message = FontManager.INSTANCE.getLocalizedString(context, "promotion_redeem_dialog_desc");
      }

      if ((mask & 8) != 0) {
         option1 = "promotion_redeem_dialog_option_1";
      }

      // Setting bit 16 gives the dialog a second, cancel-style button even when the caller passed
      // null for option2, because the null is replaced here.
      if ((mask & 16) != 0) {
         option2 = "promotion_redeem_dialog_option_2";
      }

      if ((mask & 32) != 0) {
         onConfirm = null;
      }

      helper.showSimpleDialog(context, title, message, option1, option2, onConfirm);
   }

   /**
    * Same scheme as showSimpleDialog$default with one more bit: bit 64 drops onNegative.
    * showLoginDialog passes 16, so only negativeLabel is replaced by the key
    * promotion_redeem_dialog_option_2. Its null second label therefore becomes a visible second
    * button, while its own title, message, label_ok and both callbacks are kept.
    */
   public static void showConfirmDialog$default(
      DialogHelper helper,
      Context context,
      String title,
      String message,
      String positiveLabel,
      String negativeLabel,
      Function0 onPositive,
      Function0 onNegative,
      int mask,
      Object marker
   ) {
      if ((mask & 2) != 0) {
         title = FontManager.INSTANCE.getLocalizedString(context, "promotion_redeem_dialog_title");
      }

      if ((mask & 4) != 0) {
         message = FontManager.INSTANCE.getLocalizedString(context, "promotion_redeem_dialog_desc");
      }

      if ((mask & 8) != 0) {
         positiveLabel = "promotion_redeem_dialog_option_1";
      }

      if ((mask & 16) != 0) {
         negativeLabel = "promotion_redeem_dialog_option_2";
      }

      if ((mask & 32) != 0) {
         onPositive = null;
      }

      if ((mask & 64) != 0) {
         onNegative = null;
      }

      helper.showConfirmDialog(context, title, message, positiveLabel, negativeLabel, onPositive, onNegative);
   }

   /**
    * Core two-button dialog that the simple, error, message, delete and confirm helpers all end
    * in. title and message are rendered as HTML through htmlToSpanned exactly as passed, so
    * callers localize them beforehand. The two labels are treated as keys and resolved here. Each
    * button runs its callback, if any, and then dismisses; the dialog cannot be closed any other
    * way.
    */
   public static void showConfirmDialog(
      Context context,
      String title,
      String message,
      String positiveLabel,
      String negativeLabel,
      Function0<Unit> onPositive,
      Function0<Unit> onNegative
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The cast requires an Activity and fails with ClassCastException for any other Context.
      // When the activity is finishing, nothing is inflated or shown and no callback ever runs.
      if (!((Activity)context).isFinishing()) {
         FiveTextViewBinding binding = (FiveTextViewBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_redeem_voucher, null, false);
         // A null title collapses the heading view with GONE, so the message moves up. The same
         // rule applies to the message just below.
         if (title != null) {
            binding.textFifth.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(title));
         } else {
            binding.textFifth.setVisibility(View.GONE);
         }

         TextView messageView = binding.textFirst;
         if (message != null) {
            messageView.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(message));
         } else {
            messageView.setVisibility(View.GONE);
         }

         // When positiveLabel is null, the button stays visible and keeps whatever text the layout
         // gives it. A null negativeLabel instead hides the second button.
         if (positiveLabel != null) {
            binding.textFourth.setText(FontManager.INSTANCE.getLocalizedString(context, positiveLabel));
         }

         TextView negativeView = binding.textThird;
         if (negativeLabel != null) {
            negativeView.setText(FontManager.INSTANCE.getLocalizedString(context, negativeLabel));
         } else {
            negativeView.setVisibility(View.GONE);
         }

         // The window is made transparent and stretched to the full window, so the inflated layout
         // draws all of the visible card and dimming itself.
         Dialog dialog = new Dialog(context, R.style.WideDialog);
         // FEATURE_NO_TITLE must be requested before setContentView, or the request throws.
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }

         // getWindow is read again instead of reusing the checked value, and each use is
         // null-checked on its own.
         window = dialog.getWindow();
         if (window != null) {
            // MATCH_PARENT for width and height, so the dialog covers the whole window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         }

         // Turning off both outside-touch and back-button cancelling leaves the buttons as the
         // only way out. With a null negativeLabel, the positive button is the only exit.
         dialog.setCanceledOnTouchOutside(false);
         dialog.setCancelable(false);
         dialog.setContentView(binding.getRoot());
         // The listeners are attached after show(). This still works, because a click can only
         // arrive on a later pass of the main thread.
         dialog.show();
         // The callback runs before dismiss(). If it throws, dismiss is never reached and the
         // dialog stays on screen.
         binding.textFourth.setOnClickListener(view -> {
            if (onPositive != null) {
               onPositive.invoke();
            }

            dialog.dismiss();
         });
         // The negative button can only be pressed when negativeLabel was non-null, because
         // otherwise the view is GONE. onNegative is then optional: without it, the button just
         // closes the dialog.
         binding.textThird.setOnClickListener(view -> {
            if (onNegative != null) {
               onNegative.invoke();
            }

            dialog.dismiss();
         });
      }
   }

   /**
    * Yes/no confirmation with no title, since the null hides the heading. Only "yes" runs
    * onConfirm; "no" just closes the dialog.
    */
   public static void showDeleteTravelDocumentDialog(Context context, Function0<Unit> onConfirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      showConfirmDialog(context, null, FontManager.INSTANCE.getLocalizedString(context, "cyratro_travel_document_delete"), "cyratro_yes", "cyratro_no", onConfirm, null);
   }

   public static void openExternalLink(Context context, String link) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(link, "link");
      // The holder object is final, so the anonymous callback below may capture it, while its
      // element can still be replaced on the next lines.
      final Ref.ObjectRef<Uri> uri = new Ref.ObjectRef<>();
      uri.element = Uri.parse(link);
      if (!StringsKt.startsWith(link, "http://", false) && !StringsKt.startsWith(link, "https://", false)) {
         uri.element = Uri.parse("http://" + link);
      }

      FontManager fontManager = FontManager.INSTANCE;
      // The second label is the same cancel key used by the redeem defaults. Only the continue
      // button starts the VIEW intent; the other button only closes the dialog.
      showSimpleDialog(
         context,
         fontManager.getLocalizedString(context, "cyratro_leaving_title"),
         fontManager.getLocalizedString(context, "cyratro_external_link_warning"),
         "cyratro_continue",
         "promotion_redeem_dialog_option_2",
         new Function0<Unit>() {
            @Override
            public Unit invoke() {
               context.startActivity(new Intent("android.intent.action.VIEW", uri.element));
               return Unit.INSTANCE;
            }
         }
      );
   }

   /**
    * Full-screen notice with a close icon and one action. The parameters fill different views: msg
    * goes to valueText, title to hintText and buttonLabel to titleText. All three are keys looked
    * up with getLocalizedString. Unlike showConfirmDialog, there is no Activity cast or finishing
    * check here, and the dialog is not marked non-cancelable. The back button can therefore close
    * it without running onButtonClick.
    */
   public static void showArticleSubmissionDialog(
      Context context,
      String title,
      String msg,
      String buttonLabel,
      Function0<Unit> onButtonClick
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(msg, "msg");
      Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_article_submission, null, false);
      // The inflate result is checked for null before the cast, so a missing layout binding fails
      // here with a clear message, not later inside a view access.
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
      ItemTextBinding2 binding = (ItemTextBinding2)inflated;
      Dialog dialog = new Dialog(context, R.style.WideDialog);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = dialog.getWindow();
      if (window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }

      window = dialog.getWindow();
      if (window != null) {
         // Here the window background is a translucent black colour resource instead of
         // transparent, which gives a dimmed backdrop behind the card.
         window.setBackgroundDrawableResource(R.color.cyratroBlack70);
      }

      dialog.setCanceledOnTouchOutside(false);
      dialog.setContentView(binding.getRoot());
      // The texts are set after show(). They appear on the next layout pass, so the order does not
      // change what is seen.
      dialog.show();
      TextView messageView = binding.valueText;
      FontManager fontManager = FontManager.INSTANCE;
      messageView.setText(fontManager.getLocalizedString(context, msg));
      binding.hintText.setText(fontManager.getLocalizedString(context, title));
      binding.titleText.setText(fontManager.getLocalizedString(context, buttonLabel));
      // The close icon dismisses without running onButtonClick. Only the titleText action runs it,
      // and always before dismissing.
      binding.iconImage.setOnClickListener(view -> dialog.dismiss());
      binding.titleText.setOnClickListener(view -> {
         if (onButtonClick != null) {
            onButtonClick.invoke();
         }

         dialog.dismiss();
      });
   }

   /**
    * Bit 4 drops onConfirm. The other mask bits are not read here, so context and limit always
    * pass through as given.
    */
   public static void showPlanLimitDialog$default(
      DialogHelper helper,
      Context context,
      int limit,
      Function0 onConfirm,
      int mask,
      Object marker
   ) {
      if ((mask & 4) != 0) {
         onConfirm = null;
      }

      helper.showPlanLimitDialog(context, limit, onConfirm);
   }

   /**
    * One-button notice about reaching the plan limit. The localized text is used as a format
    * string with limit as its only argument; for limit 20, a %d in the text becomes "20". The null
    * negative label hides the second button, and because showConfirmDialog is non-cancelable, OK
    * is the only way to close it.
    */
   public static void showPlanLimitDialog(Context context, int limit, Function0<Unit> onConfirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      String message = String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_plan_limit_message"), Arrays.copyOf(new Object[]{Integer.valueOf(limit)}, 1));
      Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
      showConfirmDialog(context, null, message, "label_ok", null, onConfirm, null);
   }

   /**
    * Bit 2 drops onConfirm before calling showShopErrorDialog.
    */
   public static void showShopErrorDialog$default(
      DialogHelper helper, Context context, Function0 onConfirm, int mask, Object marker
   ) {
      if ((mask & 2) != 0) {
         onConfirm = null;
      }

      helper.showShopErrorDialog(context, onConfirm);
   }

   /**
    * Single-OK shop error. The short "wrong" message is used as the title and the inconvenience
    * text as the body; both are localized before showSimpleDialog receives them.
    */
   public static void showShopErrorDialog(Context context, Function0<Unit> onConfirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      showSimpleDialog(context, fontManager.getLocalizedString(context, "cyratro_shop_wrong_error_msg"), fontManager.getLocalizedString(context, "cyratro_shop_incovenience_msg"), "label_ok", null, onConfirm);
   }

   /**
    * Asks a guest to log in, with a primary action (valueThree) and an underlined secondary action
    * (valueTwo). Each button runs its callback, marks the close as intentional and dismisses.
    * Outside taps do nothing, but the back key still cancels. In that case the dismiss listener
    * runs onBackDismiss, which is the only path that reaches it.
    */
   public static void showNotLoginDialog(
      Context context, Function0<Unit> onLogin, Function0<Unit> onSecondary, Function0<Unit> onBackDismiss
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Stays true only when the dialog is dismissed without pressing one of its buttons.
      final Ref.BooleanRef isBackDismiss = new Ref.BooleanRef();
      // Starts true and is cleared by both buttons, so any dismissal that does not come from a
      // button counts as a back dismissal.
      isBackDismiss.element = true;
      // The cast needs an Activity. When it is finishing, nothing is shown and none of the three
      // callbacks runs.
      if (!((Activity)context).isFinishing()) {
         GuestLoginBindingImpl binding = (GuestLoginBindingImpl)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_not_login, null, false);
         Dialog dialog = new Dialog(context, R.style.WideDialog);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }

         window = dialog.getWindow();
         if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         }

         dialog.setCanceledOnTouchOutside(false);
         dialog.setContentView(binding.getRoot());
         dialog.show();
         // setPaintFlags replaces the view's paint flags with only the underline flag.
         binding.valueTwo.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
         binding.valueThree.setOnClickListener(view -> {
            if (onLogin != null) {
               onLogin.invoke();
            }

            // Must be cleared before dismiss(). The dismiss listener runs after dismissal and
            // reads the flag then, so clearing it later would wrongly fire onBackDismiss as well.
            isBackDismiss.element = false;
            dialog.dismiss();
         });
         binding.valueTwo.setOnClickListener(view -> {
            if (onSecondary != null) {
               onSecondary.invoke();
            }

            isBackDismiss.element = false;
            dialog.dismiss();
         });
         // Runs on every dismissal, whether from a button or from the back key; the flag decides
         // whether onBackDismiss is called.
         dialog.setOnDismissListener(dialogInterface -> {
            if (isBackDismiss.element && onBackDismiss != null) {
               onBackDismiss.invoke();
            }
         });
      }
   }

   /**
    * Two-step picker in a bottom sheet: first a list of plans, and tapping one replaces the list
    * with that plan's dates. Tapping a date passes both the plan and the date to onDateSelected
    * and closes the sheet. A copy with no plans shows a notice instead. A move with no plans still
    * opens the sheet, with its plan section hidden. Each time the sheet opens, a copy or move page
    * view is logged.
    */
   public static void showCopyToDialog(
      Context context,
      boolean isOverview,
      boolean isCopy,
      List<TravelPlan> travelPlanArrayList,
      Function2<? super TravelPlan, ? super DateItem, Unit> onDateSelected
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(travelPlanArrayList, "travelPlanArrayList");
      // Only the copy case checks for an empty list; a move skips this branch even when
      // travelPlanArrayList is empty.
      if (isCopy && travelPlanArrayList.isEmpty()) {
         showSimpleDialog(context, FontManager.INSTANCE.getLocalizedString(context, "cyratro_plan_section_empty"), null, "label_ok", null, null);
      } else {
         final PlanDatesBinding dialogBinding = (PlanDatesBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.copy_to_dialog, null, false);
         final BottomSheetDialog copyMoveDialog = new BottomSheetDialog(context);
         copyMoveDialog.setContentView(dialogBinding.getRoot());
         // The header reads "copy to" or "move to" depending on isCopy.
         dialogBinding.valueText.setText(FontManager.INSTANCE.getLocalizedString(context, isCopy ? "cyratro_copy_to" : "cyratro_move_to"));
         String tripLabel = FontManager.INSTANCE.getLocalizedString(context, "cyratro_trip");
         View subHeader = dialogBinding.totalText;
         Intrinsics.checkNotNullExpressionValue(subHeader, "dialogBinding.tvSubHeader");
         // The sub-header is always hidden in this picker.
         subHeader.setVisibility(View.GONE);
         dialogBinding.labelText.setText(tripLabel);
         View section2 = dialogBinding.layoutFourth;
         Intrinsics.checkNotNullExpressionValue(section2, "dialogBinding.layoutFourth");
         // The plan section is shown only when there is at least one plan. It is cleared before
         // being filled, so every call starts from an empty list.
         section2.setVisibility(!travelPlanArrayList.isEmpty() ? View.VISIBLE : View.GONE);
         dialogBinding.layoutSecond.removeAllViews();

         for (TravelPlan plan : travelPlanArrayList) {
            // Each plan gets its own freshly inflated row with the location icon and the plan's
            // name.
            final TextOnlyBinding3 planItem = (TextOnlyBinding3)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_list_item, null, false);
            planItem.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_new, 0, 0, 0);
            planItem.messageText.setText(plan.getName());
            // Picking a plan replaces the plan list with that plan's dates.
            planItem.getRoot().setOnClickListener(view -> {
               // Switches the header from "trip" to "date", reveals the date section, hides the
               // plan section and clears the plan rows before the dates are added.
               dialogBinding.labelText.setText(FontManager.INSTANCE.getLocalizedString(context, "cyratro_date"));
               dialogBinding.layoutThird.setVisibility(View.VISIBLE);
               dialogBinding.layoutFourth.setVisibility(View.GONE);
               dialogBinding.layoutSecond.removeAllViews();
               TravelCalendar travelCalendar = TravelCalendar.INSTANCE;

               // Builds the date rows from the DateItem list that buildDateRange returns for the
               // plan's parsed start and end dates. The rows are added to layoutFirst, the date
               // section.
               for (DateItem dateModel : travelCalendar.buildDateRange(travelCalendar.parseCalendar(plan.getStartDate()), travelCalendar.parseCalendar(plan.getEndDate()))) {
                  TextOnlyBinding3 dateItem = (TextOnlyBinding3)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_list_item, null, false);
                  dateItem.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_new, 0, 0, 0);
                  TextView dateView = dateItem.messageText;
                  String dateText;
                  // Each date is reformatted from the ISO alternative format to day-month-year. If
                  // parsing throws any Exception, the raw date string is shown unchanged.
                  try {
                     DateHelper dateHelper = DateHelper.INSTANCE;
                     dateText = dateHelper.reformatParsed(dateModel.getDate(), dateHelper.getIsoDateAltFormat(), dateHelper.getDayMonthYearFormat());
                  } catch (Exception e) {
                     dateText = dateModel.getDate();
                  }

                  dateView.setText(dateText);
                  // The listener captures both the plan tapped earlier and this date. Selecting a
                  // date is the only path that reaches onDateSelected, and it always closes the
                  // whole sheet.
                  dateItem.getRoot().setOnClickListener(dateView1 -> {
                     if (onDateSelected != null) {
                        onDateSelected.invoke(plan, dateModel);
                     }

                     copyMoveDialog.dismiss();
                  });
                  dialogBinding.layoutFirst.addView(dateItem.getRoot());
               }

               dialogBinding.layoutSecond.addView(planItem.getRoot());
            });
            dialogBinding.layoutSecond.addView(planItem.getRoot());
         }

         // The page view is logged when the sheet opens, not when a choice is made, so a sheet
         // closed without a selection is still counted.
         copyMoveDialog.show();
         if (isCopy) {
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, "plan_detail_copy", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0, 130044, null);
         } else {
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, "plan_detail_move", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0, 130044, null);
         }
      }
   }

   /**
    * Shows a trip-mate invitation with accept and decline buttons. The message is organizerName, a
    * space, the localized invitation text, a space and planName; for organizer X and plan Y, it
    * reads "X <text> Y". Each button first checks the login state. When that check passes, the
    * matching status is sent to acceptUnit or declineUnit; otherwise the choice is saved in
    * preferences.
    */
   public static void showInvitationDialog(
      Context context,
      String planName,
      String organizerName,
      Function1<? super UpdateInvitationStatus, Unit> acceptUnit,
      Function1<? super UpdateInvitationStatus, Unit> declineUnit
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(planName, "planName");
      Intrinsics.checkNotNullParameter(organizerName, "organizerName");
      Intrinsics.checkNotNullParameter(acceptUnit, "acceptUnit");
      Intrinsics.checkNotNullParameter(declineUnit, "declineUnit");
      // One status pair is shared by both buttons. Only one button can be pressed before the
      // dialog closes, so each dialog sets the status at most once.
      final UpdateInvitationStatus updateStatus = new UpdateInvitationStatus();
      final InvitationStatus invitationStatus = new InvitationStatus();
      FontManager fontManager = FontManager.INSTANCE;
      INSTANCE.showConfirmDialog(
         context,
         fontManager.getLocalizedString(context, "cyratro_tripmate_invitation"),
         organizerName + " " + fontManager.getLocalizedString(context, "cyratro_invitation_msg") + " " + planName,
         fontManager.getLocalizedString(context, "cyratro_accept_invitation"),
         fontManager.getLocalizedString(context, "cyratro_tripmate_decline_invitation"),
         new Function0<Unit>() {
            @Override
            public Unit invoke() {
               // Only a true result from checkLoginState sends "accepted" to acceptUnit. A false
               // result stores 1 through setSaveAcceptDeclineTripmates and does not call
               // acceptUnit.
               if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, true, null, null, 110, null)) {
                  invitationStatus.setStatus("accepted");
                  updateStatus.setUser(invitationStatus);
                  acceptUnit.invoke(updateStatus);
               } else {
                  AppPreferences.INSTANCE.setSaveAcceptDeclineTripmates(context, 1);
               }

               return Unit.INSTANCE;
            }
         },
         new Function0<Unit>() {
            @Override
            public Unit invoke() {
               // Mirror of the accept path: a true result sends "declined" to declineUnit, and a
               // false one stores 2 in preferences.
               if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, true, null, null, 110, null)) {
                  invitationStatus.setStatus("declined");
                  updateStatus.setUser(invitationStatus);
                  declineUnit.invoke(updateStatus);
               } else {
                  AppPreferences.INSTANCE.setSaveAcceptDeclineTripmates(context, 2);
               }

               return Unit.INSTANCE;
            }
         }
      );
   }

   /**
    * Offers login, with OK and a cancel button. OK reports true to onResult, saves any pending
    * guest comment, logs the OK tap, optionally flags a push redirect and opens the login screen.
    * Cancel only reports false. onResult may be null, in which case nothing is reported.
    */
   public static void showLoginDialog(
      Context context, JSONObject guestCommentData, boolean sellReviewPush, Function1<? super Boolean, Unit> onResult
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      showConfirmDialog$default(
         INSTANCE,
         context,
         fontManager.getLocalizedString(context, "dialog_login_title"),
         fontManager.getLocalizedString(context, "dialog_login_desc"),
         "label_ok",
         null,
         new Function0<Unit>() {
            @Override
            public Unit invoke() {
               // Any Throwable from the steps below is rethrown unchanged by rethrow. For example,
               // a guestCommentData missing "comment" or "id" makes getString throw JSONException.
               // In that case the analytics call, the redirect flag and opening the login screen
               // are all skipped, and the dialog stays open.
               try {
                  if (onResult != null) {
                     onResult.invoke(Boolean.TRUE);
                  }

                  // The comment text and its id are written to preferences before the login screen
                  // opens. The id is read only after the comment has been stored.
                  if (guestCommentData != null) {
                     AppPreferences preferences = AppPreferences.INSTANCE;
                     String comment = guestCommentData.getString("comment");
                     Intrinsics.checkNotNullExpressionValue(comment, "guestCommentData.getString(\"comment\")");
                     preferences.setGuestComment(context, comment);
                     String commentId = guestCommentData.getString("id");
                     Intrinsics.checkNotNullExpressionValue(commentId, "guestCommentData.getString(\"id\")");
                     preferences.setGuestArticleCommentId(context, commentId);
                  }

                  AppConfig appConfig = AppConfig.INSTANCE;
                  // Logs a page view with the tracked page name and section, using the resource
                  // entry name of the OK button's id as the element name.
                  AnalyticsTracker.trackPageView$default(
                     AnalyticsTracker.INSTANCE, context, appConfig.getTrackingPageName(), appConfig.getTrackingSection(), context.getResources().getResourceEntryName(R.id.text_option_ok), null, false, 0, null, false, null, null, false, null, null, null, null, 0.0, 131056, null
                  );

                  try {
                     // The push redirect flag is only ever set to true here, never cleared, and
                     // only when sellReviewPush is true.
                     if (sellReviewPush) {
                        AppPreferences.INSTANCE.setPushNotificationRedirect(context, true);
                     }

                     // A NoClassDefFoundError from these two calls is swallowed. OK then just
                     // closes the dialog, after onResult(true) and the stored comment have already
                     // taken effect.
                     DeepLinkNavigator.INSTANCE.openLogin(context);
                  } catch (NoClassDefFoundError ignored) {
                     // Login screen unavailable; ignored.
                  }
               } catch (Throwable thrown) {
                  throw rethrow(thrown);
               }

               return Unit.INSTANCE;
            }
         },
         new Function0<Unit>() {
            @Override
            public Unit invoke() {
               // Cancel reports false and skips all the login-side work above.
               if (onResult != null) {
                  onResult.invoke(Boolean.FALSE);
               }

               return Unit.INSTANCE;
            }
         },
         16,
         null
      );
   }

   /**
    * Single-OK notice with a localized title and message. Mask 32 only forces onConfirm to null,
    * which it already is.
    */
   public static void showMaxPlanDialog(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      showSimpleDialog$default(
         INSTANCE, context, fontManager.getLocalizedString(context, "cyratro_plan_reached_maximum"), fontManager.getLocalizedString(context, "cyratro_plan_only_20"), "label_ok", null, null, 32, null
      );
   }

   /**
    * Bottom-sheet picker for copying or moving an item, with three possible targets: dates
    * (non-overview), place sections (overview move) and plans. Each row calls its own callback,
    * onDateSelected, onSectionSelected or onPlanSelected, and then closes the sheet. An overview
    * copy shows plans only. The dates come from startDate and endDate, not from any plan.
    */
   public static void showCopyMoveDialog(
      Context context,
      boolean isOverview,
      boolean isCopy,
      List<TravelPlan> travelPlanArrayList,
      ArrayList<PlaceSection> sections,
      String startDate,
      String endDate,
      String unusedLabel,
      Function1<? super TravelPlan, Unit> onPlanSelected,
      Function1<? super DateItem, Unit> onDateSelected,
      Function1<? super PlaceSection, Unit> onSectionSelected
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(travelPlanArrayList, "travelPlanArrayList");
      // A notice replaces the sheet only in overview mode, either for a copy with no plans or when
      // there are neither sections nor plans. For example, an overview move with no sections but
      // one plan skips the notice and shows only the plan list. Non-overview calls never show the
      // notice.
      if (isOverview && (isCopy && travelPlanArrayList.isEmpty() || (sections == null || sections.isEmpty()) && travelPlanArrayList.isEmpty())) {
         showSimpleDialog(context, FontManager.INSTANCE.getLocalizedString(context, "cyratro_plan_section_empty"), null, "label_ok", null, null);
      } else {
         PlanDatesBinding dialogBinding = (PlanDatesBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.copy_to_dialog, null, false);
         final BottomSheetDialog copyMoveDialog = new BottomSheetDialog(context);
         copyMoveDialog.setContentView(dialogBinding.getRoot());
         dialogBinding.valueText.setText(FontManager.INSTANCE.getLocalizedString(context, isCopy ? "cyratro_copy_to" : "cyratro_move_to"));
         // An overview copy hides the upper section entirely, so only the plan list below can be
         // chosen.
         if (isOverview && isCopy) {
            dialogBinding.layoutThird.setVisibility(View.GONE);
         } else {
            dialogBinding.layoutThird.setVisibility(View.VISIBLE);
            // The upper list is cleared before it is filled with either dates or sections.
            dialogBinding.layoutFirst.removeAllViews();
            if (!isOverview) {
               dialogBinding.labelText.setText(FontManager.INSTANCE.getLocalizedString(context, "cyratro_date"));
               TravelCalendar travelCalendar = TravelCalendar.INSTANCE;
               // The date rows come from the DateItem range between the parsed startDate and
               // endDate.
               ArrayList<DateItem> dates = travelCalendar.buildDateRange(travelCalendar.parseCalendar(startDate), travelCalendar.parseCalendar(endDate));
               View section2 = dialogBinding.layoutFourth;
               Intrinsics.checkNotNullExpressionValue(section2, "dialogBinding.layoutFourth");
               section2.setVisibility(!dates.isEmpty() ? View.VISIBLE : View.GONE);

               for (DateItem dateModel : dates) {
                  TextOnlyBinding3 dateItem = (TextOnlyBinding3)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_list_item, null, false);
                  dateItem.messageText.setCompoundDrawablesWithIntrinsicBounds(isOverview ? R.drawable.cyratro_ic_orange_loc_arrow : R.drawable.ic_location_new, 0, 0, 0);
                  TextView dateView = dateItem.messageText;
                  String dateText;
                  // Same fallback as the plan picker: the day-month-year form if parsing succeeds,
                  // otherwise the raw date string.
                  try {
                     DateHelper dateHelper = DateHelper.INSTANCE;
                     dateText = dateHelper.reformatParsed(dateModel.getDate(), dateHelper.getIsoDateAltFormat(), dateHelper.getDayMonthYearFormat());
                  } catch (Exception e) {
                     dateText = dateModel.getDate();
                  }

                  dateView.setText(dateText);
                  // A date row reports only the DateItem; no plan is attached in this picker.
                  dateItem.getRoot().setOnClickListener(view -> {
                     if (onDateSelected != null) {
                        onDateSelected.invoke(dateModel);
                     }

                     copyMoveDialog.dismiss();
                  });
                  dialogBinding.layoutFirst.addView(dateItem.getRoot());
               }
            } else {
               View section1 = dialogBinding.layoutThird;
               Intrinsics.checkNotNullExpressionValue(section1, "dialogBinding.layoutThird");
               // The section list is visible only when sections is non-null and non-empty, and the
               // header switches to the plan-overview label.
               section1.setVisibility(sections != null && !sections.isEmpty() ? View.VISIBLE : View.GONE);
               dialogBinding.labelText.setText(FontManager.INSTANCE.getLocalizedString(context, "cyratro_plan_overview"));
               if (sections != null) {
                  for (PlaceSection section : sections) {
                     TextOnlyBinding3 sectionItem = (TextOnlyBinding3)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_list_item, null, false);
                     sectionItem.messageText.setCompoundDrawablesWithIntrinsicBounds(isOverview ? R.drawable.cyratro_ic_orange_loc_arrow : R.drawable.ic_location_new, 0, 0, 0);
                     sectionItem.messageText.setText(section.getName());
                     // Each section row passes its own PlaceSection to onSectionSelected and
                     // closes the sheet.
                     sectionItem.getRoot().setOnClickListener(view -> {
                        if (onSectionSelected != null) {
                           onSectionSelected.invoke(section);
                        }

                        copyMoveDialog.dismiss();
                     });
                     dialogBinding.layoutFirst.addView(sectionItem.getRoot());
                  }
               }
            }
         }

         // The plan list is shown only when travelPlanArrayList is non-empty. It is cleared before
         // being refilled, so it does not depend on the branch above.
         View section2 = dialogBinding.layoutFourth;
         Intrinsics.checkNotNullExpressionValue(section2, "dialogBinding.layoutFourth");
         section2.setVisibility(!travelPlanArrayList.isEmpty() ? View.VISIBLE : View.GONE);
         dialogBinding.layoutSecond.removeAllViews();

         for (TravelPlan plan : travelPlanArrayList) {
            TextOnlyBinding3 planItem = (TextOnlyBinding3)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_list_item, null, false);
            planItem.messageText.setCompoundDrawablesWithIntrinsicBounds(isOverview ? R.drawable.cyratro_ic_orange_loc_arrow : R.drawable.ic_location_new, 0, 0, 0);
            planItem.messageText.setText(plan.getName());
            // A plan row reports only the plan; onPlanSelected may be null, and the sheet still
            // closes.
            planItem.getRoot().setOnClickListener(view -> {
               if (onPlanSelected != null) {
                  onPlanSelected.invoke(plan);
               }

               copyMoveDialog.dismiss();
            });
            dialogBinding.layoutSecond.addView(planItem.getRoot());
         }

         // Opens the sheet and logs a copy or move page view each time it is shown, whatever is
         // picked later.
         copyMoveDialog.show();
         AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
         if (isCopy) {
            AnalyticsTracker.trackPageView$default(tracker, context, "plan_detail_copy", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0, 130044, null);
         } else {
            AnalyticsTracker.trackPageView$default(tracker, context, "plan_detail_move", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0, 130044, null);
         }
      }
   }

   /**
    * Asks whether to replace the current plan. The title is filled with the plan's name and the
    * description with the plan's date. Mask 16 adds the default cancel key as a second button.
    * Confirming clears the stored plan, resets the session language to the default and opens
    * PlanDetailActivity for a result with request code 200, which needs an AppCompatActivity
    * context.
    */
   public static void showReplacePlanDialog(Context context, CyratroPlanParent planParent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(planParent, "planParent");
      // planParent.getDate() is read as the time value for the Date constructor.
      Date date = new Date(planParent.getDate());
      // The day of month is taken in Asia/Singapore time (UTC+8),
      // while month and year come from DateHelper.formatDate. An instant at 17:00 UTC already
      // counts as the next day here. dateText is the day number, a space, then the month-year
      // text.
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"));
      calendar.setTime(date);
      String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
      DateHelper dateHelper = DateHelper.INSTANCE;
      // The day number is joined with a space to the month-year text from formatDate, and the
      // result fills the description's format string.
      String dateText = day + " " + dateHelper.formatDate(context, date, dateHelper.getMonthYearFormat());
      FontManager fontManager = FontManager.INSTANCE;
      String description = String.format(fontManager.getLocalizedString(context, "dialog_replace_plan_desc"), Arrays.copyOf(new Object[]{dateText}, 1));
      Intrinsics.checkNotNullExpressionValue(description, "format(format, *args)");
      String title = String.format(fontManager.getLocalizedString(context, "dialog_replace_plan_title"), Arrays.copyOf(new Object[]{planParent.getPlanName(context)}, 1));
      Intrinsics.checkNotNullExpressionValue(title, "format(format, *args)");
      showSimpleDialog$default(
         INSTANCE, context, title, description, "dialog_replace_plan_option_1", null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               // The stored plan and the language are reset before the new plan screen starts, so
               // they have already changed when that activity reads them.
               AppPreferences.INSTANCE.remove(context, "KEY_CYRATRO_PLAN");
               AppSession.instance.setLanguageCode(AppConfig.INSTANCE.getDefaultLanguage());
               ((AppCompatActivity)context).startActivityForResult(PlanDetailActivity.Companion.createIntent$default(
                  PlanDetailActivity.Companion, context, null, null, false, 14, null), 200);
               return Unit.INSTANCE;
            }
         }, 16, null
      );
   }

   /**
    * Opens the report-reason list only when checkLoginState returns true; otherwise nothing is
    * shown. The content type and the flagged state travel in the bundle under keys taken from
    * ReportMoreDialog, and reportUnit receives the chosen ReportListItem.
    */
   public static void showReportDialog(
      Context context, boolean flagged, String reportType, Function1<? super ReportListItem, Unit> reportUnit
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(reportType, "reportType");
      Intrinsics.checkNotNullParameter(reportUnit, "reportUnit");
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 126, null)) {
         FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
         Bundle bundle = new Bundle();
         ReportMoreDialog.ReportMoreDialogFactory factory = ReportMoreDialog.companion;
         bundle.putString(factory.getKeyType(), reportType);
         bundle.putBoolean(factory.getKeyFlagged(), flagged);
         ReportListDialog reportListDialog = ReportListDialog.companion.newInstance(bundle, reportUnit);
         reportListDialog.show(fragmentManager, reportListDialog.getTag());
      }

   }

   /**
    * Two-step report flow: first the ReportMoreDialog, then the reason list. When the item is not
    * yet flagged, confirming in the first dialog opens ReportListDialog with the same bundle and
    * reportUnit. When it is already flagged, reportUnit is called with null right away. Callers
    * read that null as a request to remove their flag. Nothing is shown if checkLoginState returns
    * false.
    */
   public static void showReportDialogFragment(
      Context context, boolean flagged, String reportType, Function1<? super ReportListItem, Unit> reportUnit
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(reportType, "reportType");
      Intrinsics.checkNotNullParameter(reportUnit, "reportUnit");
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 126, null)) {
         FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
         final Bundle bundle = new Bundle();
         ReportMoreDialog.ReportMoreDialogFactory factory = ReportMoreDialog.companion;
         bundle.putString(factory.getKeyType(), reportType);
         bundle.putBoolean(factory.getKeyFlagged(), flagged);
         ReportMoreDialog reportMoreDialog = factory.newInstance(bundle, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               if (!flagged) {
                  FragmentManager manager = ((AppCompatActivity)context).getSupportFragmentManager();
                  new Bundle().putString(ReportMoreDialog.companion.getKeyType(), CyratroConstants.ReportContentType.Review.getValue());
                  // The outer bundle is passed again, so the list dialog receives the original
                  // reportType and flagged values.
                  ReportListDialog reportListDialog = ReportListDialog.companion.newInstance(bundle, reportUnit);
                  reportListDialog.show(manager, reportListDialog.getTag());
               } else {
                  reportUnit.invoke(null);
               }

               return Unit.INSTANCE;
            }
         });
         reportMoreDialog.show(fragmentManager, reportMoreDialog.getTag());
      }

   }

   /**
    * Reports a gallery item, or removes the user's existing flag on it. A flag matches when its
    * location type, report id and location id all equal this item's. hasFlag is true when at least
    * one flag matches. Whether to report or remove is then decided inside the login check's
    * passenger callback.
    */
   public static void showGalleryReportDialog(
      Context context, FlagViewModel viewModel, GalleryData galleryData, String locationType, String locationId
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(galleryData, "galleryData");
      Iterable userFlags;
      final ArrayList<UserFlagResponse> flaggedComment;
      // With no view model or no user flags, flaggedComment stays null and hasFlag becomes false,
      // so only the reporting path can run.
      if (viewModel != null && (userFlags = viewModel.getUserFlags()) != null) {
         flaggedComment = new ArrayList<>();
         for (Object flag : userFlags) {
            UserFlagResponse response = (UserFlagResponse)flag;
            if (Intrinsics.areEqual(response.getLocation_type(), locationType) && Intrinsics.areEqual(response.getReport_id(), galleryData.getId()) && Intrinsics.areEqual(response.getLocation_id(), locationId)) {
               flaggedComment.add(response);
            }
         }
      } else {
         flaggedComment = null;
      }

      final boolean hasFlag = flaggedComment != null ? !flaggedComment.isEmpty() : false;
      showReportDialogFragment(
         context, hasFlag, CyratroConstants.ReportContentType.Gallery.getValue(), new Function1<ReportListItem, Unit>() {
            @Override
            public Unit invoke(ReportListItem reportValue) {
               PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
                  @Override
                  public Unit invoke(PassengerObject passenger) {
                     // Nothing happens without a logged-in passenger or when locationType or
                     // locationId is null.
                     if (passenger != null && locationType != null && locationId != null) {
                        // Reporting needs an unflagged item and a chosen reason. The null reason
                        // that the flagged path sends falls through to the unflag branch.
                        if (!hasFlag && reportValue != null) {
                           if (viewModel != null) {
                              viewModel.reportGalleryItem(context, passenger, reportValue, locationType, locationId, galleryData.getId());
                           }
                        } else if (flaggedComment != null && !flaggedComment.isEmpty()) {
                           // Only the first matching flag is removed, even when several flags
                           // match.
                           viewModel.unflagGalleryItem(context, passenger, flaggedComment.get(0));
                        }
                     }

                     return Unit.INSTANCE;
                  }
               }, 62, null);
               return Unit.INSTANCE;
            }
         }
      );
   }

   /**
    * Bit 4 replaces reportType with the Review content type before showing the two-step report
    * flow.
    */
   public static void showReportDialogFragment$default(
      DialogHelper helper, Context context, boolean flagged, String reportType, Function1 reportUnit, int mask, Object marker
   ) {
      if ((mask & 4) != 0) {
         reportType = CyratroConstants.ReportContentType.Review.getValue();
      }

      helper.showReportDialogFragment(context, flagged, reportType, reportUnit);
   }

   /**
    * Same report-or-unflag flow as for gallery items, but for a review, using the given flag list
    * and ReviewViewModel. The report type comes from showReportDialogFragment$default with mask 4,
    * which makes it the Review content type.
    */
   public static void showReviewReportDialog(
      Context context, ReviewViewModel reviewModel, ArrayList<UserFlagResponse> userFlags, CyratroReviewData reviewData
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(reviewModel, "reviewModel");
      Intrinsics.checkNotNullParameter(reviewData, "reviewData");
      final ArrayList<UserFlagResponse> flaggedComment;
      if (userFlags != null) {
         flaggedComment = new ArrayList<>();
         Iterator<UserFlagResponse> iterator = userFlags.iterator();

         while(iterator.hasNext()) {
            UserFlagResponse response = iterator.next();
            // The location id is poi_id when the review's type is "poi", and merchant_shop_id for
            // any other type. A flag matches only if its type, report id and this location id all
            // agree.
            String locationId = Intrinsics.areEqual(reviewData.getType(), "poi") ? reviewData.getPoi_id() : reviewData.getMerchant_shop_id();
            if (Intrinsics.areEqual(response.getLocation_type(), reviewData.getType()) && Intrinsics.areEqual(response.getReport_id(), reviewData.getId()) && Intrinsics.areEqual(response.getLocation_id(), locationId)) {
               flaggedComment.add(response);
            }
         }
      } else {
         flaggedComment = null;
      }

      // A null userFlags list leaves flaggedComment null, so hasFlag is false and only reporting
      // is possible.
      final boolean hasFlag = flaggedComment != null ? !flaggedComment.isEmpty() : false;
      showReportDialogFragment$default(INSTANCE, context, hasFlag, null, new Function1<ReportListItem, Unit>() {
         @Override
         public Unit invoke(ReportListItem reportValue) {
            PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
               @Override
               public Unit invoke(PassengerObject passenger) {
                  if (passenger != null) {
                     // Reports with the chosen reason when the review is not yet flagged;
                     // otherwise removes the first matching flag.
                     if (!hasFlag && reportValue != null) {
                        reviewModel.reportReview(context, passenger, reportValue, reviewData);
                     } else if (flaggedComment != null && !flaggedComment.isEmpty()) {
                        reviewModel.unflagReview(context, passenger, flaggedComment.get(0));
                     }
                  }

                  return Unit.INSTANCE;
               }
            }, 62, null);
            return Unit.INSTANCE;
         }
      }, 4, null);
   }

   /**
    * Yes/no confirmation whose title is the localized settle text, a space, the name and " ?". For
    * name N it reads "<text> N ?". The message is an empty string, not null, so its view stays
    * visible with no text.
    */
   public static void showSettleDialog(Context context, String name, Function0<Unit> onConfirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(name, "name");
      FontManager fontManager = FontManager.INSTANCE;
      StringBuilder message = new StringBuilder();
      message.append(fontManager.getLocalizedString(context, "cyratro_settle_msg"));
      message.append(' ');
      message.append(name);
      message.append(" ?");
      showSimpleDialog(context, message.toString(), "", "cyratro_yes", "cyratro_no", onConfirm);
   }

   /**
    * Bit 4 drops message, so only the label line of the toast is shown.
    */
   public static void showMessage$default(
      DialogHelper helper, Context context, String label, String message, int mask, Object marker
   ) {
      if ((mask & 4) != 0) {
         message = null;
      }

      helper.showMessage(context, label, message);
   }

   public static void showMessage(Context context, String label) {
      showMessage(context, label, null);
   }

   /**
    * Shows a short, vertically centred toast with a custom two-line view. label is a key and
    * always shown. message is also a key, and its line is hidden when message is null or empty.
    */
   public static void showMessage(Context context, String label, String message) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(label, "label");
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_show_message, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
      TwoTextRowBinding binding = (TwoTextRowBinding)inflated;
      TextView labelView = binding.subtitleText;
      FontManager fontManager = FontManager.INSTANCE;
      labelView.setText(fontManager.getLocalizedString(context, label));
      boolean noMessage = message == null || message.length() == 0;
      binding.titleText.setVisibility(noMessage ? View.GONE : View.VISIBLE);
      if (!noMessage) {
         binding.titleText.setText(fontManager.getLocalizedString(context, message));
      }

      Toast toast = new Toast(context);
      // From API 30 a toast with a custom view is shown only while the app is in the foreground.
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(binding.getRoot());
      toast.show();
   }

   /**
    * Bit 2 drops onConfirm before calling showErrorDialog.
    */
   public static void showErrorDialog$default(DialogHelper helper, Context context, Function0 onConfirm, int mask, Object marker) {
      if ((mask & 2) != 0) {
         onConfirm = null;
      }

      helper.showErrorDialog(context, onConfirm);
   }

   public static void showErrorDialog(Context context) {
      showErrorDialog(context, null);
   }

   /**
    * The generic failure dialog: a localized title and message with one OK button, which runs
    * onConfirm (when given) before closing.
    */
   public static void showErrorDialog(Context context, Function0<Unit> onConfirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      showSimpleDialog(context, fontManager.getLocalizedString(context, "cyratro_error_title"), fontManager.getLocalizedString(context, "cyratro_error_msg"), "label_ok", null, onConfirm);
   }

   public static void showMessageDialog$default(
      DialogHelper helper, Context context, String title, String message, String buttonLabel, Function0 onClick, Function0 onDismiss, int mask, Object marker
   ) {
      // Bits: 4 message, 8 buttonLabel, 16 onClick, 32 onDismiss.
      if ((mask & 4) != 0) {
         message = null;
      }

      if ((mask & 8) != 0) {
         buttonLabel = "label_ok";
      }

      if ((mask & 16) != 0) {
         onClick = null;
      }

      if ((mask & 32) != 0) {
         onDismiss = null;
      }

      helper.showMessageDialog(context, title, message, buttonLabel, onClick, onDismiss);
   }

   public static void showMessageDialog(Context context, String title) {
      showMessageDialog(context, title, null, "label_ok", null, null);
   }

   public static void showMessageDialog(Context context, String title, String message, String buttonLabel, Function0<Unit> onClick) {
      showMessageDialog(context, title, message, buttonLabel, onClick, null);
   }

   /**
    * A one-button message: title and message are shown as given (localization keys are looked
    * up), the button label is a key. onClick runs when the button is pressed, onDismiss once the
    * dialog has closed.
    */
   public static void showMessageDialog(
      Context context, String title, String message, String buttonLabel, Function0<Unit> onClick, Function0<Unit> onDismiss
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      // With no onDismiss, onClick is passed through unchanged. Otherwise a wrapper runs onClick
      // (if any) and then onDismiss. Both run from the button press, before the dialog is
      // dismissed.
      Function0<Unit> onButton = onDismiss == null ? onClick : () -> {
         if (onClick != null) {
            onClick.invoke();
         }

         return onDismiss.invoke();
      };
      // Title and message are localized here before showSimpleDialog renders them as HTML. A null
      // buttonLabel falls back to the key label_ok, and the null second label hides the other
      // button.
      showSimpleDialog(context, title == null ? null : fontManager.getLocalizedString(context, title), message == null ? null : fontManager.getLocalizedString(context, message), buttonLabel == null ? "label_ok" : buttonLabel, null, onButton);
   }

   /**
    * Full-screen store information with four HTML sections: summary, about, refund policy and
    * shipping policy. Each section is visible only when its text is non-empty. The title fills
    * cyratro_about with the store name. store may be null, in which case every section is hidden
    * and only the title and close icon remain.
    */
   public static void showStoreInfoDialog(Context context, MagentoVendorFollowStore store) {
      Intrinsics.checkNotNullParameter(context, "context");
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_full_screen, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
      ArticleDetailBinding3 binding = (ArticleDetailBinding3)inflated;
      final Dialog dialog = new Dialog(context, R.style.WideDialog);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = dialog.getWindow();
      if (window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }

      window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(android.R.color.transparent);
      }

      dialog.setCanceledOnTouchOutside(false);
      dialog.setContentView(binding.getRoot());
      dialog.show();
      View storeSummary = binding.layoutExtra;
      Intrinsics.checkNotNullExpressionValue(storeSummary, "binding.layoutStoreSummary");
      CharSequence shortDescription = store != null ? store.getShortDescription() : null;
      // The visibility test treats null and "" alike. Each of the four sections follows the same
      // rule for its own field.
      storeSummary.setVisibility(shortDescription != null && shortDescription.length() != 0 ? View.VISIBLE : View.GONE);
      View about = binding.layoutTop;
      Intrinsics.checkNotNullExpressionValue(about, "binding.layoutAbout");
      CharSequence aboutStore = store != null ? store.getAboutStore() : null;
      about.setVisibility(aboutStore != null && aboutStore.length() != 0 ? View.VISIBLE : View.GONE);
      View refund = binding.layoutMiddle;
      Intrinsics.checkNotNullExpressionValue(refund, "binding.layoutRefundPolicy");
      CharSequence refundPolicy = store != null ? store.getRefundPolicy() : null;
      refund.setVisibility(refundPolicy != null && refundPolicy.length() != 0 ? View.VISIBLE : View.GONE);
      View shipping = binding.layoutBottom;
      Intrinsics.checkNotNullExpressionValue(shipping, "binding.layoutShipPolicy");
      CharSequence shippingPolicy = store != null ? store.getShippingPolicy() : null;
      shipping.setVisibility(shippingPolicy != null && shippingPolicy.length() != 0 ? View.VISIBLE : View.GONE);
      // String.valueOf turns a null field into the text "null". The matching section is hidden in
      // that case, so only non-empty values are ever seen.
      binding.detailHtml.setHtml(StringsKt.trim(String.valueOf(store != null ? store.getShortDescription() : null)).toString());
      binding.descriptionHtml.setHtml(StringsKt.trim(String.valueOf(store != null ? store.getAboutStore() : null)).toString());
      TextView titleView = binding.titleText;
      String title = String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_about"), Arrays.copyOf(new Object[]{store != null ? store.getStoreName() : null}, 1));
      Intrinsics.checkNotNullExpressionValue(title, "format(format, *args)");
      titleView.setText(title);
      binding.summaryHtml.setHtml(StringsKt.trim(String.valueOf(store != null ? store.getShippingPolicy() : null)).toString());
      binding.noteHtml.setHtml(StringsKt.trim(String.valueOf(store != null ? store.getRefundPolicy() : null)).toString());
      // The close icon is the only way out apart from the back key, since outside taps are turned
      // off.
      binding.iconImage.setOnClickListener(view -> dialog.dismiss());
   }

   /**
    * Opens the collection picker as a fragment dialog. The collection list is serialized to JSON
    * with Gson and placed in the bundle along with the item's type and id, under keys taken from
    * SavedArticleDialog. saveUnit is handed to the fragment, and the context must be an
    * AppCompatActivity.
    */
   public static void showSaveToCollectionDialog(
      Context context,
      ArrayList<ArticleCollection> list,
      String type,
      String id,
      Function1<? super Boolean, Unit> saveUnit
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(saveUnit, "saveUnit");
      FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
      Bundle bundle = new Bundle();
      SavedArticleDialog.Companion companion = SavedArticleDialog.Companion;
      bundle.putString(companion.getCollectionListKey(), new Gson().toJson(list));
      bundle.putString(companion.getTypeKey(), type);
      bundle.putString(companion.getIdKey(), id);
      SavedArticleDialog savedArticleDialog = companion.newInstance(bundle, saveUnit);
      savedArticleDialog.show(fragmentManager, savedArticleDialog.getTag());
   }

   /**
    * Full-screen trip details for a product: its name, an HTML description in a WebView, the first
    * gallery image, the trip type and the price and points lines. The last two are filled only
    * when a station search response is given. Links tapped in the description open in a Chrome
    * Custom Tab and not inside the dialog.
    */
   public static void showTripDetailsDialog(
      Context context, MagentoStationSearchResponse response, MagentoProduct product
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(product, "product");
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_trail_details, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
      final WebArticleBinding binding = (WebArticleBinding)inflated;
      final Dialog dialog = new Dialog(context, R.style.WideDialog);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = dialog.getWindow();
      if (window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }

      window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(android.R.color.transparent);
      }

      dialog.setCanceledOnTouchOutside(false);
      dialog.setContentView(binding.getRoot());
      if (product.getName() != null) {
         binding.mTitle.setText(product.getName());
      }

      MagentoExtensionAttributes extensionAttributes = product.getExtensionAttributes();
      WebView webView = binding.mWebView;
      Intrinsics.checkNotNullExpressionValue(webView, "binding.mWebView");
      // The WebView is configured before its client is set and before any content is loaded.
      WebViewHelper.INSTANCE.configureWebView(webView);
      binding.mWebView.setWebViewClient(new WebViewClient() {
         // After each page load, scripts from the app's assets are injected into the description
         // view.
         @Override
         public void onPageFinished(WebView view, String url) {
            WebView detailView = binding.mWebView;
            Intrinsics.checkNotNullExpressionValue(detailView, "binding.mWebView");
            AssetManager assets = context.getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
            WebViewHelper.INSTANCE.injectScripts(detailView, assets, false);
            super.onPageFinished(view, url);
         }

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
         }

         // Returning true stops the WebView from loading the link itself, so every navigation is
         // passed to the custom tab.
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            DeepLinkNavigator.openInChromeCustomTab$default(DeepLinkNavigator.INSTANCE, (AppCompatActivity)context, String.valueOf(request != null ? request.getUrl() : null), null, 4, null);
            return true;
         }
      });
      // The description is trimmed and loaded as UTF-8 HTML with no base URL.
      String description = extensionAttributes.getDescription();
      binding.mWebView.loadDataWithBaseURL(null, String.valueOf(description != null ? StringsKt.trim(description).toString() : null), "text/html", "UTF-8", null);
      // Loads the first gallery image at standard size with a placeholder, then fits it and rounds
      // all corners by the spacing_small dimension in pixels. With an empty gallery the image view
      // is left as it is.
      if (!extensionAttributes.getMediaGallery().isEmpty()) {
         ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(binding.mImageRight)
               .load(extensionAttributes.getMediaGallery().get(0).getStandardSize()).centerCrop())
               .placeholder(R.drawable.img_article_placeholder))
               .transform(new MultiTransformation<>(new FitCenter(),
                  new RoundedCornersTransformation(context.getResources().getDimensionPixelOffset(R.dimen.spacing_small), 0, RoundedCornersTransformation.CornerType.ALL))))
               .into(binding.mImageRight);
      }

      Collection searchResults;
      if (response != null && (searchResults = response.getSearchResults()) != null && !searchResults.isEmpty()) {
         String tripKey;
         // Only the first search result is checked. The case-sensitive value "SGL" gives the
         // single-trip label, and anything else, including null, gives the return-trip label.
         if (StringsKt.equals(response.getSearchResults().get(0).getTicketTrip(), "SGL", false)) {
            tripKey = "cyratro_single_trip";
         } else {
            tripKey = "cyratro_return_trip";
         }

         binding.mDateText.setText(FontManager.INSTANCE.getLocalizedString(context, tripKey));
      }

      // The price line reads the formatted amount, a space, then cyratro_or filled with the
      // pay-points text. The earn line reads cyratro_earn_up_to, a space, then the earn-points
      // text. Both points texts use cyratro_setting_enrich_point as their format.
      if ((response != null ? response.getPriceRange() : null) != null) {
         // The whole block is skipped when response or its price range is null, leaving both text
         // views as laid out.
         FontManager fontManager = FontManager.INSTANCE;
         CyratroTextUtils textUtils = CyratroTextUtils.INSTANCE;
         MagentoPriceRange priceRange = response.getPriceRange();
         String payPoints = String.format(fontManager.getLocalizedString(context, "cyratro_setting_enrich_point"), Arrays.copyOf(new Object[]{textUtils.formatPoints(priceRange != null ? Double.valueOf(priceRange.getEnrichPointPay()) : null)}, 1));
         Intrinsics.checkNotNullExpressionValue(payPoints, "format(format, *args)");
         MagentoPriceRange priceRange1 = response.getPriceRange();
         Double price = priceRange1 != null ? Double.valueOf(priceRange1.getPrice()) : null;
         MagentoPriceRange priceRange2 = response.getPriceRange();
         // The amount and currency come from the price range, and formatAmount builds the currency
         // text before the space and the "or" part are appended.
         StringBuilder priceText = new StringBuilder().append(CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance, price, priceRange2 != null ? priceRange2.getCurrencyCode() : null, false, 4, null)).append(' ');
         String orText = String.format(fontManager.getLocalizedString(context, "cyratro_or"), Arrays.copyOf(new Object[]{payPoints}, 1));
         Intrinsics.checkNotNullExpressionValue(orText, "format(format, *args)");
         binding.mDescription.setText(priceText.append(orText).toString());
         TextView earnView = binding.mSubtitle;
         StringBuilder earnText = new StringBuilder().append(fontManager.getLocalizedString(context, "cyratro_earn_up_to")).append(' ');
         MagentoPriceRange priceRange3 = response.getPriceRange();
         String earnPoints = String.format(fontManager.getLocalizedString(context, "cyratro_setting_enrich_point"), Arrays.copyOf(new Object[]{textUtils.formatPoints(priceRange3 != null ? Double.valueOf(priceRange3.getEnrichPointEarn()) : null)}, 1));
         Intrinsics.checkNotNullExpressionValue(earnPoints, "format(format, *args)");
         earnView.setText(earnText.append(earnPoints).toString());
      }

      // The dialog is shown only after all of its content has been set. The left image acts as the
      // close button.
      dialog.show();
      binding.mImageLeft.setOnClickListener(view -> dialog.dismiss());
   }

   /**
    * Bit 4 drops onCancel; onConfirm has no default and is always passed through.
    */
   public static void showAgeRestrictedDialog$default(
      DialogHelper helper, Context context, Function0 onConfirm, Function0 onCancel, int mask, Object marker
   ) {
      if ((mask & 4) != 0) {
         onCancel = null;
      }

      helper.showAgeRestrictedDialog(context, onConfirm, onCancel);
   }

   /**
    * Yes/no age check. The title and description are localized here, and the two button labels are
    * also localized before they reach showConfirmDialog, which looks labels up again. onConfirm
    * runs on yes and onCancel on no.
    */
   public static void showAgeRestrictedDialog(
      Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      showConfirmDialog(
         context,
         fontManager.getLocalizedString(context, "cyratro_age_restricted_dialog_title"),
         fontManager.getLocalizedString(context, "cyratro_age_restricted_dialog_desc"),
         fontManager.getLocalizedString(context, "cyratro_age_restricted_dialog_yes"),
         fontManager.getLocalizedString(context, "cyratro_age_restricted_dialog_no"),
         onConfirm,
         onCancel
      );
   }

   /**
    * Single-OK cart error. Mask 32 only forces onConfirm to null, which it already is.
    */
   public static void showCartErrorDialog(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      showSimpleDialog$default(
         INSTANCE, context, fontManager.getLocalizedString(context, "cyratro_shop_wrong_error_msg"), fontManager.getLocalizedString(context, "cyratro_mcc_unable_add_to_cart"), "label_ok", null, null, 32, null
      );
   }

   /**
    * Single-button error whose button uses its own label key and runs onConfirm before closing.
    */
   public static void showDpErrorDialog(Context context, Function0<Unit> onConfirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      showSimpleDialog(context, fontManager.getLocalizedString(context, "cyratro_dp_error_title"), fontManager.getLocalizedString(context, "cyratro_dp_error_msg"), "cyratro_dp_button", null, onConfirm);
   }

   /**
    * Bit 4 sets the message key to cyratro_are_you_sure, and bit 8 drops onConfirm.
    */
   public static void showDeleteConfirmDialog$default(
      DialogHelper helper, Context context, boolean deleteAll, String deleteMessage, Function0 onConfirm, int mask, Object marker
   ) {
      if ((mask & 4) != 0) {
         deleteMessage = "cyratro_are_you_sure";
      }

      if ((mask & 8) != 0) {
         onConfirm = null;
      }

      helper.showDeleteConfirmDialog(context, deleteAll, deleteMessage, onConfirm);
   }

   /**
    * Yes/no delete confirmation. deleteAll chooses between the delete-all title and the
    * delete-from-album title, and deleteMessage is a key localized here. Only yes runs onConfirm.
    */
   public static void showDeleteConfirmDialog(
      Context context, boolean deleteAll, String deleteMessage, Function0<Unit> onConfirm
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(deleteMessage, "deleteMessage");
      FontManager fontManager = FontManager.INSTANCE;
      String titleKey;
      if (deleteAll) {
         titleKey = "cyratro_delete_all";
      } else {
         titleKey = "cyratro_photo_delete_from_album";
      }

      showSimpleDialog(context, fontManager.getLocalizedString(context, titleKey), fontManager.getLocalizedString(context, deleteMessage), "cyratro_yes", "cyratro_no", onConfirm);
   }

   /**
    * Bit 2 sets the message key to cyratro_are_you_sure_delete_item, and bit 4 drops onConfirm.
    */
   public static void showDeletePhotoDialog$default(
      DialogHelper helper, Context context, String deleteMessage, Function0 onConfirm, int mask, Object marker
   ) {
      if ((mask & 2) != 0) {
         deleteMessage = "cyratro_are_you_sure_delete_item";
      }

      if ((mask & 4) != 0) {
         onConfirm = null;
      }

      helper.showDeletePhotoDialog(context, deleteMessage, onConfirm);
   }

   /**
    * Yes/no photo deletion with a fixed title and a caller-chosen message key; only yes runs
    * onConfirm.
    */
   public static void showDeletePhotoDialog(
      Context context, String deleteMessage, Function0<Unit> onConfirm
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(deleteMessage, "deleteMessage");
      FontManager fontManager = FontManager.INSTANCE;
      showSimpleDialog(context, fontManager.getLocalizedString(context, "cyratro_photo_delete_from_album"), fontManager.getLocalizedString(context, deleteMessage), "cyratro_yes", "cyratro_no", onConfirm);
   }

   /**
    * One-button version of showConfirmDialog on the same layout: the message and second button are
    * always hidden. The same Activity cast and finishing check apply. The dialog is
    * non-cancelable, so the single button is the only way to close it.
    */
   public static void showVoucherDialog(Context context, String title, String buttonLabel, Function0<Unit> onClick) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (!((Activity)context).isFinishing()) {
         FiveTextViewBinding binding = (FiveTextViewBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_redeem_voucher, null, false);
         if (title != null) {
            binding.textFifth.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(title));
         } else {
            binding.textFifth.setVisibility(View.GONE);
         }

         binding.textFirst.setVisibility(View.GONE);
         if (buttonLabel != null) {
            binding.textFourth.setText(FontManager.INSTANCE.getLocalizedString(context, buttonLabel));
         }

         binding.textThird.setVisibility(View.GONE);
         Dialog dialog = new Dialog(context, R.style.WideDialog);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }

         window = dialog.getWindow();
         if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         }

         dialog.setCanceledOnTouchOutside(false);
         dialog.setCancelable(false);
         dialog.setContentView(binding.getRoot());
         dialog.show();
         binding.textFourth.setOnClickListener(view -> {
            if (onClick != null) {
               onClick.invoke();
            }

            dialog.dismiss();
         });
      }
   }

   /**
    * option1 must be non-null, while option2 may be null to hide the second button. The second
    * button never has a callback here, so it only closes the dialog.
    */
   public static void showSimpleDialog(
      Context context, String title, String message, String option1, String option2, Function0<Unit> onConfirm
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(option1, "option1");
      showConfirmDialog(context, title, message, option1, option2, onConfirm, null);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown unchanged without
      // being wrapped. The RuntimeException return type lets callers write "throw rethrow(x)",
      // which ends the control path for the compiler's flow checks.
      throw (T)thrown;
   }
}
