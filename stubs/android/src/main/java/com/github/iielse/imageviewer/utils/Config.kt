// Stand-in for iielse ImageViewer: viewer settings.
package com.github.iielse.imageviewer.utils

class Config {
    companion object {
        var DURATION_TRANSITION: Long = 300L
        var OFFSCREEN_PAGE_LIMIT: Int = 1
        var TRANSITION_OFFSET_Y: Int = 0
    }
}
