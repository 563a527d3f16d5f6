/*
 * Binds a LinearLayout-rooted pair of TextViews held by the superclass. On a full rebind the first
 * gets fixed style and colour keys, and the second gets fixed style, colour and text keys, all
 * through TextStyler. The constructor maps three views by binding tag, clears their tags and
 * schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class TitleSubtitleBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = null;

    private long dirtyFlags;

    private final LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying then clearing under the lock means an invalidateAll from another thread
            // mid-pass marks the flags again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // Only firstText's appearance is set here, not its content.
            TextStyler.applyTextStyle(this.firstText, "journifyTitle1");
            TextStyler.applyTextColor(this.firstText, "cyratroBlack");
            TextStyler.applyTextStyle(this.secondText, "journifyTitle2");
            TextStyler.applyTextColor(this.secondText, "cyratro_primary_color");
            TextStyler.applyText(this.secondText, "cyratro_view_more");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1 and 2 are passed to the superclass in ascending order; slot 0, the root, stays
        // here.
        super(bindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
