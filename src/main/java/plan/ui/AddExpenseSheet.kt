/*
 * Shows a bottom-sheet form that creates a trip expense or, when expenseItem is given, edits one:
 * amount, title, category, payer, a receipt and a per-member split listed through memberAdapter.
 * onCreateView fills the spinners and member list and creates the view model; observeState then
 * fetches categories and wires the click handlers. setupViewModel has to run before observeState
 * because travelPlanViewModel is lateinit. The TripMate objects in tripMateList are shared and are
 * changed in place by populateForm, the amount watcher and the split. Saving sums the per-member
 * amounts and stops with a dialog unless that sum equals the entered amount; otherwise it posts
 * through the view model. A receipt is picked with Matisse, read in onActivityResult, uploaded in
 * uploadReceipt and kept as receiptPath.
 */
package plan.ui

import adapter.BillMateAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import analytics.AnalyticsConfig
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import app.callbacks.TravelPlanViewModel
import app.databinding.BooleanFlagBinding
import app.databinding.EditFormBinding
import app.gallery.GalleryResponseCallback
import factory.ViewModelFactory
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import app.ui.util.applyDecimalInputFilter
import app.ui.util.roundTwoDecimals
import app.util.AnalyticsTracker
import app.util.AppPreferences
import app.util.DialogHelper
import app.util.PassengerSessionGuard
import app.util.PermissionHelper
import app.util.UiHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.CategoryData
import com.mh.cyratro.android.data.model.ExpenseListItemData
import com.mh.cyratro.android.data.model.PostExpenseData
import com.mh.cyratro.android.data.model.ProfileData
import com.mh.cyratro.android.data.model.TripMate
import com.mh.cyratro.android.ui.plan.view.AttachmentViewActivity
import com.mh.mobileapp.cyratro.data.model.GalleryResponse
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A null expenseItem means a new expense. planId goes to every save and upload call. listener is
 * called after a save attempt finishes, whether it succeeded or failed.
 */
class AddExpenseSheet(
    val expenseItem: ExpenseListItemData?,
    val tripMateList: ArrayList<TripMate>,
    val planId: String,
    val listener: SaveListener
) : BottomSheetDialogFragment() {

    /**
     * Declared as a fun interface so a lambda can be passed, as the no-argument constructor does
     * with an empty one.
     */
    fun interface SaveListener {
        fun onExpenseSaved()
    }

    lateinit var travelPlanViewModel: TravelPlanViewModel
    lateinit var binding: EditFormBinding

    /**
     * Assigned in both branches of populateForm. It is then replaced with a fresh instance
     * whenever the amount changes or a split runs, so read it through this field each time rather
     * than keeping a reference.
     */
    private lateinit var memberAdapter: BillMateAdapter
    /**
     * Index 0 is the placeholder added in populateForm, and fetched categories follow it, so a
     * firstSpinner position maps straight to an index here. submitExpense reads
     * categories[position].name, which is never set on the placeholder.
     */
    private var categories = arrayListOf<CategoryData>()
    /**
     * An empty string means no receipt. It is filled from expenseItem.receipt or from an upload
     * result, cleared by onReceiptResult, and sent as the receipt field on save.
     */
    private var receiptPath = ""
    private var receiptUri: Uri? = null
    private var receiptBytes: ByteArray? = null

    /**
     * Stays true for a new expense. In edit mode populateForm sets it from ownership; it then
     * controls the adapter rows, the spinner dropdown rows and whether the save and split buttons
     * are shown.
     */
    private var canEdit = true
    private val imageUriList = ArrayList<Uri>()
    private val selectedImageSizes = ArrayList<Int>()
    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. Every result from the attachment viewer, whatever its result
     * code, goes to onReceiptResult.
     */
    private val receiptPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onReceiptResult(it) }

    /**
     * Holds the mates of tripMateList whose status is "accepted". These are the same TripMate
     * instances, so flags set through one list show in the other. It is rebuilt in populateForm
     * and again when categories arrive.
     */
    private var acceptedMates = arrayListOf<TripMate>()

    /**
     * Index 0 is a placeholder mate with only a display name, and the accepted mates follow, so a
     * secondSpinner position indexes this list directly in submitExpense.
     */
    private val payers = arrayListOf<TripMate>()

    /**
     * For the fragment manager, which re-creates a showing sheet this way after a rotation or a
     * process restore. The expense, mates and listener are gone then, so onCreate closes it.
     */
    constructor() : this(null, ArrayList(), "", SaveListener {})

    companion object {
        // Arguments are kept in constructor fields, not in a Bundle, so none of them survive the
        // sheet being re-created.
        fun newInstance(
            expenseItem: ExpenseListItemData?,
            tripMateList: ArrayList<TripMate>,
            planId: String,
            listener: SaveListener
        ): AddExpenseSheet {
            return AddExpenseSheet(expenseItem, tripMateList, planId, listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is built, which happens after onCreate, for the
        // custom bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
        context?.let {
            // Logs the page view only when a context is attached; the remaining arguments are
            // fixed defaults.
            AnalyticsTracker.INSTANCE.trackPageView(it, "plan_add_expenses", null, null, null, false, 0, null, false, null, AnalyticsConfig.getTrackingTags(), false, null, ArrayList(), HashMap(), "", 0.0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_expense_bottom_view, container, false)

        // Runs while categories is still empty. populateForm then adds the placeholder, and
        // observeState builds a new adapter once fetched categories are appended.
        setupCategorySpinner()

        // The order matters: populateForm sets the fields before setupListeners attaches the
        // amount watcher, so setting the saved amount does not clear the isSelected flags just
        // loaded from the expense. The loading overlay stays up until the category fetch in
        // observeState ends.
        populateForm()
        showLoading()
        setupViewModel()
        setupListeners()
        observeState()
        updateSaveButton()
        // In edit mode the save button text reads "cyratro_update" instead of its layout default.
        if(this.expenseItem!=null){
            binding.firstText.text = FontManager.getLocalizedString(requireContext(), "cyratro_update")
        }
        return binding.root
    }

    /**
     * The save button turns orange only when both spinners are off their placeholder at index 0
     * and both the title and amount fields have text; otherwise it is grey. For example, amount
     * "12", an empty title, category 2 and payer 1 give grey. Only the background changes here,
     * never the click handler.
     */
    private fun updateSaveButton() {
        val states=binding.secondEdit.text.toString().isNotEmpty()&&binding.firstEdit.text.toString().isNotEmpty()
        val counter=if(binding.firstSpinner.selectedItemPosition!=0&&binding.secondSpinner.selectedItemPosition!=0){
           if(states) com.mh.cyratro.android.R.drawable.custom_orange_round_border_24 else com.mh.cyratro.android.R.drawable.custom_grey_round_border_24

        }else{
            com.mh.cyratro.android.R.drawable.custom_grey_round_border_24

        }
    binding.firstText.setBackgroundResource(counter)
    }

    private fun populateForm() {
        // Placeholder category shown as "all"; only its label is set.
        val category = CategoryData()
        category.label = FontManager.getLocalizedString(requireContext(), "cyratro_type_all")
        categories.add(category)
        // Placeholder payer with an empty profile holding only the "paid by" label, so it has no
        // id to match.
        val mate=TripMate()
        mate.profile=ProfileData()
        mate.profile?.displayName= FontManager.getLocalizedString(requireContext(), "cyratro_paid_by_")
        acceptedMates.clear()
        tripMateList.forEach {
            if (it.status == "accepted") acceptedMates.add(it)
        }
        this.payers.addAll(acceptedMates)
        // Inserted at 0 after the accepted mates are added, so spinner position 0 is always the
        // placeholder.
        this.payers.add(0,mate)
        setupPayerSpinner()
        binding.thirdText.text= FontManager.getLocalizedString(requireContext(), "cyratro_receipts")
        expenseItem?.let {

            // Picks the last payer whose id equals totalAmountPaidBy. With no match the position
            // stays 0, the placeholder, and the save button remains grey.
            var position = 0
            this.payers.forEachIndexed { index, tripMate ->
                if (tripMate.id == it.totalAmountPaidBy) {
                    position = index
                }
            }
            binding.secondSpinner.setSelection(position)
            binding.firstEdit.setText(String.format("%.2f", it.amount))
            binding.secondEdit.setText(it.title)
            receiptPath = it.receipt?: ""
            // The receipt label is the text after the first "/". When there is no receipt, the
            // localized "cyratro_receipts" label is shown instead. onReceiptClick treats that
            // label as meaning "no receipt yet".
            var receiptName = if(it.receipt!=null) it.receipt?.substring((it.receipt?.indexOf("/")?:0)+1) else ""
            if(receiptName.isNullOrEmpty()){
                receiptName = FontManager.getLocalizedString(requireContext(), "cyratro_receipts")
            }
            binding.thirdText.text = receiptName
            // Copies each saved person's amount, settled flag and participation onto the mate
            // whose id equals that person's email. Mates with no matching entry keep whatever
            // values they already held.
            acceptedMates.clear()
            tripMateList.forEach {tripMate->
                expenseItem.people?.forEach {
                    if (tripMate.id == it.email) {
                        tripMate.billAmount = it.amount
                        tripMate.isSelected=it.isSettled
                        tripMate.isParticipate=it.isParticipate
                    }
                }
                if (tripMate.status == "accepted") acceptedMates.add(tripMate)
            }

            // Editing is allowed when the signed-in profile email matches the expense creator or
            // the organizer's id, ignoring case.
            val createdBy = tripMateList.firstOrNull { it.role == "organizer" }
            val user = AppPreferences.getProfile(requireContext())
            canEdit =
                it.createdBy.equals(user?.email, ignoreCase = true) || createdBy?.id.equals(
                    user?.email,
                    ignoreCase = true
                )
            memberAdapter = BillMateAdapter(
                requireContext(),
                expenseItem,
                canEdit,
                acceptedMates,
                tripMateList
            )
            // Runs before categories are fetched, so firstSpinner is still at 0 and the button is
            // grey at this point.
            updateSaveButton()
            // firstText is the save button and sixthText the split trigger (see observeState);
            // read-only viewers see neither.
            if (canEdit) {
                binding.firstText.visibility = View.VISIBLE
                binding.sixthText.visibility = View.VISIBLE

            } else {
                binding.firstText.visibility = View.GONE
                binding.sixthText.visibility = View.GONE
            }
        } ?: run {
            // A new expense starts with zero amounts and no flags on every mate, since the shared
            // TripMate objects may still carry values from an earlier edit.
            acceptedMates.clear()
            tripMateList.forEach {
                it.billAmount = 0.0
                it.isSelected = false
                it.isParticipate=false
                if (it.status == "accepted") acceptedMates.add(it)
            }
            // fifthText stays hidden until an amount is typed; the amount watcher shows it.
            binding.fifthText.visibility = View.GONE
            memberAdapter = BillMateAdapter(
                requireContext(),
                expenseItem,
                canEdit,
                acceptedMates,
                tripMateList
            )
        }
        // Passes canEdit into the layout's loading variable.
        binding.setLoading(canEdit)
        binding.recyclerView.adapter = memberAdapter
    }

    private fun setupCategorySpinner() {
        // Dropdown rows are inflated fresh on each call, ignoring convertView, and take the
        // canEdit flag for their look; the closed spinner uses ArrayAdapter's default view. The
        // cast needs the hosting activity to be an AppCompatActivity.
        val adapter = object : ArrayAdapter<CategoryData>(
            requireContext(),
            R.layout.layout_add_category_spinner_item,
            categories
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val b = DataBindingUtil.inflate<BooleanFlagBinding>(
                    (context as AppCompatActivity).layoutInflater,
                    R.layout.layout_add_category_spinner_item,
                    parent,
                    false
                )
                b.setFlag(canEdit)
                b.mTextView.text = categories[position].label
                return b.root
            }
        }
        binding.firstSpinner.adapter = adapter
    }
    private fun setupPayerSpinner() {
        // Uses the same row layout as the category spinner, labelled with each mate's display
        // name; the placeholder row shows the "paid by" text.
        val adapter = object : ArrayAdapter<TripMate>(
            requireContext(),
            R.layout.layout_add_category_spinner_item,
            payers
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val b = DataBindingUtil.inflate<BooleanFlagBinding>(
                    (context as AppCompatActivity).layoutInflater,
                    R.layout.layout_add_category_spinner_item,
                    parent,
                    false
                )
                b.setFlag(canEdit)
                b.mTextView.text = payers[position].profile?.displayName
                return b.root
            }
        }
        binding.secondSpinner.adapter = adapter
    }

    private fun setupListeners() {
        binding.firstEdit.applyDecimalInputFilter()
        binding.firstEdit.addTextChangedListener(object : TextWatcher {

            // Any change to the amount shows or hides fifthText, clears isSelected on all mates
            // and rebuilds the adapter so the rows redraw. This watcher leaves bill amounts and
            // participation untouched. Exceptions here are swallowed, so the button state below
            // still updates.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if(binding.firstEdit.text!!.length>0){
                        binding.fifthText.visibility= View.VISIBLE
                    }else{
                        binding.fifthText.visibility= View.GONE
                    }
                    tripMateList.forEach {
                        it.isSelected=false
                    }
                    memberAdapter =
                        BillMateAdapter(
                            requireContext(),
                            expenseItem,
                            canEdit,
                            acceptedMates,
                            tripMateList
                        )

                    binding.recyclerView.adapter = memberAdapter
                }catch (ex:Exception){}
                updateSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.secondEdit.addTextChangedListener(object : TextWatcher {

            // The title only affects the save button colour.
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Both spinners only refresh the save button colour; the selection itself is read at save
        // time.
        binding.firstSpinner.onItemSelectedListener=object:
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                updateSaveButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        binding.secondSpinner.onItemSelectedListener=object:
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                updateSaveButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    private fun setupViewModel() {

        // The view model is scoped to this fragment and gets its repository through the factory.
        val repository = TravelPlanApiImpl(requireContext())
        PlanRepository(repository).also {
            travelPlanViewModel = ViewModelProviders.of(this, ViewModelFactory(planRepository = it))[TravelPlanViewModel::class.java]
        }

    }

    /**
     * amount is the rounded sum of per-member amounts and is compared exactly with the typed
     * amount. For example, typed 100 with sum 99.99 gives false, difference 0.01 and key
     * "cyratro_amount_short_". A sum of 100.5 gives difference 0.5 and "cyratro_amount_exceed_". A
     * mismatch opens the dialog before returning false.
     */
    private fun validateAmount(amount: Double): Boolean {
        val enterAmount=binding.firstEdit.text.toString().toDouble()
        var result = true
        var difference = 0.0
        var key = "cyratro_amount_short_"
        if (amount != enterAmount) {
            if (amount < enterAmount) {
                result = false
                difference = enterAmount - amount
                key = "cyratro_amount_short_"
            }
            if (amount > enterAmount) {
                result = false
                difference = amount - enterAmount
                key = "cyratro_amount_exceed_"

            }
        }
        if (!result) {
            showAmountMismatchDialog(enterAmount, difference, key)
        }
        return result
    }

    private fun showAmountMismatchDialog(
        plan: Double,
        difference: Double,
        key: String
    ) {
        // The message joins the "cyratro_amount_exceed" text, the formatted typed amount, the text
        // for key and the formatted difference. Single spaces separate them except before the key
        // text, and a period ends it.
        val amountType = FontManager.getLocalizedString(requireContext(), "cyratro_amount_exceed")
        val amount = CurrencyFormatter.formatRinggit(requireContext(), plan)
        val errorType = FontManager.getLocalizedString(requireContext(), key)
        val lastPartMessage =
            CurrencyFormatter.formatRinggit(requireContext(), difference)
        val alertMessage = "$amountType $amount$errorType $lastPartMessage."
        DialogHelper.showSimpleDialog(
            requireContext(),
            FontManager.getLocalizedString(requireContext(), "cyratro_whoops"),
            alertMessage,
            "label_ok",
            null
        ) {}
    }

    /**
     * Splits the typed amount equally across members whose isParticipate is true. It does nothing
     * when the amount is empty or nobody participates, which avoids dividing by zero and indexing
     * an empty list.
     */
    private fun onSplitClick(view: View?) {
        if (binding.firstEdit.text.toString().isNotEmpty()) {
            val members= arrayListOf<TripMate>()
            memberAdapter.getMates().forEach {
                if(it.isParticipate) members.add(it)
            }
            if(members.isEmpty()) return
            // Worked example: 100 split three ways gives 33.333…, cut to 33.33 below. The balance,
            // 100 − 99.99, rounds to 0.01, so the first participant gets 33.34 and the others
            // 33.33.
            val defaultAmount = (binding.firstEdit.text.toString().toDouble()/(members.size)).toString()
            // Truncating rather than rounding keeps the equal shares from adding up to more than
            // the amount, up to floating error. The share and remainder are then added as
            // BigDecimal built from strings.
            val towDigitAmount=BigDecimal(defaultAmount).setScale(2,RoundingMode.DOWN).toDouble().roundTwoDecimals()
            var balanceAmount=binding.firstEdit.text.toString().toDouble()-(towDigitAmount.roundTwoDecimals()*members.size)
            members.forEach { tripMate -> tripMate.billAmount=towDigitAmount.roundTwoDecimals() }
            // the rounding remainder goes to the first participant
            members[0].billAmount=(BigDecimal(towDigitAmount.roundTwoDecimals().toString()).add(BigDecimal(balanceAmount.roundTwoDecimals().toString()))).toDouble().roundTwoDecimals()

            // Writes the computed amounts onto entries with the same id in both adapter lists, so
            // the result holds whether or not those lists share instances with members.
            memberAdapter.getAllMates().forEach { mate ->
                (members.firstOrNull {  it.id == mate.id })?.let {
                    mate.billAmount = it.billAmount
                }
            }
            memberAdapter.getMates().forEach { mate ->
                (members.firstOrNull {  it.id == mate.id })?.let {
                    mate.billAmount = it.billAmount
                }
            }
            // A new adapter built from the old one's lists makes the rows redraw with the new
            // amounts.
            memberAdapter =
                BillMateAdapter(
                    requireContext(),
                    expenseItem,
                    canEdit,
                    memberAdapter.getMates(),
                    memberAdapter.getAllMates()
                )

            binding.recyclerView.adapter = memberAdapter
        }

    }


    private fun onSaveClick(view: View?) {
        // Returns without feedback when the amount does not parse, such as empty text.
        if (binding.firstEdit.text.toString().toFloatOrNull() == null) return
        showLoading()

        // Loading is shown first; submitExpense hides it on a validation failure or when either
        // save callback runs.
        submitExpense()
        UiHelper.hideKeyboard(binding.root, requireContext())
    }

    private fun submitExpense() {
        // Spinner positions index categories and payers directly, so those lists must keep the
        // order their adapters show.
        val postExpenseData = PostExpenseData().apply {
            amount = binding.firstEdit.text.toString().toFloat()
            category = categories[binding.firstSpinner.selectedItemPosition].name
            totalAmountPaidBy = payers[binding.secondSpinner.selectedItemPosition].id
            title = binding.secondEdit.text.toString()
            paidBy = ArrayList()
            receipt = receiptPath

        }
        // The payer's own entry is marked as participating before the amounts are summed and
        // checked.
        postExpenseData.paidBy=memberAdapter.buildPaidByList()
        var paidAmount=0.0
        postExpenseData.paidBy.forEach {
            if(it.email== postExpenseData.totalAmountPaidBy) it.isParticipate=true
            paidAmount+=it.amount
        }
        paidAmount=paidAmount.roundTwoDecimals()

        // Passes an empty expenseId when creating a new expense.
        if(validateAmount(paidAmount)){
            travelPlanViewModel.saveExpense(
                requireContext(),
                planId,
                expenseItem?.expenseId?:"",
                postExpenseData,
                {
                    // On success the listener is told and the sheet is dismissed. On failure the
                    // listener is still told, but the sheet stays open. Both callbacks act only
                    // while the fragment has a context and isDetached() is false.
                    if(null!=context&&!isDetached()) {
                        hideLoading()
                        listener.onExpenseSaved()
                        dialog?.dismiss()
                    }
                },
                {
                    if(null!=context&&!isDetached()) {
                        hideLoading()
                        listener.onExpenseSaved()
                    }
                }
            )
        }else{
            hideLoading()
        }

    }

    private fun onAddMembersClick(view: View?) {
        // The image view opens the same picker as an empty receipt label.
        pickImage()
    }

    private fun onReceiptClick(view: View?) {
        // The label equals the localized "cyratro_receipts" text when no receipt is attached.
        // Otherwise the current receipt opens in the attachment viewer, editable only when canEdit
        // is true.
        if(binding.thirdText.text== FontManager.getLocalizedString(requireContext(), "cyratro_receipts")) {
            pickImage()
        }else{
            val intent = AttachmentViewActivity.createIntent(requireContext(), null,null,null, receiptPath,editable = canEdit)
            receiptPicker.launch(intent)
        }
    }

    private fun pickImage() {
        if (hasStoragePermission()) {
            // Opens the picker for all media types with request code 100; its result arrives in
            // onActivityResult, not through receiptPicker. If permission is not yet granted
            // nothing opens here, and onRequestPermissionsResult retries.
            Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85F)
                .imageEngine(GlideEngine())
                .capture(false)
                .forResult(100)
        }
    }

    private fun onReceiptResult(result: ActivityResult) {
        // Whatever the viewer returns, the receipt is dropped: the label resets to the localized
        // "cyratro_receipts" text and receiptPath becomes empty.
        binding.thirdText.text= FontManager.getLocalizedString(requireContext(), "cyratro_receipts")
        receiptPath = ""
    }

    private fun uploadReceipt(data: ByteArray, uri: Uri) {
        // The upload starts only once the session guard hands back a non-null profile, which is
        // passed along as the uploader.
        PassengerSessionGuard.INSTANCE.checkLoginState(
            requireContext(), true, false, null, false, null,
            { profile ->
                profile?.let { passenger ->
                    uri?.let {
                        showLoading()
                        travelPlanViewModel.uploadExpenseFile(
                            passenger,
                            planId,
                            data,
                            it,
                            object : GalleryResponseCallback {
                                override fun onError(error: String?) {
                                    if(null!=context&&!isDetached()) {
                                        hideLoading()
                                    }
                                }

                                override fun onGalleryResponse(galleryResponse: GalleryResponse) {
                                    if(null!=context&&!isDetached()) {
                                        galleryResponse.data?.let { gdata ->
                                            gdata.baseUrl?.let {
                                                // The stored path is baseUrl joined to the original
                                                // name, and the label shows the text after its first
                                                // "/". For "files/a.jpg" that is "a.jpg".
                                                receiptPath = it + gdata.original
                                                try {
                                                    binding.thirdText.text =
                                                        receiptPath.substring(receiptPath.indexOf("/") + 1)

                                                } catch (ex: Exception) {
                                                }
                                                updateSaveButton()
                                                hideLoading()
                                            }
                                        }
                                    }
                                }
                            })
                    }
                }
            })
    }

    private fun showLoading() {
        // The included toolbar view serves as the loading overlay.
        binding.includedToolbar.root.visibility= View.VISIBLE
    }

    private fun hideLoading() {
        binding.includedToolbar.root.visibility= View.GONE
    }

    @SuppressLint("Recycle")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or empty results are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val selected = Matisse.obtainResult(data)
            imageUriList.clear()
            selectedImageSizes.clear()
            var allImagesSizeValid = true
            for (uri in selected) {
                // Each picked item is measured through an asset file descriptor. An item whose
                // descriptor is null is skipped without counting against the batch.
                val mime = requireContext().contentResolver.getType(uri)
                val afd = requireContext().contentResolver.openAssetFileDescriptor(uri, "r")
                if (afd != null) {
                    val sizeInBytes = afd.length
                    afd.close()
                    // images pass at any size, videos only up to 5,000,000 bytes
                    if (mime == null || !mime.startsWith("image") && (!mime.startsWith("video") || sizeInBytes !in 0L..5_000_000L)) {
                        allImagesSizeValid = false
                        break
                    }
                    imageUriList.add(uri)
                }
            }

            // One rejected item cancels the whole batch and shows the size dialog.
            if (!allImagesSizeValid) {
                val type =FontManager.getLocalizedString(requireContext(), "file_size_dialog_title")
                val desc = FontManager.getLocalizedString(requireContext(), "file_size_dialog_desc")
                DialogHelper.showSimpleDialog(requireContext(), type, desc, "label_ok", null, null)
                return
            }
            if (imageUriList.isEmpty()) {
                return
            }
                // Only the first accepted item is uploaded as the receipt; the rest stay in
                // imageUriList.
                val firstUri = imageUriList[0]
                imageUriList.removeAt(0)
                requireContext().contentResolver.openInputStream(firstUri)?.buffered()?.use { fir ->
                    uploadReceipt(fir.readBytes(), firstUri)
                    receiptBytes = fir.readBytes()
                    receiptUri=firstUri
                }
        }
    }

    private fun hasStoragePermission(): Boolean {
        // Below API 33 (TIRAMISU) the storage write permission is checked, and from 33 on the
        // media images permission. The picker opens only when the helper returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.requestWriteStoragePermission((context as AppCompatActivity))) {
                return false
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.requestMediaImagesPermission((context as AppCompatActivity))) {
                return false
            }
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 203 with the first permission granted reopens the picker; other
        // results are ignored.
        if (requestCode == 203) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            }
        }
    }

    /**
     * Besides fetching categories it wires the four click handlers. Those are set right away,
     * without waiting for the fetch to finish.
     */
    @SuppressLint("SetTextI18n")
    fun observeState() {
        // On success acceptedMates is rebuilt, fetched categories are appended after the
        // placeholder and a new adapter is set. On failure only the overlay hides, leaving the
        // placeholder as the only category.
        travelPlanViewModel.fetchExpenseCategories(requireContext(), {
            if(null!=context&&!isDetached()) {
                acceptedMates.clear()
                tripMateList.forEach {
                    if (it.status == "accepted") {
                        acceptedMates.add(it)
                    }
                }
                categories.addAll(it?:ArrayList())
                setupCategorySpinner()
                expenseItem?.let { plan ->
                    var index = 0
                    // Selects the last category whose label equals the expense's category, or the
                    // placeholder at 0 when none matches.
                    categories.forEachIndexed { i, categoryData ->
                        if (categoryData.label == plan.category) index = i
                    }
                    binding.firstSpinner.setSelection(index)
                }
                hideLoading()
            }
        }, {
            hideLoading()
        })
        binding.image.setOnClickListener(this::onAddMembersClick)
        binding.thirdText.setOnClickListener(this::onReceiptClick)
        binding.sixthText.setOnClickListener(this::onSplitClick)
        binding.firstText.setOnClickListener(this::onSaveClick)
    }
}
