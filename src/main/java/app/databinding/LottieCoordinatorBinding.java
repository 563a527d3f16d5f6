/*
 * Holds a LinearLayout that contains a CoordinatorLayout, a LottieAnimationView, a RecyclerView
 * and the emptyTitle and emptyMessage text views. The class is abstract with a protected
 * constructor and has no factory, so only a subclass that passes in all six views creates it, and
 * each view is then fixed in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCoordinatorBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final LottieAnimationView animationView;

    public final RecyclerView recyclerView;

    public final TextView emptyTitle;

    public final TextView emptyMessage;

    protected LottieCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, CoordinatorLayout coordinatorLayout,
        LottieAnimationView animationView, RecyclerView recyclerView, TextView emptyTitle,
        TextView emptyMessage) {
      super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
    }
}
