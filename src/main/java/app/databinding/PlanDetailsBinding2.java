/*
 * Binds a detail layout with one included rating layout into ArticleDetailBinding, then styles
 * eight text views and drives the included binding. The 15-slot array takes slots 0 to 9 from
 * binding tags, slot 10 from the include inside the slot-4 container, and slots 11 to 14 from the
 * id map. The root and the rating container stay in this class, and the rest goes to the parent.
 * invalidateAll sets bit 0x2, invalidates the included binding and requests a rebind.
 * hasPendingBindings also reports that child's work, and executeBindings styles its own views
 * before running the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlanDetailsBinding2 extends ArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout layoutRatingContainer;
    private long mDirtyFlags = -1L;

    static {
        // The include sits inside the view at slot 4, the rating container, and its binding fills
        // slot 10.
        sIncludedLayouts.setIncludes(4,
                new String[]{"layout_custom_small_place_rating"},
                new int[]{10},
                new int[]{R.layout.layout_custom_small_place_rating});
        sViewIds = new SparseIntArray();
        // These four views have no binding tags and are found by id; slot 14 is a plain View
        // passed as the parent's last argument.
        sViewIds.put(R.id.image_merchant, 11);
        sViewIds.put(R.id.img_share, 12);
        sViewIds.put(R.id.layout_contact, 13);
        sViewIds.put(R.id.view_divider, 14);
    }

    public PlanDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewIds));
    }

    private PlanDetailsBinding2(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[7], (ShapeableImageView) bindings[11], (ImageView) bindings[12], (LinearLayout) bindings[13],
                (ImageGridBinding) bindings[10], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[1], (View) bindings[14]);
        // views
        this.titleText.setTag(null);
        // Links the included binding to this one as its container, so its refreshes are driven
        // from here.
        setContainedBinding(this.avatarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutRatingContainer = (LinearLayout) bindings[4];
        this.layoutRatingContainer.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.categoryText.setTag(null);
        this.viewCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.shareCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding is dirty.
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is both set here and tested in executeBindings; invalidateAll never sets bit
            // 0x1.
            mDirtyFlags = 2;
        }
        this.avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            TextStyler.applyTextStyle(titleText, "cyratroRedDotIndicator");
            TextStyler.applyTextColor(titleText, "cyratroWhite");
            // titleText and dateText are the only views that also receive a text key.
            TextStyler.applyText(titleText, "cyratro_plan_details");
            TextStyler.applyTextStyle(dateText, "journifyTitle4");
            TextStyler.applyTextColor(dateText, "cyratroPrimary");
            TextStyler.applyText(dateText, "cyratro_contact_us");
            // authorText gets a style key only, so its color is left as it was.
            TextStyler.applyTextStyle(authorText, "journifyTitle4");
            TextStyler.applyTextStyle(categoryText, "journifyDescription3");
            TextStyler.applyTextColor(categoryText, "journifyGrey72");
            TextStyler.applyTextStyle(viewCountText, "journifyDescription3");
            TextStyler.applyTextColor(viewCountText, "cyratroBlack");
            TextStyler.applyTextStyle(likeCountText, "journifyDescription4");
            TextStyler.applyTextColor(likeCountText, "journifyGrey72");
            TextStyler.applyTextStyle(commentCountText, "journifyTitle1");
            TextStyler.applyTextColor(commentCountText, "cyratroBlack");
            TextStyler.applyTextStyle(shareCountText, "cyratroViewAll");
            TextStyler.applyTextColor(shareCountText, "cyratroButton");
        }
        // The included binding runs in the same pass, after this binding's own views are styled.
        executeBindingsOn(this.avatarBinding);
    }
}
