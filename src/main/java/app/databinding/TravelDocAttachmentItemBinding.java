/*
 * Gives typed access to an attachment icon and its container in the travel document attachment
 * item, and attaches the binding to an inflated view. The one-argument bind adds the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class TravelDocAttachmentItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView attachmentIcon;

    public final RelativeLayout attachmentLayout;

    protected TravelDocAttachmentItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView attachmentIcon, RelativeLayout attachmentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentIcon = attachmentIcon;
        this.attachmentLayout = attachmentLayout;
    }

    @Deprecated
    public static TravelDocAttachmentItemBinding bind(View view, Object component) {
        // The lookup is keyed by the item layout resource, so only views inflated from it give a
        // binding of this type.
        return (TravelDocAttachmentItemBinding)ViewDataBinding.bind(component, view, R.layout.item_travel_doc_attachment);
    }

    public static TravelDocAttachmentItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
