/*
 * Abstract binding that pairs one ImageView with one RecyclerView as public final fields. A
 * concrete subclass supplies both through the protected constructor, which hands the first three
 * arguments to ViewDataBinding before it stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView list;
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.list = list;
    }
}
