package com.mh.mobileapp.cyratro.data.model

import ad.c_2
import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming the class and its field. words defaults to an
 * empty list, never null.
 */
@Keep
data class BadWordModel constructor(
    @c_2("words")
    @Keep var words: ArrayList<String> = arrayListOf<String>()
)
