/*
 * Holds final references to an edit text, a card view, a badge image view and three plain image
 * views for a review edit layout. It binds no values itself; callers use the fields to read the
 * typed text or to change the images.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ru.nikartm.support.ImageBadgeView;

public abstract class ReviewEditBinding extends ViewDataBinding {

    public final EditText editText;

    public final ImageView imageView;

    public final ImageBadgeView imageBadgeView;

    public final ImageView thumbnailView;

    public final ImageView attachView;

    public final CardView cardView;

    /**
     * Assigns each field in argument order. Three arguments share the ImageView type, so swapping
     * them in a subclass call would compile but point a field at the wrong view.
     */
    protected ReviewEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
            ImageView imageView, ImageBadgeView imageBadgeView, ImageView thumbnailView, ImageView attachView,
            CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.imageBadgeView = imageBadgeView;
        this.thumbnailView = thumbnailView;
        this.attachView = attachView;
        this.cardView = cardView;
    }
}
