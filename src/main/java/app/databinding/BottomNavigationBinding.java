/*
 * Gives typed access to a bottom bar built from a BottomAppBar, a BottomNavigationView and a
 * FloatingActionButton. There is no bind or inflate helper, so an instance can only come from a
 * subclass that passes all three views to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BottomNavigationBinding extends ViewDataBinding {
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FloatingActionButton fab;

    protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation,
        FloatingActionButton fab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
    }

}
