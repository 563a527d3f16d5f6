package com.mh.mobileapp.cyratro.data.model

import ad.c_2
import androidx.annotation.Keep

/**
 * link is the only non-nullable string and defaults to empty. The date fields stay raw strings,
 * and enable_end_date defaults to false.
 */
@Keep
data class Banner constructor(
    @c_2("id")
    @Keep var id: String? = null,

    @c_2("title")
    @Keep var title: String? = null,

    @c_2("link")
    @Keep
    val link: String = "",

    @c_2("feature_area")
    @Keep var feature_area: String? = null,

    @c_2("thumbnail_url")
    @Keep var thumbnail_url: String? = null,

    @c_2("start_date_time")
    @Keep var start_date_time: String? = null,

    @c_2("end_date_time")
    @Keep var end_date_time: String? = null,

    @c_2("enable_end_date")
    @Keep var enable_end_date: Boolean = false,

    @c_2("area")
    @Keep var area: String? = null,
)
