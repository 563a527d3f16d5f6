/*
 * Supplies suggestion rows for an autocomplete dropdown, each showing a title and an optional
 * rounded thumbnail. Titles and image URLs are parallel lists read at the same position. The title
 * list is also handed to ArrayAdapter as its items, so it sets how many rows exist. getView
 * inflates a new data-binding row on every call, stores it in the shared binding field and reads
 * it back through that field at each step, so the field refers to the most recently built row.
 */
package app.shop.payment;

import app.databinding.AutoSearchCompleteBinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCompleteAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    /**
     * Passed to ArrayAdapter as its item list and also read directly by position in getView.
     */
    private final ArrayList<String> titles;
    /**
     * Either empty, which hides the image in every row, or at least as long as titles; a shorter
     * non-empty list throws IndexOutOfBoundsException for the missing positions.
     */
    private final ArrayList<String> imageUrls;
    /**
     * Overwritten by each getView call and holds only the last row built.
     */
    private AutoSearchCompleteBinding binding;

    public AutoCompleteAdapter(Activity context, ArrayList<String> title, ArrayList<String> imgUrl) {
        super(context, R.layout.layout_auto_search_complete, title);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.activity = context;
        this.titles = title;
        this.imageUrls = imgUrl;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "context.layoutInflater");
        // The recycled view argument is ignored, so each call builds a new row view.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.layout_auto_search_complete, null, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…rch_complete, null, true)");
        AutoSearchCompleteBinding autoSearchCompleteBinding = (AutoSearchCompleteBinding) inflate;
        binding = autoSearchCompleteBinding;
        if (autoSearchCompleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autoSearchCompleteBinding = null;
        }
        autoSearchCompleteBinding.text.setText(titles.get(position));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        // The radius comes from a dimension resource in pixels and is applied to all four corners;
        // the 0 selects the rounded corner family.
        float dimension = viewDataBinding.getRoot().getContext().getResources().getDimension(R.dimen.autocomplete_corner_radius);
        AutoSearchCompleteBinding autoSearchCompleteBinding2 = this.binding;
        if (autoSearchCompleteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autoSearchCompleteBinding2 = null;
        }
        ShapeableImageView shapeableImageView = autoSearchCompleteBinding2.image;
        AutoSearchCompleteBinding autoSearchCompleteBinding3 = this.binding;
        if (autoSearchCompleteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autoSearchCompleteBinding3 = null;
        }
        // Building from the view's current shape keeps its other settings and replaces only the
        // corners.
        shapeableImageView.setShapeAppearanceModel(autoSearchCompleteBinding3.image.getShapeAppearanceModel().toBuilder().setAllCorners(0, dimension).build());
        // With imageUrls empty, every row hides its image. With the list ["", "u"], row 0 hides
        // its image and row 1 loads u, showing the placeholder until Glide finishes.
        if (this.imageUrls.isEmpty() || imageUrls.get(position).length() <= 0) {
            AutoSearchCompleteBinding autoSearchCompleteBinding4 = this.binding;
            if (autoSearchCompleteBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                autoSearchCompleteBinding4 = null;
            }
            autoSearchCompleteBinding4.image.setVisibility(View.GONE);
        } else {
            // Glide ties the load to the activity's lifecycle. Because rows are never reused, an
            // image hidden in one row cannot stay hidden in another.
            Glide.with(this.activity).load(this.imageUrls.get(position)).placeholder(R.drawable.img_article_placeholder).into(this.binding.image);
        }
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding2 = null;
        }
        View root = viewDataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
