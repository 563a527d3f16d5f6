package app.loading

import com.airbnb.lottie.LottieAnimationView
import com.mh.cyratro.android.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** The progress row at the end of a paged list while the next page loads. */
class LoadingItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.layout_progress_bar

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.findViewById<LottieAnimationView>(R.id.progress_bar)?.playAnimation()
    }
}
