package com.mh.mobileapp.cyratro.data.model

import ad.c_2
import androidx.annotation.Keep

/**
 * value defaults to an empty list rather than null, so it can be iterated directly.
 */
@Keep
data class DealsList constructor(
    @c_2("value")
    @Keep var value: ArrayList<Deal> = arrayListOf<Deal>(),
)
