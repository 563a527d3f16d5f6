package com.mh.cyratro.android.data.model

import app.serialization.JsonKey

import androidx.annotation.Keep

/**
 * Absent keys leave both fields as empty strings, never null.
 */
data class ArticleHidden(

    @Keep @JsonKey("type") var type: String = "",

    @Keep @JsonKey("id") var id: String = ""

)
