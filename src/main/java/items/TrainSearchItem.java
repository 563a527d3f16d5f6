/*
 * Binds one station search result row from a product and an optional search response. BindingItem
 * reaches createBinding through its binding chain and getLayoutRes at the end of its layout chain,
 * while bind is overridden directly. product is checked non-null at construction, but response may
 * be null, and every step that reads it is then skipped, leaving those views as the layout has
 * them. The detail click passes the same two objects on.
 */
package items;

import android.content.Context;
import android.view.View;

import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import app.databinding.TrainItemBinding;
import app.util.DialogHelper;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoExtensionAttributes;
import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResponse;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The one train row of a station search: the product's name, picture and short description, the
 * trip type of the first result and the search's price. "See detail" opens the trip details
 * dialog for the same response and product.
 */
public final class TrainSearchItem extends BindingItem<TrainItemBinding> {
    private final MagentoStationSearchResponse response;
    private final MagentoProduct product;

    /**
     * Only product is checked; a null response is accepted and handled in bind.
     */
    public TrainSearchItem(MagentoStationSearchResponse response, MagentoProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.response = response;
        this.product = product;
    }

    @Override
    protected TrainItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return TrainItemBinding.bind(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_train_item;
    }

    @Override
    public void bind(TrainItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Context context = viewBinding.getRoot().getContext();
        // A null name leaves textDeparture as it is rather than clearing it.
        if (product.getName() != null) {
            viewBinding.textDeparture.setText(product.getName());
        }
        MagentoExtensionAttributes extensionAttributes = product.getExtensionAttributes();
        if (extensionAttributes != null) {
            String shortDescription = extensionAttributes.getShortDescription();
            // A missing short description shows an empty description.
            viewBinding.htmlDescription.setHtml(shortDescription != null ? StringsKt.trim(shortDescription).toString() : "");
            // Only the first gallery entry is loaded, at its standard size, with the placeholder
            // shown until it arrives; without a gallery the image view is not touched.
            if (extensionAttributes.getMediaGallery() != null && !extensionAttributes.getMediaGallery().isEmpty()) {
                Glide.with(viewBinding.imageTrain)
                        .load(extensionAttributes.getMediaGallery().get(0).getStandardSize())
                        .placeholder(R.drawable.img_article_placeholder)
                        .into(viewBinding.imageTrain);
            }
        }
        // As in the details dialog, the first result decides between the single and return labels.
        if (response != null && response.getSearchResults() != null && !response.getSearchResults().isEmpty()) {
            MagentoStationSearchResults first = response.getSearchResults().get(0);
            // The comparison is case-sensitive: a ticket trip of exactly SGL picks the single-trip
            // label, and anything else, null included, picks the return-trip label.
            viewBinding.textArrival.setText(FontManager.INSTANCE.getLocalizedString(context,
                    StringsKt.equals(first.getTicketTrip(), "SGL", false) ? "cyratro_single_trip" : "cyratro_return_trip"));
        }
        // With no response or no price range, textPrice is not set.
        MagentoPriceRange priceRange = response != null ? response.getPriceRange() : null;
        if (priceRange != null) {
            viewBinding.textPrice.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance,
                    Double.valueOf(priceRange.getPrice()), priceRange.getCurrencyCode(), false, 4, null));
        }
        // The listener sits on the duration text and passes response along even when it is null.
        viewBinding.textDuration.setOnClickListener(view -> DialogHelper.showTripDetailsDialog(context, response, product));
    }
}
