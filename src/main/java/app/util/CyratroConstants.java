/*
 * Gathers the app's fixed values in one place: enums that pair each constant with a string, an int
 * code, a drawable id or a string key, and static lists and maps of models built once when the
 * class loads. Callers read enum data through each enum's getters, and read the tables through the
 * getters on the single instance. Every getter except getCollectionTypeList returns the same
 * stored object on each call. Several tables are meant to be read in step with an enum or with
 * each other, such as order tab statuses indexed by OrderStatus codes and return keys ordered like
 * ReturnAction values.
 */
package app.util;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.exchange.ShippingStatus;
import com.mh.mobileapp.cyratro.data.model.CustomLocation;
import com.mh.mobileapp.cyratro.data.model.CyratroArticle;
import com.mh.mobileapp.cyratro.data.model.CyratroGoogleCategory;
import com.mh.mobileapp.cyratro.data.model.MapItemCategory;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.StateItinerary;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * Holds no instance state of its own: the private constructor and the eager instance field make
 * instance the only object, and every getter reads a static field.
 */
public final class CyratroConstants {

    /**
     * Java assigns static fields in source order, so this runs before the tables further down are
     * set. That is harmless only while the constructor reads none of them, because at this point
     * they are still null.
     */
    public static final CyratroConstants instance = new CyratroConstants();

    public enum ArticleSource {
        /**
         * MIX's value is the RSS and UGC values joined by a comma, so MIX.getValue() yields
         * "rss,ugc" when both sources are wanted in one string.
         */
        MIX("rss,ugc"), UGC("ugc"), RSS("rss");

        private final String value;

        ArticleSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Each value is the lower-case form of the constant's name; for example, PREPROD gives
     * "preprod".
     */
    public enum AppEnvironment {
        INTEGRATION("integration"), UAT("uat"), PREPROD("preprod"), PRODUCTION("production");

        private final String value;

        AppEnvironment(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * The int values run 0 to 4 and equal the ordinals. Reordering the constants without changing
     * the numbers would make ordinal() and getValue() disagree.
     */
    public enum ApiEndpoint {
        BASE_API(0), SEARCH_BASE_API(1), MAGENTO_BASE_API(2), MAGENTO_MIDDLEWARE_BASE_API(3), MAGENTO_MAB_AZURE_BASE_API(4);

        private final int value;

        ApiEndpoint(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Constant names are camel case while values are hyphenated slugs. Six of the eight start with
     * "carousel-", while productListing and storeListing use a "product-listing-" prefix instead.
     * Incoming strings must be matched against getValue(), not name().
     */
    public enum CarouselType {
        magProduct("carousel-mag-products"),
        mostSearch("carousel-most-searched-products"),
        j2uProduct("carousel-j2u-products"),
        productListing("product-listing-search"),
        similiarProduct("carousel-similar-products"),
        newProduct("carousel-new-products"),
        bestSellProduct("carousel-best-selling-products"),
        storeListing("product-listing-store");

        private final String value;

        CarouselType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Values 0 to 6 equal the ordinals. DRAFT through REJECTED (2 to 5) are read by the
     * articleStatuses table below, so renumbering them changes the codes stored there.
     */
    public enum ArticleStatus {

        UGC(0),
        MERGING_TYPE(1),

        DRAFT(2),
        SUBMITTED(3),
        PUBLISHED(4),
        REJECTED(5),
        MORE_FROM_OTHERS(6);

        private final int value;

        ArticleStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Values 0 to 3 equal the ordinals, with HEADER at 0 and GALLERY at 3.
     */
    public enum ArticleSectionType {
        HEADER(0),
        SECTION_VIDEO(1),
        SECTION_IMAGE(2),
        GALLERY(3);

        private final int value;

        ArticleSectionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum ArticleListType {

        ARTICLE_LIST(0),
        MY_ARTICLE(1);

        private final int value;

        ArticleListType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Values 0 to 4 equal the ordinals, so an int of 2 corresponds to PLAN and 4 to PROFILE.
     */
    public enum MainTab {
        SHOP(0),
        DISCOVER(1),
        PLAN(2),
        HOMEPAGE(3),
        PROFILE(4);

        private final int value;

        MainTab(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum ImageSource {
        UPLOAD_FILE(0),
        PHOTO_LIBRARY(1),
        TAKE_PHOTO(2);

        private final int value;

        ImageSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * IMAGE has the value "image" both here and in MediaType, so the bare string cannot tell the
     * two enums apart; the type it is read as decides.
     */
    public enum MediaSource {
        IMAGE("image"),
        UPLOAD("upload"),
        YOUTUBE("youtube");

        private final String value;

        MediaSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum MediaType {
        IMAGE("image"),
        VIDEO("video");

        private final String value;

        MediaType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Values include the leading dot, so a base name is joined directly: "clip" + MP4.getValue()
     * gives "clip.mp4".
     */
    public enum FileExtension {
        MP4(".mp4"),
        JPG(".jpg");

        private final String value;

        FileExtension(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Only SHOP_MAG_PRODUCT_LIST has a value that differs from its name ("SHOP_MAG_LIST").
     * ShopPageType.valueOf(getValue()) therefore works for the other three but throws
     * IllegalArgumentException for that one.
     */
    public enum ShopPageType {
        SHOP_MAG_PRODUCT_LIST("SHOP_MAG_LIST"),
        SHOP_VENDOR("SHOP_VENDOR"),
        SHOP_SEARCH_RESULT("SHOP_SEARCH_RESULT"),
        SHOP_VENDOR_LIST("SHOP_VENDOR_LIST");

        private final String value;

        ShopPageType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Every value differs from its constant's name, by a PROFILE_ prefix for the first nine and an
     * ORDER_ prefix for the last two. A string from getValue() must be matched by scanning
     * values(), since valueOf() on it throws IllegalArgumentException.
     */
    public enum ProfileMenuItem {
        MY_DETAILS("PROFILE_MY_DETAILS"),
        MY_ADDRESSES("PROFILE_MY_ADDRESSES"),
        MY_ORDERS("PROFILE_MY_ORDERS"),
        MY_WISHLIST("PROFILE_MY_WISHLIST"),
        MY_VOUCHERS("PROFILE_MY_VOUCHERS"),
        MY_REVIEWS("PROFILE_MY_REVIEWS"),
        MY_FOLLOWED_STORES("PROFILE_MY_FOLLOWED_STORES"),
        MY_ARTICLES("PROFILE_MY_ARTICLES"),
        MY_FAVOURITES("PROFILE_MY_FAVOURITES"),
        EXCHANGE_REFUND("ORDER_EXCHANGE_REFUND"),
        SUBMIT_EXCHANGE_REFUND("ORDER_SUBMIT_EXCHANGE_REFUND");

        private final String value;

        ProfileMenuItem(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum ProductType {
        SIMPLE("simple"),
        CONFIGURABLE("configurable");

        private final String value;

        ProductType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * The constructor takes the code first and the value second. Codes run 0 to 4. COMPLETED's
     * value is "complete", which matches the keys in orderTabStatuses but not the "completed" used
     * in orderStatuses and orderStatusKeys.
     */
    public enum OrderStatus {
        TO_PAY(0, "to_pay"),
        TO_SHIP(1, "to_ship"),
        TO_RECEIVE(2, "to_receive"),
        COMPLETED(3, "complete"),
        EXCHANGE_REFUND(4, "returns");

        private final String value;
        private final int code;

        OrderStatus(int code, String value) {
            this.value = value;
            this.code = code;
        }

        public String getValue() {
            return this.value;
        }

        public int getCode() {
            return this.code;
        }
    }

    /**
     * Codes 0 to 2 equal the ordinals.
     */
    public enum HelpChannel {
        ARTICLE(0),
        LIVE_CHAT(1),
        REVIEW(2);

        private final int value;

        HelpChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Carries no value of its own, so name() and ordinal() are the only identifiers a constant
     * offers.
     */
    public enum ToolbarStyle {
        TOOLBAR_WHITE_WITH_SEARCH, TOOLBAR_PURPLE_WITH_BACK, TOOLBAR_PURPLE_LOGO, TOOLBAR_WHITE_LOGO
    }

    /**
     * Values 0 to 3 equal the ordinals, with CHECKOUT first.
     */
    public enum OrderPage {
        CHECKOUT(0),
        CART(1),
        EXCHANGE(2),
        EXCHANGE_DETAIL(3);

        private final int value;

        OrderPage(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum CartSource {
        CATALOG("catalog"),
        CART("cart");

        private final String value;

        CartSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Values 0 to 3 equal the ordinals, with DEFAULT at 0.
     */
    public enum ReviewMode {
        DEFAULT(0), REVIEW_SINGLE(1), REVIEW_MULTIPLE(2), INVITE_TRIPMATE(3);

        private final int value;

        ReviewMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * PENDING, APPROVED and REJECTED map to 0, 1 and 2. ArticleStatus.REJECTED is 5, so the two
     * REJECTED constants carry different numbers and must not be compared by int.
     */
    public enum ApprovalStatus {
        PENDING(0), APPROVED(1), REJECTED(2);

        private final int value;

        ApprovalStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Each value is the ordinal plus one, from ONE giving 1 to FOUR giving 4. Code that indexes an
     * array by value must subtract one first.
     */
    public enum CountOption {
        ONE(1), TWO(2), THREE(3), FOUR(4);

        private final int value;

        CountOption(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum NoteLimit {
        NOTE(250);

        private final int value;

        NoteLimit(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Each constant carries two strings. The key is a camel-case plural (catalogRules, cartRules)
     * and the value is a snake-case singular (catalog_rule, cart_rule), so the two getters are not
     * interchangeable.
     */
    public enum PromotionRuleType {
        CATALOGUE_RULES("catalogRules", "catalog_rule"), CART_RULES("cartRules", "cart_rule");

        private final String key;
        private final String value;

        PromotionRuleType(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String getKey() {
            return this.key;
        }
    }

    /**
     * RETURN, REFUND and EXCHANGE take 0, 1 and 2. These are also the indexes of "return",
     * "refund" and "replace" in returnActions and in the keys of returnReasons, so
     * EXCHANGE.getValue() of 2 selects "replace".
     */
    public enum ReturnAction {
        RETURN(0), REFUND(1), EXCHANGE(2);

        private final int value;

        ReturnAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Uses a different numbering from ReturnAction. Here EXCHANGE is 1 and REFUND is 2, while
     * ReturnAction has REFUND at 1 and EXCHANGE at 2, so the ints of the two enums must not be
     * mixed.
     */
    public enum ReturnRequestType {
        SHIPPING(0), EXCHANGE(1), REFUND(2), RETURN(3);

        private final int value;

        ReturnRequestType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Values are digit strings, not ints, so they are compared with equals against "1", "2" or
     * "3".
     */
    public enum OpeningDayType {
        AllDay("1"), WeekDay("2"), WeekEnd("3");

        private final String value;

        OpeningDayType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Values are lower-case slugs, and the article kinds use hyphens; for example, Article_Rss
     * gives "article-rss". The report-reason tables below use underscored keys such as
     * article_rss1, which is a separate naming.
     */
    public enum ReportContentType {
        Gallery("gallery"), Review("review"), Comment("comment"), Article_Comment("article-comment"), Article_Rss("article-rss"), Article_Ugc("article-ugc");

        private final String value;

        ReportContentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum VoucherRestriction {
        Takeaway("takeway"), Address("address"), NotValidOffer("notValidOffer"), NoExtension("noExtension"), NonRefund("nonRefund"), Reserve("reserve");

        private final String value;

        VoucherRestriction(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Values start at 1, not 0, so each is the ordinal plus one: Percentage 1, Buy1Free1 2, Amount
     * 3.
     */
    public enum DiscountType {
        Percentage(1), Buy1Free1(2), Amount(3);

        private final int value;

        DiscountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Names and values differ: Home gives "appCarousel", Bottom gives "floatingBottom" and
     * FullPage gives "fullPage". Only getValue() yields these strings; name() gives the Java name.
     */
    public enum BannerPlacement {
        Home("appCarousel"), FullPage("fullPage"), Bottom("floatingBottom");

        private final String value;

        BannerPlacement(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Values are two-letter language codes, "en" and "ms".
     */
    public enum AppLanguage {
        ENGLISH("en"), MALAY("ms");

        private final String value;

        AppLanguage(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /** Values of a cart's extension_attributes.redeem_error_type. */
    public enum RedeemErrorType {
        ONE(1);

        private final int value;

        RedeemErrorType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Codes are 7001, 7002 and 7004. No constant has 7003, so searching values() for that code
     * finds nothing.
     */
    public enum PlanErrorCode {
        PLAN_LIMIT(7001), PLAN_ITINERARY_EXIST(7002), PLAN_ITINERARY_LIMIT(7004);

        private final int value;

        PlanErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum InputType {
        RADIO("radio"), CHECKBOX("checkbox");

        private final String value;

        InputType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum PlanAction {
        COPY_PLAN(0);

        private final int value;

        PlanAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum ErrorMessage {
        PAYMENT_METHOD("payment method not available"),
        SESSION_EXPIRED("session has expired"),
        J2U_FLIGHT("J2u flight date must be less than 24 hour");

        private final String value;

        ErrorMessage(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Pairs a base URL with an API key. UAT is the only constant, so both getters can only read
     * that one pair.
     */
    public enum ShopEnvironment {
        UAT("https://uat-shop.example/", "SHOP_API_KEY_PLACEHOLDER");

        private final String baseUrl;
        private final String apiKey;

        ShopEnvironment(String baseUrl, String apiKey) {
            this.baseUrl = baseUrl;
            this.apiKey = apiKey;
        }

        public String getApiKey() {
            return this.apiKey;
        }

        public String getBaseUrl() {
            return this.baseUrl;
        }
    }

    /**
     * Each role has a label and a slug. The labels all start with cyratro_plan_, and ORGANIZER,
     * CAN_EDIT and CAN_VIEW give the slugs "organizer", "admin-trip-mate" and "trip-mate"; lookups
     * by slug must use getSlug().
     */
    public enum TripmateRole {
        ORGANIZER("cyratro_plan_organizer", "organizer"),
        CAN_EDIT("cyratro_plan_can_edit", "admin-trip-mate"),
        CAN_VIEW("cyratro_plan_can_view", "trip-mate");

        private final String label;
        private final String slug;

        TripmateRole(String label, String slug) {
            this.label = label;
            this.slug = slug;
        }

        public String getLabel() {
            return label;
        }

        public String getSlug() {
            return slug;
        }
    }

    public enum InvitationStatus2 {
        DECLINED("tripmate_invitation_declined");

        private final String value;

        InvitationStatus2(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Adds a drawable id to TripmateRole's label-and-slug pattern. The TRIPMATES slug is
     * "trip-mates", which differs from TripmateRole's "trip-mate" by the trailing s.
     */
    public enum PlanVisibility {
        PUBLIC(R.drawable.cyratro_ic_public_grey, "cyratro_plan_public", "public"),
        TRIPMATES(R.drawable.ic_cyratro_tripmates_grey, "cyratro_plan_tripmates", "trip-mates"),
        ONLYME(R.drawable.cyratro_ic_only_me, "cyratro_plan_only_me", "only-me");

        private final int iconRes;
        private final String label;
        private final String slug;

        PlanVisibility(int iconRes, String label, String slug) {
            this.iconRes = iconRes;
            this.label = label;
            this.slug = slug;
        }

        public String getLabel() {
            return label;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getSlug() {
            return slug;
        }
    }

    /**
     * Values are camel-case strings; for example, SELF_PICKUP gives "selfPickup".
     */
    public enum PickupPoint {
        BOARDING_GATE("boardingGate"), ARRIVAL_GATE("arrivalGate"), SELF_PICKUP("selfPickup");

        private final String value;

        PickupPoint(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Three fixed coordinate pairs, created once. Their getters return these same objects on every
     * call.
     */
    private static final CustomLocation selangorLocation = new CustomLocation(2.7851, 101.7514);
    private static final CustomLocation kualaLumpurLocation = new CustomLocation(3.1466, 101.6958);
    private static final CustomLocation centerLocation =
            new CustomLocation(3.1577167, 101.7121716);

    /**
     * Two path strings, returned as is by getPaymentPaths.
     */
    private static final List<String> paymentPaths = CollectionsKt.listOf("/payment/fail", "/payment/success");

    /**
     * Keys are two-digit, zero-padded codes from "01" to "16", each mapped to a string resource
     * key. A lookup with "1" instead of "01" finds no entry, and get returns null.
     */
    private static final Map<String, String> stateNameKeys = MapsKt
            .hashMapOf(TuplesKt.to("01", "cyratro_profile_state_johor"),
                    TuplesKt.to("02", "cyratro_profile_state_kedah"),
                    TuplesKt.to("03", "cyratro_profile_state_kelantan"),
                    TuplesKt.to("04", "cyratro_profile_state_melaka"),
                    TuplesKt.to("05", "cyratro_profile_state_sembilan"),
                    TuplesKt.to("06", "cyratro_profile_state_pahang"),
                    TuplesKt.to("07", "cyratro_profile_state_pinang"),
                    TuplesKt.to("08", "cyratro_profile_state_perak"),
                    TuplesKt.to("09", "cyratro_profile_state_perlis"),
                    TuplesKt.to("10", "cyratro_profile_state_selangor"),
                    TuplesKt.to("11", "cyratro_profile_state_terengganu"),
                    TuplesKt.to("12", "cyratro_profile_state_sabah"),
                    TuplesKt.to("13", "cyratro_profile_state_sarawak"),
                    TuplesKt.to("14", "cyratro_profile_state_kl"),
                    TuplesKt.to("15", "cyratro_profile_state_labuan"),
                    TuplesKt.to("16", "cyratro_profile_state_putrajaya"));

    /**
     * Maps each single-digit string "0" to "9" to a hex colour string. The same ten colours appear
     * in paletteColors, where digit d sits at index (d + 9) % 10: "1" at 0, "9" at 8 and "0" at 9.
     * getDigitColors returns this HashMap directly, so a put by any caller changes it for all
     * callers.
     */
    private static final HashMap<String, String> digitColors = MapsKt
            .hashMapOf(TuplesKt.to("1", "#F22771"),
                    TuplesKt.to("2", "#D91193"),
                    TuplesKt.to("3", "#BF0AA1"),
                    TuplesKt.to("4", "#F27D16"),
                    TuplesKt.to("5", "#F24141"),
                    TuplesKt.to("6", "#A651A0"),
                    TuplesKt.to("7", "#6C3C73"),
                    TuplesKt.to("8", "#F2B705"),
                    TuplesKt.to("9", "#F29F05"),
                    TuplesKt.to("0", "#F28705"));

    /**
     * Fixed-size list from Arrays.asList: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    private static final List<String> paletteColors = Arrays
            .asList("#F22771", "#D91193", "#BF0AA1", "#F27D16", "#F24141", "#A651A0", "#6C3C73", "#F2B705", "#F29F05", "#F28705");

    /**
     * Also a fixed-size Arrays.asList list. A type string missing from it gives -1 from indexOf.
     */
    private static final List<String> poiTypes = Arrays
            .asList("airport", "bus_station", "gas_station", "light_rail_station", "transit_station", "parking", "subway_station", "taxi_stand", "tourist_attraction", "train_station");

    /**
     * Holds the same ten type strings as poiTypes, in the same order. Light rail, transit, subway
     * and train stations all share cyratro_train_orange.
     */
    private static final List<CyratroGoogleCategory> googleCategories = CollectionsKt
            .listOf(new CyratroGoogleCategory("airport", R.drawable.cyratro_airport_orange),
                    new CyratroGoogleCategory("bus_station", R.drawable.cyratro_bus_orange),
                    new CyratroGoogleCategory("gas_station", R.drawable.icon_map_gas_pin),
                    new CyratroGoogleCategory("light_rail_station", R.drawable.cyratro_train_orange),
                    new CyratroGoogleCategory("transit_station", R.drawable.cyratro_train_orange),
                    new CyratroGoogleCategory("parking", R.drawable.icon_map_parking_pin),
                    new CyratroGoogleCategory("subway_station", R.drawable.cyratro_train_orange),
                    new CyratroGoogleCategory("taxi_stand", R.drawable.cyratro_taxi_orange),
                    new CyratroGoogleCategory("tourist_attraction", R.drawable.cyratro_tourist_orange),
                    new CyratroGoogleCategory("train_station", R.drawable.cyratro_train_orange));

    /**
     * Eleven categories, each built from a display name, four drawable ids and a string key.
     * getMapCategories returns them in the order written here.
     */
    private static final List<MapItemCategory> mapCategories = CollectionsKt
            .listOf(
                    new MapItemCategory("F&B", R.drawable.cyratro_ic_mark_fb_unselected, R.drawable.cyratro_ic_mark_fb_selected, R.drawable.cyratro_ic_fb_default, R.drawable.cyratro_ic_fb_white, "cyratro_label_food_beverage"),
                    new MapItemCategory("Shopping", R.drawable.cyratro_ic_mark_shopping_unselected, R.drawable.cyratro_ic_mark_shopping_selected, R.drawable.cyratro_ic_shopping_default, R.drawable.cyratro_ic_shopping_white, "cyratro_label_shopping"),
                    new MapItemCategory("Entertainment", R.drawable.cyratro_ic_mark_entertainment_unselected, R.drawable.cyratro_ic_mark_entertainment_selected, R.drawable.cyratro_ic_entertainment_default, R.drawable.cyratro_ic_entertainment_white, "cyratro_label_entertainment"),
                    new MapItemCategory("Beauty", R.drawable.cyratro_ic_mark_beauty_unselected, R.drawable.cyratro_ic_mark_beauty_selected, R.drawable.cyratro_ic_beauty_default, R.drawable.cyratro_ic_beauty_white, "cyratro_label_beauty"),
                    new MapItemCategory("Landmark", R.drawable.cyratro_ic_mark_landmark_unselected, R.drawable.cyratro_ic_mark_landmark_selected, R.drawable.cyratro_ic_landmark_default, R.drawable.cyratro_ic_landmark_white, "cyratro_label_landmark"),
                    new MapItemCategory("Lodging", R.drawable.cyratro_ic_mark_lodging_unselected, R.drawable.cyratro_ic_mark_lodging_selected, R.drawable.cyratro_ic_lodging_default, R.drawable.cyratro_ic_lodging_white, "cyratro_label_lodging"),
                    new MapItemCategory("Services", R.drawable.cyratro_ic_mark_services_unselected, R.drawable.cyratro_ic_mark_services_selected, R.drawable.cyratro_ic_service_default, R.drawable.cyratro_ic_service_white, "cyratro_label_services"),
                    new MapItemCategory("Medical", R.drawable.cyratro_ic_mark_medical_unselected, R.drawable.cyratro_ic_mark_medical_selected, R.drawable.cyratro_ic_medical_default, R.drawable.cyratro_ic_medical_white, "cyratro_label_medical"),
                    new MapItemCategory("Business", R.drawable.cyratro_ic_mark_business_unselected, R.drawable.cyratro_ic_mark_business_selected, R.drawable.cyratro_ic_business_default, R.drawable.cyratro_ic_business_white, "cyratro_label_business"),
                    new MapItemCategory("Pets", R.drawable.cyratro_ic_mark_pets_unselected, R.drawable.cyratro_ic_mark_pets_selected, R.drawable.cyratro_ic_pets_default, R.drawable.cyratro_ic_pets_white, "cyratro_label_pets"),
                    new MapItemCategory("Financial", R.drawable.cyratro_ic_mark_financial_unselected, R.drawable.cyratro_ic_mark_financial_selected, R.drawable.cyratro_ic_financial_default, R.drawable.cyratro_ic_financial_white, "cyratro_label_financial"));

    /**
     * Ten destinations, each built from a name, an image drawable, a CustomLocation and a string
     * key, in the order getStateItineraries returns them.
     */
    private static final List<StateItinerary> stateItineraries = CollectionsKt
            .listOf(new StateItinerary("Kuala Lumpur", R.drawable.img_kualalumpur, new CustomLocation(3.139003, 101.686855), "cyratro_kl"),
                    new StateItinerary("Penang", R.drawable.img_georgetown, new CustomLocation(5.435637, 100.3091), "cyratro_penang"),
                    new StateItinerary("Malacca", R.drawable.img_malacca, new CustomLocation(2.194418, 102.249063), "cyratro_malacca"),
                    new StateItinerary("Ipoh", R.drawable.img_ipoh, new CustomLocation(4.597479, 101.090106), "cyratro_ipoh"),
                    new StateItinerary("Langkawi", R.drawable.img_langkawi, new CustomLocation(6.309542818523404, 99.8562576043821), "cyratro_langkawi"),
                    new StateItinerary("Kota Bharu", R.drawable.img_kotabharu, new CustomLocation(6.122605, 102.2479755), "cyratro_kb"),
                    new StateItinerary("Kuantan", R.drawable.img_kuantan, new CustomLocation(3.763386, 103.220183), "cyratro_kuantan"),
                    new StateItinerary("Johor Bahru", R.drawable.img_jb, new CustomLocation(1.492659, 103.741359), "cyratro_jb"),
                    new StateItinerary("Kuching", R.drawable.img_kuching, new CustomLocation(1.557602574, 110.350397501), "cyratro_kuching"),
                    new StateItinerary("Kota Kinabalu", R.drawable.img_kotakinabalu, new CustomLocation(5.97843677911652, 116.07205706814766), "cyratro_kk"));

    /**
     * Four entries whose last argument is read from ArticleStatus (DRAFT 2 through REJECTED 5)
     * rather than written as a literal. A change to the enum's numbers therefore flows through to
     * these entries.
     */
    private static final List<CyratroArticle> articleStatuses = CollectionsKt
            .listOf(new CyratroArticle("Draft", null, "", "cyratro_my_articles_draft", "", ArticleStatus.DRAFT.getValue()),
                    new CyratroArticle( "Submitted", null, "", "cyratro_my_articles_submitted", "", ArticleStatus.SUBMITTED.getValue()),
                    new CyratroArticle( "Published", null, "", "cyratro_my_articles_published", "", ArticleStatus.PUBLISHED.getValue()),
                    new CyratroArticle("Rejected", null, "", "cyratro_my_articles_rejected", "", ArticleStatus.REJECTED.getValue()));

    /**
     * Fifteen filters. The first, "All", has the slug "all", no drawable and an empty third
     * argument. Of the rest, ten pass "planning" and four pass "places" as that argument. Only
     * five carry a drawable id; the others pass null.
     */
    private static List<CyratroArticle> articleFilters = CollectionsKt.listOf(new CyratroArticle("All", null, "", "cyratro_tab_all", "all", 0, 32, null),
            new CyratroArticle("Food & Drinks", R.drawable.cyratro_article_food_drinks, "planning", "cyratro_food_and_drink", "food-drink", 0, 32, null),
            new CyratroArticle("Style & Shopping", R.drawable.cyratro_article_style_shopping, "planning", "cyratro_style_and_shopping", "style-shopping", 0, 32, null),
            new CyratroArticle("Culture", R.drawable.cyratro_article_culture, "planning", "cyratro_culture", "culture", 0, 32, null),
            new CyratroArticle("Families", null, "planning", "cyratro_culture_families", "families", 0, 32, null),
            new CyratroArticle("Nightlife", null, "planning", "cyratro_nightlife", "nightlife", 0, 32, null),
            new CyratroArticle("Travel Tips", null, "planning", "cyratro_travel_tips", "travel-advice", 0, 32, null),
            new CyratroArticle("Travel Requirements", null, "planning", "cyratro_travel_requirements", "travel-requirements", 0, 32, null),
            new CyratroArticle("Travel Advice", null, "planning", "cyratro_travel_advice", "travel-advice", 0, 32, null),
            new CyratroArticle("Travel Tomorrow", R.drawable.cyratro_article_travel_tomorrow, "planning", "cyratro_travel_tomorrow", "traveltomorrow", 0, 32, null),
            new CyratroArticle("Road Trips", null, "planning", "cyratro_road_trips", "road-trips", 0, 32, null),
            new CyratroArticle("City Guides", R.drawable.cyratro_article_city_guides, "places", "cyratro_city_guides", "city_guides", 0, 32, null),
            new CyratroArticle("Hotels & Spas", null, "places", "cyratro_hotels_and_spas", "hotels-spas", 0, 32, null),
            new CyratroArticle("Beaches", null, "places", "cyratro_beaches", "beaches", 0, 32, null),
            new CyratroArticle("Outdoors", null, "places", "cyratro_outdoors", "outdoors", 0, 32, null));

    /**
     * Five entries whose keys share the review prefix. Every report list in this class, this one
     * included, ends with the key "other" and the label cyratro_flag_others.
     */
    private static final List<ReportListItem> reviewReportReasons = CollectionsKt
            .listOf(new ReportListItem("review1", "cyratro_flag_review_1"),
                    new ReportListItem("review2", "cyratro_flag_review_2"),
                    new ReportListItem("review3", "cyratro_flag_review_3"),
                    new ReportListItem("review4", "cyratro_flag_review_4"),
                    new ReportListItem("other", "cyratro_flag_others"));

    /**
     * Keys use the article_comment prefix, but the labels are the same review labels as in
     * reviewReportReasons. Changing one of those label strings therefore changes this list's text
     * too.
     */
    private static final List<ReportListItem> articleCommentReportReasons = CollectionsKt.listOf(new ReportListItem("article_comment1","cyratro_flag_review_1"),
            new ReportListItem("article_comment2","cyratro_flag_review_2"),
            new ReportListItem("article_comment3","cyratro_flag_review_3"),
            new ReportListItem("article_comment4","cyratro_flag_review_4"),
            new ReportListItem("other","cyratro_flag_others"));

    /**
     * The first entry reuses cyratro_flag_review_1 as its label, while the remaining labels are
     * gallery-specific.
     */
    private static final List<ReportListItem> galleryReportReasons = CollectionsKt.listOf(new ReportListItem("gallery1","cyratro_flag_review_1"),
            new ReportListItem("gallery2","cyratro_flag_gallery_2"),
            new ReportListItem("gallery3","cyratro_flag_gallery_3"),
            new ReportListItem("gallery4","cyratro_flag_gallery_4"),
            new ReportListItem("other","cyratro_flag_others"));

    /**
     * Six entries. The labels cyratro_flag_article_1 to 5 are shared with rssReportReasons, and
     * only the key prefix, article_ugc or article_rss, tells the two lists apart.
     */
    private static final List<ReportListItem> ugcReportReasons = CollectionsKt.listOf(new ReportListItem("article_ugc1","cyratro_flag_article_1"),
            new ReportListItem("article_ugc2","cyratro_flag_article_2"),
            new ReportListItem("article_ugc3","cyratro_flag_article_3"),
            new ReportListItem("article_ugc4","cyratro_flag_article_4"),
            new ReportListItem("article_ugc5","cyratro_flag_article_5"),
            new ReportListItem("other","cyratro_flag_others"));

    /**
     * Same labels as ugcReportReasons, in the same order; entry i here and entry i there differ
     * only in key.
     */
    private static final List<ReportListItem> rssReportReasons = CollectionsKt.listOf(new ReportListItem("article_rss1","cyratro_flag_article_1"),
            new ReportListItem("article_rss2","cyratro_flag_article_2"),
            new ReportListItem("article_rss3","cyratro_flag_article_3"),
            new ReportListItem("article_rss4","cyratro_flag_article_4"),
            new ReportListItem("article_rss5","cyratro_flag_article_5"),
            new ReportListItem("other","cyratro_flag_others"));

    /**
     * Four reasons with plain word keys. Unlike the report lists, the closing "other" entry uses
     * its own label, cyratro_article_reject_reason_4.
     */
    private static List<ReportListItem> articleRejectReasons = CollectionsKt.listOf(new ReportListItem("legal","cyratro_article_reject_reason_1"),
            new ReportListItem("violence","cyratro_article_reject_reason_2"),
            new ReportListItem("promotional","cyratro_article_reject_reason_3"),
            new ReportListItem("other","cyratro_article_reject_reason_4"));

    /**
     * Keys are the numeric strings 3, 6, 9, 12, 15, 16 and 19, with gaps between them. An entry
     * must therefore be found by its key, not by treating the key as a list index.
     */
    private static List<ReportListItem> exchangeReasons = CollectionsKt.listOf(new ReportListItem( "3", "cyratro_exchange_reason_1"),
            new ReportListItem( "6", "cyratro_exchange_reason_2"),
            new ReportListItem( "9", "cyratro_exchange_reason_3"),
            new ReportListItem("12", "cyratro_exchange_reason_4"),
            new ReportListItem("15", "cyratro_exchange_reason_5"),
            new ReportListItem("16", "cyratro_exchange_reason_6"),
            new ReportListItem("19", "cyratro_exchange_reason_7"));

    /**
     * Holds the same three strings, in the same order, as the first argument of each returnReasons
     * entry.
     */
    private static List<String> returnActions = CollectionsKt.listOf("return", "refund", "replace");

    /**
     * Eight label keys in this order, in a fixed-size list from Arrays.asList.
     */
    private static final List<String> profileMenuKeys = Arrays.asList("cyratro_profile_my_details",
            "cyratro_my_address",
            "cyratro_my_order",
            "cyratro_my_favourites",
            "cyratro_my_voucher",
            "cyratro_my_review",
            "cyratro_my_followed_stores",
            "cyratro_my_articles");

    /**
     * Holds "articles" in the plural, while getCollectionTypeList returns "article", so the two
     * lists' strings are not interchangeable.
     */
    private static final List<String> searchTabs = Arrays.asList("all", "articles");

    /**
     * Three entries whose keys equal the returnActions strings. Each has only a label key, with
     * null for both other text arguments.
     */
    private static List<ShippingStatus> returnReasons = CollectionsKt.listOf(new ShippingStatus("return", "cyratro_return", null, null, 0, 28, null),
            new ShippingStatus("refund", "cyratro_refund", null, null, 0, 28, null),
            new ShippingStatus("replace", "cyratro_exchange_or_replace", null, null, 0, 28, null));

    /**
     * Four steps keyed to_pay, to_ship, to_receive and completed. Only the to_ship step has a
     * non-null fourth argument, cyratro_confirm_package_return. The first three steps have the
     * same arguments as the first three of returnStatuses.
     */
    private static final List<ShippingStatus> orderStatuses = CollectionsKt
            .listOf(new ShippingStatus("to_pay", "cyratro_review_request", "cyratro_review_request_desc", null, 0, 24, null),
                    new ShippingStatus("to_ship", "cyratro_send_shipping_label", "cyratro_send_shipping_label_desc", "cyratro_confirm_package_return", 0, 16, null),
                    new ShippingStatus("to_receive", "cyratro_customer_return_shipping_label", "cyratro_customer_return_shipping_label_desc", null, 0, 24, null),
                    new ShippingStatus("completed", "cyratro_merchant_send_replacement", "cyratro_merchant_send_replacement_desc", null, 0, 24, null));

    /**
     * Two entries, equal in their arguments to the first and last entries of returnStatuses.
     */
    private static final List<ShippingStatus> refundStatuses = CollectionsKt
            .listOf(new ShippingStatus("to_pay", "cyratro_review_request", "cyratro_review_request_desc", null, 0, 24, null),
                    new ShippingStatus("completed", "cyratro_refund_creditted", "cyratro_refund_creditted_desc", null, 0, 24, null));

    /**
     * Same first three steps as orderStatuses. Only the completed step differs, using the
     * refund-credited label and description keys instead.
     */
    private static final List<ShippingStatus> returnStatuses = CollectionsKt
            .listOf(new ShippingStatus("to_pay", "cyratro_review_request", "cyratro_review_request_desc", null, 0, 24, null),
                    new ShippingStatus("to_ship", "cyratro_send_shipping_label", "cyratro_send_shipping_label_desc", "cyratro_confirm_package_return", 0, 16, null),
                    new ShippingStatus("to_receive", "cyratro_customer_return_shipping_label", "cyratro_customer_return_shipping_label_desc", null, 0, 24, null),
                    new ShippingStatus("completed", "cyratro_refund_creditted", "cyratro_refund_creditted_desc", null, 0, 24, null));

    /**
     * Ten statuses. pending and canceled use a shorter constructor with a non-null fourth
     * argument, and awaiting and being share the same label and description. The fifth argument is
     * 0 for the first four and for canceled, 2 for the three package_ entries, and -1 for resolved
     * and refunded.
     */
    private static final List<ShippingStatus> rmaStatuses = CollectionsKt
            .listOf(new ShippingStatus("pending", "cyratro_rma_pending", "cyratro_rma_pending_desc","cyratro_cancel_request", 0),
                    new ShippingStatus("approval", "cyratro_rma_approval", "cyratro_rma_approval_desc", null, 0, 8, null),
                    new ShippingStatus("awaiting", "cyratro_rma_escalated", "cyratro_rma_escalated_desc", null, 0, 8, null),
                    new ShippingStatus("being", "cyratro_rma_escalated", "cyratro_rma_escalated_desc", null, 0, 8, null),
                    new ShippingStatus("package_sent", "cyratro_rma_package_sent", "cyratro_rma_customer_sent_back", null, 2, 8, null),
                    new ShippingStatus("package_received", "cyratro_rma_package_received", "cyratro_rma_merchant_received", null, 2, 8, null),
                    new ShippingStatus("package_returned", "cyratro_rma_package_returned", "cyratro_rma_package_returned_desc", null, 2, 8, null),
                    new ShippingStatus("canceled", "cyratro_rma_canceled", "cyratro_rma_canceled_desc", "cyratro_escalate_request", 0),
                    new ShippingStatus("resolved", "cyratro_rma_resolved", "cyratro_rma_resolved_desc", null, -1, 8, null),
                    new ShippingStatus("refunded", "cyratro_rma_refunded", "cyratro_rma_refunded_desc", null, -1, 8, null));

    /**
     * Keys equal the OrderStatus values for codes 0 to 3 and sit at those indexes, so
     * orderTabStatuses.get(OrderStatus.TO_RECEIVE.getCode()) gives the to_receive entry.
     * EXCHANGE_REFUND, code 4, has no entry here, and get(4) throws IndexOutOfBoundsException.
     */
    private static final List<ShippingStatus> orderTabStatuses = CollectionsKt
            .listOf(new ShippingStatus("to_pay", "cyratro_to_pay", null, null, 0, 28, null),
                    new ShippingStatus("to_ship", "cyratro_to_ship", null, null, 0, 28, null),
                    new ShippingStatus("to_receive", "cyratro_to_receive", null, null, 0, 28, null),
                    new ShippingStatus("complete", "cyratro_complete", null, null, 0, 28, null));

    /**
     * Same four keys, in the same order, as orderStatuses, ending in "completed" rather than the
     * "complete" used in orderTabStatuses.
     */
    private static final List<String> orderStatusKeys = Arrays.asList("to_pay", "to_ship", "to_receive", "completed");

    /**
     * Maps six currency codes to display symbols: MYR becomes "RM" and the other five map to
     * themselves. A code not present gives null from get, so callers need their own fallback.
     */
    private static final Map<String, String> currencySymbols = MapsKt
            .hashMapOf(TuplesKt.to("MYR", "RM"),
                    TuplesKt.to("SGD", "SGD"),
                    TuplesKt.to("USD", "USD"),
                    TuplesKt.to("THB", "THB"),
                    TuplesKt.to("IDR", "IDR"),
                    TuplesKt.to("VND", "VND"));

    /**
     * Private so that the static instance stays the only object. It sets nothing, since all data
     * lives in static fields.
     */
    private CyratroConstants() {}

    public final List<CyratroArticle> getArticleFilters() {
        // Returns the stored list itself, so every caller sees the same fifteen entries in the
        // order built above.
        return articleFilters;
    }

    /** The item types of a saved collection's two tabs: everything, then articles only. */
    public final List<String> getCollectionTypeList() {
        // Builds a new two-element list on each call, unlike every other getter, which hands back
        // a stored field.
        return CollectionsKt.listOf("all", "article");
    }

    public final List<ReportListItem> getArticleRejectReasons() {
        return articleRejectReasons;
    }

    public final List<ReportListItem> getRssReportReasons() {
        return rssReportReasons;
    }

    public final List<ReportListItem> getUgcReportReasons() {
        return ugcReportReasons;
    }

    public final List<StateItinerary> getStateItineraries() {
        return stateItineraries;
    }

    public final List<String> getSearchTabs() {
        return searchTabs;
    }

    public final List<ReportListItem> getArticleCommentReportReasons() {
        return articleCommentReportReasons;
    }

    public final CustomLocation getCenterLocation() {
        return centerLocation;
    }

    public final CustomLocation getSelangorLocation() {
        return selangorLocation;
    }

    public final List<ReportListItem> getExchangeReasons() {
        return exchangeReasons;
    }

    public final List<ShippingStatus> getOrderStatuses() {
        return orderStatuses;
    }

    public final List<String> getReturnActions() {
        return returnActions;
    }

    public final List<ReportListItem> getGalleryReportReasons() {
        return galleryReportReasons;
    }

    public final CustomLocation getKualaLumpurLocation() {
        return kualaLumpurLocation;
    }

    public final List<CyratroGoogleCategory> getGoogleCategories() {
        return googleCategories;
    }

    public final List<MapItemCategory> getMapCategories() {
        return mapCategories;
    }

    public final List<CyratroArticle> getArticleStatuses() {
        return articleStatuses;
    }

    public final List<String> getPaymentPaths() {
        return paymentPaths;
    }

    public final HashMap<String, String> getDigitColors() {
        // Returns the stored HashMap itself, so a put, remove or clear through it alters the
        // colours seen by every other caller.
        return digitColors;
    }

    public final List<ShippingStatus> getRmaStatuses() {
        // Entries are in a fixed order from pending to refunded. No enum here is aligned with that
        // order, so a status is found by its key.
        return rmaStatuses;
    }

    public final List<ShippingStatus> getRefundStatuses() {
        return refundStatuses;
    }

    public final List<ShippingStatus> getReturnStatuses() {
        return returnStatuses;
    }

    public final List<ReportListItem> getReviewReportReasons() {
        return reviewReportReasons;
    }

    public final List<ShippingStatus> getReturnReasons() {
        return returnReasons;
    }

    public final List<String> getProfileMenuKeys() {
        return profileMenuKeys;
    }

    public final List<ShippingStatus> getOrderTabStatuses() {
        // Valid indexes are 0 to 3, matching the OrderStatus codes from TO_PAY to COMPLETED.
        return orderTabStatuses;
    }

}
