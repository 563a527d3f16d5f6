/*
 * Plain header row whose bind writes the title into its text view.
 */
package app.shop.product;

import app.databinding.HeaderTextBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import items.BindingItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderTextItem extends BindingItem<HeaderTextBinding> {

    private String title;

    private boolean visible;


    public HeaderTextItem(String title, boolean visible) {
        this.title = title;
        this.visible = visible;
    }

    // Default-argument constructor: bit 2 of mask makes visible true.
    public HeaderTextItem(String title, boolean visible, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the second argument is ignored, so new HeaderTextItem(t, false, 2, null)
        // yields visible set to true; other mask bits have no effect here.
        this(title, (mask & 2) != 0 ? true : visible);
    }

    @Override
    public void bind(HeaderTextBinding viewBinding, int position) {
        // The text is set on every bind, so a recycled view always shows this item's own title.
        viewBinding.titleText.setText(title);

    }

    @Override
    protected HeaderTextBinding createViewBinding(View view) {
        HeaderTextBinding viewBinding = HeaderTextBinding.bind(view);
        return viewBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_header_textview;
    }
}
