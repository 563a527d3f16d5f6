/*
 * Holds a list item's views as public final fields, assigned once in the constructor from
 * arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final LinearLayout layoutContent;
    public final RecyclerView recyclerView;
    public final TextView textSubtitle;
    public final TextView textDescription;
    public final TextView textAction;
    public final View dividerView;
    public final TextView titleText;

    /**
     * The first TextView argument goes to titleText, which is declared last. The three TextViews
     * after the RecyclerView go to textSubtitle, textDescription and textAction in that order, and
     * same-typed arguments swap silently.
     */
    protected ListItemBinding(Object obj, View view, int localFieldCount, TextView textView, View dividerView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.titleText = textView;
        this.dividerView = dividerView;
        this.imageIcon = imageView;
        this.layoutContent = linearLayout;
        this.recyclerView = recyclerView;
        this.textSubtitle = textView2;
        this.textDescription = textView3;
        this.textAction = textView4;
    }
}
