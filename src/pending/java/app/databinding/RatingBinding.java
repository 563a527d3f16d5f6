package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.mh.cyratro.android.R;

/**
 * Five star images. Each star shows the active icon once the loading value reaches that star's
 * position.
 */
public class RatingBinding extends ImageGridBinding2 {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RatingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at 0 and the stars at 1 to 5, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll sets bit 0x2 and setLoading sets bit 0x1. Both fall under the 0x3
            // mask, so either one redraws all five stars.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(Integer Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Only the value bit is raised, and the stars are recomputed from the stored value on
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer loading = this.mLoading;
        Drawable firstImageDrawable = null;
        Drawable secondImageDrawable = null;
        Drawable thirdImageDrawable = null;
        Drawable fourthImageDrawable = null;
        Drawable fifthImageDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox maps null to 0, so no star is active. For example, a value of 3 makes
            // stars one to three active and four and five inactive; any value of 5 or more lights
            // all five, and any value below 1 lights none.
            int loadingIntValue = ViewDataBinding.safeUnbox(loading);

            // a star is active once the value reaches its position
            boolean firstActive = loadingIntValue >= 1;
            boolean thirdActive = loadingIntValue >= 3;
            boolean secondActive = loadingIntValue >= 2;
            boolean fourthActive = loadingIntValue >= 4;
            boolean fifthActive = loadingIntValue >= 5;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= firstActive ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= thirdActive ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= secondActive ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= fourthActive ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= fifthActive ? 0x200L : 0x100L;
            }

            // Each drawable is loaded with AppCompatResources from its own star's context, and a
            // new drawable is taken for each image.
            Context firstContext = firstImage.getContext();
            firstImageDrawable = firstActive ? AppCompatResources.getDrawable(firstContext, R.drawable.icon_18_star_active)
                    : AppCompatResources.getDrawable(firstContext, R.drawable.icon_18_star_inactive);
            Context thirdContext = thirdImage.getContext();
            thirdImageDrawable = thirdActive ? AppCompatResources.getDrawable(thirdContext, R.drawable.icon_18_star_active)
                    : AppCompatResources.getDrawable(thirdContext, R.drawable.icon_18_star_inactive);
            Context secondContext = secondImage.getContext();
            secondImageDrawable = secondActive ? AppCompatResources.getDrawable(secondContext, R.drawable.icon_18_star_active)
                    : AppCompatResources.getDrawable(secondContext, R.drawable.icon_18_star_inactive);
            Context fourthContext = fourthImage.getContext();
            fourthImageDrawable = fourthActive ? AppCompatResources.getDrawable(fourthContext, R.drawable.icon_18_star_active)
                    : AppCompatResources.getDrawable(fourthContext, R.drawable.icon_18_star_inactive);
            fifthImageDrawable = fifthActive ? AppCompatResources.getDrawable(fifthImage.getContext(), R.drawable.icon_18_star_active)
                    : AppCompatResources.getDrawable(fifthImage.getContext(), R.drawable.icon_18_star_inactive);
        }
        // Under this mask all five stars are set together, so no star keeps an icon from an
        // earlier value.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstImage, firstImageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, secondImageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.thirdImage, thirdImageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.fourthImage, fourthImageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.fifthImage, fifthImageDrawable);
        }
    }

}
