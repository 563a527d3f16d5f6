/*
 * Binds a train row. It maps eight slots: an ImageView found by ID, an HtmlTextView and four
 * TextViews go to TrainItemBinding, while the root and a date TextView stay in local fields. A
 * binding pass sends style, colour and one string key through TextStyler for six views.
 * invalidateAll, executeBindings and hasPendingBindings coordinate through mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import style.TextStyler;

public class ItemTrainBinding extends TrainItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    private final LinearLayout layoutRoot;

    /**
     * Held locally because the superclass constructor has no parameter for slot 1; executeBindings
     * styles it alongside the inherited views.
     */
    private final TextView textDate;


    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 7 comes by ID; slots 0 to 6 are tagged views, giving the 8 requested from
        // mapBindings.
        sViewsWithIds.put(R.id.img_train, 7);
    }


    public ItemTrainBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }


    private ItemTrainBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 5 is cast to HtmlTextView and the rest to TextView; a layout that does not match
        // throws ClassCastException here.
        super(component, view, 0
                , (ImageView) objects[7]
                , (HtmlTextView) objects[5]
                , (TextView) objects[3]
                , (TextView) objects[2]
                , (TextView) objects[6]
                , (TextView) objects[4]);

        this.layoutRoot = (LinearLayout) objects[0];

        this.layoutRoot.setTag(null);

        // Must be assigned before the next line, since calling setTag on the still-unassigned
        // final field would throw NullPointerException.
        this.textDate = (TextView) objects[1];

        this.textDate.setTag(null);

        this.htmlDescription.setTag(null);

        this.textDeparture.setTag(null);

        this.textArrival.setTag(null);

        this.textDuration.setTag(null);

        this.textPrice.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each view gets a style and then a colour key. textDuration also gets a string key, so
        // this pass sets its content too. The HtmlTextView goes through the same TextStyler calls
        // as the plain TextViews.
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textDate, "cyratroMessageDate");

            TextStyler.applyColor(this.textDate, "cyratroWhite");

            TextStyler.applyStyle(this.htmlDescription, "cyratroMessageDate");

            TextStyler.applyColor(this.htmlDescription, "journifyGrey77");

            TextStyler.applyStyle(this.textDeparture, "cyratroTrainTitle");

            TextStyler.applyColor(this.textDeparture, "cyratroButton");

            TextStyler.applyStyle(this.textArrival, "cyratroFlypassRedemptionButton");

            TextStyler.applyColor(this.textArrival, "cyratroPrimary");

            TextStyler.applyStyle(this.textDuration, "cyratroMessageDate");

            TextStyler.applyColor(this.textDuration, "cyratroButton");

            TextStyler.applyString(this.textDuration, "cyratro_see_detail");

            TextStyler.applyStyle(this.textPrice, "cyratroCategoryTitle");

            TextStyler.applyColor(this.textPrice, "cyratroBlack");

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until that pass zeroes the
        // flags.
        requestRebind();
    }

}
