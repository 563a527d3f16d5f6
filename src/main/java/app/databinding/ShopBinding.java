/*
 * Binds a shop detail header layout, which holds an included loading indicator, to
 * DetailHeaderBinding and styles four text views on the first pass. mapBindings fills nine slots:
 * tagged views in slots 0 to 4, the included binding in slot 5 and three views found by id in
 * slots 6 to 8. The private constructor passes them to the base class, clears tags, registers the
 * included binding and schedules the first pass. invalidateAll, executeBindings and
 * hasPendingBindings then share dirtyFlags, and each forwards to the included binding; setExpanded
 * stays outside this cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ShopBinding extends DetailHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Entry 0 puts layout_loading_indicator inside the root view, with its binding in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
                0,
                new String[]{"layout_loading_indicator"},
                new int[]{5},
                new int[]{R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_status, 6);
        VIEWS_WITH_IDS.put(R.id.layout_banner, 7);
        VIEWS_WITH_IDS.put(R.id.image_banner, 8);
    }

    // views

    private final RelativeLayout rootLayout;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public ShopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 goes to ViewDataBinding as its local-field count; the arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (LottieAnimationBinding) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );


        titleView.setTag(null);
        subtitleView.setTag(null);

        // Registered so that the included binding's rebind requests pass through this binding.
        setContainedBinding(toolbar);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        actionView.setTag(null);
        footerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setExpanded(Boolean shopOpen) {
        // Only stores the value: it sets no dirty bit and makes no requestRebind call, and
        // executeBindings does not read it, so the views do not change when it is called.
        this.isExpanded = shopOpen;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x4 is the only bit invalidateAll sets and the only one tested. A pass with no prior
        // invalidateAll skips the styling but still runs the included binding below.
        if ((dirtyFlags & 0x4L) != 0) {
            TextStyler.setTextStyle(this.titleView, "cyratroButton");
            // titleView is the only one of the four views that receives localized text, and the
            // only one that gets no color.
            TextStyler.setLocalizedText(this.titleView, "cyratro_shop_continue_shopping");
            TextStyler.setTextStyle(this.subtitleView, "cyratroButton");
            TextStyler.setTextColor(this.subtitleView, "cyratroWhite");
            TextStyler.setTextStyle(this.actionView, "journifyDescription3");
            TextStyler.setTextColor(this.actionView, "cyratroBlack");
            TextStyler.setTextStyle(this.footerView, "journifyTitle3");
            TextStyler.setTextColor(this.footerView, "cyratroPrimary");
        }

        // Runs after this binding's own work in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the included binding too makes invalidateAll refresh the whole header,
        // included part and all.
        toolbar.invalidateAll();
        requestRebind();
    }

}
