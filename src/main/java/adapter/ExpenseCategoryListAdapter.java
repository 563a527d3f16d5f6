/*
 * Lists expense categories as rows, each showing the category's small icon loaded with Glide, its
 * label and its formatted amount. Rows are read straight from the list passed in. Whether the
 * first row gets start padding depends on the paddingEnabled flag.
 */
package adapter;

import app.databinding.ExpenseCategoryItemBinding;
import app.calendar.CurrencyFormatter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CategoryData;
import com.mh.cyratro.android.data.model.ExpenseListData;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpenseCategoryListAdapter extends RecyclerView.Adapter<ExpenseCategoryListAdapter.ExpenseViewHolder> {
   /**
    * Shared with the caller and only read here.
    */
   private ArrayList<ExpenseListData> expenses;
   private final Context context;
   /**
    * When false, only the row at position 0 loses its start padding; every other row always gets
    * the horizontal item margin.
    */
   private final boolean paddingEnabled;

   public ExpenseCategoryListAdapter(Context context, ArrayList<ExpenseListData> arrayList, boolean paddingEnabled) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(arrayList, "arrayList");
      this.context = context;
      this.expenses = arrayList;
      this.paddingEnabled = paddingEnabled;
   }

   // Applies the default value of paddingEnabled when bit 4 of the mask is set.
   public ExpenseCategoryListAdapter(Context context, ArrayList list, boolean paddingEnabled, int mask, DefaultConstructorMarker marker) {
      // Example: a mask of 4 gives paddingEnabled false whatever was passed, and a mask of 0 keeps
      // the argument.
      this(context, list, (mask & 4) != 0 ? false : paddingEnabled);
   }

   public final boolean isPaddingEnabled() {
      return this.paddingEnabled;
   }

   @Override
   public void onBindViewHolder(ExpenseCategoryListAdapter.ExpenseViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.expenses.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
      holder.bind((ExpenseListData)item, position);
   }

   @Override
   public ExpenseCategoryListAdapter.ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ExpenseCategoryItemBinding binding = ExpenseCategoryItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
      return new ExpenseCategoryListAdapter.ExpenseViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.expenses.size();
   }

   public final class ExpenseViewHolder extends RecyclerView.ViewHolder {
      private final ExpenseCategoryItemBinding binding;

      public ExpenseViewHolder(ExpenseCategoryItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      @SuppressLint({"SetTextI18n"})
      public final void bind(ExpenseListData model, int position) {
         Intrinsics.checkNotNullParameter(model, "model");
         RequestManager requestManager = Glide.with(ExpenseCategoryListAdapter.this.context);
         CategoryData category = model.getCategory();
         // With no category, the model handed to Glide's load is null.
         requestManager.load(category != null ? category.getIconSmall() : null).into(binding.categoryIcon);
         TextView labelText = binding.categoryAmountText;
         CategoryData labelCategory = model.getCategory();
         String label;
         // Falls back to an empty label when either the category or its label is null, so a
         // recycled row does not keep the previous label.
         if (labelCategory == null || (label = labelCategory.getLabel()) == null) {
            label = "";
         }
         labelText.setText(label);
         // The amount is boxed to Double and passed through the shared currency formatter together
         // with the adapter's context.
         binding.categoryNameText.setText(CurrencyFormatter.instance.formatRinggit(ExpenseCategoryListAdapter.this.context, Double.valueOf(model.getAmount())));
         // Example: with paddingEnabled false, position 0 gets 0 and position 1 gets
         // item_margin_horizontal in pixels; with it true, every row gets the margin. Top, end and
         // bottom padding are reset to 0 each time.
         int paddingStart = position == 0 && !ExpenseCategoryListAdapter.this.isPaddingEnabled() ? 0 : ExpenseCategoryListAdapter.this.context.getResources().getDimensionPixelOffset(R.dimen.item_margin_horizontal);
         binding.categoryContainer.setPadding(paddingStart, 0, 0, 0);
      }
   }
}
