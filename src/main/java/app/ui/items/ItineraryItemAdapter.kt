/*
 * Each bind copies the plan's fields into the row: banner image, plan date text, name, start and
 * end dates and a visibility badge. Trip-mate profiles are wrapped into TripMate objects held in
 * the tripMates field. That list drives a horizontal, reversed avatar strip that shows up to four
 * entries and overlaps them through TripMateSpacingDecoration. Tapping the row starts
 * PlanMainOverviewActivity with only the plan id.
 */
package app.ui.items

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItineraryItemBinding
import com.xwray.groupie.Group
import adapter.ItemAdapter
import adapter.PlainItemAdapter
import items.BindingItem
import app.util.DateHelper
import app.util.CyratroConstants
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ItineraryPlan
import com.mh.cyratro.android.data.model.TripMate
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity

/**
 * Shows an itinerary plan with its banner, dates, visibility badge and trip mates.
 * Opens the plan overview when clicked.
 */
class ItineraryItemAdapter(private var plan: ItineraryPlan): BindingItem<ProfileItineraryItemBinding>() {
    /**
     * Kept on the item across binds; it is cleared and refilled only when the plan lists trip
     * mates, so binding the same item twice does not add them twice.
     */
    private val tripMates = mutableListOf<TripMate>()

    override fun bindViewHolder(viewBinding: ProfileItineraryItemBinding, i: Int) {

        val item = plan
        val context = viewBinding.root.context

        context.resources.getDimension(R.dimen.corner_size_large_15dp).also { radius ->
            viewBinding.imageView.shapeAppearanceModel = viewBinding.imageView.shapeAppearanceModel
                .toBuilder().setAllCorners(0, radius).build()
        }

        viewBinding.dateView.text = DateHelper.formatSocialTime(viewBinding.root.context, item.durationOfPlan)

        // Both branches yield a Glide request that is then loaded into imageView; without a banner
        // path the placeholder drawable itself is loaded, which also replaces any earlier image.
        when (item.bannerPhotoPath != null) {
            true -> { Glide.with(viewBinding.root.context).load(item.bannerPhotoPath).placeholder(R.drawable.cyratro_ic_image_placeholder) }
            else -> { Glide.with(viewBinding.root.context).load(R.drawable.cyratro_ic_image_placeholder) }
        }.into(viewBinding.imageView)

        if (item.name != null) {
            viewBinding.detailView.text = item.name
        }

        // The range is shown only when both dates exist; each date is parsed with
        // isoDateAltFormat, rewritten in dayMonthYearFormat, and the two are joined with a spaced
        // dash.
        if (item.startDate != null && item.endDate != null) {
            val startDate =
                DateHelper.reformatParsed(item.startDate.toString(), DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)
            val endDate =
                DateHelper.reformatParsed(item.endDate.toString(), DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)

            viewBinding.titleView.text = "$startDate - $endDate"
        }

        if (item.tripmateUsers.isNotEmpty()) {
            tripMates.clear()
            item.tripmateUsers.forEach {
                tripMates.add(
                    TripMate().apply {
                        profile = it
                    }
                )
            }

        }

        // A visibility value that matches none of the three slugs leaves badgeIcon unchanged.
        when (item.visibility) {
            CyratroConstants.PlanVisibility.PUBLIC.slug -> viewBinding.badgeIcon.setImageResource(R.drawable.cyratro_ic_profile_public)
            CyratroConstants.PlanVisibility.TRIPMATES.slug -> viewBinding.badgeIcon.setImageResource(R.drawable.cyratro_ic_profile_tripmate)
            CyratroConstants.PlanVisibility.ONLYME.slug -> viewBinding.badgeIcon.setImageResource(R.drawable.cyratro_ic_profile_onlyme)
        }

        with(viewBinding.recyclerView) {

            val layoutManager = LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // With a reversed horizontal layout, position 0 sits at the end edge and later items
            // line up behind it; TripMateSpacingDecoration reads this flag to pick the side it
            // offsets.
            layoutManager.setReverseLayout(true)
            this.layoutManager = layoutManager

            // The overlap decoration only matters with two or more avatars. A recycled row keeps
            // the one it was given before, so it is added only once.
            if (tripMates.size > 1 && this.itemDecorationCount == 0) {
                // Add ItemDecoration for negative spacing
                val negativeMargin = viewBinding.root.context.resources.getDimensionPixelOffset(R.dimen.negative_margin_semi_large_10dp)
                // At most four avatars are shown, so a leadingCount of 4 covers every position:
                // with four items, positions 1 to 3 get the offset and position 0 keeps its
                // default.
                this.addItemDecoration(TripMateSpacingDecoration(4, negativeMargin))
            }


            // With no trip mates the recycler view is left without an adapter, so a recycled row
            // shows none of the previous plan's avatars.
            this.adapter = null
            if (tripMates.isNotEmpty()) {
                val smallAdapter: ItemAdapter<Group> = PlainItemAdapter()

                // Five or more mates collapse to the first three avatars plus one overflow item,
                // which is given the total count; for seven mates that is three avatars and an
                // overflow of 7. One to four mates each get an avatar.
                if (tripMates.size > 4) {

                    for (i in 0..2) {
                        smallAdapter.add(
                            InviteTripListItem(tripMates[i].profile)
                        )
                    }

                    // add overflow
                    smallAdapter.insert(
                        smallAdapter.itemCount, InviteTripListItem(null).apply {
                            this.setOverflowCount(tripMates.size)
                        }
                    )

                } else {
                    tripMates.map {
                        smallAdapter.add(
                            InviteTripListItem(it.profile)
                        )
                    }
                }

                this.adapter = smallAdapter
            }






        }

        viewBinding.root.setOnClickListener {
            openPlan(context, item, it)
        }
    }

    private fun openPlan(context: Context, plan: ItineraryPlan, view: View) {
        context.startActivity(
            PlanMainOverviewActivity.createIntent(context, plan.id)
        )
    }

    override fun createBinding(view: View): ProfileItineraryItemBinding {
        return ProfileItineraryItemBinding.bind(view)
    }
    override fun getLayoutId(): Int =
        R.layout.layout_profile_itinerary_item
    class TripMateSpacingDecoration(private val leadingCount: Int, private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        /**
         * Offsets only the side facing the previous item. Positions 1 to leadingCount get spacing
         * on the right when the layout is reversed and on the left otherwise, and later positions
         * get none. The parent's layout manager must be a LinearLayoutManager, or the cast throws.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            val isRtl = (parent.layoutManager as LinearLayoutManager).getReverseLayout()

            // the first item keeps its default offsets
            if (position == 0) {
                return
            }

            if (isRtl) {
                if (position <= leadingCount) {
                    outRect.set(0, 0, spacing, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            } else {
                if (position <= leadingCount) {
                    outRect.set(spacing, 0, 0, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }
}
