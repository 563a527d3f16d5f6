package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a titled list: a title text, a container, a toolbar include and a recycler.
 */
public abstract class TitleRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LottieAnimationBinding toolbar;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Only stores the references. The views must already exist when they are passed in.
     */
    protected TitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, LinearLayout container, LottieAnimationBinding toolbar
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

}
