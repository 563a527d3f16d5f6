/*
 * Binds a list of DateItem entries into date_item_itinerary rows and keeps track of one selected
 * row. onBindViewHolder tints the selected row with a color looked up in the host fragment's
 * session data and tints every other row grey. Each row's click listener calls onItemClicked,
 * which stores the new selection, rebinds all rows and passes the chosen date and its color to the
 * host's updateDate. Both color lookups use the same key: the one-based position modulo 10, as a
 * string.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.mh.cyratro.android.R;

import app.model.DateItem;

import java.util.ArrayList;

import plan.ui.ItineraryFragment;

public final class DateItineraryAdapter extends RecyclerView.Adapter<DateItineraryAdapter.DateViewHolder> {
	private final ItineraryFragment host;
	private ArrayList<DateItem> items;
	/**
	 * Starts at the int default of 0, so the first row shows as selected until a click changes it.
	 */
	private int selectedPosition;

	public DateItineraryAdapter(ItineraryFragment itineraryFragment, ArrayList<DateItem> arrayList) {
		Intrinsics.checkNotNullParameter(itineraryFragment, "context");
		Intrinsics.checkNotNullParameter(arrayList, "list");
		host = itineraryFragment;
		items = arrayList;
	}

	/**
	 * Static click handler that takes the adapter explicitly. notifyDataSetChanged rebinds every
	 * row, so the old selection goes back to grey and the clicked row gets its color. The color
	 * passed to updateDate is computed with the same key rule as in onBindViewHolder, so it
	 * matches the row's tint. For example, clicking position 2 uses key "3", and clicking position
	 * 9 wraps to key "0".
	 */
	private static final void onItemClicked(
			DateItineraryAdapter adapter,
			int position,
			DateItem model,
			View it
	) {
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(model, "$model");

		adapter.selectedPosition = position;
		adapter.notifyDataSetChanged();

		int vap = (adapter.selectedPosition + 1) % 10;
		String key = String.valueOf(vap);

		// Color.parseColor throws if the session-data value for the key is missing or is not a
		// parseable color string.
		ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(adapter.host.getSessionData().get(key)));
		adapter.host.updateDate(model.getDate(), colorStateList);
	}

	@Override
	@SuppressLint("NotifyDataSetChanged")
	public void onBindViewHolder(DateViewHolder holder, @SuppressLint("RecyclerView") int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// The click lambda below captures this bind-time position, which is what the suppressed
		// RecyclerView lint check flags.
		Object item = items.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "list[position]");
		DateItem model = (DateItem)item;
		if (selectedPosition == position) {
			// Positions 0 to 8 map to keys "1" to "9" and position 9 maps to "0", so the colors
			// repeat every ten rows.
			int colorIndex = (position + 1) % 10;
			String key = String.valueOf(colorIndex);
			ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(host.getSessionData().get(key)));
			holder.getLayout().setBackgroundTintList(colorStateList);
		} else {
			LinearLayout itemLayout = holder.getLayout();
			int colorId = R.color.cyratroGrey72;
			// requireContext throws if the host fragment is not attached when a row is bound.
			ColorStateList colorStateList1 = ContextCompat.getColorStateList(host.requireContext(), colorId);
			itemLayout.setBackgroundTintList(colorStateList1);
		}
		// The listener is set again on every bind, so a recycled holder reports the position and
		// model it now shows, not those of an earlier row.
		holder.getLayout().setOnClickListener( (view) -> {
			onItemClicked(DateItineraryAdapter.this, position, model, view);
		});
		// The tvDate view gets the day value and the tvDay view gets the day of the week.
		holder.getDateView().setText(model.getDay());
		holder.getDayView().setText(model.getDayOfWeek());
		holder.getMonthView().setText(model.getMonth());
	}

	@Override
	public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		int resId = R.layout.date_item_itinerary;
		View itemView = inflater.inflate(resId, parent, false);
		Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
		return new DateViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Looks up the row's four views by id once, when the holder is created, so binding does not
	 * search the view tree again.
	 */
	public final class DateViewHolder extends RecyclerView.ViewHolder {
		private final TextView dateView;
		private final TextView dayView;
		private final TextView monthView;
		private final LinearLayout layout;

		public DateViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			// Each cast assumes the inflated layout declares this id with this widget type; a
			// missing id fails the null check right away.
			View findViewById = view.findViewById(R.id.llLayout);
			Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.llLayout)");
			layout = (LinearLayout)findViewById;

			findViewById = view.findViewById(R.id.tvDay);
			Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvDay)");
			dayView = (TextView)findViewById;

			findViewById = view.findViewById(R.id.tvMonth);
			Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvMonth)");
			monthView = (TextView)findViewById;

			findViewById = view.findViewById(R.id.tvDate);
			Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvDate)");
			dateView = (TextView)findViewById;
		}

		public final LinearLayout getLayout() {
			return layout;
		}

		public final TextView getDateView() {
			return dateView;
		}

		public final TextView getDayView() {
			return dayView;
		}

		public final TextView getMonthView() {
			return monthView;
		}
	}
}
