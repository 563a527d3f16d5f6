/*
 * When invoked with the tapped view, reads the player's playback position at that moment and
 * starts the full-screen video activity with the stored url and that position. It then replaces
 * the default activity transition with a bottom-up slide over a still screen.
 * MediaGalleryFragment.setupPlayer builds it around that fragment's own player.
 */
package app.shop.search;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.article.view.ArticleVideoFullScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the video full screen, continuing from the current playback position.
 */
final class FullScreenClick extends Lambda<Unit> implements Function1<View, Unit> {
    final SimpleExoPlayer simpleExoPlayer;
    final Context context;
    final String url;

    FullScreenClick(SimpleExoPlayer player, Context context, String str) {
        // Passes an arity of one, matching the single View parameter.
        super(1);
        this.simpleExoPlayer = player;
        this.context = context;
        this.url = str;
    }

    @Override
    public Unit invoke(View view) {
        openFullScreen(view);
        return Unit.INSTANCE;
    }

    public final void openFullScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        long currentPosition = this.simpleExoPlayer.getCurrentPosition();
        Context context = this.context;
        // The context must be an AppCompatActivity, because the transition call after this line
        // casts it.
        context.startActivity(ArticleVideoFullScreenActivity.companion.newIntent(context, this.url, currentPosition));
        ((AppCompatActivity) this.context).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }
}
