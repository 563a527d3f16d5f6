/*
 * Binds one travel plan into a list row. The row shows the plan name and date range, a "more"
 * button gated by read-only mode and permissions, a calendar add/remove toggle, and a tap action
 * that either calls addSuccessUnit or opens the plan overview. bind must run first, because it
 * stores the view binding that updateCalendarButton and the companion click handlers use. Calendar
 * state comes from AppPreferences.getCalendarEventIdsV2, keyed by plan id. The TravelCalendar
 * dialogs call back into updateCalendarButton, so the label and listener are read again after each
 * change.
 */
package app.travelplan.item

import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.callbacks.TravelPlanViewModel
import app.calendar.FontManager
import app.calendar.PlanPermissions
import app.calendar.TravelCalendar
import app.databinding.CustomPlanItemBinding
import app.travelplan.ui.TravelPlanMoreBottomSheet
import app.ui.util.setOnSafeClickDefault
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity
import com.mh.mobileapp.cyratro.data.model.Deal
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.DateHelper
import items.BindingItem

/**
 * The constructor position (default 0) is the value forwarded to updateCalendarButton from bind.
 * The position parameter of bind is not used for that call.
 */
class TravelPlanItemHolder(
    val planParent: TravelPlan,
    val travelPlanViewModel: TravelPlanViewModel,
    val readOnly: Boolean,
    private val fragment: Fragment?,
    private val deal: Deal? = null,
    private val position: Int = 0,
    val addSuccessUnit: () -> Unit,
    val deleteSuccessUnit: () -> Unit
) : BindingItem<CustomPlanItemBinding>() {
    /**
     * Set at the start of bind. Reading it before bind has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomPlanItemBinding
    private val calendarIds: ArrayList<String> = arrayListOf()
    /**
     * Passed as the label array to both analytics page-view calls in this holder.
     */
    val labels = arrayOf(AppConfig.trackingLabelPrimary(), AppConfig.trackingLabelSecondary())

    override fun bind(viewbinding: CustomPlanItemBinding, position: Int) {
        this.binding = viewbinding
        viewbinding.noteView.text = planParent.name
        val dateText = StringBuilder()
        // The start date is appended only when it is non-null and non-empty. It is converted from
        // the ISO format into the day, full month and year format.
        if (!planParent.startDate.isNullOrEmpty()) {
            dateText.append(
                DateHelper.convertSingaporeDate(
                    planParent.startDate.toString(),
                    DateHelper.isoDateFormat,
                    DateHelper.dayFullMonthYearFormat
                )
            )
        }
        // Only null is checked here. A non-null end date adds " - " even when no start date was
        // appended, producing text such as " - <end date>".
        if (planParent.endDate != null) {
            dateText.append(" ")
            dateText.append("-")
            dateText.append(" ")
            dateText.append(
                DateHelper.convertSingaporeDate(
                    planParent.endDate.toString(),
                    DateHelper.isoDateFormat,
                    DateHelper.dayFullMonthYearFormat
                )
            )
        }
        // The formatted date range is shown in priceView.
        viewbinding.priceView.text = dateText
        viewbinding.iconView.isGone = readOnly
        // The more button is shown only for permission levels 1 and 6
        viewbinding.iconView.isVisible = !readOnly && (PlanPermissions.hasPermission(
            binding.iconView.context,
            1,
            planParent.visibility,
            planParent.user?.role
        ) || PlanPermissions.hasPermission(
            binding.iconView.context,
            6,
            planParent.visibility,
            planParent.user?.role
        ))
        // Logs a page view named by the icon's resource entry name, then opens the more bottom
        // sheet.
        binding.iconView.setOnSafeClickDefault {
            val context = it.context
            AnalyticsTracker.INSTANCE.trackPageView(
                context, AppConfig.trackingCategory(), AppConfig.trackingMoreAction(),
                context.resources.getResourceEntryName(binding.iconView.id), null, false, 0, null, false, null,
                labels, false, null, ArrayList(), HashMap(), "", 0.0
            )

            // This lambda runs when the sheet reports a deletion. If calendar events are stored
            // for the plan, deleteSuccessUnit waits until confirmRemoveEvents calls back;
            // otherwise it is called immediately.
            TravelPlanMoreBottomSheet.Companion.newInstance(planParent, travelPlanViewModel) {
                // Remove the plan's calendar events before reporting the deletion
                val assignedIds = AppPreferences.getCalendarEventIdsV2(context)
                if (assignedIds.containsKey(planParent.id)) {
                    // A null entry under an existing key falls back to an empty list.
                    val currentCalendarIds = assignedIds[planParent.id] ?: arrayListOf()
                    TravelCalendar.confirmRemoveEvents(
                        context,
                        planParent.id,
                        currentCalendarIds,
                        planParent.name ?: ""
                    ) {
                        deleteSuccessUnit()
                    }
                } else {
                    deleteSuccessUnit()
                }
            }
                .also { sheet ->
                    val activity = binding.iconView.context as AppCompatActivity
                    // The sheet is shown with the fragment manager of the activity reached by
                    // casting the icon's context.
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                }
        }

        // Initialize calendar button after bind
        updateCalendarButton(binding.root.context, planParent.id, this.position)

        binding.root.setOnSafeClickDefault {
            val context = binding.root.context
            AnalyticsTracker.INSTANCE.trackPageView(
                context,
                AppConfig.trackingCategory(),
                AppConfig.trackingOpenAction(),
                javaClass.simpleName, null, false, 0, null, false, null,
                labels, false, null, ArrayList(), HashMap(), "", 0.0
            )
            // Read-only rows hand the tap to the caller instead of navigating.
            if (readOnly) {
                addSuccessUnit()
            } else {
                // A null place count counts as 0. For example, a null or 0 count takes the else
                // branch, which passes only the id. A count of 3 also sends every plan in the view
                // model as Gson JSON.
                if ((planParent.meta.placesTotalRecords
                        ?: 0) > 0
                ) {
                    PlanMainOverviewActivity.createIntent(
                        binding.root.context,
                        planParent.id,
                        Gson().toJson(
                            travelPlanViewModel.travelPlans
                        )
                    )
                } else {
                    // The intent chosen by the if/else expression is started through the root
                    // view's context.
                    PlanMainOverviewActivity.createIntent(
                        binding.root.context,
                        planParent.id
                    )
                }.let(binding.root.context::startActivity)
            }
        }
    }

    override fun createBinding(view: View): CustomPlanItemBinding {
        return CustomPlanItemBinding.bind(view)
    }

    /**
     * createBinding binds the views of this layout.
     */
    override fun getLayoutRes(): Int {
        return R.layout.layout_custom_plan_item
    }

    /**
     * Reads the stored event map again on every call and sets both the label and the rootLayout
     * click listener. Each call replaces the previous listener, which is how the toggle switches
     * between add and remove after a dialog finishes.
     */
    fun updateCalendarButton(context: Context, id: String, position: Int) {
        val assignedIds = AppPreferences.getCalendarEventIdsV2(context)
        if (assignedIds.containsKey(id)) {
            binding.nameView.text =
                FontManager.getLocalizedString(context, "cyratro_remove_from_calendar")
            binding.rootLayout.setOnClickListener {
                onRemoveFromCalendarClick(context, id, assignedIds, this@TravelPlanItemHolder, position,it)
            }
        } else {
            binding.nameView.text =
                FontManager.getLocalizedString(context, "cyratro_add_to_calendar")
            binding.rootLayout.setOnClickListener {
                onAddToCalendarClick(context, this@TravelPlanItemHolder, id, position,it)
            }
        }
    }

    /**
     * These handlers take the holder explicitly so they can read its plan and refresh its button.
     */
    companion object {
        private fun onRemoveFromCalendarClick(
            context: Context,
            planId: String,
            assignedIds: java.util.HashMap<String, ArrayList<String>>,
            holder: TravelPlanItemHolder,
            position: Int,
            view: View
        ) {
            // A missing or null entry gives an empty id list.
            val currentCalendarIds = assignedIds.get(planId) ?: arrayListOf()
            TravelCalendar.confirmRemoveEvents(
                context,
                planId,
                currentCalendarIds,
                holder.planParent.name ?: ""
            ) {
                // Runs after the removal dialog completes, switching the label back to the add
                // state if the stored ids are gone.
                holder.updateCalendarButton(context, planId, position)
            }
        }

        private fun onAddToCalendarClick(
            context: Context,
            holder: TravelPlanItemHolder,
            planId: String,
            position: Int,
            view: View
        ) {
            // The context is cast to AppCompatActivity; it comes from the root view's context in
            // updateCalendarButton.
            TravelCalendar.confirmAddPlan(
                context as AppCompatActivity,
                holder.planParent.id,
                holder.planParent.name ?: "",
                holder.travelPlanViewModel,
                holder.fragment,
                object : (Boolean) -> Unit {
                    // The Boolean result of this callback is ignored; only the second callback
                    // refreshes the button.
                    override fun invoke(p1: Boolean) {}
                },
                {
                    holder.updateCalendarButton(context, planId, position)
                }
            )
        }
    }
}
