/*
 * Renders one news-feed row into a shared layout, in one of three forms: a promotional banner, a
 * user-submitted (ugc) article, or an RSS article. bindItem resets the reused views, picks a
 * branch from banner, article.rss and article.ugc, fills text and images, and wires every click
 * listener. It ends with updateStatsViews, which merges the article's stats with the process-wide
 * AppSession counters. Like, share and collection taps change the on-screen counts and
 * article.stats right away, then sync through articleViewModel. Every helper reads the lateinit
 * binding, so none may run before bindItem.
 */
package newsfeed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.articles.ArticleViewModel
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleHidden
import com.mh.cyratro.android.data.model.ArticleListV2Data
import com.mh.cyratro.android.data.model.ArticleSubmission
import com.mh.cyratro.android.data.model.PassengerObject
import com.mh.cyratro.android.ui.profile.view.SocialProfileActivity
import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity
import com.mh.mobileapp.cyratro.data.model.Banner
import app.databinding.NewsFeedItemBinding
import app.ui.util.applyFontStyle
import app.ui.util.setOnSafeClickDefault
import app.calendar.ArticleHelper
import app.calendar.FontManager
import items.BindingItem
import com.github.zawadz88.materialpopupmenu.popupMenu
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.AppSession
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.util.CyratroConstants as FeedConstants
import app.util.CyratroTextUtils
import app.util.PassengerSessionGuard

/**
 * A non-null banner takes precedence over article, even when both are passed. feedType 2 only
 * hides the divider on banners. submissionType decides whether a ugc image tap opens the article,
 * and the three callbacks let the list owner react to hides, collection loading and collection
 * removals.
 */
class NewsFeedItem(
    private val feedType: Int,
    val article: ArticleListV2Data? = null,
    val submissionType: Int,
    val banner: Banner? = null,
    var pageName: String,
    var articleViewModel: ArticleViewModel,
    private var hideCommentViews: Boolean = false,
    var onCountChange: ((pos: Int) -> Unit)? = null,
    var onDismiss: (() -> Unit)? = null,
    var onLikeChange: ((pos: Boolean) -> Unit)? = null,

    ) : BindingItem<NewsFeedItemBinding>() {
    /**
     * Assigned on each bindItem and read by the icon, stats and click helpers. Calling any of them
     * before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NewsFeedItemBinding
    /**
     * The like state currently shown. It is seeded from stats.isLiked, overridden by the session
     * flag during bind, flipped by onLikeButtonClick and finally replaced by the server value in
     * the delayed reload.
     */
    private var liked = false
    /**
     * Recomputed from the view model's flag lists each time the more menu opens, so the menu
     * offers Unflag or Report to match.
     */
    private var flagged = false
    /**
     * Chooses what a collection tap does: when false it opens the save dialog, when true it asks
     * to confirm removal.
     */
    private var savedToCollection = false
    /**
     * The outer key for the AppSession collection maps and for view-model flag and remove calls.
     * For example, type rss gives "article-rss", and a missing article gives "article-null".
     */
    var articleKey = "article-${article?.type}"
    /**
     * The raw article type as text. hasUserFlag compares it to "rss", and it keys
     * AppSession.dayCounts and the comment screens.
     */
    private var typeKey = "${article?.type}"
    private val idKey = article?.let { ArticleHelper.instance.getArticleId(it) }.toString()
    /**
     * Bound to the main looper, so the delayed like reload runs on the UI thread and may touch
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())
    var trackingTags = arrayOf(
        AppConfig.getPrimaryTrackingTag(), AppConfig.getSecondaryTrackingTag()
    )

    /**
     * Counts down inside the like runnable before the server reload. A tap resets it to 1, so the
     * first run at 500 ms decrements it to 0 and reposts, and the second run at about 1000 ms
     * calls loadLikes.
     */
    var retryCount = 2

    /**
     * Binds to the already inflated row view instead of inflating a new one.
     */
    override fun createBinding(view: View): NewsFeedItemBinding {
        return NewsFeedItemBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_news_feed_item
    }

    /**
     * Rows are recycled, so every view that a branch may hide is first set back to VISIBLE. This
     * keeps a row that last showed a banner from keeping its hidden date, title and menu icon.
     */
    override fun bindItem(viewBinding: NewsFeedItemBinding, position: Int) {
        val context = viewBinding.root.context
        binding = viewBinding
        binding.divider.visibility = View.VISIBLE
        binding.fifthText.visibility = View.VISIBLE
        binding.fourthText.visibility = View.VISIBLE
        binding.thirdText.visibility = View.VISIBLE
        binding.thirdImage.visibility = View.VISIBLE
        // Only the article branches make firstLayout visible again, so banners and rows without
        // content keep it hidden.
        binding.firstLayout.visibility = View.GONE
        // This is the stats value before any session override; the rss and ugc branches may
        // replace it just below.
        liked = article?.stats?.isLiked ?: false
        setLikeIcon(liked)
        // Shown when the article has either an rss or a ugc payload. A banner with no article
        // leaves it hidden.
        binding.firstText.visibility =
            if (article?.rss != null || (article?.ugc) != null) View.VISIBLE else View.GONE
        if (banner != null) {
            if (feedType == 2) {
                binding.divider.visibility = View.INVISIBLE
            }
            // Banners round all four corners with one radius, while article rows use separate top
            // and bottom radii.
            val radius = context.resources.getDimension(R.dimen.pd_border_size_15)
            binding.image.shapeAppearanceModel =
                binding.image.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius).build()
            // Glide shows the placeholder while loading and ties the request to the row view's
            // lifecycle.
            Glide.with(binding.root).load(banner.thumbnail_url)
                .placeholder(R.drawable.cyratro_ic_image_placeholder).into(binding.image)
            // The avatar slot shows a logo URL from the stored app config, and the name slot shows
            // the localized app name.
            Glide.with(binding.root)
                .load(AppPreferences.getConfig(context).data.getRSS_BANNER_LOGO())
                .placeholder(R.drawable.cyratro_ic_user).into(binding.firstImage)
            binding.secondText.text = FontManager.getLocalizedString(context, "app_name")
            // Banners have no date, introduction, title or more menu, so those views are hidden
            // for this bind.
            binding.fifthText.visibility = View.GONE
            binding.fourthText.visibility = View.GONE
            binding.thirdText.visibility = View.GONE
            binding.thirdImage.visibility = View.GONE
            // Records a page view that carries the banner link, then routes that link. A null link
            // or title is passed as an empty string.
            binding.image.setOnSafeClickDefault {
                AnalyticsTracker.INSTANCE.trackPageView(
                    it.context,
                    pageName,
                    AppConfig.getArticleSectionName(),
                    it.context.resources.getResourceEntryName(binding.image.id),
                    null, false, 0, null, false, null, arrayOf(), false, banner.link, ArrayList(), HashMap(), "", 0.0
                )
                DeepLinkNavigator.INSTANCE.routeShopUrl(
                    it.context as AppCompatActivity,
                    banner.link ?: "",
                    banner.title ?: "", false, false
                )
            }
        } else {
            // When both rss and ugc are null, nothing beyond the resets is bound, and only
            // updateStatsViews runs after this block.
            val rssFeed = article?.rss
            if (rssFeed == null) {
                if (article?.ugc != null) {
                    binding.firstLayout.visibility = View.VISIBLE
                    // article is non-null here because its ugc was just checked, so the non-null
                    // assertion cannot fail on this path.
                    val submission =
                        article!!.ugc ?: ArticleSubmission()
                    // AppSession.INSTANCE.flags keeps the like state chosen in this session, keyed by id
                    // alone, and it overrides the server stats on rebind. The count moves only
                    // when the stats disagree with the flag, so rebinding never double counts.
                    // Example: 10 likes, isLiked false, flag true gives 11; 10 likes, isLiked
                    // true, flag true stays 10; flag false with isLiked true gives 9.
                    if (AppSession.INSTANCE.flags.containsKey("${submission.id}")) {
                        val likedFlag = AppSession.INSTANCE.flags["${submission.id}"] == true
                        if (article?.stats != null) {
                            var totalLikes = article?.stats?.totalLikes ?: 0
                            totalLikes = if (likedFlag) {
                                totalLikes + if (article?.stats?.isLiked == true) 0 else 1
                            } else {
                                totalLikes - if (article?.stats?.isLiked == false) 0 else 1
                            }
                            article?.stats?.totalLikes = totalLikes
                        }
                        article?.stats?.isLiked = likedFlag
                        liked = likedFlag
                        setLikeIcon(likedFlag)
                    }

                    // The image URL is base_url followed directly by cover_photo_url, with no
                    // separator added.
                    val path =
                        submission.base_url + submission.cover_photo_url
                    // The top corners use twelve_dp and the bottom corners use the smaller
                    // location_border_size.
                    val radius = context.resources.getDimension(R.dimen.twelve_dp)
                    val size = context.resources.getDimension(R.dimen.location_border_size)
                    binding.image.shapeAppearanceModel =
                        binding.image.shapeAppearanceModel.toBuilder().setTopLeftCorner(CornerFamily.ROUNDED, radius)
                            .setTopRightCorner(CornerFamily.ROUNDED, radius).setBottomLeftCorner(CornerFamily.ROUNDED, size)
                            .setBottomRightCorner(CornerFamily.ROUNDED, size).build()
                    Glide.with(binding.root).load(path).placeholder(R.drawable.cyratro_ic_image_placeholder)
                        .into(binding.image)
                    Glide.with(binding.root).load(submission.profile_photo_url).placeholder(
                        R.drawable.cyratro_ic_user
                    ).into(binding.firstImage)

                    // Title and introduction are converted from HTML and set only when present.
                    // The introduction is flattened to plain text, so its spans are dropped.
                    if (submission.title != null) binding.fifthText.text =
                        CyratroTextUtils.htmlToSpanned(submission.title)
                    if (submission.introduction != null) {
                        val introduction =
                            CyratroTextUtils.htmlToSpanned(submission.introduction).toString()
                        binding.fourthText.text = introduction
                    }
                    // ugc rows date from created_at, while RSS rows use published_at.
                    binding.thirdText.text =
                        submission.getNewsFeedDisplayDateTime(context, submission.created_at)
                    binding.secondText.text = submission.author ?: ""
                    binding.thirdImage.visibility = View.VISIBLE
                    // The more icon opens the copy, flag and hide menu through onUgcMoreClick,
                    // with this row's adapter position.
                    binding.thirdImage.setOnClickListener {
                        onUgcMoreClick(context, this, submission, position, it)
                    }
                    // Logs the tap with trackingTags under the feed section name, then hands off
                    // to showArticleLink, which opens the page only for the allowed submissionType
                    // values.
                    binding.image.setOnSafeClickDefault {
                        AnalyticsTracker.INSTANCE.trackPageView(
                            context,
                            pageName,
                            AppConfig.getFeedSectionName(),
                            context.resources.getResourceEntryName(binding.image.id),
                            null, false, 0, null, false, null, trackingTags, false, null, ArrayList(), HashMap(), "", 0.0
                        )
                        showArticleLink(context, submission)
                    }
                    // The collection button gets the literal "article-ugc", while the flag and
                    // remove calls use articleKey.
                    setupLikeButton(article?.type.toString(), submission.id.toString())
                    setupShareButton(article?.type.toString(), submission.id.toString(), submission.url_v2)
                    setupCollectionButton(
                        context,
                        "article-ugc",
                        submission.id.toString(),
                    )
                    // The comment icon opens the comment screen in read mode (false), while the
                    // input field below opens it ready to write (true). The input field first
                    // passes a login check.
                    binding.secondImage.setOnSafeClickDefault {
                        DeepLinkNavigator.INSTANCE.openArticleComments(
                            it.context,
                            submission.id.toString(),
                            typeKey,
                            article!!.stats?.totalComments ?: 0,
                            false
                        )
                    }
                    // The login check must return true before the comment screen opens.
                    binding.editText.setOnSafeClickDefault {
                        if (PassengerSessionGuard.INSTANCE.checkLoginState(it.context, true, false, null, false, null, null)) {
                            DeepLinkNavigator.INSTANCE.openArticleComments(
                                it.context,
                                submission.id.toString(),
                                typeKey,
                                article!!.stats?.totalComments ?: 0,
                                true
                            )
                        }
                    }
                    // Opens the author's social profile, looked up by author_email.
                    binding.firstImage.setOnClickListener {
                        onAuthorClick(context, submission, it)
                    }
                }
            } else {
                // RSS rows wire the comment input first, then apply the same session like
                // reconciliation as ugc rows, keyed by rssFeed.id.
                binding.firstLayout.visibility = View.VISIBLE
                binding.editText.setOnSafeClickDefault {
                    if (PassengerSessionGuard.INSTANCE.checkLoginState(it.context, true, false, null, false, null, null)) {
                        DeepLinkNavigator.INSTANCE.openArticleComments(
                            it.context,
                            rssFeed.id.toString(),
                            typeKey,
                            article!!.stats?.totalComments ?: 0,
                            true
                        )
                    }
                }
                // A flag stored for this id overrides stats.isLiked and shifts totalLikes by at
                // most one.
                if (AppSession.INSTANCE.flags.containsKey("${rssFeed.id}")) {
                    val likedFlag = AppSession.INSTANCE.flags["${rssFeed.id}"] == true
                    if (article?.stats != null) {
                        var totalLikes = article?.stats?.totalLikes ?: 0
                        totalLikes = if (likedFlag) {
                            totalLikes + if (article?.stats?.isLiked == true) 0 else 1
                        } else {
                            totalLikes - if (article?.stats?.isLiked == false) 0 else 1
                        }
                        article?.stats?.totalLikes = totalLikes
                    }
                    article?.stats?.isLiked = likedFlag
                    liked = likedFlag
                    setLikeIcon(likedFlag)
                }
                // RSS rows use pd_border_size_15 for the top corners, where ugc rows use
                // twelve_dp.
                val radius = context.resources.getDimension(R.dimen.pd_border_size_15)
                val size = context.resources.getDimension(R.dimen.location_border_size)
                binding.image.shapeAppearanceModel =
                    binding.image.shapeAppearanceModel.toBuilder().setTopLeftCorner(CornerFamily.ROUNDED, radius)
                        .setTopRightCorner(CornerFamily.ROUNDED, radius).setBottomLeftCorner(CornerFamily.ROUNDED, size)
                        .setBottomRightCorner(CornerFamily.ROUNDED, size).build()
                Glide.with(binding.root).load(rssFeed.cover_photo_url).placeholder(R.drawable.cyratro_ic_image_placeholder)
                    .into(binding.image)
                Glide.with(binding.root).load(rssFeed.profile_photo_url).placeholder(R.drawable.cyratro_ic_user)
                    .into(binding.firstImage)
                binding.thirdText.text =
                    rssFeed.getNewsFeedDisplayDateTime(context, rssFeed.published_at)
                // The title is trimmed before and after HTML conversion, so stray whitespace from
                // the markup is dropped at both ends.
                if (rssFeed.title != null) {
                    val title = CyratroTextUtils.htmlToSpanned(rssFeed.title?.trim())?.trim()
                    binding.fifthText.text = title
                }
                if (rssFeed.description != null) {
                    val description =
                        CyratroTextUtils.htmlToSpanned(rssFeed.description?.trim().toString()).toString()
                    binding.fourthText.text = description
                }
                binding.secondText.text = rssFeed.author ?: ""
                // The tap does nothing unless the RSS item has a description. The web page opens
                // only when url_v2 is non-empty, and it receives both the RSS item and the whole
                // article.
                binding.image.setOnSafeClickDefault {
                    if (rssFeed.description != null) {
                        AnalyticsTracker.INSTANCE.trackPageView(
                            context,
                            pageName,
                            AppConfig.getFeedSectionName(),
                            context.resources.getResourceEntryName(binding.image.id),
                            null, false, 0, null, false, null, trackingTags, false, null, ArrayList(), HashMap(), "", 0.0
                        )
                        if (rssFeed.url_v2.isNotEmpty()) {
                            context.startActivity(
                                ExternalProductWebActivity.createIntent(
                                    context,
                                    rssFeed.url_v2,
                                    true,
                                    true,
                                    FontManager.getLocalizedString(context, "cyratro_article"),
                                    rssFeed,
                                    article
                                )
                            )
                        }
                    }
                }
                // The more icon is shown again for RSS rows, and the more menu is wired through
                // onRssMoreClick.
                binding.thirdImage.visibility = View.VISIBLE
                binding.thirdImage.setOnClickListener {
                    onRssMoreClick(context, this, rssFeed, position, it)
                }
                // The RSS collection key is the literal "article-rss", and the share text is the
                // item's url_v2.
                setupLikeButton(article?.type.toString(), rssFeed.id.toString())
                setupShareButton(article?.type.toString(), rssFeed.id.toString(), rssFeed.url_v2.toString())
                setupCollectionButton(context, "article-rss", rssFeed.id.toString())
                binding.secondImage.setOnSafeClickDefault {
                    DeepLinkNavigator.INSTANCE.openArticleComments(
                        it.context,
                        rssFeed.id.toString(),
                        typeKey,
                        article!!.stats?.totalComments ?: 0,
                        false
                    )
                }
            }
        }
        // This runs after the branches, so it overrides the VISIBLE states they set. It hides the
        // introduction text as well as the comment input.
        if (hideCommentViews) {
            binding.fourthText.visibility = View.GONE
            binding.editText.visibility = View.GONE
        }

        // This runs last so that session-wide counters and collection state win over whatever the
        // branches left in stats.
        updateStatsViews()
    }

    /**
     * Looks up the rss or ugc id, or "" when there is neither. It then reads session counters from
     * maps whose outer keys differ: dayCounts by typeKey, cityCounts by article.type, and
     * categoryCounts and checkedItems by articleKey. Each counter is shown only when it is
     * positive.
     */
    private fun updateStatsViews() {
        val key = if (article?.rss != null) {
            article.rss?.id
        } else if (article?.ugc != null) {
            article.ugc?.id
        } else ""
        val commentCount = AppSession.INSTANCE.dayCounts[typeKey]?.get(key) ?: 0
        val shareCount = AppSession.INSTANCE.cityCounts[article?.type]?.get(key) ?: 0
        val collectionCount = AppSession.INSTANCE.categoryCounts[articleKey]?.get(key)
        val collectionChecked = AppSession.INSTANCE.checkedItems[articleKey]?.get(key)

        val savedCount = article?.stats?.totalCollections ?: 0

        // A session checked value, set when the user saves or removes in another screen, beats
        // stats.isSavedToCollection.
        if (collectionChecked == null) {
            savedToCollection =
                article?.stats?.isSavedToCollection ?: false
            setSavedIcon(article?.stats?.isSavedToCollection == true)
        } else {
            savedToCollection = collectionChecked
            setSavedIcon(collectionChecked)
        }

        val likeCount = article?.stats?.totalLikes ?: 0

        val commentsCount = article?.stats?.totalComments ?: 0

        val sharesCount = article?.stats?.totalShares ?: 0

        // Likes use only the stats count, while comments, shares and collections also show when
        // just the session count is positive.
        binding.eighthText.visibility = if (likeCount > 0) View.VISIBLE else View.GONE
        binding.seventhText.visibility =
            if (commentsCount > 0 || commentCount > 0) View.VISIBLE else View.GONE
        binding.ninthText.visibility = if (sharesCount > 0 || shareCount > 0) View.VISIBLE else View.GONE
        binding.sixthText.visibility =
            if (savedCount > 0 || (collectionCount != null && collectionCount > 0)) View.VISIBLE else View.GONE

        if (article?.stats?.totalLikes != null) {
            binding.eighthText.text = article!!.stats!!.totalLikes.toString()
        }
        // The larger of the stats and session counts is shown. For example, 5 stats comments with
        // a session count of 7 shows 7, and with a session count of 3 shows 5.
        if (article?.stats?.totalComments != null && commentCount < article!!.stats!!.totalComments!!) {
            binding.seventhText.text = article!!.stats!!.totalComments.toString()
        } else {
            binding.seventhText.text = commentCount.toString()
        }
        // Shares follow the same larger-value rule as comments.
        if (article?.stats?.totalShares != null && shareCount < (article.stats!!.totalShares!!)) {
            binding.ninthText.text = article.stats?.totalShares.toString()
        } else {
            binding.ninthText.text = shareCount.toString()
        }
        val totalCollections = article?.stats?.totalCollections
        // A session collection count that differs from stats wins. Otherwise stats is used, and
        // when totalCollections is null the return leaves the previous text in place.
        if (collectionCount != null && collectionCount != totalCollections) {
            binding.sixthText.text = collectionCount.toString()
        } else {
            binding.sixthText.text = (totalCollections ?: return).toString()
        }
    }

    /**
     * Builds the popup fresh on each open, anchored to the tapped view. The dropdown opens 18 px
     * above the anchor and is shifted 90 dp sideways.
     */
    private fun showMoreMenu(view: View, articleUrl: String, context: Context, position: Int) {
        // The id comes from the helper. With no article it becomes the string "null" in the flag
        // calls.
        var id: String? = if (article != null) ArticleHelper.instance.getArticleId(article) else null
        flagged = hasUserFlag(typeKey, id.toString())
        popupMenu {
            style = R.style.Widget_MPM_Menu_custom
            dropdownGravity = Gravity.END
            dropDownVerticalOffset = -18
            dropDownHorizontalOffset = dpToPx(context, 90)
            section {
                customItem {
                    layoutResId = R.layout.layout_custom_popup_item
                    viewBoundCallback = { view ->
                        val title: TextView = view.findViewById<TextView>(R.id.text_popup_title)!!
                        title.applyFontStyle("cyratroNewsFeedMoreTitle", context)
                        title.text = FontManager.getLocalizedString(context, "cyratro_newsfeed_copy_link")
                    }
                    // Copies the url_v2 that was passed in, and shows the localized "link copied"
                    // message key.
                    callback = {
                        CyratroTextUtils.copyToClipboard(context, articleUrl, "cyratro_link_copied")
                    }
                }
                // Only one of Unflag or Report is offered, depending on the flagged value computed
                // above.
                if (flagged) {
                    customItem {
                        layoutResId = R.layout.layout_custom_popup_item
                        viewBoundCallback = { view ->
                            val title: TextView = view.findViewById<TextView>(R.id.text_popup_title)!!
                            title.applyFontStyle("cyratroNewsFeedMoreTitle", context)
                            title.text = FontManager.getLocalizedString(context, "cyratro_unflag_article")
                        }
                        callback = {
                            articleViewModel.unflagArticle(context, articleKey, id.toString(), "0")
                        }

                    }
                } else {
                    customItem {
                        layoutResId = R.layout.layout_custom_popup_item
                        viewBoundCallback = { view ->
                            val title: TextView = view.findViewById<TextView>(R.id.text_popup_title)!!
                            title.applyFontStyle("cyratroNewsFeedMoreTitle", context)
                            title.text = FontManager.getLocalizedString(context, "cyratro_report")
                        }
                        // The report dialog returns the chosen reason. The article is flagged only
                        // after a login check passes and a non-null reason comes back. A missing
                        // stored profile is replaced by an empty PassengerObject.
                        callback = {
                            DialogHelper.showReportDialog(context, false, articleKey, {
                                if (PassengerSessionGuard.INSTANCE.checkLoginState(context, true, false, null, false, null, null)) {
                                    if (it != null) {
                                        val passenger =
                                            AppPreferences.getProfile(context)
                                        articleViewModel.flagArticle(
                                            context,
                                            passenger ?: PassengerObject(),
                                            it,
                                            articleKey,
                                            id.toString(), "0"
                                        )
                                    }
                                }
                            })
                        }

                    }
                }
                customItem {
                    layoutResId = R.layout.layout_custom_popup_item
                    // The last item hides its divider, so the menu does not end with a separator
                    // line.
                    viewBoundCallback = { view ->
                        val title: TextView = view.findViewById<TextView>(R.id.text_popup_title)!!
                        val divider: View = view.findViewById<View>(R.id.view_popup_divider)!!
                        divider.visibility = View.GONE
                        title.applyFontStyle("cyratroNewsFeedMoreTitle", context)
                        title.text = FontManager.getLocalizedString(context, "cyratro_newsfeed_hide")
                    }
                    // Stores the hidden article, then calls onCountChange with this row's position
                    // so the list owner can react to it.
                    callback = {
                        hideArticle(context, article)
                        onCountChange?.invoke(position)
                    }
                }
            }
        }.show(context, view)
    }

    /**
     * Converts dp to pixels and truncates. For example, 90 dp at density 2.75 gives 247.5, which
     * becomes 247.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Read-modify-write of the stored hidden list. A missing type or id aborts before any change,
     * and a null stored list means nothing is saved.
     */
    private fun hideArticle(context: Context, article: ArticleListV2Data?) {
        val hiddenList = AppPreferences.getHiddenArticles(context)
        val type = article?.type
        val id = if (article != null) ArticleHelper.instance.getArticleId(article) else null
        if (type == null || id == null) return
        hiddenList?.add(ArticleHidden(type, id))
        if (hiddenList != null) AppPreferences.setHiddenArticles(context, hiddenList)
    }

    /**
     * RSS items are checked against commentFlags and every other type against userFlags. A match
     * on location_id counts as flagged.
     */
    private fun hasUserFlag(type: String, id: String): Boolean {
        val flags =
            if (type == "rss") articleViewModel.commentFlags else articleViewModel.userFlags
        return flags.filter { it.location_id == id }.isNotEmpty()
    }

    /**
     * The filled icon marks a liked row and the outline icon an unliked one. The count text is not
     * touched here.
     */
    private fun setLikeIcon(liked: Boolean) {
        binding.fourthImage.setImageDrawable(
            binding.root.context.getDrawable(
                if (liked) {
                    R.drawable.icon_newsfeed_fav_selected
                } else {
                    R.drawable.cyratro_ic_article_detail_like
                }
            )
        )
    }

    /**
     * The highlighted icon marks a row saved to a collection.
     */
    private fun setSavedIcon(saved: Boolean) {
        binding.fifthImage.setImageDrawable(
            binding.root.context.getDrawable(
                if (saved) {
                    R.drawable.icon_newsfeed_save_purple
                } else {
                    R.drawable.cyratro_ic_article_detail_collection
                }
            )
        )
    }

    /**
     * Logs the menu tap under the page section name, using the more icon's resource entry name,
     * then opens the menu with the RSS item's url_v2 as the link to copy.
     */
    private fun onRssMoreClick(
        context: Context,
        newsFeedItem: NewsFeedItem,
        rssFeed: ArticleSubmission?,
        position: Int,
        it: View
    ) {
        AnalyticsTracker.INSTANCE.trackPageView(
            context,
            newsFeedItem.pageName,
            AppConfig.getPageSectionName(),
            context.resources.getResourceEntryName(newsFeedItem.binding.thirdImage.id),
            null, false, 0, null, false, null, trackingTags, false, null, ArrayList(), HashMap(), "", 0.0
        )
        newsFeedItem.showMoreMenu(
            it,
            rssFeed?.url_v2.toString(),
            context,
            position
        )
    }

    /**
     * Same as the RSS path, but the link to copy is the submission's url_v2.
     */
    private fun onUgcMoreClick(
        context: Context,
        newsFeedItem: NewsFeedItem,
        submission: ArticleSubmission,
        position: Int,
        it: View
    ) {
        AnalyticsTracker.INSTANCE.trackPageView(
            context,
            newsFeedItem.pageName,
            AppConfig.getPageSectionName(),
            context.resources.getResourceEntryName(newsFeedItem.binding.thirdImage.id),
            null, false, 0, null, false, null, trackingTags, false, null, ArrayList(), HashMap(), "", 0.0
        )
        newsFeedItem.showMoreMenu(
            it,
            submission.url_v2,
            context,
            position
        )
    }

    /**
     * The runnable is created on each bind and captured by the click listener. It waits for
     * retryCount to reach zero before asking the server, so a burst of taps ends in one reload.
     */
    private fun setupLikeButton(type: String, id: String) {
        val runnable = object : Runnable {
            override fun run() {
                try {
                    if (retryCount <= 0) {
                        // The server reply replaces the optimistic count, liked value and icon
                        // from the tap. A null reply leaves the optimistic values as they are.
                        articleViewModel.loadLikes(type, id) { likeParent ->
                            if (likeParent != null)
                            {
                                val data = likeParent.data
                                binding.eighthText.text = data?.totalLikes.toString()
                                liked = data?.isLiked == true
                                article?.stats?.isLiked = liked
                                article?.stats?.totalLikes = data?.totalLikes
                                setLikeIcon(liked)
                            }
                        }
                    } else {
                        retryCount -= 1
                        handler.postDelayed(this, 500)
                    }
                } catch (ex: Exception) {
                    // Exceptions are printed and dropped, and the runnable is not posted again.
                    ex.printStackTrace()
                }
            }
        }
        binding.fourthImage.setOnClickListener {
            onLikeButtonClick(this, id, runnable, it)
        }
    }

    /**
     * Resets the countdown, then acts only for a logged-in user. It flips liked, records the
     * session flag, adjusts the count optimistically and schedules the delayed reload.
     */
    private fun onLikeButtonClick(
        newsFeedItem: NewsFeedItem,
        id: String,
        runnable: Runnable,
        it: View
    ) {
        newsFeedItem.retryCount = 1
        val context = it.context
        if (PassengerSessionGuard.INSTANCE.checkLoginState(context, true, false, null, false, null, null)) {
            newsFeedItem.liked = !newsFeedItem.liked
            // Recorded so the next bindItem restores this state through the AppSession.INSTANCE.flags
            // reconciliation.
            AppSession.INSTANCE.flags[id] = newsFeedItem.liked
            // The count moves only when the new state disagrees with stats.isLiked. For example,
            // 10 likes and isLiked false: a tap gives 11 and stores isLiked true, and a second tap
            // gives 10.
            val alreadyLiked = newsFeedItem.liked
            val totalLikes = newsFeedItem.article?.stats?.totalLikes ?: 0
            val liked = newsFeedItem.article?.stats?.isLiked
            val newTotalLikes = if (alreadyLiked) {
                totalLikes + if (liked == true) 0 else 1
            } else {
                totalLikes - if (liked == false) 0 else 1
            }
            binding.eighthText.text = newTotalLikes.toString()
            // The count text hides at zero or below, which matches updateStatsViews' rule for
            // likes.
            binding.eighthText.visibility = if (newTotalLikes <= 0) View.GONE else View.VISIBLE
            newsFeedItem.article?.stats?.isLiked = newsFeedItem.liked
            newsFeedItem.article?.stats?.totalLikes = newTotalLikes
            newsFeedItem.setLikeIcon(newsFeedItem.liked)
            // Cancels any pending reload, so rapid taps restart the wait. Only the last tap
            // triggers loadLikes, about 1000 ms later.
            newsFeedItem.handler.removeCallbacksAndMessages(null)
            newsFeedItem.handler.postDelayed(runnable, 500)
        }
    }

    /**
     * Opens the share sheet with the url, then raises the count by one straight away. A null
     * totalShares counts as 0 for the stored value, so null becomes 1. It saves that value through
     * setArticleValue, and the loadShares reply then replaces the text and stats with the server's
     * newTotalShares.
     */
    private fun setupShareButton(type: String, id: String, url: String) {
        binding.sixthImage.setOnSafeClickDefault {
            DeepLinkNavigator.INSTANCE.shareText(binding.root.context, url)
            binding.ninthText.text =
                ((article?.stats?.totalShares?.plus(1)).toString())
            val newTotalShares = (article?.stats?.totalShares ?: 0) + 1
            articleViewModel.setArticleValue(type, id, newTotalShares)
            articleViewModel.loadShares(type, id) { shareParent ->
                if (shareParent != null)
                {
                    val data = shareParent.data
                    article?.stats?.totalShares = data?.newTotalShares
                    binding.ninthText.text =
                        (data?.newTotalShares).toString()
                }
            }
        }
    }

    /**
     * After a login check, the tap branches on savedToCollection: add through a dialog, or remove
     * after a confirmation. Both paths update the count, stats and view-model caches before any
     * server reply.
     */
    private fun setupCollectionButton(context: Context, type: String, id: String) {
        binding.secondLayout.setOnSafeClickDefault {
            if (!PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, null)) return@setOnSafeClickDefault
            if (!savedToCollection) {
                // onLikeChange(true) is sent before collections load and onLikeChange(false) after
                // the dialog shows or the load fails, so the two bracket the request.
                onLikeChange?.invoke(true)
                articleViewModel.loadCollections(context, null, {
                    val collections = articleViewModel.collections
                    DialogHelper.showSaveToCollectionDialog(
                        context,
                        collections,
                        type,
                        id,
                        { flag ->
                            if (flag) {
                                // Adds one to stats. For example, 4 becomes 5. A null total gives
                                // 0, which keeps the counter hidden.
                                val tempTotalSaved =
                                    (article?.stats?.totalCollections?.plus(1)) ?: 0
                                binding.sixthText.visibility =
                                    if (tempTotalSaved > 0) View.VISIBLE else View.GONE
                                binding.sixthText.text = (tempTotalSaved).toString()
                                article?.stats?.totalCollections = tempTotalSaved
                                articleViewModel.setItemValue(id, type, tempTotalSaved)
                                articleViewModel.setArticleFlag(type, id, true)

                                // Toggled only when the dialog reports success, so cancelling
                                // leaves the row unsaved.
                                savedToCollection = !savedToCollection
                                setSavedIcon(savedToCollection)
                            }
                        })
                    onLikeChange?.invoke(false)
                }, {
                    onLikeChange?.invoke(false)
                })
            } else {
                // The confirmation message is formatted with an empty string argument. Everything
                // below runs only when the user confirms.
                DialogHelper.showSimpleDialog(
                    binding.root.context,
                    String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_are_you_sure_your_want_to_delete"), ""),
                    null,
                    "cyratro_yes_i_want_to", "promotion_redeem_dialog_option_2"
                ) {
                    articleViewModel.setArticleFlag(type, id, false)
                    // Subtracts one. For example, 1 becomes 0 and hides the counter, and a null
                    // total also gives 0.
                    val tempTotalSaved =
                        (article?.stats?.totalCollections?.minus(1)) ?: 0
                    binding.sixthText.visibility =
                        if (tempTotalSaved > 0) View.VISIBLE else View.GONE
                    binding.sixthText.text = tempTotalSaved.toString()
                    article?.stats?.totalCollections = tempTotalSaved
                    articleViewModel.setItemValue(id, type, tempTotalSaved)

                    // The icon and state flip before removeFromCollection replies, so the row
                    // shows as unsaved even while the request is still running.
                    savedToCollection = !savedToCollection
                    setSavedIcon(savedToCollection)
                    // onDismiss is called only from the success callback of removeFromCollection.
                    articleViewModel.removeFromCollection(articleKey, id, {
                        onDismiss?.invoke()
                    }, {})
                }
            }
        }

    }

    /**
     * Opens the in-app web view only when submissionType is one of the listed statuses and url_v2
     * is non-empty. Otherwise the tap only records the analytics event.
     */
    private fun showArticleLink(context: Context, submission: ArticleSubmission) {
        val type = submissionType
        if ((type == FeedConstants.ArticleStatus.SUBMITTED.value
                    || type == FeedConstants.ArticleStatus.MERGING_TYPE.value
                    || type == FeedConstants.ArticleStatus.UGC.value
                    || type == FeedConstants.ArticleStatus.SUBMITTED.value
                    || type == FeedConstants.ArticleStatus.MORE_FROM_OTHERS.value)
            && submission.url_v2.isNotEmpty()
        ) {
            context.startActivity(
                ExternalProductWebActivity.createIntent(
                    context,
                    submission.url_v2,
                    true,
                    true,
                    FontManager.getLocalizedString(context, "cyratro_article"),
                    submission,
                    article
                )
            )
        }
    }

    /**
     * Starts the social profile screen for submission.author_email.
     */
    private fun onAuthorClick(context: Context, submission: ArticleSubmission, it: View) {
        context.startActivity(SocialProfileActivity.newIntent(context, submission.author_email))
    }
}
