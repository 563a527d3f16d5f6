/*
 * Turns the root view of an inflated layout into the binding object for that layout, for the 375
 * layouts listed in the static block. The static block fills layoutIndexes, keyed by layout id,
 * with dense indexes 1 to 375. getDataBinder looks the id up, requires a tag on the view, and
 * passes the index to one of eight private methods picked by (index - 1) / 50. Each method
 * switches on the index and builds the binding from the component and view only when the tag is
 * that layout's exact "layout/<name>_0" string; otherwise it throws IllegalArgumentException
 * naming the layout. Ids missing from the table get null, and collectDependencies adds the
 * androidx base-adapters mapper as the one extra mapper.
 */
package com.mh.cyratro.android;

import app.databinding.LocationBinding;
import app.databinding.AddressBinding;
import app.databinding.AddPlaceBinding2;
import app.databinding.ContainerBinding;
import app.databinding.TutorialBinding;
import app.databinding.ArticleTabsBinding;
import app.databinding.ArticleCommentBinding;
import app.databinding.ArticleGuidelinesBinding;
import app.databinding.ArticleDetailBinding2;
import app.databinding.ArticleBinding;
import app.databinding.ArticleBinding2;
import app.databinding.SubmissionBinding;
import app.databinding.PdfViewerBinding;
import app.databinding.NewsfeedBannerBinding;
import app.databinding.CheckoutBinding;
import app.databinding.CreatePlanBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.NewsfeedDetailBinding;
import app.databinding.FilterBinding;
import app.databinding.GalleryFragmentBindingImpl;
import app.databinding.PlayerGalleryBinding;
import app.databinding.StartJourneyBinding;
import app.databinding.AttractionDetailBinding;
import app.databinding.ArticleListBinding3;
import app.databinding.PromotionDetailBinding;
import app.databinding.LandingPageBindingImpl;
import app.databinding.LiveChatBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.InviteTripmateBinding;
import app.databinding.PlaceSearchBinding;
import app.databinding.WishlistBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.OrderListBindingImpl;
import app.databinding.PlanDetailBinding;
import app.databinding.CreatePlanBinding3;
import app.databinding.TripOverviewBinding;
import app.databinding.HomeSearchBinding;
import app.databinding.ItineraryBinding2;
import app.databinding.WriteReviewBindingImpl;
import app.databinding.ReviewsBinding;
import app.databinding.ReviewBinding;
import app.databinding.PlanDetailsBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.ProductListBinding;
import app.databinding.ShopSearchResultBinding;
import app.databinding.CartBindingImpl;
import app.databinding.SocialFragmentBinding;
import app.databinding.EmptyContainerBinding;
import app.databinding.ReviewFormBinding;
import app.databinding.MainTabsBinding;
import app.databinding.TravelFormBindingImpl;
import app.databinding.TrainStationBindingImpl;
import app.databinding.OpeningHoursBinding;
import app.databinding.BrandFilterBinding;
import app.databinding.VoucherDetailBinding;
import app.databinding.AddExpenseBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.PlanDatesBinding;
import app.databinding.DateBadgeBindingImpl;
import app.databinding.TitleTextBinding3;
import app.databinding.DialogCloseBinding;
import app.databinding.BundleBottomSheetBinding;
import app.databinding.StoreInfoBinding;
import app.databinding.GuestLoginBindingImpl;
import app.databinding.DeleteConfirmBindingImpl;
import app.databinding.GuestCheckoutBinding;
import app.databinding.WebDetailDialogBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.ChecklistBinding2;
import app.databinding.SettleCardBinding;
import app.databinding.ArticleListBinding;
import app.databinding.CollectionArticlesBindingImpl;
import app.databinding.SavedListsBinding;
import app.databinding.BudgetPickerBinding;
import app.databinding.SortFilterBinding;
import app.databinding.DateSelectBinding;
import app.databinding.ShareTripBindingImpl;
import app.databinding.SelectAllBindingImpl;
import app.databinding.DetailInfoBinding;
import app.databinding.PlanVisibilityBinding;
import app.databinding.ChecklistEmptyBinding;
import app.databinding.ExchangeBinding;
import app.databinding.ExpenseBudgetBinding;
import app.databinding.GuideBinding;
import app.databinding.OptionsBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.AddressListBinding;
import app.databinding.TabsBinding;
import app.databinding.ProfileBinding;
import app.databinding.FavouriteListBindingImpl;
import app.databinding.FollowedStoreBindingImpl;
import app.databinding.OrderListBinding;
import app.databinding.ReviewTabsBinding;
import app.databinding.VoucherPagerBinding;
import app.databinding.FlyPassBinding;
import app.databinding.VoucherListBinding2;
import app.databinding.TravelDocumentBinding;
import app.databinding.OrderFragmentBinding;
import app.databinding.ShopBinding;
import app.databinding.PlanOverviewBinding;
import app.databinding.PastPlanBinding;
import app.databinding.TravelDocAttachBinding;
import app.databinding.PhotoPickerBindingImpl;
import app.databinding.NewPlanBindingImpl;
import app.databinding.PlanTabsBinding;
import app.databinding.ChecklistBinding;
import app.databinding.ProfileArticleBinding;
import app.databinding.ReportReasonBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ShopSearchBinding;
import app.databinding.WebViewDetailBinding;
import app.databinding.CategoryListBinding;
import app.databinding.ShopDetailsBinding;
import app.databinding.ProductFilterBinding;
import app.databinding.ShopHomeBinding;
import app.databinding.StepItemBinding;
import app.databinding.SubmitExchangeBinding;
import app.databinding.VoucherListBinding;
import app.databinding.UpcomingPlanBinding;
import app.databinding.VendorListBinding;
import app.databinding.WebViewBinding2;
import app.databinding.ChecklistItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.SplashBinding;
import app.databinding.ItemTextBinding3;
import app.databinding.TravelDocThumbnailBinding;
import app.databinding.TravelDocBinding;
import app.databinding.ExchangeViewPagerBinding;
import app.databinding.AddPlaceBinding;
import app.databinding.BoolTextBinding;
import app.databinding.CollectionAddBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ReportTitleBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.AddOnCheckboxBindingImpl;
import app.databinding.AddOnBinding;
import app.databinding.AddOnItemBinding3;
import app.databinding.CategoryItemBinding3;
import app.databinding.AddPlaceBinding3;
import app.databinding.ItemDescriptionBinding;
import app.databinding.GalleryTitleBinding;
import app.databinding.AdditionalCommentsBinding;
import app.databinding.ArrowInputBinding;
import app.databinding.AdsBinding;
import app.databinding.DescriptionBinding2;
import app.databinding.PromoCodeBinding;
import app.databinding.CommentFormBinding;
import app.databinding.ImageCollectionBinding;
import app.databinding.FlagCommentBinding;
import app.databinding.ArticleWriteBinding;
import app.databinding.TitleTextBinding4;
import app.databinding.ArticleVideoBinding;
import app.databinding.ArticleItemBinding2;
import app.databinding.ArticleItemBinding3;
import app.databinding.ArticleMoreFromAuthorBinding;
import app.databinding.TagLayoutBinding;
import app.databinding.TagFlowBinding;
import app.databinding.DraftItemBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.ReadAllCommentsBinding;
import app.databinding.ArticleTagInputBindingImpl;
import app.databinding.DdlBinding;
import app.databinding.DividerBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.ArticleGalleryBinding;
import app.databinding.ArticleFormBinding3;
import app.databinding.ArticleSubmissionFormBinding;
import app.databinding.SectionExpandBinding;
import app.databinding.TagCardBinding;
import app.databinding.RadioItemBinding;
import app.databinding.VendorItemBinding;
import app.databinding.DividerTitleBinding;
import app.databinding.PlaceSearchBinding2;
import app.databinding.BottomNavBinding;
import app.databinding.ItineraryBinding;
import app.databinding.PhotoItemBinding2;
import app.databinding.PlaceListBinding;
import app.databinding.PackageTypeBinding;
import app.databinding.VariationItemBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.ShoppingCartItemBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CategoryMoreBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.FlypassGuideTitleBinding;
import app.databinding.CreatePlanBinding2;
import app.databinding.PhotoItemBinding;
import app.databinding.LayoutCustomAddPlaceChildItemBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.ViewAllItemBinding;
import app.databinding.DividerItemBinding3;
import app.databinding.ActionItemBinding;
import app.databinding.GalleryImageBinding;
import app.databinding.GalleryBinding;
import app.databinding.RejectReasonBinding;
import app.databinding.BannerBinding;
import app.databinding.FrameTextBinding;
import app.databinding.ButtonFrameBinding;
import app.databinding.CategoryImageBinding;
import app.databinding.CustomCheckboxItemBindingImpl;
import app.databinding.LayoutCustomCountryStateItemBinding;
import app.databinding.PlanDetailsBinding2;
import app.databinding.ContainerBinding3;
import app.databinding.RecyclerDetailItemBinding;
import app.databinding.DiscoverItemBinding;
import app.databinding.DividerBinding2;
import app.databinding.DescriptionTextBinding;
import app.databinding.PasswordSettingsBinding;
import app.databinding.DobBinding;
import app.databinding.MobileFormBinding;
import app.databinding.ContainerBinding2;
import app.databinding.ExperienceImageBinding;
import app.databinding.AddAddressButtonBinding;
import app.databinding.LayoutCustomFullpageBannerBinding;
import app.databinding.BannerBinding2;
import app.databinding.PostcodeBinding;
import app.databinding.CustomItineraryItemBinding;
import app.databinding.LanguageCurrencyBinding2;
import app.databinding.PhotoCardBinding;
import app.databinding.AttachmentBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.StoreItemBinding;
import app.databinding.LocationItemBinding;
import app.databinding.NewsletterBinding;
import app.databinding.OpeningHoursBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.LayoutCustomOtherReviewItemBinding;
import app.databinding.TravelDateBinding;
import app.databinding.EventItemBinding;
import app.databinding.CreatePlanBinding4;
import app.databinding.PopupBinding;
import app.databinding.VideoPlayerBinding5;
import app.databinding.DividerTextBinding;
import app.databinding.ItemDescriptionTitleBinding;
import app.databinding.PromotionBinding;
import app.databinding.HomepageItemBinding;
import app.databinding.ReportItemBinding;
import app.databinding.ReviewDividerBinding;
import app.databinding.CardPhotoItemBinding;
import app.databinding.LayoutCustomReviewItemBinding;
import app.databinding.BrowseBrandsBinding;
import app.databinding.NoteItemBinding;
import app.databinding.CategoryRecyclerBinding;
import app.databinding.QuantityDeleteBinding;
import app.databinding.ShopRecyclerBinding2;
import app.databinding.DualPagerBinding;
import app.databinding.ViewpagerIndicatorBinding;
import app.databinding.RatingStarsBinding;
import app.databinding.RatingBinding;
import app.databinding.RatingBinding2;
import app.databinding.ReviewRatingBinding;
import app.databinding.AboutMenuBinding;
import app.databinding.LayoutCustomVendorFilterItemBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.DividerItemBinding2;
import app.databinding.ContactInfoBinding;
import app.databinding.BannerBinding3;
import app.databinding.ShopPagerBinding;
import app.databinding.DescriptionBinding;
import app.databinding.ItemTitleDescriptionBinding;
import app.databinding.CircleDividerBinding;
import app.databinding.RefundAmountBinding2;
import app.databinding.OrderExchangeBinding;
import app.databinding.IconTextBinding2;
import app.databinding.ProfileImageBinding;
import app.databinding.LayoutFavouriteItemBinding;
import app.databinding.ShortcutButtonBinding;
import app.databinding.ViewAllArrowBinding;
import app.databinding.FlightRecyclerBinding;
import app.databinding.FlypassRedemptionBinding;
import app.databinding.TitleDividerBinding;
import app.databinding.ShopCardBinding;
import app.databinding.ItemProfileImageBinding;
import app.databinding.RemoveItemBinding;
import app.databinding.HomeCardBinding;
import app.databinding.FlightInfoFormBinding;
import app.databinding.PickupPointBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.LayoutCyratroMyVoucherItemBinding;
import app.databinding.DescriptionBinding3;
import app.databinding.SingleTextBinding4;
import app.databinding.ProgressBarBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.LogoutIconBinding;
import app.databinding.ViewMoreBinding;
import app.databinding.ItemProductBinding;
import app.databinding.LocationBinding2;
import app.databinding.ArticleItemBinding;
import app.databinding.SearchBarBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.LayoutOpeningHourItemBinding;
import app.databinding.VariantAddOnBinding2;
import app.databinding.OptionItemBinding2;
import app.databinding.PlanTitleBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderOptionsBinding;
import app.databinding.TrackingInfoBinding;
import app.databinding.ItemShopBinding;
import app.databinding.TopBottomLineBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.OrderSummaryBinding2;
import app.databinding.RedeemPointsBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.LayoutPlaceItemBinding;
import app.databinding.ViewMoreBinding2;
import app.databinding.CategoryPlanBinding;
import app.databinding.EmptyPlanBinding;
import app.databinding.CategoryBinding;
import app.databinding.DealsBinding;
import app.databinding.ItineraryArticleBinding;
import app.databinding.ItemItineraryBinding;
import app.databinding.SearchGuestsBinding;
import app.databinding.PlanNotesBinding;
import app.databinding.PlanPlaceBinding;
import app.databinding.PlanPlacesBinding2;
import app.databinding.PriceFilterBinding;
import app.databinding.VariantAddOnBinding;
import app.databinding.BadgeCardBinding2;
import app.databinding.GridEmptyBinding;
import app.databinding.ImageBundleBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.CheckboxDescriptionBinding;
import app.databinding.CardProductBinding;
import app.databinding.ItemDetailParentBinding;
import app.databinding.ChipFlowBinding;
import app.databinding.HighlightItemBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ReviewSummaryBinding;
import app.databinding.FrameTextBinding2;
import app.databinding.ArticleEditBinding;
import app.databinding.ProfileEnrichBinding;
import app.databinding.ItineraryCardBinding;
import app.databinding.ProgressBarFrameBinding;
import app.databinding.ViewAllBinding;
import app.databinding.PubCheckboxBinding;
import app.databinding.SearchPlacesEmptyBinding;
import app.databinding.ItemSearchBarBinding;
import app.databinding.DatePickerBinding;
import app.databinding.SelectTypeBinding;
import app.databinding.AddOnItemBinding;
import app.databinding.DescriptionCheckBoxBinding;
import app.databinding.AddressBinding2;
import app.databinding.FilterItemBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ShareItemBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.ShoppingCartItemBinding3;
import app.databinding.TitleDescriptionBinding;
import app.databinding.RefundAmountBinding;
import app.databinding.ItemSpinnerBinding;
import app.databinding.ReviewCardBinding;
import app.databinding.PreviewBarBinding;
import app.databinding.OnboardingSkipBinding;
import app.databinding.ToolbarIncludesBinding;
import app.databinding.PreviewItemBinding;
import app.databinding.DropdownItemBinding;
import app.databinding.PreviewBinding;
import app.databinding.ImageLeftBinding;
import app.databinding.CartBadgeBinding;
import app.databinding.BarImageBinding;
import app.databinding.SearchBarBinding4;
import app.databinding.SocialProfilePostsBinding;
import app.databinding.ItemTrainBinding;
import app.databinding.CategoryTitleBinding;
import app.databinding.FlightVoucherBinding;
import app.databinding.PlanDateBinding;
import app.databinding.GalleryUploadBinding;
import app.databinding.CheckItemBinding;
import app.databinding.AddMoreUserBinding;
import app.databinding.NoVoucherBinding;
import app.databinding.ProfileRoleBinding;
import app.databinding.BadgeCountBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static layoutIndexes table. The JVM
 * fills that table once, when the class is initialized, before any method here can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids and values are the dense indexes 1 to 375 stored by the static block.
     * The initial capacity of 375 equals the number of put calls. Index 0 is never stored because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on "> 0" to tell
     * known layouts from unknown ones. Adding a layout takes three steps: a put with the next free
     * index, a matching case in the method whose range covers that index, and, once indexes pass
     * 400, a new branch in the dispatch switch.
     */
    private static final SparseIntArray layoutIndexes = new SparseIntArray(375);

    /**
     * Handles indexes 1 to 50, the only values for which getDataBinder computes (index - 1) / 50 =
     * 0. Every case compares with the literal on the left, so a tag of another type, such as an
     * Integer, just fails equals and reaches the throw rather than causing a cast error. A
     * matching tag yields a new binding built from component and view. A mismatched tag throws
     * IllegalArgumentException whose message names the layout and appends the tag's string form.
     * An index with no case here falls through to the null return.
     */
    private final ViewDataBinding createBindingsFor1To50(DataBindingComponent component, View view, int id, Object tag) {
        // Each case ties one index to one tag string and one binding class. The index arrives only
        // through layoutIndexes, so a case number must equal the value the static block stores for
        // the same layout, or the wrong class is built.
        switch (id) {
            // activity_add_location is stored as 1; (1 - 1) / 50 = 0 routes it to this method.
            case 1:
                if ("layout/activity_add_location_0".equals(tag)) {
                    // A new binding is built on every call; this class keeps no reference to it
                    // and caches nothing.
                    return new LocationBinding(component, view);
                }
                // The message drops the "layout/" prefix and "_0" suffix from the layout name and
                // appends the tag through string concatenation; for example, an Integer tag of 5
                // ends the message with "Received: 5".
                throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
            // Index 2 comes from the activity_add_new_address put; (2 - 1) / 50 = 0 keeps it in
            // this range.
            case 2:
                if ("layout/activity_add_new_address_0".equals(tag)) {
                    return new AddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
            // activity_add_place holds 3, and 2 / 50 = 0 selects this method; only its _0 tag
            // builds the binding.
            case 3:
                if ("layout/activity_add_place_0".equals(tag)) {
                    return new AddPlaceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_place is invalid. Received: " + tag);
            // Index 4 belongs to activity_address_list; (4 - 1) / 50 = 0 lands it here.
            case 4:
                if ("layout/activity_address_list_0".equals(tag)) {
                    return new ContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
            // activity_app_guide is stored as 5; 4 / 50 = 0, so the first range owns it.
            case 5:
                if ("layout/activity_app_guide_0".equals(tag)) {
                    return new TutorialBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
            // Index 6 is the activity_article_collection entry; (6 - 1) / 50 = 0 routes it here.
            case 6:
                if ("layout/activity_article_collection_0".equals(tag)) {
                    return new ArticleTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_collection is invalid. Received: " + tag);
            // activity_article_comment holds 7; 6 / 50 = 0 picks this method.
            case 7:
                if ("layout/activity_article_comment_0".equals(tag)) {
                    return new ArticleCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_comment is invalid. Received: " + tag);
            // Index 8 comes from activity_article_content_guidelines; (8 - 1) / 50 = 0.
            case 8:
                if ("layout/activity_article_content_guidelines_0".equals(tag)) {
                    return new ArticleGuidelinesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_content_guidelines is invalid. Received: " + tag);
            // activity_article_details is stored as 9; 8 / 50 = 0 keeps it in this range.
            case 9:
                if ("layout/activity_article_details_0".equals(tag)) {
                    return new ArticleDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
            // Index 10 belongs to activity_article_list; (10 - 1) / 50 = 9 / 50 = 0.
            case 10:
                if ("layout/activity_article_list_0".equals(tag)) {
                    return new ArticleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
            // activity_article_single_list holds 11; 10 / 50 = 0 sends it here, and any other tag
            // throws.
            case 11:
                if ("layout/activity_article_single_list_0".equals(tag)) {
                    return new ArticleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_single_list is invalid. Received: " + tag);
            // Index 12 is the activity_article_submission_form entry; (12 - 1) / 50 = 0.
            case 12:
                if ("layout/activity_article_submission_form_0".equals(tag)) {
                    return new SubmissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_submission_form is invalid. Received: " + tag);
            // activity_attachment_view is stored as 13; 12 / 50 = 0 picks this method.
            case 13:
                if ("layout/activity_attachment_view_0".equals(tag)) {
                    return new PdfViewerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attachment_view is invalid. Received: " + tag);
            // Index 14 comes from activity_banner_webview; (14 - 1) / 50 = 0 routes it here.
            case 14:
                if ("layout/activity_banner_webview_0".equals(tag)) {
                    return new NewsfeedBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_banner_webview is invalid. Received: " + tag);
            // activity_check_out holds 15; 14 / 50 = 0, so the first range owns it.
            case 15:
                if ("layout/activity_check_out_0".equals(tag)) {
                    return new CheckoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_out is invalid. Received: " + tag);
            // Index 16 belongs to activity_create_plan; (16 - 1) / 50 = 15 / 50 = 0.
            case 16:
                if ("layout/activity_create_plan_0".equals(tag)) {
                    return new CreatePlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_plan is invalid. Received: " + tag);
            // activity_delete_account is stored as 16 + 1 = 17; 16 / 50 = 0 keeps it here.
            case 17:
                if ("layout/activity_delete_account_0".equals(tag)) {
                    return new DeleteAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
            // Index 18 is the activity_external_product_web entry; (18 - 1) / 50 = 0.
            case 18:
                if ("layout/activity_external_product_web_0".equals(tag)) {
                    return new NewsfeedDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_external_product_web is invalid. Received: " + tag);
            // activity_filter holds 19; 18 / 50 = 0 routes it to this method.
            case 19:
                if ("layout/activity_filter_0".equals(tag)) {
                    return new FilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
            // Index 20 comes from activity_gallery; (20 - 1) / 50 = 19 / 50 = 0.
            case 20:
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new GalleryFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            // activity_gallery_video is stored as 21; 20 / 50 = 0 picks this range.
            case 21:
                if ("layout/activity_gallery_video_0".equals(tag)) {
                    return new PlayerGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery_video is invalid. Received: " + tag);
            // Index 22 belongs to activity_itinerary; (22 - 1) / 50 = 0 sends it here.
            case 22:
                if ("layout/activity_itinerary_0".equals(tag)) {
                    return new StartJourneyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_itinerary is invalid. Received: " + tag);
            // activity_cyratro_detail holds 23; 22 / 50 = 0, and only its exact _0 tag builds the
            // binding.
            case 23:
                if ("layout/activity_cyratro_detail_0".equals(tag)) {
                    return new AttractionDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cyratro_detail is invalid. Received: " + tag);
            // Index 24 is the activity_cyratro_newsfeed entry; (24 - 1) / 50 = 0.
            case 24:
                if ("layout/activity_cyratro_newsfeed_0".equals(tag)) {
                    return new ArticleListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cyratro_newsfeed is invalid. Received: " + tag);
            // activity_cyratro_promotion_detail is stored as 25; 24 / 50 = 0 keeps it in this
            // range.
            case 25:
                if ("layout/activity_cyratro_promotion_detail_0".equals(tag)) {
                    return new PromotionDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cyratro_promotion_detail is invalid. Received: " + tag);
            // Index 26 comes from activity_landing; (26 - 1) / 50 = 25 / 50 = 0.
            case 26:
                if ("layout/activity_landing_0".equals(tag)) {
                    return new LandingPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
            // activity_live_chat_list holds 27; 26 / 50 = 0 routes it here.
            case 27:
                if ("layout/activity_live_chat_list_0".equals(tag)) {
                    return new LiveChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_chat_list is invalid. Received: " + tag);
            // Index 28 belongs to activity_live_chat_message_list; (28 - 1) / 50 = 0.
            case 28:
                if ("layout/activity_live_chat_message_list_0".equals(tag)) {
                    return new ChatMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_chat_message_list is invalid. Received: " + tag);
            // activity_manage_tripmate is stored as 29; 28 / 50 = 0 picks this method.
            case 29:
                if ("layout/activity_manage_tripmate_0".equals(tag)) {
                    return new InviteTripmateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_tripmate is invalid. Received: " + tag);
            // Index 30 is the activity_map entry; (30 - 1) / 50 = 29 / 50 = 0.
            case 30:
                if ("layout/activity_map_0".equals(tag)) {
                    return new PlaceSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
            // activity_my_wishlist holds 31; 30 / 50 = 0 keeps it here.
            case 31:
                if ("layout/activity_my_wishlist_0".equals(tag)) {
                    return new WishlistBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_wishlist is invalid. Received: " + tag);
            // Index 32 comes from activity_options_pricing; (32 - 1) / 50 = 0.
            case 32:
                if ("layout/activity_options_pricing_0".equals(tag)) {
                    return new ProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_options_pricing is invalid. Received: " + tag);
            // activity_order_status is stored as 33; 32 / 50 = 0 routes it to this range.
            case 33:
                if ("layout/activity_order_status_0".equals(tag)) {
                    return new OrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_status is invalid. Received: " + tag);
            // Index 34 belongs to activity_plan_detail; (34 - 1) / 50 = 33 / 50 = 0.
            case 34:
                if ("layout/activity_plan_detail_0".equals(tag)) {
                    return new PlanDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
            // activity_plan_list holds 35; 34 / 50 = 0 picks this method.
            case 35:
                if ("layout/activity_plan_list_0".equals(tag)) {
                    return new CreatePlanBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_plan_list is invalid. Received: " + tag);
            // Index 36 is the activity_plan_main_overview entry; (36 - 1) / 50 = 0.
            case 36:
                if ("layout/activity_plan_main_overview_0".equals(tag)) {
                    return new TripOverviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_plan_main_overview is invalid. Received: " + tag);
            // activity_plan_map is stored as 37; 36 / 50 = 0 sends it here.
            case 37:
                if ("layout/activity_plan_map_0".equals(tag)) {
                    return new HomeSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_plan_map is invalid. Received: " + tag);
            // Index 38 comes from activity_plan_section_list; (38 - 1) / 50 = 37 / 50 = 0.
            case 38:
                if ("layout/activity_plan_section_list_0".equals(tag)) {
                    return new ItineraryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_plan_section_list is invalid. Received: " + tag);
            // activity_review holds 39; 38 / 50 = 0 keeps it in the first range.
            case 39:
                if ("layout/activity_review_0".equals(tag)) {
                    return new WriteReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
            // Index 40 belongs to activity_review_list; (40 - 1) / 50 = 0.
            case 40:
                if ("layout/activity_review_list_0".equals(tag)) {
                    return new ReviewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
            // activity_see_more_review is stored as 41; 40 / 50 = 0 routes it here.
            case 41:
                if ("layout/activity_see_more_review_0".equals(tag)) {
                    return new ReviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_see_more_review is invalid. Received: " + tag);
            // Index 42 is the activity_setup_add_location entry; (42 - 1) / 50 = 41 / 50 = 0.
            case 42:
                if ("layout/activity_setup_add_location_0".equals(tag)) {
                    return new PlanDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setup_add_location is invalid. Received: " + tag);
            // activity_shop_product_details holds 43; 42 / 50 = 0 picks this method.
            case 43:
                if ("layout/activity_shop_product_details_0".equals(tag)) {
                    return new ProductDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_product_details is invalid. Received: " + tag);
            // Index 44 comes from activity_shop_product_list; (44 - 1) / 50 = 0.
            case 44:
                if ("layout/activity_shop_product_list_0".equals(tag)) {
                    return new ProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_product_list is invalid. Received: " + tag);
            // activity_shop_search_result is stored as 45; 44 / 50 = 0 keeps it here.
            case 45:
                if ("layout/activity_shop_search_result_0".equals(tag)) {
                    return new ShopSearchResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_search_result is invalid. Received: " + tag);
            // Index 46 belongs to activity_shopping_cart; (46 - 1) / 50 = 45 / 50 = 0.
            case 46:
                if ("layout/activity_shopping_cart_0".equals(tag)) {
                    return new CartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
            // activity_social_profile holds 47; 46 / 50 = 0 routes it to this range.
            case 47:
                if ("layout/activity_social_profile_0".equals(tag)) {
                    return new SocialFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_social_profile is invalid. Received: " + tag);
            // Index 48 is the activity_splash_screen entry; (48 - 1) / 50 = 0.
            case 48:
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new EmptyContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            // activity_submit_review is stored as 49; 48 / 50 = 0 picks this method.
            case 49:
                if ("layout/activity_submit_review_0".equals(tag)) {
                    return new ReviewFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_submit_review is invalid. Received: " + tag);
            // Index 50 is the last in this range: (50 - 1) / 50 = 49 / 50 = 0, while 51 would give
            // 1 and go to the next method.
            case 50:
                if ("layout/activity_tab_0".equals(tag)) {
                    return new MainTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        // Reached only for an index with no case above. getDataBinder sends just 1 to 50 here, and
        // each of those has a case, so that path never gets here; a direct call with another index
        // gets null.
        return null;
    }

    /**
     * Handles indexes 51 to 100, the values for which (index - 1) / 50 = 1. Both ends are
     * inclusive: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1, while 101 moves to the next
     * method. The tag rule is the same as in the first range: an exact match builds the binding,
     * and anything else throws IllegalArgumentException naming the layout.
     */
    private final ViewDataBinding createBindingsFor51To100(DataBindingComponent component, View view, int id, Object tag) {
        // The case numbers continue straight on from the first range, so the indexes stay dense
        // and the division in getDataBinder finds the right method for every one.
        switch (id) {
            // activity_train_erl is stored as 51, the first index with (51 - 1) / 50 = 1.
            case 51:
                if ("layout/activity_train_erl_0".equals(tag)) {
                    return new TravelFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_erl is invalid. Received: " + tag);
            // Index 52 comes from activity_train_list; (52 - 1) / 50 = 51 / 50 = 1.
            case 52:
                if ("layout/activity_train_list_0".equals(tag)) {
                    return new TrainStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_list is invalid. Received: " + tag);
            // activity_update_openining_hour holds 53; 52 / 50 = 1 routes it here.
            case 53:
                if ("layout/activity_update_openining_hour_0".equals(tag)) {
                    return new OpeningHoursBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_openining_hour is invalid. Received: " + tag);
            // Index 54 belongs to activity_vendor_filter; (54 - 1) / 50 = 1.
            case 54:
                if ("layout/activity_vendor_filter_0".equals(tag)) {
                    return new BrandFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vendor_filter is invalid. Received: " + tag);
            // activity_voucher_info is stored as 55; 54 / 50 = 1 picks this method.
            case 55:
                if ("layout/activity_voucher_info_0".equals(tag)) {
                    return new VoucherDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_voucher_info is invalid. Received: " + tag);
            // Index 56 is the add_expense_bottom_view entry; (56 - 1) / 50 = 55 / 50 = 1.
            case 56:
                if ("layout/add_expense_bottom_view_0".equals(tag)) {
                    return new AddExpenseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_expense_bottom_view is invalid. Received: " + tag);
            // category_delete_view holds 57; 56 / 50 = 1 keeps it in this range.
            case 57:
                if ("layout/category_delete_view_0".equals(tag)) {
                    return new TitleTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for category_delete_view is invalid. Received: " + tag);
            // Index 58 comes from copy_to_dialog; (58 - 1) / 50 = 1.
            case 58:
                if ("layout/copy_to_dialog_0".equals(tag)) {
                    return new PlanDatesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for copy_to_dialog is invalid. Received: " + tag);
            // date_item_itinerary is stored as 59; 58 / 50 = 1 routes it here.
            case 59:
                if ("layout/date_item_itinerary_0".equals(tag)) {
                    return new DateBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for date_item_itinerary is invalid. Received: " + tag);
            // Index 60 belongs to date_list_item; (60 - 1) / 50 = 59 / 50 = 1.
            case 60:
                if ("layout/date_list_item_0".equals(tag)) {
                    return new TitleTextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for date_list_item is invalid. Received: " + tag);
            // dialog_article_submission holds 61; 60 / 50 = 1 picks this method.
            case 61:
                if ("layout/dialog_article_submission_0".equals(tag)) {
                    return new DialogCloseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_article_submission is invalid. Received: " + tag);
            // Index 62 is the dialog_bundle entry; (62 - 1) / 50 = 1.
            case 62:
                if ("layout/dialog_bundle_0".equals(tag)) {
                    return new BundleBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bundle is invalid. Received: " + tag);
            // dialog_full_screen is stored as 63; 62 / 50 = 1 sends it here.
            case 63:
                if ("layout/dialog_full_screen_0".equals(tag)) {
                    return new StoreInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_full_screen is invalid. Received: " + tag);
            // Index 64 comes from dialog_not_login; (64 - 1) / 50 = 63 / 50 = 1.
            case 64:
                if ("layout/dialog_not_login_0".equals(tag)) {
                    return new GuestLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_not_login is invalid. Received: " + tag);
            // dialog_plan_delete holds 65; 64 / 50 = 1 keeps it in this range.
            case 65:
                if ("layout/dialog_plan_delete_0".equals(tag)) {
                    return new DeleteConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_plan_delete is invalid. Received: " + tag);
            // Index 66 belongs to dialog_redeem_voucher; (66 - 1) / 50 = 1.
            case 66:
                if ("layout/dialog_redeem_voucher_0".equals(tag)) {
                    return new GuestCheckoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_redeem_voucher is invalid. Received: " + tag);
            // dialog_trail_details is stored as 67; 66 / 50 = 1 routes it here.
            case 67:
                if ("layout/dialog_trail_details_0".equals(tag)) {
                    return new WebDetailDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trail_details is invalid. Received: " + tag);
            // Index 68 is the dialog_upload_photo_options entry; (68 - 1) / 50 = 67 / 50 = 1.
            case 68:
                if ("layout/dialog_upload_photo_options_0".equals(tag)) {
                    return new PhotoPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upload_photo_options is invalid. Received: " + tag);
            // expense_list_item holds 69; 68 / 50 = 1 picks this method.
            case 69:
                if ("layout/expense_list_item_0".equals(tag)) {
                    return new ChecklistBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for expense_list_item is invalid. Received: " + tag);
            // Index 70 comes from expense_sub_list_item; (70 - 1) / 50 = 1.
            case 70:
                if ("layout/expense_sub_list_item_0".equals(tag)) {
                    return new SettleCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for expense_sub_list_item is invalid. Received: " + tag);
            // fragment_article is stored as 71; 70 / 50 = 1 keeps it here.
            case 71:
                if ("layout/fragment_article_0".equals(tag)) {
                    return new ArticleListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
            // Index 72 belongs to fragment_article_collection; (72 - 1) / 50 = 71 / 50 = 1.
            case 72:
                if ("layout/fragment_article_collection_0".equals(tag)) {
                    return new CollectionArticlesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_collection is invalid. Received: " + tag);
            // fragment_article_saved_list_dialog holds 73; 72 / 50 = 1 routes it to this range.
            case 73:
                if ("layout/fragment_article_saved_list_dialog_0".equals(tag)) {
                    return new SavedListsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_saved_list_dialog is invalid. Received: " + tag);
            // Index 74 is the fragment_bottom_budget_list entry; (74 - 1) / 50 = 1.
            case 74:
                if ("layout/fragment_bottom_budget_list_0".equals(tag)) {
                    return new BudgetPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_budget_list is invalid. Received: " + tag);
            // fragment_bottom_checkbox is stored as 75; 74 / 50 = 1 picks this method.
            case 75:
                if ("layout/fragment_bottom_checkbox_0".equals(tag)) {
                    return new SortFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_checkbox is invalid. Received: " + tag);
            // Index 76 comes from fragment_bottom_choose_plan_date; (76 - 1) / 50 = 75 / 50 = 1.
            case 76:
                if ("layout/fragment_bottom_choose_plan_date_0".equals(tag)) {
                    return new DateSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_choose_plan_date is invalid. Received: " + tag);
            // fragment_bottom_invite_tripmate holds 77; 76 / 50 = 1 sends it here.
            case 77:
                if ("layout/fragment_bottom_invite_tripmate_0".equals(tag)) {
                    return new ShareTripBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_invite_tripmate is invalid. Received: " + tag);
            // Index 78 belongs to fragment_bottom_overview_option; (78 - 1) / 50 = 1.
            case 78:
                if ("layout/fragment_bottom_overview_option_0".equals(tag)) {
                    return new SelectAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_overview_option is invalid. Received: " + tag);
            // fragment_bottom_place_details_to is stored as 79; 78 / 50 = 1 keeps it in this
            // range.
            case 79:
                if ("layout/fragment_bottom_place_details_to_0".equals(tag)) {
                    return new DetailInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_place_details_to is invalid. Received: " + tag);
            // Index 80 is the fragment_bottom_visible_to entry; (80 - 1) / 50 = 79 / 50 = 1.
            case 80:
                if ("layout/fragment_bottom_visible_to_0".equals(tag)) {
                    return new PlanVisibilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_visible_to is invalid. Received: " + tag);
            // fragment_checklist holds 81; 80 / 50 = 1 routes it here.
            case 81:
                if ("layout/fragment_checklist_0".equals(tag)) {
                    return new ChecklistEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
            // Index 82 comes from fragment_exchange_refund_return; (82 - 1) / 50 = 1.
            case 82:
                if ("layout/fragment_exchange_refund_return_0".equals(tag)) {
                    return new ExchangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_refund_return is invalid. Received: " + tag);
            // fragment_expenses is stored as 83; 82 / 50 = 1 picks this method.
            case 83:
                if ("layout/fragment_expenses_0".equals(tag)) {
                    return new ExpenseBudgetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expenses is invalid. Received: " + tag);
            // Index 84 belongs to fragment_guide; (84 - 1) / 50 = 83 / 50 = 1.
            case 84:
                if ("layout/fragment_guide_0".equals(tag)) {
                    return new GuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
            // fragment_homepage_more holds 85; 84 / 50 = 1 keeps it here.
            case 85:
                if ("layout/fragment_homepage_more_0".equals(tag)) {
                    return new OptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_homepage_more is invalid. Received: " + tag);
            // Index 86 is the fragment_itinerary entry; (86 - 1) / 50 = 1.
            case 86:
                if ("layout/fragment_itinerary_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_itinerary is invalid. Received: " + tag);
            // fragment_my_address is stored as 87; 86 / 50 = 1 routes it to this range.
            case 87:
                if ("layout/fragment_my_address_0".equals(tag)) {
                    return new AddressListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
            // Index 88 comes from fragment_my_article; (88 - 1) / 50 = 87 / 50 = 1.
            case 88:
                if ("layout/fragment_my_article_0".equals(tag)) {
                    return new TabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_article is invalid. Received: " + tag);
            // fragment_my_details holds 89; 88 / 50 = 1 picks this method.
            case 89:
                if ("layout/fragment_my_details_0".equals(tag)) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_details is invalid. Received: " + tag);
            // Index 90 belongs to fragment_my_favourite; (90 - 1) / 50 = 1.
            case 90:
                if ("layout/fragment_my_favourite_0".equals(tag)) {
                    return new FavouriteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_favourite is invalid. Received: " + tag);
            // fragment_my_followed_stores is stored as 91; 90 / 50 = 1 sends it here.
            case 91:
                if ("layout/fragment_my_followed_stores_0".equals(tag)) {
                    return new FollowedStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_followed_stores is invalid. Received: " + tag);
            // Index 92 is the fragment_my_orders entry; (92 - 1) / 50 = 91 / 50 = 1.
            case 92:
                if ("layout/fragment_my_orders_0".equals(tag)) {
                    return new OrderListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
            // fragment_my_reviews holds 93; 92 / 50 = 1 keeps it in this range.
            case 93:
                if ("layout/fragment_my_reviews_0".equals(tag)) {
                    return new ReviewTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_reviews is invalid. Received: " + tag);
            // Index 94 comes from fragment_my_voucher; (94 - 1) / 50 = 1.
            case 94:
                if ("layout/fragment_my_voucher_0".equals(tag)) {
                    return new VoucherPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_voucher is invalid. Received: " + tag);
            // fragment_my_voucher_flypass is stored as 95; 94 / 50 = 1 routes it here.
            case 95:
                if ("layout/fragment_my_voucher_flypass_0".equals(tag)) {
                    return new FlyPassBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_voucher_flypass is invalid. Received: " + tag);
            // Index 96 belongs to fragment_my_voucher_ori; (96 - 1) / 50 = 95 / 50 = 1.
            case 96:
                if ("layout/fragment_my_voucher_ori_0".equals(tag)) {
                    return new VoucherListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_voucher_ori is invalid. Received: " + tag);
            // fragment_new_travel_document holds 97; 96 / 50 = 1 picks this method.
            case 97:
                if ("layout/fragment_new_travel_document_0".equals(tag)) {
                    return new TravelDocumentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_travel_document is invalid. Received: " + tag);
            // Index 98 is the fragment_order entry; (98 - 1) / 50 = 1.
            case 98:
                if ("layout/fragment_order_0".equals(tag)) {
                    return new OrderFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            // fragment_order_success_fail is stored as 99; 98 / 50 = 1 keeps it here.
            case 99:
                if ("layout/fragment_order_success_fail_0".equals(tag)) {
                    return new ShopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_success_fail is invalid. Received: " + tag);
            // Index 100 closes this range: (100 - 1) / 50 = 99 / 50 = 1, while 101 gives 2.
            case 100:
                if ("layout/fragment_overview_0".equals(tag)) {
                    return new PlanOverviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        // getDataBinder sends only 51 to 100 here, and each has a case, so this null is reached
        // only when the method is called with an index outside that span.
        return null;
    }

    /**
     * Handles indexes 101 to 150, where (index - 1) / 50 = 2: 101 gives 100 / 50 = 2 and 150 gives
     * 149 / 50 = 2. It follows the same pattern as the other ranges. A correct tag builds a fresh
     * binding, a wrong tag throws IllegalArgumentException with the layout name and the received
     * tag, and an uncovered index returns null.
     */
    private final ViewDataBinding createBindingsFor101To150(DataBindingComponent component, View view, int id, Object tag) {
        // Only the index picks the case; the tag is checked inside it, so a tag that belongs to a
        // different layout in this range still throws rather than building that other layout's
        // binding.
        switch (id) {
            // fragment_past_plan is stored as 101, the first index with (101 - 1) / 50 = 2.
            case 101:
                if ("layout/fragment_past_plan_0".equals(tag)) {
                    return new PastPlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_past_plan is invalid. Received: " + tag);
            // Index 102 comes from fragment_pdf_photo_picker; (102 - 1) / 50 = 101 / 50 = 2.
            case 102:
                if ("layout/fragment_pdf_photo_picker_0".equals(tag)) {
                    return new TravelDocAttachBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pdf_photo_picker is invalid. Received: " + tag);
            // fragment_photo_bottom_dialog holds 103; 102 / 50 = 2 routes it here.
            case 103:
                if ("layout/fragment_photo_bottom_dialog_0".equals(tag)) {
                    return new PhotoPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_bottom_dialog is invalid. Received: " + tag);
            // Index 104 belongs to fragment_plan_new; (104 - 1) / 50 = 2.
            case 104:
                if ("layout/fragment_plan_new_0".equals(tag)) {
                    return new NewPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_new is invalid. Received: " + tag);
            // fragment_plan_revamp is stored as 105; 104 / 50 = 2 picks this method.
            case 105:
                if ("layout/fragment_plan_revamp_0".equals(tag)) {
                    return new PlanTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_revamp is invalid. Received: " + tag);
            // Index 106 is the fragment_plan_travel_document entry; (106 - 1) / 50 = 105 / 50 = 2.
            case 106:
                if ("layout/fragment_plan_travel_document_0".equals(tag)) {
                    return new ChecklistBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_travel_document is invalid. Received: " + tag);
            // fragment_profile_article_itinerary holds 107; 106 / 50 = 2 keeps it here.
            case 107:
                if ("layout/fragment_profile_article_itinerary_0".equals(tag)) {
                    return new ProfileArticleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_article_itinerary is invalid. Received: " + tag);
            // Index 108 comes from fragment_report_list_dialog; (108 - 1) / 50 = 2.
            case 108:
                if ("layout/fragment_report_list_dialog_0".equals(tag)) {
                    return new ReportReasonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_list_dialog is invalid. Received: " + tag);
            // fragment_report_more is stored as 109; 108 / 50 = 2 routes it to this range.
            case 109:
                if ("layout/fragment_report_more_0".equals(tag)) {
                    return new SectionHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_more is invalid. Received: " + tag);
            // Index 110 belongs to fragment_settings; (110 - 1) / 50 = 109 / 50 = 2.
            case 110:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new ProfileSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            // fragment_shop holds 111; 110 / 50 = 2 picks this method.
            case 111:
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new ShopSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            // Index 112 is the fragment_shop_bottom_product_detail entry; (112 - 1) / 50 = 2.
            case 112:
                if ("layout/fragment_shop_bottom_product_detail_0".equals(tag)) {
                    return new WebViewDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_bottom_product_detail is invalid. Received: " + tag);
            // fragment_shop_categories is stored as 113; 112 / 50 = 2 sends it here.
            case 113:
                if ("layout/fragment_shop_categories_0".equals(tag)) {
                    return new CategoryListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_categories is invalid. Received: " + tag);
            // Index 114 comes from fragment_shop_details; (114 - 1) / 50 = 113 / 50 = 2.
            case 114:
                if ("layout/fragment_shop_details_0".equals(tag)) {
                    return new ShopDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_details is invalid. Received: " + tag);
            // fragment_shop_feature_all_product holds 115; 114 / 50 = 2 keeps it in this range.
            case 115:
                if ("layout/fragment_shop_feature_all_product_0".equals(tag)) {
                    return new ProductFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_feature_all_product is invalid. Received: " + tag);
            // Index 116 belongs to fragment_shop_search_result; (116 - 1) / 50 = 2.
            case 116:
                if ("layout/fragment_shop_search_result_0".equals(tag)) {
                    return new ShopHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_search_result is invalid. Received: " + tag);
            // fragment_step is stored as 117; 116 / 50 = 2 routes it here.
            case 117:
                if ("layout/fragment_step_0".equals(tag)) {
                    return new StepItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
            // Index 118 is the fragment_submit_exchange_refund entry; (118 - 1) / 50 = 117 / 50 =
            // 2.
            case 118:
                if ("layout/fragment_submit_exchange_refund_0".equals(tag)) {
                    return new SubmitExchangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_submit_exchange_refund is invalid. Received: " + tag);
            // fragment_to_review_reviewed holds 119; 118 / 50 = 2 picks this method.
            case 119:
                if ("layout/fragment_to_review_reviewed_0".equals(tag)) {
                    return new VoucherListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_to_review_reviewed is invalid. Received: " + tag);
            // Index 120 comes from fragment_upcoming_plan; (120 - 1) / 50 = 2.
            case 120:
                if ("layout/fragment_upcoming_plan_0".equals(tag)) {
                    return new UpcomingPlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upcoming_plan is invalid. Received: " + tag);
            // fragment_vendor_list is stored as 121; 120 / 50 = 2 keeps it here.
            case 121:
                if ("layout/fragment_vendor_list_0".equals(tag)) {
                    return new VendorListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vendor_list is invalid. Received: " + tag);
            // Index 122 belongs to fragment_voucher_tab; (122 - 1) / 50 = 121 / 50 = 2.
            case 122:
                if ("layout/fragment_voucher_tab_0".equals(tag)) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voucher_tab is invalid. Received: " + tag);
            // item_category holds 123; 122 / 50 = 2 routes it to this range.
            case 123:
                if ("layout/item_category_0".equals(tag)) {
                    return new ChecklistItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
            // Index 124 is the item_checklist entry; (124 - 1) / 50 = 2.
            case 124:
                if ("layout/item_checklist_0".equals(tag)) {
                    return new CheckableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_checklist is invalid. Received: " + tag);
            // item_image is stored as 125; 124 / 50 = 2 picks this method.
            case 125:
                if ("layout/item_image_0".equals(tag)) {
                    return new ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
            // Index 126 comes from item_photo_custom_layout; (126 - 1) / 50 = 125 / 50 = 2.
            case 126:
                if ("layout/item_photo_custom_layout_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_custom_layout is invalid. Received: " + tag);
            // item_plan_text_empty holds 127; 126 / 50 = 2 sends it here.
            case 127:
                if ("layout/item_plan_text_empty_0".equals(tag)) {
                    return new ItemTextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_plan_text_empty is invalid. Received: " + tag);
            // Index 128 belongs to item_travel_doc_attachment; (128 - 1) / 50 = 2.
            case 128:
                if ("layout/item_travel_doc_attachment_0".equals(tag)) {
                    return new TravelDocThumbnailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_travel_doc_attachment is invalid. Received: " + tag);
            // item_travel_document is stored as 129; 128 / 50 = 2 keeps it in this range.
            case 129:
                if ("layout/item_travel_document_0".equals(tag)) {
                    return new TravelDocBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_travel_document is invalid. Received: " + tag);
            // Index 130 is the item_type_image entry; (130 - 1) / 50 = 129 / 50 = 2.
            case 130:
                if ("layout/item_type_image_0".equals(tag)) {
                    return new ExchangeViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_type_image is invalid. Received: " + tag);
            // layout_add_a_place holds 131; 130 / 50 = 2 routes it here.
            case 131:
                if ("layout/layout_add_a_place_0".equals(tag)) {
                    return new AddPlaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_a_place is invalid. Received: " + tag);
            // Index 132 comes from layout_add_category_spinner_item; (132 - 1) / 50 = 2.
            case 132:
                if ("layout/layout_add_category_spinner_item_0".equals(tag)) {
                    return new BoolTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_category_spinner_item is invalid. Received: " + tag);
            // layout_add_collection_item is stored as 133; 132 / 50 = 2 picks this method.
            case 133:
                if ("layout/layout_add_collection_item_0".equals(tag)) {
                    return new CollectionAddBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_collection_item is invalid. Received: " + tag);
            // Index 134 belongs to layout_add_expense_people_item; (134 - 1) / 50 = 133 / 50 = 2.
            case 134:
                if ("layout/layout_add_expense_people_item_0".equals(tag)) {
                    return new ProfileItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_expense_people_item is invalid. Received: " + tag);
            // layout_add_location_spinner_item holds 135; 134 / 50 = 2 keeps it here.
            case 135:
                if ("layout/layout_add_location_spinner_item_0".equals(tag)) {
                    return new ReportTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_location_spinner_item is invalid. Received: " + tag);
            // Index 136 is the layout_add_new_item entry; (136 - 1) / 50 = 2.
            case 136:
                if ("layout/layout_add_new_item_0".equals(tag)) {
                    return new TimelineItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_new_item is invalid. Received: " + tag);
            // layout_add_on_checkbox is stored as 137; 136 / 50 = 2 routes it to this range.
            case 137:
                if ("layout/layout_add_on_checkbox_0".equals(tag)) {
                    return new AddOnCheckboxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_on_checkbox is invalid. Received: " + tag);
            // Index 138 comes from layout_add_on_option_item; (138 - 1) / 50 = 137 / 50 = 2.
            case 138:
                if ("layout/layout_add_on_option_item_0".equals(tag)) {
                    return new AddOnBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_on_option_item is invalid. Received: " + tag);
            // layout_add_on_radio holds 139; 138 / 50 = 2 picks this method.
            case 139:
                if ("layout/layout_add_on_radio_0".equals(tag)) {
                    return new AddOnItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_on_radio is invalid. Received: " + tag);
            // Index 140 belongs to layout_add_on_title; (140 - 1) / 50 = 2.
            case 140:
                if ("layout/layout_add_on_title_0".equals(tag)) {
                    return new CategoryItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_on_title is invalid. Received: " + tag);
            // layout_add_place_item is stored as 141; 140 / 50 = 2 sends it here.
            case 141:
                if ("layout/layout_add_place_item_0".equals(tag)) {
                    return new AddPlaceBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_place_item is invalid. Received: " + tag);
            // Index 142 is the layout_additional_comment_detail_item entry; (142 - 1) / 50 = 141 /
            // 50 = 2.
            case 142:
                if ("layout/layout_additional_comment_detail_item_0".equals(tag)) {
                    return new ItemDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_additional_comment_detail_item is invalid. Received: " + tag);
            // layout_additional_comment_display_item holds 143; 142 / 50 = 2 keeps it in this
            // range.
            case 143:
                if ("layout/layout_additional_comment_display_item_0".equals(tag)) {
                    return new GalleryTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_additional_comment_display_item is invalid. Received: " + tag);
            // Index 144 comes from layout_additional_comment_item; (144 - 1) / 50 = 2.
            case 144:
                if ("layout/layout_additional_comment_item_0".equals(tag)) {
                    return new AdditionalCommentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_additional_comment_item is invalid. Received: " + tag);
            // layout_additonal_note is stored as 145; 144 / 50 = 2 routes it here, and the tag
            // must use that exact spelling.
            case 145:
                if ("layout/layout_additonal_note_0".equals(tag)) {
                    return new ArrowInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_additonal_note is invalid. Received: " + tag);
            // Index 146 belongs to layout_ads_item; (146 - 1) / 50 = 145 / 50 = 2.
            case 146:
                if ("layout/layout_ads_item_0".equals(tag)) {
                    return new AdsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ads_item is invalid. Received: " + tag);
            // layout_app_version_item holds 147; 146 / 50 = 2 picks this method.
            case 147:
                if ("layout/layout_app_version_item_0".equals(tag)) {
                    return new DescriptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_app_version_item is invalid. Received: " + tag);
            // Index 148 is the layout_apply_promo_code_item entry; (148 - 1) / 50 = 2.
            case 148:
                if ("layout/layout_apply_promo_code_item_0".equals(tag)) {
                    return new PromoCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_apply_promo_code_item is invalid. Received: " + tag);
            // layout_article_add_comment_item is stored as 149; 148 / 50 = 2 keeps it here.
            case 149:
                if ("layout/layout_article_add_comment_item_0".equals(tag)) {
                    return new CommentFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_add_comment_item is invalid. Received: " + tag);
            // Index 150 closes this range: (150 - 1) / 50 = 149 / 50 = 2, while 151 gives 3.
            case 150:
                if ("layout/layout_article_collection_item_0".equals(tag)) {
                    return new ImageCollectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_collection_item is invalid. Received: " + tag);
        }
        // Not reached from getDataBinder, which sends only 101 to 150 here; a call with any other
        // index gets null.
        return null;
    }

    /**
     * Handles indexes 151 to 200, where (index - 1) / 50 = 3: 151 gives 150 / 50 = 3 and 200 gives
     * 199 / 50 = 3. A view whose tag matches its index's string yields a new binding. Any other
     * tag, including a null passed by a direct caller, fails the literal-first equals and throws
     * IllegalArgumentException.
     */
    private final ViewDataBinding createBindingsFor151To200(DataBindingComponent component, View view, int id, Object tag) {
        // The tag strings here share long prefixes such as layout_article_submission_form_, so
        // equals must match the whole string; a tag that belongs to a neighbouring layout still
        // throws.
        switch (id) {
            // layout_article_comment is stored as 151, the first index with (151 - 1) / 50 = 3.
            case 151:
                if ("layout/layout_article_comment_0".equals(tag)) {
                    return new FlagCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_comment is invalid. Received: " + tag);
            // Index 152 comes from layout_article_content_guidelines_item; (152 - 1) / 50 = 151 /
            // 50 = 3.
            case 152:
                if ("layout/layout_article_content_guidelines_item_0".equals(tag)) {
                    return new ArticleWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_content_guidelines_item is invalid. Received: " + tag);
            // layout_article_destination_spinner holds 153; 152 / 50 = 3 routes it here.
            case 153:
                if ("layout/layout_article_destination_spinner_0".equals(tag)) {
                    return new TitleTextBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_destination_spinner is invalid. Received: " + tag);
            // Index 154 belongs to layout_article_details_content_item; (154 - 1) / 50 = 3.
            case 154:
                if ("layout/layout_article_details_content_item_0".equals(tag)) {
                    return new ArticleVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_details_content_item is invalid. Received: " + tag);
            // layout_article_details_header_item is stored as 155; 154 / 50 = 3 picks this method.
            case 155:
                if ("layout/layout_article_details_header_item_0".equals(tag)) {
                    return new ArticleItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_details_header_item is invalid. Received: " + tag);
            // Index 156 is the layout_article_details_more_from_author entry; (156 - 1) / 50 = 155
            // / 50 = 3.
            case 156:
                if ("layout/layout_article_details_more_from_author_0".equals(tag)) {
                    return new ArticleItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_details_more_from_author is invalid. Received: " + tag);
            // layout_article_details_more_from_author_rv holds 157; 156 / 50 = 3. Its tag differs
            // from that of 156 only by "_rv", which exact equals tells apart.
            case 157:
                if ("layout/layout_article_details_more_from_author_rv_0".equals(tag)) {
                    return new ArticleMoreFromAuthorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_details_more_from_author_rv is invalid. Received: " + tag);
            // Index 158 comes from layout_article_details_tag_view; (158 - 1) / 50 = 3.
            case 158:
                if ("layout/layout_article_details_tag_view_0".equals(tag)) {
                    return new TagLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_details_tag_view is invalid. Received: " + tag);
            // layout_article_details_tag_view_item is stored as 159; 158 / 50 = 3 keeps it in this
            // range.
            case 159:
                if ("layout/layout_article_details_tag_view_item_0".equals(tag)) {
                    return new TagFlowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_details_tag_view_item is invalid. Received: " + tag);
            // Index 160 belongs to layout_article_list_empty_state; (160 - 1) / 50 = 159 / 50 = 3.
            case 160:
                if ("layout/layout_article_list_empty_state_0".equals(tag)) {
                    return new DraftItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_list_empty_state is invalid. Received: " + tag);
            // layout_article_list_item holds 161; 160 / 50 = 3 routes it here.
            case 161:
                if ("layout/layout_article_list_item_0".equals(tag)) {
                    return new ArticleCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_list_item is invalid. Received: " + tag);
            // Index 162 is the layout_article_read_all_comments_item entry; (162 - 1) / 50 = 3.
            case 162:
                if ("layout/layout_article_read_all_comments_item_0".equals(tag)) {
                    return new ReadAllCommentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_read_all_comments_item is invalid. Received: " + tag);
            // layout_article_submission_editext is stored as 163; 162 / 50 = 3 picks this method.
            case 163:
                if ("layout/layout_article_submission_editext_0".equals(tag)) {
                    return new ArticleTagInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_editext is invalid. Received: " + tag);
            // Index 164 comes from layout_article_submission_form_category_dropdownlist; (164 - 1)
            // / 50 = 163 / 50 = 3.
            case 164:
                if ("layout/layout_article_submission_form_category_dropdownlist_0".equals(tag)) {
                    return new DdlBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_form_category_dropdownlist is invalid. Received: " + tag);
            // layout_article_submission_form_category_dropdownlist_item holds 165; 164 / 50 = 3
            // sends it here.
            case 165:
                if ("layout/layout_article_submission_form_category_dropdownlist_item_0".equals(tag)) {
                    return new DividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_form_category_dropdownlist_item is invalid. Received: " + tag);
            // Index 166 belongs to layout_article_submission_form_category_textview; (166 - 1) /
            // 50 = 3.
            case 166:
                if ("layout/layout_article_submission_form_category_textview_0".equals(tag)) {
                    return new ArrowItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_form_category_textview is invalid. Received: " + tag);
            // layout_article_submission_form_gallery_item is stored as 167; 166 / 50 = 3 keeps it
            // here.
            case 167:
                if ("layout/layout_article_submission_form_gallery_item_0".equals(tag)) {
                    return new ArticleGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_form_gallery_item is invalid. Received: " + tag);
            // Index 168 is the layout_article_submission_form_header_item entry; (168 - 1) / 50 =
            // 167 / 50 = 3.
            case 168:
                if ("layout/layout_article_submission_form_header_item_0".equals(tag)) {
                    return new ArticleFormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_form_header_item is invalid. Received: " + tag);
            // layout_article_submission_form_section_expand_item holds 169; 168 / 50 = 3 routes it
            // to this range.
            case 169:
                if ("layout/layout_article_submission_form_section_expand_item_0".equals(tag)) {
                    return new ArticleSubmissionFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_form_section_expand_item is invalid. Received: " + tag);
            // Index 170 comes from layout_article_submission_form_section_item; (170 - 1) / 50 =
            // 3.
            case 170:
                if ("layout/layout_article_submission_form_section_item_0".equals(tag)) {
                    return new SectionExpandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_form_section_item is invalid. Received: " + tag);
            // layout_article_submission_textview is stored as 171; 170 / 50 = 3 picks this method.
            case 171:
                if ("layout/layout_article_submission_textview_0".equals(tag)) {
                    return new TagCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_textview is invalid. Received: " + tag);
            // Index 172 belongs to layout_article_submission_validation_item; (172 - 1) / 50 = 171
            // / 50 = 3.
            case 172:
                if ("layout/layout_article_submission_validation_item_0".equals(tag)) {
                    return new RadioItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_article_submission_validation_item is invalid. Received: " + tag);
            // layout_auto_search_complete holds 173; 172 / 50 = 3 keeps it here.
            case 173:
                if ("layout/layout_auto_search_complete_0".equals(tag)) {
                    return new VendorItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_auto_search_complete is invalid. Received: " + tag);
            // Index 174 is the layout_big_header_textview entry; (174 - 1) / 50 = 3.
            case 174:
                if ("layout/layout_big_header_textview_0".equals(tag)) {
                    return new DividerTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_big_header_textview is invalid. Received: " + tag);
            // layout_bottom_add_a_place is stored as 175; 174 / 50 = 3 routes it here.
            case 175:
                if ("layout/layout_bottom_add_a_place_0".equals(tag)) {
                    return new PlaceSearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_add_a_place is invalid. Received: " + tag);
            // Index 176 comes from layout_bottom_nav; (176 - 1) / 50 = 175 / 50 = 3.
            case 176:
                if ("layout/layout_bottom_nav_0".equals(tag)) {
                    return new BottomNavBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_nav is invalid. Received: " + tag);
            // layout_bottomsheet_itinerary holds 177; 176 / 50 = 3 picks this method.
            case 177:
                if ("layout/layout_bottomsheet_itinerary_0".equals(tag)) {
                    return new ItineraryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_itinerary is invalid. Received: " + tag);
            // Index 178 belongs to layout_bottomsheet_place_item; (178 - 1) / 50 = 3.
            case 178:
                if ("layout/layout_bottomsheet_place_item_0".equals(tag)) {
                    return new PhotoItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_place_item is invalid. Received: " + tag);
            // layout_bottomsheet_place_list is stored as 179; 178 / 50 = 3 sends it here.
            case 179:
                if ("layout/layout_bottomsheet_place_list_0".equals(tag)) {
                    return new PlaceListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_place_list is invalid. Received: " + tag);
            // Index 180 is the layout_bottomsheet_product_variant entry; (180 - 1) / 50 = 179 / 50
            // = 3.
            case 180:
                if ("layout/layout_bottomsheet_product_variant_0".equals(tag)) {
                    return new PackageTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_product_variant is invalid. Received: " + tag);
            // layout_bottomsheet_wishlist holds 181; 180 / 50 = 3 keeps it in this range.
            case 181:
                if ("layout/layout_bottomsheet_wishlist_0".equals(tag)) {
                    return new VariationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_wishlist is invalid. Received: " + tag);
            // Index 182 comes from layout_bundle_item; (182 - 1) / 50 = 3.
            case 182:
                if ("layout/layout_bundle_item_0".equals(tag)) {
                    return new ProductCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bundle_item is invalid. Received: " + tag);
            // layout_cart_item is stored as 183; 182 / 50 = 3 routes it here.
            case 183:
                if ("layout/layout_cart_item_0".equals(tag)) {
                    return new ShoppingCartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cart_item is invalid. Received: " + tag);
            // Index 184 belongs to layout_cart_product_item; (184 - 1) / 50 = 183 / 50 = 3.
            case 184:
                if ("layout/layout_cart_product_item_0".equals(tag)) {
                    return new CartItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cart_product_item is invalid. Received: " + tag);
            // layout_category_others_item holds 185; 184 / 50 = 3 picks this method.
            case 185:
                if ("layout/layout_category_others_item_0".equals(tag)) {
                    return new CategoryMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_category_others_item is invalid. Received: " + tag);
            // Index 186 is the layout_choose_plan_date entry; (186 - 1) / 50 = 3.
            case 186:
                if ("layout/layout_choose_plan_date_0".equals(tag)) {
                    return new CheckboxItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_choose_plan_date is invalid. Received: " + tag);
            // layout_country_state_dropdown_item is stored as 187; 186 / 50 = 3 keeps it here.
            case 187:
                if ("layout/layout_country_state_dropdown_item_0".equals(tag)) {
                    return new FlypassGuideTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_country_state_dropdown_item is invalid. Received: " + tag);
            // Index 188 comes from layout_create_a_new_plan; (188 - 1) / 50 = 187 / 50 = 3.
            case 188:
                if ("layout/layout_create_a_new_plan_0".equals(tag)) {
                    return new CreatePlanBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_create_a_new_plan is invalid. Received: " + tag);
            // layout_custom_add_photo_item holds 189; 188 / 50 = 3 routes it to this range.
            case 189:
                if ("layout/layout_custom_add_photo_item_0".equals(tag)) {
                    return new PhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_add_photo_item is invalid. Received: " + tag);
            // Index 190 belongs to layout_custom_add_place_child_item; (190 - 1) / 50 = 3.
            case 190:
                if ("layout/layout_custom_add_place_child_item_0".equals(tag)) {
                    return new LayoutCustomAddPlaceChildItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_add_place_child_item is invalid. Received: " + tag);
            // layout_custom_address_ddl_body_item is stored as 191; 190 / 50 = 3 picks this
            // method.
            case 191:
                if ("layout/layout_custom_address_ddl_body_item_0".equals(tag)) {
                    return new RecyclerContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_address_ddl_body_item is invalid. Received: " + tag);
            // Index 192 is the layout_custom_address_ddl_header_item entry; (192 - 1) / 50 = 191 /
            // 50 = 3.
            case 192:
                if ("layout/layout_custom_address_ddl_header_item_0".equals(tag)) {
                    return new ViewAllItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_address_ddl_header_item is invalid. Received: " + tag);
            // layout_custom_address_ddl_item holds 193; 192 / 50 = 3 sends it here.
            case 193:
                if ("layout/layout_custom_address_ddl_item_0".equals(tag)) {
                    return new DividerItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_address_ddl_item is invalid. Received: " + tag);
            // Index 194 comes from layout_custom_address_item; (194 - 1) / 50 = 3.
            case 194:
                if ("layout/layout_custom_address_item_0".equals(tag)) {
                    return new ActionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_address_item is invalid. Received: " + tag);
            // layout_custom_article_gallery_child_item is stored as 195; 194 / 50 = 3 keeps it in
            // this range.
            case 195:
                if ("layout/layout_custom_article_gallery_child_item_0".equals(tag)) {
                    return new GalleryImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_article_gallery_child_item is invalid. Received: " + tag);
            // Index 196 belongs to layout_custom_article_gallery_item; (196 - 1) / 50 = 195 / 50 =
            // 3.
            case 196:
                if ("layout/layout_custom_article_gallery_item_0".equals(tag)) {
                    return new GalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_article_gallery_item is invalid. Received: " + tag);
            // layout_custom_article_reject_reason_item holds 197; 196 / 50 = 3 routes it here.
            case 197:
                if ("layout/layout_custom_article_reject_reason_item_0".equals(tag)) {
                    return new RejectReasonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_article_reject_reason_item is invalid. Received: " + tag);
            // Index 198 is the layout_custom_banner entry; (198 - 1) / 50 = 3.
            case 198:
                if ("layout/layout_custom_banner_0".equals(tag)) {
                    return new BannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_banner is invalid. Received: " + tag);
            // layout_custom_bottom_button is stored as 199; 198 / 50 = 3 picks this method.
            case 199:
                if ("layout/layout_custom_bottom_button_0".equals(tag)) {
                    return new FrameTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_bottom_button is invalid. Received: " + tag);
            // Index 200 closes this range: (200 - 1) / 50 = 199 / 50 = 3; its tag carries
            // "_radius_32" before "_0", and equals must see that whole string.
            case 200:
                if ("layout/layout_custom_bottom_button_radius_32_0".equals(tag)) {
                    return new ButtonFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_bottom_button_radius_32 is invalid. Received: " + tag);
        }
        // getDataBinder gives this method only 151 to 200, all with cases, so null here comes only
        // from a direct call with another index.
        return null;
    }

    /**
     * Handles indexes 201 to 250, where (index - 1) / 50 = 4: 201 gives 200 / 50 = 4 and 250 gives
     * 249 / 50 = 4. An exact tag match builds a new binding from the given component and view. A
     * mismatch throws IllegalArgumentException, so a caller never gets a binding for a view whose
     * tag names another layout.
     */
    private final ViewDataBinding createBindingsFor201To250(DataBindingComponent component, View view, int id, Object tag) {
        // The switch uses only the dense index from layoutIndexes, never the layout id itself,
        // which keeps the case labels in a compact 201 to 250 span.
        switch (id) {
            // layout_custom_categories is stored as 201, the first index with (201 - 1) / 50 = 4.
            case 201:
                if ("layout/layout_custom_categories_0".equals(tag)) {
                    return new CategoryImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_categories is invalid. Received: " + tag);
            // Index 202 comes from layout_custom_checkbox_item; (202 - 1) / 50 = 201 / 50 = 4.
            case 202:
                if ("layout/layout_custom_checkbox_item_0".equals(tag)) {
                    return new CustomCheckboxItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_checkbox_item is invalid. Received: " + tag);
            // layout_custom_country_state_item holds 203; 202 / 50 = 4 routes it here.
            case 203:
                if ("layout/layout_custom_country_state_item_0".equals(tag)) {
                    return new LayoutCustomCountryStateItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_country_state_item is invalid. Received: " + tag);
            // Index 204 belongs to layout_custom_detail_info; (204 - 1) / 50 = 4.
            case 204:
                if ("layout/layout_custom_detail_info_0".equals(tag)) {
                    return new PlanDetailsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_detail_info is invalid. Received: " + tag);
            // layout_custom_detail_item_empty_header is stored as 205; 204 / 50 = 4 picks this
            // method.
            case 205:
                if ("layout/layout_custom_detail_item_empty_header_0".equals(tag)) {
                    return new ContainerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_detail_item_empty_header is invalid. Received: " + tag);
            // Index 206 is the layout_custom_detail_recycler_item entry; (206 - 1) / 50 = 205 / 50
            // = 4.
            case 206:
                if ("layout/layout_custom_detail_recycler_item_0".equals(tag)) {
                    return new RecyclerDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_detail_recycler_item is invalid. Received: " + tag);
            // layout_custom_discover_item holds 207; 206 / 50 = 4 keeps it here.
            case 207:
                if ("layout/layout_custom_discover_item_0".equals(tag)) {
                    return new DiscoverItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_discover_item is invalid. Received: " + tag);
            // Index 208 comes from layout_custom_divider; (208 - 1) / 50 = 4.
            case 208:
                if ("layout/layout_custom_divider_0".equals(tag)) {
                    return new DividerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_divider is invalid. Received: " + tag);
            // layout_custom_dropdown_item is stored as 209; 208 / 50 = 4 routes it to this range.
            case 209:
                if ("layout/layout_custom_dropdown_item_0".equals(tag)) {
                    return new DescriptionTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_dropdown_item is invalid. Received: " + tag);
            // Index 210 belongs to layout_custom_edit_details_item; (210 - 1) / 50 = 209 / 50 = 4.
            case 210:
                if ("layout/layout_custom_edit_details_item_0".equals(tag)) {
                    return new PasswordSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_edit_details_item is invalid. Received: " + tag);
            // layout_custom_edit_dob_item holds 211; 210 / 50 = 4 picks this method.
            case 211:
                if ("layout/layout_custom_edit_dob_item_0".equals(tag)) {
                    return new DobBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_edit_dob_item is invalid. Received: " + tag);
            // Index 212 is the layout_custom_edit_mobile_no_item entry; (212 - 1) / 50 = 4.
            case 212:
                if ("layout/layout_custom_edit_mobile_no_item_0".equals(tag)) {
                    return new MobileFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_edit_mobile_no_item is invalid. Received: " + tag);
            // layout_custom_empty_header is stored as 213; 212 / 50 = 4 sends it here.
            case 213:
                if ("layout/layout_custom_empty_header_0".equals(tag)) {
                    return new ContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_empty_header is invalid. Received: " + tag);
            // Index 214 comes from layout_custom_experience_item; (214 - 1) / 50 = 213 / 50 = 4.
            case 214:
                if ("layout/layout_custom_experience_item_0".equals(tag)) {
                    return new ExperienceImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_experience_item is invalid. Received: " + tag);
            // layout_custom_footer_add_new_address holds 215; 214 / 50 = 4 keeps it in this range.
            case 215:
                if ("layout/layout_custom_footer_add_new_address_0".equals(tag)) {
                    return new AddAddressButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_footer_add_new_address is invalid. Received: " + tag);
            // Index 216 belongs to layout_custom_fullpage_banner; (216 - 1) / 50 = 4.
            case 216:
                if ("layout/layout_custom_fullpage_banner_0".equals(tag)) {
                    return new LayoutCustomFullpageBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_fullpage_banner is invalid. Received: " + tag);
            // layout_custom_fullpage_image is stored as 217; 216 / 50 = 4 routes it here.
            case 217:
                if ("layout/layout_custom_fullpage_image_0".equals(tag)) {
                    return new BannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_fullpage_image is invalid. Received: " + tag);
            // Index 218 is the layout_custom_input_text_item entry; (218 - 1) / 50 = 217 / 50 = 4.
            case 218:
                if ("layout/layout_custom_input_text_item_0".equals(tag)) {
                    return new PostcodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_input_text_item is invalid. Received: " + tag);
            // layout_custom_itenerary_item holds 219; 218 / 50 = 4 picks this method, and the tag
            // must use that spelling.
            case 219:
                if ("layout/layout_custom_itenerary_item_0".equals(tag)) {
                    return new CustomItineraryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_itenerary_item is invalid. Received: " + tag);
            // Index 220 comes from layout_custom_language_currency_item; (220 - 1) / 50 = 4.
            case 220:
                if ("layout/layout_custom_language_currency_item_0".equals(tag)) {
                    return new LanguageCurrencyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_language_currency_item is invalid. Received: " + tag);
            // layout_custom_live_chat_gallery_child_item is stored as 221; 220 / 50 = 4 keeps it
            // here.
            case 221:
                if ("layout/layout_custom_live_chat_gallery_child_item_0".equals(tag)) {
                    return new PhotoCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_live_chat_gallery_child_item is invalid. Received: " + tag);
            // Index 222 belongs to layout_custom_live_chat_message_image_item; (222 - 1) / 50 =
            // 221 / 50 = 4.
            case 222:
                if ("layout/layout_custom_live_chat_message_image_item_0".equals(tag)) {
                    return new AttachmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_live_chat_message_image_item is invalid. Received: " + tag);
            // layout_custom_live_chat_message_item holds 223; 222 / 50 = 4 routes it to this
            // range.
            case 223:
                if ("layout/layout_custom_live_chat_message_item_0".equals(tag)) {
                    return new ItemImageTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_live_chat_message_item is invalid. Received: " + tag);
            // Index 224 is the layout_custom_live_chat_shop_item entry; (224 - 1) / 50 = 4.
            case 224:
                if ("layout/layout_custom_live_chat_shop_item_0".equals(tag)) {
                    return new StoreItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_live_chat_shop_item is invalid. Received: " + tag);
            // layout_custom_location_item is stored as 225; 224 / 50 = 4 picks this method.
            case 225:
                if ("layout/layout_custom_location_item_0".equals(tag)) {
                    return new LocationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_location_item is invalid. Received: " + tag);
            // Index 226 comes from layout_custom_mailing_item; (226 - 1) / 50 = 225 / 50 = 4.
            case 226:
                if ("layout/layout_custom_mailing_item_0".equals(tag)) {
                    return new NewsletterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_mailing_item is invalid. Received: " + tag);
            // layout_custom_merchant_opening_hours_item holds 227; 226 / 50 = 4 sends it here.
            case 227:
                if ("layout/layout_custom_merchant_opening_hours_item_0".equals(tag)) {
                    return new OpeningHoursBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_merchant_opening_hours_item is invalid. Received: " + tag);
            // Index 228 belongs to layout_custom_opening_hours; (228 - 1) / 50 = 4.
            case 228:
                if ("layout/layout_custom_opening_hours_0".equals(tag)) {
                    return new ItemTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_opening_hours is invalid. Received: " + tag);
            // layout_custom_other_review_item is stored as 229; 228 / 50 = 4 keeps it in this
            // range.
            case 229:
                if ("layout/layout_custom_other_review_item_0".equals(tag)) {
                    return new LayoutCustomOtherReviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_other_review_item is invalid. Received: " + tag);
            // Index 230 is the layout_custom_plan_date_item entry; (230 - 1) / 50 = 229 / 50 = 4.
            case 230:
                if ("layout/layout_custom_plan_date_item_0".equals(tag)) {
                    return new TravelDateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_plan_date_item is invalid. Received: " + tag);
            // layout_custom_plan_item holds 231; 230 / 50 = 4 routes it here.
            case 231:
                if ("layout/layout_custom_plan_item_0".equals(tag)) {
                    return new EventItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_plan_item is invalid. Received: " + tag);
            // Index 232 comes from layout_custom_plan_name_item; (232 - 1) / 50 = 4.
            case 232:
                if ("layout/layout_custom_plan_name_item_0".equals(tag)) {
                    return new CreatePlanBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_plan_name_item is invalid. Received: " + tag);
            // layout_custom_popup_item is stored as 233; 232 / 50 = 4 picks this method.
            case 233:
                if ("layout/layout_custom_popup_item_0".equals(tag)) {
                    return new PopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_popup_item is invalid. Received: " + tag);
            // Index 234 belongs to layout_custom_product_banner; (234 - 1) / 50 = 233 / 50 = 4.
            case 234:
                if ("layout/layout_custom_product_banner_0".equals(tag)) {
                    return new VideoPlayerBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_product_banner is invalid. Received: " + tag);
            // layout_custom_product_tab holds 235; 234 / 50 = 4 keeps it here.
            case 235:
                if ("layout/layout_custom_product_tab_0".equals(tag)) {
                    return new DividerTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_product_tab is invalid. Received: " + tag);
            // Index 236 is the layout_custom_promo_checkout_text entry; (236 - 1) / 50 = 4.
            case 236:
                if ("layout/layout_custom_promo_checkout_text_0".equals(tag)) {
                    return new ItemDescriptionTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_promo_checkout_text is invalid. Received: " + tag);
            // layout_custom_promotion_item is stored as 237; 236 / 50 = 4 routes it to this range.
            case 237:
                if ("layout/layout_custom_promotion_item_0".equals(tag)) {
                    return new PromotionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_promotion_item is invalid. Received: " + tag);
            // Index 238 comes from layout_custom_recycler_view; (238 - 1) / 50 = 237 / 50 = 4.
            case 238:
                if ("layout/layout_custom_recycler_view_0".equals(tag)) {
                    return new HomepageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_recycler_view is invalid. Received: " + tag);
            // layout_custom_report_radio holds 239; 238 / 50 = 4 picks this method.
            case 239:
                if ("layout/layout_custom_report_radio_0".equals(tag)) {
                    return new ReportItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_report_radio is invalid. Received: " + tag);
            // Index 240 belongs to layout_custom_review_divider_item; (240 - 1) / 50 = 4.
            case 240:
                if ("layout/layout_custom_review_divider_item_0".equals(tag)) {
                    return new ReviewDividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_review_divider_item is invalid. Received: " + tag);
            // layout_custom_review_gallery_child_item is stored as 241; 240 / 50 = 4 sends it
            // here.
            case 241:
                if ("layout/layout_custom_review_gallery_child_item_0".equals(tag)) {
                    return new CardPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_review_gallery_child_item is invalid. Received: " + tag);
            // Index 242 is the layout_custom_review_item entry; (242 - 1) / 50 = 241 / 50 = 4.
            case 242:
                if ("layout/layout_custom_review_item_0".equals(tag)) {
                    return new LayoutCustomReviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_review_item is invalid. Received: " + tag);
            // layout_custom_search_vendor_filter_item holds 243; 242 / 50 = 4 keeps it in this
            // range.
            case 243:
                if ("layout/layout_custom_search_vendor_filter_item_0".equals(tag)) {
                    return new BrowseBrandsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_search_vendor_filter_item is invalid. Received: " + tag);
            // Index 244 comes from layout_custom_shop_cart_disclaimer; (244 - 1) / 50 = 4.
            case 244:
                if ("layout/layout_custom_shop_cart_disclaimer_0".equals(tag)) {
                    return new NoteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_shop_cart_disclaimer is invalid. Received: " + tag);
            // layout_custom_shop_categories is stored as 245; 244 / 50 = 4 routes it here.
            case 245:
                if ("layout/layout_custom_shop_categories_0".equals(tag)) {
                    return new CategoryRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_shop_categories is invalid. Received: " + tag);
            // Index 246 belongs to layout_custom_shop_detail_quantity_item; (246 - 1) / 50 = 245 /
            // 50 = 4.
            case 246:
                if ("layout/layout_custom_shop_detail_quantity_item_0".equals(tag)) {
                    return new QuantityDeleteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_shop_detail_quantity_item is invalid. Received: " + tag);
            // layout_custom_shop_recycler_view holds 247; 246 / 50 = 4 picks this method.
            case 247:
                if ("layout/layout_custom_shop_recycler_view_0".equals(tag)) {
                    return new ShopRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_shop_recycler_view is invalid. Received: " + tag);
            // Index 248 is the layout_custom_shop_two_viewpager entry; (248 - 1) / 50 = 4.
            case 248:
                if ("layout/layout_custom_shop_two_viewpager_0".equals(tag)) {
                    return new DualPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_shop_two_viewpager is invalid. Received: " + tag);
            // layout_custom_shop_viewpager is stored as 249; 248 / 50 = 4 keeps it here.
            case 249:
                if ("layout/layout_custom_shop_viewpager_0".equals(tag)) {
                    return new ViewpagerIndicatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_shop_viewpager is invalid. Received: " + tag);
            // Index 250 closes this range: (250 - 1) / 50 = 249 / 50 = 4, while 251 gives 5.
            case 250:
                if ("layout/layout_custom_small_place_rating_0".equals(tag)) {
                    return new RatingStarsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_small_place_rating is invalid. Received: " + tag);
        }
        // Reached only by a direct call with an index outside 201 to 250; the dispatch in
        // getDataBinder never sends one.
        return null;
    }

    /**
     * Handles indexes 251 to 300, where (index - 1) / 50 = 5: 251 gives 250 / 50 = 5 and 300 gives
     * 299 / 50 = 5. As elsewhere, the binding is created only when the view's tag equals the
     * expected string. The IllegalArgumentException message names the layout so a mismatch can be
     * traced to one layout.
     */
    private final ViewDataBinding createBindingsFor251To300(DataBindingComponent component, View view, int id, Object tag) {
        // Case order matches the static block's put order, so reading both lists side by side
        // shows each layout's index; a renumbering in one list must be mirrored in the other.
        switch (id) {
            // layout_custom_small_rating is stored as 251, the first index with (251 - 1) / 50 =
            // 5.
            case 251:
                if ("layout/layout_custom_small_rating_0".equals(tag)) {
                    return new RatingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_small_rating is invalid. Received: " + tag);
            // Index 252 comes from layout_custom_star_checkbox_item; (252 - 1) / 50 = 251 / 50 =
            // 5.
            case 252:
                if ("layout/layout_custom_star_checkbox_item_0".equals(tag)) {
                    return new RatingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_star_checkbox_item is invalid. Received: " + tag);
            // layout_custom_submit_review holds 253; 252 / 50 = 5 routes it here.
            case 253:
                if ("layout/layout_custom_submit_review_0".equals(tag)) {
                    return new ReviewRatingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_submit_review is invalid. Received: " + tag);
            // Index 254 belongs to layout_custom_support_item; (254 - 1) / 50 = 5.
            case 254:
                if ("layout/layout_custom_support_item_0".equals(tag)) {
                    return new AboutMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_support_item is invalid. Received: " + tag);
            // layout_custom_vendor_filter_item is stored as 255; 254 / 50 = 5 picks this method.
            case 255:
                if ("layout/layout_custom_vendor_filter_item_0".equals(tag)) {
                    return new LayoutCustomVendorFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_vendor_filter_item is invalid. Received: " + tag);
            // Index 256 is the layout_custom_video_with_controller entry; (256 - 1) / 50 = 255 /
            // 50 = 5.
            case 256:
                if ("layout/layout_custom_video_with_controller_0".equals(tag)) {
                    return new VideoPlayerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_video_with_controller is invalid. Received: " + tag);
            // layout_divider_item holds 257; 256 / 50 = 5 keeps it here.
            case 257:
                if ("layout/layout_divider_item_0".equals(tag)) {
                    return new DividerItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_divider_item is invalid. Received: " + tag);
            // Index 258 comes from layout_email_address_item; (258 - 1) / 50 = 5.
            case 258:
                if ("layout/layout_email_address_item_0".equals(tag)) {
                    return new ContactInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_email_address_item is invalid. Received: " + tag);
            // layout_erl_custom_banner is stored as 259; 258 / 50 = 5 routes it to this range.
            case 259:
                if ("layout/layout_erl_custom_banner_0".equals(tag)) {
                    return new BannerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_erl_custom_banner is invalid. Received: " + tag);
            // Index 260 belongs to layout_erl_custom_viewpager; (260 - 1) / 50 = 259 / 50 = 5.
            case 260:
                if ("layout/layout_erl_custom_viewpager_0".equals(tag)) {
                    return new ShopPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_erl_custom_viewpager is invalid. Received: " + tag);
            // layout_erl_spinner_item holds 261; 260 / 50 = 5 picks this method.
            case 261:
                if ("layout/layout_erl_spinner_item_0".equals(tag)) {
                    return new DescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_erl_spinner_item is invalid. Received: " + tag);
            // Index 262 is the layout_exchange_refund_order_details_item entry; (262 - 1) / 50 =
            // 5.
            case 262:
                if ("layout/layout_exchange_refund_order_details_item_0".equals(tag)) {
                    return new ItemTitleDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_refund_order_details_item is invalid. Received: " + tag);
            // layout_exchange_refund_recyclerview_item is stored as 263; 262 / 50 = 5 sends it
            // here.
            case 263:
                if ("layout/layout_exchange_refund_recyclerview_item_0".equals(tag)) {
                    return new CircleDividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_refund_recyclerview_item is invalid. Received: " + tag);
            // Index 264 comes from layout_exchange_refund_return_details_item; (264 - 1) / 50 =
            // 263 / 50 = 5.
            case 264:
                if ("layout/layout_exchange_refund_return_details_item_0".equals(tag)) {
                    return new RefundAmountBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_refund_return_details_item is invalid. Received: " + tag);
            // layout_exchange_refund_return_item holds 265; 264 / 50 = 5 keeps it in this range.
            case 265:
                if ("layout/layout_exchange_refund_return_item_0".equals(tag)) {
                    return new OrderExchangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_refund_return_item is invalid. Received: " + tag);
            // Index 266 belongs to layout_expense_category_item; (266 - 1) / 50 = 5.
            case 266:
                if ("layout/layout_expense_category_item_0".equals(tag)) {
                    return new IconTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_expense_category_item is invalid. Received: " + tag);
            // layout_expense_people_list_item is stored as 267; 266 / 50 = 5 routes it here.
            case 267:
                if ("layout/layout_expense_people_list_item_0".equals(tag)) {
                    return new ProfileImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_expense_people_list_item is invalid. Received: " + tag);
            // Index 268 is the layout_favourite_item entry; (268 - 1) / 50 = 267 / 50 = 5.
            case 268:
                if ("layout/layout_favourite_item_0".equals(tag)) {
                    return new LayoutFavouriteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_favourite_item is invalid. Received: " + tag);
            // layout_filter_item holds 269; 268 / 50 = 5 picks this method.
            case 269:
                if ("layout/layout_filter_item_0".equals(tag)) {
                    return new ShortcutButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_item is invalid. Received: " + tag);
            // Index 270 comes from layout_filter_item_header; (270 - 1) / 50 = 5, and its
            // "_header" tag is kept apart from that of 269 by exact equals.
            case 270:
                if ("layout/layout_filter_item_header_0".equals(tag)) {
                    return new ViewAllArrowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_item_header is invalid. Received: " + tag);
            // layout_flight_type_container is stored as 271; 270 / 50 = 5 keeps it here.
            case 271:
                if ("layout/layout_flight_type_container_0".equals(tag)) {
                    return new FlightRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_flight_type_container is invalid. Received: " + tag);
            // Index 272 belongs to layout_flypass_redemption_guide; (272 - 1) / 50 = 271 / 50 = 5.
            case 272:
                if ("layout/layout_flypass_redemption_guide_0".equals(tag)) {
                    return new FlypassRedemptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_flypass_redemption_guide is invalid. Received: " + tag);
            // layout_header_textview holds 273; 272 / 50 = 5 routes it to this range.
            case 273:
                if ("layout/layout_header_textview_0".equals(tag)) {
                    return new TitleDividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_header_textview is invalid. Received: " + tag);
            // Index 274 is the layout_header_vendor entry; (274 - 1) / 50 = 5.
            case 274:
                if ("layout/layout_header_vendor_0".equals(tag)) {
                    return new ShopCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_header_vendor is invalid. Received: " + tag);
            // layout_invite_trip_list_item is stored as 275; 274 / 50 = 5 picks this method.
            case 275:
                if ("layout/layout_invite_trip_list_item_0".equals(tag)) {
                    return new ItemProfileImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invite_trip_list_item is invalid. Received: " + tag);
            // Index 276 comes from layout_invite_tripmate_item_layout; (276 - 1) / 50 = 275 / 50 =
            // 5.
            case 276:
                if ("layout/layout_invite_tripmate_item_layout_0".equals(tag)) {
                    return new RemoveItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invite_tripmate_item_layout is invalid. Received: " + tag);
            // layout_itinerary_item holds 277; 276 / 50 = 5 sends it here.
            case 277:
                if ("layout/layout_itinerary_item_0".equals(tag)) {
                    return new HomeCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_itinerary_item is invalid. Received: " + tag);
            // Index 278 belongs to layout_j2u_form_item; (278 - 1) / 50 = 5.
            case 278:
                if ("layout/layout_j2u_form_item_0".equals(tag)) {
                    return new FlightInfoFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_j2u_form_item is invalid. Received: " + tag);
            // layout_j2u_status_detail_item is stored as 279; 278 / 50 = 5 keeps it in this range.
            case 279:
                if ("layout/layout_j2u_status_detail_item_0".equals(tag)) {
                    return new PickupPointBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_j2u_status_detail_item is invalid. Received: " + tag);
            // Index 280 is the layout_cyratro_2u_item entry; (280 - 1) / 50 = 279 / 50 = 5.
            case 280:
                if ("layout/layout_cyratro_2u_item_0".equals(tag)) {
                    return new ProductItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cyratro_2u_item is invalid. Received: " + tag);
            // layout_cyratro_my_voucher_item holds 281; 280 / 50 = 5 routes it here.
            case 281:
                if ("layout/layout_cyratro_my_voucher_item_0".equals(tag)) {
                    return new LayoutCyratroMyVoucherItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cyratro_my_voucher_item is invalid. Received: " + tag);
            // Index 282 comes from layout_language_currency_dropdown_item; (282 - 1) / 50 = 5.
            case 282:
                if ("layout/layout_language_currency_dropdown_item_0".equals(tag)) {
                    return new DescriptionBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_language_currency_dropdown_item is invalid. Received: " + tag);
            // layout_language_exchange_dropdown_item is stored as 283; 282 / 50 = 5 picks this
            // method.
            case 283:
                if ("layout/layout_language_exchange_dropdown_item_0".equals(tag)) {
                    return new SingleTextBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_language_exchange_dropdown_item is invalid. Received: " + tag);
            // Index 284 belongs to layout_loading_indicator; (284 - 1) / 50 = 283 / 50 = 5.
            case 284:
                if ("layout/layout_loading_indicator_0".equals(tag)) {
                    return new ProgressBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading_indicator is invalid. Received: " + tag);
            // layout_location_item holds 285; 284 / 50 = 5 keeps it here.
            case 285:
                if ("layout/layout_location_item_0".equals(tag)) {
                    return new MessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_location_item is invalid. Received: " + tag);
            // Index 286 is the layout_logout_item entry; (286 - 1) / 50 = 5.
            case 286:
                if ("layout/layout_logout_item_0".equals(tag)) {
                    return new LogoutIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_logout_item is invalid. Received: " + tag);
            // layout_most_search_product_header_item is stored as 287; 286 / 50 = 5 routes it to
            // this range.
            case 287:
                if ("layout/layout_most_search_product_header_item_0".equals(tag)) {
                    return new ViewMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_most_search_product_header_item is invalid. Received: " + tag);
            // Index 288 comes from layout_most_search_product_item; (288 - 1) / 50 = 287 / 50 = 5.
            case 288:
                if ("layout/layout_most_search_product_item_0".equals(tag)) {
                    return new ItemProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_most_search_product_item is invalid. Received: " + tag);
            // layout_new_plan_item holds 289; 288 / 50 = 5 picks this method.
            case 289:
                if ("layout/layout_new_plan_item_0".equals(tag)) {
                    return new LocationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_plan_item is invalid. Received: " + tag);
            // Index 290 belongs to layout_news_feed_item; (290 - 1) / 50 = 5.
            case 290:
                if ("layout/layout_news_feed_item_0".equals(tag)) {
                    return new ArticleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_news_feed_item is invalid. Received: " + tag);
            // layout_newsfeed is stored as 291; 290 / 50 = 5 sends it here, and its tag has no
            // underscore between news and feed, unlike 290.
            case 291:
                if ("layout/layout_newsfeed_0".equals(tag)) {
                    return new SearchBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_newsfeed is invalid. Received: " + tag);
            // Index 292 is the layout_no_data_item entry; (292 - 1) / 50 = 291 / 50 = 5.
            case 292:
                if ("layout/layout_no_data_item_0".equals(tag)) {
                    return new EmptyViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_data_item is invalid. Received: " + tag);
            // layout_no_profile_article_itinerary_list_item holds 293; 292 / 50 = 5 keeps it in
            // this range.
            case 293:
                if ("layout/layout_no_profile_article_itinerary_list_item_0".equals(tag)) {
                    return new CategoryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_profile_article_itinerary_list_item is invalid. Received: " + tag);
            // Index 294 comes from layout_opening_hour_item; (294 - 1) / 50 = 5.
            case 294:
                if ("layout/layout_opening_hour_item_0".equals(tag)) {
                    return new LayoutOpeningHourItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_opening_hour_item is invalid. Received: " + tag);
            // layout_option_and_pricing is stored as 295; 294 / 50 = 5 routes it here.
            case 295:
                if ("layout/layout_option_and_pricing_0".equals(tag)) {
                    return new VariantAddOnBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_option_and_pricing is invalid. Received: " + tag);
            // Index 296 belongs to layout_option_item; (296 - 1) / 50 = 295 / 50 = 5.
            case 296:
                if ("layout/layout_option_item_0".equals(tag)) {
                    return new OptionItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_option_item is invalid. Received: " + tag);
            // layout_option_title_item holds 297; 296 / 50 = 5 picks this method.
            case 297:
                if ("layout/layout_option_title_item_0".equals(tag)) {
                    return new PlanTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_option_title_item is invalid. Received: " + tag);
            // Index 298 is the layout_order_details_item entry; (298 - 1) / 50 = 5.
            case 298:
                if ("layout/layout_order_details_item_0".equals(tag)) {
                    return new OrderDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_details_item is invalid. Received: " + tag);
            // layout_order_product_item is stored as 299; 298 / 50 = 5 keeps it here.
            case 299:
                if ("layout/layout_order_product_item_0".equals(tag)) {
                    return new OrderOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_product_item is invalid. Received: " + tag);
            // Index 300 closes this range: (300 - 1) / 50 = 299 / 50 = 5, while 301 gives 6.
            case 300:
                if ("layout/layout_order_shipping_details_item_0".equals(tag)) {
                    return new TrackingInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_shipping_details_item is invalid. Received: " + tag);
        }
        // getDataBinder passes only 251 to 300 here, each with a case, so this null answers only a
        // direct call with another index.
        return null;
    }

    /**
     * Handles indexes 301 to 350, where (index - 1) / 50 = 6: 301 gives 300 / 50 = 6 and 350 gives
     * 349 / 50 = 6. A tag that matches builds a new binding on each call. A tag that does not
     * match throws IllegalArgumentException before any binding object is created.
     */
    private final ViewDataBinding createBindingsFor301To350(DataBindingComponent component, View view, int id, Object tag) {
        // Each case either returns or throws, so no case falls through into the next; removing a
        // throw would let a bad tag run on into the following case's check.
        switch (id) {
            // layout_order_shop_item is stored as 301, the first index with (301 - 1) / 50 = 6.
            case 301:
                if ("layout/layout_order_shop_item_0".equals(tag)) {
                    return new ItemShopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_shop_item is invalid. Received: " + tag);
            // Index 302 comes from layout_order_status_item; (302 - 1) / 50 = 301 / 50 = 6.
            case 302:
                if ("layout/layout_order_status_item_0".equals(tag)) {
                    return new TopBottomLineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_status_item is invalid. Received: " + tag);
            // layout_order_subtotal_item holds 303; 302 / 50 = 6 routes it here.
            case 303:
                if ("layout/layout_order_subtotal_item_0".equals(tag)) {
                    return new OrderSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_subtotal_item is invalid. Received: " + tag);
            // Index 304 belongs to layout_order_summary_item; (304 - 1) / 50 = 6.
            case 304:
                if ("layout/layout_order_summary_item_0".equals(tag)) {
                    return new OrderSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_summary_item is invalid. Received: " + tag);
            // layout_payment_method_item is stored as 305; 304 / 50 = 6 picks this method.
            case 305:
                if ("layout/layout_payment_method_item_0".equals(tag)) {
                    return new RedeemPointsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_method_item is invalid. Received: " + tag);
            // Index 306 is the layout_photo_video_item entry; (306 - 1) / 50 = 305 / 50 = 6.
            case 306:
                if ("layout/layout_photo_video_item_0".equals(tag)) {
                    return new SimpleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_video_item is invalid. Received: " + tag);
            // layout_place_item holds 307; 306 / 50 = 6 keeps it here.
            case 307:
                if ("layout/layout_place_item_0".equals(tag)) {
                    return new LayoutPlaceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_place_item is invalid. Received: " + tag);
            // Index 308 comes from layout_place_view_more_item; (308 - 1) / 50 = 6.
            case 308:
                if ("layout/layout_place_view_more_item_0".equals(tag)) {
                    return new ViewMoreBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_place_view_more_item is invalid. Received: " + tag);
            // layout_places_add_new_item is stored as 309; 308 / 50 = 6 routes it to this range.
            case 309:
                if ("layout/layout_places_add_new_item_0".equals(tag)) {
                    return new CategoryPlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_places_add_new_item is invalid. Received: " + tag);
            // Index 310 belongs to layout_plan_empty_state_item; (310 - 1) / 50 = 309 / 50 = 6.
            case 310:
                if ("layout/layout_plan_empty_state_item_0".equals(tag)) {
                    return new EmptyPlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_empty_state_item is invalid. Received: " + tag);
            // layout_plan_expense_category_item holds 311; 310 / 50 = 6 picks this method.
            case 311:
                if ("layout/layout_plan_expense_category_item_0".equals(tag)) {
                    return new CategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_expense_category_item is invalid. Received: " + tag);
            // Index 312 is the layout_plan_item_title entry; (312 - 1) / 50 = 6.
            case 312:
                if ("layout/layout_plan_item_title_0".equals(tag)) {
                    return new DealsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_item_title is invalid. Received: " + tag);
            // layout_plan_itinerary_item is stored as 313; 312 / 50 = 6 sends it here.
            case 313:
                if ("layout/layout_plan_itinerary_item_0".equals(tag)) {
                    return new ItineraryArticleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_itinerary_item is invalid. Received: " + tag);
            // Index 314 comes from layout_plan_location_item; (314 - 1) / 50 = 313 / 50 = 6.
            case 314:
                if ("layout/layout_plan_location_item_0".equals(tag)) {
                    return new ItemItineraryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_location_item is invalid. Received: " + tag);
            // layout_plan_name_date_pax_count_item holds 315; 314 / 50 = 6 keeps it in this range.
            case 315:
                if ("layout/layout_plan_name_date_pax_count_item_0".equals(tag)) {
                    return new SearchGuestsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_name_date_pax_count_item is invalid. Received: " + tag);
            // Index 316 belongs to layout_plan_notes_input_item; (316 - 1) / 50 = 6.
            case 316:
                if ("layout/layout_plan_notes_input_item_0".equals(tag)) {
                    return new PlanNotesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_notes_input_item is invalid. Received: " + tag);
            // layout_plan_places is stored as 317; 316 / 50 = 6 routes it here.
            case 317:
                if ("layout/layout_plan_places_0".equals(tag)) {
                    return new PlanPlaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_places is invalid. Received: " + tag);
            // Index 318 is the layout_plan_places_section_item entry; (318 - 1) / 50 = 317 / 50 =
            // 6.
            case 318:
                if ("layout/layout_plan_places_section_item_0".equals(tag)) {
                    return new PlanPlacesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_places_section_item is invalid. Received: " + tag);
            // layout_price_range_item holds 319; 318 / 50 = 6 picks this method.
            case 319:
                if ("layout/layout_price_range_item_0".equals(tag)) {
                    return new PriceFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_price_range_item is invalid. Received: " + tag);
            // Index 320 comes from layout_product_add_on; (320 - 1) / 50 = 6.
            case 320:
                if ("layout/layout_product_add_on_0".equals(tag)) {
                    return new VariantAddOnBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_add_on is invalid. Received: " + tag);
            // layout_product_assurance is stored as 321; 320 / 50 = 6 keeps it here.
            case 321:
                if ("layout/layout_product_assurance_0".equals(tag)) {
                    return new BadgeCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_assurance is invalid. Received: " + tag);
            // Index 322 belongs to layout_product_bundle_gridlayout_item; (322 - 1) / 50 = 321 /
            // 50 = 6.
            case 322:
                if ("layout/layout_product_bundle_gridlayout_item_0".equals(tag)) {
                    return new GridEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_bundle_gridlayout_item is invalid. Received: " + tag);
            // layout_product_bundle_image_item holds 323; 322 / 50 = 6 routes it to this range.
            case 323:
                if ("layout/layout_product_bundle_image_item_0".equals(tag)) {
                    return new ImageBundleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_bundle_image_item is invalid. Received: " + tag);
            // Index 324 is the layout_product_bundle_item entry; (324 - 1) / 50 = 6.
            case 324:
                if ("layout/layout_product_bundle_item_0".equals(tag)) {
                    return new RecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_bundle_item is invalid. Received: " + tag);
            // layout_product_checkbox_item is stored as 325; 324 / 50 = 6 picks this method.
            case 325:
                if ("layout/layout_product_checkbox_item_0".equals(tag)) {
                    return new CheckboxDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_checkbox_item is invalid. Received: " + tag);
            // Index 326 comes from layout_product_color_item; (326 - 1) / 50 = 325 / 50 = 6.
            case 326:
                if ("layout/layout_product_color_item_0".equals(tag)) {
                    return new CardProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_color_item is invalid. Received: " + tag);
            // layout_product_details_item holds 327; 326 / 50 = 6 sends it here.
            case 327:
                if ("layout/layout_product_details_item_0".equals(tag)) {
                    return new ItemDetailParentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_details_item is invalid. Received: " + tag);
            // Index 328 belongs to layout_product_flexbox_item; (328 - 1) / 50 = 6.
            case 328:
                if ("layout/layout_product_flexbox_item_0".equals(tag)) {
                    return new ChipFlowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_flexbox_item is invalid. Received: " + tag);
            // layout_product_highlight_item is stored as 329; 328 / 50 = 6 keeps it in this range.
            case 329:
                if ("layout/layout_product_highlight_item_0".equals(tag)) {
                    return new HighlightItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_highlight_item is invalid. Received: " + tag);
            // Index 330 is the layout_product_info_item entry; (330 - 1) / 50 = 329 / 50 = 6.
            case 330:
                if ("layout/layout_product_info_item_0".equals(tag)) {
                    return new ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_info_item is invalid. Received: " + tag);
            // layout_product_reviews_rating_item holds 331; 330 / 50 = 6 routes it here.
            case 331:
                if ("layout/layout_product_reviews_rating_item_0".equals(tag)) {
                    return new ReviewSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_reviews_rating_item is invalid. Received: " + tag);
            // Index 332 comes from layout_product_size_item; (332 - 1) / 50 = 6.
            case 332:
                if ("layout/layout_product_size_item_0".equals(tag)) {
                    return new FrameTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_size_item is invalid. Received: " + tag);
            // layout_profile_details_item is stored as 333; 332 / 50 = 6 picks this method.
            case 333:
                if ("layout/layout_profile_details_item_0".equals(tag)) {
                    return new ArticleEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_details_item is invalid. Received: " + tag);
            // Index 334 belongs to layout_profile_enrich_details; (334 - 1) / 50 = 333 / 50 = 6.
            case 334:
                if ("layout/layout_profile_enrich_details_0".equals(tag)) {
                    return new ProfileEnrichBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_enrich_details is invalid. Received: " + tag);
            // layout_profile_itinerary_item holds 335; 334 / 50 = 6 keeps it here.
            case 335:
                if ("layout/layout_profile_itinerary_item_0".equals(tag)) {
                    return new ItineraryCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_itinerary_item is invalid. Received: " + tag);
            // Index 336 is the layout_progress_bar entry; (336 - 1) / 50 = 6.
            case 336:
                if ("layout/layout_progress_bar_0".equals(tag)) {
                    return new ProgressBarFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
            // layout_promo_item is stored as 337; 336 / 50 = 6 routes it to this range.
            case 337:
                if ("layout/layout_promo_item_0".equals(tag)) {
                    return new ViewAllBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_promo_item is invalid. Received: " + tag);
            // Index 338 comes from layout_public_holiday_checkbox_item; (338 - 1) / 50 = 337 / 50
            // = 6.
            case 338:
                if ("layout/layout_public_holiday_checkbox_item_0".equals(tag)) {
                    return new PubCheckboxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_public_holiday_checkbox_item is invalid. Received: " + tag);
            // layout_search_add_place_item holds 339; 338 / 50 = 6 picks this method.
            case 339:
                if ("layout/layout_search_add_place_item_0".equals(tag)) {
                    return new SearchPlacesEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_add_place_item is invalid. Received: " + tag);
            // Index 340 belongs to layout_searchview; (340 - 1) / 50 = 6.
            case 340:
                if ("layout/layout_searchview_0".equals(tag)) {
                    return new ItemSearchBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_searchview is invalid. Received: " + tag);
            // layout_select_date is stored as 341; 340 / 50 = 6 sends it here.
            case 341:
                if ("layout/layout_select_date_0".equals(tag)) {
                    return new DatePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_date is invalid. Received: " + tag);
            // Index 342 is the layout_select_type_item entry; (342 - 1) / 50 = 341 / 50 = 6.
            case 342:
                if ("layout/layout_select_type_item_0".equals(tag)) {
                    return new SelectTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_type_item is invalid. Received: " + tag);
            // layout_select_variant_product holds 343; 342 / 50 = 6 keeps it in this range.
            case 343:
                if ("layout/layout_select_variant_product_0".equals(tag)) {
                    return new AddOnItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_variant_product is invalid. Received: " + tag);
            // Index 344 comes from layout_set_default_address_item; (344 - 1) / 50 = 6.
            case 344:
                if ("layout/layout_set_default_address_item_0".equals(tag)) {
                    return new DescriptionCheckBoxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_set_default_address_item is invalid. Received: " + tag);
            // layout_shipping_billing_address_item is stored as 345; 344 / 50 = 6 routes it here.
            case 345:
                if ("layout/layout_shipping_billing_address_item_0".equals(tag)) {
                    return new AddressBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shipping_billing_address_item is invalid. Received: " + tag);
            // Index 346 belongs to layout_shop_header_image_item; (346 - 1) / 50 = 345 / 50 = 6.
            case 346:
                if ("layout/layout_shop_header_image_item_0".equals(tag)) {
                    return new FilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_header_image_item is invalid. Received: " + tag);
            // layout_shop_header_item holds 347; 346 / 50 = 6 picks this method.
            case 347:
                if ("layout/layout_shop_header_item_0".equals(tag)) {
                    return new TitleSubtitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_header_item is invalid. Received: " + tag);
            // Index 348 is the layout_shop_name_follow_chat_item entry; (348 - 1) / 50 = 6.
            case 348:
                if ("layout/layout_shop_name_follow_chat_item_0".equals(tag)) {
                    return new ShareItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_name_follow_chat_item is invalid. Received: " + tag);
            // layout_shop_product_item is stored as 349; 348 / 50 = 6 keeps it here.
            case 349:
                if ("layout/layout_shop_product_item_0".equals(tag)) {
                    return new ProductItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_product_item is invalid. Received: " + tag);
            // Index 350 closes this range: (350 - 1) / 50 = 349 / 50 = 6, while 351 gives 7.
            case 350:
                if ("layout/layout_shopping_cart_item_0".equals(tag)) {
                    return new ShoppingCartItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shopping_cart_item is invalid. Received: " + tag);
        }
        // Only a direct call with an index outside 301 to 350 gets this null; the dispatch sends
        // just that span here.
        return null;
    }

    /**
     * Handles indexes 351 to 375, where (index - 1) / 50 = 7: 351 gives 350 / 50 = 7 and 375 gives
     * 374 / 50 = 7. This range holds 25 layouts, not 50, because the static table stops at 375. A
     * new layout given index 376 would also arrive here and needs its own case; until then it
     * would return null.
     */
    private final ViewDataBinding createBindingsFor351To375(DataBindingComponent component, View view, int id, Object tag) {
        // Indexes 376 to 400 would still compute to 7 and reach this switch, so new layouts can be
        // appended here before a ninth method and dispatch branch are needed.
        switch (id) {
            // layout_show_message is stored as 351, the first index with (351 - 1) / 50 = 7.
            case 351:
                if ("layout/layout_show_message_0".equals(tag)) {
                    return new TitleDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_show_message is invalid. Received: " + tag);
            // Index 352 comes from layout_spinner_input_text_item; (352 - 1) / 50 = 351 / 50 = 7.
            case 352:
                if ("layout/layout_spinner_input_text_item_0".equals(tag)) {
                    return new RefundAmountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_spinner_input_text_item is invalid. Received: " + tag);
            // layout_spinner_item holds 353; 352 / 50 = 7 routes it here.
            case 353:
                if ("layout/layout_spinner_item_0".equals(tag)) {
                    return new ItemSpinnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_spinner_item is invalid. Received: " + tag);
            // Index 354 belongs to layout_to_review_item; (354 - 1) / 50 = 7.
            case 354:
                if ("layout/layout_to_review_item_0".equals(tag)) {
                    return new ReviewCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_to_review_item is invalid. Received: " + tag);
            // layout_toolbar_orange is stored as 355; 354 / 50 = 7 picks this method.
            case 355:
                if ("layout/layout_toolbar_orange_0".equals(tag)) {
                    return new PreviewBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_orange is invalid. Received: " + tag);
            // Index 356 is the layout_toolbar_skip entry; (356 - 1) / 50 = 355 / 50 = 7.
            case 356:
                if ("layout/layout_toolbar_skip_0".equals(tag)) {
                    return new OnboardingSkipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_skip is invalid. Received: " + tag);
            // layout_toolbar_variant holds 357; 356 / 50 = 7 keeps it here.
            case 357:
                if ("layout/layout_toolbar_variant_0".equals(tag)) {
                    return new ToolbarIncludesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_variant is invalid. Received: " + tag);
            // Index 358 comes from layout_toolbar_with_back; (358 - 1) / 50 = 7, and its tag must
            // not carry the "_grey" or "_text_left" endings of 359 and 360.
            case 358:
                if ("layout/layout_toolbar_with_back_0".equals(tag)) {
                    return new PreviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_back is invalid. Received: " + tag);
            // layout_toolbar_with_back_grey is stored as 359; 358 / 50 = 7 routes it to this
            // range.
            case 359:
                if ("layout/layout_toolbar_with_back_grey_0".equals(tag)) {
                    return new DropdownItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_back_grey is invalid. Received: " + tag);
            // Index 360 belongs to layout_toolbar_with_back_text_left; (360 - 1) / 50 = 359 / 50 =
            // 7.
            case 360:
                if ("layout/layout_toolbar_with_back_text_left_0".equals(tag)) {
                    return new PreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_back_text_left is invalid. Received: " + tag);
            // layout_toolbar_with_logo holds 361; 360 / 50 = 7 picks this method.
            case 361:
                if ("layout/layout_toolbar_with_logo_0".equals(tag)) {
                    return new ImageLeftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_logo is invalid. Received: " + tag);
            // Index 362 is the layout_toolbar_with_logo_and_cart entry; (362 - 1) / 50 = 7.
            case 362:
                if ("layout/layout_toolbar_with_logo_and_cart_0".equals(tag)) {
                    return new CartBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_logo_and_cart is invalid. Received: " + tag);
            // layout_toolbar_with_right_icon is stored as 363; 362 / 50 = 7 sends it here.
            case 363:
                if ("layout/layout_toolbar_with_right_icon_0".equals(tag)) {
                    return new BarImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_right_icon is invalid. Received: " + tag);
            // Index 364 comes from layout_toolbar_with_search; (364 - 1) / 50 = 363 / 50 = 7.
            case 364:
                if ("layout/layout_toolbar_with_search_0".equals(tag)) {
                    return new SearchBarBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_search is invalid. Received: " + tag);
            // layout_total_post_header holds 365; 364 / 50 = 7 keeps it in this range.
            case 365:
                if ("layout/layout_total_post_header_0".equals(tag)) {
                    return new SocialProfilePostsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_total_post_header is invalid. Received: " + tag);
            // Index 366 belongs to layout_train_item; (366 - 1) / 50 = 7.
            case 366:
                if ("layout/layout_train_item_0".equals(tag)) {
                    return new ItemTrainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_item is invalid. Received: " + tag);
            // layout_tripmates_spinner_item is stored as 367; 366 / 50 = 7 routes it here.
            case 367:
                if ("layout/layout_tripmates_spinner_item_0".equals(tag)) {
                    return new CategoryTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_tripmates_spinner_item is invalid. Received: " + tag);
            // Index 368 is the layout_type_of_transport entry; (368 - 1) / 50 = 367 / 50 = 7.
            case 368:
                if ("layout/layout_type_of_transport_0".equals(tag)) {
                    return new FlightVoucherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_type_of_transport is invalid. Received: " + tag);
            // layout_upcoming_past_plan_item holds 369; 368 / 50 = 7 picks this method.
            case 369:
                if ("layout/layout_upcoming_past_plan_item_0".equals(tag)) {
                    return new PlanDateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_upcoming_past_plan_item is invalid. Received: " + tag);
            // Index 370 comes from layout_upload_video_photo_item; (370 - 1) / 50 = 7.
            case 370:
                if ("layout/layout_upload_video_photo_item_0".equals(tag)) {
                    return new GalleryUploadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_upload_video_photo_item is invalid. Received: " + tag);
            // layout_visible_to_checkbox is stored as 371; 370 / 50 = 7 keeps it here.
            case 371:
                if ("layout/layout_visible_to_checkbox_0".equals(tag)) {
                    return new CheckItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_visible_to_checkbox is invalid. Received: " + tag);
            // Index 372 belongs to layout_vote_tripmate_list_item; (372 - 1) / 50 = 371 / 50 = 7.
            case 372:
                if ("layout/layout_vote_tripmate_list_item_0".equals(tag)) {
                    return new AddMoreUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_vote_tripmate_list_item is invalid. Received: " + tag);
            // layout_voucher_list_empty_state holds 373; 372 / 50 = 7 routes it to this range.
            case 373:
                if ("layout/layout_voucher_list_empty_state_0".equals(tag)) {
                    return new NoVoucherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_voucher_list_empty_state is invalid. Received: " + tag);
            // Index 374 is the manage_tripmate_item_layout entry; (374 - 1) / 50 = 7.
            case 374:
                if ("layout/manage_tripmate_item_layout_0".equals(tag)) {
                    return new ProfileRoleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for manage_tripmate_item_layout is invalid. Received: " + tag);
            // Index 375 is the highest value in the table: tab_layout_order_status gives (375 - 1)
            // / 50 = 374 / 50 = 7.
            case 375:
                if ("layout/tab_layout_order_status_0".equals(tag)) {
                    return new BadgeCountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_layout_order_status is invalid. Received: " + tag);
        }
        // Reached for an index from 376 to 400 once such a value exists in the table, or for any
        // other index a direct caller passes; in both cases the result is null.
        return null;
    }

    static {
        // The JVM runs this block once when the class is initialized, so the table is full before
        // any getDataBinder call reads it. Values count up from 1 in put order, and each must
        // equal the case number that builds that layout's binding. For example,
        // activity_add_location gets 1, so case 1 of createBindingsFor1To50 must expect
        // "layout/activity_add_location_0".
        layoutIndexes.put(R.layout.activity_add_location, 1);
        layoutIndexes.put(R.layout.activity_add_new_address, 2);
        layoutIndexes.put(R.layout.activity_add_place, 3);
        layoutIndexes.put(R.layout.activity_address_list, 4);
        layoutIndexes.put(R.layout.activity_app_guide, 5);
        layoutIndexes.put(R.layout.activity_article_collection, 6);
        layoutIndexes.put(R.layout.activity_article_comment, 7);
        layoutIndexes.put(R.layout.activity_article_content_guidelines, 8);
        layoutIndexes.put(R.layout.activity_article_details, 9);
        layoutIndexes.put(R.layout.activity_article_list, 10);
        layoutIndexes.put(R.layout.activity_article_single_list, 11);
        layoutIndexes.put(R.layout.activity_article_submission_form, 12);
        layoutIndexes.put(R.layout.activity_attachment_view, 13);
        layoutIndexes.put(R.layout.activity_banner_webview, 14);
        layoutIndexes.put(R.layout.activity_check_out, 15);
        layoutIndexes.put(R.layout.activity_create_plan, 16);
        layoutIndexes.put(R.layout.activity_delete_account, 17);
        layoutIndexes.put(R.layout.activity_external_product_web, 18);
        layoutIndexes.put(R.layout.activity_filter, 19);
        layoutIndexes.put(R.layout.activity_gallery, 20);
        layoutIndexes.put(R.layout.activity_gallery_video, 21);
        layoutIndexes.put(R.layout.activity_itinerary, 22);
        layoutIndexes.put(R.layout.activity_cyratro_detail, 23);
        layoutIndexes.put(R.layout.activity_cyratro_newsfeed, 24);
        layoutIndexes.put(R.layout.activity_cyratro_promotion_detail, 25);
        layoutIndexes.put(R.layout.activity_landing, 26);
        layoutIndexes.put(R.layout.activity_live_chat_list, 27);
        layoutIndexes.put(R.layout.activity_live_chat_message_list, 28);
        layoutIndexes.put(R.layout.activity_manage_tripmate, 29);
        layoutIndexes.put(R.layout.activity_map, 30);
        layoutIndexes.put(R.layout.activity_my_wishlist, 31);
        layoutIndexes.put(R.layout.activity_options_pricing, 32);
        layoutIndexes.put(R.layout.activity_order_status, 33);
        layoutIndexes.put(R.layout.activity_plan_detail, 34);
        layoutIndexes.put(R.layout.activity_plan_list, 35);
        layoutIndexes.put(R.layout.activity_plan_main_overview, 36);
        layoutIndexes.put(R.layout.activity_plan_map, 37);
        layoutIndexes.put(R.layout.activity_plan_section_list, 38);
        layoutIndexes.put(R.layout.activity_review, 39);
        layoutIndexes.put(R.layout.activity_review_list, 40);
        layoutIndexes.put(R.layout.activity_see_more_review, 41);
        layoutIndexes.put(R.layout.activity_setup_add_location, 42);
        layoutIndexes.put(R.layout.activity_shop_product_details, 43);
        layoutIndexes.put(R.layout.activity_shop_product_list, 44);
        layoutIndexes.put(R.layout.activity_shop_search_result, 45);
        layoutIndexes.put(R.layout.activity_shopping_cart, 46);
        layoutIndexes.put(R.layout.activity_social_profile, 47);
        layoutIndexes.put(R.layout.activity_splash_screen, 48);
        layoutIndexes.put(R.layout.activity_submit_review, 49);
        // Index 50 is the last one the first method owns: (50 - 1) / 50 = 0.
        layoutIndexes.put(R.layout.activity_tab, 50);
        // Index 51 starts the second range, since (51 - 1) / 50 = 1; an index moved across this
        // boundary must also have its case moved to the other method.
        layoutIndexes.put(R.layout.activity_train_erl, 51);
        layoutIndexes.put(R.layout.activity_train_list, 52);
        layoutIndexes.put(R.layout.activity_update_openining_hour, 53);
        layoutIndexes.put(R.layout.activity_vendor_filter, 54);
        layoutIndexes.put(R.layout.activity_voucher_info, 55);
        layoutIndexes.put(R.layout.add_expense_bottom_view, 56);
        layoutIndexes.put(R.layout.category_delete_view, 57);
        layoutIndexes.put(R.layout.copy_to_dialog, 58);
        layoutIndexes.put(R.layout.date_item_itinerary, 59);
        layoutIndexes.put(R.layout.date_list_item, 60);
        layoutIndexes.put(R.layout.dialog_article_submission, 61);
        layoutIndexes.put(R.layout.dialog_bundle, 62);
        layoutIndexes.put(R.layout.dialog_full_screen, 63);
        layoutIndexes.put(R.layout.dialog_not_login, 64);
        layoutIndexes.put(R.layout.dialog_plan_delete, 65);
        layoutIndexes.put(R.layout.dialog_redeem_voucher, 66);
        layoutIndexes.put(R.layout.dialog_trail_details, 67);
        layoutIndexes.put(R.layout.dialog_upload_photo_options, 68);
        layoutIndexes.put(R.layout.expense_list_item, 69);
        layoutIndexes.put(R.layout.expense_sub_list_item, 70);
        layoutIndexes.put(R.layout.fragment_article, 71);
        layoutIndexes.put(R.layout.fragment_article_collection, 72);
        layoutIndexes.put(R.layout.fragment_article_saved_list_dialog, 73);
        layoutIndexes.put(R.layout.fragment_bottom_budget_list, 74);
        layoutIndexes.put(R.layout.fragment_bottom_checkbox, 75);
        layoutIndexes.put(R.layout.fragment_bottom_choose_plan_date, 76);
        layoutIndexes.put(R.layout.fragment_bottom_invite_tripmate, 77);
        layoutIndexes.put(R.layout.fragment_bottom_overview_option, 78);
        layoutIndexes.put(R.layout.fragment_bottom_place_details_to, 79);
        layoutIndexes.put(R.layout.fragment_bottom_visible_to, 80);
        layoutIndexes.put(R.layout.fragment_checklist, 81);
        layoutIndexes.put(R.layout.fragment_exchange_refund_return, 82);
        layoutIndexes.put(R.layout.fragment_expenses, 83);
        layoutIndexes.put(R.layout.fragment_guide, 84);
        layoutIndexes.put(R.layout.fragment_homepage_more, 85);
        layoutIndexes.put(R.layout.fragment_itinerary, 86);
        layoutIndexes.put(R.layout.fragment_my_address, 87);
        layoutIndexes.put(R.layout.fragment_my_article, 88);
        layoutIndexes.put(R.layout.fragment_my_details, 89);
        layoutIndexes.put(R.layout.fragment_my_favourite, 90);
        layoutIndexes.put(R.layout.fragment_my_followed_stores, 91);
        layoutIndexes.put(R.layout.fragment_my_orders, 92);
        layoutIndexes.put(R.layout.fragment_my_reviews, 93);
        layoutIndexes.put(R.layout.fragment_my_voucher, 94);
        layoutIndexes.put(R.layout.fragment_my_voucher_flypass, 95);
        layoutIndexes.put(R.layout.fragment_my_voucher_ori, 96);
        layoutIndexes.put(R.layout.fragment_new_travel_document, 97);
        layoutIndexes.put(R.layout.fragment_order, 98);
        layoutIndexes.put(R.layout.fragment_order_success_fail, 99);
        // Index 100 still gives 99 / 50 = 1 and stays with createBindingsFor51To100.
        layoutIndexes.put(R.layout.fragment_overview, 100);
        // Index 101 gives 100 / 50 = 2, the first value handled by createBindingsFor101To150.
        layoutIndexes.put(R.layout.fragment_past_plan, 101);
        layoutIndexes.put(R.layout.fragment_pdf_photo_picker, 102);
        layoutIndexes.put(R.layout.fragment_photo_bottom_dialog, 103);
        layoutIndexes.put(R.layout.fragment_plan_new, 104);
        layoutIndexes.put(R.layout.fragment_plan_revamp, 105);
        layoutIndexes.put(R.layout.fragment_plan_travel_document, 106);
        layoutIndexes.put(R.layout.fragment_profile_article_itinerary, 107);
        layoutIndexes.put(R.layout.fragment_report_list_dialog, 108);
        layoutIndexes.put(R.layout.fragment_report_more, 109);
        layoutIndexes.put(R.layout.fragment_settings, 110);
        layoutIndexes.put(R.layout.fragment_shop, 111);
        layoutIndexes.put(R.layout.fragment_shop_bottom_product_detail, 112);
        layoutIndexes.put(R.layout.fragment_shop_categories, 113);
        layoutIndexes.put(R.layout.fragment_shop_details, 114);
        layoutIndexes.put(R.layout.fragment_shop_feature_all_product, 115);
        layoutIndexes.put(R.layout.fragment_shop_search_result, 116);
        layoutIndexes.put(R.layout.fragment_step, 117);
        layoutIndexes.put(R.layout.fragment_submit_exchange_refund, 118);
        layoutIndexes.put(R.layout.fragment_to_review_reviewed, 119);
        layoutIndexes.put(R.layout.fragment_upcoming_plan, 120);
        layoutIndexes.put(R.layout.fragment_vendor_list, 121);
        layoutIndexes.put(R.layout.fragment_voucher_tab, 122);
        layoutIndexes.put(R.layout.item_category, 123);
        layoutIndexes.put(R.layout.item_checklist, 124);
        layoutIndexes.put(R.layout.item_image, 125);
        layoutIndexes.put(R.layout.item_photo_custom_layout, 126);
        layoutIndexes.put(R.layout.item_plan_text_empty, 127);
        layoutIndexes.put(R.layout.item_travel_doc_attachment, 128);
        layoutIndexes.put(R.layout.item_travel_document, 129);
        layoutIndexes.put(R.layout.item_type_image, 130);
        layoutIndexes.put(R.layout.layout_add_a_place, 131);
        layoutIndexes.put(R.layout.layout_add_category_spinner_item, 132);
        layoutIndexes.put(R.layout.layout_add_collection_item, 133);
        layoutIndexes.put(R.layout.layout_add_expense_people_item, 134);
        layoutIndexes.put(R.layout.layout_add_location_spinner_item, 135);
        layoutIndexes.put(R.layout.layout_add_new_item, 136);
        layoutIndexes.put(R.layout.layout_add_on_checkbox, 137);
        layoutIndexes.put(R.layout.layout_add_on_option_item, 138);
        layoutIndexes.put(R.layout.layout_add_on_radio, 139);
        layoutIndexes.put(R.layout.layout_add_on_title, 140);
        layoutIndexes.put(R.layout.layout_add_place_item, 141);
        layoutIndexes.put(R.layout.layout_additional_comment_detail_item, 142);
        layoutIndexes.put(R.layout.layout_additional_comment_display_item, 143);
        layoutIndexes.put(R.layout.layout_additional_comment_item, 144);
        layoutIndexes.put(R.layout.layout_additonal_note, 145);
        layoutIndexes.put(R.layout.layout_ads_item, 146);
        layoutIndexes.put(R.layout.layout_app_version_item, 147);
        layoutIndexes.put(R.layout.layout_apply_promo_code_item, 148);
        layoutIndexes.put(R.layout.layout_article_add_comment_item, 149);
        // Index 150 is the last for the third method: 149 / 50 = 2.
        layoutIndexes.put(R.layout.layout_article_collection_item, 150);
        // Index 151 gives 150 / 50 = 3 and moves to createBindingsFor151To200.
        layoutIndexes.put(R.layout.layout_article_comment, 151);
        layoutIndexes.put(R.layout.layout_article_content_guidelines_item, 152);
        layoutIndexes.put(R.layout.layout_article_destination_spinner, 153);
        layoutIndexes.put(R.layout.layout_article_details_content_item, 154);
        layoutIndexes.put(R.layout.layout_article_details_header_item, 155);
        layoutIndexes.put(R.layout.layout_article_details_more_from_author, 156);
        layoutIndexes.put(R.layout.layout_article_details_more_from_author_rv, 157);
        layoutIndexes.put(R.layout.layout_article_details_tag_view, 158);
        layoutIndexes.put(R.layout.layout_article_details_tag_view_item, 159);
        layoutIndexes.put(R.layout.layout_article_list_empty_state, 160);
        layoutIndexes.put(R.layout.layout_article_list_item, 161);
        layoutIndexes.put(R.layout.layout_article_read_all_comments_item, 162);
        layoutIndexes.put(R.layout.layout_article_submission_editext, 163);
        layoutIndexes.put(R.layout.layout_article_submission_form_category_dropdownlist, 164);
        layoutIndexes.put(R.layout.layout_article_submission_form_category_dropdownlist_item, 165);
        layoutIndexes.put(R.layout.layout_article_submission_form_category_textview, 166);
        layoutIndexes.put(R.layout.layout_article_submission_form_gallery_item, 167);
        layoutIndexes.put(R.layout.layout_article_submission_form_header_item, 168);
        layoutIndexes.put(R.layout.layout_article_submission_form_section_expand_item, 169);
        layoutIndexes.put(R.layout.layout_article_submission_form_section_item, 170);
        layoutIndexes.put(R.layout.layout_article_submission_textview, 171);
        layoutIndexes.put(R.layout.layout_article_submission_validation_item, 172);
        layoutIndexes.put(R.layout.layout_auto_search_complete, 173);
        layoutIndexes.put(R.layout.layout_big_header_textview, 174);
        layoutIndexes.put(R.layout.layout_bottom_add_a_place, 175);
        layoutIndexes.put(R.layout.layout_bottom_nav, 176);
        layoutIndexes.put(R.layout.layout_bottomsheet_itinerary, 177);
        layoutIndexes.put(R.layout.layout_bottomsheet_place_item, 178);
        layoutIndexes.put(R.layout.layout_bottomsheet_place_list, 179);
        layoutIndexes.put(R.layout.layout_bottomsheet_product_variant, 180);
        layoutIndexes.put(R.layout.layout_bottomsheet_wishlist, 181);
        layoutIndexes.put(R.layout.layout_bundle_item, 182);
        layoutIndexes.put(R.layout.layout_cart_item, 183);
        layoutIndexes.put(R.layout.layout_cart_product_item, 184);
        layoutIndexes.put(R.layout.layout_category_others_item, 185);
        layoutIndexes.put(R.layout.layout_choose_plan_date, 186);
        layoutIndexes.put(R.layout.layout_country_state_dropdown_item, 187);
        layoutIndexes.put(R.layout.layout_create_a_new_plan, 188);
        layoutIndexes.put(R.layout.layout_custom_add_photo_item, 189);
        layoutIndexes.put(R.layout.layout_custom_add_place_child_item, 190);
        layoutIndexes.put(R.layout.layout_custom_address_ddl_body_item, 191);
        layoutIndexes.put(R.layout.layout_custom_address_ddl_header_item, 192);
        layoutIndexes.put(R.layout.layout_custom_address_ddl_item, 193);
        layoutIndexes.put(R.layout.layout_custom_address_item, 194);
        layoutIndexes.put(R.layout.layout_custom_article_gallery_child_item, 195);
        layoutIndexes.put(R.layout.layout_custom_article_gallery_item, 196);
        layoutIndexes.put(R.layout.layout_custom_article_reject_reason_item, 197);
        layoutIndexes.put(R.layout.layout_custom_banner, 198);
        layoutIndexes.put(R.layout.layout_custom_bottom_button, 199);
        // Index 200 gives 199 / 50 = 3, still the fourth method.
        layoutIndexes.put(R.layout.layout_custom_bottom_button_radius_32, 200);
        // Index 201 gives 200 / 50 = 4, the first for createBindingsFor201To250.
        layoutIndexes.put(R.layout.layout_custom_categories, 201);
        layoutIndexes.put(R.layout.layout_custom_checkbox_item, 202);
        layoutIndexes.put(R.layout.layout_custom_country_state_item, 203);
        layoutIndexes.put(R.layout.layout_custom_detail_info, 204);
        layoutIndexes.put(R.layout.layout_custom_detail_item_empty_header, 205);
        layoutIndexes.put(R.layout.layout_custom_detail_recycler_item, 206);
        layoutIndexes.put(R.layout.layout_custom_discover_item, 207);
        layoutIndexes.put(R.layout.layout_custom_divider, 208);
        layoutIndexes.put(R.layout.layout_custom_dropdown_item, 209);
        layoutIndexes.put(R.layout.layout_custom_edit_details_item, 210);
        layoutIndexes.put(R.layout.layout_custom_edit_dob_item, 211);
        layoutIndexes.put(R.layout.layout_custom_edit_mobile_no_item, 212);
        layoutIndexes.put(R.layout.layout_custom_empty_header, 213);
        layoutIndexes.put(R.layout.layout_custom_experience_item, 214);
        layoutIndexes.put(R.layout.layout_custom_footer_add_new_address, 215);
        layoutIndexes.put(R.layout.layout_custom_fullpage_banner, 216);
        layoutIndexes.put(R.layout.layout_custom_fullpage_image, 217);
        layoutIndexes.put(R.layout.layout_custom_input_text_item, 218);
        layoutIndexes.put(R.layout.layout_custom_itenerary_item, 219);
        layoutIndexes.put(R.layout.layout_custom_language_currency_item, 220);
        layoutIndexes.put(R.layout.layout_custom_live_chat_gallery_child_item, 221);
        layoutIndexes.put(R.layout.layout_custom_live_chat_message_image_item, 222);
        layoutIndexes.put(R.layout.layout_custom_live_chat_message_item, 223);
        layoutIndexes.put(R.layout.layout_custom_live_chat_shop_item, 224);
        layoutIndexes.put(R.layout.layout_custom_location_item, 225);
        layoutIndexes.put(R.layout.layout_custom_mailing_item, 226);
        layoutIndexes.put(R.layout.layout_custom_merchant_opening_hours_item, 227);
        layoutIndexes.put(R.layout.layout_custom_opening_hours, 228);
        layoutIndexes.put(R.layout.layout_custom_other_review_item, 229);
        layoutIndexes.put(R.layout.layout_custom_plan_date_item, 230);
        layoutIndexes.put(R.layout.layout_custom_plan_item, 231);
        layoutIndexes.put(R.layout.layout_custom_plan_name_item, 232);
        layoutIndexes.put(R.layout.layout_custom_popup_item, 233);
        layoutIndexes.put(R.layout.layout_custom_product_banner, 234);
        layoutIndexes.put(R.layout.layout_custom_product_tab, 235);
        layoutIndexes.put(R.layout.layout_custom_promo_checkout_text, 236);
        layoutIndexes.put(R.layout.layout_custom_promotion_item, 237);
        layoutIndexes.put(R.layout.layout_custom_recycler_view, 238);
        layoutIndexes.put(R.layout.layout_custom_report_radio, 239);
        layoutIndexes.put(R.layout.layout_custom_review_divider_item, 240);
        layoutIndexes.put(R.layout.layout_custom_review_gallery_child_item, 241);
        layoutIndexes.put(R.layout.layout_custom_review_item, 242);
        layoutIndexes.put(R.layout.layout_custom_search_vendor_filter_item, 243);
        layoutIndexes.put(R.layout.layout_custom_shop_cart_disclaimer, 244);
        layoutIndexes.put(R.layout.layout_custom_shop_categories, 245);
        layoutIndexes.put(R.layout.layout_custom_shop_detail_quantity_item, 246);
        layoutIndexes.put(R.layout.layout_custom_shop_recycler_view, 247);
        layoutIndexes.put(R.layout.layout_custom_shop_two_viewpager, 248);
        layoutIndexes.put(R.layout.layout_custom_shop_viewpager, 249);
        // Index 250 gives 249 / 50 = 4, the last for the fifth method.
        layoutIndexes.put(R.layout.layout_custom_small_place_rating, 250);
        // Index 251 gives 250 / 50 = 5 and starts createBindingsFor251To300.
        layoutIndexes.put(R.layout.layout_custom_small_rating, 251);
        layoutIndexes.put(R.layout.layout_custom_star_checkbox_item, 252);
        layoutIndexes.put(R.layout.layout_custom_submit_review, 253);
        layoutIndexes.put(R.layout.layout_custom_support_item, 254);
        layoutIndexes.put(R.layout.layout_custom_vendor_filter_item, 255);
        layoutIndexes.put(R.layout.layout_custom_video_with_controller, 256);
        layoutIndexes.put(R.layout.layout_divider_item, 257);
        layoutIndexes.put(R.layout.layout_email_address_item, 258);
        layoutIndexes.put(R.layout.layout_erl_custom_banner, 259);
        layoutIndexes.put(R.layout.layout_erl_custom_viewpager, 260);
        layoutIndexes.put(R.layout.layout_erl_spinner_item, 261);
        layoutIndexes.put(R.layout.layout_exchange_refund_order_details_item, 262);
        layoutIndexes.put(R.layout.layout_exchange_refund_recyclerview_item, 263);
        layoutIndexes.put(R.layout.layout_exchange_refund_return_details_item, 264);
        layoutIndexes.put(R.layout.layout_exchange_refund_return_item, 265);
        layoutIndexes.put(R.layout.layout_expense_category_item, 266);
        layoutIndexes.put(R.layout.layout_expense_people_list_item, 267);
        layoutIndexes.put(R.layout.layout_favourite_item, 268);
        layoutIndexes.put(R.layout.layout_filter_item, 269);
        layoutIndexes.put(R.layout.layout_filter_item_header, 270);
        layoutIndexes.put(R.layout.layout_flight_type_container, 271);
        layoutIndexes.put(R.layout.layout_flypass_redemption_guide, 272);
        layoutIndexes.put(R.layout.layout_header_textview, 273);
        layoutIndexes.put(R.layout.layout_header_vendor, 274);
        layoutIndexes.put(R.layout.layout_invite_trip_list_item, 275);
        layoutIndexes.put(R.layout.layout_invite_tripmate_item_layout, 276);
        layoutIndexes.put(R.layout.layout_itinerary_item, 277);
        layoutIndexes.put(R.layout.layout_j2u_form_item, 278);
        layoutIndexes.put(R.layout.layout_j2u_status_detail_item, 279);
        layoutIndexes.put(R.layout.layout_cyratro_2u_item, 280);
        layoutIndexes.put(R.layout.layout_cyratro_my_voucher_item, 281);
        layoutIndexes.put(R.layout.layout_language_currency_dropdown_item, 282);
        layoutIndexes.put(R.layout.layout_language_exchange_dropdown_item, 283);
        layoutIndexes.put(R.layout.layout_loading_indicator, 284);
        layoutIndexes.put(R.layout.layout_location_item, 285);
        layoutIndexes.put(R.layout.layout_logout_item, 286);
        layoutIndexes.put(R.layout.layout_most_search_product_header_item, 287);
        layoutIndexes.put(R.layout.layout_most_search_product_item, 288);
        layoutIndexes.put(R.layout.layout_new_plan_item, 289);
        layoutIndexes.put(R.layout.layout_news_feed_item, 290);
        layoutIndexes.put(R.layout.layout_newsfeed, 291);
        layoutIndexes.put(R.layout.layout_no_data_item, 292);
        layoutIndexes.put(R.layout.layout_no_profile_article_itinerary_list_item, 293);
        layoutIndexes.put(R.layout.layout_opening_hour_item, 294);
        layoutIndexes.put(R.layout.layout_option_and_pricing, 295);
        layoutIndexes.put(R.layout.layout_option_item, 296);
        layoutIndexes.put(R.layout.layout_option_title_item, 297);
        layoutIndexes.put(R.layout.layout_order_details_item, 298);
        layoutIndexes.put(R.layout.layout_order_product_item, 299);
        // Index 300 gives 299 / 50 = 5, the sixth method's last.
        layoutIndexes.put(R.layout.layout_order_shipping_details_item, 300);
        // Index 301 gives 300 / 50 = 6, the start of createBindingsFor301To350.
        layoutIndexes.put(R.layout.layout_order_shop_item, 301);
        layoutIndexes.put(R.layout.layout_order_status_item, 302);
        layoutIndexes.put(R.layout.layout_order_subtotal_item, 303);
        layoutIndexes.put(R.layout.layout_order_summary_item, 304);
        layoutIndexes.put(R.layout.layout_payment_method_item, 305);
        layoutIndexes.put(R.layout.layout_photo_video_item, 306);
        layoutIndexes.put(R.layout.layout_place_item, 307);
        layoutIndexes.put(R.layout.layout_place_view_more_item, 308);
        layoutIndexes.put(R.layout.layout_places_add_new_item, 309);
        layoutIndexes.put(R.layout.layout_plan_empty_state_item, 310);
        layoutIndexes.put(R.layout.layout_plan_expense_category_item, 311);
        layoutIndexes.put(R.layout.layout_plan_item_title, 312);
        layoutIndexes.put(R.layout.layout_plan_itinerary_item, 313);
        layoutIndexes.put(R.layout.layout_plan_location_item, 314);
        layoutIndexes.put(R.layout.layout_plan_name_date_pax_count_item, 315);
        layoutIndexes.put(R.layout.layout_plan_notes_input_item, 316);
        layoutIndexes.put(R.layout.layout_plan_places, 317);
        layoutIndexes.put(R.layout.layout_plan_places_section_item, 318);
        layoutIndexes.put(R.layout.layout_price_range_item, 319);
        layoutIndexes.put(R.layout.layout_product_add_on, 320);
        layoutIndexes.put(R.layout.layout_product_assurance, 321);
        layoutIndexes.put(R.layout.layout_product_bundle_gridlayout_item, 322);
        layoutIndexes.put(R.layout.layout_product_bundle_image_item, 323);
        layoutIndexes.put(R.layout.layout_product_bundle_item, 324);
        layoutIndexes.put(R.layout.layout_product_checkbox_item, 325);
        layoutIndexes.put(R.layout.layout_product_color_item, 326);
        layoutIndexes.put(R.layout.layout_product_details_item, 327);
        layoutIndexes.put(R.layout.layout_product_flexbox_item, 328);
        layoutIndexes.put(R.layout.layout_product_highlight_item, 329);
        layoutIndexes.put(R.layout.layout_product_info_item, 330);
        layoutIndexes.put(R.layout.layout_product_reviews_rating_item, 331);
        layoutIndexes.put(R.layout.layout_product_size_item, 332);
        layoutIndexes.put(R.layout.layout_profile_details_item, 333);
        layoutIndexes.put(R.layout.layout_profile_enrich_details, 334);
        layoutIndexes.put(R.layout.layout_profile_itinerary_item, 335);
        layoutIndexes.put(R.layout.layout_progress_bar, 336);
        layoutIndexes.put(R.layout.layout_promo_item, 337);
        layoutIndexes.put(R.layout.layout_public_holiday_checkbox_item, 338);
        layoutIndexes.put(R.layout.layout_search_add_place_item, 339);
        layoutIndexes.put(R.layout.layout_searchview, 340);
        layoutIndexes.put(R.layout.layout_select_date, 341);
        layoutIndexes.put(R.layout.layout_select_type_item, 342);
        layoutIndexes.put(R.layout.layout_select_variant_product, 343);
        layoutIndexes.put(R.layout.layout_set_default_address_item, 344);
        layoutIndexes.put(R.layout.layout_shipping_billing_address_item, 345);
        layoutIndexes.put(R.layout.layout_shop_header_image_item, 346);
        layoutIndexes.put(R.layout.layout_shop_header_item, 347);
        layoutIndexes.put(R.layout.layout_shop_name_follow_chat_item, 348);
        layoutIndexes.put(R.layout.layout_shop_product_item, 349);
        // Index 350 gives 349 / 50 = 6 and ends the seventh range.
        layoutIndexes.put(R.layout.layout_shopping_cart_item, 350);
        // Index 351 gives 350 / 50 = 7, the first handled by createBindingsFor351To375.
        layoutIndexes.put(R.layout.layout_show_message, 351);
        layoutIndexes.put(R.layout.layout_spinner_input_text_item, 352);
        layoutIndexes.put(R.layout.layout_spinner_item, 353);
        layoutIndexes.put(R.layout.layout_to_review_item, 354);
        layoutIndexes.put(R.layout.layout_toolbar_orange, 355);
        layoutIndexes.put(R.layout.layout_toolbar_skip, 356);
        layoutIndexes.put(R.layout.layout_toolbar_variant, 357);
        layoutIndexes.put(R.layout.layout_toolbar_with_back, 358);
        layoutIndexes.put(R.layout.layout_toolbar_with_back_grey, 359);
        layoutIndexes.put(R.layout.layout_toolbar_with_back_text_left, 360);
        layoutIndexes.put(R.layout.layout_toolbar_with_logo, 361);
        layoutIndexes.put(R.layout.layout_toolbar_with_logo_and_cart, 362);
        layoutIndexes.put(R.layout.layout_toolbar_with_right_icon, 363);
        layoutIndexes.put(R.layout.layout_toolbar_with_search, 364);
        layoutIndexes.put(R.layout.layout_total_post_header, 365);
        layoutIndexes.put(R.layout.layout_train_item, 366);
        layoutIndexes.put(R.layout.layout_tripmates_spinner_item, 367);
        layoutIndexes.put(R.layout.layout_type_of_transport, 368);
        layoutIndexes.put(R.layout.layout_upcoming_past_plan_item, 369);
        layoutIndexes.put(R.layout.layout_upload_video_photo_item, 370);
        layoutIndexes.put(R.layout.layout_visible_to_checkbox, 371);
        layoutIndexes.put(R.layout.layout_vote_tripmate_list_item, 372);
        layoutIndexes.put(R.layout.layout_voucher_list_empty_state, 373);
        layoutIndexes.put(R.layout.manage_tripmate_item_layout, 374);
        // The final put sets the largest index, 375, which matches both the table's initial
        // capacity and the last case. If the same layout id were put twice, SparseIntArray.put
        // would keep only the later value, and the earlier index would become unreachable.
        layoutIndexes.put(R.layout.tab_layout_order_status, 375);
    }

    /**
     * Returns a new list on every call, holding one freshly built androidx base-adapters mapper,
     * so a caller that merges mappers also consults that library's mapper next to the 375 layouts
     * here. Nothing is cached between calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> ret = new ArrayList<>(1);
        // The fully qualified name is needed because this class has the same simple name,
        // DataBinderMapperImpl; a plain reference would mean this class itself.
        ret.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return ret;
    }

    /**
     * Resolves a layout id to a binding in three steps: look up the dense index, require a tag on
     * the root view, then route by range to the method that owns the index. For example, an id
     * whose table value is 123 gives (123 - 1) / 50 = 2, so createBindingsFor101To150 builds
     * ChecklistItemBinding if the tag is "layout/item_category_0". Unknown ids return null without
     * touching the view, while a known id on an untagged view throws RuntimeException.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that is not in the table, which is why the stored
        // indexes start at 1.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Zero, the not-found value, goes straight to the null return; no stored value is zero or
        // negative, so "> 0" holds exactly for the 375 listed layouts.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed down unchanged; each range method compares it
            // against the one string its case expects.
            Object tag = view.getTag();
            // A known layout whose view has a null tag cannot be checked against any expected
            // string, so it is treated as an error below rather than as an unknown layout.
            if (tag != null) {
                // Bindings are split into groups of 50 layouts per method
                switch ((localizedLayoutId - 1) / 50) {
                    // Integer division places 1 to 50 in 0, 51 to 100 in 1, and so on up to 7. For
                    // index 50, 49 / 50 = 0, while index 51 gives 50 / 50 = 1, so each range
                    // starts at a multiple of 50 plus one.
                    case 0:
                        return createBindingsFor1To50(component, view, localizedLayoutId, tag);
                    // Indexes 51 to 100; for example, 100 gives 99 / 50 = 1.
                    case 1:
                        return createBindingsFor51To100(component, view, localizedLayoutId, tag);
                    // Indexes 101 to 150; for example, 123 gives 122 / 50 = 2.
                    case 2:
                        return createBindingsFor101To150(component, view, localizedLayoutId, tag);
                    // Indexes 151 to 200; for example, 175 gives 174 / 50 = 3.
                    case 3:
                        return createBindingsFor151To200(component, view, localizedLayoutId, tag);
                    // Indexes 201 to 250; for example, 225 gives 224 / 50 = 4.
                    case 4:
                        return createBindingsFor201To250(component, view, localizedLayoutId, tag);
                    // Indexes 251 to 300; for example, 280 gives 279 / 50 = 5.
                    case 5:
                        return createBindingsFor251To300(component, view, localizedLayoutId, tag);
                    // Indexes 301 to 350; for example, 345 gives 344 / 50 = 6.
                    case 6:
                        return createBindingsFor301To350(component, view, localizedLayoutId, tag);
                    // The table tops out at 375, so 374 / 50 = 7 is the largest quotient; a
                    // computed value with no branch would leave the switch and reach the null
                    // return.
                    case 7:
                        return createBindingsFor351To375(component, view, localizedLayoutId, tag);
                }
            } else {
                // Raised only for ids that are in the table; an unknown id with no tag still
                // returns null, because the lookup is checked first.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for ids missing from layoutIndexes, and also when the dispatch switch has no
        // branch for the computed range; null tells the caller this mapper has no binding for the
        // layout.
        return null;
    }

    /**
     * Array form of the lookup, and it never builds a binding. It returns null when views is null
     * or empty, when the layout id is not in the table, or when the first view has a tag. It
     * throws only when the layout is known and the first view's tag is null. Only views[0] is
     * inspected; the other elements are never read.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The || checks run left to right, so views.length is read only after the null check, and
        // views[0] only after the length check; an empty array therefore returns null before any
        // element is read.
        if (views == null || views.length == 0 || layoutIndexes.get(layoutId) <= 0 || views[0].getTag() != null) {
            // This one null covers every case the condition lists: no views, an unknown layout, or
            // a tagged first view.
            return null;
        }
        // Reached only when views has at least one element, the layout id maps to an index above
        // 0, and views[0].getTag() is null.
        throw new RuntimeException("view must have a tag");
    }
}
