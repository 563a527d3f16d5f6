/*
 * Shows one merchant in a bottom sheet. The merchant travels as JSON under the MERCHANT key of the
 * arguments Bundle passed to Companion.newInstance. onViewCreated parses it with Gson and fills
 * the name, address, category, logo, rating text and five star images. Tapping the title closes
 * the sheet and opens the merchant's detail screen, and tapping the icon shares a link built from
 * a configured prefix, the merchant type and its id. Without that JSON or its nested data, the
 * views keep their layout state and no tap handlers are set.
 */
package plan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;

import app.calendar.ConfigLoader;

import app.databinding.IncludedTabBarOnlyBinding;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.DeepLinkNavigator;
import app.util.CyratroTextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlaceDetailsBottomSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> viewCache;
    /**
     * Set once in the static block; callers must store the merchant JSON under this key in the
     * Bundle they give newInstance.
     */
    private static String merchantArgKey;
    public IncludedTabBarOnlyBinding binding;

    public PlaceDetailsBottomSheet() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    public static final String getMerchantArgKey() {
        return PlaceDetailsBottomSheet.merchantArgKey;
    }

    /**
     * opens the merchant's detail screen with no deal and not from a travel plan
     */
    private static void openMerchantDetails(PlaceDetailsBottomSheet sheet, CyratroMerchant merchantObj, View view) {
        // Dismisses the sheet before starting the activity; requireActivity and requireContext
        // throw if the sheet is no longer attached.
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismiss();
        Context activity = sheet.requireActivity();
        CyratroDetailActivity.Companion companion = CyratroDetailActivity.Companion;
        Context context = sheet.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        activity.startActivity(companion.newIntent(context, null, false, merchantObj.getData()));
        // The slide-up animation for the new screen and the stay animation for this one take
        // effect because they are set right after startActivity.
        sheet.requireActivity().overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }

    /**
     * merchantData and that come from the same parsed merchant; for type T and merchant id 42 the
     * shared text is the URL_SHARE_POI config value followed by T/42.
     */
    private static void shareMerchant(PlaceDetailsBottomSheet sheet, CyratroMerchantData merchantData, CyratroMerchant that, View it) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(merchantData, "$this_apply");
        ConfigLoader configLoader = ConfigLoader.instance;
        Context configContext = sheet.requireContext();
        StringBuilder sb = new StringBuilder();
        String text = configLoader.getConfig(configContext, "URL_SHARE_POI");
        sb.append(text).append(merchantData.getType()).append("/").append(that.getData().getMerchantId());
        DeepLinkNavigator navigator = DeepLinkNavigator.INSTANCE;
        Context context = sheet.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
        navigator.shareText(context, text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String json = null;
        final PlaceDetailsBottomSheet sheet = this;
        // The key is read twice, once to test that a string is present and once to parse it.
        if ((this.getArguments() != null ? this.getArguments().getString(PlaceDetailsBottomSheet.Companion.getMerchantArgKey()) : null) != null) {
            Gson gson = new Gson();

            Bundle bundle = this.getArguments();
            if (bundle != null)
                json = bundle.getString(PlaceDetailsBottomSheet.Companion.getMerchantArgKey());
            // Gson builds the merchant from the JSON text; malformed JSON makes fromJson throw
            // JsonSyntaxException.
            CyratroMerchant merchantObj = gson.fromJson(json, CyratroMerchant.class);

            CyratroMerchantData merchant = merchantObj.getData();

            // The parsed wrapper stays as merchantObj for the detail screen, while its data object
            // fills the views and the share link.
            if (merchant != null) {
                getBinding().includedTabBar.viewCountText.setText(String.valueOf(merchant.getAddress()));
                getBinding().includedTabBar.commentCountText.setText(merchant.getMerchantName());
                // The content layout and date text of the included tab bar are hidden for a
                // merchant.
                getBinding().includedTabBar.contentLayout.setVisibility(View.GONE);
                getBinding().includedTabBar.dateText.setVisibility(View.GONE);
                // MultiTransformation applies the centre crop first, then rounds all corners with
                // the spacing_medium dimension as radius; the request then loads the logo into the
                // avatar image.
                RequestBuilder logoRequest = (RequestBuilder) Glide.with(getBinding().includedTabBar.avatarImage).load(merchant.getLogo()).transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(requireContext().getResources().getDimensionPixelOffset(R.dimen.spacing_medium), 2, RoundedCornersTransformation.CornerType.ALL)));

                logoRequest.into(getBinding().includedTabBar.avatarImage);
                TextView categoryView = getBinding().includedTabBar.categoryText;
                CyratroTextUtils textUtils = CyratroTextUtils.INSTANCE;
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The category value is turned into display text by the text utility's
                // categoryLabel.
                categoryView.setText(textUtils.categoryLabel(context, merchant.getCategory()));
                // star n turns active when the rating is at least n, e.g. a rating of 3 lights stars
                // 1 to 3 and shows "3.0"; stars 4 and 5 keep their layout image
                int value;
                if (merchant.getReview_rating() != 0) {
                    // Any non-zero rating, negative ones included, takes this branch; a rating of
                    // -1 shows "-1.0" in the primary colour and activates no star.
                    getBinding().includedTabBar.authorText.setText(String.valueOf((double) merchant.getReview_rating()));
                    getBinding().includedTabBar.authorText.setTextColor(getResources().getColor(R.color.cyratroPrimary));
                    value = merchant.getReview_rating();
                    int activeStar = R.drawable.icon_18_star_active;
                    if (value >= 1) {
                        getBinding().includedTabBar.avatarBinding.firstImage.setImageResource(R.drawable.icon_18_star_active);
                    }

                    if (merchant.getReview_rating() >= 2) {
                        getBinding().includedTabBar.avatarBinding.secondImage.setImageResource(R.drawable.icon_18_star_active);
                    }

                    if (merchant.getReview_rating() >= 3) {
                        getBinding().includedTabBar.avatarBinding.thirdImage.setImageResource(R.drawable.icon_18_star_active);
                    }

                    if (merchant.getReview_rating() >= 4) {
                        getBinding().includedTabBar.avatarBinding.fourthImage.setImageResource(R.drawable.icon_18_star_active);
                    }

                    if (merchant.getReview_rating() >= 5) {
                        getBinding().includedTabBar.avatarBinding.fifthImage.setImageResource(activeStar);
                    }
                } else {
                    // a zero rating sets all five stars to grey and shows "0.0" in black
                    getBinding().includedTabBar.authorText.setText("0.0");
                    getBinding().includedTabBar.authorText.setTextColor(getResources().getColor(R.color.cyratroBlack));
                    getBinding().includedTabBar.avatarBinding.firstImage.setImageResource(R.drawable.icon_18_star_inactive_grey);
                    getBinding().includedTabBar.avatarBinding.secondImage.setImageResource(R.drawable.icon_18_star_inactive_grey);
                    getBinding().includedTabBar.avatarBinding.thirdImage.setImageResource(R.drawable.icon_18_star_inactive_grey);
                    getBinding().includedTabBar.avatarBinding.fourthImage.setImageResource(R.drawable.icon_18_star_inactive_grey);
                    value = R.drawable.icon_18_star_inactive_grey;
                    getBinding().includedTabBar.avatarBinding.fifthImage.setImageResource(value);
                }

                // The rating text and title are made visible on both branches, and the handlers
                // bound after them capture the parsed merchant.
                getBinding().includedTabBar.authorText.setVisibility(View.VISIBLE);
                getBinding().includedTabBar.titleText.setVisibility(View.VISIBLE);
                getBinding().includedTabBar.titleText.setOnClickListener(v -> this.openMerchantDetails(sheet, merchantObj, v));
                getBinding().includedTabBar.iconImage.setOnClickListener(v -> this.shareMerchant(sheet, merchant, merchantObj, v));
            }
        }

    }

    /**
     * Clears the view cache; onDestroyView calls it.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom sheet theme before the dialog is created.
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Throws through Intrinsics until onCreateView sets the binding; the null return is never
     * reached.
     */
    public final IncludedTabBarOnlyBinding getBinding() {
        IncludedTabBarOnlyBinding current = this.binding;

        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(IncludedTabBarOnlyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the dialog fragment places the returned
        // root.
        ViewDataBinding
                inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_place_details_to, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
        this.setBinding((IncludedTabBarOnlyBinding) inflated);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    static {
        merchantArgKey = "MERCHANT";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same static key as getMerchantArgKey on the outer class.
         */
        public final String getMerchantArgKey() {
            return PlaceDetailsBottomSheet.getMerchantArgKey();
        }

        /**
         * Uses the given Bundle as the arguments as is; it must be non-null and should carry the
         * merchant JSON under getMerchantArgKey, or onViewCreated fills nothing.
         */
        public static PlaceDetailsBottomSheet newInstance(Bundle args) {
            Intrinsics.checkNotNullParameter(args, "args");
            PlaceDetailsBottomSheet bottom = new PlaceDetailsBottomSheet();
            bottom.setArguments(args);
            return bottom;
        }

        public Companion(final DefaultConstructorMarker dm) {
            this();
        }
    }
}
