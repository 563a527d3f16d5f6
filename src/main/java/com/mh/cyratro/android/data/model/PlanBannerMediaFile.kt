package com.mh.cyratro.android.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of a banner or attachment upload: the file content as base64 text.
 */
@Keep
class PlanBannerMediaFile(
    @SerializedName("base64_encoded_data")
    @Keep
    val base64Data: String
)
