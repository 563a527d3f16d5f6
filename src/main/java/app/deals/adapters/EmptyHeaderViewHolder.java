/*
 * A Groupie row that only inflates a fixed empty-header layout. It holds no data, so the row looks
 * the same at every position.
 */
package app.deals.adapters;

import android.view.View;

import app.databinding.DetailItemEmptyHeaderBinding;
import com.mh.cyratro.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyHeaderViewHolder extends com.xwray.groupie.viewbinding.BindableItem<DetailItemEmptyHeaderBinding> {
    @Override
    public int getLayout() {
        return R.layout.layout_custom_detail_item_empty_header;
    }

    @Override
    protected DetailItemEmptyHeaderBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DetailItemEmptyHeaderBinding bind = DetailItemEmptyHeaderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public void bind(DetailItemEmptyHeaderBinding detailItemEmptyHeaderBinding, int i) {
        Intrinsics.checkNotNullParameter(detailItemEmptyHeaderBinding, "binding");
    }
}
