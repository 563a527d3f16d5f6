/*
 * Binds the plan-name input row: a title, an EditText for the name and a description line, all
 * inside a LinearLayout root. sViewsWithIds is null, so mapBindings fills all four slots from
 * binding tags alone. The private constructor passes the EditText at slot 2 to the superclass,
 * keeps slots 0, 1 and 3 itself, clears all four tags and sets bit 0. The next executeBindings
 * pass hands each of the three text views a style, color and text key through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class CreatePlanBinding4 extends CustomPlanNameItemBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    /**
     * Null because no view in this layout is located by id; every slot comes from a binding tag.
     */
    private static final SparseIntArray                           sViewsWithIds = null;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to bit 0.
     */
    private       long          mDirtyFlags       = -1L;
    private final LinearLayout  rootLayout;
    private final TextView      titleText;
    private final TextView      descriptionText;

    public CreatePlanBinding4(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            4,
                            sIncludes,
                            sViewsWithIds));
    }

    private CreatePlanBinding4(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {

        super(bindingComponent,
              root,
              0,
              (                 EditText ) bindings[2]);

        // Each of the four tagged views has its tag cleared once it is held in a field.
        this.planNameInput.setTag(null);

        rootLayout =
                (LinearLayout)
                        bindings[0];
        rootLayout.setTag(null);

        titleText =
                (TextView)
                        bindings[1];
        titleText.setTag(null);

        descriptionText =
                (TextView)
                        bindings[3];
        descriptionText.setTag(null);

        setRootTag(root);

        // Sets bit 0 and requests a pass, so the style, color and text keys below are applied
        // after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Taking and zeroing the flags under one lock keeps an invalidateAll that runs during
            // the styling from being lost.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // Only bit 0 is used. It is set by invalidateAll and cleared just above, so the block runs
        // once per invalidation.
        if ((dirtyFlags & 0x01L) != 0) {

            TextStyler    .setTextStyle(this.planNameInput,
                           "journifyDescription2");

            TextStyler    .setTextColor(this.planNameInput,
                           "cyratroBlack");

            // The input, the title and the description each receive a text key as well as a style
            // and color.
            TextStyler    .  setText(this.planNameInput,
                                 "create_plan_travel_plan_example");

            TextStyler    .setTextStyle(titleText,
                           "cyratroCreatePlanTitle");

            TextStyler    .setTextColor(titleText,
                           "cyratroBlack");

            TextStyler    .  setText(titleText,
                                 "create_plan_travel_plan_name");

            TextStyler    .setTextStyle(descriptionText,
                           "journifyDescription2");

            TextStyler    .setTextColor(descriptionText,
                           "cyratroRed");

            TextStyler    .  setText(descriptionText,
                                 "cyratro_you_need_to_create_a_travel_plan_name");
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending.
            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        // Schedules the pass that calls executeBindings.
        requestRebind();
    }
}
