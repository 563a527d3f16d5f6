/*
 * Binds a video player layout rooted at a RelativeLayout. Two TextViews are found by binding tag
 * and eight controls, including a PlayerView and a SeekBar, are found by id. On a full rebind both
 * TextViews get fixed style and colour keys through TextStyler. The constructor hands all views
 * but the root to the superclass, clears the tags of the three tagged views and schedules the
 * first pass, which executeBindings runs after swapping dirtyFlags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class VideoPlayerBinding3 extends VideoPlayerBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    // Binding slot of each view that is looked up by id
    static {
        VIEW_IDS.put(R.id.layout_video_1, 3);
        VIEW_IDS.put(R.id.video_content, 4);
        VIEW_IDS.put(R.id.layout_play_video, 5);
        VIEW_IDS.put(R.id.layout_controller, 6);
        VIEW_IDS.put(R.id.image_play, 7);
        VIEW_IDS.put(R.id.image_fullscreen, 8);
        VIEW_IDS.put(R.id.layout_progress_bar, 9);
        VIEW_IDS.put(R.id.seekbar_duration, 10);
    }

    public VideoPlayerBinding3(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: slots 0 to 2 come from binding tags, and slots 3 to 10 come from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // Only appearance is set: the text of durationText and titleText is not written here,
            // and nothing in this class touches the PlayerView or SeekBar.
            TextStyler.applyTextStyle(this.durationText, "cyratroHomeSearch");
            TextStyler.applyTextColor(this.durationText, "cyratroWhite");
            TextStyler.applyTextStyle(this.titleText, "cyratroHomeSearch");
            TextStyler.applyTextColor(this.titleText, "cyratroWhite");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private VideoPlayerBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass order is 8, 7, 6, 5, 9, 3, 10, 2, 1, 4. Any slot renumbering in VIEW_IDS
        // must be mirrored in these indices and casts, or a cast fails at construction.
        super(bindingComponent, view, 0, (ImageView) objArr[8], (ImageView) objArr[7], (RelativeLayout) objArr[6], (RelativeLayout) objArr[5], (LinearLayout) objArr[9], (ConstraintLayout) objArr[3], (SeekBar) objArr[10], (TextView) objArr[2], (TextView) objArr[1], (PlayerView) objArr[4]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
