/*
 * Holds a RecyclerView and a TextView as public final fields, set once in the constructor from
 * arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView argument comes before the TextView, the reverse of the field declarations.
     */
    protected RecyclerBinding2(Object obj, View view, int localFieldCount, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView2;
        this.emptyText = textView;
    }
}
