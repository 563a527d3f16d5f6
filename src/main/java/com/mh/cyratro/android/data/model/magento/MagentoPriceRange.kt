/*
 * Holds a product's price range, currency and point values as Gson reads them from JSON under the
 * serialized names. It also builds display strings for the pay-side point values: it adds an
 * optional extra amount, formats the sum and places it in a localized template.
 */
package com.mh.cyratro.android.data.model.magento

import android.content.Context
import androidx.annotation.Keep
import app.calendar.FontManager
import app.util.CyratroTextUtils
import com.google.gson.annotations.SerializedName

@Keep
class MagentoPriceRange {
    @SerializedName("min_price")
    @Keep
    var minPrice: Double = 0.0

    @SerializedName("max_price")
    @Keep
    var maxPrice: Double = 0.0

    @SerializedName("special_price")
    @Keep
    var specialPrice: Double? = null

    @SerializedName("price")
    @Keep
    var price: Double = 0.0

    @SerializedName("currency_code")
    @Keep
    var currencyCode: String? = null

    @SerializedName("discount_percent")
    @Keep
    var discountPercent: Int = 0

    @SerializedName("enrich_point_earn")
    @Keep
    var enrichPointEarn: Double = 0.0

    @SerializedName("enrich_point_pay")
    @Keep
    var enrichPointPay: Double = 0.0

    @SerializedName("original_enrich_point_earn")
    @Keep
    var originalEnrichPointEarn: Double = 0.0

    @SerializedName("original_enrich_point_pay")
    @Keep
    var original_enrich_point_pay: Double = 0.0


    @JvmOverloads
    fun getEnrichPoint(context: Context, extra_point: Double = 0.0): String {

        val points = CyratroTextUtils.formatPoints(enrichPointPay + extra_point)
        return String.format(FontManager.getLocalizedString(context, "cyratro_setting_enrich_point"), points)
    }

    @JvmOverloads
    fun getOriginalEnrichPoint(context: Context, extra_point: Double = 0.0): String {
        // Takes the same steps as getEnrichPoint, but starts from original_enrich_point_pay, so
        // both strings share one template.
        val points = CyratroTextUtils.formatPoints(original_enrich_point_pay + extra_point)
        return String.format(FontManager.getLocalizedString(context, "cyratro_setting_enrich_point"), points)
    }
}
