// Small replacement for the unserved AndroidX data-binding runtime (its view-binding part,
// androidx.databinding:viewbinding): the one interface that bindings and groupie's BindableItem use.
package androidx.viewbinding;

import android.view.View;

/** A binding over an inflated layout: gives the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
