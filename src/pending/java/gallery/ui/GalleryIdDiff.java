package gallery.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.mh.mobileapp.cyratro.data.model.GalleryData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback that keys items on id.
 */
public final class GalleryIdDiff {
    public static final DiffUtil.ItemCallback<GalleryData> getDiffCallback() {
        return createDiffCallback();
    }

    private static final DiffUtil.ItemCallback<GalleryData> createDiffCallback() {
        return new DiffUtil.ItemCallback<GalleryData>() {
            @Override
            public boolean areContentsTheSame(GalleryData oldItem, GalleryData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Requires the same id and the same gallery URL. A new URL under an unchanged id
                // fails here while areItemsTheSame still matches.
                return Intrinsics.areEqual(newItem.getId(), oldItem.getId()) && Objects.equals(newItem.getGallery_url(), oldItem.getGallery_url());
            }

            @Override
            public boolean areItemsTheSame(GalleryData oldItem, GalleryData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity by id alone.
                return Intrinsics.areEqual(newItem.getId(), oldItem.getId());
            }
        };
    }
}
