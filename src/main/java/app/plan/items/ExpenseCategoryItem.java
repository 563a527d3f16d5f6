/*
 * Shows one expense category block: a nested list of expense entries and a heading with the total
 * formatted as ringgit. bind builds a new ExpenseCategoryListAdapter from the stored entries each
 * time it runs, so the inner list is rebuilt from this item's list on every bind.
 */
package app.plan.items;

import app.databinding.PlanExpenseCategoryItemBinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ExpenseListData;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.ArrayList;

import adapter.ExpenseCategoryListAdapter;

import app.calendar.CurrencyFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * An adapter item for the expense listing of each category item.
 */
public final class ExpenseCategoryItem extends BindableItem<PlanExpenseCategoryItemBinding> {
    /**
     * Used only to build the inner adapter; the heading below formats with the bound view's own
     * context instead.
     */
    private Context context;
    /**
     * Entries for the nested list, handed to the adapter as is.
     */
    private ArrayList<ExpenseListData> categories;
    /**
     * Amount for the heading; it is not null-checked here and is passed unchanged to the
     * formatter.
     */
    private Double total;

    public ExpenseCategoryItem(@NotNull Context context,
                               @NotNull ArrayList<ExpenseListData> expenseListArray,
                               Double total) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(expenseListArray, "expenseListArray");
        this.context = context;
        this.categories = expenseListArray;
        this.total = total;
    }

    @Override
    public void bind(PlanExpenseCategoryItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Setting a new adapter replaces whatever a reused view showed before.
        binding.categoryList.setAdapter(
                new ExpenseCategoryListAdapter(this.context, this.categories, true)
        );
        TextView textView = binding.titleText;
        CurrencyFormatter instance = CurrencyFormatter.instance;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // The heading is replaced on every bind, so a reused view never keeps another category's
        // total.
        textView.setText(
                instance.formatRinggit(context, this.total)
        );
    }

    /**
     * Create view binding.
     */
    @Override
    protected PlanExpenseCategoryItemBinding initializeViewBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PlanExpenseCategoryItemBinding bind = PlanExpenseCategoryItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_plan_expense_category_item;
    }
}
