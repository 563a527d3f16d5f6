/*
 * Presents the category choices as one list item that holds a vertical inner list. Each bind hides
 * the keyboard, builds a new adapter with one CategoryDropdownItem per category, and routes each
 * item's selection callback to listener.onCategorySelected with the chosen text.
 */
package app.article.form

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CategoryDropdownBinding
import com.xwray.groupie.Group
import adapter.ItemAdapter
import items.BindingItem
import app.util.UiHelper
import com.mh.cyratro.android.R
import com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity

class CategoryDropdownAdapter(private val categories: List<String>, val listener: CategorySelectListener) :
    BindingItem<CategoryDropdownBinding>() {
    interface CategorySelectListener {
        fun onCategorySelected(category: String)
    }

    override fun bindViewHolder(viewBinding: CategoryDropdownBinding, i: Int) {

        viewBinding.dropdownList.layoutManager = LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.VERTICAL, false)

        val smallAdapter = ItemAdapter<Group>()

        // The context must be an ArticleSubmissionFormActivity, whose binding root is used to hide
        // the keyboard; any other context makes this cast throw.
        UiHelper.hideKeyboard((viewBinding.root.context as ArticleSubmissionFormActivity).binding.root, viewBinding.root.context)

        categories.forEach {
            // Every row gets the full category list as well as its own value.
            smallAdapter.add(CategoryDropdownItem(it, categories, object : CategoryDropdownItem.CategorySelectedCallback {
                override fun onTextSelected(category: String) {
                    listener.onCategorySelected(category)
                }
            }))
        }

        viewBinding.dropdownList.adapter = smallAdapter

    }

    override fun createBinding(view: View): CategoryDropdownBinding {
        return CategoryDropdownBinding.bind(view)
    }

    override fun getLayoutId(): Int =
        R.layout.layout_article_submission_form_category_dropdownlist

}
