/*
 * Keeps public references to one layout's container layouts, recycler view, empty-state text and
 * two nested bindings, storing each constructor argument after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    // bound views
    public final RelativeLayout containerLayout;
    public final LottieAnimationBinding includedHeader;
    public final RelativeLayout bottomLayout;
    /**
     * Typed as ToolbarWithBackBinding, the base that PreviewItemBinding extends, so a
     * PreviewItemBinding instance fits here.
     */
    public final ToolbarWithBackBinding includedFooter;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Views are matched by position; the two RelativeLayout arguments could be swapped without a
     * compile error.
     */
    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout containerLayout
        , LottieAnimationBinding includedHeader
        , RelativeLayout bottomLayout
        , ToolbarWithBackBinding includedFooter
        , RecyclerView recyclerView
        , TextView emptyText
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.includedHeader = includedHeader;
        this.bottomLayout = bottomLayout;
        this.includedFooter = includedFooter;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }


}
