// Stand-in for iielse ImageViewer: the on-screen view an item opens from (for the open / close transition).
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
