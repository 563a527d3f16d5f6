/*
 * Holds the checkout screen's views itself, as public final fields taken from a four-slot tag scan
 * with no included layouts: the list, the proceed-to-pay text and the total. The constructor
 * clears each view's binding tag, records the binding on the root and ends with a rebind
 * requested. One dirty bit is the only state, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds activity_check_out: the checkout list, the total and the proceed-to-pay button. Every view
 * is found by its binding tag; the layout applies no expressions.
 */
public class CheckoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerCheckout;
    public final TextView textProceedToPay;
    public final TextView textTotalAmount;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // The null passed for included layouts means every slot holds a plain view of this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerCheckout = (RecyclerView) bindings[1];
        this.recyclerCheckout.setTag(null);
        this.textProceedToPay = (TextView) bindings[2];
        this.textProceedToPay.setTag(null);
        this.textTotalAmount = (TextView) bindings[3];
        this.textTotalAmount.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag comes after all the fields are assigned, so the binding found on the root is
        // complete.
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
            // True from construction until executeBindings, and again after each invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
