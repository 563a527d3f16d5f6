/*
 * Shows expenses grouped by category: each group row displays the category label, the sum of its
 * expenses, and a nested RecyclerView whose ExpenseListAdapter lists the individual expenses. When
 * the list is editable, binding also attaches a swipe helper to the nested list that offers a
 * delete action. A delete goes through a confirmation dialog and then the view model. On success
 * the expense is removed from its group, an emptied group is removed too, the whole adapter is
 * refreshed and the listener gets onCleared. The shared progress bar is shown while a delete is
 * pending and hidden on either outcome.
 */
package adapter;

import app.databinding.ExpenseListItemBinding;
import app.callbacks.TravelPlanViewModel;
import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import swipe.PlanCallback;
import app.travelplan.api.ExpenseItemListener;
import app.util.DialogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CategoryData;
import com.mh.cyratro.android.data.model.ExpenseListData;
import com.mh.cyratro.android.data.model.ExpenseListItemData;
import com.mh.cyratro.android.data.model.TripMate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressLint("NotifyDataSetChanged")
public final class ExpenseGroupAdapter extends RecyclerView.Adapter<ExpenseGroupAdapter.ExpenseGroupViewHolder> {
   /**
    * Last row binding inflated; getBinding throws until onCreateViewHolder has run once, and each
    * holder keeps its own reference.
    */
   public ExpenseListItemBinding binding;
   private ExpenseItemListener callback;
   private String planId;
   private boolean editable;
   private Context context;
   private View progressBar;
   /**
    * Changed in place by deletes: single expenses and whole groups are removed from this
    * caller-supplied list.
    */
   private ArrayList<ExpenseListData> expenses;
   private ArrayList<TripMate> tripMates;
   private TravelPlanViewModel viewModel;

   public ExpenseGroupAdapter(Context context, boolean isEditable, View progressBar, ArrayList<ExpenseListData> arrayList, ArrayList<TripMate> tripMateList, TravelPlanViewModel travelPlanViewModel, String planID, ExpenseItemListener getCheckListCallback) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(progressBar, "progressBar");
      Intrinsics.checkNotNullParameter(arrayList, "arrayList");
      Intrinsics.checkNotNullParameter(tripMateList, "tripMateList");
      Intrinsics.checkNotNullParameter(travelPlanViewModel, "travelPlanViewModel");
      Intrinsics.checkNotNullParameter(planID, "planID");
      Intrinsics.checkNotNullParameter(getCheckListCallback, "getCheckListCallback");
      this.context = context;
      this.editable = isEditable;
      this.progressBar = progressBar;
      this.expenses = arrayList;
      this.tripMates = tripMateList;
      this.viewModel = travelPlanViewModel;
      this.planId = planID;
      this.callback = getCheckListCallback;
   }

   /**
    * Adds the amounts in list order; an empty group gives 0.0. Example: amounts of 12.5 and 7.5
    * give 20.0.
    */
   private final double sumAmounts(ArrayList<ExpenseListItemData> list) {
      double total = 0.0D;
      for (ExpenseListItemData item : list) {
         total += item.getAmount();
      }

      return total;
   }

   /**
    * Builds a fresh ExpenseListAdapter for the group on every bind and hands it the group's
    * expense list, the shared view model, plan id, trip mates, progress bar and listener. The
    * nested RecyclerView both receives the adapter and is passed to its constructor.
    */
   private final void setupChecklist(ExpenseListItemBinding binding, ExpenseListData model) {
      RecyclerView recyclerView = binding.recyclerView;
      Context context = this.context;
      ArrayList<ExpenseListItemData> expenses = model.getExpenses();
      TravelPlanViewModel viewModel = this.viewModel;
      String planId = this.planId;
      ArrayList<TripMate> tripMates = this.tripMates;
      CategoryData category = model.getCategory();
      String icon;
      // A missing category or a missing icon becomes an empty icon string.
      if (category == null || (icon = category.getIcon()) == null) {
         icon = "";
      }
      View progressBar = this.progressBar;
      RecyclerView checklistView = binding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(checklistView, "binding.rvChecklist");
      ExpenseItemListener callback = this.callback;
      recyclerView.setAdapter(new ExpenseListAdapter(context, expenses, viewModel, planId, tripMates, icon, progressBar, checklistView, callback));
   }

   /**
    * Only editable lists get the delete swipe. The helper is built with the nested RecyclerView
    * and is not kept in a field. The position passed in is the group's index, used to find the
    * group again when the delete succeeds.
    */
   private final void attachSwipeHelper(ExpenseListItemBinding binding, ExpenseListData model, int position) {
      if (this.editable) {
         new ExpenseSwipeHelper(this, model, position, this.context, binding.recyclerView);
      }

   }

   public final ArrayList<ExpenseListData> getExpenseList() {
      return this.expenses;
   }

   public final ExpenseListItemBinding getBinding() {
      ExpenseListItemBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("bindi");
         return null;
      }
   }

   public final Context getContext() {
      return this.context;
   }

   public final ExpenseItemListener getCallback() {
      return this.callback;
   }

   public final String getPlanId() {
      return this.planId;
   }

   public final View getProgressBar() {
      return this.progressBar;
   }

   public final TravelPlanViewModel getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onBindViewHolder(ExpenseGroupAdapter.ExpenseGroupViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.expenses.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
      holder.bind((ExpenseListData)item);
   }

   @Override
   public ExpenseGroupAdapter.ExpenseGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ExpenseListItemBinding binding = ExpenseListItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
      this.setBinding(binding);
      // Reads back the field just set, so the new holder gets the binding inflated in this call.
      return new ExpenseGroupAdapter.ExpenseGroupViewHolder(this.getBinding());
   }

   public final void setBinding(ExpenseListItemBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   public int getItemCount() {
      return this.expenses.size();
   }

   // Adds a delete option to the expense rows of one category.
   public final class ExpenseSwipeHelper extends PlanCallback {
      private final ExpenseGroupAdapter adapter;
      private final ExpenseListData data;
      private final int position;

      ExpenseSwipeHelper(ExpenseGroupAdapter adapter, ExpenseListData data, int position, Context context, RecyclerView rvChecklist) {
         super(context, rvChecklist, false, false, true, null);
         Intrinsics.checkNotNullExpressionValue(rvChecklist, "rvChecklist");
         this.adapter = adapter;
         this.data = data;
         this.position = position;
      }

      @Override
      public void buildActions(RecyclerView.ViewHolder viewHolder, List<SwipeAction> options, String tag) {
         if (options != null) {
            options.add(new SwipeAction(this.adapter.getContext(), false, false, FontManager.INSTANCE.getLocalizedString(this.adapter.getContext(), "cyratro_delete"), ContextCompat.getDrawable(this.adapter.getContext(), R.drawable.icon_delete_plan), true, false, new ExpenseGroupAdapter.ExpenseSwipeHelper.DeleteItemListener(this.adapter, this.data, this.position)));
         }

      }

      public final class DeleteItemListener implements SwipeClickListener {
         final ExpenseGroupAdapter adapter;
         final ExpenseListData data;
         final int position;

         DeleteItemListener(ExpenseGroupAdapter adapter, ExpenseListData data, int position) {
            this.adapter = adapter;
            this.data = data;
            this.position = position;
         }

         /**
          * index is used as the position of the expense within this group's list and is carried,
          * together with the group position, to the delete and removal steps. Nothing is sent
          * until the user confirms.
          */
         @Override
         public void onClick(int index) {
            DialogHelper.INSTANCE.showDeleteConfirmDialog(this.adapter.getContext(), false, "cyratro_are_you_sure_delete_item", new ExpenseGroupAdapter.ExpenseSwipeHelper.DeleteItemListener.DeleteConfirmAction(this.adapter, this.data, index, this.position));
         }

         final class DeleteConfirmAction extends Lambda implements Function0 {
            final ExpenseGroupAdapter adapter;
            final ExpenseListData data;
            final int index;
            final int position;

            DeleteConfirmAction(ExpenseGroupAdapter adapter, ExpenseListData data, int index, int position) {
               super(0);
               this.adapter = adapter;
               this.data = data;
               this.index = index;
               this.position = position;
            }

            /**
             * Shows the progress bar, then asks the view model to delete the expense at index
             * within this group. The success action receives the group position and the expense
             * index; the error callback only hides the progress bar.
             */
            public final void confirm() {
               this.adapter.getProgressBar().setVisibility(View.VISIBLE);
               this.adapter.getViewModel().deleteExpense(this.adapter.getContext(), this.adapter.getPlanId(), this.data.getExpenses().get(this.index).getExpenseId(), new ExpenseGroupAdapter.ExpenseSwipeHelper.DeleteItemListener.DeleteConfirmAction.DeleteItemAction(this.adapter, this.position, this.index), new ExpenseGroupAdapter.ExpenseSwipeHelper.DeleteItemListener.DeleteConfirmAction.DeleteErrorCallback(this.adapter));
            }

            @Override
            public Object invoke() {
               this.confirm();
               return Unit.INSTANCE;
            }

            final class DeleteItemAction extends Lambda implements Function0 {
               final ExpenseGroupAdapter adapter;
               final int groupIndex;
               final int expenseIndex;

               DeleteItemAction(ExpenseGroupAdapter adapter, int groupIndex, int expenseIndex) {
                  super(0);
                  this.adapter = adapter;
                  this.groupIndex = groupIndex;
                  this.expenseIndex = expenseIndex;
               }

               /**
                * Removes by index, not by object, so both indexes must still match the lists as
                * they were when the swipe happened. Example: deleting expense 0 from a group at
                * position 2 that held only that expense empties the group; the group is then
                * removed and the group at 3 moves to 2.
                */
               public final void removeDeletedExpense() {
                  this.adapter.getProgressBar().setVisibility(View.GONE);
                  this.adapter.getExpenseList().get(this.groupIndex).getExpenses().remove(this.expenseIndex);
                  if (this.adapter.getExpenseList().get(this.groupIndex).getExpenses().isEmpty()) {
                     this.adapter.getExpenseList().remove(this.groupIndex);
                  }

                  // A full refresh rebinds every group, so the totals and the positions captured
                  // for the swipe helpers are recomputed after the shift.
                  this.adapter.notifyDataSetChanged();
                  this.adapter.getCallback().onCleared();
               }

               @Override
               public Object invoke() {
                  this.removeDeletedExpense();
                  return Unit.INSTANCE;
               }
            }

            /**
             * On failure the lists are left untouched and only the progress bar is hidden; the
             * error text is ignored.
             */
            final class DeleteErrorCallback extends Lambda implements Function1 {
               final ExpenseGroupAdapter adapter;

               DeleteErrorCallback(ExpenseGroupAdapter adapter) {
                  super(1);
                  this.adapter = adapter;
               }

               public final void invoke(String it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  this.adapter.getProgressBar().setVisibility(View.GONE);
               }

               @Override
               public Object invoke(Object o) {
                  this.invoke((String)o);
                  return Unit.INSTANCE;
               }
            }
         }
      }
   }

   public final class ExpenseGroupViewHolder extends RecyclerView.ViewHolder {
      private ExpenseListItemBinding binding;

      public ExpenseGroupViewHolder(ExpenseListItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      @SuppressLint({"SetTextI18n"})
      public final void bind(ExpenseListData model) {
         Intrinsics.checkNotNullParameter(model, "model");
         TextView labelText = this.binding.amountText;
         CategoryData category = model.getCategory();
         // A null category sets null text, which leaves the label empty.
         labelText.setText(category != null ? category.getLabel() : null);
         // The header shows the group's total, recomputed on each bind from its current expenses.
         this.binding.titleText.setText(CurrencyFormatter.instance.formatRinggit(ExpenseGroupAdapter.this.getContext(), Double.valueOf(ExpenseGroupAdapter.this.sumAmounts(model.getExpenses()))));
         // The group's position comes from indexOf, not from the holder's adapter position.
         // indexOf matches by equals and returns the first equal entry.
         ExpenseGroupAdapter.this.attachSwipeHelper(this.binding, model, ExpenseGroupAdapter.this.expenses.indexOf(model));
         ExpenseGroupAdapter.this.setupChecklist(this.binding, model);
      }
   }
}
