/*
 * Stores an icon image with a title and a subtitle text view; it has no bind or inflate helper of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * titleText comes before subtitleText and both are TextView, so swapping them in a subclass
     * call compiles but crosses the two texts.
     */
    protected ImageTextBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView iconImage
            , final TextView titleText
            , final TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
