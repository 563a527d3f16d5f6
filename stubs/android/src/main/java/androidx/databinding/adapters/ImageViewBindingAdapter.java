// Small replacement for the unserved AndroidX data-binding runtime (its adapters library): the one
// binding adapter the app's generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    /** What android:src="@{...}" compiles to. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
