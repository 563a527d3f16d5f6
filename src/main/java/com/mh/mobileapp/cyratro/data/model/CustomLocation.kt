package com.mh.mobileapp.cyratro.data.model

import androidx.annotation.Keep

/**
 * A point to centre the place search on (the explore destinations, the default map centres). It
 * travels between screens as Gson JSON under these field names.
 */
@Keep
data class CustomLocation(val latitude: Double = 0.0, val longitude: Double = 0.0)
