/*
 * Holds an extension_attributes object that Gson builds from JSON, gathering many unrelated keys
 * into one object, so any single response fills only the keys it sends. Gson matches each JSON key
 * to the field named in its @SerializedName, so the Java field names and the getter spellings play
 * no part in parsing. A key the payload omits leaves its field at the initializer: an empty list,
 * a fresh MagentoPriceRange, an empty itemDate, null for other objects, and zero or false for
 * primitives. Getters hand back the stored references and setters replace them, with no copying or
 * checks. The type nests inside itself through giftcardAmounts, whose MagentoGiftCardAmount items
 * each carry another instance.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.station.MagentoErlData;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoExtensionAttributes {
    /**
     * categoryLinks, mediaGallery and options are final, start empty and have no setter, so code
     * changes them only by mutating the list the getter returns; when the key is present Gson
     * still replaces the list through reflection, and an explicit JSON null leaves it null.
     */
    @Keep
    @SerializedName("category_links")
    private final ArrayList<MagentoCategoryLinks> categoryLinks = new ArrayList<>();
    @Keep
    @SerializedName("media_gallery")
    private final ArrayList<MagentoMediaGallery> mediaGallery = new ArrayList<>();
    /**
     * Lists with no initializer, like this one, stay null when the key is missing, so callers must
     * null-check them, unlike the pre-filled lists at the end of the field block.
     */
    @Keep
    @SerializedName("attributes")
    private List<MagentoAttributes> attributes;
    /**
     * Point and amount fields are doubles, so fractional JSON numbers parse as sent, and Gson's
     * reader also accepts a quoted number such as "12.5"; a missing key reads as 0.0, the same as
     * a real zero.
     */
    @Keep
    @SerializedName("available_point")
    private double available_point;
    /**
     * An int field: Gson's nextInt reads 12.0 as 12, but 12.5 cannot be held exactly, so it throws
     * and the whole parse fails with a JsonSyntaxException; baseGiftCardsAmount, giftCardsAmount
     * and percentageValue share this rule.
     */
    @Keep
    @SerializedName("base_gift_cards_amount")
    private int baseGiftCardsAmount;
    @Keep
    @SerializedName("base_reward_currency_amount")
    private double base_reward_currency_amount;
    /**
     * bundleOptions and bundleProductOptions share the element type MagentoBundleProductOption but
     * come from different keys and are filled independently; only bundleOptions has a setter.
     */
    @Keep
    @SerializedName("bundle_options")
    private ArrayList<MagentoBundleProductOption> bundleOptions;
    /**
     * A boxed Integer list: a JSON null inside the array becomes a null element, so unboxing it
     * throws a NullPointerException; configurableProductLinks and websiteIds behave the same way.
     */
    @Keep
    @SerializedName("bundle_parent_id")
    private List<Integer> bundleParentId;
    @Keep
    @SerializedName("bundle_product_options")
    private List<MagentoBundleProductOption> bundleProductOptions;
    /**
     * A missing key leaves false, so false cannot tell an absent key from an explicit false; Gson
     * also reads a JSON string through Boolean.parseBoolean, so "true" gives true and "yes" gives
     * false.
     */
    @Keep
    @SerializedName("certified")
    private boolean certified;
    @Keep
    @SerializedName("configurable_product")
    private List<MagentoConfigurableProduct> configurableProduct;
    @Keep
    @SerializedName("configurable_product_links")
    private List<Integer> configurableProductLinks;
    @Keep
    @SerializedName("configurable_product_options")
    private List<MagentoConfigurableProductOption> configurableProductOptions;
    /**
     * dateRange and the has_date_range flag are separate keys that nothing here ties together, so
     * the flag can be true while dateRange is null.
     */
    @Keep
    @SerializedName("date_range")
    private MagentoDateRange dateRange;
    /**
     * Gson's String adapter also accepts a JSON number or boolean here and stores its text, so 42
     * becomes "42"; only an object or array in this slot fails the parse.
     */
    @Keep
    @SerializedName("description")
    private String description;
    @Keep
    @SerializedName("downloadable_product_links")
    private List<MagentoDownloadableProductLink> downloadableProductLinks;
    @Keep
    @SerializedName("downloadable_product_samples")
    private List<MagentoDownloadableProductSample> downloadableProductSamples;
    @Keep
    @SerializedName("enrich_point_earn")
    private double enrich_point_earn;
    @Keep
    @SerializedName("erl_data")
    private MagentoErlData erlData;
    @Keep
    @SerializedName("external_product_url")
    private String external_product_url;
    @Keep
    @SerializedName("gift_cards_amount")
    private int giftCardsAmount;
    /**
     * Each MagentoGiftCardAmount carries its own MagentoExtensionAttributes, so the nesting goes
     * as deep as the JSON does, and this class sets no limit on it.
     */
    @Keep
    @SerializedName("giftcard_amounts")
    private List<MagentoGiftCardAmount> giftcardAmounts;
    /**
     * The six gw_ amounts each default to 0.0 and have both getters and setters, so code can
     * overwrite parsed values after parsing.
     */
    @Keep
    @SerializedName("gw_base_price")
    private double gw_base_price;
    @Keep
    @SerializedName("gw_card_base_price")
    private double gw_card_base_price;
    @Keep
    @SerializedName("gw_card_price")
    private double gw_card_price;
    @Keep
    @SerializedName("gw_items_base_price")
    private double gw_items_base_price;
    @Keep
    @SerializedName("gw_items_price")
    private double gw_items_price;
    @Keep
    @SerializedName("gw_price")
    private double gw_price;
    @Keep
    @SerializedName("has_date_range")
    private boolean has_date_range;
    /**
     * The field and its getter share the name isSubscribed; there is no setter, so only parsing
     * sets it.
     */
    @Keep
    @SerializedName("is_subscribed")
    private boolean isSubscribed;
    /**
     * Its getter keeps the field name, is_external_product(), while its setter drops the prefix as
     * set_external_product; is_fully_redemption and is_valid_redeem follow the same pattern.
     */
    @Keep
    @SerializedName("is_external_product")
    private boolean is_external_product;
    @Keep
    @SerializedName("is_fully_redemption")
    private boolean is_fully_redemption;
    @Keep
    @SerializedName("is_valid_redeem")
    private boolean is_valid_redeem;
    @Keep
    @SerializedName("j2u_product")
    private boolean j2u_product;
    @Keep
    @SerializedName("j2u_shipping_amount")
    private double j2u_shipping_amount;
    @Keep
    @SerializedName("login_product")
    private boolean login_product;
    @Keep
    @SerializedName("max_amount_redemption")
    private double max_amount_redemption;
    /**
     * parent_bundle arrives as a list, while parent_configurable below is a single object, so the
     * two need different handling when absent: a null list or a null object.
     */
    @Keep
    @SerializedName("parent_bundle")
    private List<MagentoParentBundle> parentBundle;
    @Keep
    @SerializedName("parent_configurable")
    private MagentoParentConfigurable parentConfigurable;
    @Keep
    @SerializedName("percentage_value")
    private int percentageValue;
    @Keep
    @SerializedName("point_balance")
    private double point_balance;
    @Keep
    @SerializedName("point_payment_amount")
    private double point_payment_amount;
    /**
     * Starts as a new MagentoPriceRange, so reading it without a price_range key gives an object
     * rather than null; an explicit JSON null or setPriceRange(null) still makes it null.
     */
    @Keep
    @SerializedName("price_range")
    private MagentoPriceRange priceRange = new MagentoPriceRange();
    @Keep
    @SerializedName("product")
    private MagentoProduct product;
    @SerializedName("product_highlights")
    private ArrayList<MagentoProductHighlight> productHighlights;
    @Keep
    @SerializedName("product_stock")
    private MagentoProductStock productStock;
    /**
     * Stays 0 when product_id is absent, so 0 is the only sign here that no id arrived.
     */
    @Keep
    @SerializedName("product_id")
    private int product_id;
    @Keep
    @SerializedName("product_point_payment")
    private double product_point_payment;
    @Keep
    @SerializedName("qty")
    private int qty;
    @Keep
    @SerializedName("rating")
    private int rating;
    @Keep
    @SerializedName("rating_count")
    private int ratingCount;
    @Keep
    @SerializedName("redeem_error_type")
    private int redeem_error_type;
    @Keep
    @SerializedName("redemption_amount")
    private double redemption_amount;
    @Keep
    @SerializedName("redemption_point")
    private double redemption_point;
    @Keep
    @SerializedName("remaining_amount")
    private double remaining_amount;
    @Keep
    @SerializedName("reward_currency_amount")
    private double reward_currency_amount;
    @Keep
    @SerializedName("reward_points_balance")
    private double reward_points_balance;
    @Keep
    @SerializedName("short_description")
    private String shortDescription;
    @Keep
    @SerializedName("sold_count")
    private int soldCount;
    @Keep
    @SerializedName("stock_item")
    private MagentoStockItem stockItem;
    @Keep
    @SerializedName("tabs")
    private List<MagentoTab> tabs;
    @Keep
    @SerializedName("vendor")
    private MagentoVendor vendor;
    @Keep
    @SerializedName("vendor_shipping_amount")
    private double vendor_shipping_amount;
    @Keep
    @SerializedName("video_content")
    private MagentoVideoContent videoContent;
    @Keep
    @SerializedName("vertex_commodity_code")
    private MagentoVertexCommodityCode vertexCommodityCode;
    @Keep
    @SerializedName("vertex_flex_field")
    private String vertexFlexField;
    @Keep
    @SerializedName("website_id")
    private int websiteId;
    @Keep
    @SerializedName("website_ids")
    private List<Integer> websiteIds;
    /**
     * The lists from here to the end of the field block start empty, so a missing key gives an
     * empty list instead of null; setters can still replace them with null or a list the caller
     * keeps using, and options among them is final with no setter.
     */
    @Keep
    @SerializedName("values")
    private ArrayList<MagentoValues> values = new ArrayList<>();
    @Keep
    @SerializedName("options")
    private final ArrayList<MagentoOptions> options = new ArrayList<>();
    @Keep
    @SerializedName("gw_item_ids")
    private ArrayList<String> gw_item_ids = new ArrayList<>();
    @Keep
    @SerializedName("add_on_option")
    private ArrayList<AddOnOption> add_on_option = new ArrayList<>();
    /**
     * Starts as an empty string, not null, so isEmpty() or length() on it needs no null guard
     * unless JSON sends null or setItemDate(null) is called.
     */
    @Keep
    @SerializedName("item_date")
    private String itemDate = "";
    @Keep
    @SerializedName("shipping_assignments")
    private ArrayList<MagentoShippingAssignments> shippingAssignments = new ArrayList<>();
    @Keep
    @SerializedName("payment_additional_info")
    private ArrayList<MagentoPaymentAdditionalInfo> paymentAdditionalInfo = new ArrayList<>();
    /**
     * The tax, gw_item_ids and giftCards lists hold Strings, so each array element must be a JSON
     * string, number or boolean; an object element makes the parse fail with a
     * JsonSyntaxException.
     */
    @Keep
    @SerializedName("applied_taxes")
    private ArrayList<String> appliedTaxes = new ArrayList<>();
    @Keep
    @SerializedName("item_applied_taxes")
    private ArrayList<String> itemAppliedTaxes = new ArrayList<>();
    @Keep
    @SerializedName("gift_cards")
    private ArrayList<String> giftCards = new ArrayList<>();

    /**
     * Getters return the stored objects themselves, so adding to or clearing a returned list
     * changes this instance and anyone else holding the same list.
     */
    public final ArrayList<AddOnOption> getAdd_on_option() {
        return add_on_option;
    }

    public final ArrayList<String> getAppliedTaxes() {
        return appliedTaxes;
    }

    public final List<MagentoAttributes> getAttributes() {
        return attributes;
    }

    public final double getAvailable_point() {
        return available_point;
    }

    public final int getBaseGiftCardsAmount() {
        return baseGiftCardsAmount;
    }

    public final double getBase_reward_currency_amount() {
        return base_reward_currency_amount;
    }

    public final ArrayList<MagentoBundleProductOption> getBundleOptions() {
        return bundleOptions;
    }

    public final List<Integer> getBundleParentId() {
        return bundleParentId;
    }

    public final List<MagentoBundleProductOption> getBundleProductOptions() {
        return bundleProductOptions;
    }

    /**
     * Never null unless Gson read an explicit null for category_links, because the field starts as
     * an empty list and has no setter.
     */
    public final ArrayList<MagentoCategoryLinks> getCategoryLinks() {
        return categoryLinks;
    }

    /**
     * A boolean getter spelled with get rather than is, like getHas_date_range, getJ2u_product and
     * getLogin_product; Gson ignores getters, so the spelling affects only callers.
     */
    public final boolean getCertified() {
        return certified;
    }

    public final List<MagentoConfigurableProduct> getConfigurableProduct() {
        return configurableProduct;
    }

    public final List<Integer> getConfigurableProductLinks() {
        return configurableProductLinks;
    }

    public final List<MagentoConfigurableProductOption> getConfigurableProductOptions() {
        return configurableProductOptions;
    }

    public final MagentoDateRange getDateRange() {
        return dateRange;
    }

    public final String getDescription() {
        return description;
    }

    public final List<MagentoDownloadableProductLink> getDownloadableProductLinks() {
        return downloadableProductLinks;
    }

    public final List<MagentoDownloadableProductSample> getDownloadableProductSamples() {
        return downloadableProductSamples;
    }

    public final double getEnrich_point_earn() {
        return enrich_point_earn;
    }

    public final MagentoErlData getErlData() {
        return erlData;
    }

    public final String getExternal_product_url() {
        return external_product_url;
    }

    public final ArrayList<String> getGiftCards() {
        return giftCards;
    }

    public final int getGiftCardsAmount() {
        return giftCardsAmount;
    }

    public final List<MagentoGiftCardAmount> getGiftcardAmounts() {
        return giftcardAmounts;
    }

    public final double getGw_base_price() {
        return gw_base_price;
    }

    public final double getGw_card_base_price() {
        return gw_card_base_price;
    }

    public final double getGw_card_price() {
        return gw_card_price;
    }

    public final ArrayList<String> getGw_item_ids() {
        return gw_item_ids;
    }

    public final double getGw_items_base_price() {
        return gw_items_base_price;
    }

    public final double getGw_items_price() {
        return gw_items_price;
    }

    public final double getGw_price() {
        return gw_price;
    }

    public final boolean getHas_date_range() {
        return has_date_range;
    }

    public final ArrayList<String> getItemAppliedTaxes() {
        return itemAppliedTaxes;
    }

    public final String getItemDate() {
        return itemDate;
    }

    public final boolean getJ2u_product() {
        return j2u_product;
    }

    public final double getJ2u_shipping_amount() {
        return j2u_shipping_amount;
    }

    public final boolean getLogin_product() {
        return login_product;
    }

    public final double getMax_amount_redemption() {
        return max_amount_redemption;
    }

    public final ArrayList<MagentoMediaGallery> getMediaGallery() {
        return mediaGallery;
    }

    public final ArrayList<MagentoOptions> getOptions() {
        return options;
    }

    public final List<MagentoParentBundle> getParentBundle() {
        return parentBundle;
    }

    public final MagentoParentConfigurable getParentConfigurable() {
        return parentConfigurable;
    }

    public final ArrayList<MagentoPaymentAdditionalInfo> getPaymentAdditionalInfo() {
        return paymentAdditionalInfo;
    }

    public final int getPercentageValue() {
        return percentageValue;
    }

    public final double getPoint_balance() {
        return point_balance;
    }

    public final double getPoint_payment_amount() {
        return point_payment_amount;
    }

    public final MagentoPriceRange getPriceRange() {
        return priceRange;
    }

    public final MagentoProduct getProduct() {
        return product;
    }

    public final ArrayList<MagentoProductHighlight> getProductHighlights() {
        return productHighlights;
    }

    public final MagentoProductStock getProductStock() {
        return productStock;
    }

    public final int getProduct_id() {
        return product_id;
    }

    public final double getProduct_point_payment() {
        return product_point_payment;
    }

    public final int getQty() {
        return qty;
    }

    public final int getRating() {
        return rating;
    }

    public final int getRatingCount() {
        return ratingCount;
    }

    public final int getRedeem_error_type() {
        return redeem_error_type;
    }

    public final double getRedemption_amount() {
        return redemption_amount;
    }

    public final double getRedemption_point() {
        return redemption_point;
    }

    public final double getRemaining_amount() {
        return remaining_amount;
    }

    public final double getReward_currency_amount() {
        return reward_currency_amount;
    }

    public final double getReward_points_balance() {
        return reward_points_balance;
    }

    public final ArrayList<MagentoShippingAssignments> getShippingAssignments() {
        return shippingAssignments;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    public final int getSoldCount() {
        return soldCount;
    }

    public final MagentoStockItem getStockItem() {
        return stockItem;
    }

    public final List<MagentoTab> getTabs() {
        return tabs;
    }

    public final ArrayList<MagentoValues> getValues() {
        return values;
    }

    public final MagentoVendor getVendor() {
        return vendor;
    }

    public final double getVendor_shipping_amount() {
        return vendor_shipping_amount;
    }

    public final MagentoVertexCommodityCode getVertexCommodityCode() {
        return vertexCommodityCode;
    }

    public final String getVertexFlexField() {
        return vertexFlexField;
    }

    public final MagentoVideoContent getVideoContent() {
        return videoContent;
    }

    public final int getWebsiteId() {
        return websiteId;
    }

    public final List<Integer> getWebsiteIds() {
        return websiteIds;
    }

    public final boolean isSubscribed() {
        return isSubscribed;
    }

    public final boolean is_external_product() {
        return is_external_product;
    }

    public final boolean is_fully_redemption() {
        return is_fully_redemption;
    }

    public final boolean is_valid_redeem() {
        return is_valid_redeem;
    }

    /**
     * Setters store the argument as is, with no null check or copy, so passing null undoes an
     * empty-list default and later changes to the caller's list show up here; fields such as
     * product, qty, rating and the configurable lists have no setter at all.
     */
    public final void setAdd_on_option(ArrayList<AddOnOption> add_on_option) {
        this.add_on_option = add_on_option;
    }

    public final void setAppliedTaxes(ArrayList<String> appliedTaxes) {
        this.appliedTaxes = appliedTaxes;
    }

    public final void setAvailable_point(double available_point) {
        this.available_point = available_point;
    }

    public final void setBaseGiftCardsAmount(int baseGiftCardsAmount) {
        this.baseGiftCardsAmount = baseGiftCardsAmount;
    }

    public final void setBase_reward_currency_amount(double base_reward_currency_amount) {
        this.base_reward_currency_amount = base_reward_currency_amount;
    }

    public final void setBundleOptions(ArrayList<MagentoBundleProductOption> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public final void setDateRange(MagentoDateRange dateRange) {
        this.dateRange = dateRange;
    }

    public final void setEnrich_point_earn(double enrich_point_earn) {
        this.enrich_point_earn = enrich_point_earn;
    }

    public final void setErlData(MagentoErlData erlData) {
        this.erlData = erlData;
    }

    public final void setExternal_product_url(String external_product_url) {
        this.external_product_url = external_product_url;
    }

    public final void setGiftCards(ArrayList<String> giftCards) {
        this.giftCards = giftCards;
    }

    public final void setGiftCardsAmount(int giftCardsAmount) {
        this.giftCardsAmount = giftCardsAmount;
    }

    public final void setGw_base_price(double gw_base_price) {
        this.gw_base_price = gw_base_price;
    }

    public final void setGw_card_base_price(double gw_card_base_price) {
        this.gw_card_base_price = gw_card_base_price;
    }

    public final void setGw_card_price(double gw_card_price) {
        this.gw_card_price = gw_card_price;
    }

    public final void setGw_item_ids(ArrayList<String> gw_item_ids) {
        this.gw_item_ids = gw_item_ids;
    }

    public final void setGw_items_base_price(double gw_items_base_price) {
        this.gw_items_base_price = gw_items_base_price;
    }

    public final void setGw_items_price(double gw_items_price) {
        this.gw_items_price = gw_items_price;
    }

    public final void setGw_price(double gw_price) {
        this.gw_price = gw_price;
    }

    public final void setHas_date_range(boolean has_date_range) {
        this.has_date_range = has_date_range;
    }

    public final void setItemAppliedTaxes(ArrayList<String> itemAppliedTaxes) {
        this.itemAppliedTaxes = itemAppliedTaxes;
    }

    public final void setItemDate(String itemDate) {
        this.itemDate = itemDate;
    }

    public final void setJ2u_shipping_amount(double j2u_shipping_amount) {
        this.j2u_shipping_amount = j2u_shipping_amount;
    }

    public final void setLogin_product(boolean login_product) {
        this.login_product = login_product;
    }

    public final void setMax_amount_redemption(double max_amount_redemption) {
        this.max_amount_redemption = max_amount_redemption;
    }

    public final void setPaymentAdditionalInfo(ArrayList<MagentoPaymentAdditionalInfo> paymentAdditionalInfo) {
        this.paymentAdditionalInfo = paymentAdditionalInfo;
    }

    public final void setPoint_balance(double point_balance) {
        this.point_balance = point_balance;
    }

    public final void setPoint_payment_amount(double point_payment_amount) {
        this.point_payment_amount = point_payment_amount;
    }

    /**
     * Replacing the default object here also means null is accepted, after which getPriceRange
     * returns null.
     */
    public final void setPriceRange(MagentoPriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public final void setProductHighlights(ArrayList<MagentoProductHighlight> productHighlights) {
        this.productHighlights = productHighlights;
    }

    public final void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public final void setProduct_point_payment(double product_point_payment) {
        this.product_point_payment = product_point_payment;
    }

    public final void setRedeem_error_type(int redeem_error_type) {
        this.redeem_error_type = redeem_error_type;
    }

    public final void setRedemption_amount(double redemption_amount) {
        this.redemption_amount = redemption_amount;
    }

    public final void setRedemption_point(double redemption_point) {
        this.redemption_point = redemption_point;
    }

    public final void setRemaining_amount(double remaining_amount) {
        this.remaining_amount = remaining_amount;
    }

    public final void setReward_currency_amount(double reward_currency_amount) {
        this.reward_currency_amount = reward_currency_amount;
    }

    public final void setReward_points_balance(double reward_points_balance) {
        this.reward_points_balance = reward_points_balance;
    }

    public final void setShippingAssignments(ArrayList<MagentoShippingAssignments> shippingAssignments) {
        this.shippingAssignments = shippingAssignments;
    }

    public final void setValues(ArrayList<MagentoValues> values) {
        this.values = values;
    }

    public final void setVendor_shipping_amount(double vendor_shipping_amount) {
        this.vendor_shipping_amount = vendor_shipping_amount;
    }

    public final void set_external_product(boolean is_external_product) {
        this.is_external_product = is_external_product;
    }

    public final void set_fully_redemption(boolean is_fully_redemption) {
        this.is_fully_redemption = is_fully_redemption;
    }

    /**
     * With set_external_product and set_fully_redemption, this completes the is_ setters;
     * certified, isSubscribed and j2u_product have none and come only from parsing.
     */
    public final void set_valid_redeem(boolean is_valid_redeem) {
        this.is_valid_redeem = is_valid_redeem;
    }
}
