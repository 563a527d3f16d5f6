/*
 * Shows a bottom sheet where the user picks a collection to save an article into, or types the
 * name of a new one. The arguments supply a JSON list of collections, plus a type and an id that
 * are forwarded with each save. populateCollections builds the rows in the order read-later,
 * collections, add-collection. Each row click goes through createOrSaveCollection, which either
 * looks the target up by name or saves directly. saveArticle then reports through the shared
 * companion callback and dismisses the dialog on success.
 */
package app.collection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.api3.ArticleApiImpl
import app.api3.ArticleRepository
import app.articles.ArticleViewModel
import com.bumptech.glide.load.MultiTransformation
import app.calendar.FontManager
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.ui.util.setOnSafeClickDefault
import app.util.DialogHelper
import app.util.UiHelper
import factory.ViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleCollection
import app.databinding.SavedListsBinding
import app.databinding.CollectionAddBinding
import app.databinding.ImageCollectionBinding

class SavedArticleDialog: BottomSheetDialogFragment() {

    /**
     * Subclassed so Gson receives the full generic type List<ArticleCollection?> at runtime
     * instead of an erased List.
     */
    internal class CollectionListType : TypeToken<List<ArticleCollection?>?>()

    companion object {
        /**
         * Held in the companion, so one value is shared by all instances: each newInstance call
         * replaces it, and any dialog that saves invokes whatever callback was set last.
         */
        var resultCallback: ((isSaved: Boolean) -> Unit)? = null
        private const val COLLECTION_LIST_KEY = "COLLECTION_LIST"
        private const val TYPE_KEY = "KEY_TYPE"
        private const val ID_KEY = "KEY_ID"

        fun getCollectionListKey(): String {
            return COLLECTION_LIST_KEY
        }

        fun getTypeKey(): String {
            return TYPE_KEY
        }

        fun getIdKey(): String {
            return ID_KEY
        }

        /**
         * Callers pass a Bundle keyed by getCollectionListKey, getTypeKey and getIdKey; the
         * collection list value must be a JSON array that Gson can map to ArticleCollection.
         */
        fun newInstance(
            args: Bundle,
            callback: ((isSaved: Boolean) -> Unit)? = null
        ): SavedArticleDialog {
            val fragment = SavedArticleDialog()
            fragment.arguments = args
            resultCallback = callback
            return fragment
        }
    }

    private lateinit var binding: SavedListsBinding
    private lateinit var articleViewModel: ArticleViewModel
    /**
     * Replaced by the parsed argument list in populateCollections; stays empty when there are no
     * arguments.
     */
    private var collections = ArrayList<ArticleCollection?>()

    /**
     * Read from the arguments in populateCollections and passed with every save, as an empty
     * string when null.
     */
    var collectionType: String? = null
        private set
    var collectionId: String? = null
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because the dialog style has to be applied before the fragment creates
        // its dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_article_saved_list_dialog, container,
            false
        )
        // The view model is set up before the rows are built, so their click handlers can rely on
        // articleViewModel being initialised.
        setupViewModel()
        populateCollections(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts the save for the typed name with a null id, so createOrSaveCollection takes the
     * lookup-by-name path. It then adds a row for the name without waiting for the result.
     */
    private fun addCollectionView(
        collectionName: String,
        editText: EditText,
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        createOrSaveCollection(collectionName.trim().toString(), null)
        UiHelper.hideKeyboard(editText, requireContext())
        val listItemBinding = DataBindingUtil
            .inflate<ImageCollectionBinding>(
                inflater,
                R.layout.layout_article_collection_item,
                container, false
            )
        listItemBinding.label.text = collectionName.trim().toString()
        listItemBinding.icon.setImageResource(R.drawable.cyratro_logo_grey)
        listItemBinding.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        listItemBinding.container.setBackgroundResource(0)
        // Inserting at childCount - 1 puts the new row just above the add-collection row, which
        // populateCollections leaves last; e.g. with read-later, two collections and the add row
        // (4 children), the new row goes to index 3.
        binding.contentLayout.addView(
            listItemBinding.root, binding.contentLayout.childCount - 1
        )
        // Clearing and unfocusing the field lets the user type another name.
        editText.setText("")
        editText.clearFocus()
    }

    /**
     * Reports true to the callback before the request starts, and reports false only if the
     * request fails; on success the dialog just dismisses.
     */
    private fun saveArticle(
        articleId: String,
        collectionName: String?,
        type: String,
        id: String
    ) {
        resultCallback?.invoke(true)
        // Checks context because requireContext throws once the fragment is detached; the same
        // check guards both result callbacks, which can arrive after the dialog has gone.
        if(context == null) return
        articleViewModel.addArticleToCollection(
            requireContext(), articleId,
            collectionName ?: "", type, id, {
                if(context == null) return@addArticleToCollection
                dismiss()
            }, {
                if(context == null) return@addArticleToCollection
                DialogHelper.showErrorDialog(requireContext())
                resultCallback?.invoke(false)
            })
    }

    /**
     * With a null or empty id, the collection is resolved through loadArticleByName, and the value
     * its success callback delivers becomes the articleId passed to saveArticle; otherwise the
     * given id is used directly. The read-later row passes "default", so it takes the direct path.
     */
    private fun createOrSaveCollection(collectionName: String?, id: String?) {
        if (id.isNullOrEmpty()) {
            articleViewModel.loadArticleByName(collectionName ?: "", {
                saveArticle(
                    it, collectionName, collectionType ?: "",
                    collectionId ?: ""
                )
            }, {
                if(context == null) return@loadArticleByName
                DialogHelper.showErrorDialog(requireContext())
            })
        } else {
            saveArticle(id, collectionName, collectionType ?: "", collectionId ?: "")
        }
    }

    private fun setupViewModel() {
        // Both casts require the host to be an AppCompatActivity; any other host makes the cast
        // throw.
        val articleRepository =
            ArticleRepository(ArticleApiImpl(context as AppCompatActivity))
        // Scoped to this fragment, so the view model lives as long as the dialog fragment rather
        // than the activity.
        articleViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                userProfileApiHelper = UserProfileApiHelper(
                    ProfileApiClient(context as AppCompatActivity)
                ),
                articleRepository = articleRepository
            )
        )[ArticleViewModel::class.java]
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun populateCollections(inflater: LayoutInflater, container: ViewGroup?) {
        val args = arguments
        if (args != null) {
            // Parsed with CollectionListType so each JSON element becomes an ArticleCollection.
            val data = args.getString(COLLECTION_LIST_KEY)
            collections = Gson().fromJson(
                data, CollectionListType().type
            )
            collectionType = args.getString(TYPE_KEY)
            collectionId = args.getString(ID_KEY)
        }
        // Clearing first keeps the rows from doubling if the view is created again.
        binding.contentLayout.removeAllViews()
        val readLaterItem = DataBindingUtil
            .inflate<ImageCollectionBinding>(
                inflater, R.layout.layout_article_collection_item,
                container, false
            )
        readLaterItem.label.text =
            FontManager.getLocalizedString(requireContext(), "cyratro_read_later")
        readLaterItem.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.icon_read_later
            )
        )
        readLaterItem.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        readLaterItem.container.setBackgroundResource(0)
        // Saving to read-later uses the localised label as the collection name.
        readLaterItem.root.setOnSafeClickDefault {
            createOrSaveCollection(
                FontManager.getLocalizedString(requireContext(), "cyratro_read_later"),
                "default"
            )
        }
        val addCollectionItem = DataBindingUtil
            .inflate<CollectionAddBinding>(
                inflater, R.layout.layout_add_collection_item, container,
                false
            )
        // Only the Done action with non-blank text adds a collection and consumes the event;
        // anything else returns false, so the default editor handling still runs.
        addCollectionItem.searchEdit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            val searchText = v?.text.toString()
            if (!searchText.isBlank() && searchText.isNotEmpty()) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val collectionName = java.lang.String.valueOf(v?.text)
                    addCollectionView(
                        collectionName, addCollectionItem.searchEdit, inflater,
                        container
                    )
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        // The icon doubles as a submit button: with text it adds the collection, and with blank
        // text it focuses the field and opens the keyboard.
        addCollectionItem.clearIcon.setOnSafeClickDefault {
            if (!addCollectionItem.searchEdit.text.toString().isBlank()
                && addCollectionItem.searchEdit.text.toString().isNotEmpty()
            ) {
                val collectionName = java.lang.String.valueOf(
                    addCollectionItem.searchEdit.text
                )
                addCollectionView(
                    collectionName, addCollectionItem.searchEdit,  inflater, container
                )
            } else {
                UiHelper.focusAndShowKeyboard(addCollectionItem.searchEdit)
            }
        }
        if (collections.isNotEmpty()) {
            for (i in collections.indices) {
                val item = collections[i]
                val bindingItem = DataBindingUtil
                    .inflate<ImageCollectionBinding>(
                        inflater,
                        R.layout.layout_article_collection_item, container,
                        false
                    )
                // Rows with no name keep the layout's default label text.
                if (!item!!.collectionName.isNullOrEmpty()) {
                    bindingItem.label.text = item.collectionName
                }
                val image = item.itemIcon
                if (!image.isNullOrEmpty()) {
                    // Remote icons get rounded corners from card_corner_radius and a centre crop.
                    // Rows without an icon get the grey logo, centred, with the container
                    // background removed, like the read-later and new rows.
                    Glide.with(bindingItem.icon)
                        .load(image)
                        .transform(
                            MultiTransformation(
                                RoundedCornersTransformation(
                                    resources
                                        .getDimensionPixelOffset(R.dimen.card_corner_radius),
                                    0, RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .centerCrop()
                        .into(bindingItem.icon)
                } else {
                    bindingItem.icon.setImageResource(R.drawable.cyratro_logo_grey)
                    bindingItem.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    bindingItem.container.setBackgroundResource(0)
                }
                // Existing collections pass their own id, so a non-empty id skips the name lookup.
                bindingItem.root.setOnSafeClickDefault { createOrSaveCollection(item.collectionName, item.id) }
                binding.contentLayout.addView(bindingItem.root)
            }
        }
        // Appending the add row after the loop and then inserting read-later at index 0 gives the
        // final order read-later, collections, add row, which addCollectionView relies on.
        binding.contentLayout.addView(addCollectionItem.root)
        binding.contentLayout.addView(readLaterItem.root, 0)
    }
}
