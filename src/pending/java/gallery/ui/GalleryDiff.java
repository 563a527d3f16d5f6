package gallery.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.mh.mobileapp.cyratro.data.model.GalleryData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback that identifies gallery items by path alone.
 */
public final class GalleryDiff {
    public static final DiffUtil.ItemCallback<GalleryData> getDiffCallback() {
        return createDiffCallback();
    }

    private static final DiffUtil.ItemCallback<GalleryData> createDiffCallback() {
        return new DiffUtil.ItemCallback<GalleryData>() {
            @Override
            public boolean areContentsTheSame(GalleryData oldItem, GalleryData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Both checks compare only getPath, so an item whose other fields change under the
                // same path counts as unchanged.
                return Objects.equals(newItem.getPath(), oldItem.getPath());
            }

            @Override
            public boolean areItemsTheSame(GalleryData oldItem, GalleryData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(newItem.getPath(), oldItem.getPath());
            }
        };
    }
}
