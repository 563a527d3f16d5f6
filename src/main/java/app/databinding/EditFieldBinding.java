/*
 * Abstract binding for an input row made of an EditText, an icon, a LinearLayout container and a
 * label; a concrete subclass maps the views and the constructor only stores them in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {

    public final EditText mInput;
    public final ImageView mIcon;
    public final LinearLayout mContainer;
    public final TextView mLabel;

    protected EditFieldBinding(Object bindingComponent, View root, int localFieldCount
        , EditText input
        , ImageView icon
        , LinearLayout container
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mInput = input;
        this.mIcon = icon;
        this.mContainer = container;
        this.mLabel = label;
    }
}
