/*
 * Shows one product media gallery entry in a fragment. Factory.newInstance stores the gallery as
 * JSON in the arguments, onCreateView inflates the binding, and onViewCreated parses the JSON
 * back. For upload media it builds an ExoPlayer through setupPlayer and starts a 500 ms Handler
 * loop that calls updateProgress; other types hide the progress row. It finally fills backIcon
 * with the full-size image or a grey logo. The one player is shared by the click lambdas,
 * PlayerListener, SeekListener and FullScreenClick, and onDestroyView stops the loop before
 * releasing it.
 */
package app.shop.search;

import app.util.AppConfig;
import app.databinding.VideoPlayerBinding4;
import time.TimeFormatter;
import app.ui.util.ViewUtilsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoMediaGallery;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.CyratroConstants;

public final class MediaGalleryFragment
extends Fragment {
    /**
     * Static entry point for building instances that carry the gallery in their arguments.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Set in onCreateView, so every read before then throws an uninitialized-property exception.
     * PlayerListener reads it through getBindingOf.
     */
    private VideoPlayerBinding4 binding;
    /**
     * Non-null only while the progress loop runs. onViewCreated starts a loop only when it is
     * null, and onDestroyView cancels the loop and clears the field.
     */
    private Handler handler;
    /**
     * Filled from the arguments in onViewCreated. Read it through getMediaGallery, which throws
     * while it is still unset.
     */
    public MagentoMediaGallery mediaGallery;
    public Map<Integer, View> viewCache;
    private static final String MEDIA_GALLERY_KEY = "KEY_MEDIA_GALLERY";

    public MediaGalleryFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    /**
     * Static accessor that lets PlayerListener reach the private binding; it returns null before
     * onCreateView has run.
     */
    public static final VideoPlayerBinding4 getBindingOf(MediaGalleryFragment mediaGalleryFragment) {
        return mediaGalleryFragment.binding;
    }

    public static final String mediaGalleryKey() {
        return MEDIA_GALLERY_KEY;
    }

    /**
     * Lets the anonymous refresh Runnable call the private updateProgress.
     */
    public static final void updateProgressOf(MediaGalleryFragment mediaGalleryFragment) {
        mediaGalleryFragment.updateProgress();
    }

    /**
     * Toggles playback: XOR with true negates isPlaying, so a playing video is paused and a paused
     * one is started. While buffering with playWhenReady already true, isPlaying is false, so a
     * tap keeps it set to play.
     */
    private static final void onRightLayoutClick(SimpleExoPlayer simpleExoPlayer, View view) {
        Intrinsics.checkNotNullParameter(simpleExoPlayer, "$simpleExoPlayer");
        simpleExoPlayer.setPlayWhenReady(simpleExoPlayer.isPlaying() ^ true);
    }

    /**
     * The same toggle as onRightLayoutClick, wired to playIcon.
     */
    private static final void onPlayIconClick(SimpleExoPlayer simpleExoPlayer, View view) {
        Intrinsics.checkNotNullParameter(simpleExoPlayer, "$simpleExoPlayer");
        simpleExoPlayer.setPlayWhenReady(simpleExoPlayer.isPlaying() ^ true);
    }

    /**
     * Copies the player's state into the progress row and does nothing when playerView has no
     * player. elapsedText receives the total duration and durationText the current position, both
     * in milliseconds formatted by TimeFormatter.
     */
    private final void updateProgress() {
        VideoPlayerBinding4 videoPlayerBinding4 = this.binding;
        VideoPlayerBinding4 videoPlayerBinding5 = null;
        if (videoPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding4 = null;
        }
        Player player = videoPlayerBinding4.playerView.getPlayer();
        if (player != null) {
            VideoPlayerBinding4 videoPlayerBinding6 = this.binding;
            if (videoPlayerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                videoPlayerBinding6 = null;
            }
            videoPlayerBinding6.elapsedText.setText(TimeFormatter.instance.format(player.getDuration()));
            VideoPlayerBinding4 videoPlayerBinding7 = this.binding;
            if (videoPlayerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                videoPlayerBinding7 = null;
            }
            videoPlayerBinding7.durationText.setText(TimeFormatter.instance.format(player.getCurrentPosition()));
            VideoPlayerBinding4 videoPlayerBinding8 = this.binding;
            if (videoPlayerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                videoPlayerBinding8 = null;
            }
            // The seek bar counts milliseconds: for a 90 s clip max is 90000, and at 45 s progress
            // is 45000. setProgress notifies SeekListener, which seeks only while paused, so
            // refreshes during playback cause no seek.
            videoPlayerBinding8.seekBar.setMax((int)player.getDuration());
            VideoPlayerBinding4 videoPlayerBinding9 = this.binding;
            if (videoPlayerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                videoPlayerBinding5 = videoPlayerBinding9;
            }
            videoPlayerBinding5.seekBar.setProgress((int)player.getCurrentPosition());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            // The arguments must hold the JSON under MEDIA_GALLERY_KEY. When the key is absent,
            // getString returns null, Gson returns null for it, and the check below throws.
            Object object = new Gson().fromJson(bundle2.getString(MEDIA_GALLERY_KEY), MagentoMediaGallery.class);
            Intrinsics.checkNotNullExpressionValue(object, "Gson().fromJson(\n       \u2026ss.java\n                )");
            this.setMediaGallery((MagentoMediaGallery)object);
            // Skips setup when the fragment is detached or being removed, since requireContext and
            // Glide need an attached fragment.
            if (this.isAdded() && !this.isRemoving()) {
                String mediaType = this.getMediaGallery().getMediaType();
                VideoPlayerBinding4 videoPlayerBinding4 = null;
                // Only the upload media type gets a player and the progress refresher. All other
                // types hide progressLayout.
                if (Intrinsics.areEqual(mediaType, CyratroConstants.MediaSource.UPLOAD.getValue())) {
                    Context context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String videoUrl = this.getMediaGallery().getVideoUrl();
                    // setupPlayer rejects a null url, so a missing one is passed as an empty
                    // string.
                    this.setupPlayer(context, videoUrl == null ? "" : videoUrl);
                    // Guarding on the field keeps one refresh loop per view. onDestroyView clears
                    // the field, so the next view starts a fresh loop.
                    if (this.handler == null) {
                        this.handler = new Handler();
                        // refreshes the progress views every 500 ms
                        this.handler.postDelayed(new Runnable(){

                            @Override
                            public void run() {
                                // Re-posting through getHandler lets onDestroyView end the loop:
                                // once it removes pending callbacks and nulls the field, nothing
                                // posts again.
                                Handler handler = MediaGalleryFragment.this.getHandler();
                                if (handler != null) {
                                    handler.postDelayed(this, 500L);
                                }
                                MediaGalleryFragment.updateProgressOf(MediaGalleryFragment.this);
                            }
                        }, 500L);
                    }
                } else {
                    VideoPlayerBinding4 videoPlayerBinding;
                    // The YOUTUBE media type keeps playIcon visible over the image, while every
                    // other non-upload type hides it; both show backIcon.
                    if (Intrinsics.areEqual(mediaType, CyratroConstants.MediaSource.YOUTUBE.getValue())) {
                        videoPlayerBinding = this.binding;
                        if (videoPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            videoPlayerBinding = null;
                        }
                        videoPlayerBinding.backIcon.setVisibility(View.VISIBLE);
                        videoPlayerBinding = this.binding;
                        if (videoPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            videoPlayerBinding = null;
                        }
                        videoPlayerBinding.playIcon.setVisibility(View.VISIBLE);
                        videoPlayerBinding = this.binding;
                        if (videoPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            videoPlayerBinding = null;
                        }
                    } else {
                        videoPlayerBinding = this.binding;
                        if (videoPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            videoPlayerBinding = null;
                        }
                        videoPlayerBinding.backIcon.setVisibility(View.VISIBLE);
                        videoPlayerBinding = this.binding;
                        if (videoPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            videoPlayerBinding = null;
                        }
                        videoPlayerBinding.playIcon.setVisibility(View.GONE);
                        videoPlayerBinding = this.binding;
                        if (videoPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            videoPlayerBinding = null;
                        }
                    }
                    // Runs for every type except upload, since only upload gets a player.
                    videoPlayerBinding.progressLayout.setVisibility(View.GONE);
                }
                CharSequence fullSize = this.getMediaGallery().getFullSize();
                // Null and empty both count as missing, so "" gets the placeholder logo rather
                // than a Glide load.
                boolean bl = fullSize == null || fullSize.length() == 0;
                VideoPlayerBinding4 videoPlayerBinding = this.binding;
                if (!bl) {
                    if (videoPlayerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        videoPlayerBinding = null;
                    }
                    // FIT_XY stretches the loaded image to fill backIcon.
                    videoPlayerBinding.backIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this.requireContext()).load(this.getMediaGallery().getFullSize());
                    VideoPlayerBinding4 videoPlayerBinding2 = this.binding;
                    if (videoPlayerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        videoPlayerBinding4 = videoPlayerBinding2;
                    }
                    requestBuilder.into(videoPlayerBinding4.backIcon);
                } else {
                    if (videoPlayerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        videoPlayerBinding = null;
                    }
                    // The placeholder logo is drawn at its own size, centred without scaling.
                    videoPlayerBinding.backIcon.setScaleType(ImageView.ScaleType.CENTER);
                    VideoPlayerBinding4 videoPlayerBinding2 = this.binding;
                    if (videoPlayerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        videoPlayerBinding4 = videoPlayerBinding2;
                    }
                    videoPlayerBinding4.backIcon.setImageResource(R.drawable.cyratro_logo_grey);
                }
            }
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Read by the refresh Runnable on each tick; it returns null after onDestroyView, which stops
     * the loop.
     */
    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when onViewCreated has
     * not set the gallery.
     */
    public final MagentoMediaGallery getMediaGallery() {
        MagentoMediaGallery magentoMediaGallery = this.mediaGallery;
        if (magentoMediaGallery != null) {
            return magentoMediaGallery;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaGallery");
        return null;
    }

    /**
     * Builds a new player on each call and attaches it to playerView, so binding must already be
     * inflated. The local player is captured by both click lambdas, FullScreenClick,
     * PlayerListener and SeekListener. It is released only through playerView in onDestroyView.
     */
    public final void setupPlayer(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        SimpleExoPlayer simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(simpleExoPlayer, "Builder(context).build()");
        VideoPlayerBinding4 videoPlayerBinding = this.binding;
        VideoPlayerBinding4 videoPlayerBinding4 = null;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding = null;
        }
        videoPlayerBinding.playerView.setPlayer(simpleExoPlayer);
        // One data source factory, tagged with a user agent built from the app name, feeds
        // whichever source type is chosen below. The "mp4" check is case-sensitive and looks only
        // at the very end, so "clip.MP4" or "clip.mp4?x=1" is played as HLS.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));
        // A url ending in "mp4" is played as a progressive file; otherwise url is played as HLS.
        simpleExoPlayer.prepare(kotlin.text.StringsKt.endsWith(url, "mp4", false) ? new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url)) : new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url)));
        // Prepared but paused, so playback starts only when the user taps rightLayout or playIcon.
        simpleExoPlayer.setPlayWhenReady(false);
        videoPlayerBinding = this.binding;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding = null;
        }
        // The visible overlay is the tap target for starting playback;
        // PlayerListener swaps it with leftLayout.
        videoPlayerBinding.rightLayout.setVisibility(View.VISIBLE);
        videoPlayerBinding = this.binding;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding = null;
        }
        // Each tap flips between play and pause through onRightLayoutClick.
        videoPlayerBinding.rightLayout.setOnClickListener(view -> MediaGalleryFragment.onRightLayoutClick(simpleExoPlayer, view));
        videoPlayerBinding = this.binding;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding = null;
        }
        videoPlayerBinding.playIcon.setOnClickListener(view -> MediaGalleryFragment.onPlayIconClick(simpleExoPlayer, view));
        videoPlayerBinding = this.binding;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding = null;
        }
        // forwardIcon carries the full-screen action; FullScreenClick reads the playback position
        // at tap time.
        ImageView imageView = videoPlayerBinding.forwardIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageFullscreen");
        ViewUtilsKt.setOnSafeClickDefault(imageView, new FullScreenClick(simpleExoPlayer, context, url));
        // Rewinds on end and swaps the overlays and icon whenever isPlaying changes.
        simpleExoPlayer.addListener(new PlayerListener(simpleExoPlayer, this));
        videoPlayerBinding = this.binding;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            videoPlayerBinding4 = videoPlayerBinding;
        }
        // Touching the bar pauses the player, and dragging seeks it; see SeekListener.
        videoPlayerBinding4.seekBar.setOnSeekBarChangeListener(new SeekListener(simpleExoPlayer));
    }

    /**
     * Rejects null, which keeps getMediaGallery's result non-null.
     */
    public final void setMediaGallery(MagentoMediaGallery magentoMediaGallery) {
        Intrinsics.checkNotNullParameter(magentoMediaGallery, "<set-?>");
        this.mediaGallery = magentoMediaGallery;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated layout is cast to VideoPlayerBinding4, and the field is set here, before
        // onViewCreated reads it.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_custom_product_banner, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inf\u2026          false\n        )");
        VideoPlayerBinding4 videoPlayerBinding4 = (VideoPlayerBinding4)viewDataBinding;
        this.binding = videoPlayerBinding4;
        if (videoPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding4 = null;
        }
        View view = videoPlayerBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        // The loop is stopped first so that no refresh tick reads a player that is about to be
        // released.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.binding != null) {
            // The player is detached from the view before release. Release runs only when a player
            // was attached, which happens only for upload media.
            Player player = this.binding.playerView.getPlayer();
            this.binding.playerView.setPlayer(null);
            if (player != null) {
                player.release();
            }
        }
        super.onDestroyView();
        // Clears the cache after the superclass has torn the view down.
        this.clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Called from the static field with a null marker; it only delegates to the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getMediaGalleryKey() {
            return MediaGalleryFragment.mediaGalleryKey();
        }

        /**
         * The gallery travels as JSON and is rebuilt by Gson in onViewCreated. When the gallery is
         * null, no key is written and the Bundle stays empty.
         */
        public final MediaGalleryFragment newInstance(MagentoMediaGallery magentoMediaGallery) {
            Bundle bundle = new Bundle();
            if (magentoMediaGallery != null) {
                String string2 = this.getMediaGalleryKey();
                String string3 = new Gson().toJson((Object)magentoMediaGallery);
                bundle.putString(string2, string3);
            }
            MediaGalleryFragment mediaGalleryFragment = new MediaGalleryFragment();
            mediaGalleryFragment.setArguments(bundle);
            return mediaGalleryFragment;
        }
    }

}
