/*
 * Wires a relative-layout root and twenty-two mapped views and child bindings into
 * CreateArticleBinding, then styles five text views and drives two included bindings. The
 * constructor maps a 23-slot array: slots 6 and 7 hold the bindings of the included layouts and
 * slots 8 to 22 are found by id. The parent receives these in its own parameter order, and the two
 * child bindings are registered as contained. invalidateAll sets bit 0x4 and invalidates both
 * children before requesting a rebind. hasPendingBindings also reports children that are still
 * dirty, and executeBindings styles its own views before running each child's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleDetailBinding2 extends CreateArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Index 0 is the root that holds both includes; slot 6 receives the binding of the
        // loading-indicator layout and slot 7 that of the full-page banner, each built from the
        // layout resource at the same position in the arrays.
        sIncludedLayouts.setIncludes(0,
                new String[]{"layout_loading_indicator", "layout_custom_fullpage_banner"},
                new int[]{6, 7},
                new int[]{R.layout.layout_loading_indicator, R.layout.layout_custom_fullpage_banner});
        sViewIds = new SparseIntArray();
        // Views without binding tags are located by id and fill slots 8 to 22, so the array size
        // of 23 must stay one past the highest slot.
        sViewIds.put(R.id.layout_toolbar, 8);
        sViewIds.put(R.id.image_back, 9);
        sViewIds.put(R.id.recycler_article, 10);
        sViewIds.put(R.id.layout_overlay_toolbar, 11);
        sViewIds.put(R.id.image_overlay_back, 12);
        sViewIds.put(R.id.ll_feature, 13);
        sViewIds.put(R.id.image_newsfeed_fav, 14);
        sViewIds.put(R.id.iv_comment, 15);
        sViewIds.put(R.id.layout_share, 16);
        sViewIds.put(R.id.iv_share, 17);
        sViewIds.put(R.id.layout_save_collection, 18);
        sViewIds.put(R.id.image_save, 19);
        sViewIds.put(R.id.layout_btm_banner_parent, 20);
        sViewIds.put(R.id.image_close, 21);
        sViewIds.put(R.id.image_banner, 22);
    }

    public ArticleDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludedLayouts, sViewIds));
    }

    private ArticleDetailBinding2(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root, Object[] bindings) {
        // Argument order must match the parent constructor; for example slot 7, the banner
        // include, is passed as ImagePairBinding, and slot 6, the loading include, is passed as
        // LottieAnimationBinding.
        super(bindingComponent, root, 2, (ImageView) bindings[9], (ImageView) bindings[22], (ImageView) bindings[21], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[19], (ImageView) bindings[15], (ImageView) bindings[17], (RelativeLayout) bindings[20], (ImagePairBinding) bindings[7], (RelativeLayout) bindings[11], (LottieAnimationBinding) bindings[6], (LinearLayout) bindings[18], (LinearLayout) bindings[16], (RelativeLayout) bindings[8], (LinearLayout) bindings[13], (RecyclerView) bindings[10], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Links each included binding to this one as its container, so its refreshes are driven
        // from here.
        setContainedBinding(avatarBinding);
        setContainedBinding(toolbarBinding);
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        hintText.setTag(null);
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
        // A clean parent is still reported as pending when either included binding has work left.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, and executeBindings tests that same bit, so changing one value
            // without the other would stop the styling from running.
            mDirtyFlags = 4;
        }
        // Children are invalidated here so that a full refresh of this binding also refreshes both
        // included layouts.
        toolbarBinding.invalidateAll();
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // titleText alone also receives a text key; the other four views get only a style and a
        // color.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextStyler.applyTextStyle(titleText, "journifyDescription5");
            TextStyler.applyTextColor(titleText, "cyratroWhite");
            TextStyler.applyText(titleText, "submit");
            TextStyler.applyTextStyle(subtitleText, "journifyDescription6");
            TextStyler.applyTextColor(subtitleText, "cyratroBlack");
            TextStyler.applyTextStyle(labelText, "journifyDescription6");
            TextStyler.applyTextColor(labelText, "cyratroBlack");
            TextStyler.applyTextStyle(valueText, "journifyDescription6");
            TextStyler.applyTextColor(valueText, "cyratroBlack");
            TextStyler.applyTextStyle(hintText, "journifyDescription6");
            TextStyler.applyTextColor(hintText, "cyratroBlack");
        }
        // Each child's pending bindings are run in the same pass, after this binding's own views
        // are styled.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(avatarBinding);
    }
}
