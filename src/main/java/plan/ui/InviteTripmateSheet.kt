/*
 * Builds a bottom sheet for inviting companions to a plan by email and for sharing a link to the
 * plan. Typed addresses are checked on every edit and added on Enter to the companion list the
 * caller passed in. Each one is tagged with the role picked in a spinner whose dropdown rows come
 * from RoleSpinnerAdapter. The chosen role, the spinner-open flag and the organizer-match flag are
 * fields that the listeners read and write. The finishing tap reports to the callback and then
 * closes the sheet.
 */
package plan.ui

import adapter.CompanionEmailAdapter
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ListFormBinding
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.util.AppPreferences
import app.util.DeepLinkNavigator
import app.util.CyratroConstants.TripmateRole
import app.util.CyratroTextUtils
import app.util.UiHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.TripMate
import com.mh.mobileapp.cyratro.data.model.CompanionEmails

class InviteTripmateSheet(
    private val planId: String,
    private val planName: String,
    private val tripCompanionsEmails: ArrayList<CompanionEmails>,
    private val tripMateList: ArrayList<TripMate>,
    private val isOrganizer: Boolean,
    private val callBack: InviteCallback,
) : BottomSheetDialogFragment() {
    lateinit var binding: ListFormBinding
    /**
     * Set by isDuplicateEmail when the match is a tripmate with the organizer role; validateAndAdd
     * reads it right after that call to pick which message to show.
     */
    private var isOrganizerMate: Boolean = false

    /**
     * Starting spinner position. Position 0 maps to CAN_EDIT and any other position to CAN_VIEW,
     * so index 1 opens on the view-only role, which matches selectedRole's default.
     */
    private var selectedRoleIndex = 1
    /**
     * Tracks whether the role dropdown was opened from searchLayout, so that a second tap on that
     * layout only resets the flag instead of opening the dropdown again.
     */
    var spinnerOpen = false
    private var roleSpinnerReady = true
    /**
     * Role slug stored on every companion that validateAndAdd appends.
     */
    var selectedRole = TripmateRole.CAN_VIEW.slug

    /**
     * For the fragment manager, which re-creates a showing sheet this way after a rotation or a
     * process restore. The plan, lists and callback are gone then, so onCreate closes it.
     */
    constructor() : this("", "", ArrayList(), ArrayList(), false, object : InviteCallback { override fun onSuccess() {} })

    companion object{
        fun newInstance(planId: String, planName: String, tripCompanionsEmails: ArrayList<CompanionEmails>, tripMateList: ArrayList<TripMate>, isOrganizer: Boolean, callBack: InviteCallback): InviteTripmateSheet {
            val view = InviteTripmateSheet(planId, planName, tripCompanionsEmails, tripMateList, isOrganizer, callBack)
            return view
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the custom theme
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_invite_tripmate, container, false)
        setupViews()
        return binding.root
    }

    /**
     * Does an exact, case-sensitive match of the typed text against the pending companion emails
     * and against the ids of existing tripmates, and returns true on either match. A tripmate
     * match whose role is organizer also sets isOrganizerMate. The flag is cleared first so a
     * value from an earlier check can't carry over.
     */
    private fun isDuplicateEmail(): Boolean {
        isOrganizerMate = false
        val email = binding.searchInput.text.toString()

        // Check tripCompanionsEmails
        val inEmailList = tripCompanionsEmails.any { it.email == email }
        if (inEmailList) return true

        // Check tripMateList
        val mate = tripMateList.firstOrNull { it.id == email }
        if (mate != null) {
            if (mate.role == "organizer") {
                isOrganizerMate = true
            }
            return true
        }

        return false
    }


    private fun setupViews() {

        // Remove existing 'Organizer' if it exists
        val allRoles = TripmateRole.values()

        // Roles offered in the spinner, in enum order, with organizer left out so it can't be
        // assigned.
        val fullRoles = ArrayList<TripmateRole>()
        allRoles.forEach { role ->
            if (role.slug != "organizer") {
                fullRoles.add(role)
            }
        }

        // Adapter
        val adapter = RoleSpinnerAdapter(fullRoles, this, requireContext())

        val params = binding.sortSpinner.layoutParams
        params.width = requireContext().resources.getDimensionPixelSize(R.dimen._153sdp)
        binding.sortSpinner.layoutParams = params

        binding.sortSpinner.adapter = adapter
        binding.sortSpinner.setSelection(selectedRoleIndex)

        // update icon + label
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Only position 0 grants edit rights and every other position becomes view-only,
            // whatever role sits there in fullRoles. The label shown still comes from
            // fullRoles[pos].
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                binding.titleText.text = FontManager.getLocalizedString(binding.root.context, fullRoles[pos].label)
                val selRole = if (pos == 0) {
                    binding.clearIcon.setImageResource(R.drawable.ic_display_name_edit)
                    TripmateRole.CAN_EDIT
                } else {
                    binding.clearIcon.setImageResource(R.drawable.ic_eye)
                    TripmateRole.CAN_VIEW
                }
                selectedRole = selRole.slug
                // spinner close after selection
                spinnerOpen = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // Tapping the field opens the dropdown in code; the flag stops the next tap from opening
        // it again.
        binding.searchLayout.setOnClickListener {
            if (!spinnerOpen) {
                spinnerOpen = true
                binding.sortSpinner.performClick()
            } else {
                spinnerOpen = false
            }
        }

        // The share link needs a plan id, so the share button stays hidden when planId is empty.
        if (planId.isNotEmpty()) {
            binding.rightLayout.visibility = View.VISIBLE
        }
        refreshCompanionList()

        // Finish action. With no pending companions, the typed text must be a valid new address,
        // which validateAndAdd appends before finishing. With at least one pending, the sheet
        // finishes at once and any text still in the field is not added. Added entries live in the
        // caller's own list, which is why onSuccess takes no arguments.
        binding.countText.setOnClickListener {
            UiHelper.hideKeyboard(binding.searchInput, binding.root.context)
            if (tripCompanionsEmails.isEmpty()) {
                if(binding.searchInput.text.toString().count() == 0){
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = FontManager.getLocalizedString(requireContext(), "cyratro_tripmate_email_required_msg")
                    return@setOnClickListener
                }else{
                    val isValidEmail = validateAndAdd()
                    if(!isValidEmail){
                        return@setOnClickListener
                    }
                }

            } else {
                binding.hintText.visibility = View.GONE
            }
            callBack.onSuccess()
            dismiss()
        }

        // Inviter name for the message: the display name, or the full name when that is missing.
        var userName = AppPreferences.getProfile(requireContext())?.displayName
        if(userName.isNullOrEmpty()){
            userName = AppPreferences.getProfile(requireContext())?.fullName
        }
        // Plan's slug
        val afterSlug = planName.replace(" ", "-")

        // Text to share
        val shareText =
            "$userName ${FontManager.getLocalizedString(requireContext(), "cyratro_invitation_msg")} $planName\n \n${ConfigLoader.getConfig(activity, "URL_CYRATRO_WEB_BASE_URL")}discover/plan/invite/$planId/$afterSlug"
        // The message is built once during setup and used by both share and copy. The link is the
        // configured web base URL followed by discover/plan/invite/{planId}/{slug}, where "Summer
        // Trip" gives the slug "Summer-Trip".
        binding.rightLayout.setOnClickListener {
            DeepLinkNavigator.INSTANCE.shareText(requireContext(), shareText)
        }

        // Copy to clipboard
        binding.leftLayout.setOnClickListener {
            CyratroTextUtils.copyToClipboard(it.context, shareText, "cyratro_link_copied")
        }

        // Every edit re-validates in watcher mode, which only shows or hides the hint and never
        // adds an entry.
        binding.searchInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateAndAdd(true)
            }
        })

// catch Enter key
        binding.searchInput.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Enter on key-down with text present submits the address and consumes the key;
                // with an empty field the key falls through to default handling.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (binding.searchInput.text.toString().count() > 0) {
                        UiHelper.hideKeyboard(binding.searchInput, binding.root.context)
                        validateAndAdd()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Checks run in this order: an empty field hides the hint; an invalid format; an organizer
     * typing their own profile email; an address already pending or already a tripmate. Each
     * failure shows a hint and returns false. On success the hint is hidden and true is returned.
     * Unless the call comes from the watcher, the address is also appended with selectedRole, the
     * list is rebuilt and the field is cleared.
     */
    private fun validateAndAdd(isFromWatcher: Boolean = false): Boolean {
        if (binding.searchInput.text.toString().count() > 0) {
            if (!CyratroTextUtils.isValidEmail(binding.searchInput.text.toString())) {
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = FontManager.getLocalizedString(requireContext(), "cyratro_tripmate_email_required_msg")
            } else {
                // Owner check
                if (isOrganizer) {
                    // Only organizers are stopped from inviting their own address.
                    val planOwnerEmail = AppPreferences.getProfile(requireContext())?.email.orEmpty()
                    if (binding.searchInput.text.toString().equals(planOwnerEmail)) {
                        binding.hintText.visibility = View.VISIBLE
                        binding.hintText.text = FontManager.getLocalizedString(requireContext(), "cyratro_oragnizer_email_matched_msg")
                        return false
                    }
                }

                // Duplicate check
                if (!isDuplicateEmail()) {
                    binding.hintText.visibility = View.GONE

                    if (!isFromWatcher) {
                        val me = CompanionEmails().apply {
                            email = binding.searchInput.text.toString()
                            role = selectedRole
                        }
                        tripCompanionsEmails.add(me)
                        refreshCompanionList()
                        // Clearing the field fires the watcher with empty text, which hides the
                        // hint.
                        binding.searchInput.setText("")
                    }
                    return true
                } else {
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = FontManager.getLocalizedString(
                        requireContext(),
                        if (isOrganizerMate) "cyratro_oragnizer_email_matched_msg"
                        else "cyratro_invite_tripmate_duplicate_msg"
                    )
                }
            }
        } else {
            binding.hintText.visibility = View.GONE
        }
        return false
    }

    private fun refreshCompanionList() {
        // Builds a fresh adapter over the same list each time, so the rows reflect every append.
        binding.recyclerView.adapter = CompanionEmailAdapter(requireContext(), tripCompanionsEmails)
    }

    /**
     * Called once the finish action passes, just before the sheet dismisses itself.
     */
    interface InviteCallback {
        fun onSuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
