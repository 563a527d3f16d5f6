package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoVendorFollowStore {
   @SerializedName("about_store")
   @Keep
   private String aboutStore;
   /**
    * Boxed Boolean, unlike the primitive field bound to the same key in MagentoVendor, so here an
    * absent key gives null rather than false.
    */
   @SerializedName("product_tax_included")
   private Boolean productTaxIncluded;
   /**
    * Primitive double and int, so an absent rating or rating_count reads as 0 and cannot be told
    * apart from a real zero.
    */
   @SerializedName("rating")
   @Keep
   private double rating;
   @SerializedName("rating_count")
   @Keep
   private int ratingCount;
   /**
    * Nested MagentoRating object parsed recursively; it is separate from the scalar rating and
    * rating_count fields and is null when absent.
    */
   @SerializedName("ratings")
   @Keep
   private MagentoRating ratings;
   @SerializedName("refund_policy")
   @Keep
   private String refundPolicy;
   @SerializedName("shipping_policy")
   @Keep
   private String shippingPolicy;
   @SerializedName("store_banner")
   @Keep
   private String storeBanner;
   /**
    * The counts under total_followers and total_product arrive as strings, so the caller must
    * parse them before any arithmetic; total_products below is a separate key read as an Integer.
    */
   @SerializedName("total_followers")
   @Keep
   private String totalFollowers;
   @SerializedName("total_product")
   @Keep
   private String totalProduct;
   /**
    * Primitive int: a missing vendor_id yields 0, and MagentoVendor's constructor copies that 0
    * into its id.
    */
   @SerializedName("vendor_id")
   @Keep
   private int vendorId;
   /**
    * These empty-string defaults survive only when the key is missing; an explicit JSON null
    * overwrites them with null.
    */
   @SerializedName("store_name")
   @Keep
   private String storeName = "";
   @SerializedName("store_logo")
   @Keep
   private String storeLogo = "";
   @SerializedName("short_description")
   @Keep
   private String shortDescription = "";
   @SerializedName("join_date")
   @Keep
   private String joinDate = "";
   /**
    * Starts as an empty ArrayList, so getTab_list can be iterated when the key is absent; the
    * getter returns this list itself, so a caller that modifies it changes the stored tabs.
    */
   @SerializedName("tab_list")
   private ArrayList<MagentoVendorTab> tab_list = new ArrayList();
   /**
    * Defaults to 0 rather than null and holds the number from total_products, not the string from
    * total_product.
    */
   @SerializedName("total_products")
   private Integer totalProducts = 0;

   public final String getAboutStore() {
      return this.aboutStore;
   }

   public final String getJoinDate() {
      return this.joinDate;
   }

   public final Boolean getProductTaxIncluded() {
      return this.productTaxIncluded;
   }

   public final double getRating() {
      return this.rating;
   }

   public final int getRatingCount() {
      return this.ratingCount;
   }

   public final MagentoRating getRatings() {
      return this.ratings;
   }

   public final String getRefundPolicy() {
      return this.refundPolicy;
   }

   public final String getShippingPolicy() {
      return this.shippingPolicy;
   }

   public final String getShortDescription() {
      return this.shortDescription;
   }

   public final String getStoreBanner() {
      return this.storeBanner;
   }

   public final String getStoreLogo() {
      return this.storeLogo;
   }

   public final String getStoreName() {
      return this.storeName;
   }

   public final ArrayList<MagentoVendorTab> getTab_list() {
      return this.tab_list;
   }

   public final String getTotalFollowers() {
      return this.totalFollowers;
   }

   public final String getTotalProduct() {
      return this.totalProduct;
   }

   public final Integer getTotalProducts() {
      return this.totalProducts;
   }

   public final int getVendorId() {
      return this.vendorId;
   }

   public final void setAboutStore(String aboutStore) {
      this.aboutStore = aboutStore;
   }

   public final void setJoinDate(String joinDate) {
      this.joinDate = joinDate;
   }

   public final void setProductTaxIncluded(Boolean productTaxIncluded) {
      this.productTaxIncluded = productTaxIncluded;
   }

   public final void setRating(double rating) {
      this.rating = rating;
   }

   public final void setRatingCount(int ratingCount) {
      this.ratingCount = ratingCount;
   }

   public final void setRatings(MagentoRating ratings) {
      this.ratings = ratings;
   }

   public final void setRefundPolicy(String refundPolicy) {
      this.refundPolicy = refundPolicy;
   }

   public final void setShippingPolicy(String shippingPolicy) {
      this.shippingPolicy = shippingPolicy;
   }

   public final void setShortDescription(String shortDescription) {
      this.shortDescription = shortDescription;
   }

   public final void setStoreBanner(String storeBanner) {
      this.storeBanner = storeBanner;
   }

   public final void setStoreLogo(String storeLogo) {
      this.storeLogo = storeLogo;
   }

   public final void setStoreName(String storeName) {
      this.storeName = storeName;
   }

   public final void setTab_list(ArrayList<MagentoVendorTab> tab_list) {
      this.tab_list = tab_list;
   }

   public final void setTotalFollowers(String totalFollowers) {
      this.totalFollowers = totalFollowers;
   }

   public final void setTotalProduct(String totalProduct) {
      this.totalProduct = totalProduct;
   }

   public final void setTotalProducts(Integer totalProducts) {
      this.totalProducts = totalProducts;
   }

   public final void setVendorId(int vendorId) {
      this.vendorId = vendorId;
   }
}
