/*
 * Applies a loaded travel plan, which may be null, to PlanMainOverviewActivity. It may first show
 * an invitation, then stores the plan and sets the header controls from role and permission
 * checks. It then loads the banner and the visibility icon and replaces the overview fragment. The
 * permission checks read activity.travelPlan, so the plan must be stored before them.
 */
package com.mh.cyratro.android.ui.plan.view

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mh.cyratro.android.R
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import plan.ui.PlanOverviewFragment
import app.calendar.PlanPermissions
import app.util.CyratroConstants
import app.util.PassengerSessionGuard

class PlanUpdateCallback(private val activity: PlanMainOverviewActivity) : (TravelPlan?) -> Unit {
    
    override fun invoke(plan: TravelPlan?) {
        if (activity.isFinishing) return
        // For invite links the invitation appears when the user is not logged in or the plan
        // user's status contains "pending"; a null plan counts as not pending.
        if (activity.isInviteLink) {
            val checkLogin = PassengerSessionGuard.INSTANCE.checkLoginState(activity, false, false, null, false, null, null)
            val isInvite: Boolean = plan?.user?.status?.contains("pending") ?: false
            if (!checkLogin || isInvite) {
                val organizerName = plan?.organizerName ?: "Someone"
                activity.showInvitationDialog(plan?.name.orEmpty(), organizerName)
            }
        }
        activity.travelPlan = plan
        if (PlanPermissions.hasPermission(activity, 20, activity.travelPlan?.visibility, activity.travelPlan?.user?.role)) {
            activity.binding.layoutLeft.visibility = View.VISIBLE
        }
        if (!activity.travelPlan?.pageLink.isNullOrEmpty()) {
            activity.binding.textSubtitle.visibility = View.VISIBLE
        } else {
            activity.binding.textSubtitle.visibility = View.GONE
        }
        val role = plan?.user?.role
        // Only the organizer, can-edit and can-view role slugs, compared ignoring case, show the
        // right layout; a null role matches none and hides it.
        activity.binding.layoutRight.visibility = if (role.equals(CyratroConstants.TripmateRole.ORGANIZER.slug, true) || role.equals(CyratroConstants.TripmateRole.CAN_EDIT.slug, true) || (role.equals(CyratroConstants.TripmateRole.CAN_VIEW.slug, true))) View.VISIBLE else View.GONE

        PlanPermissions.hasPermission(activity, 29, activity.travelPlan?.visibility, activity.travelPlan?.user?.role)
        // Both controls are set in either branch, so a later update can re-enable what an earlier
        // one disabled.
        if (!PlanPermissions.hasPermission(activity, 6, activity.travelPlan?.visibility, activity.travelPlan?.user?.role)) {
            activity.binding.editInput.isEnabled = false
            activity.binding.actionRight.isEnabled = false
        } else {
            activity.binding.editInput.isEnabled = true
            activity.binding.actionRight.isEnabled = true
        }
        if (PlanPermissions.hasPermission(activity, 13, activity.travelPlan?.visibility, activity.travelPlan?.user?.role))
            activity.binding.layoutFill.visibility = View.VISIBLE
        else activity.binding.layoutFill.visibility = View.GONE
        activity.loadTripMates()

        activity.binding.layoutBottom.visibility = if (PlanPermissions.hasPermission(activity, 26, activity.travelPlan?.visibility, activity.travelPlan?.user?.role)) View.VISIBLE else View.GONE
        // An empty or null name leaves whatever text the input already holds.
        if (!plan?.name.isNullOrEmpty()) {
            activity.binding.editInput.setText(plan?.name)
        }
        if (plan?.bannerPhotoPath != null) {
            // The plan's banner path is only taken when no banner URL is set yet, so a URL the
            // activity already holds wins; after an upload a grey placeholder colour is loaded
            // instead.
            if (activity.bannerUrl == null) {
                activity.bannerUrl = plan.bannerPhotoPath
            }

            val requestBuilder: RequestBuilder<Drawable> = if (activity.bannerUploaded) {
                Glide.with(activity).load(R.color.grey_E6E6E6)
            } else {
                Glide.with(activity).load(activity.bannerUrl)
            }
            requestBuilder.into(activity.binding.avatarImage)
        }

        // show the icon of the plan's visibility
        for (type in CyratroConstants.PlanVisibility.values()) {
            // Each visibility constant whose slug equals the plan's visibility sets the icon; with
            // no match the button keeps its previous image.
            if (type.slug.equals(plan?.visibility)) {
                activity.binding.actionRight.setImageResource(type.iconRes)
            }
        }
        // With permission 17 the fill layout becomes clickable and the back image gets the primary
        // tint; without it only the tint is cleared and clickability stays as it was.
        if (PlanPermissions.hasPermission(activity, 17, activity.travelPlan?.visibility, activity.travelPlan?.user?.role)) {
            activity.binding.layoutFill.isClickable = true
            activity.binding.imageBack.backgroundTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.cyratroPrimary))
        } else activity.binding.imageBack.backgroundTintList = null
        activity.binding.actionRight.visibility = View.VISIBLE

        // Initialize checklist fragment before transaction
        activity.planOverviewFragment = PlanOverviewFragment.newInstance(
            plan,
            activity.planList
        )

        // Safe fragment transaction with null check
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The overview fragment is replaced at once on every plan update (so it has registered as the
            // overview listener before the trip mates answer), but not once the activity is
            // finishing or destroyed.
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.layout_container,
                activity.planOverviewFragment ?: PlanOverviewFragment.newInstance(
                    plan,
                    activity.planList
                )
            )
            // commitNow applies the replacement synchronously, before invoke returns.
            transaction.commitNow()
        }
    }
}
