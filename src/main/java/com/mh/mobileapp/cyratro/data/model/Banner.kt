/*
 * Holds one banner entry as Gson reads it from JSON, with each property bound to its snake_case
 * key by @SerializedName.
 */
package com.mh.mobileapp.cyratro.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor, so keys absent from
 * the JSON keep these defaults; the date-times remain unparsed strings.
 */
@Keep
data class Banner constructor(
    @SerializedName("id")
    @Keep var id: String? = null,

    @SerializedName("title")
    @Keep var title: String? = null,

    @SerializedName("link")
    @Keep
    val link: String = "",

    @SerializedName("feature_area")
    @Keep var feature_area: String? = null,

    @SerializedName("thumbnail_url")
    @Keep var thumbnail_url: String? = null,

    @SerializedName("start_date_time")
    @Keep var start_date_time: String? = null,

    @SerializedName("end_date_time")
    @Keep var end_date_time: String? = null,

    @SerializedName("enable_end_date")
    @Keep var enable_end_date: Boolean = false,

    @SerializedName("area")
    @Keep var area: String? = null,
)
