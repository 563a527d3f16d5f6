/*
 * Builds analytics payloads from screen and commerce data and sends them through the Adobe
 * Experience Platform Mobile SDK. trackPageView assembles a nested map, picks one event name from
 * the action name, page name and sort filter, and sends it through Edge. trackPageAction builds a
 * flat map of dotted keys and sends it through MobileCore as a state or an action. Both methods
 * share state through AppSession: the city, country and currency taken from analyticsCategory, the
 * ECID cached under searchQuery, the page name that trackPageAction stores with setLanguageCode,
 * and the visitor token that trackAppLaunch sets. The builder methods return small maps keyed by
 * AppConfig names, which the two tracking methods nest into their payloads.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.adobe.marketing.mobile.CampaignClassic;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.MobileCore;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoProductStock;
import com.mh.cyratro.android.data.model.magento.MagentoValues;

import app.calendar.ConfigLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton reached through INSTANCE. Its own state is the two static collections below, and it
 * reads and writes the rest in AppSession and AppPreferences.
 */
public final class AnalyticsTracker {

    @NotNull
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Shared list that getProductItems hands out as the same instance, so a change made by one
     * caller is seen by every later caller.
     */
    private static ArrayList<HashMap<String, Object>> productItems = new ArrayList<>();

    /**
     * Reused by every buildProductMap call, which clears and refills it. getProductMap returns
     * this same instance, so its contents are always those of the latest buildProductMap call.
     */
    private static final HashMap<String, Object> productData = new HashMap<>();

    private AnalyticsTracker() {}

    /**
     * Stores the current time in whole seconds, the unit that trackAppLaunch multiplies back by
     * 1000.
     */
    private final void storeLaunchTime(Context context) {
        long currentTimeInMillis = System.currentTimeMillis();
        AppPreferences.INSTANCE.setTimeStamp(context, currentTimeInMillis / 1000);
    }

    /**
     * Chooses the visitor token for the session from the last stored launch time. The stored time
     * is refreshed only after the 30-day window has passed, so the window runs from the first
     * launch of each period and not from the latest launch.
     */
    public final void trackAppLaunch(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        long millis = AppPreferences.INSTANCE.getTimeStamp(context);
        // The stored time is in seconds; z holds within 30 days (2,592,000,000 ms) of it.
        boolean z = System.currentTimeMillis() < millis * 1000 + 2592000000L;

        // Outside the window, the current time becomes the new start. For example, a stored
        // 1,000,000,000 s ends the window at 1,002,592,000,000 ms.
        if (!z) {
            INSTANCE.storeLaunchTime(context);
        }
        // Inside the window, the token is newRepeatVisitorValue. Outside it, the token is
        // repeatVisitorValue. trackPageView and trackPageAction later send this token as
        // newRepeatVisitor.
        AppSession.INSTANCE.setDeviceToken(z ? AppConfig.INSTANCE.newRepeatVisitorValue() : AppConfig.INSTANCE.repeatVisitorValue());
    }

    /**
     * Builds one payload and sends it. The payload keeps page-level fields under pageDataKey and
     * click, commerce, product and event-name entries at the top level. Steps that run later can
     * overwrite the event name and the clickDetailsKey and commerceKey entries that earlier steps
     * set.
     */
    public final void trackPageView(@NotNull Context context, @NotNull String pageName, String actionName, String clickName, String searchTerm, boolean searchResultIsZero, int numberOfResults, String sortFilter, boolean filterSortGaveResult, String language, @NotNull String[] analyticsCategory, boolean addSubCounter, String clickUrl, @NotNull final ArrayList<HashMap<String, Object>> productList, @NotNull HashMap<String, Object> paymentInfo, @NotNull String intCid, double pageLoadTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(analyticsCategory, "analyticsCategory");
        Intrinsics.checkNotNullParameter(productList, "productList");
        Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
        Intrinsics.checkNotNullParameter(intCid, "intCid");

        StringBuilder sb = new StringBuilder();
        AppSession appSession = AppSession.INSTANCE;
        // analyticsCategory of length 1 to 3 sets the session city, country and currency in that
        // order and builds a colon-joined page label. For example, {"a","b"} with pageName "p"
        // gives "a:b:p", city "a", country "b" and currency null. An empty array clears all three.
        // A longer array leaves the session as it was and the label empty.
        if (!(analyticsCategory.length == 0)) {
            if (analyticsCategory.length == 1) {
                sb.append(analyticsCategory[0]).append(":").append(pageName);

                appSession.setCurrentCity(analyticsCategory[0]);
                appSession.setCountryCode(null);
                appSession.setCurrencyCode(null);
            } else if (analyticsCategory.length == 2) {
                appSession.setCurrentCity(analyticsCategory[0]);
                appSession.setCountryCode(analyticsCategory[1]);
                appSession.setCurrencyCode(null);

                sb.append(analyticsCategory[0]).append(":").append(analyticsCategory[1]).append(":").append(pageName);
            } else if (analyticsCategory.length == 3) {
                appSession.setCurrentCity(analyticsCategory[0]);
                appSession.setCountryCode(analyticsCategory[1]);
                appSession.setCurrencyCode(analyticsCategory[2]);

                sb.append(analyticsCategory[0]).append(":").append(analyticsCategory[1]).append(":").append(analyticsCategory[2]).append(":").append(pageName);
            }
        } else {
            appSession.setCurrentCity(null);
            appSession.setCountryCode(null);
            appSession.setCurrencyCode(null);
        }

        // The token is read after the category step, but the category step does not change it. It
        // is only set by trackAppLaunch.
        String deviceToken = appSession.getDeviceToken();
        HashMap<String, Object> hashMap = new HashMap<>();

        if (pageName.length() > 0) {
            hashMap.put("applicationInformation.pageName", pageName);
        }

        hashMap.put("applicationInformation.applicationName", AppConfig.INSTANCE.applicationNameValue());

        // With no current city, for example after an empty analyticsCategory, the site section
        // falls back to defaultSiteSectionValue.
        AppSession appSession2 = AppSession.INSTANCE;
        String siteSection;
        if (appSession2.getCurrentCity() != null) {
            siteSection = appSession2.getCurrentCity();
            if (siteSection == null) {
                siteSection = "";
            }
        } else {
            siteSection = AppConfig.INSTANCE.defaultSiteSectionValue();
        }
        hashMap.put("applicationInformation.siteSection", siteSection);

        // siteSubSection is present only when analyticsCategory had two or three entries.
        if (appSession2.getCountryCode() != null) {
            String countryCode = appSession2.getCountryCode();
            String safeCountryCode = countryCode != null ? countryCode : "";
            hashMap.put("applicationInformation.siteSubSection", safeCountryCode);
        }

        // The ECID put in this map is the one an earlier callback stored in AppSession. The
        // callback refreshes that stored value, which appendAdobeParams also reads back as MCID.
        String cachedEcid = AppSession.INSTANCE.getSearchQuery();
        if (cachedEcid != null) {
            hashMap.put("applicationInformation.ECID", cachedEcid);
        }
        // The callback stores the ID for the next call. The value added to the map above is
        // whatever an earlier callback or sendIdentityEvent left in the session.
        Identity.getExperienceCloudId(ecid -> {
            Intrinsics.checkNotNullExpressionValue(ecid, "it");
            AppSession.INSTANCE.setSearchQuery(ecid);
        });

        // A load time of exactly 0.0, the default value, means none was given, and the field is
        // omitted.
        if (!(pageLoadTime == 0.0d)) {
            hashMap.put("applicationInformation.pageLoadTime", Double.valueOf(pageLoadTime));
        }
        hashMap.put("applicationInformation.environmentDetails", "Production");

        // An explicit language wins, otherwise the language stored in preferences is used.
        if (language != null) {
            hashMap.put("applicationInformation.language", language);
        } else {
            hashMap.put("applicationInformation.language", AppPreferences.INSTANCE.getLanguage(context));
        }

        // searchResultIsZero and numberOfResults are sent only together with a non-empty search
        // term. Otherwise they are ignored.
        if (searchTerm != null && searchTerm.length() > 0) {
            hashMap.put("searchInfo.term", searchTerm);
            hashMap.put("searchInfo.searchResultIsZero", String.valueOf(searchResultIsZero));
            hashMap.put("searchInfo.numberOfResults", Integer.valueOf(numberOfResults));
        }

        hashMap.put("applicationInformation.device", "Android");

        // With no profile, market is "NA" and no user status is sent. With a profile that has an
        // empty country, the market key is left out entirely.
        PassengerObject profile = AppPreferences.INSTANCE.getProfile(context);
        if (profile != null) {
            CharSequence memberShipId = profile.getMemberShipId();
            if (!(memberShipId == null || memberShipId.length() == 0)) {
                hashMap.put("userInfo.userID", memberShipId);
            }
            hashMap.put("userInfo.status", AppConfig.INSTANCE.userStatusValue());

            CharSequence charSequence = profile.getCountry();
            if (!(charSequence == null || charSequence.length() == 0)) {
                hashMap.put("applicationInformation.market", charSequence);
            }
        } else {
            hashMap.put("applicationInformation.market", "NA");
        }

        // filterSortGaveResult is sent only with a non-empty sortFilter. The same condition later
        // forces the event name to filterSortApplied.
        if (sortFilter != null && sortFilter.length() > 0) {
            hashMap.put("searchInfo.SortFilterInfo", sortFilter);
            hashMap.put("searchInfo.filterSortGaveResult", filterSortGaveResult);
        }

        // The previous page name is the one trackPageAction last stored. It is skipped when it
        // matches the current page. trackPageView never updates it.
        if (appSession2.getLanguageCode() != null && !Intrinsics.areEqual(appSession2.getLanguageCode(), pageName)) {
            String languageCode = appSession2.getLanguageCode();
            String safeLanguageCode = languageCode != null ? languageCode : "";
            hashMap.put("applicationInformation.previousPageName", safeLanguageCode);
        }

        if (deviceToken != null) {
            hashMap.put("applicationInformation.newRepeatVisitor", deviceToken);
        }

        // The top-level map passed to setXdmSchema. The page-level map built above is nested under
        // pageDataKey.
        HashMap<String, Object> hashMap2 = new HashMap<>();
        hashMap2.put(AppConfig.INSTANCE.pageDataKey(), hashMap);

        // A non-empty clickUrl sends the URL and switches the click type from the default to the
        // link type. Only the click and search branches below send that click type.
        String clickTypeLink;
        if (!(clickUrl == null || clickUrl.length() == 0)) {
            hashMap2.put("clickInfo.clickURL", clickUrl);
            clickTypeLink = AppConfig.INSTANCE.clickTypeLink();
        } else {
            clickTypeLink = AppConfig.INSTANCE.clickTypeDefault();
        }

        boolean sortFilterApplied = false;

        // Default event name. It remains only if no action branch, product-page rule or sort
        // filter replaces it, and in that case a page-view block is added near the end.
        String eventName = "web.webPageDetails.pageViews";

        // The match is case-sensitive, so "menuclick" goes here and "menuClick" does not. An
        // actionName that contains "click" but equals one of the four commerce names skips this
        // branch and is matched by substring below.
        if (actionName != null && StringsKt.contains(actionName, "click", false) && !actionName.equals(AppConfig.INSTANCE.productListAddsName()) && !actionName.equals(AppConfig.INSTANCE.productListViewsName()) && !actionName.equals(AppConfig.INSTANCE.productListRemovalsName()) && !actionName.equals(AppConfig.INSTANCE.checkoutsName())) {

            if (clickName != null && clickName.length() > 0) {
                hashMap2.put("clickInfo.clickName", clickName);
            }
            hashMap2.put("clickInfo.clickType", clickTypeLink.toString());
            hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), INSTANCE.buildClickInfo(clickName));
            if (intCid.length() > 0) {
                hashMap2.put(AppConfig.INSTANCE.intCidKey(), intCid);
            }

            eventName = "web.webInteraction.linkClicks";
        } else if (actionName != null) {

            // Search is tested before the commerce names, so an actionName that contains "search"
            // and a commerce name becomes a search event.
            if (StringsKt.contains(actionName, "search", false)) {

                if (clickName != null && clickName.length() > 0) {
                    hashMap2.put("clickInfo.clickName", clickName);
                }
                hashMap2.put("clickInfo.clickType", clickTypeLink.toString());
                hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), INSTANCE.buildClickInfo(clickName));

                eventName = "search.searchActionPerformed";
            } else if (StringsKt.contains(actionName, AppConfig.INSTANCE.purchaseName(), false) && !paymentInfo.isEmpty()) {
                hashMap2.put(AppConfig.INSTANCE.commerceKey(), paymentInfo);
                // Mask 12 sets bits 4 and 8, so includeCampaign defaults to false and the tracking
                // code to "".
                hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), buildPageViewDefaults$default(INSTANCE, hashMap2, sb.toString(), false, null, 12, null));
                eventName = "commerce.purchase";
            } else if (StringsKt.contains(actionName, AppConfig.INSTANCE.checkoutsName(), false)) {
                hashMap2.put(AppConfig.INSTANCE.commerceKey(), INSTANCE.buildCheckoutMap());
                hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), INSTANCE.buildClickInfo(clickName));
                eventName = "commerce.checkouts";
            } else if (StringsKt.contains(actionName, AppConfig.INSTANCE.productListRemovalsName(), false)) {
                hashMap2.put(AppConfig.INSTANCE.commerceKey(), INSTANCE.buildProductListRemoval());
                hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), INSTANCE.buildClickInfo(clickName));
                eventName = "commerce.productListRemovals";
            } else if (StringsKt.contains(actionName, AppConfig.INSTANCE.productListViewsName(), false)) {
                hashMap2.put(AppConfig.INSTANCE.commerceKey(), INSTANCE.buildProductListView());
                hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), INSTANCE.buildClickInfo(clickName));
                eventName = "commerce.productListViews";
            } else if (StringsKt.contains(actionName, AppConfig.INSTANCE.productListAddsName(), false)) {
                // addSubCounter only decides whether the nested sub-counter is added to the
                // product-list-adds counter.
                hashMap2.put(AppConfig.INSTANCE.commerceKey(), INSTANCE.buildProductListAdd(addSubCounter));
                hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), buildPageViewDefaults$default(INSTANCE, hashMap2, sb.toString(), false, null, 12, null));
                eventName = "commerce.productListAdds";
            }
        }

        // On the product page, unless actionName exactly equals productListAddsName (a null
        // actionName does not), the click details are replaced. A non-empty productList also
        // replaces any earlier commerce map with a product-views counter and renames the event.
        // Because mask 4 turns includeCampaign off, buildPageView does not use the intCid passed
        // here.
        boolean equals = pageName.equals(AppConfig.INSTANCE.productPageName());
        if (equals) {
            if (!StringsKt.equals(actionName, AppConfig.INSTANCE.productListAddsName(), false)) {
                if (!productList.isEmpty()) {
                    hashMap2.put(AppConfig.INSTANCE.commerceKey(), INSTANCE.buildProductViewMap());
                    eventName = "commerce.productViews";
                }
                // Mask 4 defaults only includeCampaign to false. intCid is passed through as the
                // tracking code.
                hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), buildPageViewDefaults$default(INSTANCE, hashMap2, sb.toString(), false, intCid, 4, null));
            }
        }
        // A non-empty sortFilter sets the event name last, so it overrides click, search and
        // commerce names. The maps those branches added remain in the payload.
        if (sortFilter != null && sortFilter.length() > 0) {
            sortFilterApplied = true;
        }

        if (sortFilterApplied) {
            eventName = "search.filterSortApplied";
        }

        // A page-view block is added only when nothing above chose another event.
        boolean equals2 = eventName.equals("web.webPageDetails.pageViews");
        // Mask 8 keeps includeCampaign true and defaults the tracking code to "". That leaves
        // buildPageView with an empty tracking code, so it writes no campaign object.
        if (equals2) {
            hashMap2.put(AppConfig.INSTANCE.clickDetailsKey(), buildPageViewDefaults$default(INSTANCE, hashMap2, sb.toString(), true, null, 8, null));
        }
        // Products are attached whenever the list is non-empty, whatever event was chosen.
        if (!productList.isEmpty()) {
            hashMap2.put(AppConfig.INSTANCE.productItemsKey(), productList);
        }
        hashMap2.put(AppConfig.INSTANCE.eventNameKey(), eventName);
        // A failure while building or sending the event is caught and dropped, so that page view
        // is simply not sent.
        try {
            ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
                    .setXdmSchema(hashMap2)
                    .build();
            // A null callback means the Edge response is not handled here.
            Edge.sendEvent(experienceEvent, null);

        } catch (Exception e) {

        }
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public static void trackPageView$default(AnalyticsTracker analyticsTracker, Context context, String pageName, String actionName, String clickName, String searchTerm, boolean searchResultIsZero, int numberOfResults, String sortFilter, boolean filterSortGaveResult, String language, String[] strArr, boolean addSubCounter, String clickUrl, ArrayList arrayList, HashMap hashMap, String intCid, double pageLoadTime, int i2, Object obj) {
        // Bits 1 and 2 would map to context and pageName, which have no default and are always
        // passed through. For example, mask 12 nulls actionName and clickName, and mask 8192
        // replaces the list with a new empty one.
        analyticsTracker.trackPageView(
                context,
                pageName,
                (i2 & 4) != 0 ? null : actionName,
                (i2 & 8) != 0 ? null : clickName,
                (i2 & 16) != 0 ? null : searchTerm,
                (i2 & 32) != 0 ? false : searchResultIsZero,
                (i2 & 64) != 0 ? 0 : numberOfResults,
                (i2 & 128) != 0 ? null : sortFilter,
                (i2 & 256) != 0 ? false : filterSortGaveResult,
                (i2 & 512) != 0 ? null : language,
                (i2 & 1024) != 0 ? new String[0] : strArr,
                (i2 & 2048) != 0 ? false : addSubCounter,
                (i2 & 4096) != 0 ? null : clickUrl,
                (i2 & 8192) != 0 ? new ArrayList(0) : arrayList,
                (i2 & 16384) != 0 ? new HashMap() : hashMap,
                (i2 & 32768) != 0 ? "" : intCid,
                (i2 & 65536) != 0 ? 0.0d : pageLoadTime
        );
    }

    /**
     * badgeFlag is only a flag for sending the badge count. language overrides the stored language, and
     * pageError is sent as the page error.
     */
    public final void trackPageAction(@NotNull String pageName, @NotNull String actionName, @NotNull Context context, String searchTerm, String searchCount, String searchResults, String pageUrl, String linkId, String linkName, String clickType, String formName, String orderId, String region, String eventInfo, String language, String siteAlias, String productId, String pageError, String badgeFlag, HashMap<String, String> paymentInfo, @NotNull String[] analyticsCategory) {
        // Sends the page data as either a state or an action. It records pageName in the session
        // afterwards so the next call can report it as the previous page.
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsCategory, "analyticsCategory");

        boolean isAction = false;
        AppSession appSession = AppSession.INSTANCE;
        String deviceToken = appSession.getDeviceToken();
        // Matches the category step in trackPageView. A length above 3 has no case, so the session
        // keeps its earlier values.
        switch (analyticsCategory.length) {
            case 0:
                appSession.setCurrentCity(null);
                appSession.setCountryCode(null);
                appSession.setCurrencyCode(null);
                break;
            case 1:
                appSession.setCurrentCity(analyticsCategory[0]);
                appSession.setCountryCode(null);
                appSession.setCurrencyCode(null);
                break;
            case 2:
                appSession.setCurrentCity(analyticsCategory[0]);
                appSession.setCountryCode(analyticsCategory[1]);
                appSession.setCurrencyCode(null);
                break;
            case 3:
                appSession.setCurrentCity(analyticsCategory[0]);
                appSession.setCountryCode(analyticsCategory[1]);
                appSession.setCurrencyCode(analyticsCategory[2]);
                break;
        }

        // The data map is flat: every key is a full dotted path, and MobileCore receives it as
        // context data.
        HashMap data = new HashMap();
        // Matching here uses the lower-cased actionName, so "Click" and "click" both count, unlike
        // trackPageView. The tests run in a fixed order: click, then matchedEventTerm, then
        // search. matchedEventTerm can match only if it is itself lower case, since it is searched
        // in a lower-cased string.
        String actionNameLowerCase = actionName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(actionNameLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // isAction marks the call as an action. When isAction stays false, the data is sent as a
        // page state instead.
        if (StringsKt.contains(actionNameLowerCase, "click", false)) {
            isAction = true;
            data.put("app.eventName", AppConfig.INSTANCE.clickEventName());
            data.put("app.customLink.customLinkName", actionName);
        } else {
            String actionNameLowerCase2 = actionName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(actionNameLowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (StringsKt.contains(actionNameLowerCase2, AppConfig.INSTANCE.matchedEventTerm(), false)) {
                isAction = true;
                data.put("app.eventName", actionName);
            } else {
                String actionNameLowerCase3 = actionName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(actionNameLowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                boolean contains = StringsKt.contains(actionNameLowerCase3, "search", false);
                if (contains) {
                    isAction = true;
                    data.put("app.eventName", AppConfig.INSTANCE.searchEventName());
                } else {
                    // An empty actionName sets no event name and is sent as a state.
                    // trackScreenError relies on this.
                    if (actionName.length() != 0) {
                        data.put("app.eventName", actionName);
                    }
                }
            }
        }
        String name = pageName;
        data.put("applicationInformation.pageName", name);

        // Each optional field below is written whenever it is non-null, so an empty string is
        // still sent. trackPageView, by contrast, skips empty search and sort values.
        if (searchTerm != null) {
            data.put(AppConfig.INSTANCE.searchTermKey(), searchTerm);
        }

        if (searchCount != null) {
            data.put(AppConfig.INSTANCE.searchCountKey(), searchCount);
        }

        if (searchResults != null) {
            data.put(AppConfig.INSTANCE.searchResultsKey(), searchResults);
        }

        if (pageUrl != null) {
            data.put(AppConfig.INSTANCE.pageUrlKey(), pageUrl);
        }

        if (linkId != null) {
            data.put(AppConfig.INSTANCE.linkIdKey(), linkId);
        }

        if (linkName != null) {
            data.put(AppConfig.INSTANCE.linkNameKey(), linkName);
        }

        if (clickType != null) {
            data.put(AppConfig.INSTANCE.clickTypeKey(), clickType);
        }

        if (formName != null) {
            data.put(AppConfig.INSTANCE.formNameKey(), formName);
        }

        if (orderId != null) {
            data.put(AppConfig.INSTANCE.orderIdKey(), orderId);
        }

        if (region != null) {
            data.put(AppConfig.INSTANCE.regionKey(), region);
        }

        if (eventInfo != null) {
            data.put(AppConfig.INSTANCE.eventInfoKey(), eventInfo);
        }

        if (siteAlias != null) {
            data.put(AppConfig.INSTANCE.siteAliasKey(), siteAlias);
        }

        if (productId != null) {
            data.put(AppConfig.INSTANCE.productIdKey(), productId);
        }

        // The pattern gives year, month name, day of month, weekday name and time with its am/pm
        // marker attached, in the device locale. Splitting on spaces yields those five tokens,
        // which the format below reads by index 0 to 4.
        Date date = Calendar.getInstance().getTime();
        String formatter = new SimpleDateFormat("yyyy MMMM d EEEE hh:mmaa", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(formatter, "SimpleDateFormat(\"yyyy M…etDefault()).format(this)");
        List<String> stringArray = StringsKt.split(formatter, new String[]{" "}, false, 0);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = String.format("year=%s | month=%s | date=%s | day=%s | time=%s", Arrays.copyOf(new Object[]{stringArray.get(0), stringArray.get(1), stringArray.get(2), stringArray.get(3), stringArray.get(4)}, 5));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        data.put("app.plugin.timeParting", string);
        // A fixed build label and environment string, the same on every call.
        data.put("app.page.pageInfo.buildDetails", "1.0.42 " + '(' + 841 + ')');
        data.put("app.page.pageInfo.libDetails", "Production");
        if (language != null) {
            data.put("applicationInformation.language", language);
        } else {
            data.put("applicationInformation.language", AppPreferences.INSTANCE.getLanguage(context));
        }
        // Market is always the fixed code "MY" here, while trackPageView takes it from the profile
        // country.
        data.put("applicationInformation.market", "MY");
        data.put("applicationInformation.device", "Android");

        // Without a profile the status is sent as an empty string. trackPageView omits the status
        // in that case.
        PassengerObject snapshotProfile = AppPreferences.INSTANCE.getProfile(context);
        if (snapshotProfile != null) {
            CharSequence memberShip = snapshotProfile.getMemberShipId();
            if (!(memberShip == null || memberShip.length() == 0)) {
                data.put("userInfo.userID", memberShip);
            }
            data.put("userInfo.status", AppConfig.INSTANCE.userStatusValue());
        } else {
            data.put("userInfo.status", "");
        }

        if (pageError != null) {
            data.put("app.page.error", pageError);
        }

        // The category fields mirror the session values just set from analyticsCategory. City
        // fills both segment and primaryCategory.
        if (appSession.getCurrentCity() != null) {
            String currentCity = appSession.getCurrentCity();
            data.put("app.page.pageInfo.segment", currentCity != null ? currentCity : "");
            String currentCity1 = appSession.getCurrentCity();
            data.put("app.page.category.primaryCategory", currentCity1 != null ? currentCity1 : "");
        }

        if (appSession.getCountryCode() != null) {
            String countryCode = appSession.getCountryCode();
            data.put("app.page.category.subCategory1", countryCode != null ? countryCode : "");
        }

        if (appSession.getCurrencyCode() != null) {
            String currencyCode = appSession.getCurrencyCode();
            data.put("app.page.category.subCategory2", currencyCode != null ? currencyCode : "");
        }

        // The previous page comes from the setLanguageCode call at the end of the last
        // trackPageAction and is skipped when it matches the current page.
        if (appSession.getLanguageCode() != null && !Intrinsics.areEqual(appSession.getLanguageCode(), pageName)) {
            String oldPageName = appSession.getLanguageCode();
            data.put("applicationInformation.previousPageName", oldPageName != null ? oldPageName : "");
        }
        // Only the presence of badgeFlag matters. The value sent is the session badge count.
        if (!(badgeFlag == null || badgeFlag.length() == 0)) {

            data.put(AppConfig.INSTANCE.badgeInfoKey(), appSession.getBadgeCount());
        }
        if (deviceToken != null) {
            data.put("applicationInformation.newRepeatVisitor", deviceToken);
        }
        // The paymentInfo entries are copied last, so a key that matches one set above replaces
        // it.
        if (paymentInfo != null) {
            for (Map.Entry<String, String> entry : paymentInfo.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        // Only ConcurrentModificationException is caught. Any other exception from MobileCore
        // propagates, and the page name below is then not stored.
        try {
            // A state is named "app:my:<stored language>:<pageName>". This uses the stored
            // language even when the language argument overrides the language field.
            if (!isAction) {
                if (!isAction) {
                    MobileCore.trackState("app:my:" + AppPreferences.INSTANCE.getLanguage(context) + ":" + name, data);
                } else {
                    MobileCore.trackAction(actionName, data);
                }
            } else {
                MobileCore.trackAction(actionName, data);
            }
        } catch (ConcurrentModificationException e) {

            Log.e("Cyratro", "Analytic exception");
        }

        // The page name is stored after sending, whether it went out as a state or an action, so
        // the next trackPageView or trackPageAction reports it as the previous page.
        AppSession.INSTANCE.setLanguageCode(pageName);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public static void trackPageActionDefaults(AnalyticsTracker analyticsTracker, String pageName, String actionName, Context context, String searchTerm, String searchCount, String searchResults, String pageUrl, String linkId, String linkName, String clickType, String formName, String orderId, String region, String eventInfo, String language, String siteAlias, String productId, String pageError, String badgeFlag, HashMap hashMap, String[] strArr, int i, Object obj) {
        // Bits 1, 2 and 4 would map to pageName, actionName and context, which have no default.
        // Bit 8 covers searchTerm, and each later parameter uses the next power of two, up to
        // 1048576 for analyticsCategory.
        analyticsTracker.trackPageAction(
                pageName,
                actionName,
                context,
                (i & 8) != 0 ? null : searchTerm,
                (i & 16) != 0 ? null : searchCount,
                (i & 32) != 0 ? null : searchResults,
                (i & 64) != 0 ? null : pageUrl,
                (i & 128) != 0 ? null : linkId,
                (i & 256) != 0 ? null : linkName,
                (i & 512) != 0 ? null : clickType,
                (i & 1024) != 0 ? null : formName,
                (i & 2048) != 0 ? null : orderId,
                (i & 4096) != 0 ? null : region,
                (i & 8192) != 0 ? null : eventInfo,
                (i & 16384) != 0 ? null : language,
                (i & 32768) != 0 ? null : siteAlias,
                (i & 65536) != 0 ? null : productId,
                (i & 131072) != 0 ? null : pageError,
                (i & 262144) != 0 ? null : badgeFlag,
                (i & 524288) != 0 ? new HashMap() : hashMap,
                (i & 1048576) != 0 ? new String[0] : strArr
        );
    }

    /**
     * Registers the push token once the ECID is available. USER_KEY starts as "" and becomes the
     * membership ID when the profile has a non-empty one. The map is filled in the callback, so it
     * must not be reused before sendIdentityEvent runs.
     */
    public final void identifyUser(@NotNull Context context, @NotNull final String token) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(token, "token");
        final HashMap map = new HashMap();

        map.put("USER_KEY", "");
        PassengerObject snapshotProfile = AppPreferences.INSTANCE.getProfile(context);
        if (snapshotProfile != null) {
            CharSequence memberShip = snapshotProfile.getMemberShipId();
            if (!(memberShip == null || memberShip.length() == 0)) {
                map.put("USER_KEY", snapshotProfile.getMemberShipId());
            }
        }
        Identity.getExperienceCloudId(it -> sendIdentityEvent(token, map, it));
    }

    /**
     * Caches the ECID in the same session slot that trackPageView and appendAdobeParams read, sets
     * the push identifier, and adds the ECID to the map as MCID. It then registers the device with
     * Campaign Classic, passing USER_KEY as the user key and the whole map as extra data.
     */
    private final void sendIdentityEvent(String token, Map props, String mcid) {
        Intrinsics.checkNotNullExpressionValue(mcid, "it");
        AppSession.INSTANCE.setSearchQuery(mcid);
        MobileCore.setPushIdentifier(token);
        props.put("MCID", mcid);
        CampaignClassic.registerDevice(token, String.valueOf(props.get("USER_KEY")), props);
    }

    public final void trackScreenError(@NotNull Context context, @NotNull String[] analyticsCategory, @NotNull String screenName, @NotNull String error) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsCategory, "analyticsCategory");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(error, "error");

        // Mask 917496 sets every bit from 8 to 65536 plus 262144 and 524288. Bits 131072
        // (pageError) and 1048576 (analyticsCategory) stay clear, so only error and
        // analyticsCategory pass through, and paymentInfo becomes an empty map. With an empty
        // actionName, the screen is sent as a state.
        trackPageActionDefaults(this, screenName, "", context, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                error, null, null, analyticsCategory, 917496, null);
    }

    /**
     * Wraps one item from buildProductItem in a new list, in the shape trackPageView expects for
     * productList.
     */
    @NotNull
    public final ArrayList<HashMap<String, Object>> buildProductList(@NotNull String catId, @NotNull String productName, @NotNull String sku, double price, int quantity, @NotNull String findingMethod, @NotNull String addOnList, @NotNull String addOnPrice) {
        Intrinsics.checkNotNullParameter(catId, "catId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(findingMethod, "findingMethod");
        Intrinsics.checkNotNullParameter(addOnList, "addOnList");
        Intrinsics.checkNotNullParameter(addOnPrice, "addOnPrice");

        ArrayList arrayList = new ArrayList();
        arrayList.add(buildProductItem(catId, productName, sku, price, quantity, findingMethod, addOnList, addOnPrice));
        return arrayList;
    }

    /**
     * sku, price and quantity are always present. The ID and name are present only when non-empty.
     * The three add-on strings go four levels deep: productInfoKey, then productDetailKey, then
     * productsKey, then addOnsKey.
     */
    @NotNull
    public final HashMap buildProductItem(@NotNull String catId, @NotNull String productName, @NotNull String sku, double price, int quantity, @NotNull String findingMethod, @NotNull String addOnList, @NotNull String addOnPrice) {
        Intrinsics.checkNotNullParameter(catId, "catId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(findingMethod, "findingMethod");
        Intrinsics.checkNotNullParameter(addOnList, "addOnList");
        Intrinsics.checkNotNullParameter(addOnPrice, "addOnPrice");

        HashMap hashMap = new HashMap();

        if (catId.length() > 0) {
            hashMap.put(AppConfig.INSTANCE.productIdKey(), catId);
        }

        hashMap.put(AppConfig.INSTANCE.skuKey(), sku);

        if (productName.length() > 0) {
            hashMap.put(AppConfig.INSTANCE.nameKey(), productName);
        }

        hashMap.put(AppConfig.INSTANCE.priceKey(), price);
        hashMap.put(AppConfig.INSTANCE.quantityKey(), quantity);

        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();

        if (!(findingMethod.length() == 0)) {
            hashMap4.put(AppConfig.INSTANCE.findingMethodKey(), findingMethod);
        }
        if (!(addOnList.length() == 0)) {
            hashMap4.put(AppConfig.INSTANCE.addOnListKey(), addOnList);
        }
        if (!(addOnPrice.length() == 0)) {
            hashMap4.put(AppConfig.INSTANCE.addOnPriceKey(), addOnPrice);
        }

        // Each wrapping level is added only when the level inside it is non-empty. Because each
        // outer map holds only the inner one, all levels appear together or none do. For example,
        // only findingMethod "menu" yields the full chain holding that one entry.
        if (!hashMap4.isEmpty()) {
            hashMap3.put(AppConfig.INSTANCE.addOnsKey(), hashMap4);
        }

        if (!hashMap3.isEmpty()) {
            hashMap2.put(AppConfig.INSTANCE.productsKey(), hashMap3);
        }

        if (!hashMap2.isEmpty()) {
            hashMap.put(AppConfig.INSTANCE.productInfoKey(), new HashMap() {{
                put(AppConfig.INSTANCE.productDetailKey(), hashMap2);
            }});
        }

        return hashMap;
    }

    /**
     * Returns clickDataKey mapped to the click name (when non-empty), the fixed page type and an
     * events counter of 1. Every click, search, checkout and list branch in trackPageView uses
     * this shape.
     */
    @NotNull
    public final HashMap buildClickInfo(String clickName) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();

        if (clickName != null && clickName.length() > 0) {
            hashMap2.put(AppConfig.INSTANCE.nameKey(), clickName);
        }

        hashMap2.put(AppConfig.INSTANCE.pageTypeKey(), AppConfig.INSTANCE.pageTypeValue());
        hashMap2.put(AppConfig.INSTANCE.eventsCountKey(), new HashMap() {{
            put(AppConfig.INSTANCE.valueKey(), 1);
        }});
        hashMap.put(AppConfig.INSTANCE.clickDataKey(), hashMap2);
        return hashMap;
    }

    /**
     * Returns pageInfoKey mapped to the name (when non-empty) and an event counter of 1. As a side
     * effect, it writes a campaign object with the tracking code straight into xdmData, but only
     * when includeCampaign is true and trackingCode is non-empty.
     */
    @NotNull
    public final HashMap buildPageView(@NotNull HashMap<String, Object> xdmData, @NotNull String pageName, boolean includeCampaign, @NotNull String trackingCode) {
        Intrinsics.checkNotNullParameter(xdmData, "xdmData");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(trackingCode, "trackingCode");

        if (includeCampaign) {
            final HashMap hashMap = new HashMap();

            if (trackingCode.length() > 0) {
                hashMap.put(AppConfig.INSTANCE.trackingCodeKey(), trackingCode);
                xdmData.put(AppConfig.INSTANCE.campaignObjectKey(), hashMap);
            }
        }

        return new HashMap() {{
            HashMap hashMap2 = new HashMap();

            if (pageName.length() > 0) {
                hashMap2.put(AppConfig.INSTANCE.nameKey(), pageName);
            }

            hashMap2.put(AppConfig.INSTANCE.eventCountKey(), new HashMap() {{
                put(AppConfig.INSTANCE.valueKey(), 1);
            }});

            put(AppConfig.INSTANCE.pageInfoKey(), hashMap2);
        }};
    }

    /**
     * Bit 4 defaults includeCampaign to false, and bit 8 defaults the tracking code to "".
     */
    public static HashMap buildPageViewDefaults$default(AnalyticsTracker analyticsTracker, HashMap hashMap, String pageName, boolean includeCampaign, String trackingCode, int i, Object obj) {
        // With mask 12 both defaults apply: no campaign object, and the returned map is built only
        // from pageName.
        if ((i & 4) != 0) {
            includeCampaign = false;
        }
        if ((i & 8) != 0) {
            trackingCode = "";
        }

        return analyticsTracker.buildPageView(hashMap, pageName, includeCampaign, trackingCode);
    }

    @NotNull
    public final HashMap buildProductListAdd(boolean addSubCounter) {
        HashMap prodData = new HashMap();
        prodData.put(AppConfig.INSTANCE.productListAddsKey(), new HashMap() {{
            put(AppConfig.INSTANCE.valueKey(), 1);

            // The sub-counter is added only when addSubCounter is true. The outer counter is always 1.
            if (addSubCounter) {
                put(AppConfig.INSTANCE.productListAddsSubKey(), new HashMap() {{
                    put(AppConfig.INSTANCE.valueKey(), 1);
                }});
            }
        }});
        return prodData;
    }

    @NotNull
    public final HashMap buildProductListView() {
        HashMap productData = new HashMap();
        productData.put(AppConfig.INSTANCE.productListViewsKey(), new HashMap() {{
            put(AppConfig.INSTANCE.valueKey(), 1);
        }});
        return productData;
    }

    @NotNull
    public final HashMap buildProductViewMap() {
        HashMap productData = new HashMap();
        productData.put(AppConfig.INSTANCE.productViewsKey(), new HashMap() {{
            put(AppConfig.INSTANCE.valueKey(), 1);
        }});
        return productData;
    }

    @NotNull
    public final HashMap buildCheckoutMap() {
        HashMap productData = new HashMap();
        productData.put(AppConfig.INSTANCE.checkoutKey(), new HashMap() {{
            put(AppConfig.INSTANCE.valueKey(), 1);
        }});
        return productData;
    }

    @NotNull
    public final HashMap<String, Object> buildProductListRemoval() {
        HashMap prodData = new HashMap();
        prodData.put(AppConfig.INSTANCE.productListRemovalsKey(), new HashMap() {{
            put(AppConfig.INSTANCE.valueKey(), 1);
        }});
        return prodData;
    }

    /**
     * Only bits 16, 32 and 64 are read, and each nulls one coupon field. Every other argument
     * passes through unchanged, whatever the mask.
     */
    public static HashMap buildProductMapDefaults$default(AnalyticsTracker analyticsTracker, double price, String productId, String categoryId, String brand, String couponCode, String couponName, String couponType, double total, String variant, Double discount, int i, Object obj) {
        String usedCouponCode = (i & 16) != 0 ? null : couponCode;
        String usedCouponName = (i & 32) != 0 ? null : couponName;
        String usedCouponType = (i & 64) != 0 ? null : couponType;
        return analyticsTracker.buildProductMap(price, productId, categoryId, brand, usedCouponCode, usedCouponName, usedCouponType, total, variant, discount);
    }

    /**
     * Clears and refills the shared productData and returns that same instance, so a map returned
     * earlier changes on the next call; a caller that must keep it needs its own copy. Fields
     * written only when non-null are left out for null, while the type "R", the price, the counter
     * of 1 and the total are always written.
     */
    @NotNull
    public final HashMap buildProductMap(double price, String productId, String categoryId, String brand, final String couponCode, final String couponName, final String couponType, double total, final String variant, final Double discount) {
        HashMap hashMap = productData;
        hashMap.clear();
        final HashMap prodData = new HashMap();
        final HashMap productDetails = new HashMap();

        // price is written twice: once in the product details and once as the product price.
        productDetails.put(AppConfig.INSTANCE.priceValueKey(), price);
        if (productId != null) {
            productDetails.put(AppConfig.INSTANCE.productIdKey(), productId);
        }
        prodData.put(AppConfig.INSTANCE.productDetailsKey(), productDetails);
        if (categoryId != null) {
            prodData.put(AppConfig.INSTANCE.categoryKey(), categoryId);
        }
        prodData.put(AppConfig.INSTANCE.typeKey(), "R");
        prodData.put(AppConfig.INSTANCE.priceKey(), Double.valueOf(price));
        if (brand != null) {
            prodData.put(AppConfig.INSTANCE.brandKey(), brand);
        }
        if (variant != null) {
            prodData.put(AppConfig.INSTANCE.variantKey(), variant);
        }
        if (discount != null) {
            prodData.put(AppConfig.INSTANCE.discountKey(), discount);
        }

        hashMap.put(AppConfig.INSTANCE.productEventKey(), prodData);
        hashMap.put(AppConfig.INSTANCE.productViewsCountKey(), new HashMap() {{
                put(AppConfig.INSTANCE.valueKey(), 1);
            }});

        final HashMap promoObj = new HashMap();
        final HashMap promoDetails = new HashMap();

        // The promotion details map is added even when all three coupon values are null, so it can
        // be empty alongside the total.
        if (couponCode != null) {
            promoDetails.put(AppConfig.INSTANCE.couponCodeKey(), couponCode);
        }
        if (couponName != null) {
            promoDetails.put(AppConfig.INSTANCE.couponNameKey(), couponName);
        }
        if (couponType != null) {
            promoDetails.put(AppConfig.INSTANCE.couponTypeKey(), couponType);
        }
        promoObj.put(AppConfig.INSTANCE.promoDetailsKey(), promoDetails);
        promoObj.put(AppConfig.INSTANCE.totalKey(), Double.valueOf(total));

        hashMap.put(AppConfig.INSTANCE.productListKey(), promoObj);

        return hashMap;
    }

    @NotNull
    public final ArrayList<MagentoValues> buildTypeValues(@NotNull String typeValueTitle, double price) {
        Intrinsics.checkNotNullParameter(typeValueTitle, "typeValueTitle");
        ArrayList typeArr = new ArrayList();
        MagentoValues typeItem = new MagentoValues();
        typeItem.setTitle(typeValueTitle);
        typeItem.setPrice(price);
        typeArr.add(typeItem);
        return typeArr;
    }

    @NotNull
    public final String formatProductString(MagentoProduct magentoProduct) {
        if (magentoProduct != null) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object[] args = new Object[3];

            args[0] = magentoProduct.getSku();
            MagentoProductStock productStock = magentoProduct.getExtensionAttributes().getProductStock();
            args[1] = productStock != null ? Integer.valueOf(productStock.getQty()) : null;

            args[2] = magentoProduct.getPrice();

            String string = String.format(";%s;%s;%s", Arrays.copyOf(args, 3));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            return string;
        }
        return "";
    }

    @NotNull
    public final String appendAdobeParams(@NotNull Context context, @NotNull String webUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        Ref.ObjectRef<String> adobeUrl = new Ref.ObjectRef<>();
        adobeUrl.element = "";

        Identity.getUrlVariables(it -> {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            adobeUrl.element = it;
        });

        StringBuilder sb = new StringBuilder();
        CharSequence urlVariables = adobeUrl.element;
        // The parameters are built here only when Identity returned nothing.
        if (urlVariables == null || urlVariables.length() == 0) {
            sb.append("adobe_mc=TS=")
                    .append(System.currentTimeMillis())
                    .append("|MCMID=")
                    .append(AppSession.INSTANCE.getSearchQuery())
                    .append("|MCORGID=")
                    .append(ConfigLoader.INSTANCE.getConfig(context, "ADOBE_MCORGID"))
                    .append("&adobe_app_id=")
                    .append("Cyratro v")
                    .append("1.0.42")
                    .append(" (")
                    .append(841)
                    .append(')');
        } else {
            sb.append(urlVariables);
        }

        // The '?' is always added, so webUrl must not already carry a query string. When Identity
        // returned a value, that value follows the '?'.
        return webUrl + '?' + sb;
    }

    @NotNull
    public final String extractQueryParam(@NotNull String url, boolean useCid) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!(url.length() > 0)) {
            return "";
        }
        // useCid selects "cid", otherwise "intcid". A missing parameter comes back as "".
        String param = Uri.parse(url).getQueryParameter(useCid ? "cid" : "intcid");
        return param != null ? param : "";
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public final ArrayList<HashMap<String, Object>> getProductItems() {
        return productItems;
    }

    /**
     * Returns the same shared map that buildProductMap clears and refills, so its contents reflect
     * the latest build.
     */
    public final HashMap<String, Object> getProductMap() {
        return productData;
    }
}
