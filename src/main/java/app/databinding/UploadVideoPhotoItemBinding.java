/*
 * Exposes the views of the upload video and photo item layout: a RecyclerView of media and a count
 * text view. bind attaches an already inflated view with the default component, and
 * bindWithComponent takes an explicit one and casts the result to this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class UploadVideoPhotoItemBinding extends ViewDataBinding {

	protected UploadVideoPhotoItemBinding(Object component, View view, int localFieldCount, RecyclerView mediaList, TextView mediaCountText) {
		super(component, view, localFieldCount);
		this.mediaList = mediaList;
		this.mediaCountText = mediaCountText;
	}

	@Deprecated
	public static UploadVideoPhotoItemBinding bindWithComponent(View view, Object component) {
		return (UploadVideoPhotoItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_upload_video_photo_item);
	}
 	 	public final RecyclerView mediaList;
 		public final TextView mediaCountText;

	public static UploadVideoPhotoItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
