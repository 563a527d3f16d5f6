// Small replacement for the unserved AndroidX view-binding runtime (androidx.databinding:viewbinding):
// the one interface that generated bindings and groupie's BindableItem use.
package androidx.viewbinding;

import android.view.View;

/** A binding over an inflated layout: gives the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
