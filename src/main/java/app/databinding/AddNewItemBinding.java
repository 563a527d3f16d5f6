/*
 * Abstract binding for one layout. It holds four of that layout's views as public final fields,
 * which the protected constructor sets once for a concrete subclass. The static bind methods
 * attach a binding to a view tree that is already inflated instead of inflating a new one. The
 * one-argument form passes the library's default component on to the two-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AddNewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final FrameLayout frameAction;
    @NonNull
    public final View dividerView;
    /**
     * Views are matched by position, so a subclass must pass them in this exact order after the
     * three base-class arguments.
     */
    protected AddNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , LinearLayout layoutContent
        , FrameLayout frameAction
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.layoutContent = layoutContent;
        this.frameAction = frameAction;
        this.dividerView = dividerView;
    }
    @NonNull
    public static AddNewItemBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddNewItemBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this root, and the cast
        // then assumes the tree under root came from that layout.
        return (AddNewItemBinding)androidx.databinding.ViewDataBinding.bind(component, root, com.mh.cyratro.android.R.layout.layout_add_new_item);
    }
}
