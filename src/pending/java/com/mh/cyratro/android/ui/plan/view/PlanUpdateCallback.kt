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
import app.util.CyratroConfig2
import app.util.PassengerSessionGuard

class PlanUpdateCallback(private val activity: PlanMainOverviewActivity) : (TravelPlan?) -> Unit {
    
    override fun invoke(plan: TravelPlan?) {
        // Returns early so no views or fragments are touched while the screen is finishing.
        if (activity.isFinishing) return
        if (PlanMainOverviewActivity.isInviteLink(activity)) {
            val checkLogin = PassengerSessionGuard.checkLoginState(activity, false)
            // A null plan, user or status counts as not pending. Only a status containing
            // "pending" marks an open invite.
            val isInvite: Boolean = plan?.user?.status?.contains("pending") ?: false
            // The invitation dialog opens for a guest or a pending invitee, with "Someone" when no
            // organizer name is given.
            if (!checkLogin || isInvite) {
                val organizerName = plan?.organizerName ?: "Someone"
                PlanMainOverviewActivity.openInvitationDialog(activity, plan?.name.toString(), organizerName)
            }
        }
        // The plan is stored before the checks below, which read it back through getTravelPlan.
        PlanMainOverviewActivity.setTravelPlan(activity, plan)
        if (PlanPermissions.hasPermission(activity, 20, PlanMainOverviewActivity.getTravelPlan(activity)?.visibility, PlanMainOverviewActivity.getTravelPlan(activity)?.user?.role)) {
            activity.binding.restrictedAction.visibility = View.VISIBLE
        }
        if (!PlanMainOverviewActivity.getTravelPlan(activity)?.pageLink.isNullOrEmpty()) {
            activity.binding.tvBooking.visibility = View.VISIBLE
        } else {
            activity.binding.tvBooking.visibility = View.GONE
        }
        val role = plan?.user?.role
        // Expenses show for organizer, can-edit and can-view roles, compared case-insensitively. A
        // null role hides them.
        activity.binding.llExpenses.visibility = if (role.equals(CyratroConfig2.TripmateRole.ORGANIZER.slug, true) || role.equals(CyratroConfig2.TripmateRole.CAN_EDIT.slug, true) || (role.equals(CyratroConfig2.TripmateRole.CAN_VIEW.slug, true))) View.VISIBLE else View.GONE

        PlanPermissions.hasPermission(activity, 29, PlanMainOverviewActivity.getTravelPlan(activity)?.visibility, PlanMainOverviewActivity.getTravelPlan(activity)?.user?.role)
        if (!PlanPermissions.hasPermission(activity, 6, PlanMainOverviewActivity.getTravelPlan(activity)?.visibility, PlanMainOverviewActivity.getTravelPlan(activity)?.user?.role)) {
            activity.binding.tvPlanName.isEnabled = false
            activity.binding.imageVisibility.isEnabled = false
        } else {
            activity.binding.tvPlanName.isEnabled = true
            activity.binding.imageVisibility.isEnabled = true
        }
        if (PlanPermissions.hasPermission(activity, 13, PlanMainOverviewActivity.getTravelPlan(activity)?.visibility, PlanMainOverviewActivity.getTravelPlan(activity)?.user?.role))
            activity.binding.editSection.visibility = View.VISIBLE
        else activity.binding.editSection.visibility = View.GONE
        PlanMainOverviewActivity.reloadTripMates(activity)

        activity.binding.llTravelDocument.visibility = if (PlanPermissions.hasPermission(activity, 26, PlanMainOverviewActivity.getTravelPlan(activity)?.visibility, PlanMainOverviewActivity.getTravelPlan(activity)?.user?.role)) View.VISIBLE else View.GONE
        // A null or empty name keeps the title text already shown.
        if (!plan?.name.isNullOrEmpty()) {
            activity.binding.tvPlanName.text = plan?.name
        }
        if (plan?.bannerPhotoPath != null) {
            // The first banner path seen is kept, and later updates never replace a URL that is
            // already set.
            if (PlanMainOverviewActivity.getBannerUrl(activity) == null) {
                PlanMainOverviewActivity.setBannerUrl(activity, plan.bannerPhotoPath)
            }

            // After an upload, a flat grey colour is loaded in place of the stored banner URL.
            val requestBuilder: RequestBuilder<Drawable> = if (PlanMainOverviewActivity.isBannerUploaded(activity)) {
                Glide.with(activity).load(R.color.grey_E6E6E6)
            } else {
                Glide.with(activity).load(PlanMainOverviewActivity.getBannerUrl(activity))
            }
            requestBuilder.into(activity.binding.imageBanner)
        }

        // show the icon of the plan's visibility
        for (type in CyratroConfig2.PlanVisibility.values()) {
            // If no visibility slug matches, the icon set earlier stays.
            if (type.slug.equals(plan?.visibility)) {
                activity.binding.imageVisibility.setImageResource(type.iconRes)
            }
        }
        // Without this permission the primary tint is removed rather than left from an earlier
        // update.
        if (PlanPermissions.hasPermission(activity, 17, PlanMainOverviewActivity.getTravelPlan(activity)?.visibility, PlanMainOverviewActivity.getTravelPlan(activity)?.user?.role)) {
            activity.binding.editSection.isClickable = true
            activity.binding.tintedBackground.backgroundTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.cyratroPrimary))
        } else activity.binding.tintedBackground.backgroundTintList = null
        activity.binding.imageVisibility.visibility = View.VISIBLE

        // Initialize checklist fragment before transaction
        activity.checklistFragment = PlanOverviewFragment.newInstance(
            plan,
            PlanMainOverviewActivity.getPlanList(activity)
        )

        // Safe fragment transaction with null check
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The overview fragment is replaced on every plan update, but not once the activity is
            // finishing or destroyed.
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.layout_container,
                activity.checklistFragment ?: PlanOverviewFragment.newInstance(
                    plan,
                    PlanMainOverviewActivity.getPlanList(activity)
                )
            )
            transaction.commit()
        }
    }
}
