package com.mh.mobileapp.cyratro.data.model

import ad.c_2
import androidx.annotation.Keep

/**
 * data defaults to null, unlike the list in the other models, so it needs a null check. statusCode
 * and errorCode default to zero.
 */
@Keep
data class CyratroBannerParent constructor(
    @c_2("statusCode")
    @Keep
    val statusCode: Int = 0,

    @c_2("errorCode")
    @Keep
    val errorCode: Int = 0,

    @c_2("message")
    @Keep
    val message: String = "",

    @c_2("data")
    @Keep val data: ArrayList<Banner>? = null
)
