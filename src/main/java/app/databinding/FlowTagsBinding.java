/*
 * Abstract binding for a FlowLayout of tags with an icon, a container and three TextViews; the
 * protected constructor stores the views a subclass maps, after ViewDataBinding gets the
 * component, root and localFieldCount.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class FlowTagsBinding extends ViewDataBinding {

    public final FlowLayout mFlowLayout;
    public final ImageView mIcon;
    public final LinearLayout mContainer;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final TextView mCaption;

    /**
     * title, subtitle and caption share the TextView type, so only argument order keeps them
     * apart.
     */
    protected FlowTagsBinding(Object bindingComponent, View root, int localFieldCount
        , FlowLayout flowLayout
        , ImageView icon
        , LinearLayout container
        , TextView title
        , TextView subtitle
        , TextView caption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mFlowLayout = flowLayout;
        this.mIcon = icon;
        this.mContainer = container;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mCaption = caption;
    }
}
