package app.shop.product;

import app.databinding.BigHeaderTextviewBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import items.BindingItem;

public final class HeaderItem extends BindingItem<BigHeaderTextviewBinding> {
    private String title;
    private boolean showDivider;

    public HeaderItem(String title, boolean showDivider) {
        super();
        this.title = title;
        this.showDivider = showDivider;
    }


    @Override
    public void bind(BigHeaderTextviewBinding viewBinding, int position) {
        viewBinding.headerText.setText(this.title);
        // The divider is only ever hidden here. With showDivider true, its visibility stays
        // whatever the layout or an earlier bind left it.
        if (!this.showDivider) {
            viewBinding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    protected BigHeaderTextviewBinding createBinding(View view) {
        BigHeaderTextviewBinding binding = BigHeaderTextviewBinding.bind(view);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_big_header_textview;
    }
}
