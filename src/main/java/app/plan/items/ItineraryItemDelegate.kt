/*
 * Binds one row layout to one of three models, an itinerary plan, a state destination or a
 * country, and picks the branch by the runtime type of the value the item was built with. For a
 * plan, bind fills in the duration, title, banner, date range, the owner's avatar and a horizontal
 * strip of tripmate avatars, and a tap on the row opens the plan overview. For a state or a
 * country, it reshapes the image, hides the plan-only views and makes the row open a search list
 * filtered by that place. The open* helpers are reached only through click listeners set in bind,
 * and each one starts an activity from the row's context.
 */
package app.plan.items

import app.databinding.PlanItineraryItemBinding
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.shape.CornerFamily
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.DestinationCountries
import com.mh.cyratro.android.data.model.Destinations
import com.mh.cyratro.android.data.model.ItineraryPlan
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity
import com.mh.cyratro.android.ui.plan.view.PlanSectionListActivity
import com.mh.cyratro.android.ui.profile.view.SocialProfileActivity
import app.calendar.FontManager
import app.ui.items.InviteTripListItem
import app.ui.items.ItineraryItemAdapter
import app.util.DateHelper
import com.xwray.groupie.Group
import adapter.ItemAdapter
import adapter.PlainItemAdapter
import items.BindingItem
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * bind checks the runtime type of data on every call; a value of any other type gets only the
 * corner rounding and no text, image or click listener.
 */
class ItineraryItemDelegate(private val data: Any) : BindingItem<PlanItineraryItemBinding>() {
    private fun openTravellerProfile(context: Context, plan: ItineraryPlan, view: View) {
        // The user id is read again at tap time, but this helper is wired only when the plan has a
        // user with a profile.
        context.startActivity(SocialProfileActivity.newIntent(context, plan.user?.id))
    }

    /**
     * A plan without an id makes the tap do nothing.
     */
    private fun openPlanOverview(plan: ItineraryPlan, context: Context, view: View) {
        plan.id?.let { id ->
            context.startActivity(
                PlanMainOverviewActivity.createIntent(
                    context,
                    id
                )
            )
        }
    }

    /**
     * The search list opens only when both the state code and the name exist; its title is looked
     * up by key through FontManager, and the name is passed in its string form.
     */
    private fun openStateSearch(destinations: Destinations, context: Context, view: View) {
        if (destinations.stateCode != null && destinations.stateName != null) {
            context.startActivity(
                PlanSectionListActivity.createIntent(
                    context, FontManager.getLocalizedString(
                        context,
                        "cyratro_plan_search_by_desc_title"
                    ),
                    stateCode = destinations.stateCode, stateName = destinations.stateName.toString()
                )
            )
        }
    }

    /**
     * Country counterpart of openStateSearch; a missing code or name makes the tap do nothing.
     */
    private fun openCountrySearch(countries: DestinationCountries, context: Context, view: View) {
        if (countries.countryCode != null && countries.name != null) {
            context.startActivity(
                PlanSectionListActivity.createIntent(
                    context, FontManager.getLocalizedString(
                        context,
                        "cyratro_plan_search_by_desc_title"
                    ),
                    countryCode = countries.countryCode, countryName = countries.name
                )
            )
        }
    }

    override fun bind(viewBinding: PlanItineraryItemBinding, position: Int) {
        val context = viewBinding.root.context
        // Read once and applied as the radius of all four corners of the shape image, so every
        // kind of row gets the same rounding.
        val badge = context.resources.getDimension(R.dimen.SGCornerRadiusSmall)

        viewBinding.shapeImage.shapeAppearanceModel =
            viewBinding.shapeImage.shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, badge)
                .build()

        // A bound view can be bound again later, so this branch clears the date text, the avatar
        // click and the tripmate adapter before deciding whether to fill them.
        if (data is ItineraryPlan) {
            viewBinding.textFourth.text =
                DateHelper.formatSocialTime(context, data.durationOfPlan)
            // The title is written only when a name exists; otherwise the view keeps its current
            // text.
            data.name?.apply {
                viewBinding.textFifth.text = data.name
            }
            // With no banner path, a fixed placeholder drawable is loaded into the image instead.
            if (data.bannerPhotoPath != null) {
                Glide
                    .with(context)
                    .load(data.bannerPhotoPath)
                    .placeholder(R.drawable.img_article_placeholder)
                    .into(viewBinding.shapeImage)
            } else {
                Glide
                    .with(context)
                    .load(R.drawable.cyratro_ic_image_placeholder)
                    .into(viewBinding.shapeImage)
            }

            // Cleared first, so a plan that lacks either date shows no range instead of one left
            // from an earlier bind.
            viewBinding.textThird.text = null
            // Each date is parsed with isoDateAltFormat and printed with dayMonthYearFormat, and
            // the two are joined as "start - end".
            if (data.startDate != null && data.endDate != null) {
                val startDate = DateHelper.reformatParsed(
                    data.startDate.toString(),
                    DateHelper.isoDateAltFormat,
                    DateHelper.dayMonthYearFormat
                )
                val endDate = DateHelper.reformatParsed(
                    data.endDate.toString(),
                    DateHelper.isoDateAltFormat,
                    DateHelper.dayMonthYearFormat
                )

                viewBinding.textThird.text = "$startDate - $endDate"
            }

            // Detached up front; a listener is reattached below only when the plan has a user with
            // a profile, so every other plan gets an inert avatar.
            viewBinding.imageView.setOnClickListener(null)
            if (data.user != null) {
                if (data.user?.profile != null) {
                    if (data.user?.profile?.displayName != null) {
                        viewBinding.textFirst.text = data.user?.profile?.displayName
                    }
                    // The avatar is centre-cropped, then rounded on all corners with a margin of
                    // 2, and shows the user placeholder while it loads.
                    if (data.user?.profile?.profilePictureURL != null) {
                        Glide
                            .with(context)
                            .load(data.user?.profile?.profilePictureURL)
                            .placeholder(R.drawable.icon_userplaceholder)
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCornersTransformation(
                                        context.resources.getDimensionPixelOffset(R.dimen.SGCornerRadiusSmall),
                                        2,
                                        RoundedCornersTransformation.CornerType.ALL
                                    )
                                )
                            )
                            .into(viewBinding.imageView)
                    }
                    viewBinding.imageView.setOnClickListener { view ->
                        openTravellerProfile(
                            context,
                            data,
                            view
                        )
                    }
                }
            }

            val tripmateRecyclerView = viewBinding.recyclerView
            // Reverse layout fills the strip from its end edge, so adapter position 0 sits at that
            // end and later positions, the overflow item included, extend toward the start.
            tripmateRecyclerView.layoutManager = LinearLayoutManager(
                viewBinding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
                .apply {
                    setReverseLayout(true)
                }
            // Walks the indices downward because removing one shifts the ones after it; this
            // clears any spacing decoration left by an earlier bind, so at most one is attached.
            for (i in tripmateRecyclerView.itemDecorationCount - 1 downTo 0) {
                if (tripmateRecyclerView.getItemDecorationAt(i) is ItineraryItemAdapter.TripMateSpacingDecoration) {
                    tripmateRecyclerView.removeItemDecorationAt(i)
                }
            }
            // Overlaps the tripmate avatars
            if (data.tripmateUsers.size > 1)
                // Added only for two or more tripmates, because a single avatar has nothing to
                // overlap.
                tripmateRecyclerView.addItemDecoration(
                    ItineraryItemAdapter.TripMateSpacingDecoration(
                        4,
                        viewBinding.root.context.resources.getDimensionPixelOffset(
                            R.dimen.negative_margin_semi_large_10dp
                        )
                    )
                )
            // Cleared so that a plan with no tripmates shows an empty strip instead of a recycled
            // adapter.
            tripmateRecyclerView.adapter = null
            if (data.tripmateUsers.isNotEmpty()) {
                val adapter: ItemAdapter<Group> = PlainItemAdapter()

                // At most four items are shown. More than four tripmates become the first three
                // plus one overflow item that carries the full count: 7 tripmates give users 0, 1
                // and 2 and an item with count 7. Exactly 4 tripmates are all shown individually.
                if (data.tripmateUsers.size > 4) {
                    for (i in 0..2) {
                        adapter.add(InviteTripListItem(data.tripmateUsers[i]))
                    }
                    // Last item shows the total tripmate count
                    val overflowItem = InviteTripListItem(null).apply {
                        setOverflowCount(data.tripmateUsers.size)
                    }
                    // Inserting at itemCount appends the item after the three users.
                    adapter.add(adapter.itemCount, overflowItem)
                } else {
                    data.tripmateUsers.forEach {
                        adapter.add(InviteTripListItem(it))
                    }
                }
                tripmateRecyclerView.adapter = adapter
            }

            // A tap anywhere on the row opens the plan overview, separately from the avatar's own
            // listener.
            viewBinding.root.setOnClickListener { view -> openPlanOverview(data, context, view) }
        } else if (data is Destinations) {
            // The params are changed in place. "H,16:11" makes the height follow the width, so 320
            // px wide gives 220 px tall.
            val params = viewBinding.shapeImage.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "H,16:11"

            // The plan-only area is hidden, and the state name is shown in textSecond instead.
            viewBinding.frameLayout.visibility = View.GONE
            viewBinding.textSecond.visibility = View.VISIBLE
            viewBinding.textSecond.text = data.stateName

            // The thumbnail is centre-cropped and rounded with zero margin; with no thumbnail, the
            // article placeholder is loaded directly.
            if (data.iconThumbnail != null) {
                Glide.with(viewBinding.shapeImage)
                    .load(data.iconThumbnail)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                context.resources.getDimensionPixelOffset(R.dimen.SGCornerRadiusSmall),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .placeholder(R.drawable.img_article_placeholder)
                    .into(viewBinding.shapeImage)
            } else {
                Glide.with(viewBinding.shapeImage)
                    .load(R.drawable.img_article_placeholder)
                    .into(viewBinding.shapeImage)
            }

            viewBinding.root.setOnClickListener { view -> openStateSearch(data, context, view) }
        } else if (data is DestinationCountries) {
            val params = viewBinding.shapeImage.layoutParams as ConstraintLayout.LayoutParams
            // A square ratio: 320 px wide gives 320 px tall.
            params.dimensionRatio = "H,11:11"

            // The margins are zeroed and the params are set back on the view so the new margins
            // take effect.
            val layoutParams = viewBinding.constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            viewBinding.constraintLayout.layoutParams = layoutParams

            // Country rows hide both the plan area and textSecond and show the name in textSixth,
            // without the divider.
            viewBinding.frameLayout.visibility = View.GONE
            viewBinding.textSecond.visibility = View.GONE

            viewBinding.textSixth.visibility = View.VISIBLE
            viewBinding.divider.visibility = View.GONE
            viewBinding.textSixth.text = data.name

            // Follows the same loading rule as state rows, using the cover instead of the
            // thumbnail.
            if (data.cover != null) {
                Glide.with(viewBinding.shapeImage)
                    .load(data.cover)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                context.resources.getDimensionPixelOffset(R.dimen.SGCornerRadiusSmall),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .placeholder(R.drawable.img_article_placeholder)
                    .into(viewBinding.shapeImage)
            } else {
                Glide.with(viewBinding.shapeImage)
                    .load(R.drawable.img_article_placeholder)
                    .into(viewBinding.shapeImage)
            }
            viewBinding.root.setOnClickListener { view -> openCountrySearch(data, context, view) }
        }
    }

    /**
     * Binds to a view that has already been inflated from getLayoutRes.
     */
    override fun createBinding(itemView: View): PlanItineraryItemBinding {
        return PlanItineraryItemBinding.bind(itemView)
    }

    /**
     * createBinding binds the inflated view directly, so this must name the layout that
     * PlanItineraryItemBinding was generated for.
     */
    override fun getLayoutRes(): Int {
        return R.layout.layout_plan_itinerary_item
    }

}
