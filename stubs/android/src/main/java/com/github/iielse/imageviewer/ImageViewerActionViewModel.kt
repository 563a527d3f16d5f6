// Stand-in for iielse ImageViewer: actions the app sends to an open viewer (activity-scoped view model).
package com.github.iielse.imageviewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageViewerActionViewModel : ViewModel() {
    val actionEvent = MutableLiveData<Pair<String, Any?>?>()

    fun setCurrentItem(pos: Int) = handle("setCurrentItem", pos)
    fun dismiss() = handle("dismiss", null)

    private fun handle(action: String, extra: Any?) {
        actionEvent.value = Pair(action, extra)
        actionEvent.value = null
    }
}
