/*
 * Binds a content item made of three texts, two images, two YouTube player views and two included
 * video-with-controller layouts. A full invalidation sets this binding's bit 0x4 and invalidates
 * both video bindings. The pass that follows styles and colors the three texts once and then runs
 * each video binding in turn. hasPendingBindings stays true while this binding or either video
 * binding still has flags set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleVideoBinding extends ArticleDetailsContentItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots. Slot 0 is the root and slots 1 to 3 are the tagged texts. Slots 4 and 5 hold
        // the two includes of the same video layout, both inside the slot-0 view. Slots 6 to 9 are
        // the images and player views found by id.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"layout_custom_video_with_controller", "layout_custom_video_with_controller"}, new int[]{4, 5}, new int[]{R.layout.layout_custom_video_with_controller, R.layout.layout_custom_video_with_controller});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_content_1, 6);
        viewIdMap.put(R.id.layout_youtube_1, 7);
        viewIdMap.put(R.id.image_content_2, 8);
        viewIdMap.put(R.id.layout_youtube_2, 9);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    public ArticleVideoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }
    private ArticleVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two included video bindings take two local fields, so the invalidate bit is 1 << 2 =
        // 0x4 rather than 0x1.
        super(bindingComponent, view, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6], (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (app.databinding.VideoPlayerBinding2) bindings[4], (app.databinding.VideoPlayerBinding2) bindings[5]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[7], (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[9]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        // Both children are registered before the invalidateAll call below, so their rebind
        // requests during that call go through this binding.
        setContainedBinding(this.firstVideo);
        setContainedBinding(this.secondVideo);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x4 triggers the styling, so a pass without that bit skips straight to the two
        // child bindings.
        if ((dirtyFlags & 0x4L) != 0) {
            // Static styles and colors, applied on a full rebind
        TextStyler.applyStyle(this.titleText, "journifyDescription3");
            TextStyler.applyColor(this.titleText, "cyratroGreyArticleGuidelines");
            TextStyler.applyStyle(this.descriptionText, "journifyDescription3");
            TextStyler.applyColor(this.descriptionText, "cyratroGreyArticleGuidelines");
            TextStyler.applyStyle(this.dateText, "journifyTitle9");
            TextStyler.applyColor(this.dateText, "cyratroBlack");
        }
        // The children run after this binding's own styling, first then second, and each one
        // checks its own dirty flags.
        executeBindingsOn(this.firstVideo);
        executeBindingsOn(this.secondVideo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstVideo.hasPendingBindings()) {
            return true;
        }
        if (this.secondVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated before the request, so the one scheduled pass rebinds all
        // three bindings.
        this.firstVideo.invalidateAll();
        this.secondVideo.invalidateAll();
        requestRebind();
    }
}
