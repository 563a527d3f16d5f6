/*
 * Runs the screen where a user fills in a new travel plan (name, destination city, start and end
 * dates, budget, optional notes, banner image, visibility and companion emails) and submits it.
 * Each input writes into a field of the activity and then calls refreshCreateButton, which enables
 * the submit view only once name, city, both dates and a budget are set. Destination search is
 * debounced through a Timer, runs on the main thread, and fills a shared adapter whose item
 * listeners write selectedCity. On submit, an optional banner is Base64-encoded and uploaded
 * first, and its returned path goes into createPlan. createPlan builds the request and then opens
 * AddPlaceActivity, either directly or after an invitation dialog.
 */
package com.mh.cyratro.android.ui.plan.view

import adapter.PlainItemAdapter
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseToolbarActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.DestinationCities
import com.mh.cyratro.android.data.model.PlanBannerMediaFile
import com.mh.cyratro.android.data.model.PlanCreateRequest
import com.mh.mobileapp.cyratro.data.model.CompanionEmails
import com.mh.mobileapp.cyratro.data.model.Deal
import com.mh.mobileapp.cyratro.data.model.PlanCreateBody
import com.mh.mobileapp.cyratro.data.model.PlanLocation
import com.mh.mobileapp.cyratro.data.model.SearchPostData
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.databinding.ScreenContentBinding
import app.ui.util.applyColorByName
import app.ui.util.applyFontStyle
import app.ui.util.setOnSafeClickDefault
import factory.ViewModelFactory
import app.gallery.GalleryApiImpl
import app.gallery.CyratroRepository
import app.calendar.FontManager
import app.calendar.MediaPicker
import app.plan.items.SearchPlaceItem
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import cyratro.viewmodel.PoiViewModel
import plan.ui.AddPlaceSheet
import plan.ui.BudgetPickerSheet
import plan.ui.InviteTripmateSheet
import plan.ui.VisibilityBottomSheet
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import app.util.DateHelper
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.CyratroConstants.PlanVisibility
import app.util.PermissionHelper
import app.util.UiHelper
import app.util.UriPathHelper
import app.callbacks.TravelPlanViewModel
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

/**
 * Implements OnDateSetListener so the date picker opened by showDatePickerDialog reports back
 * through onDateSet; the pickingEndDate flag set before opening decides which date gets written.
 */
class CreatePlanActivity : BaseToolbarActivity(),
    DatePickerDialog.OnDateSetListener {
    lateinit var binding: ScreenContentBinding
    /**
     * Start date as [year, zero-based month, day]. initDefaultDates fills it with today's
     * Singapore date, and createPlan reads indices 0 to 2 directly.
     */
    private var startDateParts: MutableList<Int> = ArrayList()
    /**
     * End date in the same layout. It starts empty and is cleared whenever a new start date is
     * picked, which keeps the create button disabled until an end date is chosen again.
     */
    private var endDateParts: MutableList<Int> = ArrayList()
    /**
     * Parsed back from the formatted start-date label in onDateSet; nothing else shown here reads
     * it.
     */
    private var selectedDate: Date? = null
    private var planName: String? = null
    private var budget: String? = null
    private var notes: String? = null
    /**
     * True when the end-date label opened the picker, false for the start-date label; onDateSet
     * branches on it.
     */
    private var pickingEndDate = false
    /**
     * Content URI of the chosen banner, set only after handleImageResult accepts its type and
     * size. When it is non-null, submit uploads it before creating the plan.
     */
    private var bannerUri: Uri? = null
    lateinit var travelPlanViewModel: TravelPlanViewModel
    lateinit var planViewModel: PoiViewModel
    /**
     * Last chosen budget position, passed back to BudgetPickerSheet each time it opens.
     */
    private var budgetIndex = 0
    /**
     * Slug of a PlanVisibility value. ONLYME makes the footer click show a dialog instead of the
     * tripmate invite sheet.
     */
    private var visibility: String = PlanVisibility.PUBLIC.slug
    /**
     * Set only by picking a search result. Any edit of the search text that differs from its
     * businessName resets it to null.
     */
    private var selectedCity: DestinationCities? = null
    val destinationCities = ArrayList<DestinationCities>()
    private var searchPending = false
    /**
     * Replaced on every keystroke, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    var searchTimer: Timer = Timer()
    lateinit var searchPostData: SearchPostData
    /**
     * Filled through InviteTripmateSheet and sent as the plan's companion emails. When non-empty,
     * createPlan shows the invitation dialog before moving on.
     */
    val companionEmails = ArrayList<CompanionEmails>()
    /**
     * Shared across searches; searchDestinations clears it before adding new items and reattaches
     * it to the list.
     */
    val adapter = PlainItemAdapter()
    private val spannableBuilder = SpannableStringBuilder()

    /**
     * Sends the query as a keyword=<text> string and rebuilds the result list on success. Failures
     * are ignored by the empty error callback.
     */
    private fun searchDestinations(search: String) {
        val keyword = "keyword=$search"
        travelPlanViewModel.searchDestinationCities(keyword, {
            destinationCities.clear()

            val cities = it?.data?.destinationCities
            adapter.clear()
            UiHelper.hideKeyboard(binding.editSearch, this)

            destinationCities.clear()

            // With no results, one placeholder item built from an empty DestinationCities is
            // shown. Picking it only hides the list and keyboard and leaves selectedCity
            // unchanged.
            if (cities.isNullOrEmpty()) {
                adapter.add(
                    SearchPlaceItem(
                        DestinationCities(),
                        true,
                        true,
                        object : AddPlaceSheet.PlaceSelectListener {
                            override fun onPlaceSelected(
                                deal: Deal?,
                                cities: DestinationCities?
                            ) {
                                binding.recyclerList.visibility = View.GONE
                                UiHelper.hideKeyboard(
                                    binding.editSearch,
                                    this@CreatePlanActivity
                                )
                            }

                        })
                )
            } else {
                destinationCities.addAll(cities)
                // The third argument is true only for the final item: with three cities, indices 0
                // and 1 pass false and index 2 passes true.
                cities.forEachIndexed { index, city ->
                    adapter.add(
                        SearchPlaceItem(
                            city,
                            false,
                            index == cities.size - 1,
                            object : AddPlaceSheet.PlaceSelectListener {
                                override fun onPlaceSelected(
                                    deal: Deal?,
                                    city: DestinationCities?
                                ) {
                                    // selectedCity must be set before setText, because setText
                                    // triggers the search field's TextWatcher, which returns early
                                    // only when the text equals selectedCity's businessName. In
                                    // the reverse order, the watcher would treat the name as a
                                    // fresh query and schedule another search two seconds later.
                                    selectedCity = city
                                    binding.editSearch.setText(selectedCity?.businessName)
                                    binding.editSearch.clearFocus()
                                    refreshCreateButton()
                                    binding.recyclerList.visibility = View.GONE
                                }
                            })
                    )
                }
            }

            // The list becomes visible 300 ms after the adapter is attached, which is after
            // hideKeyboard has already been requested above.
            binding.recyclerList.adapter = adapter
            val handler = Handler()
            handler.postDelayed({
                binding.recyclerList.visibility = View.VISIBLE
            }, 300)
        }, { })
    }

    /**
     * Sets up the toolbar and shows today's date in Singapore time as the default start date. It
     * leaves the end date unset and prepares searchPostData.
     */
    private fun initDefaultDates() {
        setupToolBar(
            "homepage_create_a_plan",
            "", null, R.drawable.icon_leftchev_white, null
        )

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"))
        // Builds an unpadded year-month-day string with the month made one-based, which DateHelper
        // then reformats for the start label. For a zero-based month 2 and day 5, the string ends
        // in -3-5.
        val isoDate = "${calendar.get(Calendar.YEAR)}-${(calendar.get(Calendar.MONTH) + 1)}-${calendar.get(Calendar.DAY_OF_MONTH)}"
        val formatted = DateHelper.convertSingaporeDate(
            isoDate,
            DateHelper.isoDateAltFormat,
            DateHelper.weekdayDayMonthFormat
        )

        // The stored month stays zero-based, matching what onDateSet receives from the picker and
        // what createPlan adds one to.
        startDateParts.clear()
        startDateParts.add(calendar.get(Calendar.YEAR))
        startDateParts.add(calendar.get(Calendar.MONTH))
        startDateParts.add(calendar.get(Calendar.DAY_OF_MONTH))

        binding.textDescription.text = formatted
        // The end-date label gets the placeholder style and grey colour because no end date exists
        // yet.
        setTextStyle(binding.textPrice,"journifyDescription2")
        binding.textPrice.applyColorByName("journifyGrey77")

        searchPostData = SearchPostData()
        searchPostData.search = ""
        // The #long and #lat markers in the order-by template are replaced with the Kuala Lumpur
        // coordinates from CyratroConstants.
        var orderByClause = searchPostData.orderby
            orderByClause = orderByClause.replace("#long", CyratroConstants.instance.kualaLumpurLocation.longitude.toString())
            orderByClause = orderByClause.replace("#lat", CyratroConstants.instance.kualaLumpurLocation.latitude.toString())
        searchPostData.orderby = orderByClause
        searchPostData.filter = "status eq '1'"
    }

    /**
     * Shown only when companions were added. Once the user confirms, it opens AddPlaceActivity for
     * the new plan and finishes this screen, passing an empty city name when none is known.
     */
    private fun showInviteDialog(planId: String?, cityName: String?) {
        DialogHelper.showSimpleDialog(
            this,
            FontManager.getLocalizedString(this@CreatePlanActivity, "cyratro_invitation_send"),
            FontManager.getLocalizedString(this@CreatePlanActivity, "cyratro_invitation_create_msg"),
            FontManager.getLocalizedString(this@CreatePlanActivity, "label_ok"),
            null
        ) {
            startActivity(
                AddPlaceActivity.Companion.newIntent(
                    this@CreatePlanActivity,
                    null,
                    planId,
                    cityName ?: ""
                )
            )
            finish()
        }
    }

    /**
     * Opens the media picker limited to image MIME types; the chosen item comes back through
     * onActivityResult and handleImageResult.
     */
    private fun launchImagePicker() {
        val mimeTypes = MimeType.ofImage()
        MediaPicker.INSTANCE.openMediaPicker(this, mimeTypes, 1, 0)
    }

    /**
     * Walks the view tree recursively and gives each view except RecyclerViews a touch listener
     * that hides the search results. The listener returns false, so the touch still reaches the
     * view's normal handling.
     */
    fun setupUI(view: View) {
        if (view !is RecyclerView) {
            view.setOnTouchListener { _, _ ->
                binding.recyclerList.visibility = View.GONE
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * Builds both view models through ViewModelFactory, one backed by the plan API and one by the
     * gallery API, both scoped to this activity.
     */
    fun initViewModels() {
        travelPlanViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                planRepository = PlanRepository(TravelPlanApiImpl(this))
            )
        ).get(
            TravelPlanViewModel::class.java
        )

        planViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                cyratroRepository = CyratroRepository(GalleryApiImpl(this@CreatePlanActivity))
            )
        ).get(
            PoiViewModel::class.java
        )
    }

    /**
     * Assembles the PlanCreateRequest from the activity fields and submits it. bannerPhotoPath is
     * the server path from the banner upload, or empty when there is no banner.
     */
    private fun createPlan(bannerPhotoPath: String) {
        val body = PlanCreateRequest()
        body.plan = PlanCreateBody()

        body.plan?.tripCompanionsEmails = companionEmails
        body.plan?.name = planName
        // A location is attached only when the selected city has both a locationId and a
        // locationType; otherwise the field stays unset.
        if (!selectedCity?.locationId.isNullOrEmpty() && !selectedCity?.locationType.isNullOrEmpty()) {
            body.plan?.location = PlanLocation()
            body.plan?.location?.id = selectedCity?.locationId
            body.plan?.location?.type = selectedCity?.locationType
        }

        body.plan?.destinationCityId = selectedCity?.cityId
        body.plan?.destinationStateCode = selectedCity?.stateCode
        body.plan?.destinationCountryCode = selectedCity?.countryCode

        // Months are zero-based; month and day are padded to two digits
        val month = if (startDateParts[1] < 9) "0${startDateParts[1] + 1}" else startDateParts[1] + 1
        val endMonth = if (endDateParts[1] < 9) "0${endDateParts[1] + 1}" else endDateParts[1] + 1

        // Both date lists are only ever filled with three entries at once, and the create button
        // is enabled only when neither is empty. For example, parts [Y, 2, 5] give Y-03-05, and
        // parts [Y, 10, 12] give Y-11-12, because index 10 is not below 9 and so is not padded.
        body.plan?.startDate = "${startDateParts[0]}-$month-${if (startDateParts[2] <= 9) "0${startDateParts[2]}" else startDateParts[2]}"
        body.plan?.endDate = "${endDateParts[0]}-$endMonth-${if (endDateParts[2] <= 9) "0${endDateParts[2]}" else endDateParts[2]}"

        // An empty path means no banner, so the field is left unset rather than sent as an empty
        // string.
        if (bannerPhotoPath.isNotEmpty()) {
            body.plan?.bannerPhotoPath = bannerPhotoPath
        }
        body.plan?.destination = selectedCity?.businessName
        body.plan?.budget = budget
        if (!notes.isNullOrEmpty()) {
            body.plan?.notes = notes
        }
        body.plan?.visibility = visibility

        // On success the callback receives the new plan's id. With no companions it goes straight
        // to AddPlaceActivity and finishes; otherwise the invitation dialog does that after
        // confirmation. Failure only hides the progress bar.
        travelPlanViewModel.createTravelPlan(this, body, {
            if (companionEmails.isEmpty()) {
                startActivity(
                    AddPlaceActivity.Companion.newIntent(
                        this,
                        null,
                        it,
                        selectedCity?.businessName ?: ""
                    )
                )
                finish()
            } else {
                showInviteDialog(it, selectedCity?.businessName)
            }
        }, {
            hideProgressBar()
        })
    }

    /**
     * Name, selected city, both dates and a budget are required; notes, banner and companions are
     * optional. Enablement, background and text colour always change together.
     */
    private fun refreshCreateButton() {
        val canCreate = !planName.isNullOrEmpty() && selectedCity != null &&
                startDateParts.isNotEmpty() && endDateParts.isNotEmpty() && budget != null

        binding.textSubtitle.isEnabled = canCreate
        if (canCreate) {
            binding.textSubtitle.setBackgroundResource(R.drawable.custom_purple_round_border_16)
            binding.textSubtitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.cyratroWhite))
        } else {
            binding.textSubtitle.setBackgroundResource(R.drawable.custom_round_grey_12)
            binding.textSubtitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.cyratroPolylineGrey))
        }
    }

    /**
     * Called by the date picker with a zero-based month. The date is reformatted through
     * DateHelper for display and stored into the start or end parts, depending on pickingEndDate.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"))
        calendar.set(year, monthOfYear, dayOfMonth)
        val formatted = "$year-${monthOfYear + 1}-$dayOfMonth"
        val singaporeDateString = DateHelper.convertSingaporeDate(
            formatted,
            DateHelper.isoDateAltFormat,
            DateHelper.weekdayDayMonthFormat
        )

        if (pickingEndDate) {
            setTextStyle(binding.textPrice, "cyratroCreatePlanTitle")
            binding.textPrice.applyColorByName("cyratroBlack")
            binding.textPrice.text = singaporeDateString
            endDateParts.clear()
            endDateParts.add(year)
            endDateParts.add(monthOfYear)
            endDateParts.add(dayOfMonth)
        } else {
            // A new start date resets the end label to its placeholder text and grey style and
            // empties endDateParts. The user must therefore choose the end date again before the
            // button is enabled.
            selectedDate =
                DateHelper.parseDate(singaporeDateString, DateHelper.weekdayDayMonthFormat)
            startDateParts.clear()
            startDateParts.add(year)
            startDateParts.add(monthOfYear)
            startDateParts.add(dayOfMonth)

            setTextStyle(binding.textDescription,"cyratroCreatePlanTitle")
            binding.textDescription.text = singaporeDateString

            binding.textPrice.text = FontManager.getLocalizedString(this, "cyratro_plan_end_date")
            binding.textPrice.applyColorByName("journifyGrey77")

            endDateParts.clear()
            setTextStyle(binding.textPrice, "journifyDescription2")
        }

        refreshCreateButton()
    }

    private fun setTextStyle(textView: TextView, fontName: String) {
        textView.applyFontStyle(fontName, this)
    }

    /**
     * Wires every input on the screen. Each text field updates its backing field and font style
     * and then refreshes the create button.
     */
    private fun setupListeners() {
        setupUI(binding.root)

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setTextStyle(binding.editName, "cyratroCreatePlanTitle")
            }

            override fun afterTextChanged(s: Editable?) {
                setTextStyle(binding.editName, "cyratroCreatePlanTitle")
                // Empty text switches back to the placeholder style, overriding the title style
                // applied just above.
                if (s?.isEmpty() == true) {
                    setTextStyle(binding.editName, "journifyDescription2")
                }
                planName = s.toString()
                refreshCreateButton()
            }
        })

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setTextStyle(binding.editSearch, "cyratroCreatePlanTitle")
            }

            override fun afterTextChanged(s: Editable?) {
                setTextStyle(binding.editSearch, "cyratroCreatePlanTitle")

                // Clearing the field drops the selection, and this path schedules no search.
                if (s?.isEmpty() == true) {
                    selectedCity = null
                    setTextStyle(binding.editSearch, "journifyDescription2")
                } else {
                    val searchQuery = s.toString()
                    // Text equal to the chosen city's name comes from selecting a result, so no
                    // search runs and the selection is kept.
                    if (searchQuery == selectedCity?.businessName) {
                        return
                    }
                    // Any other edit means the shown city no longer matches, so the selection is
                    // removed and the button stays disabled until a new result is picked.
                    selectedCity = null
                    if (!searchPending) {
                        searchPending = true
                    }
                    // Debounce the destination search by two seconds
                    searchTimer.cancel()
                    searchTimer = Timer()
                    searchTimer.schedule(object : TimerTask() {
                        override fun run() {
                            // This runs on the Timer's own thread, so the search is handed to the
                            // main thread with the text captured at this edit.
                            runOnUiThread {
                                searchPending = false
                                searchDestinations(searchQuery)
                            }
                        }
                    }, 2000)
                }
                refreshCreateButton()
            }
        })

        binding.editMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setTextStyle(binding.editMessage, "cyratroCreatePlanTitle")
            }

            override fun afterTextChanged(s: Editable?) {
                setTextStyle(binding.editMessage, "cyratroCreatePlanTitle")

                if (s?.isEmpty() == true) {
                    setTextStyle(binding.editMessage, "journifyDescription2")
                }

                // Notes are stored as typed; their length is checked against the note limit only
                // when submitting.
                notes = s.toString()
                refreshCreateButton()
            }
        })

        // Below Android 13 the storage permission is requested, and from Android 13 the
        // media-images permission. When the helper returns false, the picker is not opened on this
        // tap.
        binding.layoutRoot.setOnSafeClickDefault {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                !PermissionHelper.requestWriteStoragePermission(this)
            ) {
                return@setOnSafeClickDefault
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !PermissionHelper.requestMediaImagesPermission(this)
            ) {
                return@setOnSafeClickDefault
            }
            launchImagePicker()
        }

        // Opens the visibility sheet preset with the current slug. Its callback stores the new
        // slug and updates the icon and the footer look.
        binding.layoutFrame.setOnSafeClickDefault {
            val args = Bundle().apply {
                putString(VisibilityBottomSheet.Companion.getKey(), visibility)
            }
            val sheet = VisibilityBottomSheet.Companion.newInstance(args) { newVisibility: String ->
                visibility = newVisibility

                for (option in PlanVisibility.values()) {
                    if (option.slug == newVisibility) {
                        // The tripmates icon uses a different size dimension than the other icons,
                        // and the image is resized before the new drawable is set.
                        val sizeRes = if (option.iconRes == R.drawable.ic_cyratro_tripmates_grey) {
                            R.dimen.cyratro_small_medium_normal_icon_size
                        } else {
                            R.dimen.cyratro_small_normal_icon_size
                        }

                        binding.imageSpeech.layoutParams.height = resources.getDimensionPixelSize(sizeRes)
                        binding.imageSpeech.layoutParams.width = resources.getDimensionPixelSize(sizeRes)
                        binding.imageSpeech.requestLayout()
                        binding.imageSpeech.setImageResource(option.iconRes)
                    }

                    // The footer's background depends only on whether the stored slug is ONLYME,
                    // the same condition the footer click handler uses to refuse invites.
                    if (visibility == PlanVisibility.ONLYME.slug) {
                        binding.layoutFooter.background = ContextCompat.getDrawable(
                            this@CreatePlanActivity,
                            R.drawable.custom_round_grey_bg_border_10
                        )
                    } else {
                        binding.layoutFooter.background = ContextCompat.getDrawable(
                            this@CreatePlanActivity,
                            R.drawable.custom_round_grey_border_10
                        )
                    }
                }
            }
            sheet.show(supportFragmentManager, sheet.tag)
        }

        // Both date labels open the same picker; the flag set first decides where onDateSet writes
        // the result.
        binding.textDescription.setOnSafeClickDefault {
            pickingEndDate = false
            showDatePickerDialog()
        }

        binding.textPrice.setOnSafeClickDefault {
            pickingEndDate = true
            showDatePickerDialog()
        }

        // The chosen text is stored as the budget and shown through the localized currency format
        // string, and its index is kept for the next opening.
        binding.layoutMiddle.setOnSafeClickDefault {
            val fragment = BudgetPickerSheet.factory.newInstance(
                object : BudgetPickerSheet.OnBudgetSelectedListener {
                    override fun onBudgetSelected(selected: String, index: Int) {
                        budgetIndex = index
                        budget = selected
                        binding.textTitle.text = String.format(
                            FontManager.getLocalizedString(this@CreatePlanActivity, "cyratro_currency_rm_value"),
                            selected
                        )
                        refreshCreateButton()
                    }
                }, budgetIndex
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }

        // With ONLYME visibility only an explanatory dialog appears. Otherwise InviteTripmateSheet
        // works on companionEmails, and on success the label shows them joined by commas.
        binding.layoutFooter.setOnSafeClickDefault {
            if (visibility == PlanVisibility.ONLYME.slug) {
                DialogHelper.showSimpleDialog(
                    this,
                    FontManager.getLocalizedString(this, "cyratro_privacy_setting"),
                    FontManager.getLocalizedString(this, "cyratro_privacy_setting_tripmate"),
                    FontManager.getLocalizedString(this, "label_ok"),
                    null,
                    null
                )
            } else {
                val fragment = InviteTripmateSheet.newInstance(
                    "",
                    "",
                    companionEmails,
                    arrayListOf(),
                    true,
                    object : InviteTripmateSheet.InviteCallback {
                        override fun onSuccess() {
                            binding.textCount.text = TextUtils.join(",", companionEmails)
                        }
                    }
                )
                fragment.show(supportFragmentManager, fragment.tag)
            }
        }

        // Notes over the limit stop here with a dialog. With a banner, the image is read from its
        // resolved file path, Base64-encoded and uploaded, and the returned path goes to
        // createPlan; without one, createPlan gets an empty path. An upload failure hides the
        // progress bar and creates nothing.
        binding.textSubtitle.setOnSafeClickDefault {
            if (binding.editMessage.text.length > CyratroConstants.NoteLimit.NOTE.value) {
                DialogHelper.showPlanLimitDialog(
                    this,
                    CyratroConstants.NoteLimit.NOTE.value,
                    null
                )
                return@setOnSafeClickDefault
            }

            showProgressBar()
            // Copied to a local val so the null check smart-casts it for the block below.
            val uri = bannerUri
            if (uri != null) {
                this.contentResolver.openInputStream(uri)?.buffered()?.use { _ ->
                    val path = UriPathHelper.getPathFromUri(this, uri)
                    val file = File(path)

                    val encoded = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
                    val bannerMedia = PlanBannerMediaFile(encoded)

                    travelPlanViewModel.saveBannerMedia(this, bannerMedia, {
                        createPlan(it)
                    }, {
                        hideProgressBar()
                    })
                }
            } else {
                createPlan("")
            }
        }
    }

    /**
     * Hands both date lists and the pickingEndDate flag to DateHelper, with this activity as the
     * listener that receives onDateSet.
     */
    private fun showDatePickerDialog() {
        DateHelper.showDatePicker(
            pickingEndDate,
            endDateParts,
            startDateParts,
            supportFragmentManager,
            this
        )
    }

    /**
     * Only the first returned URI is used. Its size comes from an asset file descriptor that is
     * closed right after reading. The image is accepted only with a known MIME type and a size
     * from 0 to 5,000,000 bytes, so an unknown length of -1 is refused.
     */
    fun handleImageResult(data: Intent?) {
        val selectedUris = Matisse.obtainResult(data)

        if (selectedUris.isNotEmpty()) {
            val mimeType = this.contentResolver.getType(selectedUris[0])

            showProgressBar()

            val fd: AssetFileDescriptor? = this.contentResolver.openAssetFileDescriptor(selectedUris[0], "r")
            if (fd != null) {
                val fileSize = fd.length
                fd.close()

                // Only images up to 5 MB are accepted
                if (mimeType != null && fileSize in 0L..<5000001L) {
                    // Accepted images are kept for upload on submit and previewed with a center
                    // crop and rounded corners.
                    bannerUri = selectedUris[0]
                    Glide.with(binding.imageClear)
                        .load(selectedUris[0])
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    resources.getDimensionPixelOffset(R.dimen.cyratro_small_medium_bitmap_radius),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .into(binding.imageClear)

                    binding.imageClear.visibility = View.VISIBLE
                    refreshCreateButton()
                    hideProgressBar()
                } else {
                    // A missing type or an out-of-range size shows the file-size dialog and leaves
                    // any earlier banner in place.
                    hideProgressBar()
                    DialogHelper.showConfirmDialog(
                        this,
                        FontManager.getLocalizedString(this, "file_size_dialog_title"),
                        FontManager.getLocalizedString(this, "file_size_dialog_desc"),
                        "label_ok",
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with RESULT_OK, whatever its request code, is handled as an image picker
        // result.
        if (resultCode == RESULT_OK) {
            handleImageResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set first, since every method called next reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_plan)
        initDefaultDates()
        initViewModels()
        setupListeners()
    }

    override fun onDestroy() {
        // Cancelling the timer stops a pending debounced search from running after the activity is
        // gone.
        searchTimer.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Plain intent with no extras; the screen starts from today's date and empty inputs.
         */
        fun createIntent(context: Context): Intent = Intent(context, CreatePlanActivity::class.java)
    }
}
