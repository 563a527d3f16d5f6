/*
 * Binds a video player layout: banner and play images, a PlayerView with its controller, a seek
 * bar and two time labels under a RelativeLayout root. mapBindings fills thirteen slots, 0 to 2
 * from layout tags and 3 to 12 from the viewIds table, and the private constructor passes slots 1
 * to 12 to the superclass in its own order. Each time invalidateAll has set bit 0x1,
 * executeBindings styles only the two text views, with one shared style key and one shared colour
 * key; the other views receive nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class VideoPlayerBinding5 extends VideoPlayerBinding4 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Ten views are found by id at slots 3 to 12; a new entry would need slot 13 and a larger size
    // in the mapBindings call.
    viewIds.put(R.id.image_banner, 3);
    viewIds.put(R.id.image_play, 4);
    viewIds.put(R.id.layout_video, 5);
    viewIds.put(R.id.video_content, 6);
    viewIds.put(R.id.layout_controller, 7);
    viewIds.put(R.id.image_play_video, 8);
    viewIds.put(R.id.image_fullscreen, 9);
    viewIds.put(R.id.layout_progress_bar, 10);
    viewIds.put(R.id.seekbar_duration, 11);
    viewIds.put(R.id.layout_play_video, 12);
  }

  // views
  private final RelativeLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public VideoPlayerBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
  }
  private VideoPlayerBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the layout's widget types; a wrong type fails here with
    // ClassCastException before any binding runs.
    super(bindingComponent, root, 0
          , (ImageView) bindings[3]
          , (ImageView) bindings[9]
          , (ImageView) bindings[4]
          , (ImageView) bindings[8]
          , (RelativeLayout) bindings[7]
          , (RelativeLayout) bindings[12]
          , (LinearLayout) bindings[10]
          , (RelativeLayout) bindings[5]
          , (SeekBar) bindings[11]
          , (TextView) bindings[2]
          , (TextView) bindings[1]
          , (PlayerView) bindings[6]
          );
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    // elapsedText and durationText are superclass fields set by the call above, so their tags are
    // cleared only after it returns.
    elapsedText.setTag(null);
    durationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing under the lock means an invalidateAll that lands while the views are
    // being styled leaves 0x1 set for another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0L) {


          TextStyler.setStyle(this.elapsedText, "cyratroHomeSearch");
          TextStyler.setColor(this.elapsedText, "cyratroWhite");
          TextStyler.setStyle(this.durationText, "cyratroHomeSearch");
          TextStyler.setColor(this.durationText, "cyratroWhite");
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
