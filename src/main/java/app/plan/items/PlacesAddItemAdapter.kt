/*
 * Renders a list row with an add action. Bind shows or hides the divider, sends taps on the label
 * to the OnAddClickListener, and sets the root's left, right and bottom margins from the
 * constructor flags by editing the root's existing layout params and assigning them back.
 */
package app.plan.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlacesAddNewItemBinding
import items.BindingItem
import com.mh.cyratro.android.R

class PlacesAddItemAdapter(private var listener: OnAddClickListener, private val hideDivider: Boolean = false, private val noHorizontalMargin: Boolean = false, private val addBottomMargin: Boolean = false) : BindingItem<PlacesAddNewItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_places_add_new_item
    }

    interface OnAddClickListener {
        fun onAddClick()
    }

    override fun bind(viewBinding: PlacesAddNewItemBinding, position: Int) {
        viewBinding.divider.visibility = if (hideDivider) View.GONE else View.VISIBLE
        viewBinding.labelView.setOnClickListener { listener.onAddClick() }

        val mContext = viewBinding.root.context
        // The cast assumes the root's parent is a RecyclerView; any other kind of layout params
        // throws here.
        val lp = viewBinding.rootLayout.layoutParams as RecyclerView.LayoutParams
        val horizontalMargin = if (noHorizontalMargin) 0 else mContext.resources.getDimensionPixelOffset(R.dimen.item_margin_horizontal)
        // The bottom margin reuses the horizontal dimension. With noHorizontalMargin and
        // addBottomMargin both true, the margins become 0, 0, 0 and that dimension.
        lp.setMargins(horizontalMargin, 0, horizontalMargin, if (addBottomMargin) mContext.resources.getDimensionPixelOffset(R.dimen.item_margin_horizontal) else 0)
        viewBinding.rootLayout.layoutParams = lp
    }

    override fun createViewBinding(itemView: View): PlacesAddNewItemBinding {
        return PlacesAddNewItemBinding.bind(itemView)
    }
}
