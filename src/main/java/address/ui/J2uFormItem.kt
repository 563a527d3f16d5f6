/*
 * Binds a single Groupie list row for a J2U pickup form: names, PNR, flight number, flight date
 * and time, a pickup location spinner and departure/arrival radio rows, all backed by the shared
 * mutable j2UModel. Text edits reach the model through afterTextChanged. The date and time dialogs
 * call back into onDateSet and onTimeSet, which store formatted strings and recompute
 * departureMillis. A spinner choice adjusts isDeparture and reports the pickup value through
 * refreshOrderSummary. A radio click can rewrite pickup_point and call notifyChanged, which
 * rebinds the row so the spinner restores the new value.
 */
package address.ui

import app.checkout.pickup.PickupLocationAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.mh.cyratro.android.R
import com.mh.cyratro.android.R.id as ViewIds
import com.mh.cyratro.android.data.model.magento.J2UModel
import com.mh.cyratro.android.data.model.magento.J2UPickup
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.calendar.ConfigLoader
import app.databinding.J2uFormItemBinding
import app.ui.util.setOnSafeClickDefault
import app.util.AppPreferences
import app.util.DateHelper
import app.util.DeepLinkNavigator
import app.util.CyratroConstants
import java.util.Calendar

/**
 * The item is its own date, time and text listener, so one instance serves both dialogs and all
 * four text fields; refreshOrderSummary receives the chosen pickup value.
 */
class J2uFormItem(
    val j2UModel: J2UModel,
    val refreshOrderSummary: (pickup_point: String) -> Unit
) :
    BindableItem<J2uFormItemBinding>(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener,
    TextWatcher {

    /**
     * Only onTimeSet sets hour and minute; until then updateFlightTimeMillis uses 00:00.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    /**
     * Held from the last bind; every binding?. call below does nothing while it is null.
     */
    private var binding: J2uFormItemBinding? = null
    /**
     * Epoch millis of the chosen date at hour:minute, written only by updateFlightTimeMillis.
     */
    private var departureMillis: Long = 0

    /**
     * Rebuilt on every bind from config flags in the fixed order boarding, arrival, self pickup;
     * spinner positions index this list.
     */
    val pickups = arrayListOf<J2UPickup>()

    override fun getLayout(): Int {
        return R.layout.layout_j2u_form_item
    }

    override fun bind(binding: J2uFormItemBinding, position: Int) {
        this.binding = binding
        // Watchers are detached before setText so that filling the fields does not run
        // afterTextChanged and copy half-filled or recycled text into the model.
        removeWatchers(binding)

        val ctx = binding.root.context
        val cfg = AppPreferences.getConfig(ctx)

        // Clearing keeps repeated binds from adding duplicate entries.
        pickups.clear()
        if (cfg.data.j2U_BOARDING_GATE)
            pickups.add(J2UPickup("cyratro_j2u_deliver_boarding", "boardingGate"))
        if (cfg.data.j2U_ARRIVAL_GATE)
            pickups.add(J2UPickup("cyratro_j2u_deliver_arrival", "arrivalGate"))
        if (cfg.data.j2U_SELF_PICKUP)
            pickups.add(J2UPickup("cyratro_j2u_self_pick_up", "selfPickup"))

        binding.labelText.setOnSafeClickDefault {

            val calendar = Calendar.getInstance()
            // The dialog opens on tomorrow, and minDate stops today or earlier from being picked.
            calendar.add(Calendar.DAY_OF_YEAR, 1)

            val dialog = DatePickerDialog(
                binding.root.context,
                this,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            dialog.datePicker.minDate = DateHelper.tomorrowMillis()
            dialog.show()
        }

        binding.iconThree.setOnClickListener {
            openLastNameInfo(binding, it)
        }

        binding.fieldOne.setText(j2UModel.first_name ?: "")
        binding.fieldThree.setText(j2UModel.last_name ?: "")
        binding.fieldFour.setText(j2UModel.pnr ?: "")
        binding.fieldTwo.setText(j2UModel.flight_number ?: "")

        // errorText shows the flight time and opens the time picker.
        binding.errorText.setText(j2UModel.flight_time ?: "")

        // flight_date is stored in slash format and shown in the day-short-month-year format.
        if (!j2UModel.flight_date.isNullOrEmpty())
            binding.labelText.setText(
                DateHelper.reformatParsed(
                    j2UModel.flight_date ?: "",
                    DateHelper.slashDateFormat,
                    DateHelper.dayShortMonthYearAltFormat
                )
            )

        binding.errorText.setOnSafeClickDefault {
            val calendar = Calendar.getInstance()
            TimePickerDialog(
                binding.root.context,
                this,
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                true
            ).show()
        }

        // The context is cast to Activity, so the row must be hosted directly in an Activity.
        binding.spinner.adapter = PickupLocationAdapter(
            binding.root.context as Activity,
            R.layout.layout_custom_dropdown_item,
            ViewIds.text_title,
            pickups
        )

        // restore selected pickup from model
        if (j2UModel.pickup_point.isNotEmpty()) {
            // indexOfFirst gives -1 when config no longer offers the stored value; the spinner
            // then keeps its default position.
            val idx = pickups.indexOfFirst { it.value == j2UModel.pickup_point }
            if (idx != -1) binding.spinner.setSelection(idx)
        }

        // The listener is set after setSelection, so the restore above does not go through this
        // listener directly.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {

                // A null value falls back to "boardingGate".
                val pickupPoint = pickups[pos].value ?: "boardingGate"

                // Self pickup matches neither branch, so isDeparture keeps its previous value.
                if (pickupPoint == CyratroConstants.PickupPoint.ARRIVAL_GATE.value) {
                    j2UModel.isDeparture = false
                } else if (pickupPoint == CyratroConstants.PickupPoint.BOARDING_GATE.value) {
                    j2UModel.isDeparture = true
                }

                updateRadioImages(j2UModel.isDeparture)

                // The value is only passed to the callback; this listener does not write it into
                // j2UModel.pickup_point.
                refreshOrderSummary(pickupPoint)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        val ctx2 = binding.root.context
        // rowTwo/iconTwo act as departure and rowOne/iconOne as arrival, matching
        // updateRadioImages.
        bindRadioRows(
            ctx2,
            binding.rowTwo,
            binding.iconTwo,
            binding.rowOne,
            binding.iconOne
        )

        // AllCaps is appended to the existing filters rather than replacing them; afterTextChanged
        // also uppercases the stored value.
        binding.fieldTwo.filters = binding.fieldTwo.filters + InputFilter.AllCaps()


        // Watchers are attached last, so only edits made after binding update the model.
        binding.fieldOne.addTextChangedListener(this)
        binding.fieldThree.addTextChangedListener(this)
        binding.fieldTwo.addTextChangedListener(this)
        binding.fieldFour.addTextChangedListener(this)

    }

    /**
     * Wire the departure/arrival radio rows.
     */
    private fun bindRadioRows(
        ctx: Context,
        rowDeparture: LinearLayout,
        iconDeparture: ImageView,
        rowArrival: LinearLayout,
        iconArrival: ImageView
    ) {
        // Set initial selection
        updateRadioImages(j2UModel.isDeparture)

        rowDeparture.setOnClickListener { onDepartureClick(it) }

        rowArrival.setOnClickListener { onArrivalClick(it) }
    }

    /**
     * Only a pickup at the arrival gate is switched to the boarding gate; notifyChanged then
     * rebinds so the spinner shows the new value, while self pickup is left alone.
     */
    private fun onDepartureClick(v: View) {

        updateRadioImages(true)
        j2UModel.isDeparture = true
        if (j2UModel.pickup_point == CyratroConstants.PickupPoint.ARRIVAL_GATE.value) {
            j2UModel.pickup_point = CyratroConstants.PickupPoint.BOARDING_GATE.value
            notifyChanged()
        }

    }

    /**
     * Mirror of onDepartureClick: a boarding-gate pickup becomes arrival gate and the row is
     * rebound.
     */
    private fun onArrivalClick(v: View) {
        updateRadioImages(false)

        j2UModel.isDeparture = false

        if (j2UModel.pickup_point == CyratroConstants.PickupPoint.BOARDING_GATE.value) {
            j2UModel.pickup_point = CyratroConstants.PickupPoint.ARRIVAL_GATE.value
            notifyChanged()
        }
    }

    /**
     * true selects iconTwo (departure) and false selects iconOne (arrival); the call returns early
     * while unbound.
     */
    private fun updateRadioImages(departure: Boolean) {
        val ctx = binding?.root?.context ?: return
        if (departure) {
            binding?.iconTwo?.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.button_radio_selected))
            binding?.iconOne?.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.button_radio_unselected))
        } else {
            binding?.iconOne?.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.button_radio_selected))
            binding?.iconTwo?.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.button_radio_unselected))
        }
    }

    override fun initializeViewBinding(view: View): J2uFormItemBinding {
        return J2uFormItemBinding.bind(view)
    }

    /**
     * Detaching the watchers keeps a recycled view from writing another row's text into this
     * model.
     */
    override fun unbind(viewHolder: GroupieViewHolder<J2uFormItemBinding>) {
        removeWatchers(viewHolder.binding)
        super.unbind(viewHolder)
    }

    private fun removeWatchers(b: J2uFormItemBinding) {
        b.fieldOne.removeTextChangedListener(this)
        b.fieldThree.removeTextChangedListener(this)
        b.fieldTwo.removeTextChangedListener(this)
        b.fieldFour.removeTextChangedListener(this)
    }

    /**
     * Has no effect until bind has stored a binding.
     */
    fun setSectionVisible(visible: Boolean) {
        binding?.rowThree?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Builds a zero-padded yyyy-MM-dd string from the 0-based month; for example monthOfYear 2
        // and dayOfMonth 5 give "-03-05".
        val flightDate = "$year-" + if (monthOfYear + 1 < 10) {
            "0" + (monthOfYear + 1)
        } else {
            (monthOfYear + 1).toString()
        } + "-" + if (dayOfMonth < 10) {
            "0$dayOfMonth"
        } else {
            dayOfMonth.toString()
        }

        binding?.labelText?.setText(
            DateHelper.reformatParsed(
                flightDate,
                DateHelper.isoDateFormat,
                DateHelper.dayShortMonthYearAltFormat
            )
        )

        // Stored in slash format, the same format bind parses when showing the saved date.
        j2UModel.flight_date = DateHelper.reformatParsed(flightDate, DateHelper.isoDateFormat, DateHelper.slashDateFormat)
        updateFlightTimeMillis()
    }

    /**
     * Reads the date back from the label, or uses today when the label is empty, then sets
     * hour:minute:00.000 local time; for example hour 9 and minute 5 give 09:05:00.000 on that
     * day.
     */
    fun updateFlightTimeMillis() {
        val calendar = Calendar.getInstance()
        val dateLabel = binding?.labelText?.text.toString()
        if (dateLabel.isNotEmpty()) {
            calendar.time = DateHelper.parseDate(dateLabel, DateHelper.dayShortMonthYearAltFormat)
        }
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        departureMillis = calendar.timeInMillis
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        hour = hourOfDay
        this.minute = minute

        // Zero-pads to HH:mm, so 7 and 5 become "07:05".
        val time = StringBuilder().apply {
            append(
                if (hourOfDay < 10) {
                    "0$hourOfDay"
                } else {
                    hourOfDay.toString()
                }
            )
            append(":")
            append(
                if (minute < 10) {
                    "0$minute"
                } else {
                    minute.toString()
                }
            )
        }

        binding?.errorText?.setText(time)

        // The model receives the text as read back from the view, after any view filters.
        j2UModel.flight_time = binding?.errorText?.text.toString()
        updateFlightTimeMillis()
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Any change copies all four fields at once, so the model always mirrors the whole form; the
     * flight number is uppercased.
     */
    override fun afterTextChanged(e: Editable?) {
        j2UModel.first_name = binding?.fieldOne?.text.toString()
        j2UModel.last_name = binding?.fieldThree?.text.toString()
        j2UModel.pnr = binding?.fieldFour?.text.toString()
        j2UModel.flight_number = binding?.fieldTwo?.text.toString().uppercase()
    }

    companion object {

        /**
         * Opens the URL configured under URL_LAST_NAME_INFO through DeepLinkNavigator; the context
         * must be an AppCompatActivity.
         */
        private fun openLastNameInfo(binding: J2uFormItemBinding, v: View) {

            DeepLinkNavigator.INSTANCE.routeShopUrl(
                binding.root.context as AppCompatActivity,
                ConfigLoader.getConfig(binding.root.context, "URL_LAST_NAME_INFO"), "", false, false
            )
        }
    }

}
