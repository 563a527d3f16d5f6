/*
 * Adapts a gallery image viewer with app overlays, per-page details and video playback control.
 * attach must run first: it registers the instance as the builder's page customizer, overlay
 * customizer and viewer callback, and as an observer of the activity lifecycle. initialize and
 * bind fill each page, while onPageSelected binds that page's player controls with a 4000 ms
 * auto-hide and starts a delayed timer that hooks up video playback. Shared state is the current
 * video holder, the pending timer and a main-thread handler whose hide callbacks share one token.
 * onRelease fades the overlays, then release detaches from the lifecycle and clears view
 * references.
 */
package com.mh.mobileapp.cyratro.ui.gallery.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import io.reactivex.disposables.Disposable;

import com.github.iielse.imageviewer.ImageViewerActionViewModel;
import com.github.iielse.imageviewer.ImageViewerBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;
import com.github.iielse.imageviewer.viewholders.VideoViewHolder;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import com.github.iielse.imageviewer.utils.Config;

import java.util.concurrent.TimeUnit;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.PassengerSessionGuard;

import kotlin.Unit;

import gallery.ui.GalleryViewerLauncher;
import gallery.ui.ViewExtensionsKt;

import app.calendar.FontManager;
import app.calendar.ImageDownloader;

import com.github.iielse.imageviewer.utils.ExtensionsKt;

import app.ui.util.ViewUtilsKt;

import app.flagging.FlagViewModel;

// Manages custom views, indicator, and player control UI for ImageViewer
public final class MyViewerCustomizer
        implements LifecycleObserver, OverlayCustomizer, VHCustomizer, ViewerCallback {

    private final Context context;
    private final FlagViewModel source;
    private final String screenName;
    private final String sourceTag;
    private final boolean ownGallery;
    private final boolean allowDownload;
    private String[] analyticCategory;

    /**
     * Holds the last selected video page; onPause, onResume and onDestroy act on its video view.
     */
    private RecyclerView.ViewHolder currentViewHolder;
    private ImageViewerActionViewModel viewModel;
    private FragmentActivity activity;
    /**
     * Pending playback timer; disposed whenever a new page is selected, on release and on destroy.
     */
    private Disposable timerDisposable;

    private View indicatorDecor;
    private TextView indicatorShop;
    private RelativeLayout playerControlContainer;

    private TextView titleView;
    private TextView subtitleView;

    private int currentPosition = -1;
    /**
     * Zero means layout_info has not been measured yet, which makes startTimerFor install a
     * BottomMarginLayoutListener.
     */
    private int bottomMarginPx;
    /**
     * A delay of zero or less turns the auto-hide off in scheduleHide.
     */
    private long hideDelayMillis;
    /**
     * Bound to the main looper so hide callbacks run on the UI thread that owns the views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Boxed to the same cached Integer on each use, since 10 is inside the Integer cache. This
     * lets removal by token match callbacks posted earlier, because the handler compares tokens by
     * identity.
     */
    private int hideToken = 10;

    private void scheduleHide() {
        // Each call restarts the countdown; for example, a 4000 ms delay hides the controls 4000
        // ms after the latest call.
        handler.removeCallbacksAndMessages(hideToken);

        if (hideDelayMillis > 0) {
            long targetTime = SystemClock.uptimeMillis() + hideDelayMillis;
            handler.postAtTime(createHideRunnable(), hideToken, targetTime);
        }
    }

    private Runnable createHideRunnable() {
        return () -> {
            // Does nothing if the controls were already hidden by a click or a page change.
            if (playerControlContainer != null && playerControlContainer.getVisibility() == View.VISIBLE) {
                if (playerControlContainer != null) {
                    playerControlContainer.setVisibility(View.GONE);
                }
                handler.removeCallbacksAndMessages(hideToken);
            }
        };
    }

    public MyViewerCustomizer(Context context, FlagViewModel viewModel, String screenName, String sourceTag, boolean ownGallery, boolean downloadAvailable, String[] analyticCategory) {
        // Only context and analyticCategory are checked; the view model, names and tags may be
        // null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticCategory, "analyticCategory");

        this.analyticCategory = analyticCategory;
        this.context = context;
        this.source = viewModel;
        this.screenName = screenName;
        this.sourceTag = sourceTag;
        this.ownGallery = ownGallery;
        this.allowDownload = downloadAvailable;
    }

    // ------------------- ViewHolder Management ------------------- //

    // Start a timer to initialize video playback
    private void startTimerFor(RecyclerView.ViewHolder viewHolder) {
        // Cancel previous timers and video playback
        Disposable previousTimer = this.timerDisposable;
        // Cancelling first stops a late tick from the previous page from attaching its player to a
        // page no longer shown.
        if (previousTimer != null) {
            previousTimer.dispose();
        }

        RecyclerView.ViewHolder previousViewHolder = currentViewHolder;
        if (previousViewHolder != null) {
            ExoVideoView2 previousVideo = (ExoVideoView2) ViewExtensionsKt.findView(previousViewHolder, R.id.videoView);
            if (previousVideo != null) {
                // Resetting the outgoing video stops playback left running on the page being
                // swiped away.
                previousVideo.reset();
            }
        }

        // Only video holders become current. For other pages the old timer is still cancelled,
        // but currentViewHolder keeps the previous page.
        if (viewHolder instanceof VideoViewHolder) {
            // The first video page measures the info layout asynchronously; later video pages
            // reuse the stored height at once.
            if (bottomMarginPx == 0) {
                RelativeLayout layoutInfo = (RelativeLayout) ViewExtensionsKt.findView(viewHolder, R.id.layout_info);
                if (layoutInfo != null) {
                    ViewTreeObserver observer = layoutInfo.getViewTreeObserver();
                    if (observer != null) {
                        observer.addOnGlobalLayoutListener(new BottomMarginLayoutListener(layoutInfo, this));
                    }
                }
            } else {
                applyBottomMargin();
            }

            // Start new timer to initialize video
            final ExoVideoView2 videoView = (ExoVideoView2) ViewExtensionsKt.findView(viewHolder, R.id.videoView);
            // The delay is the viewer's transition duration plus 50 ms, so playback is hooked up
            // after the page transition, with the tick delivered on the main thread.
            Disposable disposable = io.reactivex.Observable.timer(Config.Companion.getDURATION_TRANSITION() + 50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnNext(it -> attachPlayerIfReady(videoView, viewHolder, it))
                    .subscribe();
            // The kept disposable is what the next page change, onDestroy and release cancel.
            timerDisposable = ViewExtensionsKt.bindToView(disposable, videoView);

            currentViewHolder = viewHolder;
        }
    }

    /**
     * With the launcher flag on, the video view resumes on its own. Otherwise the control view is
     * given the video's player, and that player is set to play when ready.
     */
    private static void attachPlayerIfReady(ExoVideoView2 video, RecyclerView.ViewHolder viewHolder, Long it) {
        if (GalleryViewerLauncher.instance.isEnabled()) {
            if (video != null) {
                video.resume();
            }
        } else {
            PlayerControlView playerControl = (PlayerControlView) ViewExtensionsKt.findView(viewHolder, R.id.playerControlView_video);
            if (playerControl != null) {
                // With no video view, the control gets a null player and the play step below is
                // skipped.
                playerControl.setPlayer(video != null ? video.player() : null);
            }
            if (playerControl != null) {
                Player player = playerControl.getPlayer();
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            }
        }
    }

    /**
     * Called from onRelease when the viewer closes; it removes the lifecycle observer first so
     * pause, resume and destroy stop reaching this instance.
     */
    private void release() {
        ComponentActivity currentActivity = this.activity;
        if (currentActivity != null) {
            Lifecycle lifecycle = currentActivity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        activity = null;

        Disposable timer = this.timerDisposable;
        if (timer != null) {
            timer.dispose();
        }
        timerDisposable = null;

        currentViewHolder = null;
        indicatorDecor = null;
        indicatorShop = null;

        titleView = null;
        subtitleView = null;
    }

    // ------------------- Player Controls ------------------- //
    // Update container layout with calculated bottom margin
    private void applyBottomMargin() {
        // The cast requires the container's layout params to be ConstraintLayout params; a null
        // container makes this a no-op.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) (playerControlContainer != null ? playerControlContainer.getLayoutParams() : null);
        if (params != null) {
            params.bottomMargin = bottomMarginPx;
        }
        if (params != null) {
            if (playerControlContainer != null) {
                // Setting the params again is what makes the changed margin take effect in layout.
                playerControlContainer.setLayoutParams(params);
            }
        }
    }

    // Setup container for player controls for video ViewHolders
    private void bindPlayerContainer(RecyclerView.ViewHolder viewHolder, long hidePlayerControlViewAfterWait) {
        RelativeLayout container = (RelativeLayout) ViewExtensionsKt.findView(viewHolder,
                R.id.layout_player_control_view_container);
        // Replaced on every page selection, so hides and toggles apply to the newly selected page;
        // it is null when the page lacks the container.
        playerControlContainer = container;
        // Stored before scheduleHide, which reads it.
        hideDelayMillis = hidePlayerControlViewAfterWait;

        // Start auto-hide if container is visible
        if (container != null && container.getVisibility() == View.VISIBLE) {
            scheduleHide();
        }
    }

    // Toggle player controls visibility on video click
    private void togglePlayerControls(RecyclerView.ViewHolder viewHolder) {
        // Only GONE counts as hidden; VISIBLE or INVISIBLE controls are set to GONE, and showing
        // them restarts the auto-hide.
        if (playerControlContainer != null && playerControlContainer.getVisibility() == View.GONE) {
            if (playerControlContainer != null) {
                playerControlContainer.setVisibility(View.VISIBLE);
            }
            scheduleHide();
        } else {
            if (playerControlContainer != null) {
                playerControlContainer.setVisibility(View.GONE);
            }
        }
    }

    // ------------------- Lifecycle Callbacks ------------------- //
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Releases the current video and cancels the pending attach; view references stay set.
        RecyclerView.ViewHolder viewHolder = currentViewHolder;
        if (viewHolder != null) {
            ExoVideoView2 video = (ExoVideoView2) ViewExtensionsKt.findView(viewHolder, R.id.videoView);
            if (video != null) {
                video.release();
            }
        }
        // Unlike onPause, this releases the video rather than pausing it, and also cancels a timer
        // that has not fired yet.
        Disposable timer = this.timerDisposable;
        if (timer != null) {
            timer.dispose();
        }
        timerDisposable = null;
    }

    // Pause video playback
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        RecyclerView.ViewHolder viewHolder = currentViewHolder;
        if (viewHolder != null) {
            ExoVideoView2 video = (ExoVideoView2) ViewExtensionsKt.findView(viewHolder, R.id.videoView);
            if (video != null) {
                video.pause();
            }
        }
    }

    // Resume video playback
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        RecyclerView.ViewHolder viewHolder = currentViewHolder;
        if (viewHolder != null) {
            ExoVideoView2 video = (ExoVideoView2) ViewExtensionsKt.findView(viewHolder, R.id.videoView);
            if (video != null) {
                video.resume();
            }
        }
    }

    // Used by BottomMarginLayoutListener once the info layout has been measured
    public static final void refreshBottomMargin(MyViewerCustomizer customizer) {
        // Must follow setBottomMargin, because it applies whatever value is stored.
        customizer.applyBottomMargin();
    }

    public static final void setBottomMargin(MyViewerCustomizer customizer, int bottomMarginPx) {
        // Raw pixel value taken from the info layout's measured height.
        customizer.bottomMarginPx = bottomMarginPx;
    }

    public final Context getContext() {
        return context;
    }

    public final FlagViewModel getSource() {
        return source;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final String getSourceTag() {
        return sourceTag;
    }

    /**
     * Read by PassengerVisibilityCallback to hide the report button on the user's own gallery.
     */
    public final boolean isOwnGallery() {
        return ownGallery;
    }

    // ------------------- Attach ------------------- //
    public final void attach(FragmentActivity activity, ImageViewerBuilder builder) {
        this.activity = activity;
        // ViewModelProvider scopes the view model to this activity, so the dismiss button acts on
        // that activity's instance.
        this.viewModel = new ViewModelProvider(activity).get(ImageViewerActionViewModel.class);

        // Observe activity lifecycle
        activity.getLifecycle().addObserver(this);

        // Register listeners
        builder.setVHCustomizer(this);
        builder.setOverlayCustomizer(this);
        builder.setViewerCallback(this);
    }

    // ------------------- Custom Views ------------------- //
    @Override
    public View provideView(ViewGroup parent) {
        // The overlay is built once per viewer; the indicator references kept here are used by
        // onPageSelected and onRelease.
        View container = ExtensionsKt.inflate(parent, R.layout.layout_indicator);
        indicatorDecor = container.findViewById(R.id.indicatorDecor);
        indicatorShop = (TextView) container.findViewById(R.id.indicator_shop);

        View dismiss = container.findViewById(R.id.image_dismiss);
        // Dismiss hides the player controls before calling viewModel.dismiss(). If attach was never
        // called, the view model is null and only the hide happens.
        ViewUtilsKt.setOnSafeClickDefault(dismiss, it -> {
            if (playerControlContainer != null) {
                playerControlContainer.setVisibility(View.GONE);
            }
            if (viewModel != null) {
                viewModel.dismiss();
            }
            return Unit.INSTANCE;
        });

        return container;
    }

    @Override
    public void onDrag(RecyclerView.ViewHolder curr, View next, float value) {
        // Drag, restore, init and scroll callbacks keep the interface's default behaviour.
        ViewerCallback.DefaultImpls.onDrag(this, curr, next, value);
    }

    @Override
    public void onRestore(RecyclerView.ViewHolder curr, View next, float value) {
        ViewerCallback.DefaultImpls.onRestore(this, curr, next, value);
    }

    @Override
    public void onRelease(RecyclerView.ViewHolder currInfo, View currView) {
        // The controls and indicator are hidden at once, and decor fades run over 200 ms.
        if (playerControlContainer != null) {
            playerControlContainer.setVisibility(View.GONE);
        }
        if (indicatorDecor != null) {
            indicatorDecor.setVisibility(View.INVISIBLE);
        }
        Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        alphaAnim.setDuration(200L);

        View customizeDecor = ViewExtensionsKt.findView(currInfo, R.id.customizeDecor);
        if (customizeDecor != null) {
            ViewPropertyAnimator animator = customizeDecor.animate();
            if (animator != null) {
                ViewPropertyAnimator timedAnimator = animator.setDuration(200L);
                if (timedAnimator != null) {
                    ViewPropertyAnimator fadeAnimator = timedAnimator.alpha(0.0f);
                    if (fadeAnimator != null) {
                        fadeAnimator.start();
                    }
                }
            }
        }
        // The fade must start before release nulls indicatorDecor below.
        if (indicatorDecor != null) {
            indicatorDecor.startAnimation(alphaAnim);
        }

        release();
    }

    @Override
    public void onInit(RecyclerView.ViewHolder viewHolder) {
        ViewerCallback.DefaultImpls.onInit(this, viewHolder);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewerCallback.DefaultImpls.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        ViewerCallback.DefaultImpls.onPageScrollStateChanged(this, position);
    }

    @Override
    public void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
        currentPosition = position;
        if (indicatorShop != null) {
            // The indicator shows the position exactly as passed, with no offset added.
            indicatorShop.setText(String.valueOf(position));
        }

        // Clears a hide still pending from the previous page before the new container is bound.
        handler.removeCallbacksAndMessages(hideToken);

        bindPlayerContainer(viewHolder, 4000L);
        // The container is bound first so that applyBottomMargin inside startTimerFor targets the
        // new page's controls.
        startTimerFor(viewHolder);
    }

    @Override
    public void initialize(int itemViewType, RecyclerView.ViewHolder viewHolder) {
        // Every page gets the photo overlay
        ViewGroup itemGroup = viewHolder.itemView instanceof ViewGroup ? (ViewGroup) viewHolder.itemView : null;
        if (itemGroup != null) {
            itemGroup.addView(ExtensionsKt.inflate(itemGroup, R.layout.item_photo_custom_layout));
        }
        if (itemViewType == 3) { // Video layout
            ViewGroup videoGroup = viewHolder.itemView instanceof ViewGroup ? (ViewGroup) viewHolder.itemView : null;
            if (videoGroup != null) {
                videoGroup.addView(ExtensionsKt.inflate(videoGroup, R.layout.item_video_custom_layout));
            }
            PlayerControlView playerControlView = (PlayerControlView) ViewExtensionsKt.findView(viewHolder, R.id.playerControlView_video);
            if (playerControlView != null) {
                // The control view is hidden when the launcher flag is on, matching
                // attachPlayerIfReady, where the video resumes by itself.
                playerControlView.setVisibility(GalleryViewerLauncher.instance.isEnabled() ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void bind(int itemViewType, Photo data, RecyclerView.ViewHolder viewHolder) {
        // Each Photo passed here must be a GalleryData, or the cast throws.
        GalleryData galleryData = (GalleryData) data;

        if (!ownGallery) {
            String submitBy = FontManager.INSTANCE.getLocalizedString(context, "label_submitted_by");
            CharSequence memberName = galleryData.getCreated_name();
            // Null or empty name shows image_cyratro in place of a name after the label.
            if (memberName == null || memberName.length() == 0) {
                ((ImageView) viewHolder.itemView.findViewById(R.id.image_cyratro)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) viewHolder.itemView.findViewById(R.id.image_cyratro)).setVisibility(View.GONE);

                // Example: label L and name N produce "L N".
                submitBy += " " + galleryData.getCreated_name();
            }

            ((TextView) viewHolder.itemView.findViewById(R.id.text_submit_by)).setText(submitBy);

            // An empty timestamp skips the date update, leaving whatever text the recycled view
            // already had.
            if (galleryData.getCreated_at().length() > 0) {
                DateHelper dateHelper = DateHelper.INSTANCE;
                ((TextView) viewHolder.itemView.findViewById(R.id.text_date)).setText(
                        dateHelper.convertSingaporeDate(galleryData.getCreated_at(), dateHelper.getIsoDateTimeMillisFormat(), dateHelper.getDayShortMonthYearFormat()));
            }
        } else {
            ((ImageView) viewHolder.itemView.findViewById(R.id.image_cyratro)).setVisibility(View.GONE);
            ((TextView) viewHolder.itemView.findViewById(R.id.text_submit_by)).setVisibility(View.GONE);
            ((TextView) viewHolder.itemView.findViewById(R.id.text_date)).setVisibility(View.GONE);
        }

        ImageView moreImageView = (ImageView) viewHolder.itemView.findViewById(R.id.image_more);
        // The report dialog and its tracking run only after attach has set the activity.
        ViewUtilsKt.setOnSafeClickDefault(moreImageView, it -> {
            if (activity != null) {
                AppConfig config = AppConfig.INSTANCE;
                AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context,
                        config.getImageViewerGallery(), config.getOpenReportGallery(),
                        context.getResources().getResourceEntryName(R.id.image_more),
                        null, false, 0, null, false, null, null, false, null, null, null, null, 0.0, 131056, null);
                DialogHelper.INSTANCE.showGalleryReportDialog(context, source, (GalleryData) data, sourceTag, screenName);
            }
            return Unit.INSTANCE;
        });

        // The login check's callback decides whether the report button stays visible for the
        // signed-in member.
        PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context,
                false, true, null, false, null,
                new PassengerVisibilityCallback(galleryData, this, moreImageView), 56, null);

        ImageView downloadImage = (ImageView) viewHolder.itemView.findViewById(R.id.image_download);
        // The click handler below is installed only when downloads are allowed.
        downloadImage.setVisibility(!allowDownload ? View.GONE : View.VISIBLE);

        if (allowDownload) {
            ViewUtilsKt.setOnSafeClickDefault(downloadImage, it -> {
                AppConfig config = AppConfig.INSTANCE;
                String category = config.getGalleryDownloadCategory();
                String action = config.getDownloadGallery();
                String resourceEntryName = context.getResources().getResourceEntryName(R.id.image_download);
                String[] extras = new String[3];
                extras[0] = config.getModelNfl();
                extras[1] = config.getBuildNfl();
                extras[2] = config.getDeviceInfoNfl();
                AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context,
                        category, action, resourceEntryName,
                        null, false, 0, null, false, null, extras, false, null, null, null, null, 0.0, 130032, null);

                String url = ((GalleryData) data).getGallery_url();
                // File name is the part between the last '/' and the extension, or the end when there is no extension
                int nameStart = kotlin.text.StringsKt.lastIndexOf(url, '/', kotlin.text.StringsKt.getLastIndex(url), false) + 1;
                int nameEnd = kotlin.text.StringsKt.lastIndexOf(url, ".", kotlin.text.StringsKt.getLastIndex(url), false);
                // Example: ".../img/photo.jpg" gives "photo"; "a.b/c" has its dot before the
                // slash, so the end moves to the length and the name is "c".
                if (nameEnd < nameStart) {
                    nameEnd = url.length();
                }
                String fileName = url.substring(nameStart, nameEnd);
                ImageDownloader.INSTANCE.downloadImage(context, fileName, url);
                return Unit.INSTANCE;
            });
        }

        if (itemViewType == 3) {
            ExoVideoView2 videoView = (ExoVideoView2) ViewExtensionsKt.findView(viewHolder, R.id.videoView);
            if (videoView != null) {
                // Tapping a video shows or hides its player controls.
                videoView.setOnClickListener(view -> togglePlayerControls(viewHolder));
            }
        }
    }
}
