// Stand-in for Material Popup Menu (com.github.zawadz88.materialpopupmenu, not served here): shows the items in a PopupWindow.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

class MaterialPopupMenu internal constructor(
    private val style: Int,
    private val dropdownGravity: Int,
    private val dropDownVerticalOffset: Int?,
    private val dropDownHorizontalOffset: Int?,
    private val fixedContentWidthInPx: Int,
    private val sections: List<List<Item>>
) {
    internal class Item(
        val label: CharSequence?,
        val layoutResId: Int,
        val callback: () -> Unit,
        val viewBoundCallback: (View) -> Unit,
        val dismissOnSelect: Boolean
    )

    private var popupWindow: PopupWindow? = null
    private var onDismissListener: (() -> Unit)? = null

    fun show(context: Context, anchor: View) {
        // The style passed to the constructor is never applied in this stub, unlike the library,
        // which themes the popup with it.
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = ColorDrawable(Color.WHITE)
        }
        val popup = PopupWindow(
            column,
            if (fixedContentWidthInPx > 0) fixedContentWidthInPx else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // All sections go into one plain column here, with no section titles and no separators
        // between sections, both of which the library shows.
        for (item in sections.flatten()) {
            val view = if (item.layoutResId != 0) {
                LayoutInflater.from(context).inflate(item.layoutResId, column, false)
            } else {
                TextView(context).apply { text = item.label; setPadding(32, 24, 32, 24) }
            }
            item.viewBoundCallback(view)
            view.setOnClickListener {
                item.callback()
                if (item.dismissOnSelect) popup.dismiss()
            }
            column.addView(view)
        }
        popup.setOnDismissListener { onDismissListener?.invoke() }
        popup.showAsDropDown(anchor, dropDownHorizontalOffset ?: 0, dropDownVerticalOffset ?: 0, dropdownGravity)
        popupWindow = popup
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }
}
