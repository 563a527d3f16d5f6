/*
 * Binds the checklist item layout and exposes its check icon, row layout and name input field. The
 * inflate overloads build a new view from the layout and return its binding, so every call
 * produces a fresh row instead of looking up an existing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ChecklistItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final EditText nameInput;

    protected ChecklistItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon, LinearLayout itemLayout, EditText nameInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.itemLayout = itemLayout;
        this.nameInput = nameInput;
    }

    @NonNull
    public static ChecklistItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, and in that case the
        // new row is also added to it. With a null root, the layout attributes on the root element
        // are dropped.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ChecklistItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_checklist, root, attachToRoot, bindingComponent);
    }
}
