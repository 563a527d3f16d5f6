/*
 * Binds a splash layout with a FrameLayout root, a RelativeLayout, two TextViews, three ImageViews
 * and a LottieAnimationView. All of them are gathered into an eight-slot array that the private
 * constructor passes to the parent. There are no includes, so pending state is just dirtyFlags. A
 * rebind with bit 1 set uses TextStyler to give the RelativeLayout a color name and each TextView
 * a style and a color name, and sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class SplashBinding extends AnimatedEmptyBinding {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so an invalidateAll() during the
            // styling below sets bit 1 again instead of being wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // styles applied on a full rebind
        if ((j & 1) != 0) {

            TextStyler.applyColor(this.contentLayout, "cyratroBlack");

            TextStyler.applyStyle(this.titleText, "cyratroButton");

            TextStyler.applyColor(this.titleText, "cyratroWhite");

            TextStyler.applyStyle(this.messageText, "cyratroButton");

            TextStyler.applyColor(this.messageText, "cyratroWhite");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    static {
        includedBindings = null;
        viewIdsMap = new SparseIntArray();
        // Eight slots: 0 is the root, 1 to 3 are the RelativeLayout and two TextViews found by
        // tag, and 4 to 7 are the three ImageViews and the animation view from these ids.
        viewIdsMap.put(R.id.image_cyratro, 4);
        viewIdsMap.put(R.id.image_more, 5);
        viewIdsMap.put(R.id.image_download, 6);
        viewIdsMap.put(R.id.progress_bar, 7);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedBindings, viewIdsMap));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the slots as 0, 6, 4, 5, 1, 7, 3, 2, so its parameter order, not
        // slot order, decides which field each view lands in.
        super(bindingComponent, view, 0, (FrameLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[1], (LottieAnimationView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        this.frameLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // Marks the styles pending for the first executeBindings().
        invalidateAll();
    }
}
