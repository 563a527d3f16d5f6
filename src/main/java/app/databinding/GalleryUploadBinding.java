/*
 * Shows the upload-from-gallery header: a title, a description and a media count label above a
 * gallery recycler, filling the recycler and label fields of UploadVideoPhotoItemBinding. The
 * constructor maps five slots, keeps the root and both plain text views privately, and starts with
 * a full invalidation. The single executeBindings pass that follows sets style, color and text
 * keys on the three text views through TextStyler. There are no variables, so later passes happen
 * only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class GalleryUploadBinding extends UploadVideoPhotoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler carries an id rather than a binding tag, so it is found by id and placed in
        // slot 4, while slots 0 to 3 are filled from binding tags.
        sViewsWithIds.put(R.id.recycler_gallery, 4);
    }

    public GalleryUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GalleryUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the gallery recycler and slot 3 is the media count label; the superclass keeps
        // both as its fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4], (TextView) bindings[3]
        );
        // every flag set: nothing has been bound yet
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mediaCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and when it is set executeBindings applies every key.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a concurrent invalidateAll is
        // not overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // apply theme styles, colors and texts
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setStyle(this.mboundView1, "journifyTitle4");
            TextStyler.setColor(this.mboundView1, "cyratroBlack");
            TextStyler.setTextKey(this.mboundView1, "cyratro_video_photos");
            TextStyler.setStyle(this.mboundView2, "journifyDescription7");
            TextStyler.setColor(this.mboundView2, "cyratroBlack");
            TextStyler.setTextKey(this.mboundView2, "cyratro_upload_gallery_desc");
            // The button uses the "cyratroButton" color key, while both labels use
            // "cyratroBlack".
            TextStyler.setStyle(this.mediaCountText, "journifyTitle4");
            TextStyler.setColor(this.mediaCountText, "cyratroButton");
            TextStyler.setTextKey(this.mediaCountText, "cyratro_upload_photo_video");
        }
    }
}
