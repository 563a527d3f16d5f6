// Stand-in for Material Popup Menu (com.github.zawadz88.materialpopupmenu, not served here): the builder DSL over a plain PopupWindow.
package com.github.zawadz88.materialpopupmenu

import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/** Builds a popup menu: `popupMenu { section { customItem { layoutResId = ...; viewBoundCallback = {...}; callback = {...} } } }`. */
fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    @StyleRes
    var style: Int = 0
    var dropdownGravity: Int = Gravity.NO_GRAVITY
    var dropDownVerticalOffset: Int? = null
    var dropDownHorizontalOffset: Int? = null
    var fixedContentWidthInPx: Int = 0

    private val sections = ArrayList<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    // This build checks nothing and drops each section's title, unlike the library, which throws
    // when there are no sections or a section has no items.
    fun build(): MaterialPopupMenu = MaterialPopupMenu(
        style, dropdownGravity, dropDownVerticalOffset, dropDownHorizontalOffset, fixedContentWidthInPx,
        sections.map { section -> section.items.map { it.toItem() } }
    )

    class SectionHolder {
        var title: CharSequence? = null
        internal val items = ArrayList<AbstractItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items.add(ItemHolder().apply(init))
        }

        fun customItem(init: CustomItemHolder.() -> Unit) {
            items.add(CustomItemHolder().apply(init))
        }
    }

    abstract class AbstractItemHolder {
        var callback: () -> Unit = {}
        var viewBoundCallback: (View) -> Unit = {}
        var dismissOnSelect: Boolean = true

        internal abstract fun toItem(): MaterialPopupMenu.Item
    }

    class ItemHolder : AbstractItemHolder() {
        var label: CharSequence? = null

        override fun toItem() = MaterialPopupMenu.Item(label, 0, callback, viewBoundCallback, dismissOnSelect)
    }

    class CustomItemHolder : AbstractItemHolder() {
        @LayoutRes
        var layoutResId: Int = 0

        override fun toItem() = MaterialPopupMenu.Item(null, layoutResId, callback, viewBoundCallback, dismissOnSelect)
    }
}
