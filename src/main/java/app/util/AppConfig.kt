package app.util

import android.content.Context
import app.calendar.ConfigLoader
import com.mh.cyratro.android.data.model.magento.exchange.ShippingStatus
import com.mh.mobileapp.cyratro.data.model.ReportListItem

/**
 * The app's analytics names (page names, sections, event and data keys, labels) and the few
 * settings read from config.properties. Each plain value is the wording its name gives.
 */
object AppConfig {

    @JvmField
    val instance = this

    private var context: Context? = null

    /** Keeps the application context for the settings read from config.properties. */
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    private fun config(key: String): String? =
        ConfigLoader.getConfig(context, key).takeIf { it.isNotEmpty() }

    /** The Adobe launch app id; null when config.properties names none. */
    fun getAdobeAppId(): String? = config("ADOBE_APP_ID")

    fun getCampaignIntegrationKey(): String? = config("ADOBE_CAMPAIGN_INTEGRATION_KEY")

    fun getBaseUrl(): String = config("URL_CYRATRO_BASEAPI") ?: ""

    fun getAppVersionName(): String =
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    fun getMediaReportItems(): List<ReportListItem> = CyratroConfig2.instance.galleryReportReasons

    fun getCommentReportItems(): List<ReportListItem> = CyratroConfig2.instance.articleCommentReportReasons

    fun getReviewReportItems(): List<ReportListItem> = CyratroConfig2.instance.reviewReportReasons

    fun getRssArticleReportItems(): List<ReportListItem> = CyratroConfig2.instance.rssReportReasons

    fun getUgcArticleReportItems(): List<ReportListItem> = CyratroConfig2.instance.ugcReportReasons

    fun getReturnReasons(): List<ShippingStatus> = CyratroConfig2.instance.returnReasons

    fun getReturnActions(): List<String> = CyratroConfig2.instance.returnActions

    val appName = "cyratro"

    val beInspiredScreenName = "be inspired screen name"

    @get:JvmName("getCategoryProperty")
    val category = "category"
    fun getCategory() = category

    val categoryPageName = "category page name"

    val commentSubSection = "comment sub section"

    val defaultTabName = "default tab name"

    val formPageName = "form page name"

    val formSiteName = "form site name"

    val formSiteSection = "form site section"

    val homeTabName = "home tab name"

    val labelOne = "label one"

    val labelTwo = "label two"

    val myArticlesScreenName = "my articles screen name"

    @get:JvmName("getPageCategoryProperty")
    val pageCategory = "page category"
    fun pageCategory() = pageCategory
    fun getPageCategory() = pageCategory

    val pageTitle = "page title"
    fun pageTitle() = pageTitle

    @get:JvmName("getPageTypeProperty")
    val pageType = "page type"
    fun getPageType() = pageType

    @get:JvmName("getScreenNameProperty")
    val screenName = "screen name"
    fun screenName() = screenName
    fun getScreenName() = screenName

    val secondTabName = "second tab name"

    val section = "section"

    @get:JvmName("getSiteNameProperty")
    val siteName = "cyratro"
    fun getSiteName() = siteName

    @get:JvmName("getSiteSectionProperty")
    val siteSection = "site section"
    fun getSiteSection() = siteSection

    @get:JvmName("getSiteSubSectionProperty")
    val siteSubSection = "site sub section"
    fun getSiteSubSection() = siteSubSection

    val sortKey = "category"

    val sortParamPrefix = "sort:"

    @get:JvmName("getStoreCodeProperty")
    val storeCode = "store code"
    fun getStoreCode() = storeCode

    val storeUrl = "store url"

    val submitPageName = "submit page name"

    val voucherDetailsSection = "voucher details section"

    val voucherSection = "voucher section"

    val voucherTabs = "voucher tabs"

    fun actionMoreFromAuthorArticle() = "action more from author article"
    fun actionMoreFromAuthorViewMore() = "action more from author view more"
    fun actionSaveAddress() = "action save address"
    fun addOnListKey() = "addOnList"
    fun addOnPriceKey() = "addOnPrice"
    fun addOnsKey() = "addOns"
    fun analyticsPageName() = "analytics page name"
    fun applicationNameValue() = "cyratro"
    fun badgeInfoKey() = "badgeInfo"
    fun brandKey() = "brand"
    fun brandName() = "cyratro"
    fun bundlePageName() = "bundle page name"
    fun bundlePageSection() = "bundle page section"
    fun bundlePropertyPrimary() = "bundle property primary"
    fun bundlePropertySecondary() = "bundle property secondary"
    fun campaignObjectKey() = "campaignObject"
    fun cancelRequestEventAction() = "cancel request event action"
    fun categoryKey() = "category"
    fun categoryName() = "category name"
    fun categoryTrackingKey() = "categoryTracking"
    fun channelName() = "app"
    fun checkoutKey() = "checkout"
    fun checkoutsName() = "checkouts name"
    fun clickDataKey() = "clickData"
    fun clickDetailsKey() = "clickDetails"
    fun clickEventName() = "click event name"
    fun clickTypeDefault() = "other"
    fun clickTypeKey() = "clickType"
    fun clickTypeLink() = "link"
    fun commerceKey() = "commerce"
    fun completedRequestTag() = "completed request tag"
    fun confirmReturnEventAction() = "confirm return event action"
    fun couponCodeKey() = "couponCode"
    fun couponNameKey() = "couponName"
    fun couponTypeKey() = "couponType"
    fun decreaseAction() = "decrease action"
    fun defaultSiteSectionValue() = "home"
    fun destinationReferrerFirst() = "destination referrer first"
    fun destinationReferrerSecond() = "destination referrer second"
    fun discountKey() = "discount"
    fun discoverTabClick() = "discover tab click"
    fun discoverTabLabel() = "discover tab label"
    fun escalateRequestEventAction() = "escalate request event action"
    fun eventCountKey() = "eventCount"
    fun eventInfoKey() = "eventInfo"
    fun eventNameKey() = "eventName"
    fun eventsCountKey() = "eventsCount"
    fun exchangeRefundRequestTag() = "exchange refund request tag"
    fun findingMethodKey() = "findingMethod"
    fun firstTabTitle() = "first tab title"
    fun formNameKey() = "formName"
    fun fullpageBannerClick() = "fullpage banner click"
    fun fullpageBannerView() = "fullpage banner view"
    fun getAboutEventName() = "about event name"
    fun getAccountPageName() = "account page name"
    fun getAccountSection() = "account section"
    fun getActionName() = "action name"
    fun getAddClickEvent() = "add click event"
    fun getAddOnKey() = "addOn"
    fun getAddToPlanSection() = "add to plan section"
    fun getAddressAnalyticsDetail() = "address analytics detail"
    fun getAnalyticsAppName() = "analytics app name"
    fun getAnalyticsLabelOne() = "analytics label one"
    fun getAnalyticsLabelTwo() = "analytics label two"
    fun getAnalyticsReportSuite() = "analytics report suite"
    fun getAnalyticsSiteId() = "analytics site id"
    fun getApplyAction() = "apply action"
    fun getArticleDetailsPage() = "article details page"
    fun getArticleDetailsScreenName() = "article details screen name"
    fun getArticleSectionName() = "article section name"
    fun getArticleSubmissionScreen() = "article submission screen"
    fun getArticleTag() = "article tag"
    fun getBrandTag() = "brand tag"
    fun getBuildNfl() = "build nfl"
    fun getBuildNumber() = "build number"
    fun getButtonClickEvent() = "button click event"
    fun getBuyNowPageName() = "buy now page name"
    fun getCampaignTag() = "campaign tag"
    fun getCancelEvent() = "cancel event"
    fun getCartSyncErrorName() = "cart sync error name"
    fun getCategoryIdKey() = "categoryId"
    fun getCategoryKey() = "category"
    fun getCategoryName() = "category name"
    fun getChannel() = "app"
    fun getChannelKey() = "channel"
    fun getChatPageName() = "chat page name"
    fun getCheckboxAction() = "checkbox action"
    fun getCheckoutEvent() = "checkout event"
    fun getCheckoutEventTag() = "checkout event tag"
    fun getClickAction() = "click action"
    fun getClickEventName() = "click event name"
    fun getClickName() = "click name"
    fun getContactUsEventName() = "contact us event name"
    fun getContentTag() = "content tag"
    fun getContinueLabel() = "continue label"
    fun getCyratro2UListLabel() = "cyratro2u list label"
    fun getCyratro2UListSource() = "cyratro2u list source"
    fun getDefaultConfig() = "home"
    fun getDefaultLanguage() = "en"
    fun getDefaultListLabel() = "default list label"
    fun getDefaultPageName() = "default page name"
    fun getDefaultScreenName() = "default screen name"
    fun getDefaultScreenTitle() = "default screen title"
    fun getDetailTabLabel() = "detail tab label"
    fun getDeviceInfoNfl() = "device info nfl"
    fun getDownloadGallery() = "download gallery"
    fun getExchangeEvent() = "exchange event"
    fun getExcludedScreenKey() = "excludedScreen"
    fun getExcludedUserKey() = "excludedUser"
    fun getFailEventName() = "fail event name"
    fun getFaqEventName() = "faq event name"
    fun getFeedSectionName() = "feed section name"
    fun getFilterEvent() = "filter event"
    fun getFirstLabel() = "first label"
    fun getFirstLabelKey() = "firstLabel"
    fun getFloatingBannerCategory() = "floating banner category"
    fun getGalleryDownloadCategory() = "gallery download category"
    fun getGuestCartKey() = "guestCart"
    fun getHomePageName() = "home page name"
    fun getHomeTabLabel() = "home tab label"
    fun getImageViewerGallery() = "image viewer gallery"
    fun getImpressionAction() = "impression action"
    fun getLabelKeyPrimary() = "label key primary"
    fun getLabelKeySecondary() = "label key secondary"
    fun getLandingScreenName() = "landing screen name"
    fun getLanguageCode() = "en"
    fun getLiveChatGroup() = "live chat group"
    fun getLiveChatName() = "live chat name"
    fun getLoginAction() = "login action"
    fun getLoginCategory() = "login category"
    fun getLoginLabel() = "login label"
    fun getLoginScreenName() = "login screen name"
    fun getLoginScreenTitle() = "login screen title"
    fun getLogoutTrack() = "logout track"
    fun getMapPageName() = "map page name"
    fun getMaxPriceLabel() = "max price label"
    fun getMerchantActionName() = "merchant action name"
    fun getMinPriceLabel() = "min price label"
    fun getModelNfl() = "model nfl"
    fun getMostSearchLabel() = "most search label"
    fun getMostSearchListSource() = "most search list source"
    fun getMyArticlesAction() = "my articles action"
    fun getMyDetailsAction() = "my details action"
    fun getMyFavouritesAction() = "my favourites action"
    fun getMyFollowedStoresAction() = "my followed stores action"
    fun getMyOrderAction() = "my order action"
    fun getMyReviewAction() = "my review action"
    fun getMyVoucherAction() = "my voucher action"
    fun getMyWishlistAction() = "my wishlist action"
    fun getNewsletterLabel() = "newsletter label"
    fun getNewsletterLabelDark() = "newsletter label dark"
    fun getNewsletterPageName() = "newsletter page name"
    fun getNewsletterTracking() = "newsletter tracking"
    fun getNewsletterTrackingDark() = "newsletter tracking dark"
    fun getOpenReportGallery() = "open report gallery"
    fun getOrderConfirmationName() = "order confirmation name"
    fun getOrderDetailEvent() = "order detail event"
    fun getOrderPageName() = "order page name"
    fun getOrderScreenName() = "order screen name"
    fun getPageGroup() = "page group"
    fun getPageId() = "page id"
    fun getPageLabel() = "page label"
    fun getPageName() = "page name"
    fun getPageSection() = "page section"
    fun getPageSectionName() = "page section name"
    fun getPaymentEventTag() = "payment event tag"
    fun getPaymentMethodAction() = "payment method action"
    fun getPlanDetailPageName() = "plan detail page name"
    fun getPlatformName() = "platform name"
    fun getPreviewEvent() = "preview event"
    fun getPriceKey() = "price"
    fun getPrimaryCategory() = "primary category"
    fun getPrimaryEvent() = "primary event"
    fun getPrimaryGalleryOption() = "primary gallery option"
    fun getPrimaryPageName() = "primary page name"
    fun getPrimaryTag() = "primary tag"
    fun getPrimaryTitle() = "primary title"
    fun getPrimaryTrackingKey() = "primaryTracking"
    fun getPrimaryTrackingTag() = "primary tracking tag"
    fun getPrimaryViewerOption() = "primary viewer option"
    fun getProceedToPayAction() = "proceed to pay action"
    fun getProductIdKey() = "productId"
    fun getProductPageName() = "product page name"
    fun getProductPageType() = "product page type"
    fun getProductSourceKey() = "productSource"
    fun getProductTag() = "product tag"
    fun getProfileCategory() = "profile category"
    fun getProfileTag() = "profile tag"
    fun getPromoTabLabel() = "promo tab label"
    fun getPurchaseAction() = "purchase action"
    fun getQuantityKey() = "quantity"
    fun getRatingAction() = "rating action"
    fun getRedeemConfirmEvent() = "redeem confirm event"
    fun getRedeemStartEvent() = "redeem start event"
    fun getRedeemTapEvent() = "redeem tap event"
    fun getRemoveClickName() = "remove click name"
    fun getReorderEvent() = "reorder event"
    fun getReturnDetailEvent() = "return detail event"
    fun getReviewEvent() = "review event"
    fun getScreenCategory() = "screen category"
    fun getSearchEvent() = "search event"
    fun getSecondLabel() = "second label"
    fun getSecondLabelKey() = "secondLabel"
    fun getSecondSectionKey() = "secondSection"
    fun getSecondaryCategory() = "secondary category"
    fun getSecondaryEvent() = "secondary event"
    fun getSecondaryGalleryOption() = "secondary gallery option"
    fun getSecondaryPageName() = "secondary page name"
    fun getSecondaryTag() = "secondary tag"
    fun getSecondaryTitle() = "secondary title"
    fun getSecondaryTrackingKey() = "secondaryTracking"
    fun getSecondaryTrackingTag() = "secondary tracking tag"
    fun getSecondaryViewerOption() = "secondary viewer option"
    fun getSectionKey() = "section"
    fun getSectionLabel() = "section label"
    fun getSectionName() = "section name"
    fun getSectionOne() = "section one"
    fun getSectionTwo() = "section two"
    fun getSelectionName() = "selection name"
    fun getSettingsAnalyticsDetail() = "settings analytics detail"
    fun getSettingsPageName() = "settings page name"
    fun getSettingsSection() = "settings section"
    fun getShopCategory() = "shop category"
    fun getShopChatSource() = "shop chat source"
    fun getShopDetailsScreenName() = "shop details screen name"
    fun getShopEventTag() = "shop event tag"
    fun getShopFollowSource() = "shop follow source"
    fun getShopPageName() = "shop page name"
    fun getSignUpAction() = "sign up action"
    fun getSignUpCategory() = "sign up category"
    fun getSignUpLabel() = "sign up label"
    fun getSiteCategory() = "site category"
    fun getSiteCode() = "site code"
    fun getSiteId() = "site id"
    fun getSiteLanguage() = "site language"
    fun getSiteSubCategory() = "site sub category"
    fun getSliderValueChanged() = "slider value changed"
    fun getSliderValueReset() = "slider value reset"
    fun getSourceName() = "source name"
    fun getSourcePage() = "source page"
    fun getStatusLabel() = "status label"
    fun getSubCategory() = "sub category"
    fun getSubChannel() = "android"
    fun getSubChannelDetail() = "sub channel detail"
    fun getSubSectionName() = "sub section name"
    fun getSubmitArticleAction() = "submit article action"
    fun getSubmitCommentAction() = "submit comment action"
    fun getSuccessEventName() = "success event name"
    fun getSupportTags() = "support tags"
    fun getTabTitleOne() = "tab title one"
    fun getTabTitleThree() = "tab title three"
    fun getTabTitleTwo() = "tab title two"
    fun getTagOne() = "tag one"
    fun getTagThree() = "tag three"
    fun getTagTwo() = "tag two"
    fun getTermsEventName() = "terms event name"
    fun getTertiaryEvent() = "tertiary event"
    fun getTertiaryViewerOption() = "tertiary viewer option"
    fun getThirdLabelKey() = "thirdLabel"
    fun getThirdSectionKey() = "thirdSection"
    fun getToggleEventName() = "toggle event name"
    fun getTrackingAction() = "tracking action"
    fun getTrackingCategory() = "tracking category"
    fun getTrackingCategoryKey() = "trackingCategory"
    fun getTrackingEvent() = "tracking event"
    fun getTrackingLabel() = "tracking label"
    fun getTrackingName() = "tracking name"
    fun getTrackingPageName() = "tracking page name"
    fun getTrackingSection() = "tracking section"
    fun getTrackingTag() = "tracking tag"
    fun getTrackingValue() = "tracking value"
    fun getUserId() = "user id"
    fun getWishlistSourceKey() = "wishlistSource"
    fun homeTabClick() = "home tab click"
    fun homeTabLabel() = "home tab label"
    fun increaseAction() = "increase action"
    fun intCidKey() = "intCid"
    fun linkIdKey() = "linkId"
    fun linkNameKey() = "linkName"
    fun matchedEventTerm() = "click"
    fun nameKey() = "name"
    fun navigationCategory() = "navigation category"
    fun newRepeatVisitorValue() = "new"
    fun orderEventCategory() = "order event category"
    fun orderIdKey() = "orderId"
    fun pageAddNewAddress() = "page add new address"
    fun pageDataKey() = "pageData"
    fun pageInfoKey() = "pageInfo"
    fun pageSection() = "page section"
    fun pageTypeKey() = "pageType"
    fun pageTypeValue() = "app"
    fun pageUrlKey() = "pageUrl"
    fun planTabClick() = "plan tab click"
    fun planTabLabel() = "plan tab label"
    fun priceKey() = "price"
    fun priceValueKey() = "priceValue"
    fun productDetailKey() = "productDetail"
    fun productDetailsKey() = "productDetails"
    fun productEventKey() = "productEvent"
    fun productIdKey() = "productId"
    fun productInfoKey() = "productInfo"
    fun productItemsKey() = "productItems"
    fun productListAddsKey() = "productListAdds"
    fun productListAddsName() = "product list adds name"
    fun productListAddsSubKey() = "productListAddsSub"
    fun productListKey() = "productList"
    fun productListRemovalsKey() = "productListRemovals"
    fun productListRemovalsName() = "product list removals name"
    fun productListViewsKey() = "productListViews"
    fun productListViewsName() = "product list views name"
    fun productPageName() = "product page name"
    fun productTrackingKey() = "productTracking"
    fun productViewsCountKey() = "productViewsCount"
    fun productViewsKey() = "productViews"
    fun productsKey() = "products"
    fun profileTabClick() = "profile tab click"
    fun profileTabLabel() = "profile tab label"
    fun promoDetailsKey() = "promoDetails"
    fun purchaseName() = "purchase name"
    fun quantityEvent() = "quantity event"
    fun quantityKey() = "quantity"
    fun regionKey() = "region"
    fun removeFromCartScreen() = "remove from cart screen"
    fun repeatVisitorValue() = "repeat"
    fun reviewedTabTitle() = "reviewed tab title"
    fun screenArticleDetails() = "screen article details"
    fun searchCountKey() = "searchCount"
    fun searchEventName() = "search event name"
    fun searchResultsKey() = "searchResults"
    fun searchTermKey() = "searchTerm"
    fun secondTabTitle() = "second tab title"
    fun sectionLevelOne() = "section level one"
    fun sectionLevelTwo() = "section level two"
    fun sectionName() = "section name"
    fun shopTabClick() = "shop tab click"
    fun shopTabLabel() = "shop tab label"
    fun siteAliasKey() = "siteAlias"
    fun skuKey() = "sku"
    fun toPayRequestTag() = "to pay request tag"
    fun toReceiveRequestTag() = "to receive request tag"
    fun toReviewTabTitle() = "to review tab title"
    fun toShipRequestTag() = "to ship request tag"
    fun totalKey() = "total"
    fun trackingBundleId() = "tracking bundle id"
    fun trackingCategory() = "tracking category"
    fun trackingCodeKey() = "trackingCode"
    fun trackingKeyPrimary() = "tracking key primary"
    fun trackingKeySecondary() = "tracking key secondary"
    fun trackingLabelItem() = "tracking label item"
    fun trackingLabelPage() = "tracking label page"
    fun trackingLabelPrimary() = "tracking label primary"
    fun trackingLabelSecondary() = "tracking label secondary"
    fun trackingLabelSection() = "tracking label section"
    fun trackingMoreAction() = "tracking more action"
    fun trackingOpenAction() = "tracking open action"
    fun trackingPageName() = "tracking page name"
    fun trackingPageType() = "tracking page type"
    fun typeKey() = "type"
    fun userStatusValue() = "logged in"
    fun valueKey() = "value"
    fun variantKey() = "variant"

    // The place detail screen's analytics names and its extra parameters.
    const val VIEW_DISCOVER_DETAIL = "discover detail"
    const val ACTION_DETAIL_REVIEW = "detail review"
    const val ACTION_DETAIL_CLOSE = "detail close"
    const val ACTION_REVIEW_LIST = "review list"
    const val ACTION_DETAIL_DIRECTION = "detail direction"
    const val ACTION_DETAIL_ADD_TO_PLAN = "detail add to plan"
    const val ACTION_IMAGE_LIST = "image list"
    const val ACTION_DETAIL_CALL = "detail call"
    const val ACTION_DETAIL_REVIEW_REPORT = "detail review report"
    const val ANALYTICS_SOURCE = "source"
    const val CODE_MOBILE_ANDROID = "mobile android"
}
