/*
 * Shows an article submission's gallery as a three-column grid of AddPhotoItem cells and sizes the
 * list to fit. Each bind rebuilds the caller-supplied imageUrls and videoUrls lists from the
 * submission's gallery entries, so those lists mirror the last bind. Image-load callbacks from
 * each cell are passed on to the optional OnGalleryToggleListener. An empty AddPhotoItem is
 * appended while either count is under its limit, and the list height is set from the row count.
 */
package app.article.form;

import app.databinding.ArticleSubmissionFormGalleryItemBinding;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import items.BindingItem;
import adapter.PlainItemAdapter;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.ArrayList;

public final class GalleryAdapterItem extends BindingItem<ArticleSubmissionFormGalleryItemBinding> {
    private final ArticleSubmission articleSubmission;
    private final OnGalleryToggleListener commentItem;
    /**
     * These are the same list objects passed to the constructor; bindItem clears and refills them,
     * so the caller sees the changes.
     */
    private final ArrayList<String> imageUrls;
    private final ArrayList<String> videoUrls;
    public GalleryAdapterItem(ArrayList<String> imageUrlList, ArrayList<String> videoUrlList, ArticleSubmission articleSubmission, OnGalleryToggleListener onGalleryToggleListener) {
        Intrinsics.checkNotNullParameter(imageUrlList, "imageUrlList");
        Intrinsics.checkNotNullParameter(videoUrlList, "videoUrlList");
        Intrinsics.checkNotNullParameter(articleSubmission, "articleSubmission");
        this.imageUrls = imageUrlList;
        this.videoUrls = videoUrlList;
        this.articleSubmission = articleSubmission;
        this.commentItem = onGalleryToggleListener;
    }

    @Override
    public void bindItem(ArticleSubmissionFormGalleryItemBinding articleSubmissionFormGalleryItemBinding, int position) {
        Intrinsics.checkNotNullParameter(articleSubmissionFormGalleryItemBinding, "binding");
        articleSubmissionFormGalleryItemBinding.galleryList.setLayoutManager(new GridLayoutManager(articleSubmissionFormGalleryItemBinding.getRoot().getContext(), 3));
        PlainItemAdapter itemAdapter = new PlainItemAdapter();
        // Cleared first so that repeated binds do not pile up duplicate entries.
        this.imageUrls.clear();
        this.videoUrls.clear();
        for (GalleryData data : this.articleSubmission.getGallery()) {
            String string = data.getGallery_url();
            // Falls back to the local path when no remote URL is set
            boolean isEmptyUrl = string.length() == 0;
            if (isEmptyUrl) {
                string = data.getPath();
                if (string == null) {
                    string = "";
                }
            }
            // Entries whose type equals "video" are flagged for the cell and counted in videoUrls;
            // all other entries count as images. The uri is parsed only when it is present.
            itemAdapter.add(new AddPhotoItem(data.getGallery_uri() != null ? Uri.parse(data.getGallery_uri()) : null, string, Intrinsics.areEqual(data.getType(), "video"), new AddPhotoItem.ImageLoadedCallback() {
                @Override
                public void onImageLoaded(boolean z) {
                    OnGalleryToggleListener listener = GalleryAdapterItem.this.getCommentItem();
                    if (listener != null) {
                        listener.onSelectionChanged(z);
                    }
                }
            }));
            (Intrinsics.areEqual(data.getType(), "video") ? this.videoUrls : this.imageUrls).add(string);
        }
        // The extra cell is omitted only when both limits are reached. For example, 10 images and
        // 1 video still add it, because 1 is below 3.
        if (this.imageUrls.size() < 10 || this.videoUrls.size() < 3) {
            itemAdapter.add(new AddPhotoItem((Uri) null, (String) null, false, (AddPhotoItem.ImageLoadedCallback) null, 12, (DefaultConstructorMarker) null));
        }
        articleSubmissionFormGalleryItemBinding.galleryList.setAdapter(itemAdapter);
        int dimensionPixelSize = articleSubmissionFormGalleryItemBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.gallery_photo_item_height);
        int dimensionPixelSize2 = articleSubmissionFormGalleryItemBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.item_margin_horizontal);
        // Rows are ceil((entries + 1) / 3), counting one extra slot in every case. For example, 5
        // entries give ceil(6/3) = 2 rows and 6 entries give ceil(7/3) = 3.
        int ceil = MathKt.roundToInt(Math.ceil(((double) (((float) (this.imageUrls.size() + this.videoUrls.size())) + 1.0f)) / ((double) 3)));
        // Each row reserves the cell height plus the horizontal margin dimension, so 2 rows take 2
        // × (height + margin) pixels.
        articleSubmissionFormGalleryItemBinding.galleryList.getLayoutParams().height = (dimensionPixelSize + dimensionPixelSize2) * ceil;
        itemAdapter.notifyDataSetChanged();
    }

    public final OnGalleryToggleListener getCommentItem() {
        return this.commentItem;
    }

    @Override
    protected ArticleSubmissionFormGalleryItemBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleSubmissionFormGalleryItemBinding bind = ArticleSubmissionFormGalleryItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_article_submission_form_gallery_item;
    }

    public interface OnGalleryToggleListener {
        /**
         * Receives the boolean from each cell's ImageLoadedCallback unchanged.
         */
        void onSelectionChanged(boolean isVideo);
    }
}
