/*
 * Holds app-wide session state in static fields behind one shared object: search text, locale
 * codes, tokens, UI flags, cached banners, travel plans, places and several keyed count maps.
 * Callers read or replace values through plain getters and setters, and nothing here saves or
 * checks values beyond null checks. Collection getters hand out the live static containers, so any
 * caller that adds to or clears them changes what every other caller sees. Setters whose parameter
 * must be non-null throw when given null, while the nullable string setters accept null and so can
 * clear a value.
 */
package app.util;

import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.TripMate;
import com.mh.cyratro.android.data.model.magento.ConfigGeneral;
import com.mh.mobileapp.cyratro.data.model.Banner;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppSession {
    /**
     * Created before the static fields below are initialized, which is harmless because the
     * constructor reads and writes none of them; the fields are static, so every reference shares
     * the same values.
     */
    public static final AppSession instance = new AppSession();
    /**
     * Second name for the same object, so code using either spelling works on one shared session.
     */
    public static final AppSession INSTANCE = instance;

    private AppSession() {
    }

    /**
     * Starts as an empty string rather than null, and its setter rejects null, so getSearchQuery
     * never returns null.
     */
    private static String searchQuery = "";

    /**
     * These four start as null and their setters accept null, so readers must handle a value that
     * was never set or was cleared.
     */
    private static String currentCity = null;
    private static String languageCode = null;
    private static String countryCode = null;
    private static String currencyCode = null;
    /**
     * Like searchQuery, this starts empty and its setter refuses null, so it is never null.
     */
    private static String selectedDate = "";
    private static ArrayList<Banner> banners = new ArrayList<>();

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getBanners; a null list throws before the old one is replaced.
     */
    public final void setBanners(ArrayList<Banner> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        banners = data;
    }

    public final void setDarkMode(boolean enabled) {
        darkMode = enabled;
    }

    private static boolean darkMode = false;
    private static String deviceToken = null;
    private static String badgeCount = "0";

    public final void setOffline(boolean flag) {
        offline = flag;
    }

    private static boolean offline = false;

    public final void setRefreshing(boolean flag) {
        refreshing = flag;
    }

    private static boolean refreshing = false;
    private static boolean tutorialShown = false;
    private static String sessionToken = null;
    private static String activeTripId = null;
    private static ArrayList<TravelPlan> travelPlans = new ArrayList<>();

    public final String getSearchQuery() {
        return searchQuery;
    }

    public final void setSearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "<set-?>");
        searchQuery = query;
    }

    public final String getCurrentCity() {
        return currentCity;
    }

    public final void setCurrentCity(String city) {
        currentCity = city;
    }

    public final String getLanguageCode() {
        return languageCode;
    }

    public final void setLanguageCode(String code) {
        languageCode = code;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String code) {
        countryCode = code;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final void setCurrencyCode(String code) {
        currencyCode = code;
    }

    public final String getSelectedDate() {
        return selectedDate;
    }

    public final void setSelectedDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        selectedDate = date;
    }

    /**
     * Each maps an outer string key to an inner map of string keys to counts or checked states;
     * they start empty and have no setters, so callers fill and clear them in place through the
     * getters.
     */
    private static HashMap<String, HashMap<String, Integer>> dayCounts = new HashMap<>();
    private static HashMap<String, HashMap<String, Integer>> cityCounts = new HashMap<>();
    private static HashMap<String, HashMap<String, Integer>> categoryCounts = new HashMap<>();
    private static HashMap<String, HashMap<String, Boolean>> checkedItems = new HashMap<>();

    public final HashMap<String, HashMap<String, Integer>> getDayCounts() {
        return dayCounts;
    }

    public final HashMap<String, HashMap<String, Integer>> getCityCounts() {
        return cityCounts;
    }

    public final HashMap<String, HashMap<String, Integer>> getCategoryCounts() {
        return categoryCounts;
    }

    public final HashMap<String, HashMap<String, Boolean>> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Empty at start and changed only through the map that getTimestamps returns.
     */
    private static HashMap<String, Long> timestamps = new HashMap<>();

    public final void setGeneralConfig(ConfigGeneral config) {
        Intrinsics.checkNotNullParameter(config, "<set-?>");
        generalConfig = config;
    }

    /**
     * Starts as a default ConfigGeneral rather than null, and setGeneralConfig refuses null, so
     * this field always holds a config object.
     */
    private static ConfigGeneral generalConfig = new ConfigGeneral();

    private static HashMap<String, Boolean> flags = new HashMap<>();
    private static ArrayList<String> selectedIds = new ArrayList<>();

    public final HashMap<String, Boolean> getFlags() {
        return flags;
    }

    public final ArrayList<Banner> getBanners() {
        return banners;
    }

    public final boolean isDarkMode() {
        return darkMode;
    }

    public final String getDeviceToken() {
        return deviceToken;
    }

    public final void setDeviceToken(String token) {
        deviceToken = token;
    }

    public final String getBadgeCount() {
        return badgeCount;
    }

    public final boolean isOffline() {
        return offline;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void setTutorialShown(boolean shown) {
        tutorialShown = shown;
    }

    public final boolean isTutorialShown() {
        return tutorialShown;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final void setSessionToken(String token) {
        sessionToken = token;
    }

    public final String getActiveTripId() {
        return activeTripId;
    }

    public final void setActiveTripId(String id) {
        activeTripId = id;
    }

    private static String pendingMessage = "";
    private static String pendingTitle = "";

    public final void setPendingTitle(String title) {
        pendingTitle = title;
    }

    public final void setPendingUrl(String url) {
        pendingUrl = url;
    }
    private static String pendingUrl = "";

    public final void setPremium(boolean flag) {
        premium = flag;
    }

    public final boolean isPremium() {
        return premium;
    }

    private static boolean premium = false;
    /** True while the plan notes field is being edited. */
    private static boolean noteEditing = false;

    public final boolean isNoteEditing() {
        return noteEditing;
    }

    public final void setNoteEditing(boolean flag) {
        noteEditing = flag;
    }
    private static boolean locked = false;

    public final HashMap<String, ArrayList<Places>> getPlacesByCity() {
        return placesByCity;
    }

    /**
     * Each string key leads to a list of places; the map starts empty and is changed only through
     * the map that getPlacesByCity returns.
     */
    private static HashMap<String, ArrayList<Places>> placesByCity = new HashMap<>();

    public final void setLocked(boolean flag) {
        locked = flag;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final ArrayList<String> getRecentSearches() {
        return recentSearches;
    }

    /**
     * Returned as the live list, so adding or removing searches through the getter changes the
     * shared list directly.
     */
    private static ArrayList<String> recentSearches = new ArrayList<>();

    /**
     * Tags of the shop sub pages added over the shop tab, most recent last.
     */
    private static ArrayList<String> shopPageTags = new ArrayList<>();

    public final ArrayList<String> getShopPageTags() {
        return shopPageTags;
    }

    /**
     * Starts null and its setter accepts null, so any reader of this field must expect it to be
     * absent.
     */
    private static String pendingDeepLink = null;

    public final void setPendingDeepLink(String link) {
        pendingDeepLink = link;
    }
    private static ArrayList<TripMate> tripMates = new ArrayList<>();

    public final ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    public final ArrayList<TravelPlan> getTravelPlans() {
        return travelPlans;
    }

    /**
     * Swaps in the caller's list itself; a null list throws before the current plans are replaced.
     */
    public final void setTravelPlans(ArrayList<TravelPlan> plans) {
        Intrinsics.checkNotNullParameter(plans, "<set-?>");
        travelPlans = plans;
    }

    public final ArrayList<TripMate> getTripMates() {
        return tripMates;
    }

    public final HashMap<String, Long> getTimestamps() {
        return timestamps;
    }
}
