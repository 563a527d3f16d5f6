/*
 * Builds each page by inflating and binding a place card for the deal at that position, wiring
 * selection taps when selectable, and removes the view when the pager drops it.
 */
package plan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.PlaceItemBinding
import app.deals.adapters.PlaceItemViewHolder
import com.mh.cyratro.android.R
import com.mh.mobileapp.cyratro.data.model.Deal

/**
 * AddPlaceSheet's result pager: one bottom-sheet place card per deal in items(). With selectable set,
 * tapping the card or its plus button hands the deal to clickListener instead of opening it.
 */
class SearchResultsPagerAdapter(private val selectable: Boolean, private val clickListener: ClickListener) : PagerAdapter() {
    interface ClickListener {
        fun onDealSelected(deal: Deal)
    }

    private val list = ArrayList<Deal>()

    /**
     * Returns the backing list itself, so callers change the pages by editing it and then calling
     * notifyDataSetChanged.
     */
    fun items(): ArrayList<Deal> = list

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_bottomsheet_place_item, container, false)
        val binding = PlaceItemBinding.bind(view)
        val deal = list[position]
        PlaceItemViewHolder(deal).bind(binding, position)
        // These listeners are set after the holder's bind, so on a selectable pager they replace
        // any click handlers bind put on the root or the plus icon.
        if (selectable) {
            binding.root.setOnClickListener { clickListener.onDealSelected(deal) }
            binding.iconTwo.setOnClickListener { clickListener.onDealSelected(deal) }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Every page counts as changed, so notifyDataSetChanged rebuilds all pages from the current
     * list.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
