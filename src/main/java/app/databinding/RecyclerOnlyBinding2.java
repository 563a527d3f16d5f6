/*
 * Holds only a recycler view reference, set once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding2 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
