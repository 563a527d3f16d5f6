package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.PlaceItemBinding
import app.deals.adapters.PlaceItemViewHolder
import com.mh.cyratro.android.R
import com.mh.mobileapp.cyratro.data.model.Deal

/**
 * The map's card pager: one page per deal in list, in the same order as the map markers. Each page is
 * the bottom-sheet place row, bound the way the sheet binds it.
 */
class ViewPagerAdapterHolder : PagerAdapter() {
    val list = ArrayList<Deal>()

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_bottomsheet_place_item, container, false)
        PlaceItemViewHolder(list[position]).bind(PlaceItemBinding.bind(view), position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Pages are rebuilt on notifyDataSetChanged, so a cleared or refilled list never shows stale cards.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
