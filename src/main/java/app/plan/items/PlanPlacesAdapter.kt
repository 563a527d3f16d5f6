/*
 * Binds one place row of a plan: name, a date or set-date prompt, logo, a selection checkbox, a
 * tap that opens merchant details, and a vote area with an overlapping strip of voter avatars.
 * Visibility and enabled state come from PlanPermissions checks on the plan's visibility and the
 * user's role, and later steps in bind overwrite earlier ones for the same view. The item keeps
 * its own voted flag and one PlacesItemDecoration across binds. onViewRecycled detaches the
 * checkbox listener and that decoration, so a reused view carries neither into its next item.
 */
package app.plan.items

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import app.callbacks.TravelPlanViewModel
import app.calendar.FontManager
import app.calendar.PlanPermissions
import app.databinding.PlanPlacesBinding
import app.gallery.MerchantDetailCallback
import app.ui.util.setOnSafeClickListener
import app.util.CyratroConstants.PlanVisibility
import app.util.AppPreferences
import app.util.DateHelper
import items.BindingItem
import items.BindingViewHolder
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.PlaceSection
import com.mh.cyratro.android.data.model.Places
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import app.ui.common.BaseToolbarActivity
import cyratro.viewmodel.PoiViewModel
import plan.ui.PlaceDetailsBottomSheet
import plan.ui.PlanOverviewFragment

/**
 * One place row inside a section. Checkbox selection is shared through locationViewModel's
 * placeSections and places, and the vote icon calls travelViewModel.
 */
class PlanPlacesAdapter(var fragment: PlanOverviewFragment, var plan: TravelPlan, val section: PlaceSection, var places: Places, var locationViewModel: PoiViewModel, var travelViewModel: TravelPlanViewModel, private val clickUnit: () -> Unit, private val setDateClickUnit: (Places) -> Unit, val refreshViewUnit: () -> Unit) : BindingItem<PlanPlacesBinding>() {

    /**
     * When the total reaches this value, the strip shows four voter avatars plus one count item.
     */
    private val maxVisibleVotes = 5
    /**
     * Bind copies this from places.vote.isVote, and vote clicks flip it before the server answers.
     */
    private var voted: Boolean = false

    /**
     * It is created once, on the first bind that sees more than one vote, and reused after that;
     * isInitialized checks guard every use.
     */
    lateinit var itemDecoration: PlacesItemDecoration

    override fun bind(viewBinding: PlanPlacesBinding, position: Int) {
        val context = viewBinding.root.context

        // Permission 6 controls the checkbox and the date text together. The date block below sets
        // nameText visibility again, so its result is the one that stays.
        if(!PlanPermissions.hasPermission(context, 6, plan.visibility, plan.user?.role)){
            viewBinding.checkBox.visibility = View.GONE
            viewBinding.nameText.visibility = View.GONE
        }else{
            viewBinding.checkBox.visibility = View.VISIBLE
            viewBinding.nameText.visibility = View.VISIBLE
        }

        viewBinding.addressText.text = places.finalName
        // imageOne hides only for a public plan viewed by a user with no role; every other case
        // shows it.
        viewBinding.imageOne.visibility = if (plan.visibility == PlanVisibility.PUBLIC.slug){
            if (plan.user?.role != null) View.VISIBLE
            else View.GONE
        }else View.VISIBLE

        if (places.date != null) {
            if (plan.visibility == PlanVisibility.PUBLIC.slug && plan.user?.role == null) {
                viewBinding.nameText.visibility = View.GONE
            } else {
                viewBinding.nameText.visibility = View.VISIBLE
                // Converts the stored date from DateHelper.isoDateAltFormat to dayMonthYearFormat
                // for display.
                viewBinding.nameText.text = DateHelper.reformatDate(context, places.date?: "", DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)
            }
        } else {
            // Without a date, the row offers a set-date prompt, and only users with permission 5
            // see it.
            viewBinding.nameText.visibility = if (PlanPermissions.hasPermission(context, 5, plan.visibility, plan.user?.role)) View.VISIBLE else View.GONE
            viewBinding.nameText.text = FontManager.getLocalizedString(context, "cyratro_plan_set_date")
        }

        // Taps on nameText hand this place to setDateClickUnit, but only with permission 5 is the
        // text enabled to receive them.
        viewBinding.nameText.isEnabled = PlanPermissions.hasPermission(context, 5, plan.visibility, plan.user?.role)
        viewBinding.nameText.setOnClickListener { setDateClickUnit.invoke(places) }

        // Without a logo the placeholder is set directly, so a reused view does not keep the
        // previous row's image.
        if (places.logo != null) {
            Glide
                    .with(viewBinding.imageTwo)
                    .load(places.logo)
                    .placeholder(R.drawable.img_article_placeholder)
                    .circleCrop()
                    .into(viewBinding.imageTwo)
        } else {
            viewBinding.imageTwo.setImageDrawable(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.img_article_placeholder))
        }

        // The checked state is written before the new listener is attached, so restoring it does
        // not run that listener.
        viewBinding.checkBox.isChecked = places.isSelected
        viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                places.isSelected = true
                // Checking records both this row's section and its place in locationViewModel.
                locationViewModel.placeSections.add(section)
                locationViewModel.places.add(places)
            } else if (locationViewModel.places.isNotEmpty()) {
                places.isSelected = false
                locationViewModel.placeSections.remove(section)

                // The loop leaves placeToDelete as the last entry equal to places, or null when
                // none matches.
                var placeToDelete: Places? = null
                locationViewModel.places
                        .filter { it == places }
                        .forEach { placeToDelete = it }

                locationViewModel.places.remove(placeToDelete)
            }
            // This runs after every checkbox change, including an uncheck that changed nothing.
            clickUnit.invoke()
        }

        viewBinding.root.setOnSafeClickListener {
            // Loading stays on until onFailure or onMerchantDetail turns it off; onStart leaves it
            // unchanged.
            fragment.setLoading(true)

            // A missing location type or id is sent as an empty string; the request is still made.
            locationViewModel.fetchMerchantInfo(AppPreferences.getProfile(viewBinding.root.context),
                    places.location?.type ?: "",
                    places.location?.id ?: "",
                    object : MerchantDetailCallback {
                        override fun onStart() {}

                        override fun onFailure(error: String?) {
                            fragment.setLoading(false)
                        }

                        override fun onMerchantDetail(merchant: CyratroMerchant) {
                            fragment.setLoading(false)

                            // Requires the row's context to be a BaseToolbarActivity, or this cast
                            // throws.
                            val fragmentManager = (viewBinding.root.context as BaseToolbarActivity).supportFragmentManager
                            val bundle = Bundle()
                            // The merchant reaches the bottom sheet as a Gson JSON string under
                            // the sheet's own argument key.
                            bundle.putString(PlaceDetailsBottomSheet.getMerchantArgKey(), Gson().toJson(merchant))
                            val locationDialogFragment = PlaceDetailsBottomSheet.Companion.newInstance(bundle)
                            locationDialogFragment.show(fragmentManager, locationDialogFragment.tag)
                        }
                    })

        }

        // Without a vote object, the vote text, avatars and icon state are left alone here; the
        // permission block below still sets the vote row.
        if (places.vote != null) {
            val numberOfVote = places.vote?.totalVote
            viewBinding.distanceText.text = "${places.vote?.totalVote}"
            if (places.vote?.listVote != null && places.vote?.listVote?.isNotEmpty() == true) {

                val itemAdapter = ItemAdapter<TripMateItem>()
                val listVote = places.vote?.listVote

                // Example: a totalVote of 7 adds avatars for listVote entries 0 to 3, then a count
                // item built with 7. A totalVote of 3 adds one avatar for each listVote entry,
                // however many the list holds.
                numberOfVote?.let { numberOfVote ->
                    if (numberOfVote >= maxVisibleVotes) {
                        for (i in 0 until maxVisibleVotes - 1) {
                            itemAdapter.add(TripMateItem(listVote?.get(i)?.profile))
                        }
                        val myTripMateItem = TripMateItem(null)
                        myTripMateItem.setExtraCount(numberOfVote)
                        // It is inserted at the current item count, so the count item is always
                        // last.
                        itemAdapter.add(itemAdapter.adapterItemCount, myTripMateItem)
                    } else {
                        listVote?.forEach {tripMate ->
                            itemAdapter.add(TripMateItem(tripMate.profile))
                        }
                    }

                    // Later binds remove the decoration and add it again, so the recycler holds
                    // only one copy of it.
                    if (!this::itemDecoration.isInitialized) {
                        if (numberOfVote > 1) {
                            // Gives positions 1 to 5 an offset of -18 pixels so the avatars
                            // overlap, as PlacesItemDecoration computes.
                            itemDecoration = PlacesItemDecoration(5, -18)
                            viewBinding.placesRecycler.addItemDecoration(itemDecoration)
                        }
                    } else {
                        viewBinding.placesRecycler.removeItemDecoration(itemDecoration)
                        viewBinding.placesRecycler.addItemDecoration(itemDecoration)
                    }

                    val layoutManager = LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
                    // With reverseLayout the strip is drawn from its last item to its first, so
                    // the count item sits at the opposite end from position 0.
                    layoutManager.reverseLayout = true
                    viewBinding.placesRecycler.layoutManager = layoutManager
                    viewBinding.placesRecycler.adapter = itemAdapter

                    itemAdapter.notifyAdapterDataSetChanged()
                }
            }

            // The icon gets the inverse of isVote, while voted keeps isVote itself; with isVote
            // true, the unvote drawable is shown.
            places.vote?.isVote?.let { it ->
                setVoteIcon(viewBinding, !it)
                voted = it
            }

            // The vote row shows only for a positive total, and the permission block below
            // overwrites this.
            numberOfVote?.let {numberOfVote ->
                setVoteLayoutVisible(viewBinding, numberOfVote > 0)
            }
        }

        // The vote click listener is attached only with permission 19. Without it, permission 18
        // shows the icon as non-clickable and forces the vote row visible, and lacking both hides
        // the icon and the row.
        if(!PlanPermissions.hasPermission(viewBinding.root.context, 19, plan.visibility, plan.user?.role)){
            if(PlanPermissions.hasPermission(viewBinding.root.context, 18, plan.visibility, plan.user?.role)){
                viewBinding.rowFour.visibility = View.VISIBLE
                viewBinding.imageThree.visibility = View.VISIBLE

                viewBinding.imageThree.isClickable = false

                setVoteLayoutVisible(viewBinding, true)
            }else{
                viewBinding.rowFour.visibility = View.GONE
                viewBinding.imageThree.visibility = View.GONE

                setVoteLayoutVisible(viewBinding, false)
            }
        }else{
            // When voting is allowed, the vote row again depends on a positive total, with a
            // missing vote counted as 0.
            setVoteLayoutVisible(viewBinding, (places.vote?.totalVote ?: 0) > 0)

            viewBinding.rowFour.visibility = View.VISIBLE
            viewBinding.imageThree.visibility = View.VISIBLE

            setVoteClickListener(viewBinding)
        }
    }

    /**
     * true selects cyratro_ic_plan_vote and false selects cyratro_ic_plan_unvote.
     */
    private fun setVoteIcon(viewBinding: PlanPlacesBinding, isVoted: Boolean) {
        viewBinding.imageThree.setImageDrawable(viewBinding.root.context.getDrawable(if (isVoted) R.drawable.cyratro_ic_plan_vote else R.drawable.cyratro_ic_plan_unvote))
    }

    private fun setVoteClickListener(viewBinding: PlanPlacesBinding){
        viewBinding.imageThree.setOnSafeClickListener {
            // When voted is true, the click calls votePlace. Both branches change the icon
            // before the response arrives, and their failure callbacks restore voted.
            if (voted) {
                voted = !voted
                setVoteIcon(viewBinding, voted)
                // On success refreshViewUnit runs. plan.id is passed as it is, while the place and
                // section ids are converted to strings.
                travelViewModel.votePlace(places.id.toString(), section.id.toString(), plan.id, {
                    refreshViewUnit.invoke()
                }, {voted = !voted})

            } else {
                voted = true
                // Both branches end up showing the unvote drawable, because setVoteIcon also
                // receives false in the branch above, where voted has just become false.
                setVoteIcon(viewBinding, false)
                travelViewModel.unvotePlace(places.id.toString(), section.id.toString(), plan.id, {
                    refreshViewUnit.invoke()
                }, {voted = false})
            }
        }
    }

    /**
     * Only the flag changes, followed by notifyChanged. The next bind writes it to the checkbox
     * before attaching the listener, so locationViewModel's collections are not updated by this.
     */
    fun selectPlace() {
        places.isSelected = true
        notifyChanged()
    }

    fun setVoteLayoutVisible(viewBinding: PlanPlacesBinding, isVisible: Boolean){
        viewBinding.rowThree.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun createViewBinding(itemView: View): PlanPlacesBinding {
        return PlanPlacesBinding.bind(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_plan_places
    }

    override fun onViewRecycled(viewHolder: BindingViewHolder<PlanPlacesBinding>) {
        super.onViewRecycled(viewHolder)
        // Detaching the listener keeps checkbox changes on the reused view from reaching this
        // item's places and section.
        viewHolder.binding.checkBox.setOnCheckedChangeListener(null)
        if(this::itemDecoration.isInitialized)viewHolder.binding.placesRecycler.removeItemDecoration(itemDecoration)
    }

    /**
     * Offsets avatars in the vote strip by edgeSpacing, where a negative value makes neighbours
     * overlap. Position 0 gets no offset, positions 1 to edgeItemCount get edgeSpacing on the
     * right when the layout is reversed or on the left otherwise, and later positions get none.
     */
    class PlacesItemDecoration(private val edgeItemCount: Int, private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter
            // position, and -1 falls into the branches for positions up to edgeItemCount.
            val itemPosition = parent.getChildAdapterPosition(view)
            // The cast requires a LinearLayoutManager on the parent, which bind sets.
            val isReverseLayout = (parent.layoutManager as LinearLayoutManager).reverseLayout
            when {
                itemPosition == 0 -> {
                    // do nothing, first item
                }
                isReverseLayout -> {
                    if (itemPosition <= edgeItemCount) {
                        // add only start spacing
                        outRect.set(0, 0, edgeSpacing, 0)
                    } else {
                        // do not add spacing
                        outRect.set(0, 0, 0, 0)
                    }
                }
                else -> if (itemPosition <= edgeItemCount) {
                    // add only start spacing
                    outRect.set(edgeSpacing, 0, 0, 0)
                } else {
                    // do not add spacing
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }
}
