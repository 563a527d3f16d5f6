/*
 * Abstract binding that exposes eight members of a scrolling search layout as public final fields:
 * two input fields, a NestedScrollView, an included LottieAnimationBinding, a list, two text views
 * and a divider view. A concrete subclass supplies them through the protected constructor, which
 * sets up the base class and then assigns each member once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchScrollBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LottieAnimationBinding includedEmpty;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View dividerView;
    /**
     * The two EditText parameters come first and have the same type, so swapping searchInput and
     * commentInput in a subclass would compile and silently exchange them.
     */
    protected SearchScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , EditText commentInput
        , NestedScrollView scrollView
        , LottieAnimationBinding includedEmpty
        , RecyclerView listView
        , TextView titleText
        , TextView hintText
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.commentInput = commentInput;
        this.scrollView = scrollView;
        this.includedEmpty = includedEmpty;
        this.listView = listView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }
}
