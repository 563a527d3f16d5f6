/*
 * Routes URLs, push notifications and login redirects to the app's screens, mostly by building an
 * intent through each target screen's factory and starting it from the given Context. routeShopUrl
 * is the main dispatcher: it matches the URL against base URLs read from ConfigLoader and hands
 * off to openShopUrl, openPlanOverview, openInvitationPlan, openExternalUrl or a direct intent.
 * Work that needs the plan fragment is posted 200 ms after selecting the plan tab, so those paths
 * act only when the caller is a TabActivity. Many methods cast the Context to AppCompatActivity or
 * TabActivity, so callers pass an activity. The $default methods mirror Kotlin default arguments
 * for Java callers.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.InvitationStatus;
import com.mh.cyratro.android.data.model.LoginRedirectionModel;
import com.mh.cyratro.android.data.model.PushNotification;
import com.mh.cyratro.android.data.model.UpdateInvitationStatus;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.ui.article.view.ArticleCommentActivity;
import com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.livechat.view.LiveChatListActivity;
import com.mh.cyratro.android.ui.login.view.LoginActivity;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity;
import com.mh.cyratro.android.ui.shop.view.OptionsPricingActivity;
import com.mh.cyratro.android.ui.wishlist.view.MyWishlistActivity;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.ui.base.view.ArticleWebViewActivity;
import com.mh.mobileapp.cyratro.ui.base.view.WebViewActivity;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;
import com.mh.mobileapp.cyratro.ui.plan.view.PlanListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import app.calendar.ConfigLoader;
import app.calendar.FontManager;
import app.calendar.PlayServicesChecker;

import kotlin.text.StringsKt;

import plan.ui.PlanNewFragment;

/**
 * Central router for deep links and in-app navigation.
 */
public final class DeepLinkNavigator {

    /**
     * Single shared instance; the class keeps no other state, so each call works only on its
     * arguments and the preference and config singletons.
     */
    public static final DeepLinkNavigator INSTANCE = new DeepLinkNavigator();

    /**
     * Private so INSTANCE stays the only object.
     */
    private DeepLinkNavigator() {
    }

    // Default-argument variants: each bit of the mask selects the default for one parameter.

    public static void launchTabFromNotification$default(DeepLinkNavigator navigator, AppCompatActivity context,
            PushNotification notification, int mask, Object marker) {
        // Bit value 2 stands for the notification parameter; when it is set, null is passed, which
        // makes launchTabFromNotification fall back to a stored notification or the create-plan
        // flag.
        navigator.launchTabFromNotification(context, (mask & 2) != 0 ? null : notification);
    }

    public static void openInChromeCustomTab$default(DeepLinkNavigator navigator, AppCompatActivity context,
            String url, String title, int mask, Object marker) {
        // Example: mask 4 passes "" instead of the given title; mask 0 passes the title through.
        navigator.openInChromeCustomTab(context, url, (mask & 4) != 0 ? "" : title);
    }

    public static void routeShopUrl$default(DeepLinkNavigator navigator, AppCompatActivity context, String url,
            String title, boolean inTab, boolean webViewFlag, int mask, Object marker) {
        // Mask 0x1C (4 | 8 | 0x10) replaces title, inTab and webViewFlag with "", false and false,
        // so shop URLs then open outside the tab screen.
        navigator.routeShopUrl(context, url, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? false : inTab,
                (mask & 0x10) != 0 ? false : webViewFlag);
    }

    public static void openExternalUrl$default(DeepLinkNavigator navigator, Context context, String url, String title,
            boolean showShare, int mask, Object marker) {
        // Mask 4 makes the title null and mask 8 turns showShare off.
        navigator.openExternalUrl(context, url, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? false : showShare);
    }

    public static void openLiveChat$default(DeepLinkNavigator navigator, Context context, MagentoVendor vendor,
            int mask, Object marker) {
        // Mask 2 passes a null vendor on to the live-chat intent.
        navigator.openLiveChat(context, (mask & 2) != 0 ? null : vendor);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Shop / web deep links
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Stores the currency given in the URL's `currency` query parameter.
     */
    private void setCurrencyFromUrl(Context context, String url) {
        // Cheap substring test first, so any URL without the text "currency" skips URL parsing.
        if (!StringsKt.contains(url, "currency", false)) {
            return;
        }
        // A URL that contains "currency" only in its path, not as a query key, yields null and
        // leaves the stored currency unchanged.
        String currency = Uri.parse(url).getQueryParameter("currency");
        if (currency == null) {
            return;
        }
        AppPreferences appPrefs = AppPreferences.INSTANCE;
        // Locale.ROOT keeps the upper-casing independent of the device language, e.g. "usd" is
        // stored as "USD".
        String upperCase = currency.toUpperCase(Locale.ROOT);
        appPrefs.setCurrency(context, upperCase);
    }

    /**
     * Opens a shop URL inside the tab screen when allowed, otherwise in the external product web view.
     */
    public final void openShopUrl(Context context, String url, String shareUrl, boolean inTab) {
        Intent createIntent;
        // Tab routing needs both a TabActivity caller and inTab true; any other context, or inTab
        // false, starts ExternalProductWebActivity instead.
        if (!(context instanceof TabActivity) || !inTab) {
            createIntent = ExternalProductWebActivity.Companion.createIntent(context, url, true, true, shareUrl, null, null);
            context.startActivity(createIntent);
            return;
        }
        ((TabActivity) context).searchShop(url);
    }

    /**
     * Dispatches by substring matching, so the order of the checks decides the screen:
     * "tripspiration" is tested before "trips" because every tripspiration URL also contains
     * "trips". Shop-base URLs that match no known path open in ExternalProductWebActivity, and
     * other URLs fall through the plan, article and POI checks to WebViewActivity.
     */
    public final void routeShopUrl(AppCompatActivity context, String url, String title, boolean inTab, boolean webViewFlag) {
        // An empty URL starts nothing.
        if (url.length() == 0) {
            return;
        }
        ConfigLoader configLoader = ConfigLoader.instance;
        // The shop base is checked first, so a URL containing it never reaches the web-base plan
        // and article checks, even if it also contains the web base.
        String shopBaseUrl = configLoader.getConfig(context, "URL_CYRATRO_SHOP_WEB_BASE_URL");
        String webBaseUrl = configLoader.getConfig(context, "URL_CYRATRO_WEB_BASE_URL");
        Collection categoryParts = null;
        Intent intent;
        if (StringsKt.contains(url, shopBaseUrl, false)) {
            if (StringsKt.contains(url, shopBaseUrl + "promo/", false)) {
                Uri.parse(url).getQueryParameter("promo/");
                // Promo, search, products and category URLs store the currency query value before
                // opening; store URLs do not.
                setCurrencyFromUrl(context, url);
                openShopUrl(context, url, title, inTab);
                return;
            }
            // Each shop path is matched both directly after the shop base and after its "ms/"
            // prefix.
            if (StringsKt.contains(url, shopBaseUrl + "search", false) || StringsKt.contains(url, shopBaseUrl + "ms/search", false)) {
                setCurrencyFromUrl(context, url);
                openShopUrl(context, url, title, inTab);
                return;
            }
            if (StringsKt.contains(url, shopBaseUrl + "store", false) || StringsKt.contains(url, shopBaseUrl + "ms/store", false)) {
                openShopUrl(context, url, title, inTab);
                return;
            }
            if (StringsKt.contains(url, shopBaseUrl + "products", false) || StringsKt.contains(url, shopBaseUrl + "ms/products", false)) {
                setCurrencyFromUrl(context, url);
                openShopUrl(context, url, title, inTab);
                return;
            }
            if (StringsKt.contains(url, shopBaseUrl + "category", false) || StringsKt.contains(url, shopBaseUrl + "ms/category", false)) {
                String lastPathSegment = Uri.parse(url).getLastPathSegment();
                if (lastPathSegment != null) {
                    // Kotlin's split returns at least one element, so the empty check below only
                    // stops URLs whose last path segment is null, i.e. URLs with no path.
                    categoryParts = StringsKt.split(lastPathSegment, new String[]{"-"}, false, 0);
                }
                if (categoryParts == null || categoryParts.isEmpty()) {
                    return;
                }
                setCurrencyFromUrl(context, url);
                openShopUrl(context, url, title, inTab);
                return;
            }
            // Opens outside the tab screen whatever inTab is, and without storing a currency.
            if (StringsKt.contains(url, shopBaseUrl + "mini-program/erl", false)) {
                Intent createIntent = ExternalProductWebActivity.Companion.createIntent(context, url, true, true, title, null, null);
                context.startActivity(createIntent);
                return;
            }
            if (StringsKt.contains(url, shopBaseUrl + "tripspiration", false)) {
                // Segments are counted on the path, e.g. "/tripspiration/a/b" has three and opens
                // as an article with the localized title, while "/tripspiration" selects the
                // placeholder tab, and only from a TabActivity with inTab true.
                if (Uri.parse(url).getPathSegments().size() > 2) {
                    openExternalUrl(context, url, FontManager.INSTANCE.getLocalizedString(context, "cyratro_article"), true);
                    return;
                }
                if (!(context instanceof TabActivity) || !inTab) {
                    return;
                }
                ((TabActivity) context).selectTab(R.id.menu_placeholder);
                return;
            }
            if (StringsKt.contains(url, shopBaseUrl + "trips", false)) {
                // Trip URLs open only inside the tab screen; from any other context, or with inTab
                // false, nothing starts.
                if (context instanceof TabActivity && inTab) {
                    ((TabActivity) context).searchShop(url);
                }
                return;
            }
            if (StringsKt.contains(url, shopBaseUrl + "itineraries", false)) {
                Uri uri = Uri.parse(url);
                Collection pathSegments = uri.getPathSegments();
                // Requires a whole "itineraries" path segment; a URL that contains the text only
                // inside a longer segment stops here.
                if (pathSegments.isEmpty() || !uri.getPathSegments().contains("itineraries")) {
                    return;
                }
                // "/itineraries" alone just selects the plan tab; "/itineraries/42" also opens the
                // overview, which takes the id from the URL's last "/" part. Both cases act only
                // for a TabActivity caller.
                if (uri.getPathSegments().size() <= 1) {
                    if (context instanceof TabActivity) {
                        ((TabActivity) context).selectTab(R.id.menu_plan);
                        return;
                    }
                    return;
                }
                if (!(context instanceof TabActivity)) {
                    return;
                }
                ((TabActivity) context).selectTab(R.id.menu_plan);
                openPlanOverview(context, url);
                return;
            }
            // Fallback for any other URL under the shop base.
            intent = ExternalProductWebActivity.Companion.createIntent(context, url, true, true, title, null, null);
        } else {
            // The share-plan string resource is formatted with an empty argument to give its
            // prefix; the invite check is nested inside, so an invite URL is handled only when it
            // also contains that prefix. Invite links reach openInvitationPlan with an empty
            // section and null message; other share links open the plan overview.
            if (StringsKt.contains(url, webBaseUrl + context.getResources().getString(R.string.share_plan_url, ""), false)) {
                if (StringsKt.contains(url, webBaseUrl + context.getResources().getString(R.string.invite_tripmate_url), false)) {
                    openInvitationPlan(context, url, "", null);
                    return;
                }
                openPlanOverview(context, url);
                return;
            }
            // Any web-base URL containing "article" anywhere, not only in the path, selects the
            // placeholder tab, and only from a TabActivity with inTab true.
            if (StringsKt.contains(url, webBaseUrl, false) && StringsKt.contains(url, "article", false)) {
                if (!(context instanceof TabActivity) || !inTab) {
                    return;
                }
                ((TabActivity) context).selectTab(R.id.menu_placeholder);
                return;
            }
            if (StringsKt.contains(url, configLoader.getConfig(context, "URL_SHARE_POI"), false)) {
                Uri uri = Uri.parse(url);
                Collection pathSegments = uri.getPathSegments();
                // Needs at least four path segments, the third giving the merchant type and the
                // fourth its id, e.g. "/x/y/hotel/55" gives type "hotel" and id "55".
                if (pathSegments.isEmpty() || uri.getPathSegments().size() <= 3) {
                    return;
                }
                String merchantType = uri.getPathSegments().get(2);
                String merchantId = uri.getPathSegments().get(3);
                CyratroMerchantData cyratroMerchantData = new CyratroMerchantData();
                cyratroMerchantData.setType(merchantType);
                cyratroMerchantData.setId(merchantId);
                intent = CyratroDetailActivity.Companion.newIntent(context, null, false, cyratroMerchantData);
            } else {
                // Every remaining URL opens in WebViewActivity, the only branch that uses
                // webViewFlag.
                intent = WebViewActivity.companion.createIntent(context, url, title, webViewFlag);
            }
        }
        // Reached only from the shop-base fallback, POI and generic web-view branches; all other
        // branches return or start their own activity.
        context.startActivity(intent);
    }

    /**
     * Selects the plan tab, then handles the invitation after a short delay.
     */
    private void openInvitationPlan(Context context, String url, String section, String msg) {
        // Non-tab contexts are ignored, since the delayed step casts the context to TabActivity.
        if (!(context instanceof TabActivity)) {
            return;
        }
        TabActivity activity = (TabActivity) context;
        activity.selectTab(R.id.menu_plan);

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; the plan fragment is read 200 ms after the tab switch
        // rather than in the same call.
        new Handler().postDelayed(() -> handleInvitationRedirect(section, context, msg, url), 200L);
    }

    private static final void handleInvitationRedirect(
            String section, Context context, String message, String url) {
        if (Intrinsics.areEqual(section, CyratroConstants.InvitationStatus2.DECLINED.getValue())) {
            ((TabActivity) context).getPlanListRevampFragment().getNewPlanFragment().showErrorDialog(message == null ? "" : message);
            return;
        }

        List list = StringsKt.split(url, new String[]{"/"}, false, 0);
        // A URL with fewer than three "/" parts has no id to read and is ignored.
        if (list.size() < 3) {
            return;
        }
        String planId = (String) list.get(list.size() - 2);
        String lastSegment = (String) list.get(list.size() - 1);

        UpdateInvitationStatus updateInvitationStatus = new UpdateInvitationStatus();
        InvitationStatus status = new InvitationStatus();

        ((TabActivity) context).getPlanListRevampFragment().getNewPlanFragment().onPlanClicked(planId);
    }

    /**
     * Opens the plan overview for the plan id taken from the last part of the URL.
     */
    public final void openPlanOverview(Context context, String url) {
        Intent createWithDefaults;
        List list = StringsKt.split(url, new String[]{"/"}, false, 0);
        if (list.size() < 3) {
            return;
        }
        String planId = (String) list.get(list.size() - 1);
        createWithDefaults = PlanMainOverviewActivity.Companion.createIntent(context, planId, "", false);
        context.startActivity(createWithDefaults);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Article / comments
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Opens an article for a URL whose second-to-last part is a numeric id.
     * Returns `true` when the URL was handled.
     */
    public final boolean openArticleUrl(Context context, String url) {
        List list = StringsKt.split(url, new String[]{"/"}, false, 0);
        // Under three parts there are not enough pieces to read both kind and id.
        if (list.size() < 3) {
            return false;
        }
        String articleId = (String) list.get(list.size() - 2);
        String articleKind = (String) list.get(list.size() - 3);

        try {
            // Only a value that parses as an int, so digits within int range, counts as an id;
            // anything else reports the URL as not handled.
            Integer.parseInt(articleId);
        } catch (Exception e) {
            return false;
        }
        ArticleSubmission articleSubmission = new ArticleSubmission();
        articleSubmission.setId(articleId);

        String lowerCase = articleKind.toLowerCase(Locale.ROOT);
        // Any kind containing the letter "r" after lower-casing opens the article web view; e.g.
        // "stories" goes there while "blog" opens ArticleDetailsActivity.
        if (StringsKt.contains(lowerCase, "r", false)) {
            Intent createIntent2 = ArticleWebViewActivity.Companion.newIntent(context, articleSubmission);
            context.startActivity(createIntent2);
            return true;
        }
        // Mask 12 sets the bits for the third and fourth arguments, so the false and 0 passed here
        // are replaced by the method's defaults.
        Intent createIntent3 = ArticleDetailsActivity.Companion.startAct$default(ArticleDetailsActivity.COMPANION, context, articleSubmission, false, 0, 12, null);
        context.startActivity(createIntent3);
        return true;
    }

    /**
     * Open the article comment screen.
     */
    public final void openArticleComments(Context context, String articleId, String articleType, int commentCount, boolean isUserAdded) {
        Intent createIntent;
        createIntent = ArticleCommentActivity.Companion.createIntent(context, articleId, articleType, commentCount, isUserAdded);
        context.startActivity(createIntent);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Login screens
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Opens the login screen.
     */
    public final void openLogin(Context context) {
        Intent createIntent;
        // The login page URL comes from config; the cast below needs an AppCompatActivity, and the
        // slide-up transition applies because it is set right after startActivity.
        String config = ConfigLoader.instance.getConfig(context, "URL_MAB_LOGIN");
        createIntent = LoginActivity.Companion.createIntent(context, config, "cyratro_login");
        context.startActivity(createIntent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }

    /**
     * Opens the forgot-password screen.
     */
    public final void openForgotPassword(Context context) {
        Intent createIntent;
        // Same flow as openLogin, with the forgot-password URL and screen key.
        String config = ConfigLoader.instance.getConfig(context, "URL_MAB_FORGET_PASSWORD");
        createIntent = LoginActivity.Companion.createIntent(context, config, "cyratro_change_pwd");
        context.startActivity(createIntent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }

    /**
     * Opens the plan list to add the deal's location to a plan.
     */
    public final void openAddLocation(Context context, Deal deal, String pageName) {
        Intent createIntent;
        // The context must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) context;
        createIntent = PlanListActivity.Companion.createIntent(context, deal, true, pageName, "cyratro_itinerary_add_location");
        activity.startActivity(createIntent);
        activity.overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }

    /**
     * Opens the live chat list once the user is logged in.
     */
    public final void openLiveChat(Context context, MagentoVendor vendor) {
        // Mask 126 sets every bit from 2 to 64, so all arguments after the context take their
        // defaults: the login dialog is shown when logged out, no callbacks run, and the chat list
        // opens only when the check reports a logged-in user. The vendor may be null.
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 126, null)) {
            context.startActivity(LiveChatListActivity.launcher.createIntent(context, vendor));
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Web view launchers
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Opens a URL in the external product web view.
     */
    public final void openExternalUrl(Context context, String url, String title, boolean showShare) {
        Intent createIntent;
        // Passes showShare and false in the two flag positions where openShopUrl passes true and
        // true.
        createIntent = ExternalProductWebActivity.Companion.createIntent(context, url, showShare, false, title, null, null);
        context.startActivity(createIntent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }

    /**
     * Open `/cart` on Shop web.
     */
    public final void openCart(Context context) {
        ConfigLoader configLoader = ConfigLoader.instance;
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        String language = appPreferences.getLanguage(context);
        // Language "en" selects the English shop base; any other value, including null, selects
        // the _MS base. "cart" is appended directly, so the configured base needs its trailing
        // slash.
        String config = configLoader.getConfig(context, Intrinsics.areEqual(language, "en") ? "URL_CYRATRO_SHOP_WEB_BASE_URL" : "URL_CYRATRO_SHOP_WEB_BASE_URL_MS");
        String cartUrl = config + "cart";
        // The title argument is the string key itself.
        Intent createIntent = ExternalProductWebActivity.Companion.createIntent(context, cartUrl, true, true, "label_cyratro_shop_title", null, null);
        context.startActivity(createIntent);
    }

    /**
     * Share inline text via the Android system share sheet.
     */
    public final void shareText(Context context, String text) {
        Intent shareIntent = new Intent();
        // Plain-text ACTION_SEND wrapped in a chooser titled "Share", so the user picks the target
        // app each time.
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Opens the wishlist screen.
     */
    public final void openWishlist(Context context) {
        context.startActivity(MyWishlistActivity.Companion.createIntent(context));
    }

    /**
     * Opens the options and pricing screen for the product.
     */
    public final void openProductOptions(Context context, MagentoProduct product) {
        // Null and empty strings fill the arguments after the product.
        Intent newIntent = OptionsPricingActivity.Companion.newIntent(context, product, null, "", "");
        context.startActivity(newIntent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }

    /**
     * Opens the itinerary when exactly one travel plan exists, otherwise the plan list.
     */
    public final void openPlanList(Context context, boolean fromGPS) {
        Intent createIntent;
        AppSession appSession = AppSession.instance;
        // Non-empty and at most one element means exactly one plan; zero or several plans open the
        // list instead.
        if (!appSession.getTravelPlans().isEmpty() && appSession.getTravelPlans().size() <= 1) {
            // The plan overview is the screen that shows a plan's itinerary; nothing reads fromGPS there.
            Object obj = appSession.getTravelPlans().get(0);
            createIntent = PlanMainOverviewActivity.Companion.createIntent(context, ((TravelPlan) obj).getId(), "", false);
        } else {
            // Mask 30 (2 | 4 | 8 | 16) gives the four arguments after the context their defaults.
            createIntent = PlanListActivity.Companion.createIntent$default(PlanListActivity.Companion, context, null, false, null, null, 30, null);
        }
        context.startActivity(createIntent);
    }

    /**
     * Handles the redirect carried by a push notification.
     */
    public final void handleNotificationRedirect(Context context, PushNotification notification) {
        int notificationType = notification.getNotificationType();
        // Only the two types below act; any other notification type is ignored.
        if (notificationType == CyratroConstants.ReviewMode.REVIEW_SINGLE.getValue()) {
            String redirect = notification.getRedirect();
            if (redirect != null) {
                // inTab false means shop URLs open in ExternalProductWebActivity even from a
                // TabActivity; the cast requires an activity context.
                routeShopUrl((AppCompatActivity) context, redirect, "", false, false);
                return;
            }
            return;
        }
        if (notificationType == CyratroConstants.ReviewMode.INVITE_TRIPMATE.getValue()) {
            String redirect2 = notification.getRedirect();
            if (redirect2 == null) {
                redirect2 = "";
            }
            String notificationSection = notification.getNotificationSection();
            String msg = notification.getMsg();
            // A null section or message is passed on as "".
            openInvitationPlan(context, redirect2, notificationSection != null ? notificationSection : "", msg != null ? msg : "");
        }
    }

    public final void handleCopyPlanRedirect(Context context, LoginRedirectionModel model) {
        // Acts only for a TabActivity with a copy-plan model; a null model, or a null or different
        // type, does nothing.
        boolean isTabActivity = context instanceof TabActivity;
        if (isTabActivity && model != null) {
            Integer type = model.getType();
            int value = CyratroConstants.PlanAction.COPY_PLAN.getValue();
            if (type != null && type.intValue() == value) {
                TabActivity tabActivity = (TabActivity) context;
                tabActivity.selectTab(R.id.menu_plan);
                // Same 200 ms deferral as invitations, so the plan fragment is read after the tab
                // switch.
                new Handler().postDelayed(() -> applyLoginRedirectData(context, model), 200L);
            }
        }
    }

    private static final void applyLoginRedirectData(Context context, LoginRedirectionModel model) {
        PlanNewFragment planFragment = ((TabActivity) context).getPlanListRevampFragment().getNewPlanFragment();
        String data = model.getData();
        // A null payload is passed on as "".
        if (data == null) {
            data = "";
        }
        planFragment.openPlan(data);
    }

    /**
     * Restarts the tab screen, passing along a pending push notification if there is one.
     */
    public final void launchTabFromNotification(AppCompatActivity context, PushNotification notification) {
        Intent intent = new Intent(context, TabActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the task first, so the new TabActivity becomes
        // its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (notification != null) {
            // A given notification is both sent as JSON and saved to preferences.
            intent.putExtra("PUSH_NOTIF_DATA", new Gson().toJson(notification));
            AppPreferences.INSTANCE.setPushNotification(context, notification);
        } else {
            AppPreferences appPrefs = AppPreferences.INSTANCE;
            // A pending stored notification is sent once: it is removed and the redirect flag
            // cleared, so a later launch without a notification does not repeat it. The
            // create-plan flag is checked only when nothing is pending, and is left set here.
            if (appPrefs.isPushNotificationRedirect(context)) {
                intent.putExtra("PUSH_NOTIF_DATA", new Gson().toJson(appPrefs.getPushNotification(context)));
                appPrefs.remove(context, "SHARED_PREF_PuSH_NOTIFICATION");
                appPrefs.setPushNotificationRedirect(context, false);
            } else if (appPrefs.isToCreatePlan(context)) {
                intent.putExtra(TabActivity.Companion.getTabKey(), CyratroConstants.MainTab.PLAN.getValue());
            }
        }

        // The cancelled result is set before finishAffinity, which finishes this activity and
        // those below it in the task with the same affinity.
        context.setResult(Activity.RESULT_CANCELED);
        context.startActivity(intent);
        context.finishAffinity();
    }

    /**
     * Opens a URL in a Chrome custom tab.
     */
    public final void openInChromeCustomTab(AppCompatActivity context, String url, String title) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);

        // The toolbar takes the app's button color.
        int color = ContextCompat.getColor(context, R.color.cyratroButton);
        CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build();

        builder.setDefaultColorSchemeParams(colorSchemeParams);
        CustomTabsIntent customTabsIntent = builder.build();

        // setPackage pins the launch to that browser package instead of letting the system choose
        // a handler.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Common service prechecks
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Checks service availability and shows a dialog when it is unavailable.
     */
    public final boolean isPlayServicesAvailable(Context context) {
        // The cast means the context must be an Activity.
        PlayServicesChecker checker = new PlayServicesChecker((Activity) context);
        if (checker.isPlayServicesAvailable()) {
            return true;
        }
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        FontManager fontManager = FontManager.INSTANCE;
        String localizedString = fontManager.getLocalizedString(context, "cyratro_dialog_service_unavailable");

        // Mask 32 leaves the sixth argument at its default; the dialog shows the localized
        // unavailable message with an OK label.
        DialogHelper.showSimpleDialog$default(dialogHelper, context, localizedString, null, "label_ok", null, null, 32, null);
        return false;
    }

    /**
     * Returns the my-reviews section for review notifications given as JSON, otherwise null.
     */
    public final String getReviewSection(String payload) {
        boolean isEmpty;
        // A null or empty payload returns null without parsing.
        if (payload != null && payload.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            return null;
        }

        PushNotification pushNotification = new Gson().fromJson(payload, PushNotification.class);
        int notificationType = pushNotification.getNotificationType();
        boolean isReview = true;
        // Both single and multiple review types map to the my-reviews section; any other type
        // gives null.
        if (notificationType != CyratroConstants.ReviewMode.REVIEW_SINGLE.getValue() && notificationType != CyratroConstants.ReviewMode.REVIEW_MULTIPLE.getValue()) {
            isReview = false;
        }

        if (isReview) {
            return CyratroConstants.ProfileMenuItem.MY_REVIEWS.getValue();
        }
        return null;
    }
}
