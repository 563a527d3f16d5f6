/*
 * Gson reads a JSON object's "value" array into a mutable list of Deal, empty when absent.
 */
package com.mh.mobileapp.cyratro.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DealsList constructor(
    @SerializedName("value")
    @Keep var value: ArrayList<Deal> = arrayListOf<Deal>(),
)
