// Small replacement for the unserved AndroidX data-binding runtime: maps a layout id (and the
// root view's "layout/<name>_0" tag) to the binding class that the layout was generated for.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout whose root is one view, or null when this mapper does not own the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout whose roots are several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. Abstract in
     * the real runtime; here it defaults to 0 (the app's mapper does not implement it), and
     * DataBindingUtil then resolves the name through the view's resources.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a BR field id, or null. Abstract in the real runtime; the app never asks for it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the libraries this one's layouts depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
