/*
 * Receives the loaded place list for a travel plan and writes one calendar event for each day from
 * the plan's start date through its end date. Each pass builds a description from the places dated
 * on that day, then inserts the event and a one-day-before reminder and records the returned id.
 * After the last day the collected ids are stored in AppPreferences under the plan id and the
 * success function runs. PlanLoadedHandler creates it, and it relies on TravelCalendar's shared
 * description list and parseMillis.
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
import app.util.DateHelper;
import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

final class PlaceEventsHandler extends Lambda implements Function1 {
   final Function1 $loadingUnit;
   final TravelPlan $plan;
   final Context $context;
   final String $planId;
   final Function0 $successUnit;

   PlaceEventsHandler(Function1 loadingUnit, TravelPlan plan, Context context, String planId, Function0 successUnit) {
      super(1);
      this.$loadingUnit = loadingUnit;
      this.$plan = plan;
      this.$context = context;
      this.$planId = planId;
      this.$successUnit = successUnit;
   }

   public final void invoke(TravelPlaceList it) {
      // The loading indicator set by AddPlanCallback is turned off before any calendar work,
      // whatever the outcome.
      this.$loadingUnit.invoke(false);
      TravelCalendar.getEventNames().clear();
      Intent intent = new Intent("android.intent.action.INSERT");
      intent.setData(CalendarContract.Events.CONTENT_URI);
      Calendar calendar = Calendar.getInstance();
      TravelCalendar travelCalendar = TravelCalendar.INSTANCE;
      TravelPlan startPlan = this.$plan;
      String dateValue = "";
      String candidate;
      if (startPlan != null) {
         candidate = startPlan.getStartDate();
         if (candidate != null) {
            dateValue = candidate;
         }
      }

      // The first day starts at the plan's start date at midnight; a missing or unparsable date
      // makes parseMillis return the current time.
      candidate = "00:00 AM";
      calendar.setTimeInMillis(travelCalendar.parseMillis(dateValue, candidate, (Integer)null));
      Calendar calendarEnd = Calendar.getInstance();
      startPlan = this.$plan;
      dateValue = "";
      if (startPlan != null) {
         candidate = startPlan.getEndDate();
         if (candidate != null) {
            dateValue = candidate;
         }
      }

      // The end is the last minute of the end date, so the pass whose midnight falls on the end
      // date is still written.
      calendarEnd.setTimeInMillis(travelCalendar.parseMillis(dateValue, "11:59 PM", (Integer)null));
      // Holds one entry per day that reached the insert step, in loop order; it is later saved as
      // the plan's event list.
      ArrayList<String> eventIds = new ArrayList<>();

      // One event per day from the start date until the end date is reached.
      while(true) {
         // Cleared on each pass so that a day's description holds only that day's places.
         TravelCalendar.getDescriptionLines().clear();
         ContentValues values = new ContentValues();
         TravelPlan plan = this.$plan;
         Context context = this.$context;
         // Each event starts at that day's midnight as parsed and lasts one hour; unlike the
         // itinerary event it is not marked all-day.
         values.put("dtstart", calendar.getTimeInMillis());
         values.put("duration", "+P1H");
         if (it != null) {
            PlanPlaces planPlaces = it.getData();
            if (planPlaces != null) {
               Iterable places = planPlaces.getPlaces();
               if (places != null) {
                  ArrayList<Places> placesOnDay = new ArrayList<>();
                  Iterator placeIterator = places.iterator();

                  while(placeIterator.hasNext()) {
                     Places place = (Places)placeIterator.next();
                     String placeDate = place != null ? place.getDate() : null;
                     DateHelper dateHelper = DateHelper.INSTANCE;
                     Date day = calendar.getTime();
                     // A place belongs to the current day when its date string equals the day
                     // formatted with DateHelper's ISO date format; a null place or date never
                     // matches.
                     if (Intrinsics.areEqual(placeDate, dateHelper.formatDate(context, day, dateHelper.getIsoDateFormat()))) {
                        placesOnDay.add(place);
                     }
                  }

                  Iterator<Places> dayIterator = placesOnDay.iterator();

                  while(dayIterator.hasNext()) {
                     Places place = dayIterator.next();
                     // A null place still adds a line, which reads "-null".
                     TravelCalendar.getDescriptionLines().add('-' + (place != null ? place.getFinalName() : null));
                  }
               }
            }
         }

         // The day's lines are joined with the line separator; a day with no places gets an empty
         // description.
         candidate = CollectionsKt.joinToString(TravelCalendar.getDescriptionLines(), System.lineSeparator(), "", "", -1, "...", PlaceTextMapper.instance);
         values.put("description", candidate);
         candidate = "";
         if (plan != null) {
            dateValue = plan.getName();
            if (dateValue != null) {
               candidate = dateValue;
            }
         }

         values.put("title", candidate);
         values.put("calendar_id", 1);
         values.put("availability", 0);
         // The zone id only labels the event, since dtstart is already an absolute instant.
         values.put("eventTimezone", TimeZone.getTimeZone("Asia/Kuala_Lumpur").getID());
         // When no app handles calendar inserts, this day gets a toast instead of an event, but
         // the loop still advances, so the stored list can be shorter than the number of days.
         if (intent.resolveActivity(((AppCompatActivity)context).getPackageManager()) != null) {
            Uri eventUri;
            try {
               eventUri = ((AppCompatActivity)context).getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            } catch (Exception e) {
               eventUri = null;
            }
            Long eventId;
            if (eventUri != null) {
               String lastPathSegment = eventUri.getLastPathSegment();
               if (lastPathSegment != null) {
                  // The event id is the numeric last segment of the returned URI.
                  long eventID = Long.parseLong(lastPathSegment);
                  eventId = eventID;
               } else {
                  eventId = null;
               }
            } else {
               eventId = null;
            }

            // When insert fails or gives no URI, eventId is null. The list then records "null" and the
            // reminder carries no event id.
            eventIds.add(String.valueOf(eventId));
            ContentValues reminderValues = new ContentValues();
            reminderValues.put("event_id", eventId);
            reminderValues.put("method", 1);
            reminderValues.put("minutes", 1440);

            try {
               ((AppCompatActivity)context).getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            } catch (Exception e) {
               // A failed reminder only shows a toast; the event's id stays recorded and the loop
               // continues.
               String message = FontManager.INSTANCE.getLocalizedString(context, "cyratro_no_app_support_action");
               Toast.makeText(context, (CharSequence)message, Toast.LENGTH_SHORT).show();
            }
         } else {
            Toast.makeText(context, (CharSequence)"There is no app that can support this action", Toast.LENGTH_SHORT).show();
         }

         // Stepping by DAY_OF_YEAR rolls over the ends of months and years.
         calendar.add(Calendar.DAY_OF_YEAR, 1);
         long currentMillis = calendar.getTimeInMillis();
         long endMillis = calendarEnd.getTimeInMillis();
         // The check comes after the first event, so at least one event is written even when the
         // end is before the start. Example: a start of day 1 at 00:00 and an end of day 3 at
         // 23:59 give events for days 1, 2 and 3; after day 3 the calendar reaches day 4 at 00:00,
         // which is past the end.
         if (currentMillis >= endMillis) {
            AppPreferences preferences = AppPreferences.INSTANCE;
            HashMap<String, ArrayList<String>> map = preferences.getCalendarEventIdsV2(this.$context);
            String planKey = this.$planId;
            if (planKey == null) {
               planKey = "";
            }

            // A null plan id is stored under "", and any earlier list for the same plan is
            // replaced.
            map.put(planKey, eventIds);
            preferences.setCalendarEventIdsV2(this.$context, map);
            Context finishContext = this.$context;
            String message = FontManager.INSTANCE.getLocalizedString(finishContext, "cyratro_added_to_calendar");
            Toast.makeText(finishContext, (CharSequence)message, Toast.LENGTH_SHORT).show();
            // Success is reported even when some days' inserts or reminders failed.
            this.$successUnit.invoke();
            return;
         }
      }
   }

   @Override
   public Object invoke(Object result) {
      invoke((TravelPlaceList)result);
      return Unit.INSTANCE;
   }
}
