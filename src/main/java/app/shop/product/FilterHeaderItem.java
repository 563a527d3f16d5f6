/*
 * Header row of an expandable filter section: bind shows the title and makes the icon toggle the
 * group that owns this row. Groupie's ExpandableGroup hands itself to setExpandableGroup when this
 * item is its header; until then the field is null.
 */
package app.shop.product;

import app.databinding.FilterItemHeaderBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

import items.BindingItem;

public class FilterHeaderItem  extends BindingItem<FilterItemHeaderBinding> implements ExpandableItem {

    private String title;

    private ExpandableGroup expandableGroup;

    public FilterHeaderItem(String title) {

        this.title = title;
    }

    @Override
    public void bind(FilterItemHeaderBinding viewBinding, int position) {

        viewBinding.titleView.setText(title);
        // Tapping the icon before this item is placed as an ExpandableGroup header would
        // dereference a null group.
        viewBinding.iconView.setOnClickListener(v ->{

            expandableGroup.onToggleExpanded();
        });

    }

    @Override
    protected FilterItemHeaderBinding createViewBinding(View view) {
        FilterItemHeaderBinding viewBinding = FilterItemHeaderBinding.bind(
                view
        );

        return viewBinding;
    }

    @Override
    public void setExpandableGroup(ExpandableGroup onToggleListener) {
         this.expandableGroup = onToggleListener;
    }

    @Override
    public int getLayoutId() {

        return R.layout.layout_filter_item_header;
    }
}
