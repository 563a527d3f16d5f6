/*
 * Shows expense entries as RecyclerView rows, each with a title, a formatted amount, a category
 * image and a nested list of participating people. Each row matches the stored profile email
 * against the entry's people to choose between the status text and the date text. Tapping the date
 * text finds the payer, opens a settle dialog, then calls the view model while the shared progress
 * view is shown. On the first callback it notifies the listener. A press on the nested list can
 * disable the outer recyclerView until the finger lifts.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.databinding.ExpenseSubListItemBinding

import app.travelplan.api.ExpenseItemListener

import app.callbacks.TravelPlanViewModel

import app.util.AppPreferences
import app.util.AppSession
import app.util.DialogHelper

import app.calendar.CurrencyFormatter

import app.ui.util.setOnSafeClickDefault

import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ExpenseListItemData
import com.mh.cyratro.android.data.model.PeopleListData
import com.mh.cyratro.android.data.model.TripMate

class ExpenseListAdapter(
	private val context: Context,
	private var arrayList: ArrayList<ExpenseListItemData>,
	var travelPlanViewModel: TravelPlanViewModel,
	var planID: String,
	private var tripmateList: ArrayList<TripMate>,
	var categoryIcon: String,
	var progressBar: View,
	var recyclerView: RecyclerView,
	var getCheckListCallback: ExpenseItemListener
) : RecyclerView.Adapter<ExpenseListAdapter.ExpenseViewHolder>() {

	private lateinit var bind: ExpenseSubListItemBinding

	// True when the last item of the list shown in rv has been reached.
	fun isLastItemVisible(rv: RecyclerView): Boolean {
		// The cast assumes a LinearLayoutManager; with nothing shown the position is -1.
		val lastPosition = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
		// With 5 items and last visible index 4, 4 >= 4 gives true; with no adapter or 0 items the
		// threshold is -1, so even -1 counts as reached.
		return lastPosition >= (rv.adapter?.itemCount ?: 0) - 1
	}

	override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
		holder.bind(arrayList[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder {
		// The field is overwritten on every inflate, so it only refers to the newest row; each
		// holder keeps its own binding.
		bind = ExpenseSubListItemBinding.inflate(LayoutInflater.from(context), parent, false)
		return ExpenseViewHolder(bind)
	}

	override fun getItemCount(): Int = arrayList.size

	inner class ExpenseViewHolder(
		private var binding: ExpenseSubListItemBinding
	) : RecyclerView.ViewHolder(binding.root) {

		@SuppressLint("SetTextI18n", "ClickableViewAccessibility")
		fun bind(model: ExpenseListItemData) {
			binding.amountText.text = model.title

			Glide.with(context)
				.load(categoryIcon)
				.placeholder(R.drawable.img_article_placeholder)
				.error(R.drawable.img_article_placeholder)
				.into(binding.icon)

			// Rows are recycled, so both are reset first; if no person matches the profile email,
			// both stay hidden.
			binding.statusText.visibility = View.GONE
			binding.dateText.visibility = View.GONE

			// Email match ignores case; if several people match, the last one decides.
			model.people.forEach { people ->
				if (people.email.equals(
						AppPreferences.getProfile(context)?.email,
						true
					)
				) {
					binding.statusText.visibility = if (people.isSettled) View.VISIBLE else View.GONE
					binding.dateText.visibility = if (people.isSettled) View.GONE else View.VISIBLE
				}
			}

			binding.titleText.text = CurrencyFormatter.formatRinggit(context, model.amount.toDouble())
			binding.subList.isNestedScrollingEnabled = true

			// On press, if the nested list still has unseen rows, the outer list is disabled and
			// unfocusable; release re-enables it. Returning false lets the nested list handle the
			// event as usual.
			binding.subList.setOnTouchListener { view, e ->
				if (e.action == MotionEvent.ACTION_DOWN) {
					if (!isLastItemVisible(binding.subList)) {
						AppSession.INSTANCE.setDarkMode(true)
						recyclerView.isFocusable = false
						recyclerView.isEnabled = false
						binding.subList.requestFocus()
					}
				}
				if (e.action == MotionEvent.ACTION_UP) {
					AppSession.INSTANCE.setDarkMode(false)
					recyclerView.isFocusable = true
					recyclerView.isEnabled = true
				}
				false
			}

			binding.root.setOnTouchListener { _, event ->
				if (event.action == MotionEvent.ACTION_DOWN) {
					AppSession.INSTANCE.setDarkMode(false)
				}
				false
			}

			val subList = ArrayList<PeopleListData>()
			model.people.forEach { item ->
				if (item.isParticipate) subList.add(item)
			}

			val mAdapter = PeopleListAdapter(context, subList, true)
			binding.subList.adapter = mAdapter

			binding.dateText.setOnClickListener {
				val list = ArrayList<PeopleListData>()
				model.people.forEach { item ->
					if (item.email == model.totalAmountPaidBy) list.add(item)
				}

				if (list.isNotEmpty()) {
					// The payer is matched by exact, case-sensitive email, and the first match
					// wins; a null profile gives an empty name. With no match, the click does
					// nothing.
					val name: String = list[0].profile?.displayName ?: ""
					DialogHelper.showSettleDialog(context, name) {
						progressBar.visibility = View.VISIBLE
						// Both callbacks hide the progress view, but only the first calls
						// onCleared.
						travelPlanViewModel.settleExpense(context, planID, model.expenseId,
							{
								getCheckListCallback.onCleared()
								progressBar.visibility = View.GONE
							},
							{
								progressBar.visibility = View.GONE
							}
						)
					}
				}
			}

			binding.itemContainer.setOnSafeClickDefault { getCheckListCallback.onExpenseItem(model) }
		}
	}
}
