/*
 * Shows a tappable date field in a list row and opens a date picker limited by a MagentoDateRange.
 * bindView keeps the binding and context and wires the tap to showDatePicker. showDatePicker
 * builds a new dialog on every open from the current dateRange, setting its minimum, maximum and
 * disabled days. The dialog calls onDateSet on this item, which saves the chosen day so the picker
 * can reopen on it, updates the field text and sends an ISO-formatted string to the
 * DateSelectionListener. binding and context are lateinit, so onDateSet needs bindView to have run
 * first.
 */
package app.shop.product

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import app.calendar.FontManager
import app.databinding.SelectDateBinding
import app.util.DateHelper
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoDateRange
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import items.BindingItem

class DateRangeItem(
    private var fm: FragmentManager,
    private var dateRange: MagentoDateRange?,
    private var listener: DateSelectionListener?,
) : BindingItem<SelectDateBinding>(), DatePickerDialog.OnDateSetListener {

    lateinit var binding: SelectDateBinding
    lateinit var context: Context
    /**
     * Holds year, zero-based month and day, in that order, once a date has been picked; it stays
     * empty until then, and showDatePicker reads the three indexes only when the list is not
     * empty.
     */
    private var selectedDateParts = mutableListOf<Int>()
    private var enabled: Boolean = true

    override fun getLayoutRes(): Int {
        return R.layout.layout_select_date
    }

    override fun createBinding(view: View): SelectDateBinding {
        return SelectDateBinding.bind(view)
    }

    override fun bindView(viewBinding: SelectDateBinding, position: Int) {
        binding = viewBinding
        context = viewBinding.root.context
        binding.dateText.isEnabled = enabled
        // This changes the process-wide default time zone, so every later Calendar.getInstance()
        // call in the app, including the ones in showDatePicker, uses Singapore time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))
        binding.dateText.setOnClickListener { onCheckAvailabilityClick(it) }
    }

    private fun onCheckAvailabilityClick(view: View) {
        showDatePicker()
    }

    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // Reopens on the last chosen day if there is one; otherwise the picker opens on today.
        val datePickerDialog = if (selectedDateParts.isNotEmpty()) {
            DatePickerDialog.newInstance(
                this,
                selectedDateParts[0],
                selectedDateParts[1],
                selectedDateParts[2]
            )
        } else {
            DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1)
        val booked = ArrayList<Calendar>()
        dateRange?.let {
            var fromDate: Date? = null
            var toDate: Date? = null
            // The start and end dates are parsed in one try block, so a bad start date skips
            // parsing the end date and leaves both bounds unset.
            try {
                //Change Date string - convert to date
                fromDate =
                    if (it.startDate == null) null else DateHelper.parseDate(
                        it.startDate.toString(),
                        DateHelper.isoDateFormat
                    )
                // The earliest selectable day is never before today
                if (it.startDate != null && Calendar.getInstance().time.after(fromDate)) {
                    fromDate = Calendar.getInstance().time

                }
                toDate =
                    if (it.toDate == null) null else DateHelper.parseDate(
                        it.toDate.toString(),
                        DateHelper.isoDateFormat
                    )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (fromDate != null) {
                val fromCalendar = Calendar.getInstance()
                fromCalendar.time = fromDate
                datePickerDialog.setMinDate(fromCalendar)
            }
            if (toDate != null) {
                val toCalendar = Calendar.getInstance()
                toCalendar.time = toDate
                datePickerDialog.setMaxDate(toCalendar)
            }


            val disabledDates = it.disabledDates
            if (disabledDates != null && disabledDates.isNotEmpty()) {

                // Each disabled date is parsed on its own, so a single unparseable entry is
                // skipped and the rest are still disabled.
                for (disabledDate in disabledDates) {
                    try {
                        val date = DateHelper.parseDate(
                            disabledDate,
                            DateHelper.isoDateFormat
                        )
                        val cal = Calendar.getInstance()
                        cal.time = date
                        booked.add(cal)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }
            }
            // This runs only when dateRange is non-null; with no disabled dates it passes an empty
            // array.
            datePickerDialog.setDisabledDays(booked.toTypedArray())
        }
        datePickerDialog.show(fm, "Datepickerdialog")

    }

    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // Store and show the chosen date

        val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"))
        // Calendar.set(year, month, day) keeps the current time of day from getInstance and
        // changes only the date fields.
        cal.set(year, monthOfYear, dayOfMonth)


        // Builds an unpadded string from the one-based month, so monthOfYear 2 and dayOfMonth 5
        // give a string ending in "-3-5".
        val date = "$year-" + (monthOfYear + 1) + "-" + dayOfMonth
        // The month is stored zero-based, as the picker supplies it, so it can go straight back
        // into DatePickerDialog.newInstance.
        selectedDateParts.clear()
        selectedDateParts.add(year)

        selectedDateParts.add(monthOfYear)

        selectedDateParts.add(dayOfMonth)

        binding.dateText.text = DateHelper.convertSingaporeDate(
            date,
            DateHelper.isoDateAltFormat,
            DateHelper.dayShortMonthYearFormat
        )
        listener?.onDateSelected(
            DateHelper.formatDate(
                context,
                cal.time,
                DateHelper.isoDateFormat
            )
        )
    }

    /**
     * The new range takes effect the next time the picker opens, because showDatePicker reads
     * dateRange on each call; notifyChanged asks for the row to be bound again.
     */
    fun setDateRange(dateRange: MagentoDateRange?) {
        this.dateRange = dateRange
        notifyChanged()
    }

    interface DateSelectionListener {
        fun onDateSelected(date: String)
    }

    fun updateCheckAvailabilityText(context: Context) {
        // Does nothing before bindView has set binding.
        if(::binding.isInitialized) {
            binding.dateText.text = FontManager.getLocalizedString(
                context,
                "cyratro_check_availability_date"
            )
        }
    }
}
