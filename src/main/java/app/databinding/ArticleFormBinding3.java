/*
 * Binds a thirteen-view article submission form. mapBindings fills a thirteen-slot array. The
 * private constructor passes eleven of those views to ArticleSubmissionFormHeaderBinding, keeps
 * the root layout and the title text itself, clears their lookup tags and calls invalidateAll.
 * When bit 0x1 is set, executeBindings sends fixed style keys for both inputs, and style, color
 * and text keys for the labels, to TextStyler. After construction, every read and write of
 * dirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.nex3z.flowlayout.FlowLayout;

import style.TextStyler;

public class ArticleFormBinding3 extends ArticleSubmissionFormHeaderBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        // Slots 7 to 12 belong to views found by id; mapBindings places each one into the slot
        // listed beside its id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_photo, 7);
        viewIds.put(R.id.image_add_photo, 8);
        viewIds.put(R.id.image_photo, 9);
        viewIds.put(R.id.image_remove_cover, 10);
        viewIds.put(R.id.recycler_category, 11);
        viewIds.put(R.id.flowlayout_tag, 12);
    }

    /**
     * Holds slot 1, which is not among the views passed to the parent constructor, so this class
     * owns and styles it.
     */
    private final TextView titleText;

    /**
     * Holds slot 0, the root view, which is likewise absent from the parent constructor's
     * arguments.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ArticleFormBinding3(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots are needed because the flow layout uses index 12, the highest index in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private ArticleFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[2]
                , (FlowLayout) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );

        titleInput.setTag(null);
        bodyInput.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        titleLabel.setTag(null);
        bodyLabel.setTag(null);
        tagLabel.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0x1 is tested. invalidateAll sets exactly that bit, and the initial -1 contains
        // it too (-1 & 1 = 1), so the first pass styles every listed view.
        if ((dirtyFlags & 1L) != 0) {

            // The two inputs receive a style key only, with no color or text key.
            TextStyler.applyStyle(titleInput, "cyratroHomeSearch");
            TextStyler.applyStyle(bodyInput, "cyratroHomeSearch");
            TextStyler.applyStyle(titleText, "journifyTitle7");
            TextStyler.applyColor(titleText, "cyratroBlack");
            TextStyler.applyText(titleText, "cyratro_article_submission_form_title");
            TextStyler.applyStyle(titleLabel, "journifyDescription7");
            TextStyler.applyColor(titleLabel, "cyratroGreyArticleGuidelines");
            TextStyler.applyText(titleLabel, "cyratro_article_submission_form_upload_photo");
            TextStyler.applyStyle(bodyLabel, "journifyDescription7");
            TextStyler.applyColor(bodyLabel, "cyratroGreyArticleGuidelines");
            TextStyler.applyText(bodyLabel, "cyratro_article_submission_form_upload_cover_desc");
            // The tag label receives a style and a color key but, unlike the title and body
            // labels, no text key.
            TextStyler.applyStyle(tagLabel, "journifyDescription4");
            TextStyler.applyColor(tagLabel, "cyratroGreyArticleGuidelines");

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }


        requestRebind();
    }
}
