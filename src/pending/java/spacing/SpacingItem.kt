package spacing

import android.view.ViewGroup
import com.mh.cyratro.android.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** A blank list row spacing pixels high, for gaps before, between or after sections. */
class SpacingItem(private val spacing: Int) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_spacing

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.root
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing)
        params.height = spacing
        view.layoutParams = params
    }
}
