/*
 * Shows one travel-document attachment as either a PDF or an image, and lets the user delete it.
 * createIntent writes the plan, document and attachment into the intent as JSON. onCreate reads
 * them back with Gson, swaps in a built attachment when an uploaded URL is given, builds the view
 * model, and then calls showAttachment. showAttachment picks PdfLoadTask or Glide to render the
 * file. Deleting either removes the attachment remotely through the view model or just finishes
 * with RESULT_OK, and both paths close the screen.
 */
package com.mh.cyratro.android.ui.plan.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.callbacks.TravelPlanViewModel
import app.databinding.PdfViewBinding
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import app.ui.common.BaseToolbarActivity
import app.ui.util.applyColorByName
import app.ui.util.setOnSafeClickDefault
import app.ui.util.toJson
import app.util.DialogHelper

import com.bumptech.glide.Glide
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.TravelDocumentAttach
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody
import com.mh.mobileapp.cyratro.data.model.TravelPlan

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import factory.ViewModelFactory

class AttachmentViewActivity : BaseToolbarActivity() {
    lateinit var travelPlanViewModel: TravelPlanViewModel
    private var plan: TravelPlan? = null
    private var document: TravelDocumentDetailsBody? = null
    /**
     * Readable from outside but set only here, in onCreate.
     */
    var attachment: TravelDocumentAttach? = null
        private set
    private var editable: Boolean = false
    /**
     * When present, this URL takes the place of the passed attachment for both the title and the
     * file that is loaded.
     */
    private var uploadedUrl: String? = null
    companion object Launcher {
        fun createIntent(
            context: Context,
            plan: TravelPlan?,
            document: TravelDocumentDetailsBody?,
            attachment: TravelDocumentAttach?,
            uploadedUrl: String? = null,
            editable: Boolean = false
        ): Intent {
            // The plan extra is always written, even when null, while the document and attachment
            // extras are written only when they are non-null.
            return Intent(context, AttachmentViewActivity::class.java).also {
                it.putExtra(KEY_PLAN, plan?.toJson())
                document?.let {
                    doc-> it.putExtra(KEY_DOCUMENT, doc.toJson())
                }
                attachment?.let { attach ->
                    it.putExtra(KEY_ATTACH, attach.toJson())
                }
                it.putExtra(KEY_UPLOADED_URL, uploadedUrl)
                it.putExtra(KEY_EDITABLE, editable)
            }
        }
        private const val KEY_PLAN = "PLAN"
        private const val KEY_DOCUMENT = "KEY_DOCUMENT"
        private const val KEY_ATTACH = "KEY_ATTACH"
        private const val KEY_UPLOADED_URL = "KEY_UPLOADED_URL"
        private const val KEY_EDITABLE = "KEY_EDITABLE"
    }

    fun showAttachment() {
        binding.includedBar.thumbnailImage.setImageResource(R.drawable.icon_delete_plan)
        // The delete icon shows when editable is true or when an uploaded URL exists, even if
        // editable is false.
        binding.includedBar.thumbnailImage.visibility = if (editable) View.VISIBLE else View.GONE
        if (uploadedUrl!= null) {
            binding.includedBar.thumbnailImage.visibility = View.VISIBLE

        }
        binding.includedBar.thumbnailImage.applyColorByName("cyratroButton")
        binding.includedBar.thumbnailImage.setOnSafeClickDefault {
            DialogHelper.showDeleteTravelDocumentDialog(
                this,
            ) {
                // An attachment without an id was never saved, so there is nothing to delete remotely
                if (attachment?.id != null) {
                    deleteDocument()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // The uploaded URL wins over the attachment's URL; when both are null, neither view is
        // loaded.
        var path = attachment?.getURL()
        uploadedUrl?.let {
            path = it
        }
        if (path != null) {
            // The PDF check ignores case and any query string, and uses the display name.
            if (attachment?.displayName?.substringBefore("?")?.endsWith(".pdf", ignoreCase = true) == true) {
                binding.pdfView.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
                val task = PdfLoadTask(binding.pdfView)
                task.execute(path)
            } else {
                binding.pdfView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                Glide
                    .with(binding.imageView)
                    .load(path)
                    .placeholder(R.drawable.img_article_placeholder)
                    .centerCrop().into(binding.imageView)
            }
        }
    }

    /**
     * Reads the whole response into memory on a background thread, so the connection can be closed
     * before the stream reaches PDFView on the main thread.
     */
    class PdfLoadTask(private val pdfView: PDFView) : AsyncTask<String, Void, InputStream?>() {
        override fun doInBackground(vararg params: String?): InputStream? {
            return try {
                val url = URL(params[0])
                // A non-HTTPS URL makes this cast throw, which the outer catch turns into a null
                // result.
                val connection = url.openConnection() as HttpsURLConnection
                try {
                    if (connection.responseCode == 200) {
                        // The bytes are copied into a ByteArrayInputStream, so the returned stream
                        // stays readable after use closes the network stream and disconnect runs.
                        BufferedInputStream(connection.inputStream).use { ByteArrayInputStream(it.readBytes()) }
                    } else {
                        null
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        override fun onPostExecute(inputStream: InputStream?) {
            pdfView.fromStream(inputStream).load()
        }
    }
    private fun deleteDocument() {
        showProgressBar()
        // Any missing plan, document or attachment id is sent as an empty string.
        travelPlanViewModel.deleteTravelDocumentAttachment(this,
            plan?.id?:"", document?.id ?:"", attachment?.id?:"",
            {
                hideProgressBar()
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideProgressBar()
                DialogHelper.showNotLoginDialog(this, null, null, null)
            }
        )

    }
    private fun initViewModel() {
        travelPlanViewModel = ViewModelProviders.of(this, ViewModelFactory(
            planRepository = PlanRepository(TravelPlanApiImpl(this))
        )).get(TravelPlanViewModel::class.java)
    }
    /**
     * Assigned in onCreate before showAttachment reads it.
     */
    lateinit var binding: PdfViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_attachment_view)
        plan = Gson().fromJson(intent.getStringExtra(KEY_PLAN), TravelPlan::class.java)
        // A malformed document or attachment extra becomes null instead of crashing, but the plan
        // parse above has no such guard.
        document = try {
            Gson().fromJson(intent.getStringExtra(KEY_DOCUMENT), TravelDocumentDetailsBody::class.java)
        } catch (e: Exception) {
            null
        }
        attachment = try {
            Gson().fromJson(intent.getStringExtra(KEY_ATTACH), TravelDocumentAttach::class.java)
        } catch (e: Exception) {
            null
        }
        uploadedUrl = intent.getStringExtra(KEY_UPLOADED_URL)
        uploadedUrl?.let { url ->
            attachment = TravelDocumentAttach().also {
                it.setURL(url)
                it.displayName = url.substring(url.lastIndexOf("/") + 1)
            }
        }
        editable = intent.getBooleanExtra(KEY_EDITABLE, false)
        // This must come before showAttachment, because the delete click handler calls
        // deleteDocument, which uses travelPlanViewModel.
        initViewModel()
        setStatusBarColor2("cyratroButton")
        setupToolBar(attachment?.displayName)  {finish()}
        showAttachment()
    }
}
