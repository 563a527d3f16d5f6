/*
 * Maps one product record to and from JSON through Gson's SerializedName keys, with nested stock,
 * variant, configurable-parent, extension, media, attribute, option, tier-price and price-range
 * objects. Gson builds it through the no-argument constructor and then writes each field whose
 * JSON key is present, so a key missing from the JSON leaves the initializer value shown here. The
 * @Keep marks stop code shrinking from removing or renaming the class and fields that only
 * reflection touches. Every field has a getter that returns it as stored, and all but id, name and
 * price also have a setter that assigns the argument without checks or copying.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MagentoProductBase {
    /**
     * Has no setter, so its value comes only from the constructor or from deserialization; it
     * reads "" when the JSON has no id key.
     */
    @Keep
    @SerializedName("id")
    private final String id;
    /**
     * The "" initializers on String fields mean a missing key reads as an empty string rather than
     * null, but an explicit JSON null still overwrites them with null.
     */
    @Keep
    @SerializedName("sku")
    private String sku = "";
    @Keep
    @SerializedName("name")
    private final String name;
    @Keep
    @SerializedName("attribute_set_id")
    private String attributeSetId = "";
    /**
     * Unlike the other Strings it has no initializer and no setter, so it is null unless the JSON
     * supplies it; it is kept as text and must be parsed before any arithmetic.
     */
    @Keep
    @SerializedName("price")
    private String price;
    @Keep
    @SerializedName("status")
    private String status = "";
    @Keep
    @SerializedName("visibility")
    private String visibility = "";
    @Keep
    @SerializedName("type_id")
    private String typeId = "";
    /**
     * A primitive, so a missing key or a JSON null both leave it at 0.0, which cannot be told
     * apart from a real zero weight.
     */
    @Keep
    @SerializedName("weight")
    private double weight;
    @Keep
    @SerializedName("created_at")
    private String createdAt = "";
    @Keep
    @SerializedName("updated_at")
    private String updatedAt = "";
    @Keep
    @SerializedName("image")
    private String image = "";
    @Keep
    @SerializedName("small_image")
    private String smallImage = "";
    @Keep
    @SerializedName("thumbnail")
    private String thumbnail = "";
    @Keep
    @SerializedName("url_key")
    private String urlKey = "";
    @Keep
    @SerializedName("tax_class_id")
    private String taxClassId = "";
    @Keep
    @SerializedName("approval")
    private String approval = "";
    /**
     * Starts at 0 but is boxed, so a JSON null makes it null and unboxing it into an int then
     * throws a NullPointerException.
     */
    @Keep
    @SerializedName("item_quantity")
    private Integer itemQuantity = 0;
    @Keep
    @SerializedName("wishlist_item_id")
    private String wishlistItemId = "";
    /**
     * This field, parentConfigurable and priceRange have no initializer, so they are null whenever
     * the JSON omits them and callers must check before reading their fields.
     */
    @Keep
    @SerializedName("product_stock")
    private MagentoProductStock productStock;
    /**
     * Collection fields start as empty lists so a missing key gives an empty list, not null; a
     * JSON null or a setter call with null still replaces them with null.
     */
    @Keep
    @SerializedName("variant")
    private List<MagentoVariant> variant = new ArrayList();
    @Keep
    @SerializedName("parent_configurable")
    private MagentoParentConfigurable parentConfigurable;
    /**
     * Starts as a fresh instance, so the getter returns a usable object for a record that has no
     * extension_attributes key.
     */
    @Keep
    @SerializedName("extension_attributes")
    private MagentoExtensionAttributes extensionAttributes = new MagentoExtensionAttributes();
    @Keep
    @SerializedName("media_gallery")
    private ArrayList<MagentoMediaGallery> mediaGallery = new ArrayList();
    @Keep
    @SerializedName("attributes")
    private List<MagentoAttributes> attributes = new ArrayList();
    @Keep
    @SerializedName("options")
    private List<MagentoOptions> options = new ArrayList();
    @Keep
    @SerializedName("media_gallery_entries")
    private List<MagentoMediaGalleryEntries> mediaGalleryEntries = new ArrayList();
    @Keep
    @SerializedName("tier_prices")
    private List<MagentoTierPrice> tierPrices = new ArrayList();
    @Keep
    @SerializedName("price_range")
    private MagentoPriceRange priceRange;

    // Assigned here rather than inline so the final fields are not compile-time constants
    // and values set during deserialization are visible through the getters.
    public MagentoProductBase() {
        // Both start empty, matching the other String defaults, so a record with no id or name key
        // reports "" instead of null.
        id = "";
        name = "";
    }

    public final String getApproval() {
        return this.approval;
    }

    public final String getAttributeSetId() {
        return this.attributeSetId;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this product for every holder of it.
     */
    public final List<MagentoAttributes> getAttributes() {
        return this.attributes;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return this.extensionAttributes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getItemQuantity() {
        return this.itemQuantity;
    }

    /**
     * Declared as ArrayList rather than List, so a caller that assigns it to an ArrayList variable
     * depends on that concrete type.
     */
    public final ArrayList<MagentoMediaGallery> getMediaGallery() {
        return this.mediaGallery;
    }

    public final List<MagentoMediaGalleryEntries> getMediaGalleryEntries() {
        return this.mediaGalleryEntries;
    }

    public final String getName() {
        return this.name;
    }

    public final List<MagentoOptions> getOptions() {
        return this.options;
    }

    public final MagentoParentConfigurable getParentConfigurable() {
        return this.parentConfigurable;
    }

    public final String getPrice() {
        return this.price;
    }

    public final MagentoPriceRange getPriceRange() {
        return this.priceRange;
    }

    public final MagentoProductStock getProductStock() {
        return this.productStock;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getSmallImage() {
        return this.smallImage;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTaxClassId() {
        return this.taxClassId;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final List<MagentoTierPrice> getTierPrices() {
        return this.tierPrices;
    }

    public final String getTypeId() {
        return this.typeId;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUrlKey() {
        return this.urlKey;
    }

    public final List<MagentoVariant> getVariant() {
        return this.variant;
    }

    public final String getVisibility() {
        return this.visibility;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final String getWishlistItemId() {
        return this.wishlistItemId;
    }

    /**
     * Setters store the argument as given, null included, with no validation; passing null
     * replaces the non-null default and later getter calls return null.
     */
    public final void setApproval(String approval) {
        this.approval = approval;
    }

    public final void setAttributeSetId(String attributeSetId) {
        this.attributeSetId = attributeSetId;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show through
     * getAttributes.
     */
    public final void setAttributes(List<MagentoAttributes> attributes) {
        this.attributes = attributes;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setItemQuantity(Integer itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public final void setMediaGallery(ArrayList<MagentoMediaGallery> mediaGallery) {
        this.mediaGallery = mediaGallery;
    }

    public final void setMediaGalleryEntries(List<MagentoMediaGalleryEntries> mediaGalleryEntries) {
        this.mediaGalleryEntries = mediaGalleryEntries;
    }

    public final void setOptions(List<MagentoOptions> options) {
        this.options = options;
    }

    public final void setParentConfigurable(MagentoParentConfigurable parentConfigurable) {
        this.parentConfigurable = parentConfigurable;
    }

    public final void setPriceRange(MagentoPriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public final void setProductStock(MagentoProductStock productStock) {
        this.productStock = productStock;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTierPrices(List<MagentoTierPrice> tierPrices) {
        this.tierPrices = tierPrices;
    }

    public final void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public final void setVariant(List<MagentoVariant> variant) {
        this.variant = variant;
    }

    public final void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public final void setWeight(double weight) {
        this.weight = weight;
    }

    public final void setWishlistItemId(String wishlistItemId) {
        this.wishlistItemId = wishlistItemId;
    }
}
