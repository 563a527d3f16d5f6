/*
 * Fills a review row from one review record when groupie binds it. The layout and the binding come
 * through BindingItem's chains, but bind is overridden directly, so the bindView steps below it
 * are not reached. Text, date and stars are set at once, while the report icon's visibility is set
 * later, from the login check's callback.
 */
package items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ReviewItemBinding
import app.ui.util.formatText
import app.util.CyratroTextUtils
import app.util.DateHelper
import app.util.DialogHelper
import app.util.PassengerSessionGuard
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.PassengerObject
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse
import cyratro.viewmodel.ReviewViewModel
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * One merchant review in the review list: author, text, date and star rating, as the merchant
 * detail screen shows its top review. The report button opens the review report dialog with the
 * user's flags read when the item was built; it is hidden on the passenger's own review.
 */
class ReviewItem(
    private val review: CyratroReviewData,
    private val reviewViewModel: ReviewViewModel,
    private val userFlags: ArrayList<UserFlagResponse>?
) : BindingItem<ReviewItemBinding>() {

    /**
     * Reached from getLayout through BindingItem's layout chain.
     */
    override fun getLayoutId(): Int = R.layout.layout_custom_review_item

    override fun createBinding(view: View): ReviewItemBinding = ReviewItemBinding.bind(view)

    override fun bind(viewBinding: ReviewItemBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.titleText.text = review.enrich_name
        // The HTML content becomes spanned text and then a plain string, so its spans are dropped
        // and outer whitespace trimmed before formatText runs.
        viewBinding.bodyText.text = formatText(CyratroTextUtils.htmlToSpanned(review.content).toString().trim())
        viewBinding.bodyText.movementMethod = BetterLinkMovementMethod.newInstance().apply {
            // Returning true marks the link click as handled, so the movement method does not open
            // the link itself.
            setOnLinkClickListener { _: TextView, url: String ->
                DialogHelper.openExternalLink(context, url)
                true
            }
        }
        viewBinding.dateText.text = DateHelper.reformatIsoDate(review.updated_at)

        val rateViews = arrayListOf<ImageView>(
            viewBinding.ratingView.firstImage,
            viewBinding.ratingView.secondImage,
            viewBinding.ratingView.thirdImage,
            viewBinding.ratingView.fourthImage,
            viewBinding.ratingView.fifthImage
        )
        // Star i is active when i is below the rating: a rating of 3 lights the first three and
        // leaves two inactive, and a rating of 0 leaves all five inactive.
        for (i in 0 until rateViews.size) {
            rateViews[i].setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (i < review.rating) R.drawable.icon_18_star_active else R.drawable.icon_18_star_inactive
                )
            )
        }

        // The avatar icon is also the report button. It is hidden when the signed-in passenger's
        // membership id equals the review's author id, and shown otherwise, including when the
        // callback gets no passenger.
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, true, null, false, null) { passenger: PassengerObject? ->
            viewBinding.avatarImage.visibility =
                if (passenger != null && passenger.memberShipId == review.enrich_id) View.GONE else View.VISIBLE
        }

        viewBinding.avatarImage.setOnClickListener {
            DialogHelper.showReviewReportDialog(context, reviewViewModel, userFlags, review)
        }
    }
}
