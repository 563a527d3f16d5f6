/*
 * Represents one photo slot in an article submission form list. bind picks between an empty state,
 * where tapping the row asks the hosting ArticleSubmissionFormActivity to pick gallery media, and
 * a filled state, where Glide loads imagePath into addIcon and the close icon asks the same
 * activity to remove that path. Both actions do nothing when the view's context is any other type.
 */
package app.article.form;

import app.databinding.AddPhotoItemBinding;
import app.ui.util.ViewUtilsKt;
import app.util.CyratroConstants;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity;

import kotlin.Unit;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import items.BindingItem;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class AddPhotoItem extends BindingItem<AddPhotoItemBinding> {

    private final String imagePath;

    private final Uri imageUri;
    private final boolean clearable;

    /**
     * Optional; a null callback simply skips the loaded notification in bind.
     */
    private final ImageLoadedCallback listener;

    // Default-arguments constructor: bit 4 defaults clearable, bit 8 defaults the listener
    public AddPhotoItem(Uri uri, String imagePath, boolean clearable, ImageLoadedCallback imageLoadedCallback, int mask, DefaultConstructorMarker marker) {
        this(uri, imagePath, (mask & 4) != 0 ? false : clearable, (mask & 8) != 0 ? null : imageLoadedCallback);
    }

    /**
     * Only reached from the empty-state click listener. It reads the context from the root view at
     * click time, so it follows whatever activity hosts the row.
     */
    private static final void openGallery(AddPhotoItemBinding viewBinding, View view) {
        Context context = viewBinding.getRoot().getContext();
        if (context instanceof ArticleSubmissionFormActivity) {
            ArticleSubmissionFormActivity.pickMediaWithDefaults((ArticleSubmissionFormActivity) context, CyratroConstants.ArticleSectionType.GALLERY.getValue(), 0, 0, 6, null);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_add_photo_item;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    @Override
    protected AddPhotoItemBinding createBinding(View view) {
        return AddPhotoItemBinding.bind(view);
    }

    @Override
    public void bind(final AddPhotoItemBinding viewBinding, int position) {
        // The empty state holds only when both sources are missing: a null uri and a null or
        // zero-length path. A uri alone, or any non-empty path, selects the filled branch.
        if (this.imageUri == null && (this.imagePath == null || this.imagePath.length() == 0)) {
            viewBinding.photoView.setVisibility(View.VISIBLE);
            viewBinding.closeIcon.setVisibility(View.GONE);
            viewBinding.getRoot().setOnClickListener(view -> openGallery(viewBinding, view));
        } else {
            viewBinding.photoView.setVisibility(View.GONE);
            viewBinding.closeIcon.setVisibility(View.VISIBLE);
            // Clears the gallery listener, which may still be attached from an earlier bind if
            // this view is reused for a filled slot.
            viewBinding.getRoot().setOnClickListener(null);
            // Only a non-null path is loaded. With a uri but a null path, the filled layout shows
            // but no image request is made.
            if (this.imagePath != null) {
                ImageLoadedCallback imageLoadedCallback = this.listener;
                if (imageLoadedCallback != null) {
                    // Reports true as soon as a path exists, before Glide has fetched anything;
                    // ImageLoadListener does not call this callback.
                    imageLoadedCallback.onImageLoaded(true);
                }
                Glide.with(viewBinding.getRoot()).load(this.imagePath).listener(new ImageLoadListener()).into(viewBinding.addIcon);
            }
            viewBinding.addIcon.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.GONE);
        }
        ImageView imageClose = viewBinding.closeIcon;
        // Set in both states, so the close icon always has a handler even while it is hidden. A
        // null path is sent to removeMedia as an empty string.
        ViewUtilsKt.setOnSafeClickDefault(imageClose, it -> {
            Context context = viewBinding.getRoot().getContext();
            if (context instanceof ArticleSubmissionFormActivity) {
                ArticleSubmissionFormActivity activity = (ArticleSubmissionFormActivity) context;
                String path = getImagePath();
                activity.removeMedia(path == null ? "" : path);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Both methods return false, which in Glide means the event is not consumed, so Glide still
     * applies the loaded drawable or the error to the target itself.
     */
    public static final class ImageLoadListener implements RequestListener<Drawable> {
        ImageLoadListener() {
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Main constructor; none of the arguments is checked for null.
     */
    public AddPhotoItem(Uri uri, String imagePath, boolean clearable, ImageLoadedCallback imageLoadedCallback) {
        this.imageUri = uri;
        this.imagePath = imagePath;
        this.clearable = clearable;
        this.listener = imageLoadedCallback;
    }

    public interface ImageLoadedCallback {
        void onImageLoaded(boolean loaded);
    }
}
