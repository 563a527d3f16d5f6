/*
 * Holds a header, content and footer layout, a title text and a divider view of one layout, each
 * assigned once by a subclass; there are no bind or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearSectionBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout headerLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final TextView titleText;

    public final View divider;

    /**
     * The three LinearLayout arguments come first and share a type, so their order alone decides
     * which field gets which view.
     */
    protected LinearSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
        TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
}
