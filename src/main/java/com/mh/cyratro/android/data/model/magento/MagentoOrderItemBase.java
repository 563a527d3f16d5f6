/*
 * Holds one order item as read from JSON by Gson, with product, shipment, return, vendor, review
 * and point-payment data on the same object. Each field is mapped to a JSON key through
 * SerializedName. The no-arg constructor sets defaults that stay in place for any key the JSON
 * leaves out. Apart from getEnrichPoint, which builds a localized label from enrichPointPay, every
 * method reads or replaces a single field and does no checking or copying.
 */
package com.mh.cyratro.android.data.model.magento;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.mh.cyratro.android.data.model.ReviewGallery;
import com.mh.cyratro.android.data.model.magento.station.MagentoErlData;

import app.calendar.FontManager;
import app.util.CyratroTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The class-level Keep tells R8 or ProGuard to keep this type and its members. Gson finds the
 * fields by reflection, so they must survive shrinking.
 */
@Keep
@SuppressWarnings("unused")
public class MagentoOrderItemBase {

	/**
	 * Other Fields
	 */
	@Keep @SerializedName("item_id") private Integer itemId;
	/**
	 * orderId and itemId are boxed, so each stays null when its key is missing from the JSON. The
	 * constructor sets neither.
	 */
	@Keep @SerializedName("order_id") private Integer orderId;
	@Keep @SerializedName("name") private String name;
	@Keep @SerializedName("sku") private String sku;
	/**
	 * price is a primitive, so a missing key leaves it at 0.0. A JSON null also leaves it at 0.0,
	 * because Gson does not write null into a primitive field.
	 */
	@Keep @SerializedName("price") private double price;
	@Keep @SerializedName("description") private String description;
	@Keep @SerializedName("customer_email") private String customerEmail;
	@Keep @SerializedName("customer_name") private String customerName;
	/**
	 * amount_point_paid is boxed and the constructor does not set it, so it is null when the key
	 * is absent, unlike the primitive point_used below.
	 */
	@Keep @SerializedName("amount_point_paid") private Double amount_point_paid;
	@Keep @SerializedName("free_shipping") private Integer freeShipping;
	@Keep @SerializedName("product_id") private Integer productId;
	@Keep @SerializedName("product_type") private String productType;
	@Keep @SerializedName("image") private String image;
	/**
	 * The constructor pre-creates bundleOption, so it is an empty list rather than null when the
	 * JSON has no bundle_option key.
	 */
	@Keep @SerializedName("bundle_option") private ArrayList<MagentoBundleOption> bundleOption;
	@Keep @SerializedName("media_gallery") private ArrayList<MagentoMediaGallery> mediaGallery;
	@Keep @SerializedName("url") private String url;
	@Keep @SerializedName("item_short_description") private String itemShortDescription;
	@Keep @SerializedName("detail") private String detail;
	/**
	 * shipping_point and point_used are primitive doubles, so each reads 0.0 when its key is
	 * missing.
	 */
	@Keep @SerializedName("shipping_point") private double shipping_point;
	@Keep @SerializedName("point_used") private double point_used;
	/**
	 * is_returnable_qty is an int mapped from its own key and is separate from the boolean
	 * isReturnable. Both default to zero or false.
	 */
	@Keep @SerializedName("is_returnable_qty") private int is_returnable_qty;
	@Keep @SerializedName("amount_paid_balance") private Double amount_paid_balance;
	@Keep @SerializedName("external_order_url") private String externalOrderUrl;
	@Keep @SerializedName("package_rating") private Integer packageRating;
	@Keep @SerializedName("nickname") private String nickname;
	/**
	 * The constructor pre-creates reviewGallery, so it starts as an empty list.
	 */
	@SerializedName("review_gallery") private ArrayList<ReviewGallery> reviewGallery;
	@Keep @SerializedName("is_returnable") private boolean isReturnable;

	/**
	 * Shipment Fields
	 */
	@Keep @SerializedName("shipping_name") private String shippingName;
	@Keep @SerializedName("shipping_description") private String shippingDescription;
	@Keep @SerializedName("shipping_method") private String shippingMethod;
	/**
	 * shippingAmount is boxed and not set by the constructor, so a missing shipping_amount key
	 * gives null rather than 0.
	 */
	@Keep @SerializedName("shipping_amount") private Double shippingAmount;

	/**
	 * Extension
	 */
	@Keep @SerializedName("extension_attributes") private MagentoExtensionAttributes extensionAttributes;

	/**
	 * Return Object
	 */
	@Keep @SerializedName("shipment") private MagentoReturnShipment shipment;

	/**
	 * entityId, the date strings, vendor and vendorId are not set in the constructor and stay null
	 * unless the JSON supplies them.
	 */
	@Keep @SerializedName("entity_id") private Integer entityId;
	@Keep @SerializedName("from_date") private String fromDate;
	@Keep @SerializedName("to_date") private String toDate;
	@Keep @SerializedName("vendor") private MagentoVendor vendor;
	@Keep @SerializedName("vendor_id") private Integer vendorId;
	/**
	 * The Java field name keeps the snake_case of its key, and its accessors getVendor_response
	 * and setVendor_response follow that spelling.
	 */
	@Keep @SerializedName("vendor_response") private VendorResponse vendor_response;
	@SerializedName("erl_data") private MagentoErlData erlData;
	@Keep @SerializedName("item_option") private ArrayList<MagentoItemOption> itemOption;

	/**
	 * isExternalOrder is a primitive boolean, so it reads false when is_external_order is absent.
	 */
	@Keep @SerializedName("is_external_order") private boolean isExternalOrder;
	/**
	 * The constructor sets itemDate to an empty string, so it is never null for a freshly built
	 * object.
	 */
	@Keep @SerializedName("item_date") private String itemDate;
	@Keep @SerializedName("promo_code") private String promoCode;
	@Keep @SerializedName("vendor_order_id") private Integer vendorOrderId;
	@Keep @SerializedName("timing_rating") private Integer timingRating;
	@Keep @SerializedName("add_on_option") private ArrayList<AddOnOption> add_on_option;
	/**
	 * rating is a primitive and reads 0 when absent. merchantRating, packageRating and
	 * timingRating are boxed and read null, so only those three can tell an unrated item apart
	 * from a zero.
	 */
	@Keep @SerializedName("rating") private int rating;
	@Keep @SerializedName("merchant_rating") private Integer merchantRating;
	@Keep @SerializedName("review_id") private Integer reviewId;
	/**
	 * orderComment is not created in the constructor, so getOrderComment returns null when
	 * order_comment is missing.
	 */
	@Keep @SerializedName("order_comment") private Map<String, String> orderComment;

	/**
	 * qtyOrdered is a primitive int and defaults to 0.
	 */
	@Keep @SerializedName("qty_ordered") private int qtyOrdered;

	/**
	 * Gson uses this constructor when it is present, so these values are what a field holds when
	 * its key is missing. A key present in the JSON replaces them. Fields not assigned here stay
	 * null or at their primitive defaults.
	 */
	public MagentoOrderItemBase()
	{
		// Boxed numbers such as id, attributeSetId, visibility and itemPosition are set to zero
		// here, so their getters return 0 instead of null when the key is absent.
		id = 0;
		attributeSetId = 0;
		status = "";
		weight = 0d;
		productLinks = new ArrayList<>();
		options = new ArrayList<>();
		mediaGalleryEntries = new ArrayList<>();
		tierPrices = new ArrayList<>();
		customAttributes = new ArrayList<>();
		visibility = 0;
		itemPosition = 0;
		// enrichPointPay starts at 0.0, which is the value getEnrichPoint formats when the JSON
		// omits enrich_point_pay.
		enrichPointPay = 0.0;

		// itemOption and mediaGallery start as empty lists, so code reading them needs no null
		// check unless a setter or the JSON replaces them with null.
		itemOption = new ArrayList<>();
		mediaGallery = new ArrayList<>();

		// bundleOption and add_on_option are created in the same way, as empty lists.
		bundleOption = new ArrayList<>();
		add_on_option = new ArrayList<>();

		// itemDate defaults to an empty string, not null.
		itemDate = "";

		// reviewGallery is the last collection given an empty default. Collections not listed in
		// this constructor stay null.
		reviewGallery = new ArrayList<>();
	}


	/**
	 * Formats the enrich points payable into the localized enrich point label.
	 */
	public final String getEnrichPoint(@NonNull Context context)
	{
		// Looks up the format string by key through FontManager at call time, so the label follows
		// the context's current locale. String.format puts the points text from CyratroTextUtils
		// into the first placeholder and ignores extra arguments. With the default enrichPointPay
		// of 0.0, the value passed to formatPoints is 0.0.
		return String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_setting_enrich_point")
				, CyratroTextUtils.INSTANCE.formatPoints(enrichPointPay));
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * object.
	 */
	public final ArrayList<AddOnOption> getAdd_on_option()
	{
		return add_on_option;
	}

	/**
	 * amountRefunded is an Integer, whereas the other money amounts here are Double.
	 */
	public final Integer getAmountRefunded()
	{
		return amountRefunded;
	}

	/**
	 * Returns null when amount_paid_balance was absent, because the constructor does not set it.
	 */
	public final Double getAmount_paid_balance()
	{
		return amount_paid_balance;
	}

	public final Double getAmount_point_paid()
	{
		return amount_point_paid;
	}

	/**
	 * Returns 0 for a missing key, because of the constructor default.
	 */
	public final Integer getAttributeSetId()
	{
		return attributeSetId;
	}

	/**
	 * Returns the billing name for the order.
	 */
	public final String getBillingName()
	{
		return billingName;
	}

	/**
	 * Returns the same list instance that setBundleOption or Gson stored.
	 */
	public final ArrayList<MagentoBundleOption> getBundleOption()
	{
		return bundleOption;
	}

	/**
	 * Returns the raw string from created_at without parsing it.
	 */
	public final String getCreatedAt()
	{
		return createdAt;
	}

	public final String getCurrencyCode()
	{
		return currencyCode;
	}

	/**
	 * Returns the custom attributes.
	 *
	 * @see MagentoCustomAttributes
	 */
	public final List<MagentoCustomAttributes> getCustomAttributes()
	{
		// Returns the stored list as is. It is the pre-created empty list unless custom_attributes
		// was present or a setter replaced it.
		return customAttributes;
	}
	public final String getCustomerEmail()
	{
		return customerEmail;
	}

	public final String getCustomerName()
	{
		return customerName;
	}

	public final String getDescription()
	{
		return description;
	}

	public final String getDetail()
	{
		return detail;
	}

	/**
	 * discountAmount is a primitive, so this returns 0.0 rather than null when discount_amount is
	 * absent.
	 */
	public final double getDiscountAmount()
	{
		return discountAmount;
	}

	/**
	 * Returns 0.0 by default, but it can return null after setEnrichPointPay(null) or an explicit
	 * JSON null.
	 */
	public final Double getEnrichPointPay()
	{
		return enrichPointPay;
	}

	public final Integer getEntityId()
	{
		return entityId;
	}

	public final MagentoErlData getErlData()
	{
		return erlData;
	}

	public final MagentoExtensionAttributes getExtensionAttributes()
	{
		return extensionAttributes;
	}

	/**
	 * Returns the URL of the external order.
	 */
	public final String getExternalOrderUrl()
	{
		return externalOrderUrl;
	}

	public final Integer getFreeShipping()
	{
		return freeShipping;
	}

	public final String getFromDate()
	{
		return fromDate;
	}

	/**
	 * Returns 0 when the JSON had no id, because of the constructor default.
	 */
	public final Integer getId()
	{
		return id;
	}

	public final String getImage()
	{
		return image;
	}

	/**
	 * Order increment id.
	 */
	public final String getIncrementId()
	{
		return incrementId;
	}

	public final String getItemDate()
	{
		return itemDate;
	}

	public final Integer getItemId()
	{
		return itemId;
	}

	/**
	 * Returns the live itemOption list.
	 */
	public final ArrayList<MagentoItemOption> getItemOption()
	{
		return itemOption;
	}

	public final Integer getItemPosition()
	{
		return itemPosition;
	}

	public final String getItemShortDescription()
	{
		return itemShortDescription;
	}

	/**
	 * The result is a Boolean with three states: null when j2u was absent, or true or false when
	 * it was present.
	 */
	public final Boolean getJ2u()
	{
		return j2u;
	}

	public final MagentoOrderJ2U getJ2uInfo()
	{
		return j2uInfo;
	}

	public final Boolean getJ2uProduct()
	{
		return j2uProduct;
	}

	/**
	 * Media gallery images for this product.
	 *
	 * @see MagentoMediaGallery
	 */
	public final ArrayList<MagentoMediaGallery> getMediaGallery()
	{
		// Returns the live list of MagentoMediaGallery objects mapped from media_gallery.
		return mediaGallery;
	}

	/**
	 * This list of strings comes from media_gallery_entries and is a separate list from
	 * getMediaGallery.
	 */
	public final List<String> getMediaGalleryEntries()
	{
		return mediaGalleryEntries;
	}

	public final Integer getMerchantRating()
	{
		return merchantRating;
	}

	public final String getName()
	{
		return name;
	}

	public final String getNickname()
	{
		return nickname;
	}

	public final List<String> getOptions()
	{
		return options;
	}

	/**
	 * Returns null when order_comment was absent, since the constructor does not create a map.
	 */
	public final Map<String, String> getOrderComment()
	{
		return orderComment;
	}

	/**
	 * The currency code of the order.
	 */
	public final String getOrderCurrencyCode()
	{
		return orderCurrencyCode;
	}

	/**
	 * Order id.
	 */
	public final Integer getOrderId()
	{
		return orderId;
	}

	/**
	 * Returns 0.0 when original_price is missing.
	 */
	public final double getOriginalPrice()
	{
		return originalPrice;
	}

	public final Integer getPackageRating()
	{
		return packageRating;
	}

	public final MagentoConfigurableProduct getParentConfigurable()
	{
		return parentConfigurable;
	}

	/**
	 * Payment method.
	 */
	public final String getPaymentMethod()
	{
		return paymentMethod;
	}

	/**
	 * Returns a primitive, 0.0 when point_used is absent.
	 */
	public final double getPoint_used()
	{
		return point_used;
	}

	public final double getPrice()
	{
		return price;
	}

	public final Integer getProductId()
	{
		return productId;
	}

	/**
	 * Returns the product links.
	 */
	public final List<String> getProductLinks()
	{
		return productLinks;
	}

	public final String getProductType()
	{
		return productType;
	}

	public final String getPromoCode()
	{
		return promoCode;
	}

	public final String getPurchaseDate()
	{
		return purchaseDate;
	}

	/**
	 * The amount of product ordered.
	 */
	public final int getQtyOrdered()
	{
		// Returns 0 when qty_ordered is absent.
		return qtyOrdered;
	}

	/**
	 * The qty refunded of product.
	 */
	public final Integer getQtyRefunded()
	{
		return qtyRefunded;
	}

	/**
	 * The qty returned of product.
	 */
	public final Integer getQtyReturned()
	{
		return qtyReturned;
	}

	/**
	 * The qty shipped of product.
	 */
	public final Integer getQtyShipped()
	{
		return qtyShipped;
	}

	/**
	 * Returns 0 both for a missing key and for a real zero rating.
	 */
	public final int getRating()
	{
		return rating;
	}

	public final ArrayList<ReviewGallery> getReviewGallery()
	{
		return reviewGallery;
	}

	public final Integer getReviewId()
	{
		return reviewId;
	}

	public final MagentoReturnShipment getShipment()
	{
		return shipment;
	}

	/**
	 * Shipping cost.
	 */
	public final Double getShippingAmount()
	{
		return shippingAmount;
	}

	public final String getShippingDescription()
	{
		return shippingDescription;
	}

	/**
	 * Shipping method code.
	 */
	public final String getShippingMethod()
	{
		return shippingMethod;
	}

	public final String getShippingName()
	{
		return shippingName;
	}

	public final double getShipping_point()
	{
		return shipping_point;
	}

	public final String getSku()
	{
		return sku;
	}

	public final String getStatus()
	{
		// Returns an empty string by default, because of the constructor.
		return status;
	}

	/**
	 * Order item subtotal.
	 */
	public final Double getSubtotal()
	{
		return subtotal;
	}

	/**
	 * The tax amount.
	 */
	public final Double getTaxAmount()
	{
		return taxAmount;
	}

	public final List<String> getTierPrices()
	{
		return tierPrices;
	}

	public final Integer getTimingRating()
	{
		return timingRating;
	}

	public final String getToDate()
	{
		return toDate;
	}

	/**
	 * Total paid.
	 */
	public final Double getTotalPaid()
	{
		return totalPaid;
	}

	public final String getTypeId()
	{
		return typeId;
	}

	public final String getUpdatedAt()
	{
		return updatedAt;
	}

	public final String getUrl()
	{
		return url;
	}

	public final MagentoVendor getVendor()
	{
		return vendor;
	}

	public final Integer getVendorId()
	{
		return vendorId;
	}

	public final Integer getVendorOrderId()
	{
		return vendorOrderId;
	}

	public final VendorResponse getVendor_response()
	{
		return vendor_response;
	}

	public final Integer getVisibility()
	{
		// Returns 0 by default, from the constructor.
		return visibility;
	}

	public final Double getWeight()
	{
		// Returns 0.0 by default, from the constructor.
		return weight;
	}

	/**
	 * Reads the primitive flag mapped from is_external_order, false by default.
	 */
	public final boolean isExternalOrder()
	{
		return isExternalOrder;
	}

	/**
	 * Reads is_returnable, false by default. It is independent of is_returnable_qty().
	 */
	public final boolean isReturnable()
	{
		return isReturnable;
	}

	/**
	 * Whether the item is virtual, as an integer flag.
	 */
	public final Integer isVirtual()
	{
		// Despite the is-prefix, this returns an Integer flag, null when is_virtual was absent.
		return isVirtual;
	}

	/**
	 * Returns the int mapped from is_returnable_qty, 0 by default.
	 */
	public final int is_returnable_qty()
	{
		return is_returnable_qty;
	}

	/**
	 * Each setter stores the given reference directly, with no copy and no null check. Passing
	 * null replaces any empty-list default set by the constructor.
	 */
	public final void setAdd_on_option(ArrayList<AddOnOption> add_on_option)
	{
		this.add_on_option = add_on_option;
	}

	public final void setAmountRefunded(Integer amountRefunded)
	{
		this.amountRefunded = amountRefunded;
	}

	public final void setAmount_paid_balance(Double amount_paid_balance)
	{
		this.amount_paid_balance = amount_paid_balance;
	}

	public final void setAmount_point_paid(Double amount_point_paid)
	{
		this.amount_point_paid = amount_point_paid;
	}

	public final void setAttributeSetId(Integer attributeSetId)
	{
		this.attributeSetId = attributeSetId;
	}

	public final void setBillingName(String billingName)
	{
		this.billingName = billingName;
	}

	public final void setBundleOption(ArrayList<MagentoBundleOption> bundleOption)
	{
		this.bundleOption = bundleOption;
	}

	public final void setCreatedAt(String createdAt)
	{
		this.createdAt = createdAt;
	}

	public final void setCurrencyCode(String currencyCode)
	{
		this.currencyCode = currencyCode;
	}

	public final void setCustomAttributes(List<MagentoCustomAttributes> customAttributes)
	{
		this.customAttributes = customAttributes;
	}

	public final void setCustomerEmail(String customerEmail)
	{
		this.customerEmail = customerEmail;
	}

	public final void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}

	public final void setDescription(String description)
	{
		this.description = description;
	}

	public final void setDetail(String detail)
	{
		this.detail = detail;
	}

	public final void setDiscountAmount(double discountAmount)
	{
		this.discountAmount = discountAmount;
	}

	/**
	 * Passing null replaces the 0.0 default, and getEnrichPoint then hands that null to
	 * formatPoints.
	 */
	public final void setEnrichPointPay(Double enrichPointPay)
	{
		this.enrichPointPay = enrichPointPay;
	}

	public final void setEntityId(Integer entityId)
	{
		this.entityId = entityId;
	}

	public final void setErlData(MagentoErlData erlData)
	{
		this.erlData = erlData;
	}

	public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes)
	{
		this.extensionAttributes = extensionAttributes;
	}

	/**
	 * Pairs with isExternalOrder() and writes the same field.
	 */
	public final void setExternalOrder(boolean isExternalOrder)
	{
		this.isExternalOrder = isExternalOrder;
	}

	public final void setExternalOrderUrl(String externalOrderUrl)
	{
		this.externalOrderUrl = externalOrderUrl;
	}

	public final void setFreeShipping(Integer freeShipping)
	{
		this.freeShipping = freeShipping;
	}

	public final void setFromDate(String fromDate)
	{
		this.fromDate = fromDate;
	}

	public final void setId(Integer id)
	{
		this.id = id;
	}

	public final void setImage(String image)
	{
		this.image = image;
	}

	public final void setIncrementId(String incrementId)
	{
		this.incrementId = incrementId;
	}

	public final void setItemDate(String itemDate)
	{
		this.itemDate = itemDate;
	}

	public final void setItemId(Integer itemId)
	{
		this.itemId = itemId;
	}

	public final void setItemOption(ArrayList<MagentoItemOption> itemOption)
	{
		this.itemOption = itemOption;
	}

	public final void setItemPosition(Integer itemPosition)
	{
		this.itemPosition = itemPosition;
	}

	public final void setItemShortDescription(String itemShortDescription)
	{
		this.itemShortDescription = itemShortDescription;
	}

	public final void setJ2u(Boolean j2u)
	{
		this.j2u = j2u;
	}

	public final void setJ2uInfo(MagentoOrderJ2U j2uInfo)
	{
		this.j2uInfo = j2uInfo;
	}

	public final void setJ2uProduct(Boolean j2uProduct)
	{
		this.j2uProduct = j2uProduct;
	}

	public final void setMediaGallery(ArrayList<MagentoMediaGallery> mediaGallery)
	{
		this.mediaGallery = mediaGallery;
	}

	public final void setMediaGalleryEntries(List<String> mediaGalleryEntries)
	{
		this.mediaGalleryEntries = mediaGalleryEntries;
	}

	public final void setMerchantRating(Integer merchantRating)
	{
		this.merchantRating = merchantRating;
	}

	public final void setName(String name)
	{
		this.name = name;
	}

	public final void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public final void setOptions(List<String> options)
	{
		this.options = options;
	}

	public final void setOrderComment(Map<String, String> orderComment)
	{
		this.orderComment = orderComment;
	}

	public final void setOrderCurrencyCode(String orderCurrencyCode)
	{
		this.orderCurrencyCode = orderCurrencyCode;
	}

	public final void setOrderId(Integer orderId)
	{
		this.orderId = orderId;
	}

	public final void setOriginalPrice(double originalPrice)
	{
		this.originalPrice = originalPrice;
	}

	public final void setPackageRating(Integer packageRating)
	{
		this.packageRating = packageRating;
	}

	public final void setParentConfigurable(MagentoConfigurableProduct parentConfigurable)
	{
		this.parentConfigurable = parentConfigurable;
	}

	public final void setPaymentMethod(String paymentMethod)
	{
		this.paymentMethod = paymentMethod;
	}

	public final void setPoint_used(double point_used)
	{
		this.point_used = point_used;
	}

	public final void setPrice(double price)
	{
		this.price = price;
	}

	public final void setProductId(Integer productId)
	{
		this.productId = productId;
	}

	public final void setProductLinks(List<String> productLinks)
	{
		this.productLinks = productLinks;
	}

	public final void setProductType(String productType)
	{
		this.productType = productType;
	}

	public final void setPromoCode(String promoCode)
	{
		this.promoCode = promoCode;
	}

	public final void setPurchaseDate(String purchaseDate)
	{
		this.purchaseDate = purchaseDate;
	}

	/**
	 * Takes a primitive, so a quantity cannot be set to null.
	 */
	public final void setQtyOrdered(int qtyOrdered)
	{
		this.qtyOrdered = qtyOrdered;
	}

	public final void setQtyRefunded(Integer qtyRefunded)
	{
		this.qtyRefunded = qtyRefunded;
	}

	public final void setQtyReturned(Integer qtyReturned)
	{
		this.qtyReturned = qtyReturned;
	}

	public final void setQtyShipped(Integer qtyShipped)
	{
		this.qtyShipped = qtyShipped;
	}

	public final void setRating(int rating)
	{
		this.rating = rating;
	}

	/**
	 * Pairs with isReturnable().
	 */
	public final void setReturnable(boolean isReturnable)
	{
		this.isReturnable = isReturnable;
	}

	public final void setReviewGallery(ArrayList<ReviewGallery> reviewGallery)
	{
		this.reviewGallery = reviewGallery;
	}

	public final void setReviewId(Integer reviewId)
	{
		this.reviewId = reviewId;
	}

	public final void setShipment(MagentoReturnShipment shipment)
	{
		this.shipment = shipment;
	}

	public final void setShippingAmount(Double shippingAmount)
	{
		this.shippingAmount = shippingAmount;
	}

	public final void setShippingDescription(String shippingDescription)
	{
		this.shippingDescription = shippingDescription;
	}

	public final void setShippingMethod(String shippingMethod)
	{
		this.shippingMethod = shippingMethod;
	}

	public final void setShippingName(String shippingName)
	{
		this.shippingName = shippingName;
	}

	public final void setShipping_point(double shipping_point)
	{
		this.shipping_point = shipping_point;
	}

	public final void setSku(String sku)
	{
		this.sku = sku;
	}

	public final void setStatus(String status)
	{
		this.status = status;
	}

	public final void setSubtotal(Double subtotal)
	{
		this.subtotal = subtotal;
	}

	public final void setTaxAmount(Double taxAmount)
	{
		this.taxAmount = taxAmount;
	}

	public final void setTierPrices(List<String> tierPrices)
	{
		this.tierPrices = tierPrices;
	}

	public final void setTimingRating(Integer timingRating)
	{
		this.timingRating = timingRating;
	}

	public final void setToDate(String toDate)
	{
		this.toDate = toDate;
	}

	public final void setTotalPaid(Double totalPaid)
	{
		this.totalPaid = totalPaid;
	}

	public final void setTypeId(String typeId)
	{
		this.typeId = typeId;
	}

	public final void setUpdatedAt(String updatedAt)
	{
		this.updatedAt = updatedAt;
	}

	public final void setUrl(String url)
	{
		this.url = url;
	}

	public final void setVendor(MagentoVendor vendor)
	{
		this.vendor = vendor;
	}

	public final void setVendorId(Integer vendorId)
	{
		this.vendorId = vendorId;
	}

	public final void setVendorOrderId(Integer vendorOrderId)
	{
		this.vendorOrderId = vendorOrderId;
	}

	public final void setVendor_response(VendorResponse vendor_response)
	{
		this.vendor_response = vendor_response;
	}

	/**
	 * Pairs with isVirtual() and takes an Integer flag.
	 */
	public final void setVirtual(Integer isVirtual)
	{
		this.isVirtual = isVirtual;
	}

	public final void setVisibility(Integer visibility)
	{
		this.visibility = visibility;
	}

	public final void setWeight(Double weight)
	{
		this.weight = weight;
	}

	/**
	 * Pairs with is_returnable_qty() and writes the same int field.
	 */
	public final void set_returnable_qty(int is_returnable_qty)
	{
		this.is_returnable_qty = is_returnable_qty;
	}

	/**
	 * Id.
	 */
	@Keep @SerializedName("id") private Integer id;

	/**
	 * Attribute set id.
	 */
	@Keep @SerializedName("attribute_set_id") private Integer attributeSetId;

	/**
	 * The current status of the product.
	 */
	@Keep @SerializedName("status") private String status;

	/**
	 * The weight of the product.
	 */
	@Keep @SerializedName("weight") private Double weight;

	/**
	 * typeId is not set in the constructor and stays null when type_id is absent.
	 */
	@Keep @SerializedName("type_id") private String typeId;

	/**
	 * productLinks, options, mediaGalleryEntries and tierPrices are plain string lists that the
	 * constructor pre-creates as empty.
	 */
	@Keep @SerializedName("product_links") private List<String> productLinks;

	@Keep @SerializedName("options") private List<String> options;

	@Keep @SerializedName("media_gallery_entries") private List<String> mediaGalleryEntries;

	@Keep @SerializedName("tier_prices") private List<String> tierPrices;

	@Keep @SerializedName("created_at") private String createdAt;

	@Keep @SerializedName("updated_at") private String updatedAt;

	/**
	 * orderCurrencyCode and currencyCode are mapped from two separate keys, order_currency_code
	 * and currency_code, and each has its own getter.
	 */
	@Keep @SerializedName("order_currency_code") private String orderCurrencyCode;

	@SerializedName("currency_code") private String currencyCode;

	/**
	 * parentConfigurable stays null unless parent_configurable is present.
	 */
	@Keep @SerializedName("parent_configurable") private MagentoConfigurableProduct parentConfigurable;

	/**
	 * customAttributes starts as an empty list, from the constructor.
	 */
	@Keep @SerializedName("custom_attributes") private List<MagentoCustomAttributes> customAttributes;


	/**
	 * j2uProduct and j2uInfo are not set in the constructor and stay null when their keys are
	 * absent.
	 */
	@Keep @SerializedName("j2u_product") private Boolean j2uProduct;

	@Keep @SerializedName("j2u_info") private MagentoOrderJ2U j2uInfo;

	/**
	 * The purchase date.
	 */
	@Keep @SerializedName("purchase_date") private String purchaseDate;

	/**
	 * Order increment id.
	 */
	@Keep @SerializedName("increment_id") private String incrementId;

	/**
	 * Payment method.
	 */
	@Keep @SerializedName("payment_method") private String paymentMethod;

	/**
	 * Billing name.
	 */
	@Keep @SerializedName("billing_name") private String billingName;

	/**
	 * Indicates if the order is virtual or not.
	 */
	@Keep @SerializedName("is_virtual") private Integer isVirtual;

	/**
	 * The tax amount.
	 */
	@Keep @SerializedName("tax_amount") private Double taxAmount;

	/**
	 * The amount refunded of product.
	 */
	@Keep @SerializedName("amount_refunded") private Integer amountRefunded;

	/**
	 * Total paid.
	 */
	@Keep @SerializedName("total_paid") private Double totalPaid;

	/**
	 * Order item subtotal.
	 */
	@Keep @SerializedName("subtotal") private Double subtotal;

	/**
	 * The qty refunded of product.
	 */
	@Keep @SerializedName("qty_refunded") private Integer qtyRefunded;

	/**
	 * The qty shipped of product.
	 */
	@Keep @SerializedName("qty_shipped") private Integer qtyShipped;

	/**
	 * The qty returned of product.
	 */
	@Keep @SerializedName("qty_returned") private Integer qtyReturned;

	/**
	 * discountAmount is primitive and reads 0.0 when absent.
	 */
	@Keep @SerializedName("discount_amount") private double discountAmount;


	/**
	 * originalPrice is primitive and reads 0.0 when absent.
	 */
	@Keep @SerializedName("original_price") private double originalPrice;

	/**
	 * Enrich Points payable.
	 */
	@Keep @SerializedName("enrich_point_pay") private Double enrichPointPay;

	/**
	 * itemPosition is given 0 in the constructor.
	 */
	@Keep @SerializedName("item_position") private Integer itemPosition;

	/**
	 * visibility is given 0 in the constructor.
	 */
	@Keep @SerializedName("visibility") private Integer visibility;

	/**
	 * j2u is boxed and not set in the constructor, so getJ2u can return null.
	 */
	@Keep @SerializedName("j2u") private Boolean j2u;

}
