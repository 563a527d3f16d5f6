/*
 * Abstract holder for the nineteen views and nested bindings of a main screen, including a search
 * field, list, pager, floating button and several frames. It declares no binding logic. A subclass
 * passes the component, root, local field count and every view by position to the protected
 * constructor. The constructor hands the first three to ViewDataBinding and stores the rest in
 * final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    /**
     * A nested binding object rather than a view, so the included toolbar's own views are reached
     * through its fields.
     */
    public final LottieCoordinatorBinding toolbar;
    public final ImageView imageViewBack;
    public final EditText searchEdit;
    public final FloatingActionButton fabAdd;
    public final RecyclerView recyclerList;
    public final View divider;
    public final FrameLayout frameTop;
    public final CoordinatorLayout coordinator;
    public final FrameLayout frameBottom;
    public final FrameLayout frameContent;
    public final TextView textTitle;
    public final LinearLayout layoutFooter;
    public final LinearLayout layoutHeader;
    public final ImageView imageLogo;
    /**
     * Also a nested binding, of type ToolbarWithBackBinding, and reached the same way as toolbar.
     */
    public final ToolbarWithBackBinding bottomBar;
    public final TextView textAction;
    public final ViewPager pager;

    /**
     * Arguments are matched purely by position, and several share a type: three FrameLayouts,
     * three ImageViews, three TextViews and two LinearLayouts. Swapping two of the same type
     * compiles but fills the wrong fields.
     */
    protected MainScreenBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,
            ImageView imageView,
            LottieCoordinatorBinding toolbar,
            ImageView imageViewBack,
            EditText searchEdit,
            FloatingActionButton fabAdd,
            RecyclerView recyclerList,
            View divider,
            FrameLayout frameTop,
            CoordinatorLayout coordinator,
            FrameLayout frameBottom,
            FrameLayout frameContent,
            TextView textTitle,
            LinearLayout layoutFooter,
            LinearLayout layoutHeader,
            ImageView imageLogo,
            ToolbarWithBackBinding bottomBar,
            TextView textAction,
            ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.imageViewBack = imageViewBack;
        this.searchEdit = searchEdit;
        this.fabAdd = fabAdd;
        this.recyclerList = recyclerList;
        this.divider = divider;
        this.frameTop = frameTop;
        this.coordinator = coordinator;
        this.frameBottom = frameBottom;
        this.frameContent = frameContent;
        this.textTitle = textTitle;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.imageLogo = imageLogo;
        this.bottomBar = bottomBar;
        this.textAction = textAction;
        this.pager = pager;
    }
}
