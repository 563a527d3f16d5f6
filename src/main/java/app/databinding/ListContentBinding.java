/*
 * Abstract binding for a list screen with a container, a header and an included toolbar binding, a
 * RecyclerView and title and subtitle TextViews; a subclass maps them and the protected
 * constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    public final LinearLayout mContainer;
    /**
     * mHeader and mInclude hold objects of two different binding types, not Views.
     */
    public final LottieAnimationBinding mHeader;
    public final ToolbarWithBackBinding mInclude;
    public final RecyclerView mList;
    public final TextView mTitleView;
    public final TextView mSubtitleView;

    /**
     * titleView and subtitleView share a type, so only argument order tells them apart.
     */
    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , LottieAnimationBinding header
        , ToolbarWithBackBinding include
        , RecyclerView list
        , TextView titleView
        , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mHeader = header;
        this.mInclude = include;
        this.mList = list;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }
}
