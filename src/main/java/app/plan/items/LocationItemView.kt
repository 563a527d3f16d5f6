/*
 * A LinearLayout that, during construction, inflates the location item layout into itself and
 * fills it from an itinerary plan, a state destination or a country. bindData chooses the branch
 * by runtime type, loads the image with Glide and sets a row click that opens either the plan
 * overview or a search list filtered by that place. isMargin matters only for plans, where it
 * decides whether the duration text is written.
 */
package app.plan.items

import app.calendar.FontManager
import app.databinding.ImageTextPairBinding
import app.util.DateHelper
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.DestinationCountries
import com.mh.cyratro.android.data.model.Destinations
import com.mh.cyratro.android.data.model.ItineraryPlan
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity
import com.mh.cyratro.android.ui.plan.view.PlanSectionListActivity
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Values of any other type leave the inflated layout unfilled and without a click listener.
 */
class LocationItemView(context: Context, isMargin: Boolean, data: Any) : LinearLayout(context) {
    /**
     * Assigned by bindData, which init calls, so it is set once construction finishes; each later
     * bindData call replaces it.
     */
    lateinit var binding: ImageTextPairBinding

    init {
        bindData(context, isMargin, data)
    }

    /**
     * Starts the activity from the context of the row's binding instead of a passed context; a
     * plan without an id makes the tap do nothing.
     */
    private fun onPlanClick(plan: ItineraryPlan, locationItem: LocationItemView, view: View) {
        plan.id?.let { id ->
            locationItem.binding.root.context.startActivity(
                PlanMainOverviewActivity.createIntent(
                    locationItem.binding.root.context,
                    id
                )
            )
        }
    }

    /**
     * The search list opens only when both the state name and the code exist, and its title is
     * looked up by key through FontManager.
     */
    private fun onStateClick(destinations: Destinations, context: Context, view: View) {
        if (destinations.stateName != null && destinations.stateCode != null) {
            context.startActivity(
                PlanSectionListActivity.createIntent(
                    context, FontManager.getLocalizedString(
                        context,
                        "cyratro_plan_search_by_desc_title"
                    ),
                    stateCode = destinations.stateCode, stateName = destinations.stateName.toString()
                )
            )
        }
    }

    /**
     * Country counterpart of onStateClick; the code is passed in its string form.
     */
    private fun onCountryClick(countries: DestinationCountries, context: Context, view: View) {
        if (countries.name != null && countries.countryCode != null) {
            context.startActivity(
                PlanSectionListActivity.createIntent(
                    context, FontManager.getLocalizedString(
                        context,
                        "cyratro_plan_search_by_desc_title"
                    ),
                    countryCode = countries.countryCode.toString(), countryName = countries.name
                )
            )
        }
    }

    fun bindData(context: Context, isMargin: Boolean, data: Any) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout is added to this view, and every call appends one
        // more copy as a child.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_plan_location_item,
            this,
            true
        )

        if (data is ItineraryPlan) {
            data.name?.apply {
                binding.textSecond.text = data.name
            }
            // Without isMargin the duration is not written, and textFirst keeps the layout's text.
            if (isMargin) {
                binding.textFirst.text =
                    DateHelper.formatSocialTime(context, data.durationOfPlan)
            }
            binding.imageFirst.apply {
                if (data.bannerPhotoPath != null) {
                    Glide
                        .with(this)
                        .load(data.bannerPhotoPath)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.SGCornerRadiusSmall),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        // The fallback image is shown only while the banner is missing
                        .listener(object : RequestListener<Drawable> {
                            // Returning false leaves Glide's usual failure handling in place; the
                            // only added effect is showing the fallback image.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.imageSecond.visibility = View.VISIBLE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide put the drawable into the image
                                // itself once the fallback is hidden.
                                binding.imageSecond.visibility = View.GONE
                                return false
                            }
                        })
                        .into(this)
                } else {
                    // With no banner path nothing is requested, so the fallback shows at once.
                    binding.imageSecond.visibility = View.VISIBLE
                }
            }
            // The apply block has ended here, so this is the LocationItemView whose binding
            // onPlanClick reads.
            binding.root.setOnClickListener { view ->
                onPlanClick(
                    data,
                    this,
                    view
                )
            }
        } else if (data is Destinations) {
            // Place rows hide textFirst; the state name goes into textSecond only when it is
            // present.
            binding.textFirst.visibility = GONE
            if (data.stateName != null)
                binding.textSecond.text = data.stateName
            binding.imageFirst.apply {
                // Glide's into returns a non-null target, so the elvis branch runs only when there
                // is no thumbnail and loads the placeholder instead.
                data.iconThumbnail?.let {
                    Glide.with(this)
                        .load(it)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.SGCornerRadiusSmall),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .placeholder(R.drawable.img_article_placeholder)
                        .into(this)
                } ?: Glide.with(this)
                    .load(R.drawable.img_article_placeholder)
                    .into(this)
            }

            binding.root.setOnClickListener { view ->
                onStateClick(data, context, view)
            }
        } else if (data is DestinationCountries) {
            binding.textFirst.visibility = GONE
            // The guard checks the country code, so with no code the name is not written and
            // textSecond keeps its layout text.
            if (data.countryCode != null)
                binding.textSecond.text = data.name
            binding.imageFirst.apply {
                // The cover loads like the state thumbnail and falls back to the placeholder when
                // there is no cover.
                data.cover?.let {
                    Glide.with(this)
                        .load(it)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.SGCornerRadiusSmall),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .placeholder(R.drawable.img_article_placeholder)
                        .into(this)
                } ?: Glide.with(this)
                    .load(R.drawable.img_article_placeholder)
                    .into(this)
            }
            // onCountryClick checks the name and code again before it opens the list.
            binding.root.setOnClickListener { view ->
                onCountryClick(data, context, view)
            }
        }

    }


}
