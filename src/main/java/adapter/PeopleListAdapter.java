/*
 * Shows a list of PeopleListData as expense rows built from ExpensePeopleListItemBinding.
 * onCreateViewHolder inflates a binding for each row, and onBindViewHolder hands the item at that
 * position to PeopleViewHolder.bind. bind loads the avatar with Glide, shortens long display
 * names, colors the avatar border and writes the formatted amount. The highlightSettled flag,
 * fixed at construction, decides whether the border shows each person's settled state or is white
 * for every row.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PeopleListData;
import com.mh.cyratro.android.data.model.PeopleListItemData;

import app.databinding.ExpensePeopleListItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.calendar.CurrencyFormatter;

import java.util.ArrayList;

public final class PeopleListAdapter extends RecyclerView.Adapter<PeopleListAdapter.PeopleViewHolder> {
	private ArrayList<PeopleListData> people;
	private final Context context;
	/**
	 * Always 10, set in the constructor; names longer than this are cut in bind.
	 */
	private final int maxNameLength;
	private final boolean highlightSettled;

	public PeopleListAdapter(Context context, ArrayList<PeopleListData> arrayList, boolean highlightSettled) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(arrayList, "arrayList");
		this.context = context;
		this.people = arrayList;
		this.highlightSettled = highlightSettled;
		this.maxNameLength = 10;
	}

	public boolean getHighlightSettled() {
		return highlightSettled;
	}

	@Override
	public void onBindViewHolder(PeopleViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object obj = people.get(position);
		Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
		holder.bind((PeopleListData)obj, position);
	}

	@Override
	public PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflates with the adapter's own context rather than the parent's.
		LayoutInflater inflater = LayoutInflater.from(context);
		ExpensePeopleListItemBinding binding = ExpensePeopleListItemBinding.inflate(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
		return new PeopleViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return people.size();
	}

	public final class PeopleViewHolder extends RecyclerView.ViewHolder {
		private final ExpensePeopleListItemBinding binding;

		public PeopleViewHolder(ExpensePeopleListItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		@SuppressLint("SetTextI18n")
		public final void bind(PeopleListData model, int position) {
			Intrinsics.checkNotNullParameter(model, "model");
			RequestManager requestManager = Glide.with(context);
			PeopleListItemData profile = model.getProfile();
			String pictureUrl = null;
			if (profile != null) {
				pictureUrl = profile.getProfilePictureURL();
			}
			RequestBuilder requestBuilder = requestManager.load(pictureUrl);

			// Placeholder and error use the same drawable, so a loading, failed or absent picture
			// all show the user placeholder.
			requestBuilder = (RequestBuilder)requestBuilder.placeholder(R.drawable.icon_userplaceholder);
			requestBuilder = (RequestBuilder)requestBuilder.error(R.drawable.icon_userplaceholder);
			requestBuilder.into(binding.avatarImage);

			PeopleListItemData profile2 = model.getProfile();
			String peopleName = "";
			if (profile2 != null) {
				String tempName = profile2.getDisplayName();
				if (tempName != null) {
					peopleName = tempName;
				}
			}
			int strLen = peopleName.length();

			// For example, "abcdefghijk" (11 characters) becomes "abcdefghij..." and a name of
			// exactly 10 characters is left as is.
			if (strLen > maxNameLength) {
				String full = peopleName.substring(0, maxNameLength);
				Intrinsics.checkNotNullExpressionValue(full, "this as java.lang.String\u2026ing(startIndex, endIndex)");
				peopleName = full + "...";
			}

			CircleImageView circleImageView;
			// This local shadows the adapter's context field but is set to it in both branches; it
			// is also used for currency formatting below.
			Context context;
			int colorId;
			if (getHighlightSettled()) {
				circleImageView = binding.avatarImage;
				context = PeopleListAdapter.this.context;
				// Settled people get the primary border color and unsettled people get grey; with
				// highlighting off, every border is white.
				colorId = model.isSettled() ? R.color.cyratroPrimary : R.color.cyratroFlypassRedemptionGuideGrey;
			} else {
				circleImageView = binding.avatarImage;
				context = PeopleListAdapter.this.context;
				colorId = R.color.cyratroWhite;
			}
			circleImageView.setBorderColor(ContextCompat.getColor(context, colorId));

			// The name goes into detailText and the formatted amount into nameText.
			binding.detailText.setText(peopleName);

			CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
			double amount = model.getAmount();
			String ringgitFormatted = currencyFormatter.formatRinggit(context, Double.valueOf(amount));
			binding.nameText.setText(ringgitFormatted);
		}
	}
}
