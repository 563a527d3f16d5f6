/*
 * Binds an article item layout whose root is a FrameLayout. The public constructor has
 * ViewDataBinding.mapBindings collect 22 views into an array. The private constructor hands them
 * to NewsFeedItemBinding and clears their binding tags, and invalidateAll then sets the single
 * dirty bit and asks for a rebind. When executeBindings runs, it takes and clears mDirtyFlags
 * under the lock; if bit 0 was set, it passes fixed style, colour and localized-text keys to
 * TextStyler for the edit text and the nine text views. No data variables exist, so bit 0 is the
 * only flag, and each pass after the first does nothing until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleItemBinding extends NewsFeedItemBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array for views found by ID rather than by binding
     * tag. Slots 11 to 21 are taken here, which leaves 0 to 10 for the root and the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_author, 11);
        sViewsWithIds.put(R.id.image_more, 12);
        sViewsWithIds.put(R.id.layout_article, 13);
        sViewsWithIds.put(R.id.image_article, 14);
        sViewsWithIds.put(R.id.layout_interaction, 15);
        sViewsWithIds.put(R.id.image_newsfeed_fav, 16);
        sViewsWithIds.put(R.id.image_comment, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.layout_save_collection, 19);
        sViewsWithIds.put(R.id.image_save, 20);
        sViewsWithIds.put(R.id.view_divider, 21);
    }
    // views
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array length: the highest slot, 21 for view_divider, plus one. mapBindings
        // walks the tree under root and puts each tagged view and each ID-mapped view above into
        // its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // These casts are matched to the NewsFeedItemBinding constructor by position. A wrong slot
        // number hands the wrong view to a parameter or throws a ClassCastException at inflation.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[10]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[21]
        );
        // Clears the binding tag that mapBindings used to find this view, so the tag is free once
        // binding is set up.
        this.editText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        fifthText.setTag(null);
        sixthText.setTag(null);
        seventhText.setTag(null);
        eighthText.setTag(null);
        ninthText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);

        // Schedules the first executeBindings. Without it, none of the styles below would be
        // applied until some other call invalidates the binding.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        // The lock guards mDirtyFlags against executeBindings, which reads and clears the field
        // under the same monitor.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Copying and then zeroing under the lock means an invalidateAll that arrives while the
        // styles are being applied sets the bit again and triggers another pass, instead of being
        // lost.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // Example: after the constructor, dirtyFlags is 1, so this block runs once; a second call
        // reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.setTextStyle(this.editText, "journifyTitle15");

            TextStyler.setTextStyle(this.firstText, "cyratroMessageDate");
            TextStyler.setTextColor(this.firstText, "cyratroWhite");
            // Only firstText gets a localized-text key. The other text views receive style and
            // colour keys, while editText and fifthText receive only a style key.
            TextStyler.setLocalizedText(this.firstText, "cyratro_article");

            TextStyler.setTextStyle(this.secondText, "journifyTitle2");
            TextStyler.setTextColor(this.secondText, "cyratroBlack");

            TextStyler.setTextStyle(this.thirdText, "cyratroMessageDate");
            TextStyler.setTextColor(this.thirdText, "journifyGrey77");

            TextStyler.setTextStyle(this.fourthText, "journifyDescription11");
            TextStyler.setTextColor(this.fourthText, "journifyGrey77");

            TextStyler.setTextStyle(this.fifthText, "journifyTitle4");

            TextStyler.setTextStyle(this.sixthText, "journifyDescription6");
            TextStyler.setTextColor(this.sixthText, "cyratroBlack");

            TextStyler.setTextStyle(this.seventhText, "journifyDescription6");
            TextStyler.setTextColor(this.seventhText, "cyratroBlack");

            TextStyler.setTextStyle(this.eighthText, "journifyDescription6");
            TextStyler.setTextColor(this.eighthText, "cyratroBlack");

            TextStyler.setTextStyle(this.ninthText, "journifyDescription6");
            TextStyler.setTextColor(this.ninthText, "cyratroBlack");

        }

    }
}
