/*
 * Shows the stored user profile as a list of rows and lets the user rename themselves and replace
 * or delete their profile photo. loadProfile rebuilds the header and detail sections from the
 * profile in AppPreferences and binds them to the recycler view, and the display-name row sends
 * edits back through updateDisplayName. A new photo starts in the bottom dialog and passes a
 * permission check. It then goes to a camera capture or a gallery pick, and onActivityResult hands
 * the image uri to cropLauncher. The cropped image is copied to a temp file, Base64-encoded and
 * sent by uploadPhoto. The includedTitle view is shown before each server call and hidden in that
 * call's callbacks.
 */
package app.address

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.account.ui.PlaceSearchCallback
import app.account.ui.ProfileHeaderItem
import app.account.ui.SettingsItemAdapter
import adapter.PlainItemAdapter
import adapter.PagedItemSection
import app.calendar.FontManager
import app.calendar.LoginChecker
import app.databinding.ProfileListBinding
import app.profile.PhotoBottomDialog
import spacing.SpacingItem
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.DateHelper
import app.util.DialogHelper
import app.util.PermissionHelper
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.PassengerObject
import com.mh.cyratro.android.data.model.UserProfileDisplayName
import com.mh.cyratro.android.data.model.UserProfilePhotoDelete
import com.mh.cyratro.android.data.model.UserProfilePhotoUpload
import com.mh.cyratro.android.ui.base.view.TabActivity
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import ui.toolbar.ToolbarFragment

class MyDetailsFragment : ToolbarFragment() {
    /**
     * Holds the uri of the last successful crop. It is set before the upload so the success
     * callback can load this same local image into profileImage.
     */
    var photoUri: Uri? = null
        private set

    private var uploading = false

    /**
     * Filled only by loadProfile, so reading it before loadProfile has run throws, as with any
     * lateinit.
     */
    private lateinit var profile: PassengerObject
    private lateinit var authUtil: LoginChecker
    /**
     * Set at the start of onCreateView and kept for Glide and row creation in later asynchronous
     * callbacks.
     */
    private lateinit var mContext: Context
    private lateinit var binding: ProfileListBinding

    private lateinit var adapter: PlainItemAdapter

    /**
     * The MediaStore entry the camera writes into. It is saved in onSaveInstanceState and restored
     * in onCreateView, so the capture result can still find the image if the fragment is recreated
     * while the camera is in front.
     */
    private var cameraUri: Uri? = null
    private var contentValues: ContentValues? = null

    private val headerItems = PagedItemSection()
    /**
     * Rows are added in a fixed order with the display name first, and updateDisplayName depends
     * on that by editing index 0.
     */
    private val detailItems = PagedItemSection()

    /**
     * The result arrives in onActivityResult under request code 100, which forwards the chosen uri
     * to the cropper.
     */
    private fun startImagePick() {
        val gallery = Intent(Intent.ACTION_PICK)
        gallery.type = "image/*"
        startActivityForResult(gallery, 100)
    }

    /**
     * On success only the first detail row's value is changed in place, instead of rebuilding the
     * whole list. The indicator is hidden on both outcomes.
     */
    private fun updateDisplayName(name: String) {
        show2(binding.includedTitle.root)

        authUtil.getUserViewModel().updateDisplayName(requireContext(),
            UserProfileDisplayName(
                name), {
            // Skips the row edit when the list was cleared or never built.
            if(detailItems.itemCount != 0) {
                val nameRow = detailItems.getItem(0) as PlaceSearchCallback
                nameRow.value = name
            }

                hide(binding.includedTitle.root)
            },
            {
                hide(binding.includedTitle.root)
            })
    }

    private fun setupPhotoClick() {
        binding.rootLayout.setOnClickListener { view -> showPhotoOptions(view) }
    }

    /**
     * The dialog gets three callbacks in order: camera capture, gallery pick and photo delete.
     */
    private fun showPhotoOptions(view: View) {
        val appCompatActivity = context as AppCompatActivity
        val fragmentManager: FragmentManager = appCompatActivity.supportFragmentManager

        val dialog = PhotoBottomDialog.FACTORY.create(
            {
                setUploading(true)

                // Both checks must return true in the same pass for the camera to open here.
                // Otherwise nothing starts, and onRequestPermissionsResult launches the camera
                // when code 215 is granted.
                if (PermissionHelper.requestCameraPermission(
                        activity as AppCompatActivity,
                        this
                    )
                ) {
                    if (PermissionHelper.requestWriteStorageFromFragment(
                            activity as AppCompatActivity,
                            this,
                        )
                    ) {
                        launchCamera()
                    }
                }
            },
            {
                setUploading(false)
                val activity = context as AppCompatActivity
                // Below API 33 (TIRAMISU), gallery access depends on the write-storage permission,
                // and from API 33 on it depends on the media-images permission. A false return
                // starts no pick here, and a later grant under code 203 starts it from
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionHelper.requestWriteStoragePermission(activity)) {
                        startImagePick()
                    }
                } else {
                    if (PermissionHelper.requestMediaImagesPermission(activity)) {
                        startImagePick()
                    }
                }
            },
            {
                show2(binding.includedTitle.root)

                val user = AppPreferences.getProfile(requireContext())
                // Falls back to an empty string when no profile or photo is stored.
                val photoUrl = user?.profilePhoto ?: ""
                val deleteInput = UserProfilePhotoDelete(photoUrl)

                authUtil.getUserViewModel().deleteProfilePhoto(requireContext(), deleteInput, {
                    // The callback may run after the user has left the screen, so the fragment's
                    // context and attachment are checked before its views are touched. On success
                    // the list is rebuilt from AppPreferences.
                    if (context != null && !isDetached()) {
                        (context as TabActivity).refreshSettings()
                        loadProfile()

                        hide(binding.includedTitle.root)
                    }
                },
                    {
                        if (context != null && !isDetached()) {
                            hide(binding.includedTitle.root)
                            DialogHelper.showErrorDialog(requireContext())
                        }
                    })
            })

        dialog.show(fragmentManager, dialog.tag)
    }

    /**
     * Inserts an empty MediaStore image entry first and passes its uri as EXTRA_OUTPUT, so the
     * camera writes the full-size photo there instead of returning only a thumbnail.
     * onActivityResult reads it back under code 216.
     */
    private fun launchCamera() {
        contentValues = ContentValues()
        contentValues?.put(MediaStore.Images.Media.TITLE, "New Picture")
        contentValues?.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        cameraUri = requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        startActivityForResult(cameraIntent, 216)
    }

    /**
     * The caller shows the indicator before calling, and both callbacks hide it. On failure a
     * localized dialog with only an OK button is shown.
     */
    private fun uploadPhoto(photoInput: UserProfilePhotoUpload) {
        authUtil.getUserViewModel().uploadProfilePhoto(requireContext(), photoInput,
            { output ->
                    if (context != null && !isDetached()) {
                        // Shows the local cropped image rather than a server url, with a grey
                        // placeholder while it loads.
                        Glide.with(mContext)
                            .load(photoUri)
                            .placeholder(R.drawable.cyratro_logo_grey)
                            .into(binding.profileImage)

                        hide(binding.includedTitle.root)
                        (context as TabActivity).refreshSettings()
                    }
            },
            { output ->
                if (context != null && !isDetached()) {

                    hide(binding.includedTitle.root)

                    val title = FontManager.getLocalizedString(requireContext(), "cyratro_dialog_upload_photo_fail_title")
                    val msg = FontManager.getLocalizedString(requireContext(), "cyratro_dialog_upload_photo_fail_desc")
                    DialogHelper.showConfirmDialog(requireContext(), title, msg, FontManager.getLocalizedString(requireContext(), "label_ok"), null, null, null)
                }
            })
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires. A successful crop is copied, read whole into memory,
     * Base64-encoded and uploaded. An empty read sends nothing.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // use the returned uri
            photoUri = result.uriContent

            // actualFile is null only when the crop returned no uri. copyUriToFile itself always
            // returns a File.
            val actualFile = photoUri?.let { uri -> copyUriToFile(requireContext(), uri) }

            val base64Image: String?
            if (actualFile != null) {
                // Parsing a plain file path gives a uri whose path is that same path, which
                // readFileBytes turns back into a File.
                val myByteArray = readFileBytes(Uri.parse(actualFile.path))
                if (myByteArray.isNotEmpty()) {
                base64Image = Base64.encodeToString(myByteArray, Base64.DEFAULT)

                val input = UserProfilePhotoUpload(base64Image)

                show2(binding.includedTitle.root)

                uploadPhoto(input)
                }
            }
        } else {
            result.error
        }
    }

    /**
     * Sizes the array from File.length(), so the whole temp file is loaded in one buffer for
     * Base64 encoding.
     */
    private fun readFileBytes(uri: Uri): ByteArray {
        var file = File(uri.path)
        var size = file.length()

        // A missing file has length 0, which gives an empty array. On a read error the stack trace
        // is printed and an empty array is returned.
        var bytes = ByteArray(size.toInt())
        try {
            var buf = BufferedInputStream(FileInputStream(file))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return ByteArray(0)
        } catch (e: IOException) {
            e.printStackTrace()
            return ByteArray(0)
        }

        return bytes
    }

    /**
     * The longer side is scaled to 1000 and the other by the same factor, so a 4000x3000 photo
     * becomes 1000x750.
     */
    private fun saveScaledBitmap(context: Context, bitmap: Bitmap): Uri? {
        val savedImageURL: String?
        val path: String?

        // scale image so its longer side is 1000, keeping its aspect ratio
        val scale = 1000f / maxOf(bitmap.width, bitmap.height)
        // The last argument turns on filtering for a smoother resize. Smaller images are scaled
        // up: 800x600 gives a scale of 1.25 and becomes 1000x750.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.width * scale), Math.round(bitmap.height * scale), true)

        // Save image to gallery
        savedImageURL = MediaStore.Images.Media.insertImage(context.contentResolver, scaledBitmap, "Title", null)
        // insertImage returns null when the insert fails, so this returns null and
        // onActivityResult starts no crop.
        path = savedImageURL

        // Parse the gallery image url to uri
        return path?.let { Uri.parse(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 216: camera capture, 100: gallery pick
        if (requestCode == 216 && resultCode == Activity.RESULT_OK) {
            // Reads the full photo the camera wrote to cameraUri. A rescaled copy is then saved as
            // a new gallery image, and only that copy is cropped.
            val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, cameraUri)

            // Get the uri of the bitmap
            val uri = saveScaledBitmap(requireContext(), bitmap)

            if (uri != null) cropLauncher.launch(CropImageContractOptions(uri, CropImageOptions()))
        }

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedImage: Uri? = data.data

                // Gallery picks skip the rescale and go straight to the cropper.
                cropLauncher.launch(CropImageContractOptions(selectedImage, CropImageOptions()))
            }
        }
    }

    /**
     * Copies in 4096-byte chunks until read returns 0 or -1. On any failure the partial file is
     * deleted, so readFileBytes later sees a missing file and returns an empty array. The input
     * stream is left open here and is closed by the caller's use block.
     */
    fun copyStreamToFile(ins: InputStream, file: File?) {
        try {
            FileOutputStream(file).use { out ->
                val buffer = ByteArray(4096)
                var read: Int
                while (ins.read(buffer).also { read = it } > 0) {
                    out.write(buffer, 0, read)
                }
                out.flush()
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("Save File", it) }
            e.printStackTrace()
            file?.delete()
        }
    }

    /**
     * Always targets the same file named temp in the app's private files directory. Deleting it
     * first means a failed copy leaves no earlier photo behind to be uploaded. The File is
     * returned even when openInputStream gave null or the copy failed, and in that case the file
     * does not exist.
     */
    fun copyUriToFile(context: Context, uri: Uri): File {
        val file = File(context.filesDir.path + File.separatorChar + "temp")
        file.delete()
        try {
            context.contentResolver.openInputStream(uri).use { ins ->
                ins?.let { copyStreamToFile(it, file) }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("Save File", it) }
            e.printStackTrace()
        }

        return file
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("cameraUri", cameraUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned first because loadProfile and the photo callbacks read it later.
        mContext = requireContext()
        savedInstanceState?.getParcelable<Uri>("cameraUri")?.let { cameraUri = it }
        binding = DataBindingUtil.inflate<ProfileListBinding>(inflater, R.layout.fragment_my_details, container, false)

        setupToolBar(
            binding.root, "cyratro_profile_my_details",
            leftIcon = R.drawable.icon_leftchev_white,
        )

        // Stays visible until loadProfile hides it, and loadProfile runs only from inside the
        // callback of runWithUserSession, nested in ensureSessionActive's callback.
        show2(binding.includedTitle.root)

        authUtil = LoginChecker(mContext)
        authUtil.ensureSessionActive {
            authUtil.runWithUserSession(false) {
                loadProfile()
            }
        }

        setupPhotoClick()

        return binding.root
    }

    /**
     * Creates and binds a new adapter on every call, so repeated calls after a delete replace the
     * list rather than appending to it. The stored profile is dereferenced with !!, so one must be
     * in AppPreferences by the time this runs.
     */
    fun loadProfile() {
         if(isDetached() || context == null)
             return

        adapter = PlainItemAdapter()

        hide(binding.includedTitle.root)

        profile = AppPreferences.getProfile(mContext)!!

        adapter.clear()
        headerItems.clear()
        detailItems.clear()

        headerItems.add(ProfileHeaderItem(profile))

        // A null or empty name both show a dash.
        val name = if(!profile.displayName.isNullOrEmpty()) profile.displayName ?: "-" else "-"
        val nameHint = FontManager.getLocalizedString(requireContext(), "cyratro_display_name_info")
        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_display_name",
            name, nameHint, true)
        { name ->
            updateDisplayName(name)
        })

        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_email", profile.email))

        val photoUrl = profile.profilePictureUrl
        if(!photoUrl.isNullOrEmpty())
        {
            Glide.with(mContext)
                .load(photoUrl)
                .placeholder(R.drawable.icon_userplaceholder)
                .into(binding.profileImage)
        }
        else
        {
            Glide.with(mContext)
                .load(R.drawable.icon_userplaceholder)
                .into(binding.profileImage)
        }

        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_title", profile.prefix))
        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_first_name", profile.firstname))
        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_last_name", profile.lastname))

        var dob = "-"
        if(!profile.dob.isNullOrEmpty())
            // DateHelper converts the date from the ISO pattern to the day, full month and year
            // pattern. A missing date stays a dash.
            dob = DateHelper.convertSingaporeDate(profile.dob ?: "", DateHelper.isoDateFormat, DateHelper.dayFullMonthYearFormat)
        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_dob", dob))

        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_gender", FontManager.getLocalizedString(mContext, profile.genderString)))
        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_country", profile.country))

        // The state row appears only when a state is set, and its value is passed to FontManager
        // as a string key.
        if(profile.state != null)
            detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_state",
                FontManager.getLocalizedString(mContext, profile.state ?: "-")
            ))

        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_nationality", profile.nationality))

        var phone = "-"
        // The number shows only when both the number and the country code are present, for example
        // code 44 with number 7700900123 gives +447700900123. Otherwise a dash is shown.
        if(!profile.phoneNumber.isNullOrEmpty()) {
            if (!profile.phoneCountryCode.isNullOrEmpty()) {
                phone = "+${profile.phoneCountryCode}${profile.phoneNumber}"
            }
        }
        detailItems.add(PlaceSearchCallback(mContext, "cyratro_profile_detail_mobile", phone))

        // The adapter order is the header, the detail rows, a spacing gap, then the settings
        // section.
        adapter.add(headerItems)
        adapter.add(detailItems)

        val spacing = mContext.resources.getDimensionPixelOffset(R.dimen.spacing_item_normal)
        adapter.add(SpacingItem(spacing))

        adapter.add(SettingsItemAdapter())

        binding.recyclerView.adapter = adapter

        // Logs a page view each time the list is built, including rebuilds after a photo delete.
        AnalyticsTracker.INSTANCE.trackPageView(mContext,
            AppConfig.getTrackingName(),
            null, null, null, false, 0, null, false, null, arrayOf(AppConfig.getSiteCode(), AppConfig.getStoreCode()), false, null, ArrayList(), HashMap(), "", getElapsedSeconds())
    }

    fun setUploading(flag: Boolean) {
            uploading = flag
    }

    /**
     * Only the first grant result is checked, and an empty result array does nothing. Code 203
     * resumes the gallery pick and 215 resumes the camera, the two flows that showPhotoOptions
     * could not finish while a permission was missing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if(requestCode == 203) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startImagePick()
            }
        }

        if (requestCode == 215) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            }
        }
    }
}
