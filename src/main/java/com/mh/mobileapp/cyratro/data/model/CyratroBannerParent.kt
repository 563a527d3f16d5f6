/*
 * Wraps a banner response body: numeric status and error codes, a message, and the Banner list
 * read from "data".
 */
package com.mh.mobileapp.cyratro.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * If "data" is missing, data stays null rather than an empty list.
 */
@Keep
data class CyratroBannerParent constructor(
    @SerializedName("statusCode")
    @Keep
    val statusCode: Int = 0,

    @SerializedName("errorCode")
    @Keep
    val errorCode: Int = 0,

    @SerializedName("message")
    @Keep
    val message: String = "",

    @SerializedName("data")
    @Keep val data: ArrayList<Banner>? = null
)
