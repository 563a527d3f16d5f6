/*
 * Holds the views of an item layout: a background ImageView, a ShapeableImageView from Material
 * Components, an info LinearLayout and three labels. A subclass sets each final field through the
 * protected constructor, and the class has no factory method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageItemBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final ShapeableImageView shapeImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * The three trailing TextView arguments are stored by position, so swapping two compiles but
     * mislabels the fields.
     */
    protected ShapeImageItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView backgroundImage, final ShapeableImageView shapeImage, final LinearLayout infoLayout,
            final TextView titleText, final TextView subtitleText, final TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.shapeImage = shapeImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
