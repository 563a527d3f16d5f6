/*
 * Holds two icons, a container, a list and a spinner of one layout, all assigned once by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SpinnerListBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final Spinner spinner;

    /**
     * leftIcon and rightIcon share a type and come first, so swapping them still compiles but
     * binds the icons the wrong way round.
     */
    protected SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, LinearLayout container, RecyclerView recyclerView,
        Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }
}
