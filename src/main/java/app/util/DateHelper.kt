package app.util

import android.content.Context
import android.os.Build
import app.calendar.FontManager
import androidx.fragment.app.FragmentManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date patterns and the parsing and formatting done with them. Server dates are read in English;
 * the variants that take a Context format in that context's language. Parsing throws
 * ParseException on text that does not match its pattern.
 */
object DateHelper {

    @JvmField
    val instance = this

    private val singaporeZone: TimeZone = TimeZone.getTimeZone("Asia/Singapore")

    val isoDateFormat = "yyyy-MM-dd"
    val isoDateAltFormat = "yyyy-MM-dd"
    val isoDateTimeSpaceFormat = "yyyy-MM-dd HH:mm:ss"
    val isoDateTimeSpaceAltFormat = "yyyy-MM-dd HH:mm"
    val isoDateTimeMillisFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val isoDateTimeZFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val dateTimeFormat = "yyyy-MM-dd HH:mm:ss"
    val dateTimeAmPmFormat = "dd MMM yyyy, hh:mm a"
    val dashDateTimeFormat = "dd-MM-yyyy HH:mm"
    val slashDateFormat = "dd/MM/yyyy"
    val dayMonthYearFormat = "dd/MM/yyyy"
    val dayShortMonthYearFormat = "dd MMM yyyy"
    val dayShortMonthYearAltFormat = "d MMM yyyy"
    val dayFullMonthYearFormat = "dd MMMM yyyy"
    val dayFullMonthYearCommaFormat = "dd MMMM, yyyy"
    val weekdayDayMonthFormat = "EEE, d MMM"
    val weekdayDayMonthPaddedFormat = "EEE, dd MMM"
    val monthYearFormat = "MMMM yyyy"
    val monthDayFormat = "d MMM"
    val monthDayYearFormat = "d MMM yyyy"
    val weekdayFormat = "EEEE"
    val longDateFormat = "EEEE, d MMMM yyyy"
    val time24CompactFormat = "HHmm"
    val time24Format = "HH:mm"

    private fun localeOf(context: Context?): Locale {
        val configuration = context?.resources?.configuration ?: return Locale.getDefault()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
    }

    /** Reads date in format (device time zone). */
    fun parseDate(date: String, format: String): Date =
        SimpleDateFormat(format, Locale.ENGLISH).parse(date)!!

    /** Reads date in format as a UTC time. */
    fun parseUtcDate(date: String, format: String): Date =
        SimpleDateFormat(format, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!

    /** date in format and the context's language; "" for no date. */
    fun formatDate(context: Context?, date: Date?, format: String): String =
        if (date == null) "" else SimpleDateFormat(format, localeOf(context)).format(date)

    /** Now in format and the context's language. */
    fun formatNow(context: Context?, format: String): String = formatDate(context, Date(), format)

    /** Today as an ISO date, e.g. to remember on which day something was last shown. */
    fun getTodayDate(context: Context?): String = SimpleDateFormat(isoDateFormat, Locale.ENGLISH).format(Date())

    /** date read in fromFormat and written in toFormat (English). */
    fun reformatParsed(date: String, fromFormat: String, toFormat: String): String =
        SimpleDateFormat(toFormat, Locale.ENGLISH).format(parseDate(date, fromFormat))

    /** date read in fromFormat and written in toFormat in the context's language; text that does not parse is returned as it is. */
    fun reformatDate(context: Context?, date: String, fromFormat: String, toFormat: String): String =
        try {
            formatDate(context, parseDate(date, fromFormat), toFormat)
        } catch (e: Exception) {
            date
        }

    /** A UTC timestamp from the API shown as a date in the device's zone; "" for none, the text itself if it does not parse. */
    @JvmOverloads
    fun reformatIsoDate(
        date: String?,
        fromFormat: String = isoDateTimeMillisFormat,
        toFormat: String = dayShortMonthYearFormat
    ): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            SimpleDateFormat(toFormat, Locale.ENGLISH).format(parseUtcDate(date, fromFormat))
        } catch (e: Exception) {
            date
        }
    }

    /** A UTC date-time in fromFormat written in toFormat in Singapore time. */
    fun convertSingaporeDate(date: String, fromFormat: String, toFormat: String): String =
        SimpleDateFormat(toFormat, Locale.ENGLISH).apply { timeZone = singaporeZone }
            .format(parseUtcDate(date, fromFormat))

    /** An opening-hours time such as "0930" as "09:30"; other text is returned as it is. */
    fun formatTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            reformatParsed(time, time24CompactFormat, time24Format)
        } catch (e: Exception) {
            time
        }
    }

    /** A plan's length in days, e.g. "3 Day". */
    fun formatSocialTime(context: Context, days: Int): String =
        "$days ${FontManager.getLocalizedString(context, "cyratro_day")}"

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** The start of tomorrow, for a picker's earliest day. */
    fun tomorrowMillis(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Opens the plan date picker. Dates are [year, zero-based month, day]. The start date opens on
     * the chosen start (or today) and cannot be before today; the end date opens on the chosen end
     * (or the start) and cannot be before the start.
     */
    fun showDatePicker(
        pickingEndDate: Boolean,
        endDateParts: List<Int>,
        startDateParts: List<Int>,
        fragmentManager: FragmentManager,
        listener: DatePickerDialog.OnDateSetListener
    ) {
        val today = Calendar.getInstance(singaporeZone)
        val start = calendarOf(startDateParts)
        val initial = (if (pickingEndDate) calendarOf(endDateParts) ?: start else start) ?: today
        val dialog = DatePickerDialog.newInstance(
            listener,
            initial.get(Calendar.YEAR),
            initial.get(Calendar.MONTH),
            initial.get(Calendar.DAY_OF_MONTH)
        )
        dialog.setMinDate(if (pickingEndDate && start != null) start else today)
        dialog.show(fragmentManager, "DatePickerDialog")
    }

    private fun calendarOf(parts: List<Int>): Calendar? =
        if (parts.size < 3) null
        else Calendar.getInstance(singaporeZone).apply { set(parts[0], parts[1], parts[2]) }
}
