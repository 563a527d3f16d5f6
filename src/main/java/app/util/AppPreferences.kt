/*
 * Persists app settings, session data and cached server objects in one encrypted key-value store,
 * which getPreferences opens lazily and keeps in a single field for the life of the process. Typed
 * setters all go through put, which writes only String, Long, Int, Boolean and Float values.
 * Getters read through getString, getInt, getLong or the preferences directly, and objects are
 * stored as Gson JSON strings and parsed back on read. When the store cannot be opened, writes are
 * dropped and reads return null, zero, false, empty or default values. clearSession and
 * restartToLanding use these keys together on logout: they remove the session entries and relaunch
 * the landing screen.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.ArticleCategory;
import com.mh.cyratro.android.data.model.ArticleHidden;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.CyratroConfig;
import com.mh.cyratro.android.data.model.LoginResponse;
import com.mh.cyratro.android.data.model.MagentoConfig;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PushNotification;
import com.mh.cyratro.android.data.model.TravelPlanPermissions;
import com.mh.cyratro.android.data.model.magento.ConfigGeneral;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCurrency;
import com.mh.cyratro.android.ui.landing.view.LandingActivity;
import com.mh.mobileapp.cyratro.data.model.CustomLocation;

import app.ui.util.toJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * As a Kotlin object, every caller shares the single cached preferences instance below, so a value
 * written from one screen is visible to all others.
 */
@Suppress("DEPRECATION")
object AppPreferences {

    /**
     * Stays null until the first successful getPreferences call and is reused after that.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Builds the encrypted store at most once. Any exception while creating the master key or the
     * file is swallowed and returns null without setting the field, so the next call tries again.
     */
    private fun getPreferences(context: Context): SharedPreferences? {
        return try {
            if (preferences == null) {

                // The master key uses AES-256-GCM. EncryptedSharedPreferences encrypts key names
                // with AES-256-SIV, which is deterministic so lookups by name still work, and
                // encrypts values with AES-256-GCM.
                val masterKey: MasterKey = MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()

                preferences = EncryptedSharedPreferences.create(
                    context,
                    "MAS_JOUNIFY",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )

            }
            preferences
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * The Int goes through put, so it is stored with putInt.
     */
    fun setSaveAcceptDeclineTripmates(context: Context, saveAcceptDeclineTripmates: Int) {
        put(context, "SHARED_PREF_SAVE_ACCEPT_DECLINE_TRIPMATES", saveAcceptDeclineTripmates)
    }

    /**
     * Returns null when the store cannot be opened, because of the safe call. Returns 0 when
     * nothing was saved or the read throws.
     */
    fun getSaveAcceptDeclineTripmates(context: Context): Int? {
        return try {
            getPreferences(context)?.getInt("SHARED_PREF_SAVE_ACCEPT_DECLINE_TRIPMATES", 0)
        } catch (e: Exception) {
            0
        }
    }

    fun setVoicePermissionCalled(context: Context) {
        put(context, "SHARED_PREF_VOICE_PERMISSION_CALLED", true)
    }

    /**
     * A null location writes nothing, and the previously saved coordinates stay. Both axes are
     * narrowed to Float, which keeps about seven significant digits.
     */
    fun setDefaultLocation(context: Context, location: CustomLocation?) {
        location?.let {
            put(context, "DEFAULT_LOCATION_LONG", it.longitude.toFloat())
            put(context, "DEFAULT_LOCATION_LAT", it.latitude.toFloat())
        }
    }

    /**
     * Returns the stored point, or the fallback location when the store is unavailable.
     */
    fun getDefaultLocation(context: Context): CustomLocation {
        getPreferences(context)?.let {
            // When no location has been saved, each axis defaults to the matching coordinate of
            // CyratroConstants.instance.getSelangorLocation().
            val longPref =
                it.getFloat("DEFAULT_LOCATION_LONG", CyratroConstants.instance.getSelangorLocation().longitude.toFloat())
            // Each axis falls back on its own, so a store holding only one saved axis mixes a
            // saved value with a fallback value.
            val latPref =
                it.getFloat("DEFAULT_LOCATION_LAT", CyratroConstants.instance.getSelangorLocation().latitude.toFloat())

            // Rounded to six decimal places
            return CustomLocation(
                java.lang.String.format(Locale.US, "%.6f", latPref).toDouble(),
                java.lang.String.format(Locale.US, "%.6f", longPref).toDouble()
            )
        }
        // This line is reached only when getPreferences returned null.
        return CyratroConstants.instance.getSelangorLocation()
    }

    fun setTimeStamp(context: Context, timeStamp: Long) {
        put(context, "SHARED_PREF_TIME_STAMP", timeStamp)
    }

    /**
     * Returns 0L when the key is missing or the store is unavailable.
     */
    fun getTimeStamp(context: Context): Long {
        return getLong(context, "SHARED_PREF_TIME_STAMP")
    }

    fun setGuestMagCartId(context: Context, cartId: String) {
        put(context, "SHARED_PREF_GUEST_MAG_CART_ID", cartId)
    }

    /**
     * An empty string stands for "no guest cart" to callers.
     */
    fun getGuestMagCartId(context: Context): String {
        return getString(context, "SHARED_PREF_GUEST_MAG_CART_ID") ?: ""
    }

    fun getLanguage(context: Context): String {
        // Defaults to "en" when no language has been set or the store cannot be opened.
        return getString(context, "SHARED_PREF_LANGUAGE") ?: "en"
    }

    fun setLanguage(context: Context, language: String) {
        put(context, "SHARED_PREF_LANGUAGE", language)
    }

    /**
     * Serialised with the toJson extension and read back with Gson, so both sides must agree on
     * the field layout.
     */
    fun setGuestCartSync(context: Context, date: MagentoCartAction) {
        put(context, "SHARED_PREF_GUEST_CART_SYNC", date.toJson())
    }

    /**
     * If the key is missing, getString gives null and Gson returns null for null input. Malformed
     * JSON is caught and also yields null.
     */
    fun getGuestCartSync(context: Context): MagentoCartAction? {
        return try {
            Gson().fromJson(getString(context, "SHARED_PREF_GUEST_CART_SYNC"), MagentoCartAction::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getGuestBillingAddress(context: Context): String {
        return getString(context, "SHARED_PREF_GUEST_BILLING_ADDRESS") ?: ""
    }

    fun getGuestShippingAddress(context: Context): String {
        return getString(context, "SHARED_PREF_GUEST_SHIPPING_ADDRESS") ?: ""
    }

    /**
     * A null access value is skipped by put, so the previously stored value is kept rather than
     * cleared.
     */
    fun setMagentoAccess(context: Context, access: Int?) {
        put(context, "SHARED_PREF_MAGENTO_ACCESS", access)
    }

    fun getMagentoAccess(context: Context): Int {
        // Missing values come back as 0 from getInt. The elvis covers the null returned when the
        // store is unavailable.
        return getInt(context, "SHARED_PREF_MAGENTO_ACCESS") ?: 0
    }

    /**
     * Passing null leaves the old guest id in place. Use remove to delete it.
     */
    fun setGuestId(context: Context, id: String?) {
        put(context, "SHARED_PREF_GUEST_ID", id)
    }

    fun getGuestId(context: Context): String {
        return getString(context, "SHARED_PREF_GUEST_ID") ?: ""
    }

    fun setGuestArticleCommentId(context: Context, id: String) {
        put(context, "SHARED_PREF_GUEST_ARTICLE_COMMENT_ID", id)
    }

    fun getGuestArticleCommentId(context: Context): String {
        return getString(context, "SHARED_PREF_GUEST_ARTICLE_COMMENT_ID") ?: ""
    }

    fun setGuestComment(context: Context, comment: String) {
        put(context, "SHARED_PREF_GUEST_COMMENT", comment)
    }

    fun getGuestComment(context: Context): String? {
        return getString(context, "SHARED_PREF_GUEST_COMMENT")
    }

    /**
     * Removes the comment text and the id of the article it belongs to together, so the pair never
     * goes half-stale.
     */
    fun clearGuestComment(context: Context) {
        remove(context, "SHARED_PREF_GUEST_ARTICLE_COMMENT_ID")
        remove(context, "SHARED_PREF_GUEST_COMMENT")
    }

    fun setLoggedIn(context: Context, loggedIn: Boolean) {
        put(context, "SHARED_PREF_IS_LOG_IN", loggedIn)
    }

    fun isLoggedIn(context: Context): Boolean {
        return try {
            getPreferences(context)?.getBoolean("SHARED_PREF_IS_LOG_IN", false) ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Null or empty stored text gives null. Any other text is parsed without a catch, so malformed
     * JSON throws to the caller.
     */
    fun getLogin(context: Context): LoginResponse? {
        val login = getString(context, "SHARED_PREF_LOGIN")
        return if (login.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(login, LoginResponse::class.java)
        }
    }

    fun setLoginRedirectionData(context: Context, data: String?) {
        put(context, "SHARED_PREF_LOGIN_REDIRECTION_DATA", data)
    }

    fun getLoginRedirectionData(context: Context): String? {
        return try {
            getString(context, "SHARED_PREF_LOGIN_REDIRECTION_DATA")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Not removed by clearSession, so once restartToLanding sets it, it stays set until a caller
     * resets it.
     */
    fun setJustLogout(context: Context, justLogout: Boolean) {
        put(context, "SHARED_PREF_JUST_LOGOUT", justLogout)
    }

    fun isJustLogout(context: Context): Boolean {
        return getPreferences(context)?.getBoolean("SHARED_PREF_JUST_LOGOUT", false) ?: false
    }

    fun setAccess(context: Context, access: Int?) {
        put(context, "SHARED_PREF_ACCESS", access)
    }

    /**
     * Gives 0 when the key is missing and null only when the store cannot be opened.
     */
    fun getAccess(context: Context): Int? {
        return getInt(context, "SHARED_PREF_ACCESS")
    }

    /**
     * A null profile writes nothing and keeps the old profile. clearSession is what removes it.
     */
    fun setProfile(context: Context, profile: PassengerObject?) {
        profile?.let {
            put(context, "SHARED_PREF_PROFILE", Gson().toJson(it))
        }
    }

    /**
     * Empty or missing text yields null. Malformed JSON is not caught.
     */
    fun getProfile(context: Context): PassengerObject? {
        val profile = getString(context, "SHARED_PREF_PROFILE")
        return if (profile.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(profile, PassengerObject::class.java)
        }
    }

    fun isLandingBanner(context: Context): Boolean {
        return try {
            getPreferences(context)?.getBoolean("SHARED_PREF_LANDING_BANNER", false) ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun setLandingBanner(context: Context, isSeen: Boolean) {
        put(context, "SHARED_PREF_LANDING_BANNER", isSeen)
    }

    fun setArticleCategories(context: Context, categories: ArrayList<ArticleCategory>?) {
        categories?.let {
            put(context, "SHARED_PREF_ARTICLE_CATEGORY", Gson().toJson(it))
        }
    }

    /**
     * Returns null, not an empty list, when the key is missing, empty or exactly "[]". Callers
     * therefore see an empty category list the same as absence.
     */
    fun getArticleCategories(context: Context): ArrayList<ArticleCategory>? {
        val categoriesList = getString(context, "SHARED_PREF_ARTICLE_CATEGORY")
        var result: ArrayList<ArticleCategory>? = null
        if (!categoriesList.isNullOrEmpty() && !categoriesList.equals("[]")) {
            result = ArrayList()
            // Parses as an array, then copies into an ArrayList so the caller gets a mutable list.
            val categories = Gson().fromJson(categoriesList, Array<ArticleCategory>::class.java)
            result.addAll(categories)
        }
        return result
    }

    /**
     * Despite the parameter name, this stores the whole config object as JSON. Null writes
     * nothing.
     */
    fun setConfig(context: Context, categories: CyratroConfig?) {
        categories?.let {
            put(context, "SHARED_PREF_CONFIG", Gson().toJson(it))
        }
    }

    /**
     * Returns a default CyratroConfig when nothing is stored. Invalid JSON throws because nothing
     * catches it.
     */
    fun getConfig(context: Context): CyratroConfig {
        val categoriesList = getString(context, "SHARED_PREF_CONFIG")
        return if (categoriesList.isNullOrEmpty()) {
            CyratroConfig()
        } else {
            Gson().fromJson(categoriesList, CyratroConfig::class.java)
        }
    }

    fun setCurrency(context: Context, date: String) {
        put(context, "SHARED_PREF_CURRENCY", date)
    }

    /**
     * Gives null when no currency was stored or the store is unavailable.
     */
    fun getCurrency(context: Context): String? {
        return try {
            getString(context, "SHARED_PREF_CURRENCY")
        } catch (e: Exception) {
            null
        }
    }

    fun setMagentoCurrency(context: Context, date: MagentoCurrency) {
        put(context, "SHARED_PREF_MAGENTO_CURRENCY", date.toJson())
    }

    /**
     * Missing data gives null, and unparsable JSON is caught and also gives null.
     */
    fun getMagentoCurrency(context: Context): MagentoCurrency? {
        return try {
            Gson().fromJson(
                getString(context, "SHARED_PREF_MAGENTO_CURRENCY"),
                MagentoCurrency::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    fun setMagentoConfig(context: Context, config: String) {
        put(context, "SHARED_PREF_MAGENTO_CONFIG", config)
    }

    /**
     * The config is stored as raw JSON text from the caller, not serialised here. Any parse
     * exception falls back to a default ConfigGeneral.
     */
    fun getMagentoConfig(context: Context): ConfigGeneral {
        return try {
            Gson().fromJson(getString(context, "SHARED_PREF_MAGENTO_CONFIG") ?: "", ConfigGeneral::class.java)
        } catch (e: Exception) {
            ConfigGeneral()
        }
    }

    fun setMagentoBaseConfig(context: Context, config: String) {
        put(context, "SHARED_PREF_MAGENTO_BASE_CONFIG", config)
    }

    /**
     * Mirrors getMagentoConfig, but for the base config key and type.
     */
    fun getMagentoBaseConfig(context: Context): MagentoConfig {
        return try {
            Gson().fromJson(
                getString(context, "SHARED_PREF_MAGENTO_BASE_CONFIG") ?: "",
                MagentoConfig::class.java
            )
        } catch (e: Exception) {
            MagentoConfig()
        }
    }

    /**
     * Saving a null draft does nothing. clearSession removes the draft on logout.
     */
    fun setArticleDraft(context: Context, article: ArticleSubmission?) {
        article?.let {
            put(context, "SHARED_PREF_ARTICLE_DRAFT", Gson().toJson(it))
        }
    }

    /**
     * Parsing is not guarded, so a corrupt draft throws to the caller.
     */
    fun getArticleDraft(context: Context): ArticleSubmission? {
        val news = getString(context, "SHARED_PREF_ARTICLE_DRAFT")
        return if (news.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(news, ArticleSubmission::class.java)
        }
    }

    fun setRefresh(context: Context, refresh: Int) {
        put(context, "SHARED_PREF_REFRESH", refresh)
    }

    fun getRefresh(context: Context): Int? {
        return getInt(context, "SHARED_PREF_REFRESH")
    }

    /**
     * Once setToCreatePlan runs, this stays true. This code has no path that writes false for this
     * key, and clearSession does not remove it.
     */
    fun isToCreatePlan(context: Context): Boolean {
        return try {
            getPreferences(context)?.getBoolean("SHARED_PREF_TO_CREATE_PLAN", false) ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun setToCreatePlan(context: Context) {
        put(context, "SHARED_PREF_TO_CREATE_PLAN", true)
    }

    fun setPlanId(context: Context, planId: String) {
        put(context, "SHARED_PREF_PLAN_ID", planId)
    }

    /**
     * Reads the preferences directly, with "" as the default. The catch also turns read failures
     * into "".
     */
    fun getPlanId(context: Context): String {
        return try {
            getPreferences(context)?.getString("SHARED_PREF_PLAN_ID", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun isPushNotificationRedirect(context: Context): Boolean {
        return try {
            getPreferences(context)?.getBoolean("SHARED_PREF_IS_PUSH_NOTIFICATION_REDIRECT", false) ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun setPushNotificationRedirect(context: Context, isRedirect: Boolean) {
        put(context, "SHARED_PREF_IS_PUSH_NOTIFICATION_REDIRECT", isRedirect)
    }

    /**
     * A null notification is stored as "" instead of being skipped. Gson then returns null for the
     * empty string, so the getter yields null.
     */
    fun setPushNotification(context: Context, notification: PushNotification?) {
        put(context, "SHARED_PREF_PuSH_NOTIFICATION", notification?.toJson() ?: "")
    }

    /**
     * The key spelling with mixed case must match setPushNotification exactly.
     */
    fun getPushNotification(context: Context): PushNotification? {
        return try {
            Gson().fromJson(getString(context, "SHARED_PREF_PuSH_NOTIFICATION"), PushNotification::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setDeviceToken(context: Context, token: String) {
        put(context, "SHARED_PREF_DEVICE_TOKEN", token)
    }

    fun getDeviceToken(context: Context): String {
        return getString(context, "SHARED_PREF_DEVICE_TOKEN") ?: ""
    }

    /**
     * An empty list is stored as "[]", which the getter parses back to an empty list.
     */
    fun setHiddenArticles(context: Context, hiddenArticles: java.util.ArrayList<ArticleHidden>) {
        put(context, "SHARED_PREF_HIDDEN_ARTICLES", Gson().toJson(hiddenArticles))
    }

    /**
     * Never returns null. Missing data gives a new empty list, but malformed JSON throws.
     */
    fun getHiddenArticles(context: Context): java.util.ArrayList<ArticleHidden> {
        val hiddenArticlesString = getString(context, "SHARED_PREF_HIDDEN_ARTICLES")
        val result = java.util.ArrayList<ArticleHidden>()
        if (!hiddenArticlesString.isNullOrEmpty()) {
            result.addAll(Gson().fromJson(hiddenArticlesString, Array<ArticleHidden>::class.java))
        }
        return result
    }

    fun setLoggedInForComment(context: Context) {
        put(context, "SHARED_PREF_LOGGED_IN_FOR_COMMENT", true)
    }

    fun isLoggedInForComment(context: Context): Boolean {
        return getPreferences(context)?.getBoolean("SHARED_PREF_LOGGED_IN_FOR_COMMENT", false) ?: false
    }

    /**
     * Writes a fixed version string, not one read from the installed package.
     */
    fun setVersionName(context: Context) {
        put(context, "SHARED_PREF_VERSION_NAME", "1.0.42841")
    }

    fun getVersionName(context: Context): String? {
        return try {
            getString(context, "SHARED_PREF_VERSION_NAME")
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun setLocationPermissionCalled(context: Context) {
        put(context, "SHARED_PREF_LOCATION_PERMISSION_CALLED", true)
    }

    fun isLocationPermissionCalled(context: Context): Boolean {
        return getPreferences(context)?.getBoolean("SHARED_PREF_LOCATION_PERMISSION_CALLED", false) ?: false
    }

    fun isVoicePermissionCalled(context: Context): Boolean {
        return getPreferences(context)?.getBoolean("SHARED_PREF_VOICE_PERMISSION_CALLED", false) ?: false
    }

    fun setCalendarPermissionCalled(context: Context) {
        put(context, "SHARED_PREF_CALENDAR_PERMISSION_CALLED", true)
    }

    fun isCalendarPermissionCalled(context: Context): Boolean {
        return getPreferences(context)?.getBoolean("SHARED_PREF_CALENDAR_PERMISSION_CALLED", false)
            ?: false
    }

    /**
     * The map is stored as a JSON object keyed by the map's keys.
     */
    fun setCalendarEventIds(context: Context, pointList: HashMap<String, String>) {
        put(context, "SHARED_PREF_CALENDAR_EVENT_ID", Gson().toJson(pointList))
    }

    /**
     * With nothing stored, returns the fresh empty map. Otherwise Gson fills a new HashMap using
     * only the raw HashMap class.
     */
    fun getCalendarEventIds(context: Context): HashMap<String, String> {

        val categoriesList = getString(context, "SHARED_PREF_CALENDAR_EVENT_ID")
        val category: HashMap<String, String> = HashMap()
        var categories: HashMap<String, String> = category
        if (!categoriesList.isNullOrEmpty()) {
            categories = Gson().fromJson(
                categoriesList,
                category.javaClass
            )
        }

        return categories
    }

    fun setCalendarEventIdsV2(context: Context, pointList: HashMap<String, ArrayList<String>>) {
        put(context, "SHARED_PREF_CALENDAR_EVENT_ID_V2", Gson().toJson(pointList))
    }

    /**
     * Same read path as getCalendarEventIds, but under the V2 key with list values. Gson receives
     * only the raw HashMap class, so it gets no element type for the lists.
     */
    fun getCalendarEventIdsV2(context: Context): HashMap<String, ArrayList<String>> {

        val categoriesList = getString(context, "SHARED_PREF_CALENDAR_EVENT_ID_V2")
        val category: HashMap<String, ArrayList<String>> = HashMap()
        var categories: HashMap<String, ArrayList<String>> = category
        if (!categoriesList.isNullOrEmpty()) {
            categories = Gson().fromJson(
                categoriesList,
                category.javaClass
            )
        }

        return categories
    }

    fun setTravelPlanPermissions(context: Context, data: TravelPlanPermissions) {
        put(context, "SHARED_PREF_TRAVEL_PLAN_PERMISSIONS", data.toJson())
    }

    /**
     * Returns null when nothing is stored or parsing fails.
     */
    fun getTravelPlanPermissions(context: Context): TravelPlanPermissions? {
        return try {
            Gson().fromJson(
                getString(context, "SHARED_PREF_TRAVEL_PLAN_PERMISSIONS"),
                TravelPlanPermissions::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The shared string reader. It gives null for a null key, a missing key or an unavailable
     * store, and most getters above build on it.
     */
    fun getString(context: Context, key: String?): String? {
        val preferences = getPreferences(context)
        return if (preferences != null && key != null) preferences.getString(key, null) else null
    }

    /**
     * Returns 0 for a missing key but null for a null key or an unavailable store. Callers cannot
     * tell a stored 0 from "never set".
     */
    fun getInt(context: Context, key: String?): Int? {
        val preferences = getPreferences(context)
        return if (preferences != null && key != null) preferences.getInt(key, 0) else null
    }

    /**
     * Unlike getInt, every failure case here collapses to 0L.
     */
    fun getLong(context: Context, key: String?): Long {
        val preferences = getPreferences(context)
        return if (preferences != null && key != null) preferences.getLong(key, 0L) else 0L
    }

    /**
     * Removes the login, profile, access, cart, comment, draft and device-token entries. Keys not
     * listed, such as language, location, permission flags and just-logout, survive a logout.
     */
    fun clearSession(context: Context, clearTripMates: Boolean = true) {
        remove(context, "SHARED_PREF_PROFILE")
        remove(context, "SHARED_PREF_REFRESH")
        remove(context, "SHARED_PREF_ACCESS")
        remove(context, "SHARED_PREF_LOGIN")
        remove(context, "SHARED_PREF_IS_LOG_IN")
        remove(context, "SHARED_PREF_ARTICLE_DRAFT")
        remove(context, "SHARED_PREF_GUEST_MAG_CART_ID")
        remove(context, "SHARED_PREF_GUEST_ARTICLE_COMMENT_ID")
        remove(context, "SHARED_PREF_GUEST_COMMENT")
        remove(context, "SHARED_PREF_DEVICE_TOKEN")
        // Callers pass false to keep the trip-mate accept/decline setting across the session
        // reset.
        if (clearTripMates) {
            remove(context, "SHARED_PREF_SAVE_ACCEPT_DECLINE_TRIPMATES")
        }
    }

    /**
     * Does nothing unless the user is logged in or the call comes from an API failure. The context
     * must be an AppCompatActivity, or the cast after startActivity throws.
     */
    fun restartToLanding(
        context: Context,
        landingBannerDone: Boolean = false,
        isDueToApiCall: Boolean = false,
        fromError: Boolean = false
    ) {
        // isDueToApiCall forces the reset even when the stored login flag is already false.
        if (isLoggedIn(context) || isDueToApiCall) {
            // clearSession removes this key right after. Either way, isLoggedIn then reads false.
            setLoggedIn(context, false)
            // Set before clearSession, and clearSession does not remove it, so the landing screen
            // can still read the just-logout flag.
            setJustLogout(context, true)
            clearSession(context)
            // The new activity is started before the current one finishes, so the app never has no
            // activity on screen.
            context.startActivity(LandingActivity.launcher.createIntent(context, landingBannerDone, fromError))
            (context as AppCompatActivity).finish()
        }
    }

    /**
     * Null keys and null values are ignored, so setters cannot clear a key by passing null. Values
     * of any other type open an editor but write nothing.
     */
    fun put(context: Context, key: String?, value: Any?) {
        getPreferences(context)?.let {
            if (key != null && value != null) {
                val e = it.edit()
                if (value is String) {
                    e.putString(key, value)
                } else if (value is Long) {
                    // The cast and the non-null assertion always succeed here, because the
                    // is-check above already proved a non-null Long.
                    e.putLong(key, (value as Long?)!!)
                } else if (value is Int) {
                    val iVal = value
                    e.putInt(key, iVal)
                } else if (value is Boolean) {
                    e.putBoolean(key, (value as Boolean?)!!)
                } else if (value is Float) {
                    val fVal = value
                    e.putFloat(key, fVal)
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a get right after this sees the new value.
                e.apply()
            }
        }
    }

    /**
     * Silently does nothing when the store cannot be opened. Each call makes and applies its own
     * edit.
     */
    fun remove(context: Context, key: String) {
        (getPreferences(context) ?: return).edit().apply {
            // Inside apply on the editor, this refers to the SharedPreferences.Editor, so remove
            // and apply are editor calls, not this object's methods.
            this.remove(key)
            this.apply()
        }
    }
}
