/*
 * Declares an abstract binding type exposing a card's RelativeLayout container, one ImageView and
 * three TextViews. A subclass constructor supplies each view once, and the final fields never
 * change afterwards. No bind helpers exist here, so instances come only from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final RelativeLayout cardContainer;
    public final ImageView cardImage;
    public final TextView cardTitle;
    public final TextView cardSubtitle;
    public final TextView cardAction;

    protected ImageCardBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.cardContainer = relativeLayout;
        this.cardImage = imageView;
        this.cardTitle = textView;
        this.cardSubtitle = textView2;
        this.cardAction = textView3;
    }
}
