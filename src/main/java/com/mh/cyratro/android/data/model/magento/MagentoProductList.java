/*
 * Holds one page of product search results read from JSON, made up of the products, the search
 * criteria, filter options, vendor filters, matched vendors, a total count and the lowest and
 * highest price, together with filter choices that callers record on the same object. The
 * selection fields have no SerializedName, yet Gson still maps them under their Java names because
 * they are neither static nor transient. Nothing in the class links the selection fields to the
 * received values; callers set and read them directly through plain getters and setters.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MagentoProductList {

    /**
     * Starts as an empty list and the getter returns the list itself, so changes made through it
     * alter this object's results.
     */
    @Keep
    @SerializedName("items")
    private ArrayList<MagentoProduct> items = new ArrayList();

    @Keep
    @SerializedName("search_criteria")
    private MagentoSearchCriteria searchCriteria;

    @Keep
    @SerializedName("filter_options")
    private List<MagentoFilterOptions> filterOptions = new ArrayList();

    /**
     * Taken from the JSON and independent of items.size(); nothing here keeps the two in step.
     */
    @Keep
    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("vendor_filters")
    @Keep
    private ArrayList<MagentoVendor> vendor_filters = new ArrayList<>();

    /**
     * This and minPrice read 0.0 when their keys are absent.
     */
    @SerializedName("max_price")
    @Keep
    private double maxPrice;

    @SerializedName("min_price")
    @Keep
    private double minPrice;

    /**
     * Has no initializer, unlike vendor_filters, so it is null when the key is absent and callers
     * must check before iterating.
     */
    @SerializedName("matched_vendors")
    private ArrayList<MagentoMatchVendor> matchedVendors;
    /**
     * Starts as the string "-1" rather than empty or null.
     */
    private String selectSizeId = "-1";
    /**
     * These two and selectedMinMaxPrice are separate fields; setting one does not update the
     * others, so a caller that uses both forms has to keep them matching.
     */
    private double selectedMax;
    private double selectedMin;
    private ArrayList<Double> selectedMinMaxPrice = new ArrayList<>();
    private int selectedRating;
    /**
     * Starts at -1 while selectedRating starts at 0, so the two fields have different initial
     * values and cannot be checked for an unset state the same way.
     */
    private int selectedRatingPosition = -1;

    public final List<MagentoFilterOptions> getFilterOptions() {
        return this.filterOptions;
    }

    public final ArrayList<MagentoProduct> getItems() {
        return this.items;
    }

    public final ArrayList<MagentoMatchVendor> getMatchedVendors() {
        return this.matchedVendors;
    }

    public final double getMaxPrice() {
        return this.maxPrice;
    }

    public final double getMinPrice() {
        return this.minPrice;
    }

    public final MagentoSearchCriteria getSearchCriteria() {
        return this.searchCriteria;
    }

    public final String getSelectSizeId() {
        return this.selectSizeId;
    }

    public final double getSelectedMax() {
        return this.selectedMax;
    }

    public final double getSelectedMin() {
        return this.selectedMin;
    }

    public final ArrayList<Double> getSelectedMinMaxPrice() {
        return this.selectedMinMaxPrice;
    }

    public final int getSelectedRating() {
        return this.selectedRating;
    }

    public final int getSelectedRatingPosition() {
        return this.selectedRatingPosition;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final ArrayList<MagentoVendor> getVendor_filters() {
        return this.vendor_filters;
    }

    public final void setFilterOptions(List<MagentoFilterOptions> filterOptions) {
        this.filterOptions = filterOptions;
    }

    public final void setItems(ArrayList<MagentoProduct> items) {
        this.items = items;
    }

    public final void setMatchedVendors(ArrayList<MagentoMatchVendor> matchedVendors) {
        this.matchedVendors = matchedVendors;
    }

    public final void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public final void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public final void setSearchCriteria(MagentoSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public final void setSelectSizeId(String selectSizeId) {
        this.selectSizeId = selectSizeId;
    }

    public final void setSelectedMax(double selectedMax) {
        this.selectedMax = selectedMax;
    }

    public final void setSelectedMin(double selectedMin) {
        this.selectedMin = selectedMin;
    }

    public final void setSelectedMinMaxPrice(ArrayList<Double> selectedMinMaxPrice) {
        this.selectedMinMaxPrice = selectedMinMaxPrice;
    }

    public final void setSelectedRating(int selectedRating) {
        this.selectedRating = selectedRating;
    }

    public final void setSelectedRatingPosition(int selectedRatingPosition) {
        this.selectedRatingPosition = selectedRatingPosition;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setVendor_filters(ArrayList<MagentoVendor> vendor_filters) {
        this.vendor_filters = vendor_filters;
    }
}
