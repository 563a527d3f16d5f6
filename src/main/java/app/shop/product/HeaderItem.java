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
        // The divider is hidden here when showDivider is false and shown again otherwise,
        // so a recycled view does not keep the visibility from an earlier bind.
        if (!this.showDivider) {
            viewBinding.divider.setVisibility(View.GONE);
        } else {
            viewBinding.divider.setVisibility(View.VISIBLE);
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
