/*
 * Connects an add-place child row to its binding superclass: a card, a checkbox, an image, a
 * relative container and a label. The constructors first collect the views, then clear their tags,
 * register on the root and mark the binding dirty. The dirty flag, guarded by this object's lock,
 * is the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_custom_add_place_child_item (an add-place child row). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class LayoutCustomAddPlaceChildItemBinding extends AddPlaceChildItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LayoutCustomAddPlaceChildItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are requested: slot 0 for the root LinearLayout and slots 1 to 5 for the child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private LayoutCustomAddPlaceChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so slot 2 must be an AppCompatCheckBox and slot 4 a
        // RelativeLayout, or the cast fails here.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Registering on the root lets code holding only the root view find this binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1, so a binding that was
            // never bound reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
