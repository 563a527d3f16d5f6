// Stand-in for iielse ImageViewer: a view laid over the whole viewer (indicator, close button).
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup

interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}
