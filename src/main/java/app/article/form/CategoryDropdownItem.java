/*
 * Renders one selectable row in a category dropdown. The row shows its text, hides its divider
 * when that text equals the last list entry, and on tap passes the text to the
 * CategorySelectedCallback.
 */
package app.article.form;

import app.databinding.CategoryDropdownItemBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import items.BindingItem;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class CategoryDropdownItem extends BindingItem<CategoryDropdownItemBinding> {

    private final List<String> list;

    private final CategorySelectedCallback listener;

    private final String text;

    public CategoryDropdownItem(String text, List<String> list, CategorySelectedCallback listener) {
        this.text = text;
        this.list = list;
        this.listener = listener;
    }

    private static final void onItemClicked(CategoryDropdownItem item, View view) {
        // listener must be non-null, because it is dereferenced on every tap.
        item.listener.onTextSelected(item.text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_article_submission_form_category_dropdownlist_item;
    }

    @Override
    protected CategoryDropdownItemBinding createBinding(View view) {
        return CategoryDropdownItemBinding.bind(view);
    }

    @Override
    public void bind(CategoryDropdownItemBinding viewBinding, int position) {
        viewBinding.categoryText.setText(this.text);
        // The last entry has no divider below it
        if (Objects.equals(this.text, CollectionsKt.last(this.list))) {
            // Compares by value, so an earlier duplicate of the last entry also loses its divider.
            // CollectionsKt.last throws on an empty list, so list must hold at least one entry.
            viewBinding.dividerView.setVisibility(View.GONE);
        } else {
            viewBinding.dividerView.setVisibility(View.VISIBLE);
        }
        viewBinding.rootLayout.setOnClickListener(view -> onItemClicked(this, view));
    }

    public interface CategorySelectedCallback {
        void onTextSelected(String text);
    }
}
