/*
 * Gives typed access to the article details content layout: two images, three text views, two
 * YouTube player views and two nested video-player bindings. Both bind overloads attach this
 * binding to an existing view through a lookup keyed by the layout resource; the short one just
 * adds the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ArticleDetailsContentItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView articleImage;

    public final ShapeableImageView authorImage;

    /**
     * firstVideo and secondVideo are whole child bindings, not views, so their own views are
     * reached through them. They are separate from the two YouTubePlayerView fields below.
     */
    public final VideoPlayerBinding2 firstVideo;

    public final VideoPlayerBinding2 secondVideo;

    public final YouTubePlayerView firstPlayer;

    public final YouTubePlayerView secondPlayer;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView dateText;

    protected ArticleDetailsContentItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView articleImage, ShapeableImageView authorImage,
        VideoPlayerBinding2 firstVideo, VideoPlayerBinding2 secondVideo,
        YouTubePlayerView firstPlayer, YouTubePlayerView secondPlayer, TextView titleText,
        TextView descriptionText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImage = articleImage;
        this.authorImage = authorImage;
        this.firstVideo = firstVideo;
        this.secondVideo = secondVideo;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
    }

    @Deprecated
    public static ArticleDetailsContentItemBinding bind(View view, Object component) {
        // The returned binding is of this type only for views inflated from this layout.
        return (ArticleDetailsContentItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_article_details_content_item);
    }

    public static ArticleDetailsContentItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
