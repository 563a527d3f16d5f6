/*
 * Holds a font's name, typeface name, size and optionally its loaded Typeface.
 */
package com.mh.cyratro.android.data.model

import android.graphics.Typeface

data class FontObject(
    var name: String = "",
    var typeface: String = "",
    var size: Int = 0,
    var realTypeFace: Typeface? = null
)
