// Stand-in for iielse ImageViewer (com.github.iielse:imageviewer, not served here): the item the viewer pages through.
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long
    fun itemType(): Int
}
