/*
 * Holds final references to the views of a plan detail item: two images, a linear layout, a frame
 * container and six text views. It binds no values. Callers read or change these views through the
 * fields, and a concrete subclass supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPlanDetailBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ShapeableImageView photoImage;

    public final LinearLayout infoLayout;

    public final FrameLayout frameContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView detailText;

    /**
     * Stores each argument in the field of the same name after the base binding is set up. Six
     * arguments share the TextView type, so a caller that passes them in the wrong order would
     * still compile while pointing fields at the wrong views.
     */
    protected ItemPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, ShapeableImageView photoImage, LinearLayout infoLayout,
            FrameLayout frameContainer, TextView titleText, TextView subtitleText, TextView priceText,
            TextView dateText, TextView statusText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.infoLayout = infoLayout;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
    }
}
