package items

import android.view.View
import app.databinding.CustomReviewDividerItemBinding
import com.mh.cyratro.android.R

/** The divider row between two reviews in the review list. */
class SeparatorItem : BindingItem<CustomReviewDividerItemBinding>() {

    override fun getLayoutId(): Int = R.layout.layout_custom_review_divider_item

    override fun createBinding(view: View): CustomReviewDividerItemBinding = CustomReviewDividerItemBinding.bind(view)

    override fun bind(viewBinding: CustomReviewDividerItemBinding, position: Int) {
    }
}
