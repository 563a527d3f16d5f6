/*
 * Shows trip mates as rows where each person's share of a bill can be typed or ticked as taking
 * part, and turns the result into payment records. Each row writes its edits straight back into
 * the TripMate object at its position in mates, so the list itself is the shared state. The row's
 * text watcher, tick toggle and bind method all call updateCheckIcon, which reads that same
 * object. buildPaidByList then walks allMates and matches entries by id against mates. It emits
 * one PaidByData per match, and a zero, non-participating record for each trip mate that has no
 * row.
 */
package adapter;

import app.databinding.AddExpensePeopleItemBinding;
import app.ui.util.ViewUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ExpenseListItemData;
import com.mh.cyratro.android.data.model.PaidByData;
import com.mh.cyratro.android.data.model.ProfileData;
import com.mh.cyratro.android.data.model.TripMate;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

public final class BillMateAdapter extends RecyclerView.Adapter<BillMateAdapter.BillMateViewHolder> {

    private final Context context;
    private ArrayList<TripMate> mates;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the binding most recently
     * inflated, not the binding of any particular row.
     */
    public AddExpensePeopleItemBinding binding;
    private ArrayList<TripMate> allMates;
    private final ExpenseListItemData expenseItem;
    private final boolean editable;

    public BillMateAdapter(Context context, ExpenseListItemData expenseItem, boolean editable, ArrayList<TripMate> arrayList, ArrayList<TripMate> fullTripmateList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(fullTripmateList, "fullTripmateList");
        this.context = context;
        this.expenseItem = expenseItem;
        this.editable = editable;
        this.mates = arrayList;
        this.allMates = fullTripmateList;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<TripMate> getMates() {
        return this.mates;
    }

    /**
     * If no view holder has been created yet, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the trailing return null is never reached.
     */
    public final AddExpensePeopleItemBinding getBinding() {
        AddExpensePeopleItemBinding addExpensePeopleItemBinding = this.binding;
        if (addExpensePeopleItemBinding != null) {
            return addExpensePeopleItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ArrayList<TripMate> getAllMates() {
        return this.allMates;
    }

    /**
     * Output follows the order of allMates. Example: allMates [A, B, C] and mates [A with 12.345
     * participating, C with 0 not participating] give A rounded by roundTwoDecimals and true, then
     * B 0.00 false, then C 0 false. The inner loop does not stop at the first match, so an id that
     * appears twice in mates yields two records.
     */
    public final ArrayList<PaidByData> buildPaidByList() {
        ArrayList<PaidByData> paidUpdateList = new ArrayList<>();
        Iterator it = this.allMates.iterator();
        while (it.hasNext()) {
            TripMate allMate = (TripMate) it.next();
            boolean isNew = false;
            Iterator mateIterator = this.mates.iterator();
            while (mateIterator.hasNext()) {
                TripMate tripmate = (TripMate) mateIterator.next();
                if (Intrinsics.areEqual(allMate.getId(), tripmate.getId())) {
                    PaidByData paidByData = new PaidByData();
                    paidByData.setAmount(ViewUtilsKt.roundTwoDecimals(tripmate.getBillAmount()));
                    paidByData.setEmail(tripmate.getId());
                    paidByData.setParticipate(tripmate.isParticipate());
                    paidUpdateList.add(paidByData);
                    isNew = true;
                }
            }
            // isNew is true when at least one row matched this trip mate; otherwise a default
            // record with no amount and no participation is added.
            if (isNew) {
                continue;
            } else {
                PaidByData paidByData = new PaidByData();
                paidByData.setAmount(0.00);
                paidByData.setEmail(allMate.getId());
                paidByData.setParticipate(false);
                paidUpdateList.add(paidByData);
            }
        }
        return paidUpdateList;
    }

    public final boolean isEditable() {
        return this.editable;
    }


    @Override
    public void onBindViewHolder(BillMateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TripMate tripmate = this.mates.get(position);
        Intrinsics.checkNotNullExpressionValue(tripmate, "arrayList[position]");
        holder.bind(tripmate, position);
    }

    @Override
    public BillMateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AddExpensePeopleItemBinding inflate = AddExpensePeopleItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        setBinding(inflate);
        AddExpensePeopleItemBinding binding = getBinding();
        return new BillMateViewHolder(binding);
    }

    public final void setBinding(AddExpensePeopleItemBinding addExpensePeopleItemBinding) {
        Intrinsics.checkNotNullParameter(addExpensePeopleItemBinding, "<set-?>");
        this.binding = addExpensePeopleItemBinding;
    }


    /**
     * The icon is green when the mate at position takes part or has an amount above zero, so a
     * typed amount alone is enough to show the tick; position must be valid in mates.
     */
    public final void updateCheckIcon(AddExpensePeopleItemBinding binding2, int position) {
        Intrinsics.checkNotNullParameter(binding2, "binding");
        binding2.image.setImageDrawable(ContextCompat.getDrawable(binding2.getRoot().getContext(), (this.mates.get(position).isParticipate() || this.mates.get(position).getBillAmount() > 0.0d) ? R.drawable.item_checked_green : R.drawable.item_unchecked));
    }


    @Override
    public int getItemCount() {
        return this.mates.size();
    }


    public final class BillMateViewHolder extends RecyclerView.ViewHolder {

        private final AddExpensePeopleItemBinding  binding;
        private TextWatcher textWatcher;

        public BillMateViewHolder(AddExpensePeopleItemBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        /**
         * Turning participation off also clears the amount and the text field. The setText("")
         * call fires the row's watcher, whose empty branch zeroes the amount again and hides
         * secondText. Turning participation on leaves the stored amount unchanged.
         */
        private static void onCheckToggled(BillMateAdapter this$0, int position, BillMateViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            this$0.getMates().get(position).setParticipate(!this$0.getMates().get(position).isParticipate());
            if (!this$0.getMates().get(position).isParticipate()) {
                this$0.getMates().get(position).setBillAmount(0.0d);
                this$1.binding.editText.setText("");
            }
            this$0.updateCheckIcon(this$1.binding, position);
        }

        /**
         * Tapping anywhere in the row container moves focus to the amount field and opens the
         * keyboard.
         */
        private static void onBillClick(BillMateViewHolder this$0, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            this$0.binding.editText.requestFocus();

            UiHelper.INSTANCE.focusAndShowKeyboard(this$0.binding.editText);

        }

        public final void bind(TripMate model, int position) {
            Intrinsics.checkNotNullParameter(model, "model");
            binding.setLoading(BillMateAdapter.this.isEditable());

            TextView textView = this.binding.firstText;
            ProfileData profile = model.getProfile();
            // An empty string is shown when either the profile or its display name is null.
            textView.setText(profile != null && profile.getDisplayName() != null ? profile.getDisplayName() : "");
            ProfileData profile2 = model.getProfile();
            String profilePicture = profile2 != null ? profile2.getProfilePictureURL() : null;
            RequestManager with = Glide.with(BillMateAdapter.this.getContext());
            with.load(profilePicture)
                    .placeholder(R.drawable.icon_userplaceholder)
                    .error(R.drawable.icon_userplaceholder)
                    .into(binding.avatar);
            // A recycled holder still carries the watcher from its previous row, and that watcher
            // captured the previous position. Without removing it, the setText calls below would
            // write this row's text into another mate, and watchers would pile up on the field.
            if (textWatcher != null) {
                binding.editText.removeTextChangedListener(textWatcher);
            }
            if (model.getBillAmount() > 0.0d) {
                View secondText = binding.secondText;
                Intrinsics.checkNotNullExpressionValue(secondText, "binding.tvRm");
                secondText.setVisibility(View.VISIBLE);
                // The amount is shown truncated to two decimals. Going through String.valueOf
                // keeps the short decimal form, so 2.3 shows as "2.30" rather than "2.29", which
                // the double's exact binary value would give under RoundingMode.DOWN.
                binding.editText.setText(new BigDecimal(String.valueOf(model.getBillAmount())).setScale(2, RoundingMode.DOWN).toString());
            } else {
                binding.editText.setText("");
                View secondText = binding.secondText;
                Intrinsics.checkNotNullExpressionValue(secondText, "binding.tvRm");
                secondText.setVisibility(View.GONE);
            }
            BillMateAdapter.this.updateCheckIcon(binding, position);
            // The lambda captures position at bind time; a later rebind replaces it with the
            // current one.
            binding.image.setOnClickListener((view) -> onCheckToggled(BillMateAdapter.this, position, this, view));

            binding.container.setOnClickListener(v -> onBillClick(this, v));

            AddExpensePeopleItemBinding billMateAdapter = binding;
            EditText etBill = billMateAdapter.editText;
            Intrinsics.checkNotNullExpressionValue(etBill, "binding.etBill");
            ViewUtilsKt.applyDecimalInputFilter(etBill);
            // Any non-empty text marks the mate as taking part and parses the whole field as the
            // amount. For example, typing "15" gives participate true, amount 15.0 and a green
            // icon. Clearing the field sets the amount to 0 but leaves participate as it was, so
            // the tick stays green after a clear.
            textWatcher = new TextWatcher() {
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (String.valueOf(s).length() > 0) {
                        BillMateAdapter.this.getMates().get(position).setParticipate(true);
                        BillMateAdapter.this.getMates().get(position).setBillAmount(Double.parseDouble(binding.editText.getText().toString()));
                        View secondText = binding.secondText;
                        Intrinsics.checkNotNullExpressionValue(secondText, "binding.tvRm");
                        secondText.setVisibility(View.VISIBLE);
                    } else {
                        BillMateAdapter.this.getMates().get(position).setBillAmount(0.0d);
                        View secondText2 = binding.secondText;
                        Intrinsics.checkNotNullExpressionValue(secondText2, "binding.tvRm");
                        secondText2.setVisibility(View.GONE);
                    }
                    BillMateAdapter.this.updateCheckIcon(binding, position);
                }

                
                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            // Attached only after the initial setText calls, so filling the field during bind
            // never writes back into the model.
            binding.editText.addTextChangedListener(textWatcher);
        }

    }
}
