/*
 * Shows a plan's trip mates in a RecyclerView, one row per TripMate, and lets the viewer remove
 * mates or change their roles depending on plan permissions. onBindViewHolder hands each list item
 * to TripMateViewHolder.bind, which asks PlanPermissions, using the plan's visibility and the
 * user's role, which controls the row gets. Role changes go from a per-row spinner, built by
 * RoleSpinnerAdapter and watched by RoleSpinnerListener, out to editUserRole. Removals go from the
 * row icon to callBack.onRemoveClick. Both callbacks receive the holder's adapter position, not
 * the TripMate itself.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.calendar.FontManager
import app.calendar.PlanPermissions
import app.databinding.ManageTripmateItemBinding
import app.ui.util.setOnSafeClickDefault
import app.util.AppPreferences
import app.util.CyratroConstants
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.TripMate
import com.mh.cyratro.android.ui.plan.view.ManageTripMateActivity
import com.mh.cyratro.android.ui.profile.view.SocialProfileActivity
import com.mh.mobileapp.cyratro.data.model.TravelPlan

/**
 * email marks the row treated as the viewer's own: its role can't be edited and its label uses the
 * primary colour. tripMates is read by index on every bind, so callers must notify the adapter
 * after changing it.
 */
class TripMateAdapter(
    private val context: Context,
    val plan: TravelPlan?,
    val email: String,
    private var tripMates: ArrayList<TripMate>,
    val callBack: ManageTripMateActivity.OnRemoveClickListener,
    val editUserRole: (Int, String) -> Unit) : RecyclerView.Adapter<TripMateAdapter.TripMateViewHolder>() {
    override fun onBindViewHolder(holder: TripMateViewHolder, position: Int) {
        val tripMate = tripMates[position]
        holder.bind(tripMate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripMateViewHolder {
        val binding = ManageTripmateItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TripMateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tripMates.size
    }

    /**
     * It is inner so that bind can read plan, email, context and the callbacks of the enclosing
     * adapter.
     */
    inner class TripMateViewHolder(private val binding: ManageTripmateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each visibility, background and the role label's click listener
         * is set on both branches of its check; otherwise a row would keep state from the previous
         * mate.
         */
        fun bind(model: TripMate) {

                binding.titleView.text = model.id
                binding.subtitleView.text = model.profile?.displayName ?: ""
                // One pass over all roles finds the label for model.role and builds assignRoles,
                // the non-organizer roles in enum order that the spinner offers. If no role
                // matches, the label stays empty and the spinner starts at index 0; an organizer
                // match also leaves the index at 0.
                var roleLabel = ""
                var position = 0
                var SelectedPosition = 0
                var assignRoles = ArrayList<CyratroConstants.TripmateRole>()
                for (role in CyratroConstants.TripmateRole.values()) {
                    // Example: with roles ordered organizer, A, B and model.role equal to B's
                    // slug, position is 2 at the match, so SelectedPosition is 1, which is B's
                    // index in assignRoles [A, B].
                    if (model.role == role.slug) {
                        roleLabel =
                            FontManager.getLocalizedString(binding.root.context, role.label)
                        // The organizer role is not offered in the spinner, so later entries shift by one
                        if(role.slug != "organizer") SelectedPosition = position - 1
                    }
                    if(role.slug != "organizer") assignRoles.add(role)
                    position++
                }
                binding.dateView.text = roleLabel

                // Only accepted mates open a profile; the click does nothing for any other status,
                // including pending.
                binding.root.setOnSafeClickDefault{
                    if(model.status == "accepted") {
                        context.startActivity(
                            SocialProfileActivity.newIntent(
                                binding.root.context,
                                email = model.id
                            )
                        )
                    }
                }
                // Pending invitations show a localized notice; any other status hides it with
                // GONE, so it takes no space.
                if (!model.status.isNullOrEmpty() && model.status == "pending") {
                    binding.priceView.text = FontManager.getLocalizedString(context,"cyratro_pending_acceptance")

                    binding.priceView.visibility = View.VISIBLE
                }
                else{
                    binding.priceView.visibility = View.GONE
                }
                // The placeholder icon shows while loading and also replaces a picture that fails
                // to load.
                Glide.with(context)
                    .load(model.profile?.profilePictureURL)
                    .placeholder(R.drawable.icon_userplaceholder)
                    .error(R.drawable.icon_userplaceholder)
                    .into(binding.avatarView)
                // Permission code 3 governs the remove icon. Without it the icon is INVISIBLE and
                // keeps its space, so the row does not shift. With it, every other mate's row
                // shows the icon; on the row whose id equals email, the icon is hidden only when
                // email is also the stored profile's email.
                if (PlanPermissions.hasPermission(
                        binding.root.context,
                        3,
                        plan?.visibility,
                        plan?.user?.role
                    )
                ) {
                    if (model.id != email) {
                        binding.iconView.visibility = View.VISIBLE
                    } else
                        if(email == AppPreferences.getProfile(binding.root.context)?.email)
                            binding.iconView.visibility = View.INVISIBLE
                        else binding.iconView.visibility = View.VISIBLE
                } else binding.iconView.visibility = View.INVISIBLE


                // Permission code 8 governs role editing, and holders of it get the wider
                // drop-down width. The same width is later applied to the role card and passed as
                // each drop-down item's minimum width, so the card and the list rows share one
                // width.
                val width:Int
                if(PlanPermissions.hasPermission(
                    binding.root.context,
                        8,
                        plan?.visibility,
                        plan?.user?.role
                    )){ width = binding.root.context.resources.getDimensionPixelSize(R.dimen.trip_mate_role_dropdown_width)}
                else{ width = binding.root.context.resources.getDimensionPixelSize(R.dimen.margin_extra_large_90dp) }

                // For the own row, or without permission 8, the arrow is hidden and the card gets
                // the grey border. The label's click listener is also cleared, so a recycled
                // holder can't still open the spinner.
                if (!PlanPermissions.hasPermission(
                    binding.root.context,
                        8,
                        plan?.visibility,
                        plan?.user?.role
                    ) || model.id == email
                ) {
                    binding.imageView.visibility = View.GONE
                    binding.rootLayout.setBackgroundResource(R.drawable.custom_gray_round_border_8)
                    binding.dateView.setOnClickListener(null)
                } else {
                    binding.imageView.visibility = View.VISIBLE
                    binding.rootLayout.setBackgroundResource(R.drawable.custom_orange_round_border_8)
                    binding.dateView.setOnSafeClickDefault {
                        binding.spinner.performClick() // Triggers the spinner dropdown
                    }
                    // A new adapter and listener are built on every bind, so each listener's
                    // ignoreFirst starts out true again.
                    val adapter = RoleSpinnerAdapter(binding.root.context, assignRoles, width)


                    binding.spinner.adapter = adapter
                    // SelectedPosition indexes assignRoles, not the full role list.
                    binding.spinner.setSelection(SelectedPosition)

                    binding.spinner.onItemSelectedListener =
                        RoleSpinnerListener(this@TripMateAdapter, this@TripMateViewHolder, assignRoles)
                }
                // Label colour: primary for the own row, grey when the viewer can't edit roles,
                // and white on the orange-bordered editable card.
                val textColor: Int

                if (model.id == email) {
                    textColor = R.color.cyratroPrimary
                } else {
                    if(!PlanPermissions.hasPermission(
                            binding.root.context,
                            8,
                            plan?.visibility,
                            plan?.user?.role
                        ) || model.id == email
                    ){
                        textColor = R.color.cyratroFlypassRedemptionGuideGrey
                    }
                    else{
                        textColor = R.color.cyratroWhite
                    }

                }
                // The layout params are assigned back rather than only mutated, so the view
                // requests a new layout with the new width.
                val cardLayoutParams = binding.rootLayout.layoutParams
                cardLayoutParams.width = width

                binding.rootLayout.layoutParams = cardLayoutParams
                binding.dateView.setTextColor(ContextCompat.getColor(binding.root.context, textColor))

                // The listener is set even when the icon is INVISIBLE; an invisible view receives
                // no touch clicks.
                binding.iconView.setOnClickListener {
                    onItemClick(this@TripMateAdapter, this@TripMateViewHolder, it)
                }

        }

        /**
         * Passes only the holder's current adapter position, so the callback must look up the mate
         * itself. The position can be RecyclerView.NO_POSITION when the holder is no longer bound.
         */
        private fun onItemClick(
            adapter: TripMateAdapter,
            holder: TripMateViewHolder,
            view: View
        ) {
            adapter.callBack.onRemoveClick(holder.adapterPosition)
        }

        /**
         * Supplies the spinner with the assignable roles. Only the drop-down rows are customised;
         * the closed spinner uses the default ArrayAdapter view.
         */
        inner class RoleSpinnerAdapter(
            private val context: Context,
            private val roles: ArrayList<CyratroConstants.TripmateRole>,
            val minWidth: Int
        ) : ArrayAdapter<CyratroConstants.TripmateRole>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            roles
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Requires the context to be an AppCompatActivity; any other Context throws
                // ClassCastException here. convertView is ignored, so each drop-down row is
                // inflated fresh.
                val inflater = (context as AppCompatActivity).layoutInflater


                val view =
                    inflater.inflate(
                        R.layout.layout_tripmates_spinner_item,
                        parent,
                        false
                    )
                val selectedRole = view.findViewById<TextView>(R.id.tv_role_edit)!!

                // The last row gets rounded bottom corners, for example index 2 when there are
                // three roles; every other row gets a white background with a grey border.
                selectedRole.setBackgroundResource(
                    if (position == roles.size - 1) {
                        R.drawable.custom_bottom_round_white_bg_16 // For the last item
                    } else {
                        R.drawable.custom_white_bg_grey_border // For other items
                    }
                )
                selectedRole.text = FontManager.getLocalizedString(context,roles[position].label)
                val padding = (context).resources.getDimensionPixelSize(R.dimen.spacing_tiny)
                selectedRole.setPadding(padding, padding, padding, padding)
                selectedRole.minWidth = minWidth
                selectedRole.text =  FontManager.getLocalizedString(context,roles[position].label)
                return view
            }


        }

        inner class RoleSpinnerListener(
            private val adapter: TripMateAdapter,
            private val holder: TripMateViewHolder,
            private val roles: ArrayList<CyratroConstants.TripmateRole>
        ) : AdapterView.OnItemSelectedListener {
            /**
             * Kept per listener, and each bind sets a new listener, so the callback caused by
             * setting the spinner's adapter and selection is not taken as a user role change.
             */
            private var ignoreFirst = true
            /**
             * Updates the card label at once and reports the holder position and the role slug.
             * tripMates is not changed here, so any change to the list is up to editUserRole.
             */
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (!ignoreFirst) {
                    holder.binding.dateView.text = FontManager.getLocalizedString(holder.binding.root.context,roles[position].label)
                    adapter.editUserRole.invoke(holder.adapterPosition, roles[position].slug)
                }
                ignoreFirst = false
            }

            /**
             * Nothing to do when the selection clears; the label keeps its last value.
             */
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
