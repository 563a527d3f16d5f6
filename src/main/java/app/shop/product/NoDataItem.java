/*
 * Empty-state row that only inflates the no-data layout and shows exactly what that layout
 * defines.
 */
package app.shop.product;

import app.databinding.NoDataItemBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import items.BindingItem;

public final class NoDataItem  extends BindingItem<NoDataItemBinding> {


    /**
     * Nothing to fill in, so binding at any position gives the same view.
     */
    @Override
    public void bind(NoDataItemBinding viewBinding, int position) {

    }

    @Override
    protected NoDataItemBinding createViewBinding(View view) {
        NoDataItemBinding viewBinding = NoDataItemBinding.bind(
                view
        );

        return viewBinding;
    }

    @Override
    public int getLayoutId() {

        return R.layout.layout_no_data_item;
    }
}
