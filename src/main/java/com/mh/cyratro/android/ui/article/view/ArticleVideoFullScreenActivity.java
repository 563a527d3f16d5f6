/*
 * Plays a video from a URL in full screen, starting at a given position, and closes with a
 * slide-down animation. Callers use Companion.newIntent to put the URL and the start position, in
 * milliseconds, under URL_KEY and PROGRESS_KEY. onCreate reads both back, defaulting to an empty
 * URL and position 0. It then builds the player, picks a progressive or HLS source from the URL,
 * seeks, prepares, and attaches PlayerStateListener, which rewinds and pauses the video when it
 * ends. This activity owns the player and releases it in onDestroy.
 */
package com.mh.cyratro.android.ui.article.view;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import app.ui.common.BaseToolbarActivity;
import app.databinding.VideoPlayerBinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.mh.cyratro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

public final class ArticleVideoFullScreenActivity extends BaseToolbarActivity {
    private static final String URL_KEY = "KEY_URL";
    private static final String PROGRESS_KEY = "KEY_PROGRESS";
    public VideoPlayerBinding binding;
    public Map<Integer, View> viewCache;
    /**
     * Holds the player from onCreate until onDestroy releases it and clears the field.
     */
    private SimpleExoPlayer player;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getUrlKey() {
            return ArticleVideoFullScreenActivity.urlKey();
        }

        public final String getProgressKey() {
            return ArticleVideoFullScreenActivity.progressKey();
        }

        /**
         * progress is stored as a long extra to match getLongExtra in onCreate; a value stored as
         * another type would read back as 0.
         */
        public final Intent newIntent(Context context, String url, long progress) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, ArticleVideoFullScreenActivity.class);
            intent.putExtra(getUrlKey(), url);
            intent.putExtra(getProgressKey(), progress);
            return intent;
        }
    }

    public ArticleVideoFullScreenActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    public static final String progressKey() {
        return PROGRESS_KEY;
    }

    public static final String urlKey() {
        return URL_KEY;
    }

    /**
     * Used by the background click listener; going through onBackPressed means the closing
     * animation runs there too.
     */
    private static final void onBackButtonClick(ArticleVideoFullScreenActivity articleVideoFullScreenActivity, View view) {
        Intrinsics.checkNotNullParameter(articleVideoFullScreenActivity, "this$0");
        articleVideoFullScreenActivity.onBackPressed();
    }

    public static final Companion companion = new Companion(null);

    public final VideoPlayerBinding getBinding() {
        VideoPlayerBinding videoPlayerBinding = this.binding;
        if (videoPlayerBinding != null) {
            return videoPlayerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the finishing transition uses the stay and slide-down pair
        // instead of the default.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_bottom_down);
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the player's resources, and clearing the field keeps the released player
        // from being used again.
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_gallery_video);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…t.activity_gallery_video)");
        setBinding((VideoPlayerBinding) contentView);
        setImmersiveMode();
        String stringExtra = getIntent().getStringExtra(URL_KEY);
        if (stringExtra == null) {
            stringExtra = "";
        }
        // A missing progress extra starts playback from the beginning.
        long longExtra = getIntent().getLongExtra(PROGRESS_KEY, 0L);

        SimpleExoPlayer build = new SimpleExoPlayer.Builder(this).build();
        this.player = build;

        Intrinsics.checkNotNullExpressionValue(build, "Builder(this).build()");
        getBinding().playerView.setPlayer(build);
        // The data source factory sends a user agent built from the app_name string.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getBinding().getRoot().getContext(),
                Util.getUserAgent(getBinding().getRoot().getContext(),
                        getBinding().getRoot().getContext().getResources().getString(R.string.app_name)
                ));

        // mp4 files play as a progressive stream, anything else as HLS
        if (StringsKt.endsWith(stringExtra, "mp4", false)) {
            // The suffix test is case-sensitive and checks the whole string, so a URL such as
            // clip.MP4 or clip.mp4?t=1 takes the HLS branch.
            ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
            build.setMediaSource(factory.createMediaSource(Uri.parse(stringExtra)));
        } else {
            HlsMediaSource build3 = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(stringExtra));
            build.setMediaSource(build3);
        }

        // Playback starts by itself once prepared; the seek comes before prepare, so a progress of
        // 15000 starts the video 15 seconds in.
        build.setPlayWhenReady(true);
        build.seekTo(longExtra);
        build.prepare();
        build.addListener(new PlayerStateListener(build));
        // Tapping backgroundImage closes the screen by the same path as the back button.
        this.getBinding().backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonClick(ArticleVideoFullScreenActivity.this, view);
            }
        });
    }

    public final void setBinding(VideoPlayerBinding videoPlayerBinding) {
        Intrinsics.checkNotNullParameter(videoPlayerBinding, "<set-?>");
        this.binding = videoPlayerBinding;
    }
}
