/*
 * Runs a bottom sheet where a user enters a travel document's name and notes, attaches images or
 * PDFs, and then creates or updates that document for a plan. The plan and an optional existing
 * document arrive as JSON arguments; onCreateView decodes them, and onViewCreated then builds
 * PickiT, the view model, the views and the click handlers, in that order. Gallery picks, camera
 * shots and PDFs all end in uploadFile, which base64-encodes the bytes, uploads them and appends a
 * TravelDocumentAttach to the pending list. Saving sends the name and notes first, then attaches
 * the pending uploads one at a time before dismissing and calling successCallback.
 */
package plan.ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import adapter.PlainItemAdapter
import analytics.AnalyticsConfig
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import app.calendar.FontManager
import app.calendar.PlanPermissions
import app.databinding.SearchScrollBinding
import app.ui.util.setOnSafeClickDefault
import app.ui.util.toJson
import factory.ViewModelFactory
import app.plan.items.AttachmentItem
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import app.util.AnalyticsTracker
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.PermissionHelper
import app.util.UriPathHelper
import app.callbacks.TravelPlanViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentBody
import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsBody
import com.mh.cyratro.android.data.model.PlanBannerMediaFile
import com.mh.cyratro.android.data.model.TravelDocumentAttach
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody
import com.mh.cyratro.android.ui.plan.view.AttachmentViewActivity
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel
import com.mh.mobileapp.cyratro.data.model.TravelPlan

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Implements PickiTCallbacks to receive the resolved path of a picked PDF. It implements
 * TextWatcher so that each edit of either input recomputes the save button state.
 */
class NewTravelDocumentFragment : BottomSheetDialogFragment(), PickiTCallbacks, TextWatcher {
    companion object {

        /**
         * Lives in the companion, so all instances share it; newInstance overwrites it each time.
         * onDestroy clears it only while it still holds this instance's own callback.
         */
        var successCallback: ((TravelDocumentDetailsBody?) -> Unit)? = null

        /**
         * Serializes the plan and the optional document to JSON in the arguments, where
         * onCreateView parses them back with Gson.
         */
        fun newInstance(
            plan: TravelPlan?,
            document: TravelDocumentDetailsBody?,
            successUnit: (TravelDocumentDetailsBody?) -> Unit
        ) = NewTravelDocumentFragment().apply {

            arguments = Bundle().apply {
                putString("PLAN", plan?.toJson())
                // The document is only put when one is given. Its presence is what later switches
                // the sheet into update mode.
                document?.let {
                    putString("KEY_DOCUMENT", it.toJson())
                }
            }

            successCallback = successUnit
            // ownCallback remembers the callback this instance installed, so onDestroy can compare
            // the shared one against it by identity.
            ownCallback = successUnit
        }
    }

    /**
     * Save is enabled only when both inputs are non-empty and at least one attachment exists,
     * either already on the document or pending upload. For example, a name and notes with no
     * attachments leave the button grey and disabled.
     */
    private fun updateSaveButtonState() {
        val isEnabled = binding.searchInput.text?.isNotEmpty() == true &&
                binding.commentInput.text?.isNotEmpty() == true &&
                (document?.documentAttachments?.isNotEmpty() == true ||
                        attachments.isNotEmpty())

        // titleText doubles as the save button, so its enabled state, background and text color
        // are switched together.
        binding.titleText.isEnabled = isEnabled

        if (isEnabled) {
            binding.titleText.setBackgroundResource(R.drawable.custom_orange_round_border_24)
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.cyratroWhite
                )
            )
        } else {
            binding.titleText.setBackgroundResource(R.drawable.custom_round_grey_24)
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.cyratroPolylineGrey
                )
            )
        }
    }

    /**
     * Rescales the bitmap so that its longer side is 1000 pixels, inserts it into the shared image
     * store and parses the returned string as a Uri. Smaller pictures are scaled up as well:
     * 500x400 becomes 1000x800. The maxOf(1, …) guards keep each side at least one pixel.
     */
    private fun saveBitmapToUri(context: Context, mbitmap: Bitmap?): Uri? {
        var bitmap = mbitmap
        // The aspect ratio is kept: 3000x4000 becomes 750x1000.
        if (bitmap != null) bitmap = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width * 1000 / maxOf(bitmap.width, bitmap.height)), maxOf(1, bitmap.height * 1000 / maxOf(bitmap.width, bitmap.height)), true)
        // Every saved photo is inserted under the same fixed title.
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bitmap,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    /**
     * Holds one AttachmentItem per attachment; refreshAttachments clears it and fills it again
     * from scratch.
     */
    private val attachmentAdapter = PlainItemAdapter()

    /**
     * Files already uploaded but not yet attached to the document. Saving drains this list from
     * the front, one server call per entry.
     */
    var attachments: ArrayList<TravelDocumentAttach> = arrayListOf()
    /**
     * Index of the attachment opened in the viewer, where -1 means none is open. It is read
     * together with isExistingAttachment, which tells whether it indexes
     * document.documentAttachments or attachments.
     */
    var attachmentIndex = -1
    private var isExistingAttachment = false
    lateinit var travelPlanViewModel: TravelPlanViewModel
    var plan: TravelPlan? = null
    var document: TravelDocumentDetailsBody? = null
    lateinit var binding: SearchScrollBinding
    lateinit var pickiT: PickiT
    private var isTakingPhoto = false
    /**
     * Content Uri the camera writes the full-size photo into; handleCameraResult reads the photo
     * back from here.
     */
    private var photoUri: Uri? = null
    private var photoValues: ContentValues? = null
    /**
     * Last Uri returned by the PDF picker. The copy fallbacks stream from it when PickiT yields no
     * path or when copying by path fails.
     */
    private var selectedUri: Uri? = null
    private var ownCallback: ((TravelDocumentDetailsBody?) -> Unit)? = null

    /**
     * Update mode fills the inputs from the existing document and shows its attachments in a
     * three-column grid. Add mode hides the grid and shows the add texts instead. In both modes
     * the save button's visibility then depends on a permission check against the plan's
     * visibility and the user's role.
     */
    private fun setupViews() {
        if (document != null) {
            binding.titleText.text = FontManager.getLocalizedString(
                requireContext(),
                "cyratro_update"
            )
            binding.searchInput.setText(document?.name)
            binding.commentInput.setText(document?.notes)
            binding.listView.visibility = View.VISIBLE
            val layoutManager = GridLayoutManager(requireContext(), 3)
            binding.listView.layoutManager = layoutManager
            binding.listView.adapter = attachmentAdapter
            refreshAttachments()
        } else {
            binding.titleText.isEnabled = false
            binding.listView.visibility = View.GONE
            binding.titleText.text = FontManager.getLocalizedString(
                requireContext(),
                "cyratro_travel_document_add"
            )
            binding.hintText.text = FontManager.getLocalizedString(
                requireContext(),
                "cyratro_travel_document_upload"
            )
        }
        // When the permission check fails the button is hidden, so that user has no way to save
        // from this sheet.
        binding.titleText.visibility =
            if (PlanPermissions.hasPermission(
                    requireContext(),
                    25,
                    plan?.visibility,
                    plan?.user?.role
                )
            ) View.VISIBLE else View.GONE
        // The watchers are attached only after setText has filled the inputs, so that filling does
        // not fire them. The button state is therefore computed once by hand just below.
        binding.commentInput.addTextChangedListener(this)
        binding.searchInput.addTextChangedListener(this)
        updateSaveButtonState()
    }

    /**
     * Lets any app that can pick an image answer; the chosen image is handled in
     * handleImagePickResult.
     */
    private fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        imagePickerLauncher.launch(intent)
    }

    /**
     * The index comes from PhotoPickerBottomSheet and is compared with
     * CyratroConstants.ImageSource values. Any index other than UPLOAD_FILE and TAKE_PHOTO falls
     * through to the gallery branch. Each branch launches its picker only when the permission
     * helpers return true; otherwise nothing is launched in this call.
     */
    private fun handleAttachmentOption(index: Int) {
        if (index == CyratroConstants.ImageSource.UPLOAD_FILE.value) {
            if (PermissionHelper.requestWriteStorageFromFragment(activity as AppCompatActivity, this)) {
                if (PermissionHelper.requestReadStoragePermission(activity as AppCompatActivity)) {
                    launchPdfPicker()
                }
            }
        } else if (index == CyratroConstants.ImageSource.TAKE_PHOTO.value) {
            isTakingPhoto = true;
            if (PermissionHelper.requestCameraPermission(activity as AppCompatActivity, this)) {
                if (PermissionHelper.requestWriteStorageFromFragment(activity as AppCompatActivity, this)) {
                    launchCamera()
                }
            }
        } else {
            isTakingPhoto = false;
            // Below Android 13 the storage write permission gates gallery access, and from Android
            // 13 on the media images permission is asked instead. Exactly one of the two checks
            // runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (!PermissionHelper.requestWriteStoragePermission(context as AppCompatActivity)) {
                    return
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PermissionHelper.requestMediaImagesPermission(context as AppCompatActivity)) {
                    return
                }
            }
            launchImagePicker()
        }
    }

    /**
     * Opens the system document picker limited to PDFs; the result goes to handlePdfPickResult.
     */
    private fun launchPdfPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.type = "application/pdf"
        pdfPickerLauncher.launch(intent)
    }

    private fun setupClickListeners() {
        binding.hintText.setOnSafeClickDefault {
            val fragmentManager = requireFragmentManager()
            // The option the user picks in that sheet is passed back by index to
            // handleAttachmentOption.
            val photoPicker = PhotoPickerBottomSheet.Companion.newInstance { index ->
                handleAttachmentOption(index)
            }
            photoPicker.show(fragmentManager, photoPicker.tag)
        }

        // A loaded document means the document is updated; otherwise a new one is created.
        binding.titleText.setOnSafeClickDefault {
            if (document != null) {
                updateTravelDocument()
            } else {
                addTravelDocument()
            }
        }
    }

    /**
     * Sends only the name and notes of the existing document; pending attachments are sent
     * afterwards. While attachments are pending, the progress overlay stays up across the whole
     * chain, and uploadAttachment hides it at the end.
     */
    private fun updateTravelDocument() {
        showProgress()
        val detailsBody = AddTravelDocumentDetailsBody()
        detailsBody.document = TravelDocumentDetailsBody()
        detailsBody.document?.name = binding.searchInput.text.toString()
        detailsBody.document?.notes = binding.commentInput.text.toString()
        travelPlanViewModel.updateTravelDocument(
            requireContext(),
            plan?.id ?: "",
            document?.id ?: "",
            detailsBody, { response ->
                if (context != null && !isDetached) {
                    // With nothing pending, the sheet closes and the caller receives the server's
                    // document. Otherwise the first pending attachment starts the upload chain,
                    // whose final callback passes null instead of a document.
                    if (attachments.isEmpty()) {
                        hideProgress()
                        dismiss()
                        successCallback?.invoke(response)
                    } else {
                        uploadAttachment(attachments.get(0))
                    }
                }
            }, { error ->
                if (context != null && !isDetached) {
                    hideProgress()
                    try {
                        // The error is expected to be a CyratroBaseModel JSON. Any exception
                        // here, including from a null parse result, falls back to the generic
                        // dialog.
                        val errorModel = Gson().fromJson(error, CyratroBaseModel::class.java)
                        DialogHelper.showMessageDialog(requireContext(), errorModel.message, null, "label_ok", null)
                    } catch (ex: java.lang.Exception) {
                        DialogHelper.showErrorDialog(requireContext())
                    }
                }
            })
    }

    /**
     * Creates the document from the name and notes, using the same success and error handling as
     * updateTravelDocument.
     */
    private fun addTravelDocument() {
        showProgress()
        val detailsBody = AddTravelDocumentDetailsBody()
        detailsBody.document = TravelDocumentDetailsBody()
        detailsBody.document?.name = binding.searchInput.text.toString()
        detailsBody.document?.notes = binding.commentInput.text.toString()
        travelPlanViewModel.addTravelDocument(requireContext(), plan?.id ?: "", detailsBody, { response ->
            if (context != null && !isDetached) {
                if (attachments.isEmpty()) {
                    hideProgress()
                    dismiss()
                    successCallback?.invoke(response)
                } else {
                    // The created document is stored so that uploadAttachment can send its id.
                    // Without this, the attachment calls would carry an empty document id.
                    document = response
                    uploadAttachment(attachments.get(0))
                }
            }
        }, { error ->
            if (context != null && !isDetached) {
                hideProgress()
                try {
                    // A parse failure, or a null result whose message cannot be read, lands in the
                    // catch block and shows the generic error dialog.
                    val errorModel = Gson().fromJson(error, CyratroBaseModel::class.java)
                    DialogHelper.showMessageDialog(requireContext(), errorModel.message, null, "label_ok", null)
                } catch (ex: java.lang.Exception) {
                    DialogHelper.showErrorDialog(requireContext())
                }
            }
        })
    }

    /**
     * Rebuilds the grid and the hint text from both lists, existing attachments first and pending
     * ones after, then rechecks the save button. Display names are joined with commas, so a.pdf
     * and b.jpg give the hint "a.pdf, b.jpg". With no attachments, the upload prompt text is
     * restored.
     */
    private fun refreshAttachments() {
        attachmentAdapter.clear() // Clear the existing items in the adapter
        var text = ""
        // Each item's click opens the viewer and records which list and index the item came from,
        // so handleAttachmentViewResult can remove the right entry.
        document?.documentAttachments?.let { list ->
            list.forEach { attach ->
                attachmentAdapter.add(
                    AttachmentItem(plan, document, this@NewTravelDocumentFragment, attach, onSelected = {
                        attachmentViewLauncher.launch(AttachmentViewActivity.createIntent(requireContext(), plan, document, attach, editable = PlanPermissions.hasPermission(requireContext(), 27, plan?.visibility, plan?.user?.role)))
                        attachmentIndex = document?.documentAttachments?.indexOf(attach) ?: -1
                        isExistingAttachment = true
                    })
                )
                text += if (text.isEmpty()) attach.displayName else ", ${attach.displayName}"
            }
        }
        // Pending attachments are indexed within attachments itself, not after the existing ones,
        // which is why a separate flag records the source list.
        attachments.forEach { attach ->
            attachmentAdapter.add(
                AttachmentItem(plan, document, this@NewTravelDocumentFragment, attach, onSelected = {
                    attachmentViewLauncher.launch(AttachmentViewActivity.createIntent(requireContext(), plan, document, attach, editable = PlanPermissions.hasPermission(requireContext(), 27, plan?.visibility, plan?.user?.role)))
                    attachmentIndex = attachments.indexOf(attach)
                    isExistingAttachment = false
                })
            )
            text += if (text.isEmpty()) attach.displayName else ", ${attach.displayName}"
        }
        if (text.isNotEmpty()) {
            binding.hintText.text = text
        } else {
            binding.hintText.text = FontManager.getLocalizedString(
                requireContext(),
                "cyratro_travel_document_upload"
            )
        }
        updateSaveButtonState()
    }

    /**
     * The view model is scoped to this fragment, and the factory gives it a repository built on
     * the plan API.
     */
    private fun initViewModel() {
        val repository = PlanRepository(TravelPlanApiImpl(requireContext()))
        val factory = ViewModelFactory(planRepository = repository)
        travelPlanViewModel = ViewModelProviders.of(this, factory).get(TravelPlanViewModel::class.java)
    }

    /**
     * A canceled pick, or one without a data Uri, does nothing.
     */
    private fun handleImagePickResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val intent: Intent? = result.data
            intent?.data?.let { uri ->
                uploadFile(
                    uri
                )
            }
        }
    }

    /**
     * Only results whose MIME type contains "pdf" reach PickiT. Other types, or a type the
     * resolver cannot tell, are ignored.
     */
    private fun handlePdfPickResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val intent: Intent? = result.data
            selectedUri = intent?.data
            selectedUri?.let { uri ->
                val fileExtension = requireContext().contentResolver.getType(uri)
                if (fileExtension != null) {
                    if (fileExtension.contains("pdf")) {
                        // The path is resolved by PickiT and arrives later in PickiTonCompleteListener.
                        // selectedUri is kept for the stream-copy fallback if copying by path
                        // fails.
                        pickiT.getPath(result.data?.data, Build.VERSION.SDK_INT)
                        return
                    }
                }
            }
        }
    }

    /**
     * Loads the full photo the camera wrote into photoUri and turns it upright. It then saves a
     * rescaled copy through saveBitmapToUri and uploads that copy.
     */
    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val mBitmap = MediaStore.Images.Media.getBitmap(
                requireContext().contentResolver,
                photoUri
            )
            val matrix = Matrix()
            // The picture is turned by the angle recorded in its EXIF orientation tag.
            matrix.setRotate(photoRotation(photoUri))
            // for Portrait picture
            val bMapRotate = Bitmap.createBitmap(
                mBitmap, 0, 0, mBitmap.width,
                mBitmap.height, matrix, true
            )
            val uri: Uri? = saveBitmapToUri(requireContext(), bMapRotate)
            uri?.let { uploadFile(it) }
        }
    }

    /**
     * Reads the EXIF orientation tag from a stream on the Uri; a missing tag counts as normal.
     * Every value other than the three plain rotations gives 0, including mirrored orientations
     * and a stream the resolver cannot open.
     */
    private fun photoRotation(uri: Uri?): Float {
        if (uri == null) return 0F
        val orientation = requireContext().contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90F
            ExifInterface.ORIENTATION_ROTATE_180 -> 180F
            ExifInterface.ORIENTATION_ROTATE_270 -> 270F
            else -> 0F
        }
    }

    /**
     * RESULT_OK from the viewer is taken to mean that the opened attachment was removed. It is
     * dropped from its source list, the index and flag are reset, and the grid is rebuilt.
     */
    private fun handleAttachmentViewResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            if (isExistingAttachment) {
                document?.documentAttachments?.removeAt(attachmentIndex)
            } else {
                attachments.removeAt(attachmentIndex)
            }
            attachmentIndex = -1
            isExistingAttachment = false
            refreshAttachments()
        }
    }

    /**
     * The launchers are registered in property initializers, so registration happens while the
     * fragment is constructed. The Activity Result API requires registration before the fragment
     * is created.
     */
    private val attachmentViewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleAttachmentViewResult)
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::handleCameraResult)
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleImagePickResult
        )
    private val pdfPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handlePdfPickResult)

    /**
     * An empty media store entry is created first and its Uri is passed as EXTRA_OUTPUT, so the
     * camera writes the full image there rather than returning only a thumbnail in the result.
     */
    private fun launchCamera() {
        photoValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "New Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        }
        photoUri =
            requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoValues)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        cameraLauncher.launch(cameraIntent)
    }

    /**
     * Resolves the Uri to a file path when it can, and otherwise treats the Uri string as a path.
     * It then reads the whole file into memory and base64-encodes it. Any exception thrown before
     * the request goes out, such as a missing file, hides the progress overlay and shows the
     * generic error.
     */
    private fun uploadFile(file: Uri) {
        showProgress()
        try {
            val realPath = UriPathHelper.getPathFromUri(requireContext(), file)
            val fileToUpload = if (realPath != null) File(realPath) else File(file.toString())
            val encodedPDFBytes: String = Base64.encodeToString(fileToUpload.readBytes(), Base64.DEFAULT)
            val data = PlanBannerMediaFile(base64Data = encodedPDFBytes)

            travelPlanViewModel.uploadAttachment(requireContext(), data, { response ->
                if (context != null && !isDetached) {
                    hideProgress()
                    val attach = TravelDocumentAttach()
                    // The display name is the Uri's last path segment, or "document" when the Uri
                    // has none.
                    attach.displayName = file.lastPathSegment ?: "document"
                    // The stored URL is the server's base_url followed by original. The first
                    // thumbnail, when any exist, gets the same prefix.
                    attach.url = response.data?.base_url + response.data?.original
                    response.data?.thumbnails?.let { thumbnails ->
                        if (thumbnails.isNotEmpty()) {
                            attach.thumbnailURL = response.data?.base_url + thumbnails[0]
                        }
                    }
                    attachments.add(attach)
                    refreshAttachments()
                }
            }, { error ->
                if (context != null && !isDetached) {
                    hideProgress()
                    DialogHelper.showErrorDialog(requireContext())
                }
            })
        } catch (ex: java.lang.Exception) {
            hideProgress()
            context?.let { DialogHelper.showErrorDialog(it) }
        }
    }

    // Uploads the pending attachments one after another, then closes the sheet
    private fun uploadAttachment(attach: TravelDocumentAttach) {
        // An attachment leaves the pending list only after the server accepts it. On an error the
        // failed attachment therefore stays first, and the rest stay pending for the next save.
        val body = AddTravelDocumentAttachmentBody()
        body.documentAttachment = attach

        // Check if the context is available and the fragment is still attached
        if (context != null && !isDetached) {
            travelPlanViewModel.addTravelDocumentAttachment(
                requireContext(),
                plan?.id ?: "",
                document?.id ?: "",
                body, {
                    // Check again after the network call
                    if (context != null && !isDetached) {
                        // Remove the first attachment from the list
                        attachments.removeFirst()

                        // Each next upload is started from inside the previous success callback,
                        // so the attachments go out strictly one after another.
                        if (attachments.isNotEmpty()) {
                            // If there are more attachments, upload the next one
                            uploadAttachment(attachments[0])
                        } else {
                            // No more attachments, dismiss and notify success
                            dismiss()
                            hideProgress()
                            // This final step hands null to the caller instead of a document.
                            successCallback?.invoke(null)
                        }
                    }
                }, { error ->
                    if (context != null && !isDetached) {
                        // Hide progress and handle the error
                        hideProgress()

                        try {
                            val errorModel = Gson().fromJson(
                                error,
                                CyratroBaseModel::class.java
                            )
                            DialogHelper.showMessageDialog(
                                requireContext(),
                                errorModel.message,
                                null,
                                "label_ok",
                                null
                            )
                        } catch (ex: java.lang.Exception) {
                            DialogHelper.showErrorDialog(requireContext())
                        }
                    }
                }
            )
        }
    }

    /**
     * includedEmpty serves as the progress overlay that showProgress and hideProgress toggle.
     */
    fun hideProgress() {
        binding.includedEmpty.root.visibility = View.GONE
    }

    fun showProgress() {
        binding.includedEmpty.root.visibility = View.VISIBLE
    }

    /**
     * setupViews needs the plan and document parsed in onCreateView and the view model created
     * just before it. PickiT is given the activity as well as this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment receives PickiT's callbacks, including PickiTonCompleteListener.
        pickiT = PickiT(requireContext(), this, requireActivity())
        initViewModel()
        setupViews()
        setupClickListeners()
    }

    /**
     * Applies the custom bottom sheet theme before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    /**
     * The identity check leaves alone a callback installed by a newer instance, which may already
     * have replaced this one's.
     */
    override fun onDestroy() {
        if (successCallback === ownCallback) successCallback = null
        ownCallback = null
        super.onDestroy()
    }

    /**
     * Records a page view, inflates the layout and decodes the plan and the optional document.
     * These fields must be set here, before onViewCreated runs setupViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        context?.let {
            AnalyticsTracker.INSTANCE.trackPageView(
                it,
                "plan_add_travel_document", null, null, null, false, 0, null, false, null,
                AnalyticsConfig.getTrackingTags(), false, null, ArrayList(), HashMap(), "", 0.0
            )
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_travel_document, container, false)
        if (arguments != null) {
            plan = Gson().fromJson(
                arguments?.getString("PLAN"),
                TravelPlan::class.java
            )
            if (arguments?.containsKey("KEY_DOCUMENT") == true) {
                document = Gson().fromJson(
                    arguments?.getString("KEY_DOCUMENT"),
                    TravelDocumentDetailsBody::class.java
                )
            }
        }
        return binding.root
    }

    /**
     * This sheet never selects more than one file, so the multiple-selection callback does
     * nothing.
     */
    override fun PickiTonMultipleCompleteListener(list: ArrayList<String>?, b: Boolean, s: String?) { }
    /**
     * When PickiT returns a path the file is copied by path. With a null path, and the fragment
     * still attached, the picked Uri is streamed instead.
     */
    override fun PickiTonCompleteListener(path: String?, isSuccessful: Boolean, isCloud: Boolean, isFromCamera: Boolean, fileName: String?) {
        if (path != null) copyFileToAppStorage(path)
        else if (context != null && !isDetached) selectedUri?.let { copyUriToAppStorage(it) }
    }
    /**
     * Copies the picked file under the app's external files area and uploads the copy. An
     * IOException during the copy falls back to streaming selectedUri through copyUriToAppStorage.
     */
    fun copyFileToAppStorage(path: String?) {
        if (context != null && !isDetached && path != null) {
            Log.d("####", "selected file path = $path")
            try {
                val pickedFile = File(path)
                val originalFileName = pickedFile.name ?: "document.pdf"
                val timeStamp = (System.currentTimeMillis() / 1000).toString()

                val folderName = "travel_document/$originalFileName"
                // getExternalFilesDir returns a directory named after the file, or null when
                // external storage is unavailable; with null, nothing is copied or uploaded.
                val destination = requireContext().getExternalFilesDir(folderName)
                destination?.mkdirs()

                Log.d("####", "copy from = ${pickedFile.absolutePath}")
                Log.d("####", "copy to = ${destination?.absolutePath}")

                // Copy the file to the app's designated directory
                destination?.let {
                    pickedFile.copyTo(it, overwrite = true)
                    uploadFile(Uri.parse(it.absolutePath))
                }
            } catch (e: IOException) {
                Log.e("####", "error get file = ${e.localizedMessage}")
                selectedUri?.let { uri ->
                    copyUriToAppStorage(uri)
                }
            }
        }
    }

    fun copyUriToTempFile(context: Context, uri: Uri): File {
        // A single fixed temp file is reused and overwritten on every call. On error an
        // IOException is thrown.
        val outputFile = File(context.filesDir.path + File.separatorChar + "temp")
        try {
            // use closes the input stream after the write. A null stream from the resolver becomes
            // an IOException, which the catch below wraps once more.
            context.contentResolver.openInputStream(uri)?.use {
                writeStreamToFile(it, outputFile)
            } ?: throw IOException("No input stream")
        } catch (e: Exception) {
            e.message?.let { Log.e("Save File", it) }
            e.printStackTrace()
            throw IOException(e)
        }
        return outputFile
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns 0 or -1. Any failure, including
     * opening the output file, is logged and rethrown as an IOException.
     */
    fun writeStreamToFile(ins: InputStream, file: File) {
        try {
            FileOutputStream(file).use { out ->
                val buffer = ByteArray(4096)
                var len: Int
                while (ins.read(buffer).also { len = it } > 0) {
                    out.write(buffer, 0, len)
                }
                out.flush()
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("Save File", it) }
            e.printStackTrace()
            throw IOException(e)
        }
    }

    /**
     * Streams the Uri into the temp file, then copies it under a folder named from the current
     * time in seconds and the Uri's last path segment, and uploads that copy. For example, segment
     * doc.pdf at second 1234 gives travel_documents/1234_doc.pdf. An IOException is only logged,
     * with no dialog and no change to the progress overlay.
     */
    fun copyUriToAppStorage(uri: Uri) {
        Log.d("####", "selectedUri = ${uri}")
        try {
            val pickedFile = copyUriToTempFile(requireContext(), uri)
            val timeStamp = (System.currentTimeMillis() / 1000).toString()

            // Determine the download directory
            val folderName = "travel_documents/${timeStamp}_${uri.lastPathSegment}"
            val destination = requireContext().getExternalFilesDir(folderName)
            destination?.mkdirs()

            Log.d("####", "copy from = ${pickedFile.absolutePath}")
            Log.d("####", "copy to = ${destination?.absolutePath}")

            // Copy the file to the app's designated directory
            destination?.let {
                pickedFile.copyTo(it, overwrite = true)
                uploadFile(Uri.parse(it.absolutePath))
            }
        } catch (e: IOException) {
            Log.e("####", "error get file = ${e.localizedMessage}")
        }
    }

    override fun PickiTonUriReturned() { }
    override fun PickiTonProgressUpdate(index: Int) { }
    override fun PickiTonStartListener() { }
    /**
     * Only afterTextChanged reacts to edits; the two TextWatcher callbacks below it are left
     * empty.
     */
    override fun afterTextChanged(s: Editable?) {
        updateSaveButtonState()
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
