/*
 * Gson model naming a hidden article by its type and id strings.
 */
package com.mh.cyratro.android.data.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

data class ArticleHidden(

    @Keep @SerializedName("type") var type: String = "",

    @Keep @SerializedName("id") var id: String = ""

)
