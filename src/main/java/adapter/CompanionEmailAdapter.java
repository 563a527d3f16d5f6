/*
 * Lists the companion email addresses for a trip invite, one row per entry in the list given to
 * the constructor. Tapping a row's avatar image removes that entry from the same list object, so
 * the caller sees the removal too. All rows are then redrawn.
 */
package adapter;

import app.databinding.InviteTripmateItemBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mh.mobileapp.cyratro.data.model.CompanionEmails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/*
Adapter class used for showing the trip invite list with companion email list
 */
    public final class CompanionEmailAdapter extends RecyclerView.Adapter<CompanionEmailAdapter.EmailViewHolder> {

    private final Context context;
    private ArrayList<CompanionEmails> emails;

    public CompanionEmailAdapter(Context context, ArrayList<CompanionEmails> tripCompanionsEmails) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tripCompanionsEmails, "tripCompanionsEmails");
        this.context = context;
        this.emails = tripCompanionsEmails;
    }

    /**
     * Removes by the position captured when the row was bound. The full notifyDataSetChanged
     * rebinds every row, so each listener is replaced with one holding its current index.
     */
    private final void onRemoveClicked(CompanionEmailAdapter this$0, int position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.emails.remove(position);
        this$0.notifyDataSetChanged();
    }

    
    /**
     * The lint suppression covers the notifyDataSetChanged call reached through the click listener
     * set here.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(EmailViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bindEmail(emails.get(position).getEmail());
        // A new listener is set on each bind, replacing the one from whatever row this holder
        // showed before.
        holder.getBinding().avatarImage.setOnClickListener(v->onRemoveClicked(CompanionEmailAdapter.this,position,v));

    }

    
    @Override
    public EmailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        InviteTripmateItemBinding inflate = InviteTripmateItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new EmailViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.emails.size();
    }

    /*
    View holder for a single companion email row
     */

    public final class EmailViewHolder extends RecyclerView.ViewHolder {
        private final InviteTripmateItemBinding binding;


        public EmailViewHolder(InviteTripmateItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final InviteTripmateItemBinding getBinding() {
            return this.binding;
        }

        public final void bindEmail(String email) {

            binding.nameText.setText(email);
        }

    }
}
