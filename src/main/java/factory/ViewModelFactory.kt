/*
 * Builds the view models listed in create from one ViewModelProvider.Factory. A screen passes only
 * the helpers its view models need. create picks the branch for the requested class and wraps
 * those helpers in a service or API wrapper before calling that view model's constructor. The
 * Magento-based view models all go through magentoApi. The second constructor lets Java callers
 * pass every argument by position.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api2.AuthApiWrapper
import app.api2.LandingApiWrapper
import app.api2.MagentoApiWrapper
import app.api2.UserProfileApiWrapper
import app.api3.ArticleRepository
import app.api3.NewsletterRepository
import app.articles.ArticleViewModel
import app.articles.BannerViewModel
import app.articles.ConfigViewModel
import app.articles.ForgotPasswordViewModel
import app.articles.ProfileViewModel
import app.articles.TokenRefreshViewModel
import app.auth.api.AuthApiHelper
import app.callbacks.TravelPlanViewModel
import app.cart.callbacks.MagentoShopViewModel
import app.deal.DealRepository
import app.deals.api.DealsApiClient
import app.flagging.FlagViewModel
import app.gallery.CyratroRepository
import app.magento.api.ApiFacade
import app.magento.search.MagentoStationViewModel
import app.order.OrderViewModel
import app.plan.AdobeService
import app.plan.ArticleService
import app.plan.BannerService
import app.plan.DealService
import app.plan.GoogleService
import app.plan.LocationService
import app.plan.ReviewService
import app.plan.TravelPlanService
import app.profile.api.UserProfileApiHelper
import app.travelplan.api.PlanRepository
import banner.BannerRepository
import config.ConfigRepository
import cyratro.viewmodel.MapViewModel
import cyratro.viewmodel.PoiViewModel
import cyratro.viewmodel.ReviewViewModel
import data.review.ReviewRepository
import deal.viewmodel.DealViewModel
import viewmodel.MagentoAddressViewModel
import viewmodel.MagentoCountryViewModel
import viewmodel.MagentoReviewViewModel
import viewmodel.VoucherViewModel

/**
 * The one view-model factory. It holds the API helpers a screen passes (each optional) and builds
 * the view model asked for, wrapping the helpers into the repository its constructor takes.
 */
class ViewModelFactory(
    val bannerRepository: BannerRepository? = null,
    val dealRepository: DealRepository? = null,
    val userProfileApiHelper: UserProfileApiHelper? = null,
    val cyratroRepository: CyratroRepository? = null,
    val reviewRepository: ReviewRepository? = null,
    val dealsApiClient: DealsApiClient? = null,
    val articleRepository: ArticleRepository? = null,
    val planRepository: PlanRepository? = null,
    val configRepository: ConfigRepository? = null,
    val authApiHelper: AuthApiHelper? = null,
    val newsletterRepository: NewsletterRepository? = null,
    val apiFacade: ApiFacade? = null
) : ViewModelProvider.Factory {

    /** The form Java callers use: Kotlin's default mask and marker; an omitted argument is null. */
    constructor(
        bannerRepository: BannerRepository?, dealRepository: DealRepository?,
        userProfileApiHelper: UserProfileApiHelper?, cyratroRepository: CyratroRepository?,
        reviewRepository: ReviewRepository?, dealsApiClient: DealsApiClient?,
        articleRepository: ArticleRepository?, planRepository: PlanRepository?,
        configRepository: ConfigRepository?, authApiHelper: AuthApiHelper?,
        newsletterRepository: NewsletterRepository?, apiFacade: ApiFacade?, mask: Int, marker: Any?
    ) : this(
        bannerRepository, dealRepository, userProfileApiHelper, cyratroRepository, reviewRepository,
        dealsApiClient, articleRepository, planRepository, configRepository, authApiHelper,
        newsletterRepository, apiFacade
    )

    /**
     * The unchecked cast at the end holds because each branch constructs exactly the class it
     * matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is on Class equality, so only these exact classes are recognized; a subclass or
        // any other class falls through to the IllegalArgumentException.
        val viewModel: ViewModel = when (modelClass) {
            // The seven Magento-only view models each get a new MagentoApiWrapper over apiFacade,
            // so a factory made without a facade hands them a wrapper over null.
            MagentoShopViewModel::class.java -> MagentoShopViewModel(magentoApi())
            MagentoReviewViewModel::class.java -> MagentoReviewViewModel(magentoApi())
            MagentoAddressViewModel::class.java -> MagentoAddressViewModel(magentoApi())
            MagentoCountryViewModel::class.java -> MagentoCountryViewModel(magentoApi())
            MagentoStationViewModel::class.java -> MagentoStationViewModel(magentoApi())
            VoucherViewModel::class.java -> VoucherViewModel(magentoApi())
            OrderViewModel::class.java -> OrderViewModel(magentoApi())
            // ProfileViewModel takes two arguments: a profile wrapper over the profile helper and
            // the Magento wrapper.
            ProfileViewModel::class.java ->
                ProfileViewModel(UserProfileApiWrapper(userProfileApiHelper), magentoApi())
            // Helpers the screen did not pass reach these services and wrappers as null, and
            // nothing here checks for them.
            TravelPlanViewModel::class.java -> TravelPlanViewModel(TravelPlanService(planRepository))
            ArticleViewModel::class.java ->
                ArticleViewModel(ArticleService(articleRepository, userProfileApiHelper))
            // PoiViewModel and FlagViewModel are built alike, each with its own new
            // LocationService over the same gallery repository and profile helper.
            PoiViewModel::class.java -> PoiViewModel(LocationService(cyratroRepository, userProfileApiHelper))
            FlagViewModel::class.java -> FlagViewModel(LocationService(cyratroRepository, userProfileApiHelper))
            ReviewViewModel::class.java -> ReviewViewModel(ReviewService(reviewRepository, userProfileApiHelper))
            // DealService takes three helpers: the deal repository, the profile helper and the
            // gallery repository.
            DealViewModel::class.java ->
                DealViewModel(DealService(dealRepository, userProfileApiHelper, cyratroRepository))
            // MapViewModel is the only view model fed by dealsApiClient.
            MapViewModel::class.java -> MapViewModel(GoogleService(dealsApiClient))
            BannerViewModel::class.java -> BannerViewModel(BannerService(bannerRepository, dealRepository))
            // ForgotPasswordViewModel is backed by the newsletter repository through AdobeService.
            ForgotPasswordViewModel::class.java -> ForgotPasswordViewModel(AdobeService(newsletterRepository))
            ConfigViewModel::class.java -> ConfigViewModel(LandingApiWrapper(configRepository))
            TokenRefreshViewModel::class.java -> TokenRefreshViewModel(AuthApiWrapper(authApiHelper))
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
        return viewModel as T
    }

    /**
     * A fresh wrapper on each call, so no two view models share a wrapper instance, though they
     * share apiFacade.
     */
    private fun magentoApi(): MagentoApiWrapper = MagentoApiWrapper(apiFacade)
}
