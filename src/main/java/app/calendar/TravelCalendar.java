/*
 * Static helpers behind the travel-plan calendar feature: date parsing and formatting, building
 * day items for a date range, and the confirmation dialogs that start adding or removing events.
 * The add dialogs appear only when PermissionHelper reports calendar permission. Each dialog
 * receives one of the callback classes that performs the ContentResolver work. Every event builder
 * shares the static lists eventNames and descriptionLines and clears them before filling them, so
 * builds must not overlap. updateItineraryEvent rewrites an existing itinerary event with the same
 * fields AddItineraryCallback inserts.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.callbacks.TravelPlanViewModel;
import app.util.DialogHelper;
import app.util.PermissionHelper;

import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItineraryData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.DateItem;
import model.TravelPlanItineraryLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class TravelCalendar {
   /**
    * Singleton created in the static block; some callers invoke static methods through it.
    */
   public static final TravelCalendar INSTANCE;
   /**
    * Location names for the current itinerary build, refilled by each builder.
    */
   private static final ArrayList<String> eventNames;
   /**
    * Lines prefixed with "-" that are joined into the current event's description.
    */
   private static final ArrayList<String> descriptionLines;

   private TravelCalendar() {
   }

   public static final ArrayList<String> getEventNames() {
      return eventNames;
   }

   public static final ArrayList<String> getDescriptionLines() {
      return descriptionLines;
   }

   // Default-argument form of parseMillis: a mask containing 4 leaves offsetDays unset.
   public static long parseMillis$default(TravelCalendar travelCalendar, String date, String time, Integer offsetDays, int mask, Object unused) {
      return travelCalendar.parseMillis(date, time, (mask & 4) != 0 ? null : offsetDays);
   }

   // All-day events start at UTC midnight of the travel date, so local midnight is shifted by the
   // device's offset.
   static long allDayStart(String travelDate) {
      long localStart = parseMillis(travelDate, "00:00 AM", (Integer)null);
      return localStart + TimeZone.getDefault().getOffset(localStart);
   }

   /**
    * Returns one DateItem per day from cStart to cEnd inclusive, advancing cStart in place so that
    * it ends one day past the last item. Example: a start of day 1 at 10:00 and an end of day 3 at
    * 00:00 give days 1 and 2 only, since day 3 at 10:00 is after the end.
    */
   public static ArrayList<DateItem> buildDateRange(Calendar cStart, Calendar cEnd) {
      ArrayList datesInRange = new ArrayList();

      while(cStart.compareTo(cEnd) < 1) {
         // Each item carries the weekday and month abbreviations, the day number and an ISO date,
         // all formatted in the default locale.
         datesInRange.add(new DateItem(formatDate("EE", cStart.getTime()), formatDate("MMM", cStart.getTime()), formatDate("dd", cStart.getTime()), formatDate("yyyy-MM-dd", cStart.getTime())));
         // Adding to the day of month rolls over into the next month and year.
         cStart.add(Calendar.DAY_OF_MONTH, 1);
      }

      return datesInRange;
   }

   /**
    * Shows a confirmation titled with the plan name and hands the dialog a RemoveEventCallback for
    * the given event id and plan id.
    */
   public static void confirmRemoveEvent(Context context, TravelPlanItinerary travelPlanItinerary, String planId, String eventId, String planName, Function0<Unit> successUnit) {
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      // The localized title is used as a format pattern, with planName as its single argument.
      String titleFormat = FontManager.INSTANCE.getLocalizedString(context, "cyratro_calendar_dialog_title_remove");
      Object[] formatArgs = new Object[1];
      formatArgs[0] = planName;
      String title = String.format(titleFormat, Arrays.copyOf(formatArgs, 1));
      dialogHelper.showSimpleDialog(context, title, null, "cyratro_yes_i_want_to", "promotion_redeem_dialog_option_2", new RemoveEventCallback(eventId, context, planId, successUnit));
   }

   /**
    * Same dialog as confirmRemoveEvent, but it carries a RemoveEventsCallback for all of a plan's
    * event ids.
    */
   public static void confirmRemoveEvents(Context context, String planId, ArrayList<String> eventIds, String planName, Function0<Unit> successUnit) {
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      String titleFormat = FontManager.INSTANCE.getLocalizedString(context, "cyratro_calendar_dialog_title_remove");
      Object[] formatArgs = new Object[1];
      formatArgs[0] = planName;
      String title = String.format(titleFormat, Arrays.copyOf(formatArgs, 1));
      dialogHelper.showSimpleDialog(context, title, null, "cyratro_yes_i_want_to", "promotion_redeem_dialog_option_2", new RemoveEventsCallback(eventIds, context, planId, successUnit));
   }

   /**
    * Parses a yyyy-MM-dd date plus a 12-hour time with AM/PM into epoch millis, optionally moved
    * back by offsetDays days; any parse failure returns the current time instead of throwing.
    */
   public static long parseMillis(String date, String time, Integer offsetDays) {
      long timeInMillis;
      try {
         // Locale.ENGLISH keeps AM and PM parseable on devices set to other languages; the parse
         // itself uses the device's default time zone.
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
         Date parsedDate = format.parse(date + ' ' + time);
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(parsedDate);
         // Setting the zone after setTime keeps the parsed instant and only decides which zone the
         // day subtraction below counts in.
         calendar.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
         if (offsetDays != null) {
            // A positive offset moves earlier: offsetDays 2 gives the same
            // time two days before.
            calendar.add(Calendar.DAY_OF_YEAR, -offsetDays);
         }

         timeInMillis = calendar.getTimeInMillis();
      } catch (Exception e) {
         // Callers therefore get the current time for null, empty or malformed input, such as a
         // date without a time.
         Date now = new Date();
         timeInMillis = now.getTime();
      }

      return timeInMillis;
   }

   @SuppressLint({"SimpleDateFormat"})
   public static String formatDate(String format, Date date) {
      // The default locale applies, so text fields such as "EE" follow the device language.
      String formatted = (new SimpleDateFormat(format)).format(date);
      return formatted;
   }

   /**
    * Requires the context to be an AppCompatActivity; when PermissionHelper returns false no
    * dialog is shown, otherwise the dialog carries an AddItineraryCallback.
    */
   public static void confirmAddItinerary(Context context, TravelPlanItinerary travelPlanItinerary, Fragment fragment, Function0<Unit> successUnit) {
      if (PermissionHelper.INSTANCE.requestCalendarPermission((AppCompatActivity)context, fragment)) {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         String titleFormat = FontManager.INSTANCE.getLocalizedString(context, "cyratro_calendar_dialog_title_add");
         Object[] formatArgs = new Object[1];
         TravelPlanItineraryData itineraryData = travelPlanItinerary.getData();
         String planName;
         // Missing itinerary data or a missing plan name leaves an empty name in the title.
         if (itineraryData == null || (planName = itineraryData.getPlanName()) == null) {
            planName = "";
         }

         formatArgs[0] = planName;
         String title = String.format(titleFormat, Arrays.copyOf(formatArgs, 1));
         dialogHelper.showSimpleDialog(context, title, null, "cyratro_yes_i_want_to", "promotion_redeem_dialog_option_2", new AddItineraryCallback(travelPlanItinerary, context, successUnit));
      }

   }

   /**
    * Same flow for a whole plan; the dialog carries an AddPlanCallback, which loads the plan and
    * its places before writing events.
    */
   public static void confirmAddPlan(Context context, String planId, String planName, TravelPlanViewModel travelPlanViewModel, Fragment fragment, Function1<? super Boolean, Unit> loadingUnit, Function0<Unit> successUnit) {
      if (PermissionHelper.INSTANCE.requestCalendarPermission((AppCompatActivity)context, fragment)) {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         String titleFormat = FontManager.INSTANCE.getLocalizedString(context, "cyratro_calendar_dialog_title_add");
         Object[] formatArgs = new Object[]{planName};
         String title = String.format(titleFormat, Arrays.copyOf(formatArgs, 1));
         dialogHelper.showSimpleDialog(context, title, null, "cyratro_yes_i_want_to", "promotion_redeem_dialog_option_2", new AddPlanCallback(loadingUnit, travelPlanViewModel, context, planId, successUnit));
      }

   }

   @SuppressLint({"SimpleDateFormat"})
   public static Calendar parseCalendar(String date) {
      Calendar calendar;
      try {
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
         Date parsedDate = format.parse(date);
         Calendar c = Calendar.getInstance();
         c.setTime(parsedDate);
         calendar = c;
      } catch (Exception e) {
         calendar = Calendar.getInstance();
      }

      return calendar;
   }

   /**
    * Overwrites the existing event eventId with values rebuilt from the itinerary, using the same
    * shared lists and rules as AddItineraryCallback; no reminder is added and the stored id map is
    * left alone.
    */
   public static void updateItineraryEvent(Context context, String eventId, TravelPlanItinerary travelPlanItinerary, Function0<Unit> successUnit) {
      eventNames.clear();
      descriptionLines.clear();
      TravelPlanItineraryData itineraryData = travelPlanItinerary.getData();
      Iterable locations;
      if (itineraryData != null) {
         locations = itineraryData.getLocations();
      } else {
         locations = null;
      }

      if (locations != null) {
         Iterator iterator = locations.iterator();

         while(iterator.hasNext()) {
            TravelPlanItineraryLocation location = (TravelPlanItineraryLocation)iterator.next();
            eventNames.add(String.valueOf(location.getName_en()));
         }
      }

      Intent intent = new Intent("android.intent.action.INSERT");
      intent.setData(CalendarContract.Events.CONTENT_URI);
      ContentValues values = new ContentValues();
      TravelCalendar travelCalendar = INSTANCE;
      TravelPlanItineraryData dateData = travelPlanItinerary.getData();
      String travelDate;
      if (dateData == null || (travelDate = dateData.getTravelDate()) == null) {
         travelDate = "";
      }

      // Same all-day UTC start as the insert path, so an empty travel date gives the current time
      // shifted by the device offset.
      values.put("dtstart", travelCalendar.allDayStart(travelDate));
      values.put("duration", "+P1H");

      for (String line : eventNames) {
         descriptionLines.add('-' + line);
      }

      String description = CollectionsKt.joinToString(descriptionLines, System.lineSeparator(), "", "", -1, "...", EventNameMapper.instance);
      values.put("description", description);
      TravelPlanItineraryData titleData = travelPlanItinerary.getData();
      String title = "";
      if (titleData != null) {
         String planName = titleData.getPlanName();
         if (planName != null) {
            title = planName;
         }
      }

      values.put("title", title);
      values.put("allDay", true);
      values.put("calendar_id", 1);
      values.put("availability", 0);
      values.put("eventTimezone", TimeZone.getTimeZone("UTC").getID());
      // eventId must be a decimal number; Long.parseLong throws otherwise, before any update
      // happens.
      Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(eventId));
      context.getContentResolver().update(updateUri, values, (String)null, (String[])null);
      // successUnit runs whatever row count the update returns, including none.
      successUnit.invoke();
   }

   static {
      // Runs once when the class loads, so the lists exist before any builder uses them.
      TravelCalendar travelCalendar = new TravelCalendar();
      INSTANCE = travelCalendar;
      eventNames = new ArrayList();
      descriptionLines = new ArrayList();
   }
}
