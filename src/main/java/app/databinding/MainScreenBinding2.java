/*
 * Collects nineteen view references of one screen in final public fields: among them a search
 * EditText with search and clear icons, a CoordinatorLayout, a RecyclerView, progress and empty
 * FrameLayouts and six labels. A subclass sets every field once through the protected constructor.
 * The class declares no bind or inflate method and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainScreenBinding2 extends ViewDataBinding {
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final LinearLayout filterLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout bottomSheetFrame;
    public final RelativeLayout toolbarLayout;
    public final LinearLayout tabLayout;
    public final LinearLayout contentLayout;
    public final FrameLayout progressFrame;
    public final FrameLayout emptyFrame;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView footerText;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    /**
     * All nineteen views are matched to fields by position. Several share a type, such as the six
     * adjacent TextViews and the adjacent tabLayout and contentLayout, so a swapped pair compiles
     * and binds the wrong view.
     */
    protected MainScreenBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView searchIcon, final EditText searchInput, final ImageView clearIcon,
            final LinearLayout filterLayout, final CoordinatorLayout coordinatorLayout,
            final FrameLayout bottomSheetFrame, final RelativeLayout toolbarLayout, final LinearLayout tabLayout,
            final LinearLayout contentLayout, final FrameLayout progressFrame, final FrameLayout emptyFrame,
            final RecyclerView recyclerView, final TextView titleText, final TextView subtitleText,
            final TextView countText, final TextView statusText, final TextView actionText, final TextView footerText,
            final View divider) {
        // The base constructor receives only the component, the root and the local field count;
        // the views never reach it.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.filterLayout = filterLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomSheetFrame = bottomSheetFrame;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.progressFrame = progressFrame;
        this.emptyFrame = emptyFrame;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.divider = divider;
    }
}
