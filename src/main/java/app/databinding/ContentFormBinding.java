/*
 * Describes a form screen made of a header and body layout, a text input, a title and subtitle, a
 * recycler list and two nested bindings for included layouts. toolbar and footer are bindings, not
 * views, so their own fields reach the views inside those includes. Instances come only through a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LottieAnimationBinding toolbar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * The type is ToolbarWithBackBinding even though the field is named footer, so its views are
     * reached through that binding's fields.
     */
    @NonNull
    public final ToolbarWithBackBinding footer;

    protected ContentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input, RelativeLayout headerLayout, LinearLayout bodyLayout
        , LottieAnimationBinding toolbar, RecyclerView recycler, TextView titleView
        , TextView subtitleView, ToolbarWithBackBinding footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footer = footer;
    }

}
