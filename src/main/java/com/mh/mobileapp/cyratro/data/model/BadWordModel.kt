/*
 * Gson fills this from a JSON object whose "words" array becomes a mutable string list, empty by
 * default.
 */
package com.mh.mobileapp.cyratro.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class BadWordModel constructor(
    @SerializedName("words")
    @Keep var words: ArrayList<String> = arrayListOf<String>()
)
