package app.paging;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.internal.Intrinsics;

/**
 * The gallery viewer's image loader: photos through Glide, videos prepared on the page's player.
 * An item picked on the device (gallery_uri set) is shown from there, others from gallery_url.
 */
public final class ImageLoadListener implements ImageLoader {
    private final Context context;

    public ImageLoadListener(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private static String source(Photo data) {
        if (!(data instanceof GalleryData)) {
            return null;
        }
        GalleryData item = (GalleryData) data;
        String uri = item.getGallery_uri();
        return uri != null && uri.length() > 0 ? uri : item.getGallery_url();
    }

    @Override
    public void load(ImageView view, Photo data, RecyclerView.ViewHolder viewHolder) {
        Glide.with(context).load(source(data)).into(view);
    }

    @Override
    public void load(SubsamplingScaleImageView2 subsamplingView, Photo data, RecyclerView.ViewHolder viewHolder) {
        Glide.with(context).load(source(data)).into(subsamplingView);
    }

    @Override
    public void load(ExoVideoView2 exoVideoView, Photo data, RecyclerView.ViewHolder viewHolder) {
        String url = source(data);
        if (url != null) {
            exoVideoView.prepare(url);
        }
    }
}
