/*
 * A header row that shows a post count as plain text. The count is fixed when the item is built,
 * and nothing here changes it afterwards.
 */
package app.ui.items;

import app.databinding.TotalPostHeaderBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import kotlin.jvm.internal.Intrinsics;
import items.BindingItem;

public final class TotalPostHeaderItem extends BindingItem<TotalPostHeaderBinding> {
    private int count;

    public TotalPostHeaderItem(int count) {
        this.count = count;
    }

    @Override
    public void bindView(TotalPostHeaderBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The number is shown in decimal with no label or formatting, so 12 appears as "12".
        viewBinding.textView.setText(String.valueOf(count));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_total_post_header;
    }

    @Override
    protected TotalPostHeaderBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TotalPostHeaderBinding binding = TotalPostHeaderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
