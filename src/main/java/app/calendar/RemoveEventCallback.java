/*
 * Deletes the single calendar event recorded for an itinerary, drops that entry from the id map
 * that AddItineraryCallback fills, then calls the success function.
 * TravelCalendar.confirmRemoveEvent hands it to a confirmation dialog.
 */
package app.calendar;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppPreferences;

final class RemoveEventCallback extends Lambda implements Function0 {
   final String $eventId;
   final Context $context;
   final String $planId;
   final Function0 $successUnit;

   RemoveEventCallback(String eventId, Context context, String planId, Function0 successUnit) {
      super(0);
      this.$eventId = eventId;
      this.$context = context;
      this.$planId = planId;
      this.$successUnit = successUnit;
   }

   @Override
   public Object invoke() {
      // eventId must be a decimal number; otherwise Long.parseLong throws before the delete, and
      // the stored map is left unchanged.
      Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(this.$eventId));
      this.$context.getContentResolver().delete(deleteUri, (String)null, (String[])null);
      AppPreferences preferences = AppPreferences.INSTANCE;
      Context context = this.$context;
      HashMap<String, String> eventIds = preferences.getCalendarEventIds(context);
      String planId = this.$planId;
      // Removing a plan id that has no entry leaves the map as it was, and it is still written
      // back.
      eventIds.remove(planId);
      preferences.setCalendarEventIds(context, eventIds);
      this.$successUnit.invoke();
      return Unit.INSTANCE;
   }
}
