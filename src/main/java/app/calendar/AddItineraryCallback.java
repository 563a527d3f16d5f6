/*
 * Adds one all-day event for a single itinerary day to the device calendar, as the callback
 * TravelCalendar.confirmAddItinerary hands to its dialog. invoke() rebuilds TravelCalendar's
 * shared name and description lists from the itinerary's locations and fills ContentValues for the
 * event. It then checks that some activity handles a calendar INSERT intent and inserts through
 * the ContentResolver. The new event id is stored in AppPreferences under the itinerary id and a
 * reminder row is added; only after both succeed does it show a toast and call the success
 * function.
 */
package app.calendar;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppPreferences;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItineraryData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.TravelPlanItineraryLocation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

final class AddItineraryCallback extends Lambda implements Function0 {
   final TravelPlanItinerary $travelPlanItinerary;
   final Context $context;
   /**
    * Called only after the event, its stored id and its reminder have all been written.
    */
   final Function0 $successUnit;

   AddItineraryCallback(TravelPlanItinerary travelPlanItinerary, Context context, Function0 successUnit) {
      super(0);
      this.$travelPlanItinerary = travelPlanItinerary;
      this.$context = context;
      this.$successUnit = successUnit;
   }

   @Override
   public Object invoke() {
      // Both lists are static in TravelCalendar, so they are emptied first; leftover entries from
      // an earlier add or update would otherwise appear in this description.
      TravelCalendar.getEventNames().clear();
      TravelCalendar.getDescriptionLines().clear();
      TravelPlanItineraryData itineraryData = this.$travelPlanItinerary.getData();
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
            // String.valueOf turns a missing English name into the text "null" rather than
            // skipping the location.
            TravelCalendar.getEventNames().add(String.valueOf(location.getName_en()));
         }
      }

      // The intent is only used below to ask the package manager whether a calendar app can handle
      // inserts; it is never started.
      Intent intent = new Intent("android.intent.action.INSERT");
      intent.setData(CalendarContract.Events.CONTENT_URI);
      ContentValues values = new ContentValues();
      TravelPlanItinerary itinerary = this.$travelPlanItinerary;
      TravelCalendar travelCalendar = TravelCalendar.INSTANCE;
      String fieldValue = "";
      TravelPlanItineraryData data = itinerary.getData();
      String candidate;
      if (data != null) {
         candidate = data.getTravelDate();
         if (candidate != null) {
            fieldValue = candidate;
         }
      }

      // A missing travel date falls back to "", which parseMillis cannot parse, so the start
      // becomes the current time shifted by the device's UTC offset.
      values.put("dtstart", travelCalendar.allDayStart(fieldValue));
      values.put("duration", "+P1H");
      Iterator<String> nameIterator = TravelCalendar.getEventNames().iterator();

      while(nameIterator.hasNext()) {
         String line = nameIterator.next();
         TravelCalendar.getDescriptionLines().add('-' + line);
      }

      // Each location name becomes a "-name" line, and the lines are joined with the platform line
      // separator; with limit -1 the "..." marker never applies. Example: locations A and B give
      // "-A", a newline, then "-B".
      candidate = CollectionsKt.joinToString(TravelCalendar.getDescriptionLines(), System.lineSeparator(), "", "", -1, "...", EventTextMapper.instance);
      values.put("description", candidate);
      fieldValue = "";
      TravelPlanItineraryData titleData = itinerary.getData();
      if (titleData != null) {
         candidate = titleData.getPlanName();
         if (candidate != null) {
            fieldValue = candidate;
         }
      }

      values.put("title", fieldValue);
      // The event is marked all-day in UTC, placed in calendar id 1, and given availability 0,
      // which CalendarContract defines as busy.
      values.put("allDay", true);
      values.put("calendar_id", 1);
      values.put("availability", 0);
      values.put("eventTimezone", TimeZone.getTimeZone("UTC").getID());
      // Both this check and the inserts below require the context to be an AppCompatActivity.
      if (intent.resolveActivity(((AppCompatActivity)this.$context).getPackageManager()) != null) {
         Uri eventUri;
         try {
            eventUri = ((AppCompatActivity)this.$context).getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
         } catch (Exception e) {
            eventUri = null;
         }
         // A thrown insert and a null URI are treated alike: the user sees the no-support message
         // and nothing is stored.
         if (eventUri == null) {
            String message = FontManager.INSTANCE.getLocalizedString(this.$context, "cyratro_no_app_support_action");
            Toast.makeText(this.$context, (CharSequence)message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
         }
         // The inserted row's id is the last segment of the returned URI, so a URI ending in
         // /events/42 yields 42.
         candidate = eventUri.getLastPathSegment();
         long eventID = Long.parseLong(candidate);
         AppPreferences preferences = AppPreferences.INSTANCE;
         HashMap<String, String> map = preferences.getCalendarEventIds(this.$context);
         candidate = "";
         data = this.$travelPlanItinerary.getData();
         String planKey;
         if (data != null) {
            planKey = data.getId();
            if (planKey != null) {
               candidate = planKey;
            }
         }

         planKey = String.valueOf(eventID);
         // Keyed by itinerary id, or "" when it is absent; an existing entry for the same id is
         // replaced, so only the latest event id is kept.
         map.put(candidate, planKey);
         preferences.setCalendarEventIds(this.$context, map);
         ContentValues reminderValues = new ContentValues();
         reminderValues.put("event_id", eventID);
         // Method 1 is an alert reminder, and 1440 minutes places it one day before the event
         // start.
         reminderValues.put("method", 1);
         reminderValues.put("minutes", 1440);

         // If the reminder insert fails, the event and the stored mapping
         // remain, but the success toast and successUnit are skipped.
         try {
            ((AppCompatActivity)this.$context).getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            Context context = this.$context;
            String message = FontManager.INSTANCE.getLocalizedString(context, "cyratro_added_to_calendar");
            Toast.makeText(context, (CharSequence)message, Toast.LENGTH_SHORT).show();
            this.$successUnit.invoke();
         } catch (Exception e) {
            Context context = this.$context;
            String message = FontManager.INSTANCE.getLocalizedString(context, "cyratro_no_app_support_action");
            Toast.makeText(context, (CharSequence)message, Toast.LENGTH_SHORT).show();
         }
      } else {
         Toast.makeText(this.$context, (CharSequence)"There is no app that can support this action", Toast.LENGTH_SHORT).show();
      }

      return Unit.INSTANCE;
   }
}
