/*
 * Gives typed access to layout_profile_itinerary_item: a ShapeableImageView, a badge icon, a
 * RecyclerView, title, date and detail text views, a RelativeLayout footer and the
 * ConstraintLayout container. A generated subclass fills the final fields once through the
 * protected constructor. bind passes the default component to bindWithComponent, which looks the
 * view up by that layout id and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

public abstract class ProfileItineraryItemBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;

    public final ImageView badgeIcon;

    public final ConstraintLayout rootLayout;

    public final RelativeLayout footerLayout;

    /**
     * The binding only holds this reference; the nested RecyclerView shows nothing until the
     * caller gives it an adapter and a layout manager.
     */
    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView dateView;

    public final TextView detailView;

    protected ProfileItineraryItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView imageView, ImageView badgeIcon,
        ConstraintLayout rootLayout, RelativeLayout footerLayout, RecyclerView recyclerView,
        TextView titleView, TextView dateView, TextView detailView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.badgeIcon = badgeIcon;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.detailView = detailView;
    }

  /**
   * Pass the root view of layout_profile_itinerary_item; the lookup is keyed by that layout id.
   */
  public static ProfileItineraryItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileItineraryItemBinding bindWithComponent(View view,
      Object component) {
    return (ProfileItineraryItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_profile_itinerary_item);
  }
}
