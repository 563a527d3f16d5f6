/*
 * Binds a product's review summary: average rating, review count, five star labels beside five
 * progress bars, a review recycler and an included small-rating layout. It fills the views
 * declared by ProductReviewsRatingItemBinding from a sixteen-slot array. invalidateAll marks both
 * this binding and the included one. executeBindings then applies TextStyler keys to seven text
 * views and always forwards to the included binding, which decides whether it has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class ReviewSummaryBinding extends ProductReviewsRatingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    private long mDirtyFlags;

    static {
        // There are sixteen slots, matching the count passed to mapBindings. The small-rating
        // layout is included inside slot 1, the inner LinearLayout, and its binding lands in slot
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"layout_custom_small_rating"}, new int[] {9}, new int[] {R.layout.layout_custom_small_rating});
        sViewsWithIds = new SparseIntArray();
        // The progress bars and the recycler carry ids rather than binding tags, so they are found
        // by id and placed in slots 10 to 15. The five-star bar is slot 10 and the one-star bar is
        // slot 14.
        sViewsWithIds.put(R.id.progress_five_star, 10);
        sViewsWithIds.put(R.id.progress_four_star, 11);
        sViewsWithIds.put(R.id.progress_three_star, 12);
        sViewsWithIds.put(R.id.progress_two_star, 13);
        sViewsWithIds.put(R.id.progress_one_star, 14);
        sViewsWithIds.put(R.id.recycler_review, 15);
    }

    public ReviewSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReviewSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked. The bars go in as slots 10, 11, 14, 12, 13, following the
        // superclass parameter order rather than star count. Slots 3 and 2 are the text views the
        // superclass names averageRatingText and reviewCountText.
        super(bindingComponent, root, 1
            , (ImageGridBinding2) bindings[9], (ProgressBar) bindings[10]
            , (ProgressBar) bindings[11], (ProgressBar) bindings[14]
            , (ProgressBar) bindings[12], (ProgressBar) bindings[13]
            , (RecyclerView) bindings[15], (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // every flag set: nothing has been bound yet
        this.mDirtyFlags = -1L;
        // Makes this binding the parent of the included one, so the included layout's rebind
        // requests go through this binding.
        setContainedBinding(this.summaryHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.averageRatingText.setTag(null);
        this.reviewCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit that executeBindings tests for the style keys. Invalidating
                // the included binding too makes its views refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        summaryHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change that exists only in the included binding still counts, because this
        // binding's executeBindings is what runs it.
        if (summaryHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // apply theme styles, colors and texts
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.setStyle(this.mboundView4, "journifyTitle2");
            TextStyler.setColor(this.mboundView4, "journifyGrey72");
            TextStyler.setTextKey(this.mboundView4, "cyratro_five");
            TextStyler.setStyle(this.mboundView5, "journifyTitle2");
            TextStyler.setColor(this.mboundView5, "journifyGrey72");
            TextStyler.setTextKey(this.mboundView5, "cyratro_four");
            TextStyler.setStyle(this.mboundView6, "journifyTitle2");
            TextStyler.setColor(this.mboundView6, "journifyGrey72");
            TextStyler.setTextKey(this.mboundView6, "cyratro_three");
            TextStyler.setStyle(this.mboundView7, "journifyTitle2");
            TextStyler.setColor(this.mboundView7, "journifyGrey72");
            TextStyler.setTextKey(this.mboundView7, "cyratro_two");
            TextStyler.setStyle(this.mboundView8, "journifyTitle2");
            TextStyler.setColor(this.mboundView8, "journifyGrey72");
            TextStyler.setTextKey(this.mboundView8, "cyratro_one");
            TextStyler.setStyle(this.averageRatingText, "cyratroShorcutButton");
            TextStyler.setColor(this.averageRatingText, "cyratroBlack");
            TextStyler.setStyle(this.reviewCountText, "cyratroRatingTitle");
            TextStyler.setColor(this.reviewCountText, "cyratroPrimary");
        }
        // This runs outside the flag check, so changes inside the included layout are applied even
        // when this binding's own flags were clear.
        ViewDataBinding.executeBindingsOn(summaryHeader);
    }
}
